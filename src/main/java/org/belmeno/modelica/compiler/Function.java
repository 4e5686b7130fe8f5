/*
 * The function restriction; keyword() returns "function".
 */
package org.belmeno.modelica.compiler;

public class Function extends Restriction implements Cloneable {
  public Function() {
    super();
  }
  public Function fullCopy() {
    return (Function) super.fullCopy();
  }
  protected String keyword() {
    return "function";
  }
}
