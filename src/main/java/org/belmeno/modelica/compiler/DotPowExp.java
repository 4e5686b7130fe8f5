/*
 * Binary node for element-wise power, printed with the ".^" operator.
 */
package org.belmeno.modelica.compiler;

public class DotPowExp extends BinExp implements Cloneable {
  public DotPowExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DotPowExp fullCopy() {
    return (DotPowExp) super.fullCopy();
  }
  public String operator() {
    return ".^";
  }
  /**
   * Level 8, so it binds tighter than any multiplicative operand.
   */
  public int precedence() {
    return 8;
  }
}
