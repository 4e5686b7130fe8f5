/*
 * Subscripts of a name, kept in slot 0 as a List that starts empty. The count, getter and adder
 * all go through that list, and printing writes the subscripts comma-separated inside brackets.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ArraySubscripts extends ASTNode implements Cloneable {
  public ArraySubscripts() {
    super();
  }
  public ArraySubscripts(List<Subscript> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public ArraySubscripts fullCopy() {
    return (ArraySubscripts) super.fullCopy();
  }
  public int getNumSubscript() {
    return getSubscriptList().getNumChild();
  }
  public Subscript getSubscript(int i) {
    return getSubscriptList().getChild(i);
  }
  public void addSubscript(Subscript node) {
    getSubscriptList().addChild(node);
  }
  public List<Subscript> getSubscripts() {
    return getSubscriptList();
  }
  @SuppressWarnings("unchecked")
  public List<Subscript> getSubscriptList() {
    return (List<Subscript>) getChild(0);
  }
  /**
   * Prints nothing when there are no subscripts.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // An empty list prints nothing, so a name without subscripts gets no "[]". Two subscripts come
    // out as "[", the first, ", ", the second, "]".
    if (getNumSubscript() == 0)
      return;
    p.print(s, "[");
    printList(p, s, getSubscripts(), ", ");
    p.print(s, "]");
  }
}
