/*
 * Abstract base for array subscript nodes, with no members of its own.
 */
package org.belmeno.modelica.compiler;

public abstract class Subscript extends ASTNode implements Cloneable {
  public Subscript() {
    super();
  }
}
