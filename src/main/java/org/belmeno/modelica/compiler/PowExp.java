/*
 * Binary power node: child 0 is the base and child 1 the exponent. It prints with "^" at
 * precedence 8, above SubExp's 6.
 */
package org.belmeno.modelica.compiler;

public class PowExp extends BinExp implements Cloneable {
  public PowExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public PowExp fullCopy() {
    return (PowExp) super.fullCopy();
  }
  public String operator() {
    return "^";
  }
  public int precedence() {
    return 8;
  }
}
