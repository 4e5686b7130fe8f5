/*
 * A subscript made of one expression: its single child slot holds the Exp, and printing writes
 * only that expression with the indent passed through.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ExpSubscript extends Subscript implements Cloneable {
  public ExpSubscript(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public ExpSubscript fullCopy() {
    return (ExpSubscript) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    getExp().prettyPrint(p, s, indent);
  }
}
