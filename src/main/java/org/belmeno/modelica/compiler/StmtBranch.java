/*
 * One branch of an if or when statement: an optional test in slot 0 and its statements in slot 1.
 * Statement.printBranches prints a branch with a test as the "if" or "elseif" part. A branch with
 * no test becomes the closing "else" part, so at most the last branch should lack one.
 */
package org.belmeno.modelica.compiler;

public class StmtBranch extends ASTNode implements Cloneable {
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
  public boolean hasTest() {
    return getTestOpt().getNumChild() != 0;
  }
  public Exp getTest() {
    return getTestOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Exp> getTestOpt() {
    return (Opt<Exp>) getChild(0);
  }
  public List<Statement> getStatements() {
    return getStatementList();
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementList() {
    return (List<Statement>) getChild(1);
  }
}
