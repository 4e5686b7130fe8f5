package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * The printing strategy handed down through prettyPrint: every piece of source text, each class
 * name where a class is declared and each reference to a class go through it.
 */
public abstract class Printer {
  public abstract void print(PrintStream str, String text);

  public void printClassName(PrintStream str, ClassDecl cd) {
    // By default only the plain name is printed.
    print(str, cd.name());
  }

  public void printTypeReference(PrintStream str, Access access) {
    // Empty indent, since a type reference sits inside a line; subclasses can override this to
    // wrap the reference.
    access.prettyPrint(this, str, "");
  }
}
