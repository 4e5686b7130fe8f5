/*
 * Keeps a long class as header flags and a name, then lists of equations, algorithms, extends
 * clauses, imports, nested classes, components and annotations, an optional external clause and an
 * end name. When the static rewrite table is set, rewriteTo swaps the class for a prepared shell
 * found by full name, with current_parse_depth supplying the key prefix. Each add method picks the
 * transforming or NoTransform list accessor according to whether the node has a parent and state.
 * Import lookup, annotation lookup and printing all read these lists. printBody regroups members
 * by visibility and kind instead of keeping source order.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;
import java.util.Map;

/**
 * A long class declaration (model, package, function, ...) with its elements, equations and
 * algorithms in the 22 slots that the constructor gives.
 */
public class FullClassDecl extends ClassDecl implements Cloneable {
  /**
   * Where class-level warnings and debug messages go.
   */
  public static class Log {
    /**
     * The message goes to standard error with a "Warning: " prefix and a line end.
     */
    public void warning(String msg) {
      System.err.println("Warning: " + msg);
    }
    /**
     * The text is formatted with String.format and printed without a line end, so the format
     * string must supply one.
     */
    public void debug(String format, Object... args) {
      System.err.print(String.format(format, args));
    }
  }
  /**
   * The field is public, static and not final, so one Log is shared by all instances and can be
   * swapped for a subclass.
   */
  public static Log log = new Log();
  /**
   * Shells to print in place of their classes, keyed by full name; set while a library is copied.
   */
  public static Map<String, FullClassDecl> c2m2l_2_rewrites = null;
  /**
   * The dotted package path of the file being parsed; it prefixes the keys of c2m2l_2_rewrites.
   */
  public static String current_parse_depth = "";

  public FullClassDecl() {
    super();
  }
  /**
   * Argument pN goes to slot N, and the accessors below read those same indices, so the parameter
   * order must not change.
   */
  public FullClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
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
    setChild(p18, 18);
    setChild(p19, 19);
    setChild(p20, 20);
    setChild(p21, 21);
  }
  public FullClassDecl fullCopy() {
    return (FullClassDecl) super.fullCopy();
  }
  /**
   * This returns true unconditionally; the real test is in rewriteTo.
   */
  public boolean mayHaveRewrite() {
    return true;
  }
  /**
   * While c2m2l_2_rewrites is set, a class whose full name is one of its keys is replaced by that
   * shell.
   */
  public ASTNode rewriteTo() {
    // With no table set, nothing is looked up and the parent's rewrite applies.
    if (c2m2l_2_rewrites != null) {
      // A null depth is treated like an empty one.
      String depth = current_parse_depth == null ? "" : current_parse_depth;
      // Key example: depth "Lib.Sub" and qualified name "A.B" give "Lib.Sub.A.B"; an empty depth
      // gives just "A.B".
      FullClassDecl shell = c2m2l_2_rewrites.get(depth.length() > 0 ? depth + "." + qualifiedName() : qualifiedName());
      // A table entry that is this very node is skipped, so the method falls through to the
      // parent's rewrite instead of returning itself.
      if (shell != null && shell != this)
        return shell;
    }
    return super.rewriteTo();
  }
  public void init$Children() {
    // Optional and list slots start empty. Slots 0, 3, 4 and 21 (visibility, restriction, name and
    // end) stay unset until a setter or the full constructor fills them.
    children = new ASTNode[22];
    setChild(new Opt(), 1);
    setChild(new Opt(), 2);
    setChild(new Opt(), 5);
    setChild(new Opt(), 6);
    setChild(new Opt(), 7);
    setChild(new Opt(), 8);
    setChild(new Opt(), 9);
    setChild(new Opt(), 10);
    setChild(new Opt(), 11);
    setChild(new Opt(), 12);
    setChild(new List(), 13);
    setChild(new List(), 14);
    setChild(new List(), 15);
    setChild(new List(), 16);
    setChild(new List(), 17);
    setChild(new List(), 18);
    setChild(new List(), 19);
    setChild(new Opt(), 20);
  }
  protected int numChildren() {
    return 22;
  }
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 0);
  }
  public VisibilityType getVisibilityType() {
    return (VisibilityType)getChild(0);
  }
  public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
    setChild(opt, 1);
  }
  public boolean hasEncapsulated() {
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>)getChild(1);
  }
  public void setPartialOpt(Opt<Partial> opt) {
    setChild(opt, 2);
  }
  public boolean hasPartial() {
    return getPartialOpt().getNumChild() != 0;
  }
  public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>)getChild(2);
  }
  public void setRestriction(Restriction node) {
    setChild(node, 3);
  }
  public Restriction getRestriction() {
    return (Restriction)getChild(3);
  }
  public void setName(IdDecl node) {
    setChild(node, 4);
  }
  public IdDecl getName() {
    return (IdDecl)getChild(4);
  }
  public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 5);
  }
  public boolean hasRedeclare() {
    return getRedeclareOpt().getNumChild() != 0;
  }
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>)getChild(5);
  }
  public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 6);
  }
  public boolean hasFinal() {
    return getFinalOpt().getNumChild() != 0;
  }
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>)getChild(6);
  }
  public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 7);
  }
  public boolean hasInner() {
    return getInnerOpt().getNumChild() != 0;
  }
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>)getChild(7);
  }
  public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 8);
  }
  public boolean hasOuter() {
    return getOuterOpt().getNumChild() != 0;
  }
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>)getChild(8);
  }
  public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 9);
  }
  public boolean hasReplaceable() {
    return getReplaceableOpt().getNumChild() != 0;
  }
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>)getChild(9);
  }
  public boolean hasConstrainingClause() {
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  /**
   * Callers test hasConstrainingClause first; the Opt in slot 10 is otherwise empty.
   */
  public ConstrainingClause getConstrainingClause() {
    return getConstrainingClauseOpt().getChild(0);
  }
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>)getChild(10);
  }
  /**
   * This reads slot 11, a comment held apart from the string comment in slot 12.
   */
  public boolean hasConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  public Comment getConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getChild(0);
  }
  public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>)getChild(11);
  }
  public void setStringCommentOpt(Opt<StringComment> opt) {
    setChild(opt, 12);
  }
  public boolean hasStringComment() {
    return getStringCommentOpt().getNumChild() != 0;
  }
  public StringComment getStringComment() {
    return getStringCommentOpt().getChild(0);
  }
  public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>)getChild(12);
  }
  public void addEquation(AbstractEquation node) {
    // A node with no parent or no state gets the NoTransform list, so the add does not go through
    // getChild; otherwise the transforming accessor is used. The same choice appears in every add
    // method here except the NoTransform ones.
    List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
    list.addChild(node);
  }
  public void addEquationNoTransform(AbstractEquation node) {
    // The raw slot is used whatever the node's parent or state.
    List<AbstractEquation> list = getEquationListNoTransform();
    list.addChild(node);
  }
  public List<AbstractEquation> getEquations() {
    return getEquationList();
  }
  public List<AbstractEquation> getEquationList() {
    List<AbstractEquation> list = (List<AbstractEquation>)getChild(13);
    // The count is computed and dropped before the list is returned; each list getter in this
    // class does the same.
    list.getNumChild();
    return list;
  }
  public List<AbstractEquation> getEquationListNoTransform() {
    // This reads slot 13 through getChildNoTransform, unlike getEquationList.
    return (List<AbstractEquation>)getChildNoTransform(13);
  }
  public int getNumAlgorithm() {
    return getAlgorithmList().getNumChild();
  }
  public void addAlgorithm(Algorithm node) {
    List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
    list.addChild(node);
  }
  public List<Algorithm> getAlgorithms() {
    return getAlgorithmList();
  }
  public List<Algorithm> getAlgorithmList() {
    List<Algorithm> list = (List<Algorithm>)getChild(14);
    list.getNumChild();
    return list;
  }
  public List<Algorithm> getAlgorithmListNoTransform() {
    return (List<Algorithm>)getChildNoTransform(14);
  }
  public void setSuperList(List<ExtendsClause> list) {
    // The whole list node in slot 15 is replaced, not merged.
    setChild(list, 15);
  }
  public void addSuper(ExtendsClause node) {
    List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
    list.addChild(node);
  }
  public void addSuperNoTransform(ExtendsClause node) {
    List<ExtendsClause> list = getSuperListNoTransform();
    list.addChild(node);
  }
  public List<ExtendsClause> getSupers() {
    return getSuperList();
  }
  public List<ExtendsClause> getSuperList() {
    List<ExtendsClause> list = (List<ExtendsClause>)getChild(15);
    list.getNumChild();
    return list;
  }
  public List<ExtendsClause> getSuperListNoTransform() {
    return (List<ExtendsClause>)getChildNoTransform(15);
  }
  public int getNumImport() {
    return getImportList().getNumChild();
  }
  public void addImport(ImportClause node) {
    List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
    list.addChild(node);
  }
  public List<ImportClause> getImports() {
    return getImportList();
  }
  public List<ImportClause> getImportList() {
    List<ImportClause> list = (List<ImportClause>)getChild(16);
    list.getNumChild();
    return list;
  }
  public List<ImportClause> getImportListNoTransform() {
    return (List<ImportClause>)getChildNoTransform(16);
  }
  public int getNumClassDecl() {
    return getClassDeclList().getNumChild();
  }
  public ClassDecl getClassDecl(int i) {
    // i indexes nested class declarations in list order, counted by getNumClassDecl.
    return getClassDeclList().getChild(i);
  }
  public void addClassDecl(ClassDecl node) {
    List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
    list.addChild(node);
  }
  public void addClassDeclNoTransform(ClassDecl node) {
    List<ClassDecl> list = getClassDeclListNoTransform();
    list.addChild(node);
  }
  public List<ClassDecl> getClassDecls() {
    return getClassDeclList();
  }
  public List<ClassDecl> getClassDeclList() {
    List<ClassDecl> list = (List<ClassDecl>)getChild(17);
    list.getNumChild();
    return list;
  }
  public List<ClassDecl> getClassDeclListNoTransform() {
    return (List<ClassDecl>)getChildNoTransform(17);
  }
  public void setComponentDeclList(List<ComponentDecl> list) {
    setChild(list, 18);
  }
  public int getNumComponentDecl() {
    return getComponentDeclList().getNumChild();
  }
  public ComponentDecl getComponentDecl(int i) {
    return getComponentDeclList().getChild(i);
  }
  public void addComponentDecl(ComponentDecl node) {
    List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
    list.addChild(node);
  }
  public void addComponentDeclNoTransform(ComponentDecl node) {
    List<ComponentDecl> list = getComponentDeclListNoTransform();
    list.addChild(node);
  }
  public List<ComponentDecl> getComponentDecls() {
    return getComponentDeclList();
  }
  public List<ComponentDecl> getComponentDeclList() {
    List<ComponentDecl> list = (List<ComponentDecl>)getChild(18);
    list.getNumChild();
    return list;
  }
  public List<ComponentDecl> getComponentDeclListNoTransform() {
    return (List<ComponentDecl>)getChildNoTransform(18);
  }
  public void addAnnotation(Annotation node) {
    List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
    list.addChild(node);
  }
  public List<Annotation> getAnnotations() {
    return getAnnotationList();
  }
  public List<Annotation> getAnnotationList() {
    List<Annotation> list = (List<Annotation>)getChild(19);
    list.getNumChild();
    return list;
  }
  public List<Annotation> getAnnotationListNoTransform() {
    return (List<Annotation>)getChildNoTransform(19);
  }
  public boolean hasExternalClause() {
    return getExternalClauseOpt().getNumChild() != 0;
  }
  public ExternalClause getExternalClause() {
    return getExternalClauseOpt().getChild(0);
  }
  public void setExternalClause(ExternalClause node) {
    // The clause is placed inside the existing Opt in slot 20; the Opt itself is not replaced.
    getExternalClauseOpt().setChild(node, 0);
  }
  public Opt<ExternalClause> getExternalClauseOpt() {
    return (Opt<ExternalClause>)getChild(20);
  }
  public void setEndDecl(EndDecl node) {
    setChild(node, 21);
  }
  
  public java.util.List<ExtendsClause> superClasses() {
    // The result is a java.util.List built by the list helper from the extends list.
    return list(getSupers());
  }
  public Iterable<ComponentDecl> components() {
    // The Iterable accessors below return the AST list nodes themselves, reached through the
    // transforming getters.
    return getComponentDecls();
  }
  public Iterable<ClassDecl> classes() {
    return getClassDecls();
  }
  public Iterable<AbstractEquation> equations() {
    return getEquations();
  }
  public Iterable<Algorithm> algorithms() {
    return getAlgorithms();
  }
  /**
   * The class an import of this class brings in under name: "import A.B.C" gives C,
   * "import X = A.B" gives X and "import A.B.*" each member of A.B.
   */
  ClassDecl lookupInImports(String name) {
    Program p = program();
    // Without a Program there is nothing to resolve against, so unknown is returned.
    if (p != null) {
      // Imports are tried in declaration order and the first one that resolves wins, so an earlier
      // import shadows a later one for the same name.
      for (ImportClause i : getImports()) {
        String pkg = i.getPackageName().name();
        // found starts as unknown, so an import whose kind or name does not match leaves it
        // unknown and the loop moves on.
        ClassDecl found = unknown(this);
        if (i instanceof ImportClauseUnqualified)
          found = p.simpleLookupClassDotted(pkg).simpleLookupClassMemberScope(name);
        else if (i instanceof ImportClauseRename ? ((ImportClauseRename) i).getIdDecl().getID().equals(name) : i.getPackageName().getId().equals(name))
          found = p.simpleLookupClassDotted(pkg);
        if (!found.isUnknown())
          return found;
      }
    }
    return unknown(this);
  }

  public AnnotationNode annotation(String name) {
    // Each annotation is cast to ParseAnnotation, so any other kind in this list throws
    // ClassCastException.
    for (Annotation a : getAnnotations())
      for (Argument arg : ((ParseAnnotation) a).getClassModification().getArguments())
        if (arg instanceof ComponentModification && ((ComponentModification) arg).getName().name().equals(name))
          return new ComponentModAnnotationNode((ComponentModification) arg);
    // When no class-level annotation matches, the parent's lookup decides.
    return super.annotation(name);
  }

  public void printDecl(Printer p, PrintStream s, String indent, boolean redeclare) {
    // The sequence is indent, header, optional string comment, newline, body, then indent with
    // "end " and the name, then the constraining clause; no newline is added at the end.
    p.print(s, indent);
    // The redeclare flag is handed on to printHeader unchanged.
    printHeader(p, s, redeclare);
    if (hasStringComment())
      getStringComment().prettyPrint(p, s, "");
    p.print(s, "\n");
    printBody(p, s, indent);
    p.print(s, indent + "end " + name());
    printConstrainingClause(p, s);
  }
  /**
   * Public elements, then protected ones, then equation and algorithm sections, the external
   * clause and the annotations.
   */
  protected void printBody(Printer p, PrintStream s, String indent) {
    // Members are printed one level deeper, two extra spaces; section keywords such as "protected"
    // stay at indent.
    String ind = indent + "  ";
    // Pass 0 collects public members and pass 1 protected ones.
    for (int pass = 0; pass < 2; pass++) {
      boolean prot = pass == 1;
      java.util.List<Element> elements = new java.util.ArrayList<Element>();
      // Imports are added only in the public pass, whatever visibility they carry.
      if (!prot)
        for (ImportClause i : getImports())
          elements.add(i);
      // Within a pass the order is imports, extends clauses, nested classes, then components, so
      // the source order between kinds is not kept.
      for (ExtendsClause e : getSupers())
        if ((e.getVisibilityType() instanceof ProtectedVisibilityType) == prot)
          elements.add(e);
      for (ClassDecl c : getClassDecls())
        if (c.isProtected() == prot)
          elements.add(c);
      for (ComponentDecl c : getComponentDecls())
        if ((c.getVisibilityType() instanceof ProtectedVisibilityType) == prot)
          elements.add(c);
      // "protected" is printed only when at least one protected member exists, so no empty section
      // appears.
      if (prot && !elements.isEmpty())
        p.print(s, indent + "protected\n");
      for (Element e : elements) {
        e.prettyPrint(p, s, ind);
        p.print(s, "\n");
      }
    }
    // Equations are split the same way. Pass 0 takes those without a modifier under "equation",
    // and pass 1 takes those with one under "initial equation".
    for (int pass = 0; pass < 2; pass++) {
      boolean first = true;
      for (AbstractEquation e : getEquations()) {
        if (e.hasAbstractEquationModifier() != (pass == 1))
          continue;
        // The keyword is printed only before the first equation of its group and is left out when
        // the group is empty. Example: e1, m1 (with a modifier) and e2 print as "equation", e1,
        // e2, then "initial equation", m1.
        if (first)
          p.print(s, indent + (pass == 1 ? "initial equation\n" : "equation\n"));
        first = false;
        e.prettyPrint(p, s, ind);
        p.print(s, "\n");
      }
    }
    // Algorithms get the class indent, not the member indent, and no newline is added after them
    // here.
    for (Algorithm a : getAlgorithms())
      a.prettyPrint(p, s, indent);
    if (hasExternalClause())
      getExternalClause().prettyPrint(p, s, ind);
    for (Annotation a : getAnnotations()) {
      // Each annotation is preceded by the member indent and followed by ";" and a newline; the
      // same indent is also passed to it.
      p.print(s, ind);
      a.prettyPrint(p, s, ind);
      p.print(s, ";\n");
    }
  }
}
