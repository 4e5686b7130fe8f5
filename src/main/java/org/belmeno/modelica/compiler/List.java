package org.belmeno.modelica.compiler;

/**
 * A node holding any number of children of one kind.
 */
public class List<T extends ASTNode> extends ASTNode<T> implements Cloneable {
  public List() {
    super();
  }
  /**
   * Returns the list so that adds can be chained.
   */
  public List<T> add(T node) {
    addChild(node);
    return this;
  }
  /**
   * Returns false: a list is never rewritten.
   */
  public boolean mayHaveRewrite() {
    return false;
  }
  @SuppressWarnings("unchecked")
  public List<T> fullCopy() {
    return (List<T>) super.fullCopy();
  }
}
