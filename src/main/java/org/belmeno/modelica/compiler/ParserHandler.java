/*
 * Turns Modelica source into trees. A file is read as UTF-8 and parsed into a single stored
 * definition. Every node of that tree is stamped with the file name, and the tree is wrapped in a
 * new Program and SourceRoot. A string is parsed with the expression goal and yields one
 * expression.
 */
package org.belmeno.modelica.compiler;

import beaver.Parser;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * Parses Modelica files and expressions.
 */
public class ParserHandler {
  /**
   * A source root whose program holds the one stored definition of the file.
   */
  public SourceRoot parseFile(String fileName) throws IOException, Parser.Exception {
    // The try-with-resources block closes the reader and its file even when the parse throws.
    try (Reader r = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8)) {
      ModelicaParser parser = new ModelicaParser();
      parser.setFileName(fileName);
      StoredDefinition sd = (StoredDefinition) parser.parse(new ModelicaScanner(r));
      // Stamping must happen before the tree is wrapped, so every parsed node carries its source
      // file name.
      setFileName(sd, fileName);
      Program p = new Program();
      p.addUnstructuredEntity(sd);
      SourceRoot sr = new SourceRoot(p);
      sr.setFileName(fileName);
      return sr;
    }
  }
  public Exp parseModelicaExpString(String text) throws IOException, Parser.Exception {
    ModelicaParser parser = new ModelicaParser();
    // "<expression>" serves as the file name for text that comes from no file.
    parser.setFileName("<expression>");
    return (Exp) parser.parse(new ModelicaScanner(new StringReader(text)), ModelicaParser.AltGoals.expression);
  }
  private static void setFileName(ASTNode node, String fileName) {
    node.fileName = fileName;
    // Uses the NoTransform accessors so the walk sees the children as parsed, and it skips empty
    // slots before recursing.
    for (int i = 0; i < node.getNumChildNoTransform(); i++)
      if (node.getChildNoTransform(i) != null)
        setFileName(node.getChildNoTransform(i), fileName);
  }
}
