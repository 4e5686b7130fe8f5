/*
 * Named modification in a modification list: optional each (slot 0), optional final (1), the
 * modified name (2), an optional modification (3) and an optional string comment (4). prettyPrint
 * writes them in that order, with each and final carrying trailing spaces and the modification and
 * comment following the name directly.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ComponentModification extends NamedModification implements Cloneable {
  public ComponentModification(Opt<Each> p0, Opt<Final> p1, Access p2, Opt<Modification> p3, Opt<StringComment> p4) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
    setChild(p4, 4);
  }
  /**
   * Slot 2, the name, is the only required slot and gets no empty Opt.
   */
  public void init$Children() {
    children = new ASTNode[5];
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
    setChild(new Opt(), 3);
    setChild(new Opt(), 4);
  }
  protected int numChildren() {
    return 5;
  }
  public ComponentModification fullCopy() {
    return (ComponentModification) super.fullCopy();
  }
  public boolean hasModification() {
    return getModificationOpt().getNumChild() != 0;
  }
  public Modification getModification() {
    return getModificationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Modification> getModificationOpt() {
    return (Opt<Modification>) getChild(3);
  }
  public boolean hasStringComment() {
    return getStringCommentOpt().getNumChild() != 0;
  }
  public StringComment getStringComment() {
    return getStringCommentOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>) getChild(4);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    if (hasEach())
      p.print(s, "each ");
    if (hasFinal())
      p.print(s, "final ");
    getName().prettyPrint(p, s, "");
    if (hasModification())
      getModification().prettyPrint(p, s, "");
    if (hasStringComment())
      getStringComment().prettyPrint(p, s, "");
  }
  /**
   * Shorthand for a name with one modification and no each, final or string comment.
   * ComponentModAnnotationNode reads such nodes through getName and getModification.
   */
  public ComponentModification(Access name, Modification mod) {
    this(new Opt<Each>(), new Opt<Final>(), name, new Opt<Modification>(mod), new Opt<StringComment>());
  }
}
