package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Writes Modelica source text as it is.
 */
public class PrettyPrinter extends Printer {
  public void print(PrintStream str, String text) {
    // Text goes out unchanged, with no escaping of quotes or markup.
    str.print(text);
  }
}
