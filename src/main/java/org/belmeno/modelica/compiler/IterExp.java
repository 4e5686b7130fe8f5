/*
 * An iteration expression: a body expression and its for indices, printed as the body, then " for
 * ", then the indices joined by ", ".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class IterExp extends Exp implements Cloneable {
  public IterExp(Exp p0, List<ForIndex> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    // Slot 1 starts as an empty index list; slot 0 stays null until the body is set.
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public IterExp fullCopy() {
    return (IterExp) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public List<ForIndex> getForIndexs() {
    return getForIndexList();
  }
  @SuppressWarnings("unchecked")
  public List<ForIndex> getForIndexList() {
    return (List<ForIndex>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The body gets the caller's indent; the indices are printed through printList, which takes no
    // indent.
    getExp().prettyPrint(p, s, indent);
    p.print(s, " for ");
    printList(p, s, getForIndexs(), ", ");
  }
}
