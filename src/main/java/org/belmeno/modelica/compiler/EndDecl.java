/*
 * Name written after end in a class definition, kept as a token string.
 */
package org.belmeno.modelica.compiler;

public class EndDecl extends ASTNode implements Cloneable {
  protected String tokenString_ID;
  public EndDecl(String p0) {
    setID(p0);
  }
  public EndDecl fullCopy() {
    return (EndDecl) super.fullCopy();
  }
  public void setID(String value) {
    tokenString_ID = value;
  }
  /**
   * Dump text is a space and the quoted ID, so ID Foo gives  "Foo".
   */
  protected String dumpString() {
    return " \"" + tokenString_ID + "\"";
  }
}
