package org.belmeno.util;

/**
 * A fault found while compiling a model.
 */
public class CompilerException extends Exception {
  /**
   * A checked exception, so callers must declare or catch it.
   */
  public CompilerException(String message) {
    super(message);
  }
}
