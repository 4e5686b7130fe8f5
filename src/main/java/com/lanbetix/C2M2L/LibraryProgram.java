package com.lanbetix.C2M2L;

import java.io.File;
import java.io.IOException;
import org.belmeno.modelica.compiler.FullClassDecl;

/**
 * The base of the tools that read libraries: their argument parser, the package walker, the log
 * and the library path, as FindImperatives has them.
 */
public class LibraryProgram {
  /**
   * FindImperatives' parser, where a Java system property can also give a value.
   */
  public static class ArgsParser extends FindImperatives.ArgsParser {
    public ArgsParser(String[] command_line_args) {
      super(command_line_args);
    }
    /**
     * The system property key if it is set, else dflt.
     */
    public String property(String key, String dflt) {
      return System.getProperty(key, dflt);
    }
  }

  public static abstract class Transmogrifier extends FindImperatives.Transmogrifier {
  }

  protected Msg logger;
  private final FindImperatives finder;

  /**
   * Sets up the log from -loglevel (debug, info or error) and -logfile, as FindImperatives does.
   */
  public LibraryProgram(ArgsParser args) {
    // The finder is built first and serves the library path and the package walk below.
    finder = new FindImperatives(args);
    String loglevel = args.opt("loglevel");
    // An unset loglevel is allowed and gives Msg's default of errors and warnings. Any other word
    // ends the process with status 1 before a log is made.
    if (loglevel != null && !loglevel.matches("debug|info|error")) {
      System.err.println("Invalid loglevel '" + loglevel + "'.  Supported levels are debug, info, and error.");
      System.exit(1);
    }
    try {
      // The log is named after the runtime class, so each subclass logs under its own name. A log
      // file that cannot be opened is rethrown unchecked.
      logger = new Msg(getClass().getName(), args.opt("logfile"), loglevel);
    } catch (IOException x) {
      throw new RuntimeException(x);
    }
  }
  public void debug(String format, Object... parms) {
    logger.debug(format, parms);
  }
  public void info(String format, Object... parms) {
    logger.info(format, parms);
  }
  public void warning(Throwable thrown, String format, Object... parms) {
    logger.warning(thrown, format, parms);
  }
  public void error(Throwable thrown, String format, Object... parms) {
    logger.error(thrown, format, parms);
  }
  public String getModelicapath() {
    return finder.getModelicapath();
  }
  /**
   * Adds the classes of a structured library directory (or a file) into pkg.
   */
  public void buildtree(File input, FullClassDecl pkg) throws Exception {
    finder.buildtree(input, pkg);
  }
}
