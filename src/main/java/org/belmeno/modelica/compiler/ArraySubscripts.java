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
  public void setSubscriptList(List<Subscript> list) {
    setChild(list, 0);
  }
  public int getNumSubscript() {
    return getSubscriptList().getNumChild();
  }
  public Subscript getSubscript(int i) {
    return (Subscript) getSubscriptList().getChild(i);
  }
  public void addSubscript(Subscript node) {
    getSubscriptListNoTransform().addChild(node);
  }
  public void addSubscriptNoTransform(Subscript node) {
    getSubscriptListNoTransform().addChild(node);
  }
  public List<Subscript> getSubscripts() {
    return getSubscriptList();
  }
  public List<Subscript> getSubscriptsNoTransform() {
    return getSubscriptListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<Subscript> getSubscriptList() {
    return (List<Subscript>) getChild(0);
  }
  @SuppressWarnings("unchecked")
  public List<Subscript> getSubscriptListNoTransform() {
    return (List<Subscript>) getChildNoTransform(0);
  }
  /**
   * Prints nothing when there are no subscripts.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    if (getNumSubscript() == 0)
      return;
    p.print(s, "[");
    String sep = "";
    for (Subscript e : getSubscripts()) {
      p.print(s, sep);
      e.prettyPrint(p, s, indent);
      sep = ", ";
    }
    p.print(s, "]");
  }
}
