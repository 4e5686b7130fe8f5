/*
 * A range expression: a list of operands printed joined by colons, as in a:b or a:b:c. Its
 * precedence of 1 is lower than that of SubExp and PowExp.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class RangeExp extends Exp implements Cloneable {
  public RangeExp() {
    super();
  }
  public RangeExp(List<Exp> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public RangeExp fullCopy() {
    return (RangeExp) super.fullCopy();
  }
  public void addExp(Exp node) {
    getExpList().addChild(node);
  }
  public List<Exp> getExps() {
    return getExpList();
  }
  @SuppressWarnings("unchecked")
  public List<Exp> getExpList() {
    return (List<Exp>) getChild(0);
  }
  public int precedence() {
    return 1;
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The separator is empty before the first operand and ":" after it, so no colon leads. An
    // empty list prints nothing.
    String sep = "";
    for (Exp e : getExps()) {
      p.print(s, sep);
      // Each operand goes through printOperand with 2 as the level, one above the range's own
      // precedence.
      printOperand(p, s, e, 2);
      sep = ":";
    }
  }
}
