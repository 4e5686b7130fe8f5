/*
 * An algorithm for-statement with a comment in slot 0, loop indices in slot 1 and body statements
 * in slot 2. It prints with the same shape as the for-equation: "for", the indices joined by ", ",
 * " loop" and a newline, then the body and an indented "end for".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ForStmt extends Statement implements Cloneable {
  public ForStmt(Comment p0, List<ForIndex> p1, List<Statement> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    // Slots 1 and 2 start as empty lists; slot 0, the comment, is left for the constructor.
    children = new ASTNode[3];
    setChild(new List(), 1);
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public ForStmt fullCopy() {
    return (ForStmt) super.fullCopy();
  }
  public List<ForIndex> getForIndexs() {
    return getForIndexList();
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexList() {
    return (List<ForIndex>) getChild(1);
  }
  public List<Statement> getStatements() {
    return getStatementList();
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementList() {
    return (List<Statement>) getChild(2);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    // The opening text takes no indent; only the closing "end for" does, and no newline follows
    // it.
    p.print(s, "for ");
    printList(p, s, getForIndexs(), ", ");
    p.print(s, " loop\n");
    // Statements are printed by printStatements with the same indent.
    printStatements(p, s, indent, getStatements());
    p.print(s, indent + "end for");
  }
}
