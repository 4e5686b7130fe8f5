/*
 * Equation that connects two connector references. Slots 0 and 1 hold the modifier and comment
 * that other equations also have, and slots 2 and 3 hold the two connector accesses. printEquation
 * writes only the call, so accesses printing as a.p and b.n give connect(a.p, b.n).
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ConnectClause extends AbstractEquation implements Cloneable {
  public ConnectClause(Opt<AbstractEquationModifier> p0, Comment p1, Access p2, Access p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  /**
   * Only the modifier slot gets an empty Opt; the comment and both connectors come from the
   * constructor.
   */
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 4;
  }
  public ConnectClause fullCopy() {
    return (ConnectClause) super.fullCopy();
  }
  public void setConnector1(Access node) {
    setChild(node, 2);
  }
  public Access getConnector1() {
    return (Access) getChild(2);
  }
  public void setConnector2(Access node) {
    setChild(node, 3);
  }
  public Access getConnector2() {
    return (Access) getChild(3);
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    p.print(s, "connect(");
    getConnector1().prettyPrint(p, s, indent);
    p.print(s, ", ");
    getConnector2().prettyPrint(p, s, indent);
    p.print(s, ")");
  }
}
