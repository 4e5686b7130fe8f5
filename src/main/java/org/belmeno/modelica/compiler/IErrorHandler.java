package org.belmeno.modelica.compiler;

/**
 * Receives the errors, compliance problems and warnings found in a tree.
 */
public interface IErrorHandler {
  void error(String msg, ASTNode node);
  void compliance(String msg, ASTNode node);
  void warning(String msg, ASTNode node);
  /**
   * Attaches to a root; callers go on with the handler it returns.
   */
  IErrorHandler connectTo(Root root);
}
