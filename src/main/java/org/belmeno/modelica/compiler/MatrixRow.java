/*
 * One row of a matrix: a list of expressions printed joined by ", " and without brackets, since
 * Matrix prints those.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class MatrixRow extends Exp implements Cloneable {
  public MatrixRow(List<Exp> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public MatrixRow fullCopy() {
    return (MatrixRow) super.fullCopy();
  }
  public void addExp(Exp node) {
    // Appends to the list in slot 0; elements print in the order they were added.
    getExpList().addChild(node);
  }
  public List<Exp> getExps() {
    return getExpList();
  }
  @SuppressWarnings("unchecked")
  public List<Exp> getExpList() {
    return (List<Exp>) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    printList(p, s, getExps(), ", ");
  }
}
