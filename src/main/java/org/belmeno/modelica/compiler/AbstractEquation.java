/*
 * Base of equation nodes: slot 0 holds an optional modifier and slot 1 the comment. prettyPrint
 * writes the indent, the subclass's printEquation text, the comment and a closing semicolon, in
 * that order.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public abstract class AbstractEquation extends ASTNode implements Cloneable {
  public AbstractEquation() {
    super();
  }
  /**
   * Slot 0 starts as an empty Opt, so hasAbstractEquationModifier answers false before any
   * modifier is set. Slot 1 stays empty until it is filled.
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 2;
  }
  public void setAbstractEquationModifierOpt(Opt<AbstractEquationModifier> opt) {
    setChild(opt, 0);
  }
  public boolean hasAbstractEquationModifier() {
    return getAbstractEquationModifierOpt().getNumChild() != 0;
  }
  @SuppressWarnings("unchecked")
  public Opt<AbstractEquationModifier> getAbstractEquationModifierOpt() {
    return (Opt<AbstractEquationModifier>) getChild(0);
  }
  public Comment getComment() {
    return (Comment) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, indent);
    printEquation(p, s, indent);
    getComment().prettyPrint(p, s, indent);
    p.print(s, ";");
  }
  protected abstract void printEquation(Printer p, PrintStream s, String indent);
  /**
   * Prints an equation list one step further in, a line each.
   */
  protected static void printEquations(Printer p, PrintStream s, String indent, List<AbstractEquation> eqs) {
    // Each equation is printed two spaces deeper than indent and ends on its own line.
    for (AbstractEquation e : eqs) {
      e.prettyPrint(p, s, indent + "  ");
      p.print(s, "\n");
    }
  }
}
