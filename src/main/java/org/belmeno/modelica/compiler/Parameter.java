package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * A variability prefix that prints the keyword "parameter" with a trailing space, so the following
 * type needs no separator.
 */
public class Parameter extends TypePrefixVariability implements Cloneable {
  public Parameter() {
    super();
  }
  public Parameter fullCopy() {
    return (Parameter) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "parameter ");
  }
}
