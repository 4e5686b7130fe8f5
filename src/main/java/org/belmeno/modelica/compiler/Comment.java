/*
 * Node for the trailing description of a declaration: an optional string comment in slot 0 and an
 * optional annotation in slot 1, each kept in an Opt. prettyPrint writes the string first, then a
 * space and the annotation. ComponentDecl builds empty ones with the no-argument constructor.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Comment extends ASTNode implements Cloneable {
  public Comment() {
    super();
  }
  public Comment(Opt<StringComment> p0, Opt<Annotation> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /**
   * Both slots get an empty Opt, so hasStringComment and hasAnnotation have an Opt to ask and
   * report false.
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public Comment fullCopy() {
    return (Comment) super.fullCopy();
  }
  public boolean hasStringComment() {
    return getStringCommentOpt().getNumChild() != 0;
  }
  public StringComment getStringComment() {
    return getStringCommentOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>) getChild(0);
  }
  public boolean hasAnnotation() {
    return getAnnotationOpt().getNumChild() != 0;
  }
  public Annotation getAnnotation() {
    return getAnnotationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Annotation> getAnnotationOpt() {
    return (Opt<Annotation>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    if (hasStringComment())
      getStringComment().prettyPrint(p, s, indent);
    // The space separates the annotation from the string or from whatever came before; with both
    // parts absent nothing is printed.
    if (hasAnnotation()) {
      p.print(s, " ");
      getAnnotation().prettyPrint(p, s, indent);
    }
  }
}
