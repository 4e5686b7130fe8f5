package org.belmeno.modelica.compiler;

public abstract class BooleanLitExp extends Exp implements Cloneable {
  public void flushCache()  {
    super.flushCache();
  }
  public void flushCollectionCache()  {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public BooleanLitExp clone() throws CloneNotSupportedException  {
    BooleanLitExp node = (BooleanLitExp)super.clone();
    // As in the other clones, the circular and final flags are cleared so the clone re-evaluates
    // its attributes.
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  public BooleanLitExp() {
    super();


  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  public void init$Children() {
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // A literal has no children, so the child array is never sized and init$Children does nothing.
    return 0;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    // With no rewrite possible, getChild on a parent never transforms this node.
    return false;
  }
  /**
   * A boolean literal always has a boolean value.
   * @attribute syn
   */
  public boolean isAvalueBool() {
// state() is called first, so the tree's evaluation state is obtained even though the result does
// not depend on it.
state();
    return true;
  }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
}
