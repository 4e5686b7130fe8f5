package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class WhenStmt extends Statement implements Cloneable {
  public WhenStmt() {
    super();
  }
  public WhenStmt(Comment p0, List<StmtBranch> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public WhenStmt fullCopy() {
    return (WhenStmt) super.fullCopy();
  }
  public void setBranchList(List<StmtBranch> list) {
    setChild(list, 1);
  }
  public int getNumBranch() {
    return getBranchList().getNumChild();
  }
  public StmtBranch getBranch(int i) {
    return (StmtBranch) getBranchList().getChild(i);
  }
  public void addBranch(StmtBranch node) {
    getBranchListNoTransform().addChild(node);
  }
  public void addBranchNoTransform(StmtBranch node) {
    getBranchListNoTransform().addChild(node);
  }
  public List<StmtBranch> getBranchs() {
    return getBranchList();
  }
  public List<StmtBranch> getBranchsNoTransform() {
    return getBranchListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<StmtBranch> getBranchList() {
    return (List<StmtBranch>) getChild(1);
  }
  @SuppressWarnings("unchecked")
  public List<StmtBranch> getBranchListNoTransform() {
    return (List<StmtBranch>) getChildNoTransform(1);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    for (int i = 0; i < getNumBranch(); i++) {
      StmtBranch b = getBranch(i);
      if (i > 0)
        p.print(s, indent);
      if (b.hasTest()) {
        p.print(s, (i > 0 ? "elsewhen " : "when "));
        b.getTest().prettyPrint(p, s, indent);
        p.print(s, " then\n");
      } else {
        p.print(s, "else\n");
      }
      printStatements(p, s, indent, b.getStatements());
    }
    p.print(s, indent + "end when");
  }
}
