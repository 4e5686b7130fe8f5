/*
 * Derivative call node with one expression in slot 0, printed inside der(...), so an operand
 * printing as x gives der(x). It keeps Exp's precedence 10, the level of a primary.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class DerExp extends Exp implements Cloneable {
  public DerExp(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public DerExp fullCopy() {
    return (DerExp) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "der(");
    getExp().prettyPrint(p, s, indent);
    p.print(s, ")");
  }
}
