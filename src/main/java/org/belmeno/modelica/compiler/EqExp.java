/*
 * Binary node for the equality test, printed with "==".
 */
package org.belmeno.modelica.compiler;

public class EqExp extends BinExp implements Cloneable {
  public EqExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public EqExp fullCopy() {
    return (EqExp) super.fullCopy();
  }
  public String operator() {
    return "==";
  }
  /**
   * Relational level 5, above not (4) and below additive (6).
   */
  public int precedence() {
    return 5;
  }
}
