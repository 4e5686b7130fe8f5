/*
 * A while loop: the comment, the loop test in slot 1 and the body statements in slot 2. It prints
 * as "while test loop", then the body one step further in with a line per statement, then "end
 * while" at the statement's own indent.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class WhileStmt extends Statement implements Cloneable {
  public WhileStmt(Comment p0, Exp p1, List<Statement> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
    // Only the body list gets a default; the test and the comment come from the constructor.
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public WhileStmt fullCopy() {
    return (WhileStmt) super.fullCopy();
  }
  public Exp getTest() {
    return (Exp) getChild(1);
  }
  public List<Statement> getStatements() {
    return getStatementList();
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementList() {
    return (List<Statement>) getChild(2);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    p.print(s, "while ");
    getTest().prettyPrint(p, s, indent);
    p.print(s, " loop\n");
    printStatements(p, s, indent, getStatements());
    // No ";" here; Statement.prettyPrint adds the comment and the semicolon after "end while".
    p.print(s, indent + "end while");
  }
}
