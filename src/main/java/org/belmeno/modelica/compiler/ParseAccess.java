/*
 * A parsed reference to a named element, such as a type or package name. It keeps the name as a
 * token string and has one child slot, an Opt that holds array subscripts when they are present.
 * The Opt is never null for a built instance, so the has and get calls on subscripts work whether
 * or not any were written. Printing writes the name and then any subscripts.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ParseAccess extends Access implements Cloneable {
  public ParseAccess() {
    super();
  }
  protected String tokenString_ID;
  public ParseAccess(String p0, Opt<ArraySubscripts> p1) {
    setID(p0);
    setChild(p1, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public ParseAccess fullCopy() {
    return (ParseAccess) super.fullCopy();
  }
  public void setID(String value) {
    tokenString_ID = value;
  }
  public String getID() {
    return tokenString_ID;
  }
  public boolean hasArraySubscripts() {
    return getArraySubscriptsOpt().getNumChild() != 0;
  }
  public ArraySubscripts getArraySubscripts() {
    return getArraySubscriptsOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ArraySubscripts> getArraySubscriptsOpt() {
    return (Opt<ArraySubscripts>) getChild(0);
  }
  protected String dumpString() {
    return " \"" + tokenString_ID + "\"";
  }
  /**
   * Passes an empty Opt, so hasArraySubscripts is false for a reference made from a name alone.
   */
  public ParseAccess(String id) {
    this(id, new Opt<ArraySubscripts>());
  }
  public String name() {
    return getID();
  }
  /**
   * Keeps the text after the last dot: "A.B.C" gives "C". A name with no dot makes lastIndexOf
   * return -1, so the whole name is kept.
   */
  public String getId() {
    return getID().substring(getID().lastIndexOf('.') + 1);
  }
  public Access getFirstAccess() {
    return this;
  }
  /**
   * The reference is its own first access, so nothing remains once that access is stripped.
   */
  public Access stripFirstAccess() {
    return null;
  }
  public ArraySubscripts arraySubscripts() {
    return getArraySubscripts();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, getID());
    // Subscripts follow the name directly with no space, as in x[2].
    if (hasArraySubscripts())
      getArraySubscripts().prettyPrint(p, s, indent);
  }
}
