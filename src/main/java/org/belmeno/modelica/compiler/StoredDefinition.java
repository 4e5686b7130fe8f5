/*
 * The tree of one parsed file: an optional within clause and the list of top-level elements, which
 * Program.lookupTop searches for classes. Printing writes the within clause first, as "within;" or
 * "within A.B;". It then writes each element followed by a newline.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class StoredDefinition extends ASTNode implements Cloneable {
  public StoredDefinition(Opt<Within> p0, List<Element> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 0);
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public StoredDefinition fullCopy() {
    return (StoredDefinition) super.fullCopy();
  }
  public boolean hasWithin() {
    return getWithinOpt().getNumChild() != 0;
  }
  public Within getWithin() {
    return getWithinOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Within> getWithinOpt() {
    return (Opt<Within>) getChild(0);
  }
  public List<Element> getElements() {
    return getElementList();
  }
  @SuppressWarnings("unchecked")
  public List<Element> getElementList() {
    return (List<Element>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    if (hasWithin()) {
      p.print(s, indent + "within");
      // A within clause with no package name prints "within;" with no trailing space.
      if (getWithin().hasPackageName()) {
        p.print(s, " ");
        // The name is printed with an empty indent because it stays on the keyword's line.
        getWithin().prettyPrint(p, s, "");
      }
      p.print(s, ";\n");
    }
    for (Element e : getElements()) {
      e.prettyPrint(p, s, indent);
      p.print(s, "\n");
    }
  }
}
