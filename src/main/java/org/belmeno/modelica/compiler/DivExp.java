/*
 * Binary node for division, printing the "/" operator between its two operands.
 */
package org.belmeno.modelica.compiler;

public class DivExp extends BinExp implements Cloneable {
  public DivExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DivExp fullCopy() {
    return (DivExp) super.fullCopy();
  }
  public String operator() {
    return "/";
  }
  /**
   * Multiplicative level, the same as ./ and .*.
   */
  public int precedence() {
    return 7;
  }
}
