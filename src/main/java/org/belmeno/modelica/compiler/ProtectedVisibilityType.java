/*
 * A childless marker that goes in a class declaration's visibility slot for protected elements.
 */
package org.belmeno.modelica.compiler;

public class ProtectedVisibilityType extends VisibilityType implements Cloneable {
  public ProtectedVisibilityType() {
    super();
  }
  public ProtectedVisibilityType fullCopy() {
    return (ProtectedVisibilityType) super.fullCopy();
  }
}
