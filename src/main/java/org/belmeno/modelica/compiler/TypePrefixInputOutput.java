/*
 * Abstract base of the input and output prefixes; ShortClassDecl.isInput tests for its Input
 * subclass.
 */
package org.belmeno.modelica.compiler;

public abstract class TypePrefixInputOutput extends ASTNode implements Cloneable {
  public TypePrefixInputOutput() {
    super();
  }
}
