/*
 * Binary node for element-wise subtraction, printed with the ".-" operator.
 */
package org.belmeno.modelica.compiler;

public class DotSubExp extends BinExp implements Cloneable {
  public DotSubExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DotSubExp fullCopy() {
    return (DotSubExp) super.fullCopy();
  }
  public String operator() {
    return ".-";
  }
  /**
   * Additive level 6, parenthesized where level 7 is needed.
   */
  public int precedence() {
    return 6;
  }
}
