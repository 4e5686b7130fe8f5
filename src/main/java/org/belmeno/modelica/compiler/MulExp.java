package org.belmeno.modelica.compiler;

/**
 * Multiplication a * b with precedence 7, above the comparisons at 5 and "or" at 2.
 */
public class MulExp extends BinExp implements Cloneable {
  public MulExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public MulExp fullCopy() {
    return (MulExp) super.fullCopy();
  }
  public String operator() {
    return "*";
  }
  public int precedence() {
    return 7;
  }
}
