/*
 * A string literal holding its token text. Printing wraps the text in double quotes and applies no
 * escaping, so the text is written exactly as stored.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class StringLitExp extends Exp implements Cloneable {
  protected String tokenString_STRING;
  public StringLitExp(String p0) {
    setSTRING(p0);
  }
  public StringLitExp fullCopy() {
    return (StringLitExp) super.fullCopy();
  }
  public void setSTRING(String value) {
    tokenString_STRING = value;
  }
  public String getSTRING() {
    return tokenString_STRING;
  }
  protected String dumpString() {
    return " \"" + tokenString_STRING + "\"";
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "\"" + getSTRING() + "\"");
  }
}
