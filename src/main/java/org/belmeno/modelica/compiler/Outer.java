package org.belmeno.modelica.compiler;

/**
 * A childless marker node with no state or printing of its own.
 */
public class Outer extends ASTNode implements Cloneable {
  public Outer() {
    super();
  }
  public Outer fullCopy() {
    return (Outer) super.fullCopy();
  }
}
