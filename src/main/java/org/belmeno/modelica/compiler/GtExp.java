/*
 * The comparison a > b; operator text ">" with comparison precedence 5.
 */
package org.belmeno.modelica.compiler;

public class GtExp extends BinExp implements Cloneable {
  public GtExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public GtExp fullCopy() {
    return (GtExp) super.fullCopy();
  }
  public String operator() {
    return ">";
  }
  public int precedence() {
    return 5;
  }
}
