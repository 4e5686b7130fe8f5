/*
 * Marker node with no data of its own, standing for the encapsulated keyword.
 */
package org.belmeno.modelica.compiler;

public class Encapsulated extends ASTNode implements Cloneable {
  public Encapsulated() {
    super();
  }
  public Encapsulated fullCopy() {
    return (Encapsulated) super.fullCopy();
  }
}
