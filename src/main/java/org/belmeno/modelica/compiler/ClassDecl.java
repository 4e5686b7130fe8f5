package org.belmeno.modelica.compiler;

import java.io.PrintStream;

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
    return getName().getID();
  }
  /**
   * The dotted path of the enclosing classes and this class; a within clause is not part of it.
   */
  public String qualifiedName() {
    ClassDecl outer = enclosingClassDecl();
    return outer == null ? name() : outer.qualifiedName() + "." + name();
  }
  public ClassDecl enclosingClassDecl() {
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
    return getRestriction() != null && getRestriction().isPackage();
  }
  public boolean isProtected() {
    return getVisibilityType() instanceof ProtectedVisibilityType;
  }

  /**
   * Prints the prefixes, the restriction and the name; redeclare is left out where the enclosing
   * redeclaration prints it.
   */
  protected void printHeader(Printer p, PrintStream s, boolean redeclare) {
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
    getRestriction().prettyPrint(p, s, "");
    p.print(s, " ");
    p.printClassName(s, this);
  }
  protected void printConstrainingClause(Printer p, PrintStream s) {
    if (hasConstrainingClause()) {
      p.print(s, " ");
      getConstrainingClause().prettyPrint(p, s, "");
      if (hasConstrainingClauseComment())
        getConstrainingClauseComment().prettyPrint(p, s, "");
    }
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    printDecl(p, s, indent, true);
    p.print(s, ";");
  }
  public abstract void printDecl(Printer p, PrintStream s, String indent, boolean redeclare);
}
