package org.belmeno.modelica.compiler;

/**
 * Evaluation state shared by all nodes. boundariesCrossed counts the rewrites done, so a cached
 * attribute computed while the count changed is not trusted.
 */
public class ASTNode$State {
  /**
   * ASTNode.getChild adds one each time a rewrite replaces a child.
   */
  public int boundariesCrossed = 0;
}
