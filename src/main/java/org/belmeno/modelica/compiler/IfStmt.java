package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * An if statement made of a comment and a list of branches. Printing hands the branch list and the
 * keyword "if" to the inherited printBranches.
 */
public class IfStmt extends Statement implements Cloneable {
  public IfStmt(Comment p0, List<StmtBranch> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    // Slot 1 starts as an empty branch list; slot 0 stays null until a comment is set.
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public IfStmt fullCopy() {
    return (IfStmt) super.fullCopy();
  }
  public List<StmtBranch> getBranchs() {
    return getBranchList();
  }
  @SuppressWarnings("unchecked")
  public List<StmtBranch> getBranchList() {
    return (List<StmtBranch>) getChild(1);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    printBranches(p, s, indent, getBranchs(), "if");
  }
}
