package org.belmeno.modelica.compiler;

public abstract class Access extends ASTNode implements Cloneable {
  public Access() {
    super();
  }
  /**
   * The dotted name, without subscripts.
   */
  public abstract String name();
  /**
   * The last identifier of the name.
   */
  public abstract String getId();
  public abstract Access getFirstAccess();
  /**
   * The name without its first part, or null when it has one part only.
   */
  public abstract Access stripFirstAccess();
  /**
   * The subscripts of the last part, or null when it has none.
   */
  public abstract ArraySubscripts arraySubscripts();
  public Access fullCopy() {
    return (Access) super.fullCopy();
  }
  /**
   * This set holds the extends clauses whose names are being looked up right now. It is static, so
   * it is shared across all trees.
   */
  private static final java.util.Set<ExtendsClause> resolving = new java.util.HashSet<ExtendsClause>();
  /**
   * The class this name denotes, looked up from where the access stands; the unknown class when
   * there is none. The name of an extends clause is looked up without what that clause
   * inherits, and that of a short class from outside the short class.
   */
  public ClassDecl findClassDecl() {
    ExtendsClause ext = null;
    ASTNode n = getParent();
    // Only the innermost extends clause on the way up to the class is kept.
    for (; n != null && !(n instanceof ClassDecl); n = n.getParent())
      if (n instanceof ExtendsClause && ext == null)
        ext = (ExtendsClause) n;
    ClassDecl scope = (ClassDecl) n;
    // The name after extends in a short class is looked up from the class that encloses it.
    if (ext != null && scope instanceof ShortClassDecl)
      scope = scope.enclosingClassDecl();
    // A nested lookup of the same extends clause would recurse without end, so it answers the
    // unknown class instead.
    if (ext != null && !resolving.add(ext))
      return ClassDecl.unknown(this);
    try {
      return ClassDecl.lookupDotted(scope, this, name());
    } finally {
      // The clause is removed even when the lookup throws, so a failed lookup does not block later
      // ones.
      if (ext != null)
        resolving.remove(ext);
    }
  }
}
