/*
 * Command-line tool that loads Modelica libraries, looks up a package by dotted name and prints
 * the fault components and fault modes of the models found beneath it. main turns the arguments
 * into an instance and passes its fields to generate_faults_for_models. That method registers each
 * library path with a fresh Program, finds the package and hands it to a TreeWalker. The walker's
 * transmogrify fills a shared map from qualified class name to fault components, which main then
 * prints grouped by class.
 */
package com.lanbetix.C2M2L;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.LibraryList;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.SourceRoot;

public class FaultsForTree extends LibraryProgram {
    private String mpackage;
    private boolean eliminate_dups;
    private List<String>libraries;

    // FaultsForTree package [libraries] [--dedup]
    // returns an annotated list of faulted components appearing in said package
    // prints to stdout
    public FaultsForTree(ArgsParser args) {
	super(args);
	// The first positional argument is the package and every later positional argument is a
	// library path.
	mpackage = args.arg(0);
	libraries = new ArrayList<>();
	for (int i = 1; i < args.nargs(); i++)
	    libraries.add(args.arg(i));
	// dedup is a bare flag: any value for it, including an empty one, turns deduplication on.
	eliminate_dups = (args.opt("dedup") != null);
	debug("mpackage is %s, libraries are %s, dedup is %s",
		mpackage, libraries, eliminate_dups);
    }

    public static void main(String clargs[]) {

	ArgsParser args = new ArgsParser(clargs);

	try {

	// first arg is the package, the remaining args are libraries
	assert(args.nargs() > 0);
	FaultsForTree app = new FaultsForTree(args);

	// The result is a HashMap, so classes print in no particular order.
	Map<String, Set<FaultsForModel.FaultComponent>> faults_collector =
	    generate_faults_for_models(
		app.mpackage,
		app.libraries,
		app.eliminate_dups,
		app.logger);

	for (String classname : faults_collector.keySet()) {
	    Set<FaultsForModel.FaultComponent> fcs = faults_collector.get(classname);
	    System.out.printf("%s:\n", classname);
	    for (FaultsForModel.FaultComponent comp : fcs) {
		// The first fault mode carries the duplicate marker, the component type and the name, and
		// later modes are appended after commas, so each component prints as one line. Faultmodes
		// [open, short] print "    T r: open, short"; an empty list prints only a blank line.
		boolean first = true;
		for (String fault : comp.faultmodes) {
		    if (first) {
			System.out.printf("    %s%s %s: %s",
			    ((comp.eliminated == null) ? "" :
				("# duplicate [" + comp.eliminated + "] ")),
			    comp.comp.otyp.qualifiedName(), comp.name,
			    fault);
			first = false;
		    }
		    else
			System.out.printf(", %s", fault);
		}
		System.out.println("");
	    }
	}

	}
	catch (Exception x) {
	    x.printStackTrace(System.err);
	}
    }

    // loads the given libraries and collects the faults of every eligible
    // model in mpackage, keyed by qualified class name
    public static Map<String, Set<FaultsForModel.FaultComponent>> generate_faults_for_models(
	    String mpackage,
	    List<String> additional_files,
	    boolean eliminate_dups,
	    Msg logger)
	throws IOException {

	HashMap<String, Set<FaultsForModel.FaultComponent>> faults_collector =
	    new HashMap<>();

	FullClassDecl toppkg = new FullClassDecl();
	toppkg.setRestriction(new MPackage());
	toppkg.setName(new IdDecl("<top>"));
	Program program = new Program();
	SourceRoot sourceRoot = new SourceRoot(program);
	sourceRoot.setFileName("<top>");
	LibraryList libraries = program.getLibraryList();

	for (int i = 0; i < additional_files.size(); ++i) {
	    File library = new File(additional_files.get(i));
	    // files ending in .mo whose containing directory is named
	    // Modelica- something probably should be rejected...
	    if (!library.exists()) {
		if (logger != null)
		    logger.error(null, "Missing library: " + library);
		System.exit(1);
	    }
	    else {
		if (logger != null)
		    logger.info("looking at potential library %s...", library);
		if (!(  library.getName().matches("^Modelica( [1-9\\.]+)*$")  )) {
		    // names other than Modelica are accepted as well
		}
		// A library is accepted if its name ends in .mo or it is a directory holding package.mo.
		// Any other directory or file makes the program exit with status 1.
		if (library.getName().endsWith(".mo") ||
			(library.isDirectory() &&
			 (new File(library, "package.mo")).exists())) {
		    // The canonical path is registered, so relative and absolute spellings of the same
		    // library resolve to one path.
		    libraries.addLibrary(library.getCanonicalPath());
		    if (logger != null)
			logger.info("added %s", library);
		}
		else {
		    if (logger != null)
			logger.error(null,
			    "Specified library " + library + " not a Modelica " +
				"library!");
		    System.exit(1);
		}
	    }
	}
	for (LibraryList.LibraryDef def : libraries.availableLibraries()) {
	    if (logger != null)
		logger.info("Library %s : %s", def, def.path);
	}

	// the following only works at toplevel -- expected
	ClassDecl decl = program.simpleLookupClassDotted(mpackage);
	// These checks run only when assertions are enabled. Without them, a result that is not a
	// FullClassDecl fails at the cast when the walker is built.
	assert (decl instanceof FullClassDecl):
	    "identified class " + mpackage + " not a FullClassDecl, instead " +
	    "found a " + decl.getClass().getName();
	assert(decl.qualifiedName().equals(mpackage)):
	    "name of identified class is not " + mpackage + "; it's " +
	    decl.qualifiedName();
	new TreeWalker(faults_collector, eliminate_dups,
		logger).recurseOverPackage((FullClassDecl) decl);
	return faults_collector;
    }

    // rather than push the faultinfo all the way up the recursive tree,
    // stick it in a field here
    static class TreeWalker extends Transmogrifier {

	// Map<qualified-class-name, Set<FaultComponent>>
	private Map<String, Set<FaultsForModel.FaultComponent>> faults_collector = null;
	private boolean eliminate_dups = false;
	private Msg logger;

	public TreeWalker(Map<String, Set<FaultsForModel.FaultComponent>> faults_collector,
		boolean eliminate_dups, Msg logger) {
	    this.faults_collector = faults_collector;
	    this.eliminate_dups = eliminate_dups;
	    this.logger = logger;
	}

	@Override
	public boolean eligibleP(FullClassDecl cl) {
	    // Only classes with a model restriction that are not declared partial get their faults
	    // collected.
	    return (cl.getRestriction().isModel() && !cl.hasPartial());
	}

	@Override
	public void transmogrify(FullClassDecl cl) {
	    if (logger != null)
		logger.debug("looking at class %s", cl.qualifiedName());
	    Set<FaultsForModel.FaultComponent> fcs =
		FaultsForModel.getFaults(cl, eliminate_dups, logger);
	    if (logger != null)
		logger.debug("    %d faults in %s", fcs.size(),
		    cl.qualifiedName());
	    // put replaces any earlier entry, so if a qualified name is visited twice, only the last
	    // set is kept.
	    faults_collector.put(cl.qualifiedName(), fcs);
	}
    }
}
