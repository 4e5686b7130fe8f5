/*
 * A real literal kept as the unsigned number text from the source. Printing writes back the same
 * characters, for example 1.5e3 stays 1.5e3. dumpString shows the text in quotes.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class RealLitExp extends Exp implements Cloneable {
  protected String tokenString_UNSIGNED_NUMBER;
  public RealLitExp(String p0) {
    setUNSIGNED_NUMBER(p0);
  }
  public RealLitExp fullCopy() {
    return (RealLitExp) super.fullCopy();
  }
  public void setUNSIGNED_NUMBER(String value) {
    tokenString_UNSIGNED_NUMBER = value;
  }
  public String getUNSIGNED_NUMBER() {
    return tokenString_UNSIGNED_NUMBER;
  }
  protected String dumpString() {
    return " \"" + tokenString_UNSIGNED_NUMBER + "\"";
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, getUNSIGNED_NUMBER());
  }
}
