/*
 * The constrainedby part of a replaceable declaration: a type access in slot 0 and an optional
 * class modification in slot 1. prettyPrint writes "constrainedby ", then the type through the
 * Printer's type-reference printing, then the modification with no space before it.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ConstrainingClause extends ASTNode implements Cloneable {
  public ConstrainingClause(Access p0, Opt<ClassModification> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /**
   * Slot 0 is left for the constructor; slot 1 gets an empty Opt so hasClassModification has
   * something to ask.
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public ConstrainingClause fullCopy() {
    return (ConstrainingClause) super.fullCopy();
  }
  public Access getAccess() {
    return (Access) getChild(0);
  }
  public boolean hasClassModification() {
    return getClassModificationOpt().getNumChild() != 0;
  }
  public ClassModification getClassModification() {
    return getClassModificationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ClassModification> getClassModificationOpt() {
    return (Opt<ClassModification>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "constrainedby ");
    p.printTypeReference(s, getAccess());
    if (hasClassModification())
      getClassModification().prettyPrint(p, s, indent);
  }
}
