/*
 * Binary node for element-wise division, printed with the "./" operator.
 */
package org.belmeno.modelica.compiler;

public class DotDivExp extends BinExp implements Cloneable {
  public DotDivExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DotDivExp fullCopy() {
    return (DotDivExp) super.fullCopy();
  }
  public String operator() {
    return "./";
  }
  /**
   * Level 7, so no parentheses where only level 6 is needed.
   */
  public int precedence() {
    return 7;
  }
}
