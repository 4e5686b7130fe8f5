/*
 * A class restriction that supplies only the keyword "package".
 */
package org.belmeno.modelica.compiler;

public class MPackage extends Restriction implements Cloneable {
  public MPackage() {
    super();
  }
  public MPackage fullCopy() {
    return (MPackage) super.fullCopy();
  }
  protected String keyword() {
    return "package";
  }
}
