/*
 * Abstract base of the predefined types Program builds; isPrimitive always answers true.
 */
package org.belmeno.modelica.compiler;

public abstract class PrimitiveClassDecl extends FullClassDecl implements Cloneable {
  public PrimitiveClassDecl() {
    super();
  }
  public boolean isPrimitive() {
    return true;
  }
}
