/*
 * Base of algorithm statements; each has a comment in slot 0. prettyPrint wraps the subclass's
 * printStatement text, with the indent before it and the comment and ";" after it. The static
 * helpers print nested statement lists one level deeper and print if and when branch chains.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public abstract class Statement extends ASTNode implements Cloneable {
  public Statement() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public Comment getComment() {
    return (Comment) getChild(0);
  }
  /**
   * Prints a statement list one step further in, a line each.
   */
  protected static void printStatements(Printer p, PrintStream s, String indent, List<Statement> stmts) {
    for (Statement st : stmts) {
      st.prettyPrint(p, s, indent + "  ");
      // A newline after each nested statement lets the closing keyword start on its own line.
      p.print(s, "\n");
    }
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, indent);
    printStatement(p, s, indent);
    getComment().prettyPrint(p, s, indent);
    p.print(s, ";");
  }
  protected abstract void printStatement(Printer p, PrintStream s, String indent);
  /**
   * "if c then ... elseif d then ... else ... end if", or the same with when and elsewhen.
   */
  protected static void printBranches(Printer p, PrintStream s, String indent, List<StmtBranch> branches, String keyword) {
    for (int i = 0; i < branches.getNumChild(); i++) {
      StmtBranch b = branches.getChild(i);
      // The first branch follows the indent that prettyPrint already wrote. Later branches start
      // on a fresh line and need their own indent.
      if (i > 0)
        p.print(s, indent);
      if (b.hasTest()) {
        // With keyword "when", the first test prints "when c then" and later ones print "elsewhen
        // d then".
        p.print(s, (i > 0 ? "else" : "") + keyword + " ");
        b.getTest().prettyPrint(p, s, indent);
        p.print(s, " then\n");
      } else {
        // A branch without a test is the final else part.
        p.print(s, "else\n");
      }
      printStatements(p, s, indent, b.getStatements());
    }
    // No ";" here; prettyPrint adds the comment and the semicolon after "end when".
    p.print(s, indent + "end " + keyword);
  }
}
