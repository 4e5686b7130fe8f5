/*
 * The comparison a < b; operator text "<" with comparison precedence 5.
 */
package org.belmeno.modelica.compiler;

public class LtExp extends BinExp implements Cloneable {
  public LtExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public LtExp fullCopy() {
    return (LtExp) super.fullCopy();
  }
  public String operator() {
    return "<";
  }
  public int precedence() {
    return 5;
  }
}
