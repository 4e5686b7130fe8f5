/*
 * Condition of a conditional component declaration: one expression in slot 0, printed unchanged.
 * ComponentDecl.printDecl prints this expression after " if " itself.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ConditionalAttribute extends ASTNode implements Cloneable {
  public ConditionalAttribute(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public ConditionalAttribute fullCopy() {
    return (ConditionalAttribute) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    getExp().prettyPrint(p, s, indent);
  }
}
