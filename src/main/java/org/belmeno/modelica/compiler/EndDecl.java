package org.belmeno.modelica.compiler;

public class EndDecl extends ASTNode implements Cloneable {
  public EndDecl() {
    super();
  }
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
  public String getID() {
    return tokenString_ID;
  }
  protected String dumpString() {
    return " \"" + tokenString_ID + "\"";
  }
}
