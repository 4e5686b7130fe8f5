/*
 * An extends element kept as four child slots: a visibility, the Access naming the base class, and
 * an optional class modification and optional annotation. Printing writes "extends", the base
 * reference through the Printer, any modification and any annotation, then ";". findClassDecl
 * resolves the base class through that Access.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ExtendsClause extends Element implements Cloneable {
  public ExtendsClause() {
    super();
  }
  public ExtendsClause(VisibilityType p0, Access p1, Opt<ClassModification> p2, Opt<Annotation> p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  /**
   * Slots 2 and 3 start as empty Opt nodes, so the has... checks work on a clause built without
   * them; slots 0 and 1 stay unset until assigned.
   */
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new Opt(), 2);
    setChild(new Opt(), 3);
  }
  protected int numChildren() {
    return 4;
  }
  public ExtendsClause fullCopy() {
    return (ExtendsClause) super.fullCopy();
  }
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 0);
  }
  public VisibilityType getVisibilityType() {
    return (VisibilityType) getChild(0);
  }
  public Access getSuper() {
    return (Access) getChild(1);
  }
  public boolean hasClassModification() {
    return getClassModificationOpt().getNumChild() != 0;
  }
  public ClassModification getClassModification() {
    return getClassModificationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ClassModification> getClassModificationOpt() {
    return (Opt<ClassModification>) getChild(2);
  }
  public boolean hasAnnotation() {
    return getAnnotationOpt().getNumChild() != 0;
  }
  public Annotation getAnnotation() {
    return getAnnotationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Annotation> getAnnotationOpt() {
    return (Opt<Annotation>) getChild(3);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The indent goes only before the keyword; the nested parts below get an empty indent.
    p.print(s, indent + "extends ");
    p.printTypeReference(s, getSuper());
    // The modification is printed straight after the type reference with no space between them.
    if (hasClassModification())
      getClassModification().prettyPrint(p, s, "");
    // Unlike the modification, the annotation is separated from what precedes it by one space.
    if (hasAnnotation()) {
      p.print(s, " ");
      getAnnotation().prettyPrint(p, s, "");
    }
    // No newline is written, so the caller ends the line.
    p.print(s, ";");
  }
  public ClassDecl findClassDecl() {
    return getSuper().findClassDecl();
  }
}
