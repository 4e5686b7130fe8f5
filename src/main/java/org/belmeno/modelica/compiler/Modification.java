/*
 * An abstract node type with no children or behavior declared here.
 */
package org.belmeno.modelica.compiler;

public abstract class Modification extends ASTNode implements Cloneable {
  public Modification() {
    super();
  }
}
