/*
 * A description string kept as its token text. Printing adds only a leading space and no quotes,
 * unlike StringLitExp, which wraps its text in quotes.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class StringComment extends ASTNode implements Cloneable {
  protected String tokenString_Comment;
  public StringComment(String p0) {
    setComment(p0);
  }
  public StringComment fullCopy() {
    return (StringComment) super.fullCopy();
  }
  public void setComment(String value) {
    tokenString_Comment = value;
  }
  public String getComment() {
    return tokenString_Comment;
  }
  protected String dumpString() {
    return " \"" + tokenString_Comment + "\"";
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, " " + getComment());
  }
}
