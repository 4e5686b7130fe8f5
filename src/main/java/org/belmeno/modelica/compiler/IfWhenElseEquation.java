/*
 * The base of an else branch and of if and when equations. It has three slots: an optional
 * modifier, a comment and the equation list in slot 2.
 */
package org.belmeno.modelica.compiler;

public abstract class IfWhenElseEquation extends AbstractEquation implements Cloneable {
  public IfWhenElseEquation() {
    super();
  }
  public void init$Children() {
    // Fills only slots 0 and 2; IfWhenEquation overrides this to grow the array to five.
    children = new ASTNode[3];
    setChild(new Opt(), 0);
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public void addAbstractEquation(AbstractEquation node) {
    // Appends to the list in slot 2, which init$Children or the constructor must have set first.
    getAbstractEquationList().addChild(node);
  }
  public List<AbstractEquation> getAbstractEquations() {
    return getAbstractEquationList();
  }
  @SuppressWarnings("unchecked")
  public List<AbstractEquation> getAbstractEquationList() {
    return (List<AbstractEquation>) getChild(2);
  }
}
