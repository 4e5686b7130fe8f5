/*
 * A matrix constructor whose children are rows. It prints "[", the rows joined by "; ", then "]",
 * so rows 1, 2 and 3, 4 give "[1, 2; 3, 4]".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Matrix extends Exp implements Cloneable {
  public Matrix(List<MatrixRow> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    // Slot 0 starts as an empty row list, so rows can be added before any constructor list is set.
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public Matrix fullCopy() {
    return (Matrix) super.fullCopy();
  }
  public List<MatrixRow> getRows() {
    return getRowList();
  }
  @SuppressWarnings("unchecked")
  public List<MatrixRow> getRowList() {
    return (List<MatrixRow>) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "[");
    printList(p, s, getRows(), "; ");
    p.print(s, "]");
  }
}
