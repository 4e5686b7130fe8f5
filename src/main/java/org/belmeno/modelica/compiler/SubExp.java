/*
 * Binary subtraction node, child 0 minus child 1. It prints with "-" at precedence 6, below
 * PowExp's 8.
 */
package org.belmeno.modelica.compiler;

public class SubExp extends BinExp implements Cloneable {
  public SubExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public SubExp fullCopy() {
    return (SubExp) super.fullCopy();
  }
  public String operator() {
    return "-";
  }
  public int precedence() {
    return 6;
  }
}
