/*
 * Variability prefix printed as "discrete " with a trailing space, as Constant is, so the type
 * prints directly after it.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Discrete extends TypePrefixVariability implements Cloneable {
  public Discrete() {
    super();
  }
  public Discrete fullCopy() {
    return (Discrete) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "discrete ");
  }
}
