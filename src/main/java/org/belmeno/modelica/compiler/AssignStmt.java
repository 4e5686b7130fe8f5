/*
 * Assignment statement: slot 0 is the comment, slot 1 the target access and slot 2 the value.
 * printStatement writes "left := right".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class AssignStmt extends Statement implements Cloneable {
  public AssignStmt(Comment p0, Access p1, Exp p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  /**
   * Three slots are reserved but left empty; the constructor sets all of them.
   */
  public void init$Children() {
    children = new ASTNode[3];
  }
  protected int numChildren() {
    return 3;
  }
  public AssignStmt fullCopy() {
    return (AssignStmt) super.fullCopy();
  }
  public Access getLeft() {
    return (Access) getChild(1);
  }
  public Exp getRight() {
    return (Exp) getChild(2);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    getLeft().prettyPrint(p, s, indent);
    p.print(s, " := ");
    getRight().prettyPrint(p, s, indent);
  }
}
