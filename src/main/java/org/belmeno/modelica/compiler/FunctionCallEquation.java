/*
 * An equation that calls a function and may bind its outputs. It has four child slots: an optional
 * modifier, a comment, the list of output places and the call. printEquation writes the places
 * through FunctionCallLeft.printLefts, then " = ", then the call's own printing, so outputs a and
 * b of f(x) give "(a, b) = f(x)".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class FunctionCallEquation extends AbstractEquation implements Cloneable {
  public FunctionCallEquation(Opt<AbstractEquationModifier> p0, Comment p1, List<FunctionCallLeft> p2, FunctionCall p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  public void init$Children() {
    // Only slots 0 and 2 get defaults, an empty Opt and an empty List; the comment and call slots
    // stay null until set.
    children = new ASTNode[4];
    setChild(new Opt(), 0);
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 4;
  }
  public FunctionCallEquation fullCopy() {
    return (FunctionCallEquation) super.fullCopy();
  }
  public int getNumLeft() {
    return getLeftList().getNumChild();
  }
  public List<FunctionCallLeft> getLefts() {
    return getLeftList();
  }
  @SuppressWarnings("unchecked")
  public List<FunctionCallLeft> getLeftList() {
    return (List<FunctionCallLeft>) getChild(2);
  }
  public FunctionCall getCall() {
    return (FunctionCall) getChild(3);
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    // With an empty left list only the call is printed, with no "()" and no " = ".
    if (getNumLeft() > 0) {
      FunctionCallLeft.printLefts(p, s, getLefts());
      p.print(s, " = ");
    }
    getCall().prettyPrint(p, s, indent);
  }
}
