package org.belmeno.modelica.compiler;

public abstract class PrimitiveClassDecl extends FullClassDecl implements Cloneable {
  public PrimitiveClassDecl() {
    super();
  }
}
