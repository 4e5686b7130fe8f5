/*
 * Binary node for element-wise addition, printed with the ".+" operator.
 */
package org.belmeno.modelica.compiler;

public class DotAddExp extends BinExp implements Cloneable {
  public DotAddExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DotAddExp fullCopy() {
    return (DotAddExp) super.fullCopy();
  }
  public String operator() {
    return ".+";
  }
  /**
   * Additive level 6, so Exp.printOperand wraps it in parentheses where level 7 is needed.
   */
  public int precedence() {
    return 6;
  }
}
