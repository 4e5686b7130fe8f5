/*
 * Restriction printed with the keyword "block"; it has no children of its own.
 */
package org.belmeno.modelica.compiler;

public class Block extends Restriction implements Cloneable {
  public Block() {
    super();
  }
  public Block fullCopy() {
    return (Block) super.fullCopy();
  }
  protected String keyword() {
    return "block";
  }
}
