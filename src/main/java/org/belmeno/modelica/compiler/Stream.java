/*
 * The stream prefix node. It inherits from TypePrefixFlow but prints "stream " instead, and the
 * trailing space separates the type that follows.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Stream extends TypePrefixFlow implements Cloneable {
  public Stream() {
    super();
  }
  public Stream fullCopy() {
    return (Stream) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "stream ");
  }
}
