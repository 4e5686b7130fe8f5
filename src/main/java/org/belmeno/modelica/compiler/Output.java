package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * A type prefix that prints the keyword "output" with a trailing space, so the text that follows
 * needs no separator.
 */
public class Output extends TypePrefixInputOutput implements Cloneable {
  public Output() {
    super();
  }
  public Output fullCopy() {
    return (Output) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "output ");
  }
}
