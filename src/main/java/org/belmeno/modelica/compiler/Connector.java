/*
 * Class restriction for connector classes; keyword supplies the word "connector".
 */
package org.belmeno.modelica.compiler;

public class Connector extends Restriction implements Cloneable {
  public Connector() {
    super();
  }
  public Connector fullCopy() {
    return (Connector) super.fullCopy();
  }
  protected String keyword() {
    return "connector";
  }
}
