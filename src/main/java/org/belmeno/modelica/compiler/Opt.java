package org.belmeno.modelica.compiler;

/**
 * A node holding zero or one child; getChild(0) of an empty Opt is null.
 */
public class Opt<T extends ASTNode> extends ASTNode<T> implements Cloneable {
  public Opt() {
    super();
  }
  /**
   * Builds an option that already holds its one child.
   */
  public Opt(T node) {
    setChild(node, 0);
  }
  /**
   * Returns false: like List, an option is never rewritten.
   */
  public boolean mayHaveRewrite() {
    return false;
  }
  @SuppressWarnings("unchecked")
  public Opt<T> fullCopy() {
    return (Opt<T>) super.fullCopy();
  }
}
