/*
 * A connector whose only shown difference is the keyword text, "expandable connector", returned by
 * keyword().
 */
package org.belmeno.modelica.compiler;

public class ExpandableConnector extends Connector implements Cloneable {
  public ExpandableConnector() {
    super();
  }
  public ExpandableConnector fullCopy() {
    return (ExpandableConnector) super.fullCopy();
  }
  protected String keyword() {
    return "expandable connector";
  }
}
