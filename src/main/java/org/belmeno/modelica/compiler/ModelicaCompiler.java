package org.belmeno.modelica.compiler;

import beaver.Parser;
import java.io.IOException;
import org.belmeno.util.CompilerException;
import org.belmeno.util.OptionRegistry;

/**
 * Parses model files into one program, with the options (such as MODELICAPATH) it is given.
 */
public class ModelicaCompiler {
  private final OptionRegistry options;

  public ModelicaCompiler(OptionRegistry options) {
    this.options = options;
  }
  /**
   * A source root whose program holds one stored definition per file.
   */
  public SourceRoot parseModel(String[] files) throws IOException, Parser.Exception, CompilerException {
    Program p = new Program();
    SourceRoot sr = new SourceRoot(p);
    ParserHandler ph = new ParserHandler();
    for (String file : files) {
      // The extension is checked before parsing; one bad name aborts the whole run and no root is
      // returned.
      if (!hasModelicaFileExt(file))
        throw new CompilerException("Not a Modelica file: " + file);
      // Each file's first stored definition is added to the shared program, in argument order.
      p.addUnstructuredEntity(ph.parseFile(file).getProgram().getUnstructuredEntity(0));
    }
    // The first file names the root; with no files the name stays unset.
    if (files.length > 0)
      sr.setFileName(files[0]);
    return sr;
  }
  public boolean hasModelicaFileExt(String file) {
    return file.endsWith(".mo");
  }
  public String getModelicapath() {
    return options.getStringOption("MODELICAPATH");
  }
}
