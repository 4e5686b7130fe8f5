/*
 * A class restriction that supplies only the keyword "class".
 */
package org.belmeno.modelica.compiler;

public class MClass extends Restriction implements Cloneable {
  public MClass() {
    super();
  }
  public MClass fullCopy() {
    return (MClass) super.fullCopy();
  }
  protected String keyword() {
    return "class";
  }
}
