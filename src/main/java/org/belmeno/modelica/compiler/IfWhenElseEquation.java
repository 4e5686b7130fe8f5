package org.belmeno.modelica.compiler;

public abstract class IfWhenElseEquation extends AbstractEquation implements Cloneable {
  public IfWhenElseEquation() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[3];
    setChild(new Opt(), 0);
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public void setAbstractEquationList(List<AbstractEquation> list) {
    setChild(list, 2);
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
    return (List<AbstractEquation>) getChild(2);
  }
  @SuppressWarnings("unchecked")
  public List<AbstractEquation> getAbstractEquationListNoTransform() {
    return (List<AbstractEquation>) getChildNoTransform(2);
  }
}
