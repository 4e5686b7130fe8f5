package org.belmeno.modelica.compiler;

/**
 * Abstract base for tree roots such as SourceRoot; it has no members of its own.
 */
public abstract class Root extends ASTNode implements Cloneable {
  public Root() {
    super();
  }
}
