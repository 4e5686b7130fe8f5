/*
 * A class restriction that supplies only the keyword "type".
 */
package org.belmeno.modelica.compiler;

public class MType extends Restriction implements Cloneable {
  public MType() {
    super();
  }
  public MType fullCopy() {
    return (MType) super.fullCopy();
  }
  protected String keyword() {
    return "type";
  }
}
