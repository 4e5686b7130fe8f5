package org.belmeno.modelica.compiler;

/**
 * The restriction for record classes; the prettyPrint it inherits from Restriction writes
 * "record".
 */
public class Record extends Restriction implements Cloneable {
  public Record() {
    super();
  }
  public Record fullCopy() {
    return (Record) super.fullCopy();
  }
  protected String keyword() {
    return "record";
  }
}
