package org.belmeno.modelica.compiler;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * A class declaration, long or short: its names, header prefixes and the queries the tools make.
 */
public abstract class ClassDecl extends Element implements Cloneable {
  public ClassDecl() {
    super();
  }
  public abstract IdDecl getName();
  public abstract Restriction getRestriction();
  public abstract VisibilityType getVisibilityType();
  public abstract boolean hasEncapsulated();
  public abstract boolean hasPartial();
  public abstract boolean hasRedeclare();
  public abstract boolean hasFinal();
  public abstract boolean hasInner();
  public abstract boolean hasOuter();
  public abstract boolean hasReplaceable();
  public abstract boolean hasConstrainingClause();
  public abstract ConstrainingClause getConstrainingClause();
  public abstract boolean hasConstrainingClauseComment();
  public abstract Comment getConstrainingClauseComment();

  public ClassDecl fullCopy() {
    return (ClassDecl) super.fullCopy();
  }
  public String name() {
    // getName must not be null.
    return getName().getID();
  }
  /**
   * The dotted path of the enclosing classes and this class; a within clause is not part of it.
   */
  public String qualifiedName() {
    ClassDecl outer = enclosingClassDecl();
    // For example, C inside package B inside A gives A.B.C, even when the file says within X.
    return outer == null ? name() : outer.qualifiedName() + "." + name();
  }
  public ClassDecl enclosingClassDecl() {
    // This is the nearest ClassDecl ancestor, passing over other nodes. It is null at the top.
    for (ASTNode n = getParent(); n != null; n = n.getParent())
      if (n instanceof ClassDecl)
        return (ClassDecl) n;
    return null;
  }
  public boolean isUnknown() {
    return false;
  }
  public boolean isPrimitive() {
    return false;
  }
  public boolean isPackage() {
    // A missing restriction counts as not a package.
    return getRestriction() != null && getRestriction().isPackage();
  }
  public boolean isInput() {
    return false;
  }
  public abstract java.util.List<ExtendsClause> superClasses();
  public abstract Iterable<ComponentDecl> components();
  public abstract Iterable<ClassDecl> classes();

  /**
   * The program this class hangs under, or null when it is not in one.
   */
  public Program program() {
    return program(this);
  }
  static Program program(ASTNode node) {
    // An enclosing Program is searched for first. Failing that, the Program held by a SourceRoot
    // at the top of the tree is used.
    for (ASTNode n = node; n != null; n = n.getParent())
      if (n instanceof Program)
        return (Program) n;
    ASTNode root = node.root();
    return root instanceof SourceRoot ? ((SourceRoot) root).getProgram() : null;
  }
  static ClassDecl unknown(ASTNode node) {
    Program p = program(node);
    // Without a program, this gives the shared Program.UNKNOWN.
    return p != null ? p.getUnknownClassDecl() : Program.UNKNOWN;
  }

  /**
   * The member class of that name, own or inherited; the unknown class when there is none.
   */
  public ClassDecl simpleLookupClassMemberScope(String name) {
    // Own classes win over inherited ones, and earlier extends clauses win over later ones.
    for (ClassDecl c : classes())
      if (c.name().equals(name))
        return c;
    for (ExtendsClause e : superClasses()) {
      ClassDecl c = e.findClassDecl().simpleLookupClassMemberScope(name);
      if (!c.isUnknown())
        return c;
    }
    return unknown(this);
  }
  /**
   * Looks a simple name up from inside this class: members and imports of this class and of the
   * enclosing ones, then from where the file stands (see lookup).
   */
  public ClassDecl simpleLookupClass(String name) {
    return lookup(this, this, name);
  }
  ClassDecl lookupInImports(String name) {
    // This answers unknown here, so only members are found unless a subclass overrides it.
    return unknown(this);
  }
  /**
   * Looks name up in scope and the classes enclosing it, then in the package named by the within
   * clause of the stored definition that holds position and in its enclosing packages, then at
   * the top of the program (its classes, the predefined types, the libraries).
   */
  static ClassDecl lookup(ClassDecl scope, ASTNode position, String name) {
    for (ClassDecl c = scope; c != null; c = c.enclosingClassDecl()) {
      ClassDecl found = c.simpleLookupClassMemberScope(name);
      // Imports are searched only when no member of that name exists.
      if (found.isUnknown())
        found = c.lookupInImports(name);
      if (!found.isUnknown())
        return found;
    }
    Program p = program(position);
    // Outside a program, only the enclosing classes are searched.
    if (p == null)
      return Program.UNKNOWN;
    // For example, within A.B.C tries A.B.C, then A.B, then A. An empty within skips this step.
    for (String pkg = withinPath(position); !pkg.isEmpty(); pkg = pkg.contains(".") ? pkg.substring(0, pkg.lastIndexOf('.')) : "") {
      ClassDecl found = p.simpleLookupClassDotted(pkg).simpleLookupClassMemberScope(name);
      if (!found.isUnknown())
        return found;
    }
    return p.lookupTop(name);
  }
  /**
   * Looks up the dotted name from scope: the first part outward, the rest as members.
   */
  static ClassDecl lookupDotted(ClassDecl scope, ASTNode position, String dotted) {
    // For example, A.B.C looks up A outward from scope, then B as a member of A, then C as a
    // member of B. The first unknown part ends the walk and is answered.
    String[] parts = dotted.split("\\.");
    ClassDecl c = lookup(scope, position, parts[0]);
    for (int i = 1; i < parts.length && !c.isUnknown(); i++)
      c = c.simpleLookupClassMemberScope(parts[i]);
    return c;
  }
  static java.util.List<ExtendsClause> list(Iterable<ExtendsClause> supers) {
    // This copies supers into a new list.
    java.util.List<ExtendsClause> l = new ArrayList<ExtendsClause>();
    for (ExtendsClause e : supers)
      l.add(e);
    return l;
  }

  /**
   * The entry of that name in the class's annotation.
   */
  public AnnotationNode annotation(String name) {
    // Every name answers the absent entry, whatever the annotation holds.
    return new AnnotationNode();
  }
  public boolean isProtected() {
    return getVisibilityType() instanceof ProtectedVisibilityType;
  }

  /**
   * Prints the prefixes, the restriction and the name; redeclare is left out where the enclosing
   * redeclaration prints it.
   */
  protected void printHeader(Printer p, PrintStream s, boolean redeclare) {
    // redeclare is printed only when the caller asks. ClassRedeclare passes false because it
    // prints the word itself.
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
    if (hasEncapsulated())
      p.print(s, "encapsulated ");
    if (hasPartial())
      p.print(s, "partial ");
    // The restriction must be set here.
    getRestriction().prettyPrint(p, s, "");
    p.print(s, " ");
    // The printer decides how the class name is written.
    p.printClassName(s, this);
  }
  protected void printConstrainingClause(Printer p, PrintStream s) {
    if (hasConstrainingClause()) {
      p.print(s, " ");
      getConstrainingClause().prettyPrint(p, s, "");
      // The clause comment is printed only together with a constraining clause.
      if (hasConstrainingClauseComment())
        getConstrainingClauseComment().prettyPrint(p, s, "");
    }
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // Printed on its own, a class includes redeclare and ends with a semicolon.
    printDecl(p, s, indent, true);
    p.print(s, ";");
  }
  public abstract void printDecl(Printer p, PrintStream s, String indent, boolean redeclare);
}
