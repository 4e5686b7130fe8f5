/*
 * Abstract base of variability prefixes. Both tests check the concrete subclass, so any other kind
 * answers false to both.
 */
package org.belmeno.modelica.compiler;

public abstract class TypePrefixVariability extends ASTNode implements Cloneable {
  public TypePrefixVariability() {
    super();
  }
  public boolean constantVariability() {
    return this instanceof Constant;
  }
  public boolean parameterVariability() {
    return this instanceof Parameter;
  }
}
