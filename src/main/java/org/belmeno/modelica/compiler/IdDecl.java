/*
 * A leaf node naming a declared identifier by its token text; name() returns that text unchanged.
 */
package org.belmeno.modelica.compiler;

public class IdDecl extends ASTNode implements Cloneable {
  protected String tokenString_ID;
  public IdDecl(String p0) {
    setID(p0);
  }
  public IdDecl fullCopy() {
    return (IdDecl) super.fullCopy();
  }
  public void setID(String value) {
    tokenString_ID = value;
  }
  public String getID() {
    return tokenString_ID;
  }
  protected String dumpString() {
    // For tree dumps: an ID of x gives a space and then "x" in quotes.
    return " \"" + tokenString_ID + "\"";
  }
  public String name() {
    return getID();
  }
}
