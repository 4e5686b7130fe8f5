/*
 * Algorithm section node: slot 0 is an optional modifier and slot 1 the statement list. Printing
 * writes the section keyword, then each statement on its own line two spaces deeper.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Algorithm extends ASTNode implements Cloneable {
  public Algorithm(Opt<AbstractEquationModifier> p0, List<Statement> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /**
   * Both slots start filled with an empty Opt and an empty List, so addStatement has a list to
   * append to. The two-argument constructor then overwrites them.
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 0);
    setChild(new List(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public Algorithm fullCopy() {
    return (Algorithm) super.fullCopy();
  }
  public boolean hasAbstractEquationModifier() {
    return getAbstractEquationModifierOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<AbstractEquationModifier> getAbstractEquationModifierOpt() {
    return (Opt<AbstractEquationModifier>) getChild(0);
  }
  public void addStatement(Statement node) {
    getStatementList().addChild(node);
  }
  public List<Statement> getStatements() {
    return getStatementList();
  }
  @SuppressWarnings("unchecked")
  public List<Statement> getStatementList() {
    return (List<Statement>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // A present modifier turns the keyword into "initial algorithm"; an empty Opt gives plain
    // "algorithm".
    p.print(s, indent + (hasAbstractEquationModifier() ? "initial algorithm\n" : "algorithm\n"));
    for (Statement st : getStatements()) {
      st.prettyPrint(p, s, indent + "  ");
      p.print(s, "\n");
    }
  }
}
