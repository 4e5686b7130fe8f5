/*
 * Abstract full class declaration kind adding no members of its own.
 */
package org.belmeno.modelica.compiler;

public abstract class BuiltInClassDecl extends FullClassDecl implements Cloneable {
}
