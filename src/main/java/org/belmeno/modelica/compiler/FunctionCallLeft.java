/*
 * One output place on the left of a function call, holding an optional access; an empty Opt marks
 * an output that is skipped.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class FunctionCallLeft extends ASTNode implements Cloneable {
  public FunctionCallLeft(Opt<Access> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public FunctionCallLeft fullCopy() {
    return (FunctionCallLeft) super.fullCopy();
  }
  public boolean hasAccess() {
    // Check this before getAccess, which returns null when the Opt is empty.
    return getAccessOpt().getNumChild() != 0;
  }
  public Access getAccess() {
    return getAccessOpt().getChild(0);
  }
  public void setAccess(Access node) {
    getAccessOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Access> getAccessOpt() {
    return (Opt<Access>) getChild(0);
  }
  /**
   * Prints "(a, , b)": an output left out stays an empty place.
   */
  public static void printLefts(Printer p, PrintStream s, List<FunctionCallLeft> lefts) {
    p.print(s, "(");
    // sep starts empty so the first place has no leading comma, and it is set after every place,
    // even an empty one, so the empty place still keeps its comma.
    String sep = "";
    for (FunctionCallLeft l : lefts) {
      p.print(s, sep);
      // A place without an access prints nothing between its separators; an access prints with
      // empty indent because it sits inline.
      if (l.hasAccess())
        l.getAccess().prettyPrint(p, s, "");
      sep = ", ";
    }
    p.print(s, ")");
  }
}
