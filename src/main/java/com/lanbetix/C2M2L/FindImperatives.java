/*
 * Parses a directory tree of Modelica source into a synthetic top package, loads it into a
 * compiler Program with the Modelica library path, and walks every eligible class. For each class
 * it records whether the class has algorithm sections, either directly or through superclasses and
 * component types, and which non-builtin functions it calls. main reads the options, sets up the
 * logger and calls translateLibrary(String, String, boolean). That method validates the
 * directories, gets the results from translateLibrary(File), which runs buildtree and then
 * translateProgram, and prints them. The results are a class count, a map of flagged classes and a
 * set of every non-builtin function name, and FindImperativeCode accumulates them across its
 * transmogrify calls.
 */
package com.lanbetix.C2M2L;

import beaver.Parser;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
import org.belmeno.modelica.compiler.Function;
import org.belmeno.modelica.compiler.FunctionArguments;
import org.belmeno.modelica.compiler.FunctionCall;
import org.belmeno.modelica.compiler.FunctionCallEquation;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.IfExp;
import org.belmeno.modelica.compiler.IfWhenElseEquation;
import org.belmeno.modelica.compiler.IfWhenEquation;
import org.belmeno.modelica.compiler.LibNode;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.NamedArgument;
import org.belmeno.modelica.compiler.NegExp;
import org.belmeno.modelica.compiler.NotExp;
import org.belmeno.modelica.compiler.Opt;
import org.belmeno.modelica.compiler.ParserHandler;
import org.belmeno.modelica.compiler.PrettyPrinter;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.Record;
import org.belmeno.modelica.compiler.Restriction;
import org.belmeno.modelica.compiler.SourceRoot;
import org.belmeno.modelica.compiler.StoredDefinition;
import org.belmeno.modelica.compiler.Within;
import org.belmeno.util.CompilerException;

public class FindImperatives {
    /**
     * Shared by the static log helpers below. main strips its handlers and installs a single
     * handler with MsgFormatter.
     */
    private static Logger logger =
        Logger.getLogger("com.lanbetix.C2M2L.FindImperatives");

    /**
     * Builds the message with String.format before logging, so the formatting runs even when
     * SEVERE is filtered out. The throwable is attached only when it is non-null.
     */
    public static void 
    error(Throwable thrown, String format, Object... parms) {
        if (thrown != null) {
            logger.log(Level.SEVERE, String.format(format, parms), thrown);
        } else {
            logger.log(Level.SEVERE, String.format(format, parms));
        }
    }

    /**
     * Same as error, but at WARNING. The default level set in main lets these through.
     */
    public static void
    warning(Throwable thrown, String format, Object... parms) {
        if (thrown != null) {
            logger.log(Level.WARNING, String.format(format, parms), thrown);
        } else {
            logger.log(Level.WARNING, String.format(format, parms));
        }
    }

    /**
     * Logs at INFO, which is hidden unless -loglevel=info or -loglevel=debug is given.
     */
    public static void
    info(String format, Object... parms) {
        logger.log(Level.INFO, String.format(format, parms));
    }

    /**
     * Logs at FINE, so output appears only when main sets FINEST through -loglevel=debug.
     */
    public static void
    debug(String format, Object... parms) {
        logger.log(Level.FINE, String.format(format, parms));
    }
    
    /**
     * Produces one line per record: the level name in parentheses, two spaces, then the message.
     * An attached throwable's toString is placed in front of the message, so a WARNING carrying an
     * IOException prints as "(warning)  java.io.IOException: <detail>: <msg>".
     */
    public static class MsgFormatter extends Formatter {
        public String format(LogRecord record) {
            String msg = formatMessage(record);
            Level level = record.getLevel();
            Throwable thrown = record.getThrown();
            if (thrown != null) {
                msg = thrown.toString() + ": " + msg;
            }
            
            String levelname = null;
            // Only the three standard levels get their own names. Any other level, such as FINE or
            // CONFIG, prints as "debug".
            if (level == Level.SEVERE) {
                levelname = "error";
            } else if (level == Level.WARNING) {
                levelname = "warning";
            } else if (level == Level.INFO) {
                levelname = "info";
            } else {
                levelname = "debug";
            }

            return "(" + levelname + ")  " + msg + "\n";
        }
    }

    /**
     * Splits command-line words into dash options and positional arguments. For example,
     * "-loglevel=debug -wordy lib" gives opts {loglevel: "debug", wordy: ""} and args ["lib"].
     */
    public static class ArgsParser {
        private HashMap<String, String> opts = new HashMap<String, String>();
        private String[] args = null;

        public ArgsParser(String[] command_line_args) {
            ArrayList<String>positional = new ArrayList<String>();
            for (String arg : command_line_args) {
                // Words are trimmed before testing, so " -x" still counts as an option. Only the
                // first dash is removed, so "--x" gives the key "-x".
                if (arg.trim().startsWith("-")) {
                    // The split limit of 2 keeps any further '=' in the value, so "-a=b=c" maps a
                    // to "b=c". For a repeated key, the HashMap keeps the last value.
                    String[] parts = arg.trim().substring(1).split("=", 2); 
                    opts.put(parts[0], parts.length > 1 ? parts[1] : "");
                } else {
                    positional.add(arg.trim());
                }
            }
            args = positional.toArray(new String[positional.size()]);
        }       
        
        /**
         * Returns null for an absent option and "" for a bare flag, which is why main tests wordy
         * with a non-null check.
         */
        public String opt(String key) {
            return opts.get(key);
        }

        public int nargs() {
            return args.length;
        }

        /**
         * Returns null for any index outside the positional list instead of throwing.
         */
        public String arg(int index) {
            if (index >= 0 && index < args.length) {
                return args[index];
            }
            return null;
        }        
    }

    /**
     * Template for a walk over class declarations. Subclasses decide which classes are eligible
     * and what to do with each one, and the defaults here let packages be walked recursively.
     */
    public static abstract class Transmogrifier {
        /**
           By default assume that if the restriction is a package, we
           should recurse over its elements and process them.
         */
        public boolean recurseOverPackageP(FullClassDecl cl) {
            Restriction restriction = cl.getRestriction();
            if (restriction == null) {
                return false;
            } else {
                // The restriction is matched by its string form, so only a restriction that prints
                // exactly as "package" counts.
                if (restriction.toString().equals("package")) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
           By default simply recurse over all the transmogrifiable
           classes.
        */
        public void recurseOverPackage(FullClassDecl cd) {
            // Classes that are not FullClassDecl, or that fail eligibleP, are skipped silently.
            // Because transmogrify can call back into this method for nested packages, the walk is
            // depth-first.
            for (ClassDecl c : cd.classes()) {
                if (c instanceof FullClassDecl
                    && eligibleP((FullClassDecl) c)) {
                    transmogrify((FullClassDecl) c);
                }
            }
        }

        public abstract boolean eligibleP(FullClassDecl cd);
        public abstract void transmogrify(FullClassDecl cd);
    }

    /**
     * Kept so that getModelicapath can read the -modelicapath option.
     */
    private ArgsParser args;
    public FindImperatives(ArgsParser ap) {
        args = ap;
    }

    private String modelica_path = null;
    /**
     * Resolved once and cached. The -modelicapath option wins, then the MODELICAPATH environment
     * variable, then BELMENO_HOME/ThirdParty/MSL. If none is set, the result stays null, and
     * because the cache test is on null it is recomputed on every call.
     */
    public String getModelicapath() {
        if (modelica_path == null) {
            String modelicapath = args.opt("modelicapath");
            // An empty "-modelicapath=" counts the same as leaving the option out, so the
            // environment variables are used instead.
            if (modelicapath == null || modelicapath.isEmpty()) {
                if (System.getenv("MODELICAPATH") != null) {
                    modelicapath = System.getenv("MODELICAPATH");
                } else if (System.getenv("BELMENO_HOME") != null) {
                    modelicapath = System.getenv("BELMENO_HOME")
                        + File.separator + "ThirdParty"
                        + File.separator + "MSL";
                }
            } 
            modelica_path = modelicapath;
        }
        return modelica_path;
    }

    /**
     * The suffix test is case-sensitive, so "A.MO" is not treated as a Modelica file.
     */
    public boolean hasModelicaFileExt(String path) {
        return path.endsWith(".mo");
    }
    
    /**
     * Options read: logfile, loglevel, outputdirectory, wordy and modelicapath, plus exactly one
     * positional input directory. Every exception is logged instead of escaping.
     */
    public static void main(String[] clargs) {
        ArgsParser args = new ArgsParser(clargs); 

        try {
            // Remove all existing handlers from the logger
            for (Handler h : logger.getHandlers()) {
                logger.removeHandler(h);
                System.out.println("removed " + h);
            }
            
            String logfile = args.opt("logfile");
            Handler h = null;
            if (logfile != null) {
                // FileHandler treats the value as a logging file pattern, so sequences such as %t
                // or %h in it are expanded.
                h = new FileHandler(logfile);
            } else {
                h = new ConsoleHandler();
            }
            h.setFormatter(new MsgFormatter());
            logger.addHandler(h);
            logger.setUseParentHandlers(false);
            
            String loglevel = args.opt("loglevel");
            // Only "info", "error" and "debug" are accepted, and any other value exits with status
            // 1. When the option is absent, the level is WARNING.
            if (loglevel != null) {
                if (loglevel.equals("info")) {
                    logger.setLevel(Level.INFO);
                } else if (loglevel.equals("error")) {
                    logger.setLevel(Level.SEVERE);
                } else if (loglevel.equals("debug")) {
                    logger.setLevel(Level.FINEST);
                } else {
                    System.err.println("Invalid loglevel '" + loglevel
                                       + "'.  Supported levels are debug, info, and error.");
                    System.exit(1);
                }
            } else {
                logger.setLevel(Level.WARNING);
            }
            
            String outputdirectory = args.opt("outputdirectory");
                
            // Having zero or several positional arguments ends up in the catch below and is
            // reported as a SEVERE log record.
            if (args.nargs() != 1) {
                throw new FileNotFoundException("exactly one input directory must be specified.");
            }

            // Only the presence of the flag matters. "-wordy" and "-wordy=no" both turn on the
            // detailed listing.
            boolean wordy = args.opt("wordy") != null;
            
            new FindImperatives(args).translateLibrary(args.arg(0), outputdirectory, wordy);
        } catch (Exception x) {
            // This also catches a failure to open the log file, in which case the record goes to a
            // logger whose handlers have already been removed.
            error(x, "in main"); 
        }
    }

    /**
     * Checks that the input exists and prepares the output directory, creating it with any missing
     * parents. It then runs the analysis and prints a one-line summary. With wordy set, it also
     * prints per-class details and two sorted lists.
     */
    private void translateLibrary(String inputlibrarypath,
                                  String outputdirectorypath,
                                  boolean wordy)
        throws IOException {
        File inputlibrary = new File(inputlibrarypath);
        if (!inputlibrary.exists()) {
            throw new FileNotFoundException("Specified input library '"
                                            + inputlibrary + "' doesn't exist!");
        }

        if (outputdirectorypath != null) {
            File outputdirectory = new File(outputdirectorypath);
            if (! outputdirectory.exists()) {
                outputdirectory.mkdirs();
            } else if (! outputdirectory.isDirectory()) { 
                throw new FileNotFoundException("Specified output directory '"
                                                + outputdirectory + "' already exists as an ordinary file.");
            }
        } else {
            new File(".");
        }

        // A null result means parsing or setup failed and was already logged, so nothing is
        // printed.
        FindImperativeCode found = translateLibrary(inputlibrary);
        if (found == null) {
            return;
        }

        // counter counts classes with algorithms directly or inherited, and counter2 counts only
        // direct ones. Every direct class is therefore counted in both.
        int counter = 0;
        int counter2 = 0;
        for (WhatsWrong w : found.classes_using_imperatives.values()) {
            if (w.hasAlgorithm) {
                counter++;
            }
            if (w.hasAlgorithmDirectly) {
                counter2++;
            }
        }

        // All percentages divide by classCounter, which counts every non-package class visited,
        // not just the flagged ones. With 200 visited, 30 flagged, 10 direct and 20 total, this
        // prints "30 out of 200 (15.0%) … 10 (5.0%) … 20 (10.0%)". The line has no newline; the
        // branches below end it.
        System.out.printf("%d out of %d (%.1f%%) use imperatives, %d (%.1f%%) have algorithms directly, %d (%.1f%%) have or inherit algorithms",
                          found.classes_using_imperatives.size(),
                          found.classCounter,
                          found.classes_using_imperatives.size() * 100.0 / found.classCounter,
                          counter2,
                          (double) (counter2 * 100) / found.classCounter,
                          counter,
                          (double) (counter * 100) / found.classCounter);

        if (wordy) {
            System.out.printf(":\n");

            // HashMap order is unspecified, so this per-class listing is unsorted, unlike the two
            // lists that follow.
            for (String key : found.classes_using_imperatives.keySet()) {
                WhatsWrong w = found.classes_using_imperatives.get(key);
                // When a class only calls functions, this prints "name: " followed directly by
                // "calls functions …", with no comma in between.
                System.out.printf("%s: %s",
                                  key,
                                  w.hasAlgorithm ? "has algorithm(s)" : "");
                if (w.callsFunctions.size() > 0) {
                    if (w.hasAlgorithm) {
                        System.out.printf(", ");
                    }
                    
                    System.out.printf("calls functions ");
                    int i = 0;
                    for (String s : w.callsFunctions) {
                        if (i > 0) {
                            System.out.printf(", ");
                        }
                        System.out.printf("'%s'", s);
                        i++;
                    }
                }
                System.out.println("");
            }
            
            System.out.println("All functions called:");
            // Sorted copy of the union of non-builtin function names gathered from every class
            // examined.
            List<String> functions = Arrays.asList(found.allFunctions.toArray(new String[0]));
            Collections.sort(functions);
            for (String key : functions) {
                System.out.println("   " + key);
            }
            
            System.out.println("All models/blocks with algorithm sections:");
            // Sorted flagged names. Only classes with direct or inherited algorithms are listed,
            // followed by their restriction, for example "(model)", and "(directly)" when the
            // algorithm is their own.
            List<String> models = Arrays.asList(found.classes_using_imperatives.keySet().toArray(new String[0]));
            Collections.sort(models);
            for (String key : models) {
                WhatsWrong w = found.classes_using_imperatives.get(key);
                if (w.hasAlgorithm) {
                    System.out.println("   " + key + " (" + w.classdecl.getRestriction().toString() + ")"
                                       + (w.hasAlgorithmDirectly ? " (directly)" : ""));
                }
            }
        } else {
            System.out.println("");
        }
    }
    
    /**
     * Gathers every parsed class under a synthetic package named <top>, then moves its top-level
     * classes into one StoredDefinition of a fresh Program. The Modelica path is registered as a
     * library directory before the walk runs. Any failure is logged and gives null.
     */
    private FindImperativeCode translateLibrary(File input) {
        new ParserHandler();
        
        FullClassDecl toppkg = new FullClassDecl();
        toppkg.setRestriction(new MPackage());
        toppkg.setName(new IdDecl("<top>"));
        
        try {
            // Fills toppkg recursively. Directory packages become nested FullClassDecls inside it.
            buildtree(input, toppkg);
        
            Program p = new Program();
            SourceRoot sr = new SourceRoot(p);
            sr.setFileName("<top>");
            info("Modelica path is %s", getModelicapath());
            p.getLibraryList().addLibraryDirectory(getModelicapath());
            org.belmeno.modelica.compiler.List<Element> packages =
                new org.belmeno.modelica.compiler.List<Element>();
        
            // Only the direct children of <top> are copied. Deeper classes stay reachable through
            // their enclosing packages.
            for (ClassDecl c: toppkg.classes()) {
                packages.add(c);
            }
            
            p.addUnstructuredEntity(new StoredDefinition(new Opt<Within>(), packages));
        
            return translateProgram(sr);
        } catch (Exception x) {
            error(x, "in translateLibrary(%s)", input);
            // Returns null on any failure, after reporting it; the caller then prints nothing.
            return null;
        }
    }

    /**
     * Passes every eligible FullClassDecl element of the program to one FindImperativeCode
     * instance. That instance recurses into packages and counts the other classes, so it is
     * returned with all of its accumulated results.
     */
    private FindImperativeCode translateProgram(SourceRoot sr)
        throws FileNotFoundException, IOException, Parser.Exception, CompilerException {
        
        new PrettyPrinter();
        FindImperativeCode transmogrifier =
            new FindImperativeCode();

        for (StoredDefinition sd : sr.getProgram().getUnstructuredEntitys()) {
            for (Element e : sd.getElements()) {
                if (e instanceof FullClassDecl &&
                    transmogrifier.eligibleP((FullClassDecl) e)) {
                    transmogrifier.transmogrify((FullClassDecl) e);
                } else {
                    continue;
                }
            }
        }

        return transmogrifier;
    }

    /**
     * Returns the first FullClassDecl in the list that is a package with exactly this name, or
     * null if there is none. The restriction is read without a null check, so each FullClassDecl
     * here is expected to have one.
     */
    private FullClassDecl findPackageWithName(org.belmeno.modelica.compiler.List<ClassDecl> classes, String name) {
        for (ClassDecl c : classes) {
            if (c instanceof FullClassDecl
                && ((FullClassDecl)c).getRestriction().isPackage()
                && ((FullClassDecl) c).name().equals(name)) {
                return (FullClassDecl) c;
            }
        }
        return null;
    }

    /**
     * Directories and files are handled differently. A file is parsed and its classes are added to
     * pkg. A structured-library directory first has its package.mo parsed into pkg. The package
     * named after the directory is then found among pkg's classes, and the other entries are
     * parsed into that package. For example, Lib/ containing package.mo ("package Lib") and A.mo
     * puts Lib in pkg and A inside Lib.
     */
    void buildtree(File input, final FullClassDecl pkg) throws Exception {
        ParserHandler ph = new ParserHandler();
        
        if (input.isDirectory()) {
            // Directories that LibNode does not recognise as structured libraries are skipped,
            // along with everything below them.
            if (! LibNode.isStructuredLib(input)) {
                return;
            }

            // Must run before the lookup below, because the package the children are added to is
            // only created by parsing package.mo.
            buildtree(new File(input, "package.mo"), pkg);

            final FullClassDecl pkg_tmp = findPackageWithName(pkg.getClassDecls(),
                                                              input.getName());
            
            if (pkg_tmp == null) {
                System.err.println("Directory "+input+" does not define a package named " + input.getName());
                return;
            }
            
            // Accepts subdirectories that are not hidden, and .mo files other than package.mo,
            // which has already been parsed. File.listFiles gives no order, so classes are added
            // in whatever order the filesystem returns.
            File[] files = input.listFiles(new FileFilter() {
                    public boolean accept(File f) {
                        return (f.isDirectory() && !f.getName().startsWith("."))
                            || (hasModelicaFileExt(f.toString()) && !f.getName().equals("package.mo"));
                    }
                });

            if (new File(input, "package.order").exists()) {
                // package.order is currently ignored
            }

            for (File f : files) {
                buildtree(f, pkg_tmp);
            }
            
        } else {
            // Parse and I/O errors are logged for each file and that file is skipped, so one bad
            // file does not stop the walk. Other exception types propagate up to
            // translateLibrary(File).
            try {
                SourceRoot sr_tmp = ph.parseFile(input.getCanonicalPath());
                for (StoredDefinition sd : sr_tmp.getProgram().getUnstructuredEntitys()) {
                    for (Element e : sd.getElements()) {
                        if (e instanceof ClassDecl) {
                            pkg.addClassDecl((ClassDecl) e);
                        } else {
                            error(null, "Non-FullClassDecl found: " + e); 
                        }
                    }
                }
            } catch (FileNotFoundException x) {
                error(x, "File %s not copied!", input);
            } catch (IOException x) {
                error(x, "File %s not copied!", input);
            } catch (Parser.Exception x) {
                error(x, "File %s not copied!", input);
            }
        }
    }
    
    /**
     * Findings for one flagged class, stored under its qualified name in
     * classes_using_imperatives. callsFunctions holds non-builtin function names only.
     */
    private class WhatsWrong {
        boolean hasAlgorithm;
        boolean hasAlgorithmDirectly;
        Set<String> callsFunctions = new HashSet<String>();
        FullClassDecl classdecl = null;
        
        /**
         * The direct flag comes before the inherited-or-direct flag, and the call in transmogrify
         * passes them in that order.
         */
        public WhatsWrong(FullClassDecl theklass, boolean direct_alg, boolean alg, Set<String> fns) {
            hasAlgorithm = alg;
            hasAlgorithmDirectly = direct_alg;
            callsFunctions = fns;
            classdecl = theklass;
        }
    }

    /**
     * The visitor that does the analysis. Its three fields gather results across every
     * transmogrify call, so one instance must be used for the whole program and read afterwards.
     */
    private class FindImperativeCode extends Transmogrifier {
        /**
         * Incremented once for each non-package class that transmogrify handles, whether or not
         * anything is found in it. It is the denominator of the summary percentages.
         */
        public int classCounter = 0;
        /**
         * Keyed by qualified name, so a later class with the same qualified name replaces the
         * earlier entry.
         */
        public HashMap<String,WhatsWrong> classes_using_imperatives =
            new HashMap<String,WhatsWrong>();
        /**
         * Filled as a side effect of removeStandardFunctions, so it also includes functions found
         * in superclasses and component types examined along the way.
         */
        Set<String> allFunctions = new HashSet<String>(); 

        public FindImperativeCode() {
            super();
        }

        /**
         * Packages are always eligible, so the walk can reach nested classes. Any other class must
         * be known, not partial, and restricted to block, model, function or record; every other
         * restriction is skipped.
         */
        public boolean eligibleP(FullClassDecl cd) {
            if (recurseOverPackageP(cd)) {
                return true;
            } else {
                return
                    !cd.isUnknown()
                    && !cd.hasPartial()
                    && (cd.getRestriction().isBlock()
                        || cd.getRestriction().isModel()
                        || cd.getRestriction() instanceof Function
                        || cd.getRestriction() instanceof Record);
            }
        }

        /**
         * Collects the qualified names of the functions called within an expression. For calls it
         * recurses into positional and named arguments, and it also descends into binary, if, not
         * and negation expressions. For example, f(g(x), y=h(z)) gives [f, g, h]. Every other
         * expression kind contributes nothing and is only logged at debug level.
         */
        List<String> usesFunctions(Exp e) {
            List<String> fns = new ArrayList<String>();
            if (e == null) {
                return null;
            }

            if (e instanceof FunctionCall) {
                // The recorded name is that of the resolved declaration, not the text at the call
                // site. That resolved name is what gets matched against standardModelicaFunctions.
                fns.add(((FunctionCall)e).getName().findClassDecl().qualifiedName());
                if (((FunctionCall)e).hasFunctionArguments()) {
                    FunctionArguments args = ((FunctionCall)e).getFunctionArguments();

                    if (args.getNumExp() > 0) {
                        for (Exp p : args.getExps()) {
                            fns.addAll(usesFunctions(p));
                        }
                    }
                    
                    if (args.getNumNamedArgument() > 0) {
                        for (NamedArgument n : args.getNamedArguments()) {
                            fns.addAll(usesFunctions(n.getExp()));
                        }
                    }
                }
            } else if (e instanceof BinExp) {
                fns.addAll(usesFunctions(((BinExp) e).getLeft()));
                fns.addAll(usesFunctions(((BinExp) e).getRight()));
            } else if (e instanceof IfExp) {
                fns.addAll(usesFunctions(((IfExp) e).getIfExp()));
                fns.addAll(usesFunctions(((IfExp) e).getThenExp()));
                fns.addAll(usesFunctions(((IfExp) e).getElseExp()));
            } else if (e instanceof NotExp) {
                fns.addAll(usesFunctions(((NotExp) e).getExp()));
            } else if (e instanceof NegExp) {
                fns.addAll(usesFunctions(((NegExp) e).getExp()));
            } else {
                debug("ignored expression of type " + e.getClass().getName());
            }
            
            return fns;
        }
        
        /**
         * The same collection over equations. Connect clauses contribute nothing. Plain equations
         * give both sides, and if/when, else and for equations are searched recursively through
         * their nested equations.
         */
        List<String> usesFunctions(AbstractEquation e) {
            List<String> fns = new ArrayList<String>();
            if (e instanceof ConnectClause) {
                return fns;
            }

            if (e instanceof FunctionCallEquation) {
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
                for (AbstractEquation e2 : ((IfWhenEquation) e).getAbstractEquations()) {
                    fns.addAll(usesFunctions(e2));
                }
                if (((IfWhenEquation)e).hasElse()) {
                    fns.addAll(usesFunctions(((IfWhenEquation)e).getElse()));
                }
            } else if (e instanceof ElseEquation) {
                fns.addAll(usesFunctions(((IfWhenEquation)e).getTest()));
                for (AbstractEquation e2 : ((IfWhenEquation) e).getAbstractEquations()) {
                    fns.addAll(usesFunctions(e2));
                }
            } else if (e instanceof ForClauseE) {
                for (AbstractEquation e2 : ((ForClauseE)e).getAbstractEquations()) {
                    fns.addAll(usesFunctions(e2));
                }
            } else {
                debug("ignored equation of type " + e.getClass().getName());
            }
            
            return fns;
        }

        /**
         * Builtin and standard-library names that are dropped before reporting. Matching is by
         * exact string against the resolved qualified names.
         */
        private final HashSet<String> standardModelicaFunctions = new HashSet<String>() {
            {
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
                add("sum");
                add("product");
                add("promote");
                add("ndims");
                add("size");
                add("scalar");
                add("vector");
                add("matrix");
                add("identity");
                add("diagonal");
                add("zeros");
                add("ones");
                add("fill");
                add("linspace");
                add("transpose");
                add("outerProduct");
                add("symmetric");
                add("cross");
                add("skew");
                add("smooth");
                add("inStream");
                add("Unknown");
            }
        };
        
        /**
         * Removes duplicates, drops the builtin names, adds what remains to allFunctions and
         * returns it. For example, [sin, f, f, der] gives {f}, and f is also added to
         * allFunctions.
         */
        private Set<String> removeStandardFunctions(List<String> fns) {
            HashSet<String> newlist = new HashSet<String>(fns);
            newlist.removeAll(standardModelicaFunctions);
            allFunctions.addAll(newlist);
            return newlist;
        }
        
        /**
         * Gathers calls from the class's equation list, then recursively from each eligible
         * superclass without redeclarations and from each eligible component type. Results from
         * nested classes are already filtered, and the union is filtered again before being
         * returned.
         */
        private Set<String> usesFunctions(FullClassDecl cd) {
            List<String> fns = new ArrayList<String>();
            for (AbstractEquation e : cd.getEquationList()) {
                fns.addAll(usesFunctions(e));
            }

            for (ExtendsClause c : cd.superClasses()) {
                ClassDecl cd2 = c.getSuper().findClassDecl();
                if (cd2 instanceof FullClassDecl &&
                    eligibleP((FullClassDecl) cd2) &&
                    !((FullClassDecl)cd2).hasRedeclare()) {
                    fns.addAll(usesFunctions((FullClassDecl) cd2));
                }
            }
                            
            for (ComponentDecl d : cd.getComponentDeclList()) {

                ClassDecl cd2 = d.getClassName().findClassDecl();

                if (cd2 instanceof FullClassDecl &&
                    eligibleP((FullClassDecl) cd2)) {
                    fns.addAll(usesFunctions((FullClassDecl) cd2));
                }
            }

            return removeStandardFunctions(fns);
        }
        
        /**
         * True if the class has its own algorithm section. With directly set, it stops there.
         * Otherwise it searches superclasses recursively and, if includecomponents is set,
         * component types. For example, model M extends B, where only B has an algorithm, gives
         * false with directly set and true otherwise.
         */
        private boolean hasAlgorithms(FullClassDecl cd, boolean directly, boolean includecomponents) {
            if (cd.getNumAlgorithm() > 0) {
                return true;
            } else if (directly) {
                return false;
            } else {
                for (ExtendsClause c : cd.superClasses()) {
                    ClassDecl cd2 = c.getSuper().findClassDecl();
                    // This guards only against a class that names itself as its own superclass.
                    if (cd2.qualifiedName().equals(cd.qualifiedName())) {
                        // skip classes that extend themselves
                        continue;
                    }
                    
                    if (cd2 instanceof FullClassDecl &&
                        eligibleP((FullClassDecl) cd2) &&
                        hasAlgorithms((FullClassDecl) cd2, false, includecomponents)) {
                        return true;
                    }
                }

                if (includecomponents) {
                    for (ComponentDecl d : cd.getComponentDeclList()) {
                        ClassDecl cd2 = d.getClassName().findClassDecl();
                    
                        if (cd2 instanceof FullClassDecl
                            && eligibleP((FullClassDecl) cd2)
                            && hasAlgorithms((FullClassDecl) cd2, false, includecomponents)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        /**
         * Packages are walked through recurseOverPackage and are not counted. Any other class is
         * counted, and it is stored only if it calls a non-builtin function or has an algorithm,
         * direct or inherited.
         */
        public void transmogrify(FullClassDecl cd) {
            if (recurseOverPackageP(cd)) {
                recurseOverPackage(cd);
            } else {
                classCounter ++;
                String name = cd.qualifiedName();

                Set<String> fns = usesFunctions(cd);
                boolean algs = hasAlgorithms(cd, false, true);
                // With directly set to true, the component flag has no effect, so this is true
                // only when cd has its own algorithm section, which also makes algs true.
                boolean direct_algs = hasAlgorithms(cd, true, true);

                if (fns.size() > 0 || algs) {
                    classes_using_imperatives.put(name, new WhatsWrong(cd, direct_algs, algs, fns));
                }
            }
        }
    }
}
