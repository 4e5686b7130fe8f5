/*
 * The right-hand side of a short class declaration, stored as an ExtendsClause with five extra
 * slots: 4 flow prefix, 5 variability prefix, 6 input/output prefix, 7 array subscripts and 8 a
 * required comment. Slots 0 to 3 keep their parent meaning, so getSuper and the class-modification
 * accessors still work. Printing drops the "extends" keyword, the annotation and the closing ";".
 * It writes the optional prefixes, the type, the subscripts, the modification and the comment, in
 * that order.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ExtendsClauseShortClass extends ExtendsClause implements Cloneable {
  /**
   * Each argument goes to the slot with its own index, and the getters below read those same
   * indices, so the order must not change.
   */
  public ExtendsClauseShortClass(VisibilityType p0, Access p1, Opt<ClassModification> p2, Opt<Annotation> p3, Opt<TypePrefixFlow> p4, Opt<TypePrefixVariability> p5, Opt<TypePrefixInputOutput> p6, Opt<ArraySubscripts> p7, Comment p8) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
    setChild(p4, 4);
    setChild(p5, 5);
    setChild(p6, 6);
    setChild(p7, 7);
    setChild(p8, 8);
  }
  public void init$Children() {
    // This replaces the parent's four-slot array with nine slots rather than adding to it. Slots 2
    // to 7 start as empty Opts; 0, 1 and 8 wait for the constructor.
    children = new ASTNode[9];
    setChild(new Opt(), 2);
    setChild(new Opt(), 3);
    setChild(new Opt(), 4);
    setChild(new Opt(), 5);
    setChild(new Opt(), 6);
    setChild(new Opt(), 7);
  }
  protected int numChildren() {
    return 9;
  }
  public ExtendsClauseShortClass fullCopy() {
    return (ExtendsClauseShortClass) super.fullCopy();
  }
  public boolean hasTypePrefixFlow() {
    return getTypePrefixFlowOpt().getNumChild() != 0;
  }
  public TypePrefixFlow getTypePrefixFlow() {
    return getTypePrefixFlowOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixFlow> getTypePrefixFlowOpt() {
    return (Opt<TypePrefixFlow>) getChild(4);
  }
  public boolean hasTypePrefixVariability() {
    return getTypePrefixVariabilityOpt().getNumChild() != 0;
  }
  public TypePrefixVariability getTypePrefixVariability() {
    return getTypePrefixVariabilityOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixVariability> getTypePrefixVariabilityOpt() {
    return (Opt<TypePrefixVariability>) getChild(5);
  }
  public boolean hasTypePrefixInputOutput() {
    return getTypePrefixInputOutputOpt().getNumChild() != 0;
  }
  public TypePrefixInputOutput getTypePrefixInputOutput() {
    return getTypePrefixInputOutputOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixInputOutput> getTypePrefixInputOutputOpt() {
    return (Opt<TypePrefixInputOutput>) getChild(6);
  }
  public boolean hasArraySubscripts() {
    return getArraySubscriptsOpt().getNumChild() != 0;
  }
  public ArraySubscripts getArraySubscripts() {
    return getArraySubscriptsOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ArraySubscripts> getArraySubscriptsOpt() {
    return (Opt<ArraySubscripts>) getChild(7);
  }
  public Comment getComment() {
    return (Comment) getChild(8);
  }
  /**
   * The part of a short class declaration after "=".
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The indent argument is ignored and every part gets an empty indent. Example: with a
    // variability prefix, subscripts and a modification set, the output order is prefix, type
    // reference, subscripts, modification, comment.
    if (hasTypePrefixFlow())
      getTypePrefixFlow().prettyPrint(p, s, "");
    if (hasTypePrefixVariability())
      getTypePrefixVariability().prettyPrint(p, s, "");
    if (hasTypePrefixInputOutput())
      getTypePrefixInputOutput().prettyPrint(p, s, "");
    // The type reference goes through the Printer rather than the Access's own prettyPrint, the
    // same route ExtendsClause uses.
    p.printTypeReference(s, getSuper());
    if (hasArraySubscripts())
      getArraySubscripts().prettyPrint(p, s, "");
    if (hasClassModification())
      getClassModification().prettyPrint(p, s, "");
    // Slot 8 is not an Opt, so the comment is printed unconditionally and must be set.
    getComment().prettyPrint(p, s, "");
  }
}
