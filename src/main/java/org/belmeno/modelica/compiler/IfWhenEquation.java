/*
 * Shared shape and printing for if and when equations: slot 3 holds the test and slot 4 an
 * optional else branch, which may itself be an equation of the same kind. printEquation walks that
 * chain of else branches in a loop, so a chain of branches prints flat, with one end line, rather
 * than nested.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public abstract class IfWhenEquation extends IfWhenElseEquation implements Cloneable {
  public IfWhenEquation() {
    super();
  }
  public void init$Children() {
    // Five slots; slot 0 gets an empty Opt, slot 2 an empty list and slot 4 an empty else Opt,
    // while slots 1 and 3 wait for the constructor.
    children = new ASTNode[5];
    setChild(new Opt(), 0);
    setChild(new List(), 2);
    setChild(new Opt(), 4);
  }
  protected int numChildren() {
    return 5;
  }
  public Exp getTest() {
    return (Exp) getChild(3);
  }
  public void setElseOpt(Opt<IfWhenElseEquation> opt) {
    setChild(opt, 4);
  }
  public boolean hasElse() {
    return getElseOpt().getNumChild() != 0;
  }
  public IfWhenElseEquation getElse() {
    return getElseOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<IfWhenElseEquation> getElseOpt() {
    return (Opt<IfWhenElseEquation>) getChild(4);
  }
  protected abstract String keyword();
  /**
   * "if c then ... elseif d then ... else ... end if": an else branch that is itself a test of
   * the same kind prints as its elseif or elsewhen.
   */
  protected void printEquation(Printer p, PrintStream s, String indent) {
    // The keyword is written once; every later test is preceded by "else" plus the keyword.
    p.print(s, keyword() + " ");
    IfWhenEquation e = this;
    while (true) {
      e.getTest().prettyPrint(p, s, indent);
      p.print(s, " then\n");
      printEquations(p, s, indent, e.getAbstractEquations());
      if (!e.hasElse())
        break;
      IfWhenElseEquation next = e.getElse();
      // Only an else of exactly this class joins the chain. Any other else node is printed as a
      // plain else block of its equation list, which ends the loop.
      if (next instanceof IfWhenEquation && next.getClass() == getClass()) {
        e = (IfWhenEquation) next;
        // Because the classes match, keyword() is also next's keyword: an if whose else is another
        // if with test b prints "elseif b then".
        p.print(s, indent + "else" + keyword() + " ");
      } else {
        p.print(s, indent + "else\n");
        printEquations(p, s, indent, next.getAbstractEquations());
        break;
      }
    }
    // The end line uses the indent passed to the first node of the chain.
    p.print(s, indent + "end " + keyword());
  }
}
