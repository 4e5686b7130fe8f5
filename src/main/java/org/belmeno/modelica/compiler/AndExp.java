/*
 * Binary "and" node with precedence 3, below AddExp's 6, and grouped to the left by BinExp.
 */
package org.belmeno.modelica.compiler;

public class AndExp extends BinExp implements Cloneable {
  public AndExp(Exp p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public AndExp fullCopy() {
    return (AndExp) super.fullCopy();
  }
  public String operator() {
    return "and";
  }
  public int precedence() {
    return 3;
  }
}
