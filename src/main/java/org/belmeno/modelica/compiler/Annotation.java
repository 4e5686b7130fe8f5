/*
 * Abstract base for annotation nodes; it adds nothing to ASTNode.
 */
package org.belmeno.modelica.compiler;

public abstract class Annotation extends ASTNode implements Cloneable {
  public Annotation() {
    super();
  }
}
