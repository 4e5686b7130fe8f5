/*
 * A type prefix that prints the keyword "input" with a trailing space, so the text that follows
 * needs no separator.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Input extends TypePrefixInputOutput implements Cloneable {
  public Input() {
    super();
  }
  public Input fullCopy() {
    return (Input) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "input ");
  }
}
