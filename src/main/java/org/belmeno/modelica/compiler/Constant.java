/*
 * Variability prefix printed as "constant " with a trailing space, so the type follows directly in
 * ComponentDecl.printDecl.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Constant extends TypePrefixVariability implements Cloneable {
  public Constant() {
    super();
  }
  public Constant fullCopy() {
    return (Constant) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "constant ");
  }
}
