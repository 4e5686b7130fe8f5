package org.belmeno.modelica.compiler;

/**
 * Logical a or b with precedence 2, the lowest among the binary nodes shown.
 */
public class OrExp extends BinExp implements Cloneable {
  public OrExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public OrExp fullCopy() {
    return (OrExp) super.fullCopy();
  }
  public String operator() {
    return "or";
  }
  public int precedence() {
    return 2;
  }
}
