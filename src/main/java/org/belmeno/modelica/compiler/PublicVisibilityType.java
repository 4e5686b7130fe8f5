/*
 * A childless marker for the visibility slot; Program gives one to each class it predefines.
 */
package org.belmeno.modelica.compiler;

public class PublicVisibilityType extends VisibilityType implements Cloneable {
  public PublicVisibilityType() {
    super();
  }
  public PublicVisibilityType fullCopy() {
    return (PublicVisibilityType) super.fullCopy();
  }
}
