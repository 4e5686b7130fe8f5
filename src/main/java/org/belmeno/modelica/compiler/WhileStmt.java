package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class WhileStmt extends Statement implements Cloneable {
  public WhileStmt() {
    super();
  }
  public WhileStmt(Comment p0, Exp p1, List<Statement> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public WhileStmt fullCopy() {
    return (WhileStmt) super.fullCopy();
  }
  public void setTest(Exp node) {
    setChild(node, 1);
  }
  public Exp getTest() {
    return (Exp) getChild(1);
  }
  public Exp getTestNoTransform() {
    return (Exp) getChildNoTransform(1);
  }
  public void setStatementList(List<Statement> list) {
    setChild(list, 2);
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
    return (List<Statement>) getChild(2);
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementListNoTransform() {
    return (List<Statement>) getChildNoTransform(2);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    p.print(s, "while ");
    getTest().prettyPrint(p, s, indent);
    p.print(s, " loop\n");
    printStatements(p, s, indent, getStatements());
    p.print(s, indent + "end while");
  }
}
