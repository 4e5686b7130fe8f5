package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ShortClassDecl extends ClassDecl implements Cloneable {
  public ShortClassDecl() {
    super();
  }
  public ShortClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, ExtendsClauseShortClass p12) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
    setChild(p4, 4);
    setChild(p5, 5);
    setChild(p6, 6);
    setChild(p7, 7);
    setChild(p8, 8);
    setChild(p9, 9);
    setChild(p10, 10);
    setChild(p11, 11);
    setChild(p12, 12);
  }
  public void init$Children() {
    children = new ASTNode[13];
    setChild(new Opt(), 1);
    setChild(new Opt(), 2);
    setChild(new Opt(), 5);
    setChild(new Opt(), 6);
    setChild(new Opt(), 7);
    setChild(new Opt(), 8);
    setChild(new Opt(), 9);
    setChild(new Opt(), 10);
    setChild(new Opt(), 11);
  }
  protected int numChildren() {
    return 13;
  }
  public ShortClassDecl fullCopy() {
    return (ShortClassDecl) super.fullCopy();
  }
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 0);
  }
  public VisibilityType getVisibilityType() {
    return (VisibilityType) getChild(0);
  }
  public VisibilityType getVisibilityTypeNoTransform() {
    return (VisibilityType) getChildNoTransform(0);
  }
  public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
    setChild(opt, 1);
  }
  public boolean hasEncapsulated() {
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  public Encapsulated getEncapsulated() {
    return (Encapsulated) getEncapsulatedOpt().getChild(0);
  }
  public void setEncapsulated(Encapsulated node) {
    getEncapsulatedOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>) getChild(1);
  }
  @SuppressWarnings("unchecked")
  public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
    return (Opt<Encapsulated>) getChildNoTransform(1);
  }
  public void setPartialOpt(Opt<Partial> opt) {
    setChild(opt, 2);
  }
  public boolean hasPartial() {
    return getPartialOpt().getNumChild() != 0;
  }
  public Partial getPartial() {
    return (Partial) getPartialOpt().getChild(0);
  }
  public void setPartial(Partial node) {
    getPartialOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>) getChild(2);
  }
  @SuppressWarnings("unchecked")
  public Opt<Partial> getPartialOptNoTransform() {
    return (Opt<Partial>) getChildNoTransform(2);
  }
  public void setRestriction(Restriction node) {
    setChild(node, 3);
  }
  public Restriction getRestriction() {
    return (Restriction) getChild(3);
  }
  public Restriction getRestrictionNoTransform() {
    return (Restriction) getChildNoTransform(3);
  }
  public void setName(IdDecl node) {
    setChild(node, 4);
  }
  public IdDecl getName() {
    return (IdDecl) getChild(4);
  }
  public IdDecl getNameNoTransform() {
    return (IdDecl) getChildNoTransform(4);
  }
  public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 5);
  }
  public boolean hasRedeclare() {
    return getRedeclareOpt().getNumChild() != 0;
  }
  public Redeclare getRedeclare() {
    return (Redeclare) getRedeclareOpt().getChild(0);
  }
  public void setRedeclare(Redeclare node) {
    getRedeclareOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>) getChild(5);
  }
  @SuppressWarnings("unchecked")
  public Opt<Redeclare> getRedeclareOptNoTransform() {
    return (Opt<Redeclare>) getChildNoTransform(5);
  }
  public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 6);
  }
  public boolean hasFinal() {
    return getFinalOpt().getNumChild() != 0;
  }
  public Final getFinal() {
    return (Final) getFinalOpt().getChild(0);
  }
  public void setFinal(Final node) {
    getFinalOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>) getChild(6);
  }
  @SuppressWarnings("unchecked")
  public Opt<Final> getFinalOptNoTransform() {
    return (Opt<Final>) getChildNoTransform(6);
  }
  public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 7);
  }
  public boolean hasInner() {
    return getInnerOpt().getNumChild() != 0;
  }
  public Inner getInner() {
    return (Inner) getInnerOpt().getChild(0);
  }
  public void setInner(Inner node) {
    getInnerOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>) getChild(7);
  }
  @SuppressWarnings("unchecked")
  public Opt<Inner> getInnerOptNoTransform() {
    return (Opt<Inner>) getChildNoTransform(7);
  }
  public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 8);
  }
  public boolean hasOuter() {
    return getOuterOpt().getNumChild() != 0;
  }
  public Outer getOuter() {
    return (Outer) getOuterOpt().getChild(0);
  }
  public void setOuter(Outer node) {
    getOuterOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>) getChild(8);
  }
  @SuppressWarnings("unchecked")
  public Opt<Outer> getOuterOptNoTransform() {
    return (Opt<Outer>) getChildNoTransform(8);
  }
  public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 9);
  }
  public boolean hasReplaceable() {
    return getReplaceableOpt().getNumChild() != 0;
  }
  public Replaceable getReplaceable() {
    return (Replaceable) getReplaceableOpt().getChild(0);
  }
  public void setReplaceable(Replaceable node) {
    getReplaceableOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>) getChild(9);
  }
  @SuppressWarnings("unchecked")
  public Opt<Replaceable> getReplaceableOptNoTransform() {
    return (Opt<Replaceable>) getChildNoTransform(9);
  }
  public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
    setChild(opt, 10);
  }
  public boolean hasConstrainingClause() {
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  public ConstrainingClause getConstrainingClause() {
    return (ConstrainingClause) getConstrainingClauseOpt().getChild(0);
  }
  public void setConstrainingClause(ConstrainingClause node) {
    getConstrainingClauseOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>) getChild(10);
  }
  @SuppressWarnings("unchecked")
  public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
    return (Opt<ConstrainingClause>) getChildNoTransform(10);
  }
  public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
    setChild(opt, 11);
  }
  public boolean hasConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  public Comment getConstrainingClauseComment() {
    return (Comment) getConstrainingClauseCommentOpt().getChild(0);
  }
  public void setConstrainingClauseComment(Comment node) {
    getConstrainingClauseCommentOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>) getChild(11);
  }
  @SuppressWarnings("unchecked")
  public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
    return (Opt<Comment>) getChildNoTransform(11);
  }
  public ExtendsClauseShortClass getExtendsClauseShortClass() {
    return (ExtendsClauseShortClass) getChild(12);
  }
  public void printDecl(Printer p, PrintStream s, String indent, boolean redeclare) {
    p.print(s, indent);
    printHeader(p, s, redeclare);
    p.print(s, " = ");
    getExtendsClauseShortClass().prettyPrint(p, s, "");
    printConstrainingClause(p, s);
  }
  public java.util.List<ExtendsClause> superClasses() {
    java.util.List<ExtendsClause> l = new java.util.ArrayList<ExtendsClause>();
    l.add(getExtendsClauseShortClass());
    return l;
  }
  public Iterable<ComponentDecl> components() {
    return getExtendsClauseShortClass().findClassDecl().components();
  }
  public Iterable<ClassDecl> classes() {
    return getExtendsClauseShortClass().findClassDecl().classes();
  }
  public boolean isInput() {
    return getExtendsClauseShortClass().getTypePrefixInputOutput() instanceof Input;
  }
}
