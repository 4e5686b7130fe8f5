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
}
