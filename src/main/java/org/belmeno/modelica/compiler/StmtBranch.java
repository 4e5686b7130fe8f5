package org.belmeno.modelica.compiler;

public class StmtBranch extends ASTNode implements Cloneable {
  public StmtBranch() {
    super();
  }
  public StmtBranch(Opt<Exp> p0, List<Statement> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 0);
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public StmtBranch fullCopy() {
    return (StmtBranch) super.fullCopy();
  }
  public void setTestOpt(Opt<Exp> opt) {
    setChild(opt, 0);
  }
  public boolean hasTest() {
    return getTestOpt().getNumChild() != 0;
  }
  public Exp getTest() {
    return (Exp) getTestOpt().getChild(0);
  }
  public void setTest(Exp node) {
    getTestOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Exp> getTestOpt() {
    return (Opt<Exp>) getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Exp> getTestOptNoTransform() {
    return (Opt<Exp>) getChildNoTransform(0);
  }
  public void setStatementList(List<Statement> list) {
    setChild(list, 1);
  }
  public int getNumStatement() {
    return getStatementList().getNumChild();
  }
  public Statement getStatement(int i) {
    return (Statement) getStatementList().getChild(i);
  }
  public void addStatement(Statement node) {
    getStatementListNoTransform().addChild(node);
  }
  public void addStatementNoTransform(Statement node) {
    getStatementListNoTransform().addChild(node);
  }
  public List<Statement> getStatements() {
    return getStatementList();
  }
  public List<Statement> getStatementsNoTransform() {
    return getStatementListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementList() {
    return (List<Statement>) getChild(1);
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementListNoTransform() {
    return (List<Statement>) getChildNoTransform(1);
  }
}
