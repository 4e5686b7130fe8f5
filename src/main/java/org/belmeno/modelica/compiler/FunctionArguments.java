/*
 * Call arguments kept as two lists that start empty: positional expressions in slot 0 and named
 * arguments in slot 1. Printing writes the positional ones first, then the named ones, each joined
 * by ", ".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class FunctionArguments extends ASTNode implements Cloneable {
  public FunctionArguments() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new List(), 0);
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public FunctionArguments fullCopy() {
    return (FunctionArguments) super.fullCopy();
  }
  public int getNumExp() {
    return getExpList().getNumChild();
  }
  public Exp getExp(int i) {
    return getExpList().getChild(i);
  }
  public void addExp(Exp node) {
    // This adds through getExpList, that is, through getChild, with no NoTransform branch such as
    // FullClassDecl has.
    getExpList().addChild(node);
  }
  public List<Exp> getExps() {
    return getExpList();
  }
  @SuppressWarnings("unchecked")
  public List<Exp> getExpList() {
    return (List<Exp>) getChild(0);
  }
  public int getNumNamedArgument() {
    return getNamedArgumentList().getNumChild();
  }
  public void addNamedArgument(NamedArgument node) {
    getNamedArgumentList().addChild(node);
  }
  public List<NamedArgument> getNamedArguments() {
    return getNamedArgumentList();
  }
  @SuppressWarnings("unchecked")
  public List<NamedArgument> getNamedArgumentList() {
    return (List<NamedArgument>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    printList(p, s, getExps(), ", ");
    // The separator is printed only when both lists are non-empty. Two expressions and one named
    // argument give "a, b, " followed by the named one, while zero expressions give the named one
    // with no leading comma.
    if (getNumExp() > 0 && getNumNamedArgument() > 0)
      p.print(s, ", ");
    printList(p, s, getNamedArguments(), ", ");
  }
}
