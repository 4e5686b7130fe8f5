/*
 * An integer literal kept as its token text rather than as a number, and printed back exactly as
 * stored.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class IntegerLitExp extends Exp implements Cloneable {
  protected String tokenString_UNSIGNED_INTEGER;
  public IntegerLitExp(String p0) {
    setUNSIGNED_INTEGER(p0);
  }
  public IntegerLitExp fullCopy() {
    return (IntegerLitExp) super.fullCopy();
  }
  public void setUNSIGNED_INTEGER(String value) {
    tokenString_UNSIGNED_INTEGER = value;
  }
  public String getUNSIGNED_INTEGER() {
    return tokenString_UNSIGNED_INTEGER;
  }
  /**
   * For tree dumps: a token of 42 gives a space and then "42" in quotes.
   */
  protected String dumpString() {
    return " \"" + tokenString_UNSIGNED_INTEGER + "\"";
  }
  /**
   * Builds the literal from an int through Integer.toString, so 42 is stored as the token "42".
   */
  public IntegerLitExp(int value) {
    this(Integer.toString(value));
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, getUNSIGNED_INTEGER());
  }
}
