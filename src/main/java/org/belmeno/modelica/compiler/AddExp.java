/*
 * Binary "+" node; BinExp uses its precedence of 6 to pick operand levels, grouping it to the
 * left.
 */
package org.belmeno.modelica.compiler;

public class AddExp extends BinExp implements Cloneable {
  public AddExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public AddExp fullCopy() {
    return (AddExp) super.fullCopy();
  }
  public String operator() {
    return "+";
  }
  public int precedence() {
    return 6;
  }
}
