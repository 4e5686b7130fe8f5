package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Holds the output expressions in order; an empty one prints as "()".
 */
public class OutputExpList extends Exp implements Cloneable {
  public OutputExpList(List<Exp> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    // Starts with an empty list, and expressions are added to it later.
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public OutputExpList fullCopy() {
    return (OutputExpList) super.fullCopy();
  }
  public List<Exp> getExps() {
    return getExpList();
  }
  @SuppressWarnings("unchecked")
  public List<Exp> getExpList() {
    return (List<Exp>) getChild(0);
  }
  /**
   * A parenthesized list of outputs, "(a, b)"; equations and statements turn it into the left
   * side of a function call.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "(");
    printList(p, s, getExps(), ", ");
    p.print(s, ")");
  }
}
