package org.belmeno.modelica.compiler;

/**
 * A Function whose keyword is the two words "operator function"; everything else comes from
 * Function.
 */
public class OperatorFunction extends Function implements Cloneable {
  public OperatorFunction() {
    super();
  }
  public OperatorFunction fullCopy() {
    return (OperatorFunction) super.fullCopy();
  }
  protected String keyword() {
    return "operator function";
  }
}
