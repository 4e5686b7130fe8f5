/*
 * A class declared in short form, "name = base", with thirteen children: visibility, restriction,
 * name, the extends clause, and nine Opt slots for prefixes, the constraining clause and its
 * comment. Components, nested classes and the input test are not held here. They come from the
 * class that the extends clause finds, so each call goes through findClassDecl again. printDecl
 * writes the header, then " = ", the clause and any constraining clause.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ShortClassDecl extends ClassDecl implements Cloneable {
  /**
   * The slot numbers here must match the ones the getters read. For example, the name is read from
   * slot 4 and the extends clause from slot 12.
   */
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
  /**
   * Only the Opt slots get empty defaults. Visibility, restriction, name and the extends clause
   * stay null until the constructor sets them.
   */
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
  public VisibilityType getVisibilityType() {
    return (VisibilityType) getChild(0);
  }
  public boolean hasEncapsulated() {
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>) getChild(1);
  }
  public boolean hasPartial() {
    return getPartialOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>) getChild(2);
  }
  public Restriction getRestriction() {
    return (Restriction) getChild(3);
  }
  public IdDecl getName() {
    return (IdDecl) getChild(4);
  }
  public boolean hasRedeclare() {
    return getRedeclareOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>) getChild(5);
  }
  public boolean hasFinal() {
    return getFinalOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>) getChild(6);
  }
  public boolean hasInner() {
    return getInnerOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>) getChild(7);
  }
  public boolean hasOuter() {
    return getOuterOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>) getChild(8);
  }
  public boolean hasReplaceable() {
    return getReplaceableOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>) getChild(9);
  }
  public boolean hasConstrainingClause() {
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  public ConstrainingClause getConstrainingClause() {
    return getConstrainingClauseOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>) getChild(10);
  }
  /**
   * Slot 11 holds the comment of the constraining clause and is read only through this Opt.
   */
  public boolean hasConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  public Comment getConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>) getChild(11);
  }
  public ExtendsClauseShortClass getExtendsClauseShortClass() {
    return (ExtendsClauseShortClass) getChild(12);
  }
  /**
   * The redeclare flag is passed on to printHeader. Nothing follows the constraining clause, so
   * the caller adds any terminator.
   */
  public void printDecl(Printer p, PrintStream s, String indent, boolean redeclare) {
    p.print(s, indent);
    printHeader(p, s, redeclare);
    p.print(s, " = ");
    // The clause is printed with an empty indent because it stays on the header's line.
    getExtendsClauseShortClass().prettyPrint(p, s, "");
    printConstrainingClause(p, s);
  }
  /**
   * Builds a new list on every call, holding only the extends clause, so changing the list does
   * not change the declaration.
   */
  public java.util.List<ExtendsClause> superClasses() {
    java.util.List<ExtendsClause> l = new java.util.ArrayList<ExtendsClause>();
    l.add(getExtendsClauseShortClass());
    return l;
  }
  public Iterable<ComponentDecl> components() {
    // The short class has no components of its own and answers with those of the class the extends
    // clause resolves to.
    return getExtendsClauseShortClass().findClassDecl().components();
  }
  public Iterable<ClassDecl> classes() {
    return getExtendsClauseShortClass().findClassDecl().classes();
  }
  public boolean isInput() {
    // Tests the prefix written in the extends clause, so "type T = input Real" counts as input.
    return getExtendsClauseShortClass().getTypePrefixInputOutput() instanceof Input;
  }
}
