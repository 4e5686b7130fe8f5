/*
 * A childless marker node with no state or printing of its own.
 */
package org.belmeno.modelica.compiler;

public class Inner extends ASTNode implements Cloneable {
  public Inner() {
    super();
  }
  public Inner fullCopy() {
    return (Inner) super.fullCopy();
  }
}
