/*
 * Abstract class declaration kind that adds no members to ClassDecl.
 */
package org.belmeno.modelica.compiler;

public abstract class BadClassDecl extends ClassDecl implements Cloneable {
}
