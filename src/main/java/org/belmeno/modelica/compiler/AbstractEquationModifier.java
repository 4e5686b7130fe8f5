/*
 * Childless marker node; Algorithm prints "initial algorithm" when its Opt holds one.
 */
package org.belmeno.modelica.compiler;

public class AbstractEquationModifier extends ASTNode implements Cloneable {
  public AbstractEquationModifier() {
    super();
  }
  public AbstractEquationModifier fullCopy() {
    return (AbstractEquationModifier) super.fullCopy();
  }
}
