/*
 * A conditional expression with three children, the test, then value and else value, printed as
 * "if c then a else b".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class IfExp extends Exp implements Cloneable {
  public IfExp(Exp p0, Exp p1, Exp p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
  }
  protected int numChildren() {
    return 3;
  }
  public IfExp fullCopy() {
    return (IfExp) super.fullCopy();
  }
  public Exp getIfExp() {
    return (Exp) getChild(0);
  }
  public Exp getThenExp() {
    return (Exp) getChild(1);
  }
  public Exp getElseExp() {
    return (Exp) getChild(2);
  }
  public int precedence() {
    // Precedence 0 is the lowest value among the expression nodes shown here.
    return 0;
  }
  /**
   * Each part receives the same indent, and no parentheses are added around any part.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "if ");
    getIfExp().prettyPrint(p, s, indent);
    p.print(s, " then ");
    getThenExp().prettyPrint(p, s, indent);
    p.print(s, " else ");
    getElseExp().prettyPrint(p, s, indent);
  }
}
