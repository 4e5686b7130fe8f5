package org.belmeno.modelica.compiler;

/**
 * A class restriction that supplies only the keyword "operator".
 */
public class Operator extends Restriction implements Cloneable {
  public Operator() {
    super();
  }
  public Operator fullCopy() {
    return (Operator) super.fullCopy();
  }
  protected String keyword() {
    return "operator";
  }
}
