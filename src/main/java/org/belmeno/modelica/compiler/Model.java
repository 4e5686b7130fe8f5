/*
 * A class restriction that supplies only the keyword "model".
 */
package org.belmeno.modelica.compiler;

public class Model extends Restriction implements Cloneable {
  public Model() {
    super();
  }
  public Model fullCopy() {
    return (Model) super.fullCopy();
  }
  protected String keyword() {
    return "model";
  }
}
