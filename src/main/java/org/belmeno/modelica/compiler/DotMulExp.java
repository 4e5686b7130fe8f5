/*
 * Binary node for element-wise multiplication, printed with the ".*" operator.
 */
package org.belmeno.modelica.compiler;

public class DotMulExp extends BinExp implements Cloneable {
  public DotMulExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public DotMulExp fullCopy() {
    return (DotMulExp) super.fullCopy();
  }
  public String operator() {
    return ".*";
  }
  /**
   * Level 7, the same as / and ./.
   */
  public int precedence() {
    return 7;
  }
}
