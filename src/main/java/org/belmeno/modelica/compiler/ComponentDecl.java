/*
 * AST node for one component declaration, holding prefixes, type, name, subscripts, modification,
 * condition and comments in eighteen fixed child slots. Each optional part sits in an Opt, and its
 * has-method tests whether that Opt holds a child. The type access (8), visibility (10), name
 * (11), comment (15) and constraining-clause comment (17) are plain nodes. printDecl walks the
 * slots in source order to rebuild the declaration text, and isFlow, isParameter and isConstant
 * answer questions from the prefix slots.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ComponentDecl extends Element implements Cloneable {
  public ComponentDecl() {
    super();
  }
  /**
   * Argument pN goes to slot N, and every getter below reads a fixed slot number, so the argument
   * order must not change.
   */
  public ComponentDecl(Opt<Redeclare> p0, Opt<Final> p1, Opt<Inner> p2, Opt<Outer> p3, Opt<Replaceable> p4, Opt<TypePrefixFlow> p5, Opt<TypePrefixVariability> p6, Opt<TypePrefixInputOutput> p7, Access p8, Opt<ArraySubscripts> p9, VisibilityType p10, IdDecl p11, Opt<ArraySubscripts> p12, Opt<Modification> p13, Opt<ConditionalAttribute> p14, Comment p15, Opt<ConstrainingClause> p16, Comment p17) {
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
    setChild(p13, 13);
    setChild(p14, 14);
    setChild(p15, 15);
    setChild(p16, 16);
    setChild(p17, 17);
  }
  /**
   * Slots 8, 10, 11, 15 and 17 are not Opts and are left empty here; only the optional slots
   * receive empty Opts.
   */
  public void init$Children() {
    children = new ASTNode[18];
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
    setChild(new Opt(), 2);
    setChild(new Opt(), 3);
    setChild(new Opt(), 4);
    setChild(new Opt(), 5);
    setChild(new Opt(), 6);
    setChild(new Opt(), 7);
    setChild(new Opt(), 9);
    setChild(new Opt(), 12);
    setChild(new Opt(), 13);
    setChild(new Opt(), 14);
    setChild(new Opt(), 16);
  }
  protected int numChildren() {
    return 18;
  }
  public ComponentDecl fullCopy() {
    return (ComponentDecl) super.fullCopy();
  }
  /**
   * Setters ending in Opt swap the whole Opt in a slot; plain setters such as setFinal put one
   * node into the Opt already there.
   */
  public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 0);
  }
  public boolean hasRedeclare() {
    return getRedeclareOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>) getChild(0);
  }
  public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 1);
  }
  public boolean hasFinal() {
    return getFinalOpt().getNumChild() != 0;
  }
  public void setFinal(Final node) {
    getFinalOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>) getChild(1);
  }
  public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 2);
  }
  public boolean hasInner() {
    return getInnerOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>) getChild(2);
  }
  public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 3);
  }
  public boolean hasOuter() {
    return getOuterOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>) getChild(3);
  }
  public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 4);
  }
  public boolean hasReplaceable() {
    return getReplaceableOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>) getChild(4);
  }
  public void setTypePrefixFlowOpt(Opt<TypePrefixFlow> opt) {
    setChild(opt, 5);
  }
  public boolean hasTypePrefixFlow() {
    return getTypePrefixFlowOpt().getNumChild() != 0;
  }
  /**
   * Reads the Opt's first child; printDecl and isFlow call it only after hasTypePrefixFlow returns
   * true.
   */
  public TypePrefixFlow getTypePrefixFlow() {
    return getTypePrefixFlowOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixFlow> getTypePrefixFlowOpt() {
    return (Opt<TypePrefixFlow>) getChild(5);
  }
  public void setTypePrefixVariabilityOpt(Opt<TypePrefixVariability> opt) {
    setChild(opt, 6);
  }
  public boolean hasTypePrefixVariability() {
    return getTypePrefixVariabilityOpt().getNumChild() != 0;
  }
  public TypePrefixVariability getTypePrefixVariability() {
    return getTypePrefixVariabilityOpt().getChild(0);
  }
  public void setTypePrefixVariability(TypePrefixVariability node) {
    getTypePrefixVariabilityOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixVariability> getTypePrefixVariabilityOpt() {
    return (Opt<TypePrefixVariability>) getChild(6);
  }
  public void setTypePrefixInputOutputOpt(Opt<TypePrefixInputOutput> opt) {
    setChild(opt, 7);
  }
  public boolean hasTypePrefixInputOutput() {
    return getTypePrefixInputOutputOpt().getNumChild() != 0;
  }
  public TypePrefixInputOutput getTypePrefixInputOutput() {
    return getTypePrefixInputOutputOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixInputOutput> getTypePrefixInputOutputOpt() {
    return (Opt<TypePrefixInputOutput>) getChild(7);
  }
  @SuppressWarnings("unchecked")
  public Opt<TypePrefixInputOutput> getTypePrefixInputOutputOptNoTransform() {
    return (Opt<TypePrefixInputOutput>) getChildNoTransform(7);
  }
  public void setClassName(Access node) {
    setChild(node, 8);
  }
  /**
   * The component's type, printed through Printer.printTypeReference and matched by name in
   * EnumClassDecl.printDecl.
   */
  public Access getClassName() {
    return (Access) getChild(8);
  }
  /**
   * Subscripts on the type (slot 9), as in Real[3] x, as opposed to those after the name in slot
   * 12.
   */
  public boolean hasTypeArraySubscripts() {
    return getTypeArraySubscriptsOpt().getNumChild() != 0;
  }
  public ArraySubscripts getTypeArraySubscripts() {
    return getTypeArraySubscriptsOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ArraySubscripts> getTypeArraySubscriptsOpt() {
    return (Opt<ArraySubscripts>) getChild(9);
  }
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 10);
  }
  public VisibilityType getVisibilityType() {
    return (VisibilityType) getChild(10);
  }
  public void setName(IdDecl node) {
    setChild(node, 11);
  }
  public IdDecl getName() {
    return (IdDecl) getChild(11);
  }
  public boolean hasVarArraySubscripts() {
    return getVarArraySubscriptsOpt().getNumChild() != 0;
  }
  /**
   * The subscripts after the name; empty ones (printing nothing) for a scalar.
   */
  public ArraySubscripts getVarArraySubscripts() {
    return hasVarArraySubscripts() ? getVarArraySubscriptsOpt().getChild(0) : new ArraySubscripts();
  }
  @SuppressWarnings("unchecked")
  public Opt<ArraySubscripts> getVarArraySubscriptsOpt() {
    return (Opt<ArraySubscripts>) getChild(12);
  }
  public void setModificationOpt(Opt<Modification> opt) {
    setChild(opt, 13);
  }
  public boolean hasModification() {
    return getModificationOpt().getNumChild() != 0;
  }
  public Modification getModification() {
    return getModificationOpt().getChild(0);
  }
  public void setModification(Modification node) {
    getModificationOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Modification> getModificationOpt() {
    return (Opt<Modification>) getChild(13);
  }
  public boolean hasConditionalAttribute() {
    return getConditionalAttributeOpt().getNumChild() != 0;
  }
  public ConditionalAttribute getConditionalAttribute() {
    return getConditionalAttributeOpt().getChild(0);
  }
  public void setConditionalAttribute(ConditionalAttribute node) {
    getConditionalAttributeOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ConditionalAttribute> getConditionalAttributeOpt() {
    return (Opt<ConditionalAttribute>) getChild(14);
  }
  public void setComment(Comment node) {
    setChild(node, 15);
  }
  public Comment getComment() {
    return (Comment) getChild(15);
  }
  public boolean hasConstrainingClause() {
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  public ConstrainingClause getConstrainingClause() {
    return getConstrainingClauseOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>) getChild(16);
  }
  public void setConstrainingClauseComment(Comment node) {
    setChild(node, 17);
  }
  public Comment getConstrainingClauseComment() {
    return (Comment) getChild(17);
  }
  /**
   * Identifier from the IdDecl in slot 11; printDecl and EnumClassDecl print it.
   */
  public String name() {
    return getName().getID();
  }
  /**
   * A flow-slot node counts only when it is not a Stream, so a Stream there gives false.
   */
  public boolean isFlow() {
    return hasTypePrefixFlow() && !(getTypePrefixFlow() instanceof Stream);
  }
  /**
   * With no variability prefix the answer is false; otherwise the prefix decides through
   * parameterVariability.
   */
  public boolean isParameter() {
    return hasTypePrefixVariability() && getTypePrefixVariability().parameterVariability();
  }
  public boolean isConstant() {
    return hasTypePrefixVariability() && getTypePrefixVariability().constantVariability();
  }
  /**
   * Declaration text with the redeclare keyword allowed, then the terminating semicolon.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    printDecl(p, s, indent, true);
    p.print(s, ";");
  }
  /**
   * The redeclare flag lets a caller suppress that keyword; ComponentRedeclare passes false
   * because it prints redeclare, each and final itself.
   */
  public void printDecl(Printer p, PrintStream s, String indent, boolean redeclare) {
    p.print(s, indent);
    if (redeclare && hasRedeclare())
      p.print(s, "redeclare ");
    if (hasFinal())
      p.print(s, "final ");
    if (hasInner())
      p.print(s, "inner ");
    if (hasOuter())
      p.print(s, "outer ");
    if (hasReplaceable())
      p.print(s, "replaceable ");
    // Prefix nodes print their own keyword with a trailing space, as Constant prints "constant ",
    // so no separator is added here.
    if (hasTypePrefixFlow())
      getTypePrefixFlow().prettyPrint(p, s, "");
    if (hasTypePrefixVariability())
      getTypePrefixVariability().prettyPrint(p, s, "");
    if (hasTypePrefixInputOutput())
      getTypePrefixInputOutput().prettyPrint(p, s, "");
    // The type goes through the Printer's type-reference printing rather than the access's own
    // prettyPrint.
    p.printTypeReference(s, getClassName());
    if (hasTypeArraySubscripts())
      getTypeArraySubscripts().prettyPrint(p, s, "");
    // This space is the only separator between type and name: a Constant prefix, a type printed as
    // Real and the name k give "constant Real k".
    p.print(s, " " + name());
    if (hasVarArraySubscripts())
      getVarArraySubscripts().prettyPrint(p, s, "");
    if (hasModification())
      getModification().prettyPrint(p, s, "");
    // Only the condition expression is printed, after the fixed " if " text; the
    // ConditionalAttribute node's own prettyPrint is not used.
    if (hasConditionalAttribute()) {
      p.print(s, " if ");
      getConditionalAttribute().getExp().prettyPrint(p, s, "");
    }
    // The null check covers a comment slot that was never set, since init$Children leaves slot 15
    // empty.
    if (getComment() != null)
      getComment().prettyPrint(p, s, "");
    // The clause's own comment is printed only when a clause exists, directly after it.
    if (hasConstrainingClause()) {
      p.print(s, " ");
      getConstrainingClause().prettyPrint(p, s, "");
      if (getConstrainingClauseComment() != null)
        getConstrainingClauseComment().prettyPrint(p, s, "");
    }
  }
  /**
   * A public component of the named class, a parameter when parameter is set, with the given
   * description string (none when empty).
   */
  public ComponentDecl(boolean parameter, String className, String name, String comment) {
    // Arguments follow slot order 0 to 17. The parameter flag puts a Parameter in the variability
    // slot, and a non-empty comment is wrapped in double quotes, so "gain" becomes a StringComment
    // with text "\"gain\"". comment must not be null, since isEmpty is called on it. Slot 17 gets
    // an empty Comment rather than staying unset.
    this(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(), new Opt<Outer>(), new Opt<Replaceable>(),
        new Opt<TypePrefixFlow>(), parameter ? new Opt<TypePrefixVariability>(new Parameter()) : new Opt<TypePrefixVariability>(),
        new Opt<TypePrefixInputOutput>(), new ClassAccess(className), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
        new IdDecl(name), new Opt<ArraySubscripts>(), new Opt<Modification>(), new Opt<ConditionalAttribute>(),
        new Comment(comment.isEmpty() ? new Opt<StringComment>() : new Opt<StringComment>(new StringComment("\"" + comment + "\"")),
            new Opt<Annotation>()), new Opt<ConstrainingClause>(), new Comment());
  }
}
