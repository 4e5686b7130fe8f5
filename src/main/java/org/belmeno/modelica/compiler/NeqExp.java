/*
 * The comparison a <> b; the operator text is "<>" and the precedence is 5.
 */
package org.belmeno.modelica.compiler;

public class NeqExp extends BinExp implements Cloneable {
  public NeqExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public NeqExp fullCopy() {
    return (NeqExp) super.fullCopy();
  }
  public String operator() {
    return "<>";
  }
  public int precedence() {
    return 5;
  }
}
