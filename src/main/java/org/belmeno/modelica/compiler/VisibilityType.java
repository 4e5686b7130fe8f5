/*
 * Abstract base of the public and protected markers in a declaration's visibility slot.
 */
package org.belmeno.modelica.compiler;

public abstract class VisibilityType extends ASTNode implements Cloneable {
  public VisibilityType() {
    super();
  }
}
