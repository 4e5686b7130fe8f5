/*
 * The statement form of a function call: a comment, the output places and the call, printed as
 * "(a, b) := f(x)" with the ":=" sign instead of the equation's " = ".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class FunctionCallStmt extends Statement implements Cloneable {
  public FunctionCallStmt(Comment p0, List<FunctionCallLeft> p1, FunctionCall p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
    // An empty list in slot 1 lets a call with no outputs report zero lefts; slots 0 and 2 come
    // only from the constructor.
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 3;
  }
  public FunctionCallStmt fullCopy() {
    return (FunctionCallStmt) super.fullCopy();
  }
  public int getNumLeft() {
    return getLeftList().getNumChild();
  }
  public List<FunctionCallLeft> getLefts() {
    return getLeftList();
  }
  @SuppressWarnings("unchecked")
  public List<FunctionCallLeft> getLeftList() {
    return (List<FunctionCallLeft>) getChild(1);
  }
  public FunctionCall getCall() {
    return (FunctionCall) getChild(2);
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    // No outputs: the call alone is printed.
    if (getNumLeft() > 0) {
      FunctionCallLeft.printLefts(p, s, getLefts());
      p.print(s, " := ");
    }
    getCall().prettyPrint(p, s, indent);
  }
}
