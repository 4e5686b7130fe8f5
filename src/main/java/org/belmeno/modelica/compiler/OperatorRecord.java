package org.belmeno.modelica.compiler;

/**
 * A Record whose keyword is the two words "operator record"; everything else comes from Record.
 */
public class OperatorRecord extends Record implements Cloneable {
  public OperatorRecord() {
    super();
  }
  public OperatorRecord fullCopy() {
    return (OperatorRecord) super.fullCopy();
  }
  protected String keyword() {
    return "operator record";
  }
}
