/*
 * The comparison a >= b; supplies its operator text and precedence 5 to BinExp.
 */
package org.belmeno.modelica.compiler;

public class GeqExp extends BinExp implements Cloneable {
  public GeqExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public GeqExp fullCopy() {
    return (GeqExp) super.fullCopy();
  }
  public String operator() {
    return ">=";
  }
  public int precedence() {
    return 5;
  }
}
