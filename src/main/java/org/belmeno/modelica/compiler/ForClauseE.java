/*
 * A for-equation with an optional modifier, a comment, a list of loop indices and a list of body
 * equations. printEquation writes "for", the indices joined by ", ", then " loop" and a newline,
 * the body through printEquations, and the indented "end for".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ForClauseE extends AbstractEquation implements Cloneable {
  public ForClauseE(Opt<AbstractEquationModifier> p0, Comment p1, List<ForIndex> p2, List<AbstractEquation> p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  public void init$Children() {
    // Slot 1, the comment, is not preset and must come from the constructor.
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
  public List<ForIndex> getForIndexs() {
    return getForIndexList();
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexList() {
    return (List<ForIndex>) getChild(2);
  }
  public List<AbstractEquation> getAbstractEquations() {
    return getAbstractEquationList();
  }
  @SuppressWarnings("unchecked")
  public List<AbstractEquation> getAbstractEquationList() {
    return (List<AbstractEquation>) getChild(3);
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    // Only the closing line is written with indent here; the opening text starts at the current
    // position on the line.
    p.print(s, "for ");
    // Two indices print as "i in a, j in b", with each index formatted by ForIndex.prettyPrint.
    printList(p, s, getForIndexs(), ", ");
    p.print(s, " loop\n");
    printEquations(p, s, indent, getAbstractEquations());
    // No newline follows "end for", so the caller ends the line.
    p.print(s, indent + "end for");
  }
}
