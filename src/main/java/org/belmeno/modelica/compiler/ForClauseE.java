package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ForClauseE extends AbstractEquation implements Cloneable {
  public ForClauseE() {
    super();
  }
  public ForClauseE(Opt<AbstractEquationModifier> p0, Comment p1, List<ForIndex> p2, List<AbstractEquation> p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new Opt(), 0);
    setChild(new List(), 2);
    setChild(new List(), 3);
  }
  protected int numChildren() {
    return 4;
  }
  public ForClauseE fullCopy() {
    return (ForClauseE) super.fullCopy();
  }
  public void setForIndexList(List<ForIndex> list) {
    setChild(list, 2);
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
    return (List<ForIndex>) getChild(2);
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexListNoTransform() {
    return (List<ForIndex>) getChildNoTransform(2);
  }
  public void setAbstractEquationList(List<AbstractEquation> list) {
    setChild(list, 3);
  }
  public int getNumAbstractEquation() {
    return getAbstractEquationList().getNumChild();
  }
  public AbstractEquation getAbstractEquation(int i) {
    return (AbstractEquation) getAbstractEquationList().getChild(i);
  }
  public void addAbstractEquation(AbstractEquation node) {
    getAbstractEquationListNoTransform().addChild(node);
  }
  public void addAbstractEquationNoTransform(AbstractEquation node) {
    getAbstractEquationListNoTransform().addChild(node);
  }
  public List<AbstractEquation> getAbstractEquations() {
    return getAbstractEquationList();
  }
  public List<AbstractEquation> getAbstractEquationsNoTransform() {
    return getAbstractEquationListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<AbstractEquation> getAbstractEquationList() {
    return (List<AbstractEquation>) getChild(3);
  }
  @SuppressWarnings("unchecked")
  public List<AbstractEquation> getAbstractEquationListNoTransform() {
    return (List<AbstractEquation>) getChildNoTransform(3);
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    p.print(s, "for ");
    ForIndex.printIndices(p, s, getForIndexs());
    p.print(s, " loop\n");
    printEquations(p, s, indent, getAbstractEquations());
    p.print(s, indent + "end for");
  }
}
