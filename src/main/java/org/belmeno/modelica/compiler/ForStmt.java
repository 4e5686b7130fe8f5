package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ForStmt extends Statement implements Cloneable {
  public ForStmt() {
    super();
  }
  public ForStmt(Comment p0, List<ForIndex> p1, List<Statement> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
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
  public void setForIndexList(List<ForIndex> list) {
    setChild(list, 1);
  }
  public int getNumForIndex() {
    return getForIndexList().getNumChild();
  }
  public ForIndex getForIndex(int i) {
    return (ForIndex) getForIndexList().getChild(i);
  }
  public void addForIndex(ForIndex node) {
    getForIndexListNoTransform().addChild(node);
  }
  public void addForIndexNoTransform(ForIndex node) {
    getForIndexListNoTransform().addChild(node);
  }
  public List<ForIndex> getForIndexs() {
    return getForIndexList();
  }
  public List<ForIndex> getForIndexsNoTransform() {
    return getForIndexListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexList() {
    return (List<ForIndex>) getChild(1);
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexListNoTransform() {
    return (List<ForIndex>) getChildNoTransform(1);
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
    p.print(s, "for ");
    ForIndex.printIndices(p, s, getForIndexs());
    p.print(s, " loop\n");
    printStatements(p, s, indent, getStatements());
    p.print(s, indent + "end for");
  }
}
