/*
 * Abstract base for class elements; ComponentDecl extends it.
 */
package org.belmeno.modelica.compiler;

public abstract class Element extends ASTNode implements Cloneable {
  public Element() {
    super();
  }
}
