/*
 * Reads a Modelica library from a directory or a single file, gathers its classes under one
 * synthetic package, and prints an s-expression graph of how the classes relate. main configures
 * the shared logger from the -logfile and -loglevel options and requires exactly one positional
 * input path. translateLibrary then has buildtree parse files into a package named "<top>", moves
 * the parsed classes into a Program whose library list gets the Modelica path, and hands each
 * eligible class to GraphBuilder. GraphBuilder recurses through packages and, for every other
 * class, prints one declaration line followed by has-superclass, uses-function and has-component
 * lines.
 */
package com.lanbetix.C2M2L;

import beaver.Parser;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.belmeno.modelica.compiler.AbstractEquation;
import org.belmeno.modelica.compiler.BinExp;
import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.ComponentDecl;
import org.belmeno.modelica.compiler.ConnectClause;
import org.belmeno.modelica.compiler.Element;
import org.belmeno.modelica.compiler.ElseEquation;
import org.belmeno.modelica.compiler.Equation;
import org.belmeno.modelica.compiler.Exp;
import org.belmeno.modelica.compiler.ExtendsClause;
import org.belmeno.modelica.compiler.ForClauseE;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.FunctionArguments;
import org.belmeno.modelica.compiler.FunctionCall;
import org.belmeno.modelica.compiler.FunctionCallEquation;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.IfExp;
import org.belmeno.modelica.compiler.IfWhenElseEquation;
import org.belmeno.modelica.compiler.IfWhenEquation;
import org.belmeno.modelica.compiler.LibNode;
import org.belmeno.modelica.compiler.List;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.NamedArgument;
import org.belmeno.modelica.compiler.NegExp;
import org.belmeno.modelica.compiler.NotExp;
import org.belmeno.modelica.compiler.Opt;
import org.belmeno.modelica.compiler.ParserHandler;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.Restriction;
import org.belmeno.modelica.compiler.SourceRoot;
import org.belmeno.modelica.compiler.StoredDefinition;
import org.belmeno.modelica.compiler.Within;
import org.belmeno.util.CompilerException;

public class LibraryGraph {
  /**
   * Shared by every static logging helper below; main strips its existing handlers and installs
   * one of its own.
   */
  private static Logger logger = Logger.getLogger("com.lanbetix.C2M2L.LibraryGraph");
  
  /**
   * The message is built with String.format from format and args, so a format with no args is used
   * as written unless it holds a % sequence. The throwable, when present, travels with the record
   * so the formatter can prefix it.
   */
  public static void error(Throwable x, String format, Object... args) {
    if (x != null) {
      logger.log(Level.SEVERE, String.format(format, args), x);
    } else {
      logger.log(Level.SEVERE, String.format(format, args));
    }
  }
  
  public static void warning(Throwable x, String format, Object... args) {
    if (x != null) {
      logger.log(Level.WARNING, String.format(format, args), x);
    } else {
      logger.log(Level.WARNING, String.format(format, args));
    }
  }
  
  public static void info(String format, Object ... args) {
    logger.log(Level.INFO, String.format(format, args));
  }

  /**
   * Logs at FINE, which passes the logger only when main has set the level to FINEST through
   * -loglevel=debug.
   */
  public static void debug(String format, Object ... args) {
    logger.log(Level.FINE, String.format(format, args));
  }
  
  /**
   * Turns each record into one line such as "(error)  java.io.IOException: msg" with two spaces
   * after the tag. A thrown exception's toString is put before the message. SEVERE, WARNING and
   * INFO get their own tags, and every other level, FINE and FINEST included, is tagged debug.
   */
  public static class MsgFormatter extends Formatter {
    @Override
    public String format(LogRecord rec) {
      String msg = formatMessage(rec);
      Level level = rec.getLevel();
      Throwable x = rec.getThrown();
      if (x != null) {
        msg = x.toString() + ": " + msg;
      } 
      String levelname = null;
      if (level == Level.SEVERE) {
        levelname = "error";
      } else if (level == Level.WARNING) {
        levelname = "warning";
      } else if (level == Level.INFO) {
        levelname = "info";
      } else {
        levelname = "debug";
      }
      return "(" + levelname + ") " + " " + msg + "\n";
    }
  }
  
  // FIXME: The name of this class is bad, because it parses program
  // options, not just command line arguments (both program options and
  // positional arguments).

  public static class ArgsParser {
    /**
     * Keys are option names without the leading dash. A later option with the same name overwrites
     * an earlier one.
     */
    private HashMap<String, String> opts = new HashMap<String,String>();
    private String args[] = null;
    public ArgsParser(String[] command_line_args) {
      ArrayList<String> positional = new ArrayList<String>();
      for (String arg : command_line_args) {
        // Each argument is trimmed before it is tested. "-loglevel=debug" stores loglevel to
        // "debug", "-x" stores x to "", and "-a=b=c" stores a to "b=c" because the split stops at
        // the first '='. Anything not starting with '-' becomes a positional argument.
        if (arg.trim().startsWith("-")) {
          String[] parts = arg.trim().substring(1).split("=", 2);
          opts.put(parts[0], parts.length > 1 ? parts[1] : "");
        } else {
          positional.add(arg.trim());
        }
      }
      args = positional.toArray(new String[positional.size()]);
    }
    /**
     * Returns null when the option was never given, and "" when it was given without '='.
     */
    public String opt(String key) {
      return opts.get(key);
    }

    public int nargs() {
      return args.length;
    }
    public String arg(int index) {
      // An index outside 0..nargs()-1 gives null rather than an exception.
      return ((index >= 0) && (index < args.length)) ? args[index] : null;
    }
  }

  /**
   * A visitor over class declarations. Subclasses decide which classes are eligible and what
   * transmogrify does. recurseOverPackage visits only the direct nested classes of a package.
   * Deeper nesting is reached because a subclass's transmogrify calls recurseOverPackage again
   * whenever it meets another package.
   */
  public static abstract class Transmogrifier {
    public boolean recurseOverPackageP(FullClassDecl cl) {
      Restriction restriction = cl.getRestriction();
      if (restriction == null) return false;
      // Only a restriction whose string form is exactly "package" counts. A class with no
      // restriction is treated as a non-package.
      if (restriction.toString().equals("package")) return true;
      return false;
    }
    public void recurseOverPackage(FullClassDecl cd) {
      
      for (ClassDecl c : cd.classes()) {
        if (((c instanceof FullClassDecl) && (eligibleP((FullClassDecl)c)))) {
          transmogrify((FullClassDecl)c);
        }
      }
    }
    public abstract boolean eligibleP(FullClassDecl cd);
    public abstract void transmogrify(FullClassDecl cd);
  }
  
  /**
   * Stays null until getModelicapath finds a value, so a failed lookup is repeated on the next
   * call.
   */
  private String modelica_path = null;
  
  private ArgsParser args = null;
  public LibraryGraph(ArgsParser ap) {
    args = ap;
  }
  
  /**
   * Computed on first call and cached. The order is the -modelicapath option, then MODELICAPATH,
   * then BELMENO_HOME/ThirdParty/MSL. If none is set it returns null, and every later call
   * checks again because null is never cached.
   */
  public String getModelicapath() {
    if (modelica_path == null) {
      String modelicapath = args.opt("modelicapath");
      // An option given with no value ("-modelicapath") yields "", which is treated the same as
      // leaving the option out.
      if ((modelicapath == null) || modelicapath.isEmpty()) {
        if (System.getenv("MODELICAPATH") != null) {
          modelicapath = System.getenv("MODELICAPATH");
        } else if (System.getenv("BELMENO_HOME") != null) {
          // With BELMENO_HOME set to /opt/b on a Unix system, this gives /opt/b/ThirdParty/MSL.
          modelicapath = System.getenv("BELMENO_HOME") + File.separator + "ThirdParty" + File.separator + "MSL";
        }
      } 
      modelica_path = modelicapath;
    }
    return modelica_path;
  }

  public boolean hasModelicaFileExt(String path) {
    // The test is case-sensitive, so "X.MO" is not treated as a Modelica file.
    return path.endsWith(".mo");
  }
  
  public static void main(String args[]) {
    ArgsParser ap = new ArgsParser(args);
    try {
      
      // Each removed handler is also reported on standard output.
      for (Handler h : logger.getHandlers()) {
        logger.removeHandler(h);
        System.out.println("removed " + h);
      }
      
      String logfile = ap.opt("logfile");
      Handler h = null;
      if (logfile != null) {
        h = new FileHandler(logfile);
      } else {
        h = new ConsoleHandler();
      }
      h.setFormatter(new MsgFormatter());
      logger.addHandler(h);
      // Without this, records would also reach the parent logger's handlers and could be printed a
      // second time in another format.
      logger.setUseParentHandlers(false);

      String loglevel = ap.opt("loglevel");
      if (loglevel != null) {
        if (loglevel.equals("info")) {
          logger.setLevel(Level.INFO);  
        } else if (loglevel.equals("error")) {
          logger.setLevel(Level.SEVERE);
        } else if (loglevel.equals("debug")) {
          // FINEST rather than FINE, so the FINE records written by debug() pass the logger's
          // level check.
          logger.setLevel(Level.FINEST);
        } else {
          // fall back to printing to System.[out|err]
          System.err.println ("Invalid loglevel '" + loglevel + "'.  Supported levels are debug, info, and error.");
          System.exit(1);
        }
      } else {
        // With no -loglevel, only warnings and errors are logged.
        logger.setLevel(Level.WARNING);
      }
      String outputfile = ap.opt("outputfile");
      // Zero inputs or more than one both raise here. The exception is caught below and logged,
      // and main then returns normally.
      if (ap.nargs() != 1) {
        throw new FileNotFoundException("exactly one input directory must be specified.");
      } else {
        new LibraryGraph(ap).translateLibrary(ap.arg(0),outputfile);
      }
    } catch (Exception x) {
      // Failures in logging setup, argument checks and translation all end here as one logged
      // error.
      error(x, "in main");
    }
  }
  
  private void translateLibrary(String inputlibrarypath, String outputfilepath) 
    throws IOException
  {
    // Rejects a missing input before any output file is created.
    File inputlibrary = new File(inputlibrarypath);
    if (!inputlibrary.exists()) { 
      throw new FileNotFoundException("Specified input library '" + inputlibrary + "' doesn't exist!"); 
    }
    PrintStream outputfile = System.out;
    // Without -outputfile the graph goes to standard output. With it, PrintStream(String) creates
    // the file or truncates an existing one.
    if (outputfilepath != null) { outputfile = new PrintStream(outputfilepath); }
    translateLibrary(inputlibrary, outputfile);
  }

  private void translateLibrary(File input, PrintStream output) {
    // A synthetic package that buildtree fills. The MPackage restriction makes it look like any
    // other package to findPackageWithName and the transmogrifier.
    FullClassDecl toppkg = new FullClassDecl();
    toppkg.setRestriction(new MPackage());
    toppkg.setName(new IdDecl("<top>"));

    try {
      buildtree(input, toppkg);
      
      Program p = new Program();
      SourceRoot sr = new SourceRoot(p);
      sr.setFileName("<top>");
      LibraryGraph.info("Modelica path is %s", this.getModelicapath());
      // Registers the Modelica path with the program's library list; this runs after parsing, so
      // only later name lookups can use it.
      p.getLibraryList().addLibraryDirectory(this.getModelicapath());

      List<Element> packages = new List<Element>();
      // The parsed classes are copied out of "<top>" into a StoredDefinition with an empty within
      // clause, so the program sees them as top-level elements and their names do not start with
      // "<top>".
      for (ClassDecl c : toppkg.classes()) packages.add(c);
      p.addUnstructuredEntity(new StoredDefinition(new Opt<Within>(), 
                                                   packages));
      translateProgram(sr,output);
    } catch (Exception x) {
      // Any failure in parsing or translation is logged with the input path and not rethrown.
      LibraryGraph.error(x, "in translateLibrary(%s)", input);
    }
  }

  private void translateProgram(SourceRoot sr, PrintStream output)
    throws FileNotFoundException, IOException, beaver.Parser.Exception,
    CompilerException
  {
    GraphBuilder transmogrifier = new GraphBuilder(output);
    // Only top-level elements are visited here. Nested classes are reached when transmogrify
    // recurses into a package.
    for (StoredDefinition sd : sr.getProgram().getUnstructuredEntitys()) {
      for (Element e : sd.getElements()) {
        if ((e instanceof FullClassDecl) && 
            transmogrifier.eligibleP((FullClassDecl)e)) {
          transmogrifier.transmogrify((FullClassDecl)e);
        }
      }
    }
  }
  
  /**
   * Returns the first nested class that is a FullClassDecl with a package restriction and the
   * exact given name, or null when there is none.
   */
  private FullClassDecl findPackageWithName(List<ClassDecl> classes, 
                                            String name) {
    for (ClassDecl c : classes) {
      if ((c instanceof FullClassDecl) && 
          (((FullClassDecl)c).getRestriction().isPackage()) &&
          (((FullClassDecl)c).name().equals(name))) {
        return ((FullClassDecl)c);
      }
    }
    return null;
  }

  /**
   * Maps the file tree onto the package tree. For a directory, it parses package.mo into pkg,
   * finds the package that file declared under the directory's name, and recurses into the
   * children with that package as the parent. For a file, it parses it and adds its top-level
   * classes to pkg. Example: Lib/package.mo declaring package Lib plus Lib/A.mo declaring model A
   * gives pkg containing Lib, which contains A.
   */
  private void buildtree(File input, FullClassDecl pkg) throws Exception {
    ParserHandler ph = new ParserHandler();
    if (input.isDirectory()) {
      // Directories that LibNode does not treat as structured libraries are skipped without a
      // message.
      if (!LibNode.isStructuredLib(input)) { return; }
      // explore top-level structured library
      // (1) find package.mo, and parse it
      buildtree(new File(input, "package.mo"), pkg);
      // (2) find best-guess package decl object for this dir
      FullClassDecl pkg_tmp = findPackageWithName(pkg.getClassDecls(), input.getName());
      // Without a matching package, none of the directory's children are parsed, so the whole
      // subtree is missing from the output.
      if (pkg_tmp == null) {
        // we shouldn't find no decl for this package.  this indicates
        // a serious problem.
        System.err.println("Directory " + input + 
                           " does not define a package named " + 
                           input.getName());
        return;
      }
      // (3) for each child file and directory
      File[] files = input.listFiles(new FileFilter() {
          public boolean accept (File f) {
            return ((f.isDirectory() && (!f.getName().startsWith(".")))
                    || ((hasModelicaFileExt(f.toString()) && 
                         (!f.getName().equals("package.mo")))));
          }
        });
      if (new File(input, "package.order").exists()) {
        // TODO: if package.order file exists, read it in and use it to
        // sort the filelist
      } 
      // parse the files
      for (File f : files) {
        // Children are added under the package declared by this directory, not under pkg, so
        // nesting follows the directory layout.
        buildtree(f, pkg_tmp);
      }
    } else {
      try {
        // Classes are added to pkg in the order the parser returns them.
        SourceRoot sr_tmp = ph.parseFile(input.getCanonicalPath());
        for (StoredDefinition sd : sr_tmp.getProgram().getUnstructuredEntitys()) {
          for (Element e : sd.getElements()) {
            if (e instanceof ClassDecl) {
              pkg.addClassDecl((ClassDecl)e);
            } else {
              // TODO: improve this error.  I don't know what to do if
              // I find elements that aren't FullClassDecls.
              LibraryGraph.error(null, "Non-FullClassDecl found: " + e);
            }
          }
        }
      } catch (FileNotFoundException x) {
        // A file that can't be read or parsed is logged and skipped, so the remaining files of the
        // library are still processed.
        LibraryGraph.error(x, "File %s not copied!", input);
      } catch (IOException x) {
        LibraryGraph.error(x, "File %s not copied!", input);
      } catch (beaver.Parser.Exception x) {
        LibraryGraph.error(x, "File %s not copied!", input);
      }
    }
  }

  /**
   * Writes one s-expression per line to output. Packages print nothing themselves. Each other
   * eligible class prints a declaration line and then its relationship lines.
   */
  private class GraphBuilder extends Transmogrifier {
    private PrintStream output = null;
    public GraphBuilder(PrintStream output) {
      this.output = output;
    } 
    /**
     * Packages are always eligible, so recursion reaches their contents. Any other class is
     * eligible unless isUnknown reports it as unknown.
     */
    public boolean eligibleP(FullClassDecl cd) {
      // accept packages and anything that isn't Unknown
      if (recurseOverPackageP(cd)) return true;
      return !cd.isUnknown();
    }

    /**
     * Collects the qualified names of called functions by walking the expression tree. For calls
     * it walks positional and named arguments too, and it also descends through binary, if, not
     * and negation expressions. Example: sin(x) + f(g(y)) yields sin, f and g, each resolved to
     * its qualified name. Expression kinds not listed here are only logged at debug level, so
     * calls inside them are not collected. Duplicate names are kept here.
     */
    java.util.List<String> usesFunctions(Exp e) {
      ArrayList<String> fns = new ArrayList<String>();
      if (e == null) {
        return null;
      }
      if (e instanceof FunctionCall) {
        // The recorded name comes from resolving the call to its class declaration, so the
        // standard-function filter below compares against that resolved qualified name, not the
        // text written in the call.
        fns.add(((FunctionCall)e).getName().findClassDecl().qualifiedName());
        if (((FunctionCall)e).hasFunctionArguments()) {
          FunctionArguments args = ((FunctionCall)e).getFunctionArguments();
          if (args.getNumExp() > 0) {
            for (Exp p : args.getExps()) { fns.addAll(usesFunctions(p)); }
          }
          if (args.getNumNamedArgument() > 0) {
            for (NamedArgument n : args.getNamedArguments()) { fns.addAll(usesFunctions(n.getExp())); }
          }
        }
      } else if (e instanceof BinExp) {
        fns.addAll(usesFunctions(((BinExp)e).getLeft()));
        fns.addAll(usesFunctions(((BinExp)e).getRight()));
      } else if (e instanceof IfExp) {
        fns.addAll(usesFunctions(((IfExp)e).getIfExp()));
        fns.addAll(usesFunctions(((IfExp)e).getThenExp()));
        fns.addAll(usesFunctions(((IfExp)e).getElseExp()));
      } else if (e instanceof NotExp) {
        fns.addAll(usesFunctions(((NotExp)e).getExp()));
      } else if (e instanceof NegExp) {
        fns.addAll(usesFunctions(((NegExp)e).getExp()));
      } else {
        LibraryGraph.debug("ignored expression of type " + e.getClass().getName());
      }
      return fns;
    }

    /**
     * Collects function names from one equation, recursing into the equations nested inside
     * compound equations. Equation kinds not listed here are logged at debug level and add
     * nothing.
     */
    java.util.List<String> usesFunctions(AbstractEquation e) {
      ArrayList<String> fns = new ArrayList<String>();
      if (e instanceof ConnectClause) {
        // connect clauses call no functions
      } else if (e instanceof FunctionCallEquation) {
        fns.addAll(usesFunctions(((FunctionCallEquation)e).getCall()));
      } else if (e instanceof Equation) {
        fns.addAll(usesFunctions(((Equation)e).getLeft()));
        fns.addAll(usesFunctions(((Equation)e).getRight()));
      } else if (e instanceof IfWhenElseEquation && !(e instanceof IfWhenEquation)) { 
        for (AbstractEquation e2 : ((IfWhenElseEquation)e).getAbstractEquations()) {
          fns.addAll(usesFunctions(e2));
        }
      } else if (e instanceof IfWhenEquation) {
        fns.addAll(usesFunctions(((IfWhenEquation)e).getTest()));
        for (AbstractEquation e2 : ((IfWhenEquation)e).getAbstractEquations()) {
          fns.addAll(usesFunctions(e2));
        }
        if (((IfWhenEquation)e).hasElse()) {
          fns.addAll(usesFunctions(((IfWhenEquation)e).getElse()));
        }
      } else if (e instanceof ElseEquation) {
        fns.addAll(usesFunctions(((IfWhenEquation)e).getTest()));
        for (AbstractEquation e2 : ((IfWhenEquation)e).getAbstractEquations()) {
          fns.addAll(usesFunctions(e2));
        }
      } else if (e instanceof ForClauseE) {
        // Only the body equations are scanned; the loop's iteration expressions are not.
        for (AbstractEquation e2 : ((ForClauseE)e).getAbstractEquations()) {
          fns.addAll(usesFunctions(e2));
        }
      } else {
        LibraryGraph.debug("ignored equation of type " + e.getClass().getName());
      }
      return fns;
    }
    
    /* begin standardModelicaFunctions */
    private final HashSet<String> standardModelicaFunctions = new HashSet<String>() {{
        // basic math
        add("min");
        add("max");
        add("abs");
        add("sign");
        add("sqrt");
        add("Integer");
        add("String");
        add("div");
        add("mod");
        add("rem");
        add("ceil");
        add("floor");
        add("integer");
        
        // trigonometry
        add("sin");
        add("cos");
        add("tan");
        add("asin");
        add("acos");
        add("atan");
        add("atan2");
        add("sinh");
        add("cosh");
        add("tanh");
        add("exp");
        add("log");
        add("log10");
        add("Modelica.Math.sin");
        add("Modelica.Math.cos");
        add("Modelica.Math.tan");
        add("Modelica.Math.asin");
        add("Modelica.Math.acos");
        add("Modelica.Math.atan");
        add("Modelica.Math.atan2");
        add("Modelica.Math.sinh");
        add("Modelica.Math.cosh");
        add("Modelica.Math.tanh");
        add("Modelica.Math.exp");
        add("Modelica.Math.log");
        add("Modelica.Math.log10");

        // built-in operator functions
        add("der");
        add("assert");
        add("pre");
        add("initial");
        add("noEvent");
        add("delay");
        add("terminal");
        add("smooth");
        add("sample");
        add("edge");
        add("change");
        add("reinit");
        add("cardinality");
        add("homotopy");
        add("semiLinear");
        add("Subtask.decouple");

        // reduction and promotion functions
        add("sum");
        add("product");
        add("promote");
        add("ndims");
        add("size");

        // array construction functions
        add("scalar");
        add("vector");
        add("matrix");
        add("identity");
        add("diagonal");
        add("zeros");
        add("ones");
        add("fill");
        add("linspace");

        // matrix algebra
        add("transpose");
        add("outerProduct");
        add("symmetric");
        add("cross");
        add("skew");

        // other MSL functions
        add("smooth");
        add("inStream");

        // others
        add("Unknown");
        }};
    /* end standardModelicaFunctions */

    private Set<String> removeStandardFunctions(java.util.List<String> fns) {
      // Building a HashSet merges duplicate names, so a function called several times gives one
      // line. The result follows hash order, not call order.
      HashSet<String> newlist = new HashSet<String>(fns);
      newlist.removeAll(standardModelicaFunctions);
      return newlist;
    }

    /**
     * Only equation sections are scanned for calls. Algorithm sections are not scanned and show up
     * only in the :has-algorithms flag. Example line: (uses-function "Lib.M" "Lib.Util.f").
     */
    private void functionLinks(FullClassDecl cd) {
      ArrayList<String> fns = new ArrayList<String>();

      String name = cd.qualifiedName();
      for (AbstractEquation e : cd.getEquationList()) {
        fns.addAll(usesFunctions(e));
      }
      for (String fname : removeStandardFunctions(fns)) {
        output.println("(uses-function \"" + name + "\" \"" + fname + "\")");
      }
    }

    /**
     * Types are gathered into a set, so two components of type Lib.R give one has-component line.
     * Only components whose type resolves to an eligible FullClassDecl are reported.
     */
    private void componentLinks(FullClassDecl cd) {
      HashSet<String> types = new HashSet<String>();

      String name = cd.qualifiedName();
      for (ComponentDecl d : cd.getComponentDeclList()) {
        ClassDecl cd2 = d.getClassName().findClassDecl();
        // TODO: determine if we need this eligibility test here
        if ((cd2 instanceof FullClassDecl) && (eligibleP((FullClassDecl)cd2))) {
          types.add(cd2.qualifiedName());
        }
      }
      for (String type : types) {
        output.println("(has-component \"" + name + "\" \"" + type + "\")");
      }
    }

    /**
     * Same filtering and merging as componentLinks, applied to the targets of extends clauses.
     */
    private void superclassLinks(FullClassDecl cd) {
      HashSet<String> superclasses = new HashSet<String>();

      String name = cd.qualifiedName();
      for (ExtendsClause c : cd.superClasses()) {
        ClassDecl cd2 = c.getSuper().findClassDecl();
        if ((cd2 instanceof FullClassDecl) && (eligibleP((FullClassDecl)cd2))) {
          superclasses.add(cd2.qualifiedName());
        }
      }
      for (String superclass : superclasses) {
        output.println("(has-superclass \"" + name + "\" \"" + superclass + "\")");
      }
    }

    /**
     * A package is only recursed into. Any other class prints a line like (<restriction> :name
     * "Lib.M" :has-algorithms t), with t when it has at least one algorithm section and nil
     * otherwise, then its superclass, function and component links in that order.
     */
    public void transmogrify(FullClassDecl cd) {
      if (recurseOverPackageP(cd)) {
        recurseOverPackage(cd);
      } else {
        String name = cd.qualifiedName();
        output.println("(" + cd.getRestriction().toString() + " :name \"" + name + "\"" +
                       " :has-algorithms " + ((cd.getNumAlgorithm() > 0) ? "t" : "nil") +
                       ")");
        
        superclassLinks(cd);
        functionLinks(cd);
        componentLinks(cd);
      }
    }
  }
}
