/*
 * A childless marker node; FullClassDecl's hasFinal tests whether one sits in slot 6.
 */
package org.belmeno.modelica.compiler;

public class Final extends ASTNode implements Cloneable {
  public Final() {
    super();
  }
  public Final fullCopy() {
    return (Final) super.fullCopy();
  }
}
