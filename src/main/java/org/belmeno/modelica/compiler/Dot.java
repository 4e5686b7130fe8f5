package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Dot extends Access implements Cloneable {
  public Dot(List<Access> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public Dot fullCopy() {
    return (Dot) super.fullCopy();
  }
  public int getNumAccess() {
    return getAccessList().getNumChild();
  }
  public Access getAccess(int i) {
    return getAccessList().getChild(i);
  }
  public void addAccess(Access node) {
    getAccessList().addChild(node);
  }
  public List<Access> getAccesss() {
    return getAccessList();
  }
  @SuppressWarnings("unchecked")
  public List<Access> getAccessList() {
    return (List<Access>) getChild(0);
  }
  /**
   * Joins two accesses into one dotted access, taking the parts of dotted ones.
   */
  public static Dot makeDot(Access a, Access b) {
    Dot d = new Dot(new List<Access>());
    for (Access x : new Access[] { a, b }) {
      if (x instanceof Dot)
        for (Access part : ((Dot) x).getAccesss())
          d.addAccess(part.fullCopy());
      else
        d.addAccess(x);
    }
    return d;
  }
  public String name() {
    StringBuilder b = new StringBuilder();
    for (Access a : getAccesss())
      b.append(b.length() > 0 ? "." : "").append(a.name());
    return b.toString();
  }
  public String getId() {
    // The identifier and the array subscripts both come from the last part, as c in a.b.c.
    return getAccess(getNumAccess() - 1).getId();
  }
  public Access getFirstAccess() {
    return getAccess(0);
  }
  public Access stripFirstAccess() {
    // With two parts, this returns the remaining access itself rather than a one-part Dot; with
    // one part it returns an empty Dot.
    if (getNumAccess() == 2)
      return getAccess(1).fullCopy();
    Dot d = new Dot(new List<Access>());
    for (int i = 1; i < getNumAccess(); i++)
      d.addAccess(getAccess(i).fullCopy());
    return d;
  }
  public ArraySubscripts arraySubscripts() {
    return getAccess(getNumAccess() - 1).arraySubscripts();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    printList(p, s, getAccesss(), ".");
  }
}
