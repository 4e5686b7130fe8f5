/*
 * Fault-augments a Modelica library: it parses the chosen library and finds the lowest-level
 * models that carry two or more power ports or a parameter named in a CSV fault list. For each
 * such model it builds a shell copy with damper or bridge components spliced between the ports and
 * their connections, and with attenuator classes wrapped around the faulted parameters. Input
 * comes either from command-line options or from a Swing window whose Convert button calls the
 * same translateLibrary. RewriteClasses runs twice over the same top-level classes: a scan phase
 * collects AggregateIssues per qualified class name, then a rewrite phase turns each entry into a
 * shell. The rewrite mutates those issues, so the optional listing file reports only faults that
 * were actually built. The resulting name-to-shell map is published on
 * FullClassDecl.c2m2l_2_rewrites only while Copier walks the input tree, reparsing each file,
 * applying package renames and pretty-printing it to the matching output path.
 */
package com.lanbetix.C2M2L;

import au.com.bytecode.opencsv.CSVReader;

import beaver.Parser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

import org.belmeno.modelica.compiler.ASTNode;
import org.belmeno.modelica.compiler.AbstractEquation;
import org.belmeno.modelica.compiler.AbstractEquationModifier;
import org.belmeno.modelica.compiler.Access;
import org.belmeno.modelica.compiler.AccessExp;
import org.belmeno.modelica.compiler.Algorithm;
import org.belmeno.modelica.compiler.AndExp;
import org.belmeno.modelica.compiler.Annotation;
import org.belmeno.modelica.compiler.AnnotationNode;
import org.belmeno.modelica.compiler.Argument;
import org.belmeno.modelica.compiler.ArrayConstructor;
import org.belmeno.modelica.compiler.ArraySubscripts;
import org.belmeno.modelica.compiler.BooleanClassDecl;
import org.belmeno.modelica.compiler.ClassAccess;
import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.ClassModification;
import org.belmeno.modelica.compiler.ClassRedeclare;
import org.belmeno.modelica.compiler.ColonSubscript;
import org.belmeno.modelica.compiler.Comment;
import org.belmeno.modelica.compiler.CompleteModification;
import org.belmeno.modelica.compiler.Component;
import org.belmeno.modelica.compiler.ComponentAccess;
import org.belmeno.modelica.compiler.ComponentDecl;
import org.belmeno.modelica.compiler.ComponentModAnnotationNode;
import org.belmeno.modelica.compiler.ComponentModification;
import org.belmeno.modelica.compiler.ConditionalAttribute;
import org.belmeno.modelica.compiler.ConnectClause;
import org.belmeno.modelica.compiler.Connector;
import org.belmeno.modelica.compiler.Constant;
import org.belmeno.modelica.compiler.ConstrainingClause;
import org.belmeno.modelica.compiler.Dot;
import org.belmeno.modelica.compiler.Each;
import org.belmeno.modelica.compiler.Element;
import org.belmeno.modelica.compiler.ElseEquation;
import org.belmeno.modelica.compiler.Encapsulated;
import org.belmeno.modelica.compiler.EndDecl;
import org.belmeno.modelica.compiler.EnumClassDecl;
import org.belmeno.modelica.compiler.EqExp;
import org.belmeno.modelica.compiler.Equation;
import org.belmeno.modelica.compiler.Exp;
import org.belmeno.modelica.compiler.ExpSubscript;
import org.belmeno.modelica.compiler.ExtendsClause;
import org.belmeno.modelica.compiler.ExtendsClauseShortClass;
import org.belmeno.modelica.compiler.ExternalClause;
import org.belmeno.modelica.compiler.Final;
import org.belmeno.modelica.compiler.ForClauseE;
import org.belmeno.modelica.compiler.ForIndex;
import org.belmeno.modelica.compiler.ForIndexDecl;
import org.belmeno.modelica.compiler.FormattedPrettyPrinter;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.FunctionArguments;
import org.belmeno.modelica.compiler.FunctionCall;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.IfEquation;
import org.belmeno.modelica.compiler.IfWhenElseEquation;
import org.belmeno.modelica.compiler.ImportClause;
import org.belmeno.modelica.compiler.ImportClauseRename;
import org.belmeno.modelica.compiler.ImportClauseUnqualified;
import org.belmeno.modelica.compiler.Inner;
import org.belmeno.modelica.compiler.Input;
import org.belmeno.modelica.compiler.IntegerClassDecl;
import org.belmeno.modelica.compiler.IntegerLitExp;
import org.belmeno.modelica.compiler.LibraryList;
import org.belmeno.modelica.compiler.List;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.MType;
import org.belmeno.modelica.compiler.Model;
import org.belmeno.modelica.compiler.ModelicaCompiler;
import org.belmeno.modelica.compiler.Modification;
import org.belmeno.modelica.compiler.NamedArgument;
import org.belmeno.modelica.compiler.Opt;
import org.belmeno.modelica.compiler.Outer;
import org.belmeno.modelica.compiler.Parameter;
import org.belmeno.modelica.compiler.ParseAccess;
import org.belmeno.modelica.compiler.ParseAnnotation;
import org.belmeno.modelica.compiler.ParserHandler;
import org.belmeno.modelica.compiler.Partial;
import org.belmeno.modelica.compiler.PrettyPrinter;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.PublicVisibilityType;
import org.belmeno.modelica.compiler.RangeExp;
import org.belmeno.modelica.compiler.RealClassDecl;
import org.belmeno.modelica.compiler.RealLitExp;
import org.belmeno.modelica.compiler.Redeclare;
import org.belmeno.modelica.compiler.Replaceable;
import org.belmeno.modelica.compiler.ShortClassDecl;
import org.belmeno.modelica.compiler.SourceRoot;
import org.belmeno.modelica.compiler.StoredDefinition;
import org.belmeno.modelica.compiler.StringComment;
import org.belmeno.modelica.compiler.StringLitExp;
import org.belmeno.modelica.compiler.Subscript;
import org.belmeno.modelica.compiler.TypePrefixFlow;
import org.belmeno.modelica.compiler.TypePrefixInputOutput;
import org.belmeno.modelica.compiler.TypePrefixVariability;
import org.belmeno.modelica.compiler.ValueModification;
import org.belmeno.modelica.compiler.Within;
import org.belmeno.util.CompilerException;
import org.belmeno.util.OptionRegistry;

public class FF5 extends LibraryProgram {
    /**
     * Path-list separator chosen from the OS name: ";" on Windows, ":" elsewhere. It splits the
     * faults option and the Modelica path, and joins the GUI's fault-file list back into one
     * string, so all three must use the same convention.
     */
    static String separator_character = (System.getProperty("os.name").startsWith("Windows")) ? ";" : ":";

    String rename_prefix = "";
    String rename_suffix = "";
    /**
     * Dot-separated list of top-level package names to rename, for example "Lib.Other" meaning
     * both Lib and Other. While it is null, renaming is skipped entirely, both in the listing
     * names and in Copier, even if a prefix or suffix is set.
     */
    String renames = null;
    /**
     * When open, each rewritten class with a non-empty fault list is written here as one "name:
     * faults" line and flushed at once; it stays null if no listing file was requested or it could
     * not be opened.
     */
    PrintWriter listing_file = null;
    /**
     * The initializer is always overwritten in the constructor, so the effective default is false.
     * When true, the generated damper, bridge and parametric classes use their amount-as-parameter
     * variants.
     */
    boolean fault_amount_is_parameter = true;

    public FF5(ArgsParser args) {
	super(args);
	// Each rename setting prefers the system property and falls back to the command-line option,
	// so any of the three may end up null.
	renames = args.property("com.lanbetix.C2M2L.renames", args.opt("renames"));
	rename_suffix = args.property("com.lanbetix.C2M2L.rename_suffix", args.opt("rename_suffix"));
	rename_prefix = args.property("com.lanbetix.C2M2L.rename_prefix", args.opt("rename_prefix"));
	String listing_file_name = args.opt("listing-file");
	if (listing_file_name != null) {
	    try {
		// If the file cannot be opened, the error is logged and listing_file stays null, so the
		// conversion still runs but writes no listing.
		listing_file = new PrintWriter(listing_file_name);
		info("Generating faults listing to %s", listing_file_name);
	    } catch (IOException x) {
		error(x, "Can't open specified -listing-file %s for write.\n", listing_file_name);
	    }
	}
	// True whenever the option is present at all, whatever value it carries.
	fault_amount_is_parameter = args.opt("fault-amount-is-parameter") != null;
    }

    /**
     * Without the nogui option the window is shown and main returns while Swing keeps the process
     * alive. Batch mode needs exactly one positional argument, the input library, plus optional
     * outputdirectory and faults options. Every exception, including the argument-count check, is
     * printed to stderr instead of being rethrown, so a failed batch run does not exit with an
     * error status from here.
     */
    public static void main(String[] clargs) {
	ArgsParser args = new ArgsParser(clargs);

	try {
	    FF5 app = new FF5(args);
	    if (args.opt("nogui") == null) {
		app.showGUI(args);
	    } else {

		String outputdirectory = args.opt("outputdirectory");

		if (args.nargs() != 1)
		    throw new FileNotFoundException("exactly one input directory must be specified.");
		String faultslist = args.opt("faults");
		// The version string ends up in the header comment of every generated file; it defaults to
		// "unknown" when the property is unset.
		String version = args.property("com.lanbetix.C2M2L.SVNVERSION", "unknown");
		app.translateLibrary(version, args.arg(0), outputdirectory, faultslist);
	    }
	} catch (Exception x) {
	    x.printStackTrace(System.err);
	}
    }

    /**
     * Mutable holder for the two chosen directories. Anonymous listeners can only capture
     * effectively final locals, so they share and reassign the paths through this object instead.
     */
    private static class InputOutput {
	public File input_directory;
	public File output_directory;
    }

    /**
     * Builds one window of three stacked rows: the input, output and convert buttons, the list of
     * parametric fault CSV files, and a scrolling log. Convert is enabled only while both an input
     * library and an output directory are chosen; each chooser listener recomputes that after
     * every dialog.
     */
    private void showGUI(ArgsParser args) {
	String version = args.property("com.lanbetix.C2M2L.SVNVERSION", "unknown");
	InputOutput io = new InputOutput();
	io.input_directory = null;
	io.output_directory = null;
	DefaultListModel listmodel = new DefaultListModel();
	javax.swing.JList faultfilelist = new javax.swing.JList(listmodel);

	JFrame frame = new JFrame(
		"FAME Modelica Library Fault-Augmentor [version " + version + "]");
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	JPanel toplevel = new JPanel();
	frame.getContentPane().add(toplevel, BorderLayout.CENTER);
	toplevel.setLayout(new BoxLayout(toplevel, BoxLayout.Y_AXIS));

	JFileChooser inputchooser = new JFileChooser();
	inputchooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

	// Because && binds tighter than ||, this accepts either a directory containing package.mo or a
	// plain file ending in .mo.
	inputchooser.setFileFilter(new FileFilter() {
	    public boolean accept(File f) {
		return f.isDirectory() && new File(f, "package.mo").exists() || !f.isDirectory()
			&& f.getName().endsWith(".mo");
	    }

	    public String getDescription() {
		return "Modelica libraries";
	    }
	});

	JFileChooser outputchooser = new JFileChooser();
	outputchooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

	Box buttons = Box.createHorizontalBox();
	final JButton inputButton = new JButton("Select input library");
	final JButton outputButton = new JButton("Select output directory");
	final JButton convertButton = new JButton("Convert library");
	convertButton.setEnabled(false);

	inputButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int returnVal = inputchooser.showDialog(frame, "Input Library");
		// The previous choice is cleared before the dialog result is examined, so cancelling, or
		// picking a path that no longer exists, leaves no input selected and disables Convert.
		io.input_directory = null;

		if (returnVal == JFileChooser.APPROVE_OPTION) {
		    File lib = inputchooser.getSelectedFile();
		    if (lib.exists()) {
			// Picking a package.mo file selects the package directory that holds it, so both ways
			// of choosing a structured library lead to the same input path.
			if (lib.getName().equals("package.mo"))
			    lib = lib.getParentFile();
			io.input_directory = lib;
			inputButton.setText(lib.getAbsolutePath());
		    }
		}
		// Recomputed after every dialog, so Convert tracks the current state of both choices.
		convertButton.setEnabled(io.input_directory != null && io.output_directory != null);
	    }
	});

	outputButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int returnVal = outputchooser.showDialog(frame, "Output Directory");
		if (returnVal == JFileChooser.APPROVE_OPTION) {
		    io.output_directory = outputchooser.getSelectedFile();
		    outputButton.setText(io.output_directory.getAbsolutePath());
		} else
		    io.output_directory = null;
		convertButton.setEnabled(io.input_directory != null && io.output_directory != null);
	    }
	});

	convertButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		if (io.input_directory != null && io.output_directory != null) {
		    try {
			// Joins the listed CSV paths with the platform separator, for example
			// "/a/f1.csv:/a/f2.csv" on Unix; an empty list becomes null below so no fault file is
			// read at all.
			String faultslist = "";
			for (int i = 0; i < listmodel.getSize(); i++) {
			    if (i > 0)
				faultslist += separator_character;
			    faultslist += (String) listmodel.getElementAt(i);
			}
			// Runs the whole conversion synchronously inside the listener. After it returns, both
			// directory choices are reset and Convert is disabled, so the user must select again
			// before another run; the fault-file list is kept.
			translateLibrary(version, io.input_directory.getAbsolutePath(),
				io.output_directory.getAbsolutePath(), faultslist.isEmpty() ? null : faultslist);
				JOptionPane.showMessageDialog(frame, "Conversion completed.");
				io.input_directory = null;
				io.output_directory = null;
				// Only the choices are cleared; the button texts still show the previous paths.
				convertButton.setEnabled(false);
		    } catch (IOException x) {
			x.printStackTrace(System.err);
		    }
		}
	    }
	});

	buttons.add(inputButton);
	buttons.add(outputButton);
	buttons.add(Box.createHorizontalGlue());
	buttons.add(convertButton);
	toplevel.add(buttons);

	Box faults = Box.createVerticalBox();
	faults.setBorder(LineBorder.createBlackLineBorder());
	// Pre-populates the list from the faults option, split on the same separator that the Convert
	// handler uses to join it again.
	String fargs = args.opt("faults");
	if (fargs != null) {
	for (String f : fargs.split(separator_character)) listmodel.addElement(f);
	}
	faultfilelist.setLayoutOrientation(javax.swing.JList.VERTICAL);
	faultfilelist.setVisibleRowCount(3);
	faultfilelist.setPreferredSize(new java.awt.Dimension(Integer.MAX_VALUE, 80));
	Box faultlistcontrols = Box.createHorizontalBox();
	faultlistcontrols.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 50));
	faultlistcontrols.add(new JLabel("Parametric Fault Lists"));
	faultlistcontrols.add(Box.createHorizontalGlue());

	JButton addbutton = new JButton("Add file");
	final javax.swing.JFileChooser faultschooser = new JFileChooser();
	faultschooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	faultschooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
	    public boolean accept(File f) {
		return f.getName().endsWith(".csv");
	    }

	    public String getDescription() {
		return "Parametric fault list";
	    }
	});
	addbutton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int returnVal = faultschooser.showDialog(frame, "Faults File");
		if (returnVal == JFileChooser.APPROVE_OPTION) {
		    File f = faultschooser.getSelectedFile();
		    // Only existing .csv files are added, stored by canonical path. Nothing stops the same
		    // file from being added twice; it is then read twice, and its rows simply replace
		    // themselves in the fault map.
		    if (f.exists() && f.getName().endsWith(".csv"))
			try {
			    listmodel.addElement(f.getCanonicalPath());
			} catch (IOException x) {
			    error(x, "Unexpected IOException attempting to access " + f);
			}
		}
	    }
	});
	faultlistcontrols.add(addbutton);

	final JButton removebutton = new JButton("Remove file");
	removebutton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Removes every selected entry; the Remove button is then disabled until the selection
		// listener sees a new selection.
		for (Object o : faultfilelist.getSelectedValues())
		    listmodel.removeElement(o);
		removebutton.setEnabled(false);
	    }
	});
	// Keeps the Remove button enabled exactly while at least one list entry is selected.
	faultfilelist.addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
		removebutton.setEnabled(faultfilelist.getSelectedIndices().length > 0);
	    }
	});
	faultlistcontrols.add(removebutton);
	faults.add(faultlistcontrols);
	faults.add(faultfilelist);
	toplevel.add(faults);

	JTextArea logdisplay = new JTextArea();
	// The log area is registered with the inherited logger before the window is shown, so
	// conversion messages appear in the window.
	logger.addTextArea(logdisplay);
	JScrollPane scroller = new JScrollPane(logdisplay, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	toplevel.add(scroller);

	toplevel.setPreferredSize(new Dimension(700, 400));
	frame.pack();
	frame.setVisible(true);
    }

    /**
     * Validates the paths, then runs the three stages in order: read the fault CSVs, build the
     * shell classes, and copy the library. A missing output directory is created together with any
     * missing parents, an existing ordinary file at that path is rejected, and a null output path
     * means the current directory.
     */
    private void translateLibrary(String version, String inputlibrarypath, String outputdirectorypath,
	    String faultslist) throws IOException {
	File inputlibrary = new File(inputlibrarypath);
	if (!inputlibrary.exists())
	    throw new FileNotFoundException("Specified input library '" + inputlibrary + "' doesn't exist!");

	File outputdirectory;
	if (outputdirectorypath != null) {
	    outputdirectory = new File(outputdirectorypath);
	    if (!outputdirectory.exists())
		outputdirectory.mkdirs();
	    else if (!outputdirectory.isDirectory())
		throw new FileNotFoundException("Specified output directory '" + outputdirectory
			+ "' already exists as an ordinary file.");
	} else
	    outputdirectory = new File(".");

	// Stays null when no fault files are given; RewriteClasses then finds no parametric faults and
	// augments power ports only.
	java.util.Map<String, FaultInfo> specific_faults = null;
	if (faultslist != null)
	    specific_faults = readFaults(faultslist);
	// The result is null when building or translating the tree failed, because the File overload
	// logs the exception and returns null; the copy still runs in that case.
	java.util.Map<String, FullClassDecl> rewrites = translateLibrary(inputlibrary, specific_faults, renames, rename_prefix, rename_suffix);
	Copier c = new Copier(version, inputlibrary, outputdirectory, logger, renames, rename_prefix, rename_suffix);
	try {
	    // The shell map is published through this static field only for the duration of the walk
	    // and reset afterwards. If the walk throws, the process exits before the reset.
	    FullClassDecl.c2m2l_2_rewrites = rewrites;
	    c.walk();
	    FullClassDecl.c2m2l_2_rewrites = null;
	} catch (Exception x) {
	    // Any failure during the copy, including a RuntimeException thrown from Copier.rename for
	    // a component named like a renamed package, ends the process with status 1.
	    logger.error(x, "can't walk tree at %s to output %s", inputlibrary, outputdirectory);
	    System.exit(1);
	}
    }

    // A generic holding place for fault information which applies to a specific component parameter
    // of a specific model.
    private static class FaultInfo {
	public String fault_name = null;
	public String model_name = null;
	public String param_name = null;
	public String param_type = null;
	/**
	 * The parsed "change" column; it becomes the right-hand side of the y equation for this
	 * fault's mode in the attenuator class built by getParametricClass.
	 */
	public Exp equation = null;
    }

    /**
     * Reads every separator-joined CSV file. Each file must start with the header row fault,
     * component, parameter, type, change, which is checked only by an assert and otherwise
     * skipped. Rows are keyed "model/parameter", so a later row with the same key, in the same or
     * a later file, replaces the earlier one. A row whose change expression fails to parse is
     * logged and skipped, and an unreadable file is logged while the remaining files are still
     * read.
     */
    private Map<String, FaultInfo> readFaults(String faultsfile) {
	HashMap<String, FaultInfo> m = new HashMap<String, FaultInfo>();

	ParserHandler ph = new ParserHandler();
	int counter = 0;

	for (String filename : faultsfile.split(separator_character)) {
	    boolean seen_header = false;
	    counter = 0;
	    try {
		CSVReader r = new CSVReader(new FileReader(filename));

		for (String[] fault : r.readAll()) {
		    counter++;
		    // seen_header is per file, so every file in the list needs its own header row.
		    if (!seen_header) {
			assert (fault[0].equals("fault") && fault[1].equals("component") && fault[2].equals("parameter")
				&& fault[3].equals("type") && fault[4].equals("change"));
			seen_header = true;
			continue;
		    }
		    FaultInfo f = new FaultInfo();
		    f.fault_name = fault[0];
		    f.model_name = fault[1];
		    f.param_name = fault[2];
		    f.param_type = fault[3];
		    try {
			f.equation = ph.parseModelicaExpString(fault[4]);
			// For example model "Lib.Resistor" and parameter "R" give the key "Lib.Resistor/R".
			// The map is only ever read through its values, so the key matters only for
			// deduplication.
			m.put(f.model_name + "/" + f.param_name, f);
			logger.debug(filename + ":  parametric fault '" + f.fault_name + "' for " + f.model_name + "/"
				+ f.param_name);
		    } catch (Exception x) {
			// A parse failure drops just this row; reading continues with the next one.
			logger.error(x, "Error parsing equation on line " + counter + " of " + filename
				+ ".  Ignoring it.");
		    }
		}
		r.close();
	    } catch (java.io.IOException x) {
		// Any IOException, not only a missing file, ends up here; the message speaks of a missing
		// file either way.
		error(x, "Specified faults file " + filename + " does not exist!");
	    }
	}
	return (m);
    }

    /**
     * Builds an in-memory program from the input library under a synthetic package named "<top>",
     * registers the libraries it may refer to, and hands the result to translateProgram. Any
     * exception is logged and null is returned, which the caller passes on as an empty rewrite
     * map.
     */
    private Map<String, FullClassDecl> translateLibrary(File input, Map<String, FaultInfo> specific_faults,
		String renames, String rename_prefix, String rename_suffix) {
	// The synthetic top package collects the parsed classes; only its direct child classes are
	// later put into the program.
	FullClassDecl toppkg = new FullClassDecl();
	toppkg.setRestriction(new MPackage());
	toppkg.setName(new IdDecl("<top>"));
	try {
	    debug("input for augmentation is %s", input);
	    buildtree(input, toppkg);
	    Program p = new Program();
	    SourceRoot sr = new SourceRoot(p);
	    LibraryList libraries = p.getLibraryList();
	    sr.setFileName("<top>");
	    // The regex matches "Modelica" optionally followed by space-separated version parts, for
	    // example "Modelica" or "Modelica 3.2". For any other library, each existing directory on
	    // the Modelica path is registered as a library directory and every .mo file directly
	    // inside it as a library. When augmenting that standard library itself, its siblings in
	    // the parent directory are used instead: .mo files and directories holding a package.mo.
	    if (!input.getName().matches("^Modelica( [1-9\\.]+)*$")) {
		debug("Modelica path is %s", getModelicapath());
		String[] parts = getModelicapath().split(separator_character);
		for (int i = 0; i < parts.length; i++) {
		    File f = new File(parts[i]);
		    // Path entries that do not exist or are not directories are silently skipped.
		    if (f.exists() && f.isDirectory()) {
			// add these paths as library directories
			libraries.addLibraryDirectory(parts[i]);
			// then look for .mo files
			for (File m : f.listFiles()) {
			    info("looking at potential library %s...", m);
			    if (m.getName().endsWith(".mo")) {
				libraries.addLibrary(m.getCanonicalPath());
				info("added library %s", m);
			    }
			}
		    }
		}
	    } else {
		// look for libraries in the directory immediately above the code
		// we're about to augment
		for (File m : input.getParentFile().listFiles()) {
		    info("looking at potential library %s...", m);
		    if (m.getName().endsWith(".mo")
			    || (m.isDirectory() && new File(m, "package.mo").exists())) {
			// takes .mo files and directories containing package.mo
			libraries.addLibrary(m.getCanonicalPath());
			info("added %s", m);
		    }
		}
	    }
	    for (LibraryList.LibraryDef d : libraries.availableLibraries())
		info("Library %s : %s", d, d.path);
	    // The top-level classes go into one StoredDefinition without a within clause, so the
	    // program treats them as unqualified top-level entities alongside the registered
	    // libraries.
	    List<Element> packages = new List<Element>();
	    for (ClassDecl c : toppkg.classes())
		packages.add(c);
	    p.addUnstructuredEntity(new StoredDefinition(new Opt<Within>(), packages));
	    // The three rename arguments are the caller's values, passed through only so
	    // translateProgram can report renamed class names in the listing.
	    return (translateProgram(sr, specific_faults, renames, rename_prefix, rename_suffix));
	} catch (Exception x) {
	    error(x, "in translateLibrary(%s)", input);
	}
	return (null);
    }

    /**
     * Runs RewriteClasses over the program's top-level classes twice. The scan pass fills
     * classes_needing_rewrites, and the rewrite pass turns each of those entries into a shell; the
     * order matters because transmogrify branches on the phase set just before each traversal.
     * Afterwards each marked class's fault list is logged and, when enabled, written to the
     * listing file. Returns only the shells actually built.
     */
    private Map<String, FullClassDecl> translateProgram(SourceRoot sr, Map<String, FaultInfo> specific_faults,
		String renames, String rename_prefix, String rename_suffix) throws FileNotFoundException, IOException,
	    Parser.Exception, CompilerException {
	new PrettyPrinter();
	RewriteClasses transmogrifier = new RewriteClasses(specific_faults);

	HashSet<String> renamed_packages = new HashSet<String>();
	if (renames != null) {
	    // Only membership of a name is recorded, so "Lib.Other" renames a top-level package called
	    // Lib or one called Other, not the path Lib.Other.
	    String parts[] = renames.split("\\.");
	    for (int i = 0; i < parts.length; i++) {
		renamed_packages.add(parts[i]);
	    }
	}

	// Every top-level element is checked with eligibleP; packages are descended by transmogrify
	// itself, so nested models get scanned as well.
	transmogrifier.scan_phase();
	for (StoredDefinition sd : sr.getProgram().getUnstructuredEntitys())
	    for (Element e : sd.getElements()) {
		if (e instanceof FullClassDecl && transmogrifier.eligibleP((FullClassDecl) e)) {
		    debug("running transmogrifier on %s", ((FullClassDecl) e).qualifiedName());
		    transmogrifier.transmogrify((FullClassDecl) e);
		    debug("Classes needing re-writes:");
		    for (String classname : transmogrifier.classes_needing_rewrites.keySet()) {
			debug("%s", classname);
		    }
		}
	    }
	int count = transmogrifier.classes_needing_rewrites.entrySet().size();
	// For example a count of 1 logs "1 class needing re-writes" and 3 logs "3 classes needing
	// re-writes:".
	debug("Scan phase:  %d class%s needing re-writes%s", count, (count == 1 ? "" : "es"), (count > 1 ? ":" : ""));
	// The second pass walks the same elements in the same order; only classes whose qualified
	// names were recorded in the scan are rewritten.
	transmogrifier.rewrite_phase();
	for (StoredDefinition sd : sr.getProgram().getUnstructuredEntitys())
	    for (Element e : sd.getElements()) {
		if (e instanceof FullClassDecl && transmogrifier.eligibleP((FullClassDecl) e)) {
		    transmogrifier.transmogrify((FullClassDecl) e);
		}
	    }
	// classes_needing_rewrites is a TreeMap, so the listing comes out sorted by qualified class
	// name. Entries whose shell came back null stay in the map, but by then their fault sets are
	// empty and they produce no listing line.
	for (Entry<String, AggregateIssues> k : transmogrifier.classes_needing_rewrites.entrySet()) {
	    String classname = k.getKey();
	    AggregateIssues issues = k.getValue();

	    String faults = "";
	    String classname_parts[] = null;
	    String renamed_classname = k.getKey();
	    // figureFaults is evaluated after the rewrite, which may have removed ports or parameters
	    // from the issues, so only faults that were actually built are listed.
	    for (String s : issues.figureFaults()) {
		if (faults.length() > 0)
		    faults += ", ";
		faults += s;
	    }
	    // Only the first segment of the class name is checked against the rename set; null prefix
	    // or suffix count as empty strings.
	    if (renames != null) {
		String renp = (rename_prefix == null ? "" : rename_prefix);
		String rens = (rename_suffix == null ? "" : rename_suffix);
		classname_parts = classname.split("\\.");
		if (classname_parts.length < 1) {
		    System.err.println("Very odd classname '" + classname + "', with faults " + faults);
		} else if (renamed_packages.contains(classname_parts[0])) {
		    // For example renames "Lib", prefix "X" and suffix "_f" turn "Lib.Sub.Pump" into
		    // "XLib_f.Sub.Pump".
		    renamed_classname = renp + classname_parts[0] + rens;
		    for (int i = 1; i < classname_parts.length; i++)
			renamed_classname = renamed_classname + "." + classname_parts[i];
		}
	    }
	    debug("  %s: %s", renamed_classname, faults.trim());
	    // Classes left without faults get a debug line but no listing line.
	    if (listing_file != null && faults.length() > 0) {
		listing_file.printf("%s: %s\n", renamed_classname, faults.trim());
		listing_file.flush();
	    }
	}
	// This count can be lower than the number of marked classes, because rewriteClassAsShell
	// returns null when no faults remain for a class.
	logger.info("" + transmogrifier.rewritten_classes.size() + " shell classes actually constructed");
	return (transmogrifier.rewritten_classes);
    }

    /**
     * A generated damper or bridge declaration together with the names of its two ports. input is
     * always "port_a", the side connected to the original port, and output is always "port_b", the
     * side the model's own equations are redirected to. element_type is the physical domain of the
     * port it serves.
     */
    static class DamperType {
	public String input;
	public String output;
	public ComponentDecl cdecl;
	public boolean through = false;
	public String element_type;

	/**
	 * A non-null conditional attribute is attached to the new declaration, so the inserted element
	 * exists under the same condition as the port or ports it serves.
	 */
	public DamperType(ComponentDecl c, String i, String o, String element_type, boolean through,
		ConditionalAttribute ca) {
	    this.cdecl = c;
	    this.input = i;
	    this.output = o;
	    this.through = through;
	    this.element_type = element_type;
	    if (ca != null)
		cdecl.setConditionalAttribute(ca);
	}

	/**
	 * Only the number of subscripts matters, not their contents: two subscripts give
	 * "[_fame_0,_fame_1]" and none give the empty string.
	 */
	private static String transformIndices(ArraySubscripts indices) {
	    String retval = "";
	    int count = indices.getNumSubscript();
	    if (count > 0) {
		for (int i = 0; i < count; i++) {
		    if (retval.length() > 0)
			retval += ",";
		    // Dimension indices are numbered from zero in the generated names.
		    retval += "_fame_" + i;
		}
		retval = "[" + retval + "]";
	    }
	    return retval;
	}

	/**
	 * Concatenates the type and variable subscripts of c, then those of other, into one subscript
	 * list that never comes back null. Each ":" subscript becomes size(name, k), where k counts
	 * c's dimensions from 1 across type then variable subscripts, and other is numbered from 1
	 * again through the recursive call. For example, with c declared as Pin[:] p[2], the result is
	 * [size(p, 1), 2].
	 */
	public static ArraySubscripts transformArraySubscripts(Component c, Component other) {
	    ArraySubscripts tass = c.comp.getTypeArraySubscripts();
	    ArraySubscripts vass = c.comp.getVarArraySubscripts();
	    ArraySubscripts combined = new ArraySubscripts();
	    // With nothing to combine, an empty list is returned, which callers treat as scalar.
	    if (tass == null && vass == null && other == null)
		return (combined);
	    int count = 1;

	    if (tass != null)
		for (Subscript s : tass.getSubscripts()) {
		    // A colon cannot be copied into a new declaration, so the dimension is taken from the
		    // existing component instead.
		    if (s instanceof ColonSubscript) {
			FunctionArguments fa = new FunctionArguments();
			fa.addExp(new AccessExp(new ParseAccess(c.comp.name())));
			fa.addExp(new IntegerLitExp(Integer.toString(count)));
			combined.addSubscript(new ExpSubscript(new FunctionCall(new ParseAccess("size"),
				new Opt<FunctionArguments>(fa))));
		    } else
			combined.addSubscript((Subscript) s.fullCopy());
		    count++;
		}
	    if (vass != null)
		for (Subscript s : vass.getSubscripts()) {
		    if (s instanceof ColonSubscript) {
			FunctionArguments fa = new FunctionArguments();
			fa.addExp(new AccessExp(new ParseAccess(c.comp.name())));
			fa.addExp(new IntegerLitExp(Integer.toString(count)));
			combined.addSubscript(new ExpSubscript(new FunctionCall(new ParseAccess("size"),
				new Opt<FunctionArguments>(fa))));
		    } else
			combined.addSubscript((Subscript) s.fullCopy());
		    count++;
		}
	    // Bridges take c's dimensions first and then the other port's, the layout
	    // buildConnectEquations relies on when it orders loop indices.
	    if (other != null) {
		ArraySubscripts others = transformArraySubscripts(other, null);
		if (others != null)
		    for (int i = 0; i < others.getNumSubscript(); i++)
			combined.addSubscript(others.getSubscript(i));
		}
	    return (combined);
	}

	/**
	 * Both names index the declaration with one generated loop variable per dimension. For
	 * example, a damper "_famefault_p" with two variable subscripts gives
	 * "_famefault_p[_fame_0,_fame_1].port_b" here and the same name ending in ".port_a" from
	 * getInputName.
	 */
	public String getOutputName(ArraySubscripts subscripts) {
	    String indices = transformIndices(subscripts == null ? cdecl.getVarArraySubscripts() : subscripts);
	    return (cdecl.name() + indices + "." + output);
	}

	public String getInputName(ArraySubscripts subscripts) {
	    String indices = transformIndices(subscripts == null ? cdecl.getVarArraySubscripts() : subscripts);
	    return (cdecl.name() + indices + "." + input);
	}

	// Figures out the conditional attribute the damper between two ports should carry.
	private static ConditionalAttribute figureConditionalAttribute(Component c1, Component c2) {
	    // A damper on a single port simply inherits that port's condition, copied so the new node
	    // owns its subtree.
	    if (c1 == c2)
		return (c1.comp.hasConditionalAttribute() ? c1.comp.getConditionalAttribute()
			.fullCopy() : null);
	    // When only one of the two ports is conditional, the bridge takes that port's condition.
	    if (!c1.comp.hasConditionalAttribute())
		return (c2.comp.hasConditionalAttribute() ? c2.comp.getConditionalAttribute()
			.fullCopy() : null);
	    if (!c2.comp.hasConditionalAttribute())
		return (c1.comp.hasConditionalAttribute() ? c1.comp.getConditionalAttribute()
			.fullCopy() : null);
	    // If both c1 and c2 have conditionals, we have to merge them into a single one.
	    return (new ConditionalAttribute(new AndExp(c1.comp.getConditionalAttribute().getExp(), c2.comp
		    .getConditionalAttribute().getExp())));
	}

	// Keeps only those component modifications of the port which name a parameter, constant,
	// redeclared or package-typed component of the port's class; other arguments are copied as they are.
	private static ClassModification FilterPortAMods(ClassModification original, ComponentDecl port) {
	    ClassModification rval = new ClassModification();
	    // The port's own class supplies the names that are allowed to pass through.
	    ClassDecl port_class = port.getClassName().findClassDecl();

	    // Non-component arguments, such as redeclarations, are always kept.
	    for (Argument arg : original.getArgumentsNoTransform()) {
		if (arg instanceof ComponentModification) {
		    Access compname = ((ComponentModification) arg).getName();
		    // Matches by simple name. For example, with a modification (v=1, n=2), where n is a
		    // parameter of the port class and v is not, only n=2 survives.
		    for (ComponentDecl c : port_class.components())
			if (c.getName().getID().equals(compname.name())
				&& (c.isParameter() || c.isConstant() || c.hasRedeclare() || c.getClassName().findClassDecl()
					.isPackage()))
			    rval.addArgument((Argument) arg.fullCopy());
		} else
		    rval.addArgument((Argument) arg.fullCopy());
	    }

	    // The location is copied from the original so that later messages point at the source
	    // modification.
	    rval.setLocation(original);
	    // Returns null instead of an empty modification, so the caller adds no port_a modification
	    // at all.
	    if (rval.getNumArgument() > 0)
		return (rval);

	    return (null);
	}

	/**
	 * Builds the damper (through false) or bridge (through true) declaration for port c, or for
	 * the pair c and other. Returns null when c has no element type, or for fluid element types
	 * when the port takes part in no connect equation. The name is prefix + name, the type lives
	 * under FAME.Dampers or FAME.Bridges, and amount always starts at 0.0.
	 */
	public static DamperType getDamperType(String name, Component c, Component other, boolean through,
		String prefix, boolean hasConnectEquations, boolean fault_amount_is_parameter) {
	    String element_type = c.elementType();
	    // A single port uses its own condition directly; a pair gets the condition merged from
	    // both ports.
	    ConditionalAttribute ca = other == null ? c.comp.getConditionalAttribute() : figureConditionalAttribute(c,
		    other);
	    ArraySubscripts arraySubscripts = transformArraySubscripts(c, other);
	    // For array ports, every modification below gets 'each', so the scalar value applies to
	    // every element of the generated array.
	    boolean non_scalar = (arraySubscripts != null && arraySubscripts.getNumSubscript() > 0);

	    if (element_type != null) {
		String element_class = through ? "Bridges" : "Dampers";
		ClassModification clparms = new ClassModification();
		// Every generated element starts with amount = 0.0.
		clparms.addArgument(new ComponentModification((non_scalar ? new Opt<Each>(new Each()) : new Opt<Each>()),
			new Opt<Final>(), new ParseAccess("amount"), new Opt<Modification>(new ValueModification(
				new IntegerLitExp("0.0"))), new Opt<StringComment>()));
		// Only dampers copy the port's configuration. The complete class modification goes onto
		// port_b, which replaces the port inside the model's equations. Only the parameter-like
		// subset goes onto port_a, which meets the original port.
		if (!through) {
		    // as long as they're not bridges...
		    Modification m = c.comp.getModification();
		    if (m != null && m instanceof CompleteModification) {
			ClassModification cm = ((CompleteModification) m).getClassModification();
			if (cm != null) {
			    clparms.addArgument(new ComponentModification(
				    (non_scalar ? new Opt<Each>(new Each()) : new Opt<Each>()), new Opt<Final>(),
				    new ParseAccess("port_b", new Opt<ArraySubscripts>()),
				    new Opt<Modification>(new CompleteModification(cm.fullCopy(),
					    new Opt<ValueModification>())), new Opt<StringComment>()));
			    // clearComponentMods later trims the original port's copy in the same way, so the
			    // non-parameter modifications end up only on port_b.
			    ClassModification port_a_mods = FilterPortAMods(cm, c.comp);
			    if (port_a_mods != null) {
				clparms.addArgument(new ComponentModification(
					(non_scalar ? new Opt<Each>(new Each()) : new Opt<Each>()),
					new Opt<Final>(), new ParseAccess("port_a", new Opt<ArraySubscripts>()),
					new Opt<Modification>(new CompleteModification(port_a_mods,
						new Opt<ValueModification>())), new Opt<StringComment>()));
			    }
			}
		    }
		    // FluidHeat elements pass the port's medium on, as medium = p.medium for a port p.
		    if (element_type.equals("FluidHeat")) {
			// if it's a flow of fluid, it has an associated medium
			clparms.addArgument(new ComponentModification(
				(non_scalar ? new Opt<Each>(new Each()) : new Opt<Each>()), new Opt<Final>(),
				new ParseAccess("medium", new Opt<ArraySubscripts>()), new Opt<Modification>(
					new ValueModification(new AccessExp(Dot.makeDot(new ParseAccess(c.comp.name(),
						new Opt<ArraySubscripts>()), new ParseAccess("medium",
						new Opt<ArraySubscripts>()))))),
				new Opt<StringComment>()));
		    }
		}
		// fluid_element_types holds only "Fluid", so a FluidHeat port still gets a
		// WithoutConnectEquations damper when it has no connect equation, while a Fluid port gets
		// nothing.
		if (!hasConnectEquations) {
		    if (FF5.fluid_element_types.contains(element_type))
			return (null);  // skip making fluid dampers if none of the connections are connect()s.
		}
		// Type-name examples: a damper on an Electrical port that has connect equations, with
		// amount as parameter, gives ElectricalWithConnectEquationsAasP, or
		// ElectricalWithConnectEquations without it. A bridge gives ElectricalAmountAsParameter,
		// or just Electrical.
		String typename = element_type + (element_class.equals("Dampers") ? (hasConnectEquations ? "With" : "Without") + "ConnectEquations" + (fault_amount_is_parameter ? "AasP" : "") : (fault_amount_is_parameter ? "AmountAsParameter" : ""));
		// The declaration carries the combined subscripts as its variable subscripts; its
		// condition is attached by the constructor.
		return (new DamperType(new ComponentDecl(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(),
			new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
			new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
			new ClassAccess("FAME." + element_class + "." + typename), new Opt<ArraySubscripts>(),
			new PublicVisibilityType(), new IdDecl(prefix + name), new Opt<ArraySubscripts>(arraySubscripts.fullCopy()),
			(clparms == null) ? new Opt<Modification>() : new Opt<Modification>(
				new CompleteModification(clparms, new Opt<ValueModification>())),
			new Opt<ConditionalAttribute>(), new Comment(new Opt<StringComment>(), new Opt<Annotation>()),
			new Opt<ConstrainingClause>(), new Comment(new Opt<StringComment>(), new Opt<Annotation>())),
			"port_a", "port_b", element_type, true, ca));
	    }
	    return (null);
	}

	/**
	 * Defaults both flags to false, so through this overload a Fluid port always yields null.
	 */
	public static DamperType getDamperType(String name, Component c, Component other, boolean through,
		String prefix) {
	    return (getDamperType(name, c, other, through, prefix, false, false));
	}
    }

    /**
     * One bridge between two ports, holding its damper declaration and a name built from both port
     * names.
     */
    private static class ConnectorType {
	public String input;
	public String output;
	public DamperType dt;
	public Component c1;
	public Component c2;
	public String name;

	public ConnectorType(DamperType d, Component p1, Component p2) {
	    dt = d;
	    c1 = p1;
	    c2 = p2;
	    input = p1.comp.name();
	    output = p2.comp.name();
	    // The names are ordered case-insensitively, so swapping the ports gives the same name:
	    // ports "p" and "N" both give "N__p".
	    name = ((input.compareToIgnoreCase(output) <= 0) ? (input + "__" + output) : (output + "__" + input));
	}

	/**
	 * Tries every ordered pair of distinct ports that share a non-null element type. An unordered
	 * pair is taken only once, and only Electrical pairs are returned. For example, ports p and n
	 * (Electrical) plus flange (Rotational) give one bridge, "n__p". Each bridge declaration is
	 * named "_famefault_" plus the pair name and is built as if the ports had connect equations.
	 */
	public static java.util.List<ConnectorType> getPowerPairs(Set<Component> comps,
		boolean fault_amount_is_parameter) {
	    // The elements are two-element sets compared by content, so {a,b} and {b,a} count as the
	    // same pair.
	    HashSet<HashSet<Component>> connections = new HashSet<HashSet<Component>>();
	    ArrayList<ConnectorType> thepairs = new ArrayList<ConnectorType>();

	    for (Component c1 : comps) {
		String et1 = c1.elementType();
		for (Component c2 : comps) {
		    if (c1 != c2) {
			String et2 = c2.elementType();
			HashSet<Component> pair = new HashSet<Component>();
			pair.add(c1);
			pair.add(c2);
			DamperType dt;
			String ctname = c1
				.comp
				.name()
				.compareToIgnoreCase(c2.comp.name()) <= 0 ? c1.comp.name() + "__"
				+ c2.comp.name() : c2.comp.name() + "__" + c1.comp.name();
			// Short-circuiting means the declaration is built only for unseen pairs of the same
			// element type; a pair rejected below is not recorded and is tried again in the
			// reverse order.
			if (et1 != null && et1.equals(et2) && !connections.contains(pair)
				&& (dt = DamperType.getDamperType(ctname, c1, c2, true, "_famefault_", true, fault_amount_is_parameter)) != null) {
			    // only electrical pairs are bridged
			    if (!et1.equals("Electrical")) continue;
			    thepairs.add(new ConnectorType(dt, c1, c2));
			    connections.add(pair);
			}
		    }
		}
	    }
	    return (thepairs);
	}
    }

    /**
     * What one model needs augmented: its power ports and its parametric faults keyed by parameter
     * name. Either may be null. The scan phase creates the object, and rewriteClassAsShell removes
     * ports and parameters it could not augment, so later figureFaults calls describe only what
     * was built.
     */
    private static class AggregateIssues {
	public Set<Component> ports = null;
	public Map<String, FaultInfo> parameters = null;

	public AggregateIssues(Set<Component> power, Map<String, FaultInfo> param_faults) {
	    ports = power;
	    parameters = param_faults;
	}

	/**
	 * Matches by declared name. A null port set is ignored, and if several ports share the name,
	 * the last one seen is removed.
	 */
	public void removePort(String name) {
	    if (ports == null) return;
	    Component found = null;
	    // Removal happens after the loop so the set is not changed while it is being iterated.
	    for (Component c : ports) if (c.comp.name().equals(name)) found = c;
	    if (found != null) ports.remove(found);
	}

	/**
	 * Maps an element type to its fault list text. For example, an Electrical port "p" is listed
	 * as "p(OpenConnection, BadConnection, ShortToGround)"; unknown or null types give null and
	 * are not listed.
	 */
	private String figureFault(String k) {
	    if (k.equals("Electrical"))
		return ("(OpenConnection, BadConnection, ShortToGround)");
	    else if (k.equals("Rotational") || k.equals("Translational"))
		return ("(Stick, Broken)");
	    else if (k.equals("Fluid"))
		return ("(Leak, Rupture)");
	    else if (k.equals("FluidHeat"))
		return ("(Leak, Obstruction)");
	    else if (k.equals("Thermal"))
		return ("(Leak, Rupture)");
	    else if (k.equals("Hydraulic"))
		return ("(Leak, Rupture)");
	    return (null);
	}

	/**
	 * Builds the fault names from three sources: each port with a known element type, each
	 * Electrical bridge pair as "name(Shorted)", and each parametric fault as "param(fault)", for
	 * example "R(Leak)". The result is a HashSet, so the order is unspecified and duplicates
	 * collapse.
	 */
	public Set<String> figureFaults() {
	    HashSet<String> faults = new HashSet<String>();
	    if (ports != null) {
		for (Component p : ports) {
		    String k = figureFault(p.elementType());
		    if (k != null)
			faults.add(p.comp.name() + k);
		}
		// Bridge declarations are built here only to obtain their names; the amount flag does not
		// change those names.
		for (ConnectorType ct : ConnectorType.getPowerPairs(ports, false)) {
		    faults.add(ct.name + "(Shorted)");
		}
	    }
	    if (parameters != null)
		for (String c : parameters.keySet()) {
		    // The keys are parameter names, as filled in by hasParametricFaults.
		    faults.add(c + "(" + parameters.get(c).fault_name + ")");
		}
	    return (faults);
	}
    }

    /**
     * Element types that get no damper unless the port takes part in a connect equation; only
     * "Fluid" is registered.
     */
    public static HashSet<String> fluid_element_types = new HashSet<String>();
    static {
	fluid_element_types.add("Fluid");
    }

    public enum Participation {
	ON, OFF, PROPORTIONAL, INVERSE
    };

    /**
     * Transmogrifier subclass run twice over the program. In the scan phase it records which
     * models need augmenting; in the rewrite phase it builds a shell for each of them. phase
     * decides which of the two happens on each transmogrify call.
     */
    private class RewriteClasses extends Transmogrifier {
	public Map<String, FaultInfo> specific_faults = null;
	/**
	 * Keyed by qualified class name. Filled in the scan phase and read, then mutated through its
	 * values, in the rewrite phase; a TreeMap keeps the listing sorted.
	 */
	public Map<String, AggregateIssues> classes_needing_rewrites = new TreeMap<String, AggregateIssues>();
	/**
	 * Only shells that came back non-null from rewriteClassAsShell are stored, so this map can be
	 * smaller than classes_needing_rewrites.
	 */
	public Map<String, FullClassDecl> rewritten_classes = new HashMap<String, FullClassDecl>();
	/**
	 * Private sentinels compared by identity; scan is the starting phase.
	 */
	private Object SCAN_PHASE = new Object();
	private Object REWRITE_PHASE = new Object();
	private Object phase = SCAN_PHASE;

	public void scan_phase() {
	    phase = SCAN_PHASE;
	}

	public void rewrite_phase() {
	    phase = REWRITE_PHASE;
	}

	class Settings {
	    public Participation dampers;
	    public Participation bridges;
	    public Participation attenuators;
	    Set<String> domains;

	    Settings(Participation d, Participation b, Participation a, String... where) {
		dampers = d;
		bridges = b;
		attenuators = a;
		domains = new HashSet<String>(Arrays.asList(where));
	    }
	}

	// Looks fault names up by the part before the first underscore, if there is one.
	class FaultNameAwareHashmap<K, V> extends HashMap<K, V> {
	    /**
	     * Only the part before the first underscore is used as key: "Leak_R" looks up "Leak",
	     * while "Nominal" is looked up as it is.
	     */
	    public V get(Object faultname) {
		assert faultname instanceof String;
		if (((String) faultname).contains("_")) {
		    int index = ((String) faultname).indexOf("_");
		    String k = ((String) faultname).substring(0, index);
		    return (super.get(k));
		} else {
		    return (super.get(faultname));
		}
	    }
	}

	FaultNameAwareHashmap<String, Settings> faults_to_settings = new FaultNameAwareHashmap<String, Settings>();

	public RewriteClasses(Map<String, FaultInfo> specific_faults) {
	    this.specific_faults = specific_faults;
	    faults_to_settings.put("Nominal", new Settings(Participation.OFF, Participation.OFF, Participation.OFF));
	    faults_to_settings.put("Stick", new Settings(Participation.PROPORTIONAL, Participation.OFF,
		    Participation.OFF, "Rotational", "Translational"));
	    faults_to_settings.put("Broken", new Settings(Participation.ON, Participation.OFF, Participation.OFF,
		    "Fluid", "Hydraulic"));
	    faults_to_settings.put("Leak", new Settings(Participation.PROPORTIONAL, Participation.OFF,
		    Participation.OFF, "Fluid", "FluidHeat", "Hydraulic", "Thermal"));
	    faults_to_settings.put("Rupture", new Settings(Participation.ON, Participation.OFF, Participation.OFF,
		    "Fluid", "Hydraulic", "Thermal"));
	    faults_to_settings.put("Obstruction", new Settings(Participation.ON, Participation.OFF,
		    Participation.OFF, "FluidHeat"));
	    faults_to_settings.put("BadConnection", new Settings(Participation.PROPORTIONAL, Participation.OFF,
		    Participation.OFF, "Electrical"));
	    faults_to_settings.put("ShortToGround", new Settings(Participation.PROPORTIONAL, Participation.OFF,
		    Participation.OFF, "Electrical"));
	    faults_to_settings.put("OpenConnection", new Settings(Participation.ON, Participation.OFF,
		    Participation.OFF, "Electrical"));
	}

	/**
	 * Rewrites every access whose first element names the target component so that it goes through
	 * the replacement instead. The head's subscripts are kept and the tail name is inserted in
	 * between. With target p, replacement _famefault_p and tail port_b, p.v becomes
	 * _famefault_p.port_b.v and p[2].i becomes _famefault_p[2].port_b.i; with tail y, a parameter
	 * access R becomes _famefault_R.y.
	 */
	public class AccessReplacer extends EquationWalker {
	    private ComponentDecl targetcomp;
	    private String target;
	    private ComponentDecl replacementcomp;
	    private String replacementname;
	    private String replacementtail;

	    private Stack<AbstractEquation> equationStack = new Stack<AbstractEquation>();

	    public void walk(AbstractEquation e) {
		equationStack.push(e);
		super.walk(e);
		equationStack.pop();
	    }

	    public AccessReplacer(ComponentDecl target, ComponentDecl replacement, String rcomp) {
		this.targetcomp = target;
		this.target = target.name();
		this.replacementcomp = replacement;
		this.replacementname = replacement.name();
		this.replacementtail = rcomp;
	    }

	    protected Access affectAccess(Access original) {
		original.name();
		String head = getFirstElementName(original);
		Access tail = original.stripFirstAccess();

		// Only the head is compared, so an access such as other.p is left alone even when it ends
		// in the target name.
		if (target.equals(head)) {
		    List<Access> newlist = new List<Access>();

		    Opt<ArraySubscripts> optsubscripts = new Opt<ArraySubscripts>();
		    // Copies the head's subscripts with their source location so array elements keep their
		    // indices on the replacement.
		    ArraySubscripts s = original.getFirstAccess().arraySubscripts();
		    if (s != null) {
			ArraySubscripts news = s.fullCopy();
			news.setLocation(s);
			optsubscripts = new Opt<ArraySubscripts>(news);
		    }
		    newlist.add(new ParseAccess(replacementname, optsubscripts));
		    // A null tail makes the access point straight at the replacement component.
		    if (replacementtail != null) {
			newlist.add(new ParseAccess(replacementtail));
		    }
		    if (tail != null) {
			newlist.add(tail.fullCopy());
		    }
		    Dot newaccess = new Dot(newlist);
		    newaccess.setLocation(original);
		    return (newaccess);
		}
		return (original);
	    }
	}

	/**
	 * Sets hasConnectEquations once any access headed by the target component appears while the
	 * innermost equation entered through walk is a connect clause. The flag is never reset, so
	 * each port needs a new scanner.
	 */
	public class ConnectEquationScanner extends EquationWalker {
	    public boolean hasConnectEquations = false;
	    private Stack<AbstractEquation> equationStack = new Stack<AbstractEquation>();
	    private String target;

	    /**
	     * The stack mirrors the nesting of walked equations, so its top is the innermost equation
	     * currently being visited.
	     */
	    public void walk(AbstractEquation e) {
		equationStack.push(e);
		super.walk(e);
		equationStack.pop();
	    }

	    public ConnectEquationScanner(ComponentDecl target) {
		this.target = target.name();
	    }

	    protected Access affectAccess(Access original) {
		String head = getFirstElementName(original);
		if (target.equals(head)) {
		    // References inside ordinary equations do not count; only connect clauses do.
		    if (equationStack.peek() instanceof ConnectClause)
			hasConnectEquations = true;
		}
		return (original);
	    }
	}

	// Replaces accesses whose head is neither a component nor a class known in the target
	// with fully-qualified class names, so that equations copied into a subclass still resolve.
	public class NonLocalExpander extends EquationWalker {
	    private Stack<AbstractEquation> equationStack = new Stack<AbstractEquation>();
	    private Set<String> componentNames;
	    private Set<String> classNames;
	    private FullClassDecl target;
	    private FullClassDecl subclass;

	    public void walk(AbstractEquation e) {
		equationStack.push(e);
		super.walk(e);
		equationStack.pop();
	    }

	    /**
	     * target is the class the equations were copied from, and its names are resolved in
	     * target's scope. subclass is used only in diagnostic messages.
	     */
	    public NonLocalExpander(FullClassDecl target, FullClassDecl subclass) {
		componentNames = Component.componentsForClass(target, "", false, true, null, null, target, null).keySet();
		this.target = target;
		classNames = getClassNames(target);
		this.subclass = subclass;
	    }

	    /**
	     * Collects the names of nested classes in t and, recursively, in the superclasses found by
	     * simple name from t.
	     */
	    private Set<String> getClassNames(ClassDecl t) {
		HashSet<String> retval = new HashSet<String>();
		for (ClassDecl c : t.classes())
		    retval.add(c.name());
		for (ExtendsClause c : t.superClasses()) {
		    retval.addAll(getClassNames(t.simpleLookupClass(c.getSuper().name())));
		}
		return (retval);
	    }

	    /**
	     * Names that are known locally, as a component or nested class of target, stay as they
	     * are. Any other head is looked up from target and replaced by that class's qualified
	     * name. For example, Medium.setState_phX becomes Lib.Media.Water.setState_phX when Medium
	     * resolves to Lib.Media.Water from target.
	     */
	    protected Access affectAccess(Access original) {
		String head = getFirstElementName(original);
		boolean contains = (componentNames.contains(head) || classNames.contains(head));
		// Extra info-level tracing for setState_phX accesses only; it does not change the result.
		if (original.name().endsWith("setState_phX"))
		    info("looking for '%s' mentioned in '%s' in %s (supertype of %s), contains is %s",
			    head, original.name(), target.qualifiedName(), subclass.qualifiedName(),
			    contains);
		if (!contains) {
		    try {
			// Lookup failures leave the access unchanged: an unknown class returns the original,
			// and so does a NullPointerException raised by the lookup.
			ClassDecl c = target.simpleLookupClass(head);
			if (c.isUnknown()) {
			    debug("Can't find class for access '%s' of '%s'", head, original.name());
			    return (original);
			}
			if (original.name().endsWith("setState_phX"))
			    info("replacing reference %s in class %s with fully-qualified version %s",
				    original.name(), target.qualifiedName(), c.qualifiedName());
			// The first element is dropped and replaced by the qualified class name; the rest of
			// the access is copied behind it.
			return (Dot.makeDot(new ParseAccess(c.qualifiedName(), new Opt<ArraySubscripts>()),
				original.stripFirstAccess().fullCopy()));
		    } catch (NullPointerException x) {
			debug("NPE trying to find class '%s'", head);
			return (original);
		    }
		}
		return (original);
	    }
	}

	/**
	 * Decides which classes transmogrify is called on at all.
	 */
	@Override
	public boolean eligibleP(FullClassDecl cd) {
	    // Packages always qualify, so transmogrify can descend into them.
	    if (recurseOverPackageP(cd))
		return (true);
	    // Otherwise only known, non-partial classes restricted to block or model are examined.
	    return (!cd.isUnknown() && !cd.hasPartial() && (cd.getRestriction().isBlock() || cd.getRestriction()
		    .isModel()));
	}

	/**
	 * Collects the components that have an element type, meaning they belong to a physical domain.
	 * At least two are needed for a power flow through the model, so one port or none gives null.
	 */
	private Set<Component> hasPowerFlow(FullClassDecl cd) {
	    Map<String, Component> components = Component.componentsForClass(cd, "", true, true, null);
	    Set<Component> powerConnectors = new HashSet<Component>();

	    for (String compname : components.keySet()) {
		Component c = components.get(compname);
		if (c.elementType() != null)
		    powerConnectors.add(c);
	    }
	    if (powerConnectors.size() > 1)
		return (powerConnectors);
	    return (null);
	}

	/**
	 * Copies a component for the shell, optionally under a new name. The type name is replaced by
	 * its qualified form unless the type is primitive, its first name element is a class nested in
	 * the shell, or it is already qualified. The shell loses its extends clauses, so a type found
	 * through them would otherwise have to resolve from the shell alone. For example, Pin
	 * resolving to Lib.Interfaces.Pin becomes Lib.Interfaces.Pin.
	 */
	private ComponentDecl cloneComponent(Component c, String name, Map<String, ClassDecl> cdecls) {
	    ComponentDecl copy = c.comp.fullCopy();
	    Access classname = c.comp.getClassName();
	    ClassDecl cd = classname.findClassDecl();
	    String cname = classname.name();
	    if (!cd.isPrimitive() && !cdecls.containsKey(ExpressionWalker.getFirstElementName(classname))
		    && !cname.equals(cd.qualifiedName()))
		cname = cd.qualifiedName();
	    copy.setClassName(new ClassAccess(cname));
	    if (name != null)
		copy.setName(new IdDecl(name));
	    return (copy);
	}

	/**
	 * Starts from a copy of the program's enumeration base declaration and resets every prefix so
	 * the result is a plain public type named enumname. Nominal always comes first, followed by
	 * one constant literal per fault name in set iteration order; {Leak} gives Nominal, Leak.
	 */
	private EnumClassDecl getParametricEnumClassDecl(String enumname, ClassDecl cd, Set<String> fault_names) {
	    EnumClassDecl ecd = ((SourceRoot) cd.root()).getProgram().getEnumBaseDecl().fullCopy();
	    ecd.setVisibilityType(new PublicVisibilityType());
	    ecd.setEncapsulatedOpt(new Opt<Encapsulated>());
	    ecd.setPartialOpt(new Opt<Partial>());
	    ecd.setRestriction(new MType());
	    ecd.setName(new IdDecl(enumname));
	    ecd.setRedeclareOpt(new Opt<Redeclare>());
	    ecd.setFinalOpt(new Opt<Final>());
	    ecd.setInnerOpt(new Opt<Inner>());
	    ecd.setOuterOpt(new Opt<Outer>());
	    ecd.setReplaceableOpt(new Opt<Replaceable>());
	    ecd.setStringCommentOpt(new Opt<StringComment>());
	    ecd.setEndDecl(new EndDecl(enumname));

	    // Nominal is the literal that the generated mode parameter defaults to.
	    ComponentDecl nominal = new ComponentDecl(false, "EnumType", "Nominal", "");
	    nominal.setTypePrefixVariability(new Constant());
	    ecd.addComponentDecl(nominal);
	    for (String fault_name : fault_names) {
		ComponentDecl d = new ComponentDecl(false, "EnumType", fault_name, "");
		d.setTypePrefixVariability(new Constant());
		ecd.addComponentDecl(d);
	    }
	    return (ecd);
	}

	/**
	 * Single-fault convenience form of the set version below.
	 */
	private FullClassDecl getParametricClass(Component c, FaultInfo f) {
	    HashSet<FaultInfo> faults = new HashSet<FaultInfo>();
	    faults.add(f);
	    return(getParametricClass(c, faults));
	}

	private FullClassDecl getParametricClass(Component c, Set<FaultInfo> faults) {
	    String tp = c.typ.qualifiedName();
	    if (!tp.equals("Real")) {
		// the only primitive 'type' we know how to handle is a Real.
		error(null, "Component %s has type %s.  Only know how to attenuate Real parameters.",
			c.comp.name(), tp);
		return (null);
	    }

	    DamperType.transformArraySubscripts(c, null);

	    // The empty model is filled below through the NoTransform adders.
	    FullClassDecl cdecl = new FullClassDecl(new PublicVisibilityType(), new Opt<Encapsulated>(),
			new Opt<Partial>(), new Model(), new IdDecl("_famefaults_" + c.comp.name()),
			new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(), new Opt<Outer>(),
			new Opt<Replaceable>(), new Opt<ConstrainingClause>(), new Opt<Comment>(new Comment(
				new Opt<StringComment>(), new Opt<Annotation>())), new Opt<StringComment>(),
				new List<AbstractEquation>(), new List<Algorithm>(), new List<ExtendsClause>(),
				new List<ImportClause>(), new List<ClassDecl>(), new List<ComponentDecl>(),
				new List<Annotation>(), new Opt<ExternalClause>(),
				new EndDecl("_famefaults_" + c.comp.name()));
	    // This class modification sets the amount parameter of the extends entry to zero.
	    ClassModification clasmod = new ClassModification();
	    clasmod.addArgument(new ComponentModification(new ParseAccess("amount"), new ValueModification(
		    new IntegerLitExp("0.0"))));
	    // The base class follows the same amount-as-parameter choice as the dampers and bridges.
	    if (fault_amount_is_parameter)
		    cdecl.addSuperNoTransform(new ExtendsClause(new PublicVisibilityType(), new ClassAccess("FAME.Parametric.BaseParametricFaultAmountAsParameter"), new Opt<ClassModification>(clasmod), new Opt<Annotation>()));
	    else
		    cdecl.addSuperNoTransform(new ExtendsClause(new PublicVisibilityType(), new ClassAccess("FAME.Parametric.BaseParametricFault"), new Opt<ClassModification>(clasmod), new Opt<Annotation>()));
	    // Duplicate fault names collapse into one enumeration literal.
	    Set<String> fault_names = new HashSet<String>();
	    for (FaultInfo f : faults)
		    fault_names.add(f.fault_name);
	    cdecl.addClassDeclNoTransform(getParametricEnumClassDecl("Modes", c.otyp, fault_names));
	    // mode is a parameter, so the active fault is chosen per instance; it defaults to
	    // Modes.Nominal, where y = u.
	    cdecl.addComponentDeclNoTransform(new ComponentDecl(new Opt<Redeclare>(), new Opt<Final>(),
		    new Opt<Inner>(), new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
		    new Opt<TypePrefixVariability>(new Parameter()), new Opt<TypePrefixInputOutput>(),
		    new ClassAccess("Modes"), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
		    new IdDecl("mode"), new Opt<ArraySubscripts>(), new Opt<Modification>(
			    new ValueModification(new AccessExp(Dot.makeDot(new ParseAccess("Modes",
				    new Opt<ArraySubscripts>()), new ParseAccess("Nominal", new Opt<ArraySubscripts>()))))),
			    new Opt<ConditionalAttribute>(), new Comment(new Opt<StringComment>(), new Opt<Annotation>()),
			    new Opt<ConstrainingClause>(),
			    new Comment(new Opt<StringComment>(), new Opt<Annotation>())));

	    // The default branch passes the input through unchanged.
	    IfWhenElseEquation modeseq = new ElseEquation(
		    new Opt<AbstractEquationModifier>(),
		    new Comment(new Opt<StringComment>(), new Opt<Annotation>()),
		    new List<AbstractEquation>());
	    modeseq.addAbstractEquation(new Equation(new Opt<AbstractEquationModifier>(), new Comment(new Opt<StringComment>(),
			    new Opt<Annotation>()), new AccessExp(new ComponentAccess("y", new Opt<ArraySubscripts>())),
			    new AccessExp(new ComponentAccess("u", new Opt<ArraySubscripts>()))));
	    // Each fault wraps the chain built so far as its else branch, so the fault handled last is
	    // tested first. Faults A then B give: if mode == Modes.B then y = change_B, else if mode
	    // == Modes.A then y = change_A, else y = u.
	    for (FaultInfo f : faults) {
		    IfEquation meq = new IfEquation(new Opt<AbstractEquationModifier>(),
			    new Comment(new Opt<StringComment>(), new Opt<Annotation>()),
			    new List<AbstractEquation>(),
			    new EqExp(new AccessExp(new ComponentAccess("mode", new Opt<ArraySubscripts>())), new AccessExp(Dot
				    .makeDot(new ParseAccess("Modes", new Opt<ArraySubscripts>()), new ParseAccess(f.fault_name,
					    new Opt<ArraySubscripts>())))), new Opt<IfWhenElseEquation>(modeseq));
		    meq.addAbstractEquation(new Equation(new Opt<AbstractEquationModifier>(),
			    new Comment(new Opt<StringComment>(), new Opt<Annotation>()),
			    new AccessExp(new ComponentAccess("y", new Opt<ArraySubscripts>())), f.equation));
		    // With no faults at all, the bare else-equation would be added on its own.
		    modeseq = meq;
	    }
	    // Only the outermost equation is added; the rest of the chain hangs below it.
	    cdecl.addEquationNoTransform(modeseq);
	    cdecl.setLocation(c.comp);
	    return (cdecl);
	}

	private ComponentDecl getParametric(Component c, ClassDecl class_type) {
	    String tp = c.typ.qualifiedName();
	    if (!tp.equals("Real")) {
		// the only primitive 'type' we know how to handle is a Real.
		error(null, "Component %s has type %s.  Only know how to attenuate Real parameters.",
			c.comp.name(), tp);
		return (null);
	    }

	    // u = R reads the original parameter, which stays declared in the shell, so the attenuator
	    // sees the nominal value.
	    ClassModification clasmod = new ClassModification();
	    clasmod.addArgument(new ComponentModification(new ComponentAccess("u", new Opt<ArraySubscripts>()),
		    new ValueModification(new AccessExp(new ParseAccess(c.comp.name(),
			    new Opt<ArraySubscripts>())))));

	    // An array parameter such as Real R[3] also gets ParamType redeclared as Real[3], so that
	    // u and y can carry the same dimensions.
	    ArraySubscripts arraySubscripts = DamperType.transformArraySubscripts(c, null);
	    // for array parameters, redeclare the parameter type with the same dimensions
	    if (arraySubscripts.getNumSubscript() > 0) {
		ExtendsClauseShortClass ecsc = new ExtendsClauseShortClass(new PublicVisibilityType(), new ClassAccess(
			tp), new Opt<ClassModification>(), new Opt<Annotation>(), new Opt<TypePrefixFlow>(),
			new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
			new Opt<ArraySubscripts>(arraySubscripts), new Comment(new Opt<StringComment>(),
				new Opt<Annotation>()));

		ShortClassDecl scd = new ShortClassDecl(new PublicVisibilityType(), new Opt<Encapsulated>(),
			new Opt<Partial>(), new MType(), new IdDecl("ParamType"), new Opt<Redeclare>(new Redeclare()),
			new Opt<Final>(), new Opt<Inner>(), new Opt<Outer>(), new Opt<Replaceable>(),
			new Opt<ConstrainingClause>(), new Opt<Comment>(), ecsc);

		clasmod.addArgument(new ClassRedeclare(new Opt<Each>(), new Opt<Final>(), new ClassAccess(
			"ParamType"), scd));
	    }
	    CompleteModification compmod = new CompleteModification(clasmod, new Opt<ValueModification>());

	    ComponentDecl c2 = new ComponentDecl(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(),
		    new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
		    new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
		    new ClassAccess(class_type.name()), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
		    new IdDecl("_famefault_" + c.comp.name()), new Opt<ArraySubscripts>(), new Opt<Modification>(
			    compmod), new Opt<ConditionalAttribute>(), new Comment(new Opt<StringComment>(),
				    new Opt<Annotation>()), new Opt<ConstrainingClause>(),
				    new Comment(new Opt<StringComment>(), new Opt<Annotation>()));
	    // A conditional parameter gives a conditional attenuator under the same condition.
	    if (c.comp.hasConditionalAttribute())
		c2.setConditionalAttribute(c.comp.getConditionalAttribute().fullCopy());
	    c2.setLocation(c.comp);
	    return (c2);
	}

	/**
	 * A class counts as a connector if it is declared with the connector restriction, or if it is
	 * a short class whose first superclass is one. For example, type Pin2 = Pin is checked through
	 * Pin.
	 */
	private boolean isConnector(ClassDecl c) {
	    if ((c instanceof FullClassDecl && ((FullClassDecl) c).getRestriction() instanceof Connector)
		    || (c instanceof ShortClassDecl && ((ShortClassDecl) c).getRestriction() instanceof Connector))
		return (true);
	    // The chain is followed recursively, so aliases of aliases resolve as well.
	    if (c instanceof ShortClassDecl) {
		return (isConnector(c.superClasses().get(0).findClassDecl()));
	    }
	    return (false);
	}

	/**
	 * A component is an input either through its own prefix or because its type is declared as an
	 * input.
	 */
	private boolean isInput(ComponentDecl c) {
	    Opt<TypePrefixInputOutput> tpio = c.getTypePrefixInputOutputOptNoTransform();
	    if (tpio.getNumChild() > 0) {
		if (tpio.getChild(0) instanceof Input)
		    return (true);
	    }
	    return (c.getClassName().findClassDecl().isInput());
	}

	/**
	 * Builds connect(lhs, rhs). Each side is a single access whose text may contain dots and
	 * subscripts, exactly as the caller formats it.
	 */
	private AbstractEquation buildConnectEquation(String lhs, String rhs) {
	    return (new ConnectClause(new Opt<AbstractEquationModifier>(), new Comment(new Opt<StringComment>(),
		    new Opt<Annotation>()), new ComponentAccess(lhs, new Opt<ArraySubscripts>()), new ComponentAccess(rhs,
			    new Opt<ArraySubscripts>())));
	}

	/**
	 * For example ["i", "j"] gives "[i,j]" and an empty list gives the empty string.
	 */
	private String indices_as_text(ArrayList<String> indices) {
	    String t = "";

	    for (int i = 0; i < indices.size(); i++) {
		if (t.length() == 0)
		    t += "[";
		else
		    t += ",";
		t += indices.get(i);
	    }
	    if (t.length() > 0)
		t += "]";
	    return (t);
	}

	// If either port of the connect equation is an array, we repeat the connect across the whole
	// array with a for clause.
	private AbstractEquation buildConnectEquations(String lhs, ArraySubscripts lhs_subscripts, String lhs_tail,
		String rhs, ArraySubscripts rhs_subscripts_1, ArraySubscripts rhs_subscripts_2, String rhs_tail) {
	    ArrayList<String> lhs_indices = new ArrayList<String>();

	    // When every subscript list is null or empty, a single scalar connect is enough.
	    if ((lhs_subscripts == null || lhs_subscripts.getNumSubscript() == 0)
		    && (rhs_subscripts_1 == null || rhs_subscripts_1.getNumSubscript() == 0)
		    && (rhs_subscripts_2 == null || rhs_subscripts_2.getNumSubscript() == 0))
		return (buildConnectEquation(lhs + lhs_tail, rhs + rhs_tail));
	    List<ForIndex> forindices = new List<ForIndex>();
	    // The number of rhs_subscripts_1 dimensions. It offsets colon sizes for dimensions that
	    // come after them in the generated element's declaration.
	    int skip = rhs_subscripts_1 == null ? 0 : rhs_subscripts_1.getNumSubscript();

	    if (lhs_subscripts != null && lhs_subscripts.getNumSubscript() > 0)
		for (int index = 0; index < lhs_subscripts.getNumSubscript(); index++) {
		    Subscript s = lhs_subscripts.getSubscript(index);
		    ForIndexDecl decl = new ForIndexDecl(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(),
			    new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
			    new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
			    new ParseAccess("Integer"), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
			    new IdDecl("_fame_lhs_" + index), new Opt<ArraySubscripts>(),
			    new Opt<Modification>(), new Opt<ConditionalAttribute>(), new Comment(
				    new Opt<StringComment>(), new Opt<Annotation>()), new Opt<ConstrainingClause>(),
				    new Comment(new Opt<StringComment>(), new Opt<Annotation>()));
		    // The upper bound comes from the subscript expression, or for ':' from size(rhs, k):
		    // dimensions count from 1, and a port's dimensions stand in rhs after rhs_subscripts_1's
		    // when it is not that port.
		    RangeExp range = new RangeExp(); /* range is always "1 : n" */
		    range.addExp(new IntegerLitExp(1));
		    if (s instanceof ExpSubscript) {
			range.addExp(((ExpSubscript) s).getExp());
		    } else if (s instanceof ColonSubscript) {
			FunctionArguments fa = new FunctionArguments();
			fa.addExp(new AccessExp(new ParseAccess(rhs)));
			// For example, when lhs is the second port of a bridge and the first port has one
			// dimension, a ":" in lhs's first dimension becomes size(bridge, 2).
			fa.addExp(new IntegerLitExp(Integer.toString(index + 1 + (lhs_subscripts == rhs_subscripts_1 ? 0 : skip))));
			range.addExp(new FunctionCall(new ParseAccess("size"), new Opt<FunctionArguments>(fa)));
		    } else
			warning(null, "Missing clause in for expression!  %s", lhs);
		    lhs_indices.add("_fame_lhs_" + index);
		    forindices.add(new ForIndex(decl, new Opt<Exp>(range)));
		}

	    // Passing the same ArraySubscripts object as lhs_subscripts and rhs_subscripts_1 (or
	    // rhs_subscripts_2) tells this method that they describe the same dimensions, so no second
	    // loop is generated for them. Only identity counts, not equal contents.
	    ArrayList<String> rhs_indices = new ArrayList<String>();

	    if (rhs_subscripts_1 != null && rhs_subscripts_1 != lhs_subscripts && rhs_subscripts_1.getNumSubscript() > 0)
		for (int index = 0; index < rhs_subscripts_1.getNumSubscript(); index++) {
		    Subscript s = rhs_subscripts_1.getSubscript(index);
		    ForIndexDecl decl = new ForIndexDecl(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(),
			    new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
			    new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
			    new ParseAccess("Integer"), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
			    new IdDecl("_fame_rhs_" + index), new Opt<ArraySubscripts>(),
			    new Opt<Modification>(), new Opt<ConditionalAttribute>(), new Comment(
				    new Opt<StringComment>(), new Opt<Annotation>()), new Opt<ConstrainingClause>(),
				    new Comment(new Opt<StringComment>(), new Opt<Annotation>()));
		    RangeExp range = new RangeExp(); /* range is always "1 : n" */
		    range.addExp(new IntegerLitExp(1));
		    if (s instanceof ExpSubscript) {
			range.addExp(((ExpSubscript) s).getExp());
		    } else if (s instanceof ColonSubscript) {
			FunctionArguments fa = new FunctionArguments();
			fa.addExp(new AccessExp(new ParseAccess(rhs)));
			fa.addExp(new IntegerLitExp(Integer.toString(index + 1)));
			range.addExp(new FunctionCall(new ParseAccess("size"), new Opt<FunctionArguments>(fa)));
		    } else
			warning(null, "Missing clause in for expression!  %s", rhs);
		    rhs_indices.add("_fame_rhs_" + index);
		    forindices.add(new ForIndex(decl, new Opt<Exp>(range)));
		}

	    // Loop variables for these dimensions use the same _fame_rhs_ names as those above.
	    if (rhs_subscripts_2 != null && rhs_subscripts_2 != lhs_subscripts && rhs_subscripts_2.getNumSubscript() > 0)
		for (int index = 0; index < rhs_subscripts_2.getNumSubscript(); index++) {
		    Subscript s = rhs_subscripts_2.getSubscript(index);
		    ForIndexDecl decl = new ForIndexDecl(new Opt<Redeclare>(), new Opt<Final>(), new Opt<Inner>(),
			    new Opt<Outer>(), new Opt<Replaceable>(), new Opt<TypePrefixFlow>(),
			    new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
			    new ParseAccess("Integer"), new Opt<ArraySubscripts>(), new PublicVisibilityType(),
			    new IdDecl("_fame_rhs_" + index), new Opt<ArraySubscripts>(),
			    new Opt<Modification>(), new Opt<ConditionalAttribute>(), new Comment(
				    new Opt<StringComment>(), new Opt<Annotation>()), new Opt<ConstrainingClause>(),
				    new Comment(new Opt<StringComment>(), new Opt<Annotation>()));
		    RangeExp range = new RangeExp(); /* range is always "1 : n" */
		    range.addExp(new IntegerLitExp(1));
		    if (s instanceof ExpSubscript) {
			range.addExp(((ExpSubscript) s).getExp());
		    } else if (s instanceof ColonSubscript) {
			FunctionArguments fa = new FunctionArguments();
			fa.addExp(new AccessExp(new ParseAccess(rhs)));
			fa.addExp(new IntegerLitExp(Integer.toString(index + 1 + skip)));
			range.addExp(new FunctionCall(new ParseAccess("size"), new Opt<FunctionArguments>(fa)));
		    } else
			warning(null, "Missing clause in for expression!  %s", rhs);
		    rhs_indices.add("_fame_rhs_" + index);
		    forindices.add(new ForIndex(decl, new Opt<Exp>(range)));
		}

	    // Everything from here on lives in one equation inside a single for clause.
	    List<AbstractEquation> equations = new List<AbstractEquation>();
	    String lhs_indices_text = indices_as_text(lhs_indices);
	    // The rhs indices follow the bridge's declaration, rhs_subscripts_1's before
	    // rhs_subscripts_2's, so the lhs indices go last unless lhs is rhs_subscripts_1.
	    if (rhs_subscripts_1 != lhs_subscripts)
		rhs_indices.addAll(lhs_indices);
	    else {
		lhs_indices.addAll(rhs_indices);
		rhs_indices = lhs_indices;
	    }
	    String rhs_indices_text = indices_as_text(rhs_indices);
	    // Example for a damper on port p[3]: for _fame_lhs_0 in 1:3 loop connect(p[_fame_lhs_0],
	    // _famefault_p[_fame_lhs_0].port_a). For a bridge between p[2] and n[3], with p as lhs,
	    // the rhs gets [_fame_lhs_0,_fame_rhs_0]; with n as lhs, it gets
	    // [_fame_rhs_0,_fame_lhs_0], matching the bridge's declared dimension order.
	    equations.add(buildConnectEquation(lhs + lhs_indices_text + lhs_tail, rhs + rhs_indices_text
		    + rhs_tail));

	    // All generated loop indices go into the same for clause, so the connect covers every
	    // combination of indices.
	    return (new ForClauseE(new Opt<AbstractEquationModifier>(), new Comment(new Opt<StringComment>(),
		    new Opt<Annotation>()), forindices, equations));
	}

	/**
	 * Real inputs are copied into the shell without any augmentation.
	 */
	private boolean isRealInput(Component c) {
	    return (isInput(c.comp) && c.typ instanceof RealClassDecl);
	}

	private boolean isIntegerInput(Component c) {
	    return (isInput(c.comp) && c.typ instanceof IntegerClassDecl);
	}

	private boolean isBooleanInput(Component c) {
	    return (isInput(c.comp) && c.typ instanceof BooleanClassDecl);
	}

	private AnnotationNode getGraphics(ClassDecl cd, String which) {
	    AnnotationNode rval = null;
	    if (((rval = cd.annotation(which)) != null) && rval.exists()) {
		return (rval);
	    }
	    for (ExtendsClause c : cd.superClasses()) {
		if (((rval = getGraphics(c.getSuper().findClassDecl(), which)) != null) && rval.exists()) {
		    return (rval);
		}
	    }
	    return (null);
	}

	private void addGraphics(FullClassDecl cd, AnnotationNode ann) {
	    try {
		assert ann instanceof ComponentModAnnotationNode && ann.name() != null && ann.isValue() == false
		&& ann.exp() == null;
		assert ann.name().equals("Icon") || ann.name().equals("Diagram");
	    } catch (AssertionError x) {
		logger.error(x, "bad graphic %s in addGraphics", ann);
	    }
	    ComponentModification cm = ((ComponentModAnnotationNode) ann).getComponentModification()
	    .fullCopy();
	    List<Argument> al = new List<Argument>();
	    al.add(cm);
	    cd.addAnnotation(new ParseAnnotation(new ClassModification(al)));
	}

	private FunctionCall _bitmap = null;

	private FunctionCall getWarningBitmap() {
	    if (_bitmap == null) {
		FunctionArguments fa = new FunctionArguments();
		FunctionArguments upperleft = new FunctionArguments();
		upperleft.addExp(new RealLitExp("-100"));
		upperleft.addExp(new RealLitExp("100"));
		ArrayConstructor inner1 = new ArrayConstructor(upperleft);
		FunctionArguments lowerright = new FunctionArguments();
		lowerright.addExp(new RealLitExp("-68"));
		lowerright.addExp(new RealLitExp("68"));
		ArrayConstructor inner2 = new ArrayConstructor(lowerright);
		FunctionArguments both = new FunctionArguments();
		both.addExp(inner1);
		both.addExp(inner2);
		ArrayConstructor outer = new ArrayConstructor(both);
		fa.addNamedArgument(new NamedArgument(new ParseAccess("extent"), outer));
		fa.addNamedArgument(new NamedArgument(new ParseAccess("fileName"), new StringLitExp(
			"modelica://FAME/warningIcon.png")));
		_bitmap = new FunctionCall(new ParseAccess("Bitmap"), new Opt<FunctionArguments>(fa));
	    }
	    return (_bitmap.fullCopy());
	}

	private void modifyGraphics(FullClassDecl cd, AnnotationNode ann) {
	    try {
		assert ann instanceof ComponentModAnnotationNode && ann.name().equals("graphics")
		&& ann.isValue() == false && ann.exp() != null;
	    } catch (AssertionError x) {
		logger.error(x, "bad graphic %s in modifyGraphics: isValue %s, exp %s", ann.name(), ann.isValue(),
			ann.exp());
	    }
	}

	/**
	 * An import counts as present when one of the same import kind names the same package. For
	 * renaming imports the alias must match as well, so import A = P.Q and import B = P.Q are both
	 * kept.
	 */
	private void addImportIfNotPresent(FullClassDecl cd, ImportClause imp) {
	    for (ImportClause i : cd.getImports())
		if (i.getClass().equals(imp.getClass()) && i.getPackageName().name().equals(imp.getPackageName().name())) {
		    // renaming imports of the same package only count as present if they use the same name
		    if (imp instanceof ImportClauseRename) {
			// A different alias for the same package keeps the search going through the remaining
			// imports.
			if (((ImportClauseRename) i).getIdDecl().name().equals(((ImportClauseRename) imp).getIdDecl().name()))
			    return;
			else
			    continue;
		    }
		    return;
		}
	    // Only imports not already present are added, each as a fresh copy.
	    cd.addImport((ImportClause) imp.fullCopy());
	}

	// Copies the imports, nested classes, equations and algorithms of the superclasses of original
	// into shell.
	private void foldInSuperclasses(FullClassDecl shell, FullClassDecl original) {
	    // Depth-first: each superclass's own ancestors are folded in before it, so the deepest
	    // ancestors' imports and nested classes arrive first. An unknown superclass aborts the
	    // rewrite with a RuntimeException, which transmogrify turns into a process exit.
	    for (ExtendsClause e : original.superClasses()) {
		String cn2 = e.getSuper().toString();
		ClassDecl cd2 = e.findClassDecl();
		if (cd2.isUnknown())
		    throw new RuntimeException("foldInSuperclasses:  can't find superclass " + cn2);
		// A class that extends itself, or a superclass that is not a FullClassDecl, is skipped.
		if (cd2 == original)
		    continue;
		if (!(cd2 instanceof FullClassDecl))
		    continue;
		debug("folding " + cn2 + " into " + original.qualifiedName());
		// Recursion happens before copying, so imports from deeper ancestors are in place when
		// nested-class names are checked against imports below.
		foldInSuperclasses(shell, (FullClassDecl) cd2);

		if (((FullClassDecl) cd2).getNumImport() > 0)
		    for (ImportClause i : ((FullClassDecl) cd2).getImportListNoTransform())
			    addImportIfNotPresent(shell, i);

		for (ClassDecl c : ((FullClassDecl) cd2).getClassDecls()) {
		    String cname = c.name();
		    c.qualifiedName();
		    boolean already = false;
		    for (ClassDecl existingdecl : shell.getClassDecls())
			if (cname.equals(existingdecl.name()))
			    already = true;
		    // Besides same-named nested classes, imports are checked too, so a class whose name is
		    // already brought in by an import is not copied again.
		    for (ImportClause clause : shell.getImportListNoTransform()) {
			// We do not copy classes if they are already available either as imported
			// non-renamed classes or imported but renamed classes.
			if (clause instanceof ImportClauseRename) {
			    if (cname.equals(((ImportClauseRename) clause).getIdDecl().getID()))
				already = true;
			} else {
			    if (cname.equals(clause.getPackageName().getId()))
				already = true;
			}
		    }
		    // The copy keeps the superclass's source location for error messages.
		    if (!already) {
			ClassDecl newcd = c.fullCopy();
			newcd.setLocation(c);
			shell.addClassDecl(newcd);
		    }
		}

		// Each superclass gets its own expander, because the names in its equations must be
		// resolved in that superclass's scope, not in the subclass's.
		NonLocalExpander x = new NonLocalExpander((FullClassDecl) cd2, original);
		debug("NonLocalExpander(%s, %s)", cd2.qualifiedName(), original.qualifiedName());
		for (AbstractEquation eq : ((FullClassDecl) cd2).equations()) {
		    AbstractEquation copy = (AbstractEquation) eq.fullCopy();
		    shell.addEquation(copy);
		    // The copied equation takes the original class's location before its non-local names
		    // are qualified.
		    copy.setLocation(original);
		    x.walk(copy);
		}

		// Algorithms are copied as they are, without name qualification.
		for (Algorithm alg : ((FullClassDecl) cd2).algorithms())
		    shell.addAlgorithm(alg.fullCopy());
	    }
	}

	private boolean hasAlgorithms(FullClassDecl cd) {
	    if (cd.getNumAlgorithm() > 0)
		return (true);

	    for (ExtendsClause c : cd.superClasses()) {
		ClassDecl cd2 = c.getSuper().findClassDecl();

		if (cd2 == cd)
		    continue;
		if (cd2 instanceof FullClassDecl && eligibleP((FullClassDecl) cd2))
		    if (hasAlgorithms((FullClassDecl) cd2))
			return (true);
	    }

	    for (ComponentDecl d : cd.getComponentDeclList()) {
		ClassDecl cd2 = d.getClassName().findClassDecl();

		if (cd2 instanceof FullClassDecl && eligibleP((FullClassDecl) cd2))
		    if (hasAlgorithms((FullClassDecl) cd2))
			return (true);

	    }
	    return (false);
	}

	public EnumClassDecl getFaultType(Component c, String faultname) {
	    EnumClassDecl ecd = ((SourceRoot) c.otyp.root()).getProgram().getEnumBaseDecl()
	    .fullCopy();
	    String typename = "_famefault_" + c.comp.name() + "_OperatingModes";
	    ecd.setVisibilityType(new PublicVisibilityType());
	    ecd.setEncapsulatedOpt(new Opt<Encapsulated>());
	    ecd.setPartialOpt(new Opt<Partial>());
	    ecd.setRestriction(new MType());
	    ecd.setName(new IdDecl(typename));
	    ecd.setRedeclareOpt(new Opt<Redeclare>());
	    ecd.setFinalOpt(new Opt<Final>(new Final()));
	    ecd.setInnerOpt(new Opt<Inner>());
	    ecd.setOuterOpt(new Opt<Outer>());
	    ecd.setReplaceableOpt(new Opt<Replaceable>());
	    ecd.setStringCommentOpt(new Opt<StringComment>());
	    ecd.setEndDecl(new EndDecl(typename));

	    ComponentDecl nominal = new ComponentDecl(false, "EnumType", "Nominal", "");
	    nominal.setTypePrefixVariability(new Constant());
	    ecd.addComponentDecl(nominal);

	    ComponentDecl d = new ComponentDecl(false, "EnumType", faultname, "");
	    d.setTypePrefixVariability(new Constant());
	    ecd.addComponentDecl(d);
	    return (ecd);
	}

	public ComponentDecl getOperatingModeComponent() {
	    ComponentDecl c = new ComponentDecl(true, "FAME_OperatingModes", "FAME_operating_mode", "");
	    c.setModification(new ValueModification(new AccessExp(Dot.makeDot(new ClassAccess(
		    "FAME_OperatingModes"), new ClassAccess("Nominal")))));
	    return (c);
	}

	// Pretty-prints cd and its superclasses to a discarded stream so that JastAdd rewrites get applied.
	private void applyJastAddRewrites(FullClassDecl cd) {
	    // The stream writes into memory and the printed text is thrown away.
	    PrintStream out = new PrintStream(new ByteArrayOutputStream());
	    PrettyPrinter printer = new PrettyPrinter();
	    cd.prettyPrint(printer, out, "");
	    // Only direct superclasses are printed; a class that extends itself is skipped.
	    for (ExtendsClause c : cd.superClasses()) {
		ClassDecl cd2 = c.getSuper().findClassDecl();
		if (cd2 == cd)
		    continue;
		else
		    cd2.prettyPrint(printer, out, "");
	    }
	}

	private void scanModifications(Component c, Set<Map.Entry<String, Component>> cd_comps, String target, String replacement){
	    for (Map.Entry<String, Component> ein : cd_comps) {
		Modification m = ein.getValue().comp.getModification();
		if (m != null && m instanceof CompleteModification) {
		    ClassModification m2 = ((CompleteModification) m).getClassModification();
		    if (m2 != null) {
			for (Argument a : m2.getArguments()) {
			}
		    }
		}
	    }
	}

	// Drops component modifications of cdecl which don't name a parameter of the component's type.
	private void clearComponentMods(Component c, ComponentDecl cdecl) {
	    // Keeps only the arguments that name a parameter of the component's type, plus all
	    // non-component arguments. For example, Pin p(v(start=0), n=2), where n is a parameter of
	    // Pin, keeps just n=2. The rest of the original modification already travels on the
	    // damper's port_b.
	    if (cdecl.hasModification()) {
		Modification m = cdecl.getModification();
		if (m instanceof CompleteModification) {
		    ClassModification clmod = ((CompleteModification) m).getClassModification();
		    if (clmod != null) {
			List<Argument> newargs = new List<Argument>();
			// Names are matched by the access's full text against the components of the
			// component's type.
			Map<String, Component> components = Component.componentsForClass(c.typ, "", false, true, null);
			for (Argument a : clmod.getArguments()) {
			    if (a instanceof ComponentModification) {
				String name = ((ComponentModification) a).getName().toString();
				if (components.containsKey(name))
				    if (components.get(name).comp.isParameter())
					newargs.add(a);
			    } else
				newargs.add(a);
			}
			newargs.setLocation(clmod.getArguments());
			// The trimmed list replaces the old one in place and keeps its source location.
			clmod.setArgumentList(newargs);
		    }
		}
	    }
	}

	// Creates a short class "_famefaults_<classname>" extending the damper's type.
	private ClassDecl makeModesShortClassDecl(String classname, ComponentDecl damper) {
	    // The damper's type access is copied so the new class owns its own node.
	    Access damper_type_name = damper.getClassName();
	    ExtendsClauseShortClass ecsc = new ExtendsClauseShortClass(new PublicVisibilityType(),
		    damper_type_name.fullCopy(), new Opt<ClassModification>(), new Opt<Annotation>(),
		    new Opt<TypePrefixFlow>(), new Opt<TypePrefixVariability>(), new Opt<TypePrefixInputOutput>(),
		    new Opt<ArraySubscripts>(), new Comment(new Opt<StringComment>(), new Opt<Annotation>()));


	    // For example a port p gives model _famefaults_p extending the damper type of
	    // _famefault_p, so every damper and bridge has a distinctly named class of its own in the
	    // shell.
	    return (new ShortClassDecl(new PublicVisibilityType(), new Opt<Encapsulated>(),
		    new Opt<Partial>(), new Model(), new IdDecl("_famefaults_" + classname), new Opt<Redeclare>(),
		    new Opt<Final>(), new Opt<Inner>(), new Opt<Outer>(), new Opt<Replaceable>(),
		    new Opt<ConstrainingClause>(), new Opt<Comment>(), ecsc));
	}

	/**
	 * Builds a self-contained shell from cd. The shell is a full copy with all superclass contents
	 * folded in and its extends clauses removed. Each damped port gets a damper, its equations
	 * redirected to damper.port_b, and a connect from the port to damper.port_a. Each faulted
	 * parameter gets an attenuator that the equations read through its y. Finally, each pair of
	 * damped Electrical ports gets a bridge. Returns null when no faults remain after all this.
	 */
	private FullClassDecl rewriteClassAsShell(FullClassDecl cd, AggregateIssues issues) {
	    boolean FAME_added = true;

	    // The pending rewrites are forced before copying so that the copy, and the component
	    // lookups below, see the rewritten tree.
	    applyJastAddRewrites(cd);
	    // The shell copies cd before the superclasses are folded in; the extends clauses are
	    // dropped only afterwards, because foldInSuperclasses reads them from cd.
	    FullClassDecl shell = cd.fullCopy();
	    shell.setLocation(cd);
	    foldInSuperclasses(shell, cd);
	    shell.setSuperList(new List<ExtendsClause>());

	    Set<Component> power_connectors = new HashSet<Component>();
	    // Components are collected from the original class, not from the shell, whose component
	    // list is rebuilt below.
	    Set<Map.Entry<String, Component>> cd_comps = Component.componentsForClass(cd, "", true, true, null).entrySet();

	    Map<String, ClassDecl> cdecls = new HashMap<String, ClassDecl>();

	    // Names of nested classes in the shell, including folded-in ones, let cloneComponent keep
	    // local type names unqualified.
	    for (int i = 0; i < shell.getNumClassDecl(); i++) {
		ClassDecl cdecl = shell.getClassDecl(i);
		cdecls.put(cdecl.name(), cdecl);
	    }
	    debug("classdecls for %s are:", cd.qualifiedName());
	    for (Entry<String, ClassDecl> e : cdecls.entrySet()) {
		debug("    %s", e.getKey());
	    }
	    // The component list is rebuilt in cd_comps order: every component is added back, each
	    // followed by its damper or attenuator when one applies.
	    shell.setComponentDeclList(new List<ComponentDecl>());

	    for (Entry<String, Component> e : cd_comps) {
		Component c = e.getValue();
		// Every component is kept in the shell, including those that get a damper or an
		// attenuator.
		ComponentDecl copy = cloneComponent(c, null, cdecls);
		shell.addComponentDecl(copy);

		// Real inputs are kept only as copies; they never get a damper or a parametric fault.
		if (isRealInput(c))
			continue;

		// Connectors are dampened. Whether the port takes part in any connect equation decides the
		// damper's type name, and for fluid ports whether a damper is made at all.
		if (isConnector(c.comp.getClassName().findClassDecl())) {
		    shell.setLocation(cd);
		    DamperType dt;
		    // The scan runs over the shell's equations, which already include those folded in from
		    // superclasses.
		    ConnectEquationScanner ceq = new ConnectEquationScanner(c.comp);
		    for (AbstractEquation eq : shell.getEquationList())
			ceq.walk(eq);
		    if ((dt = DamperType.getDamperType(e.getKey(), c, null, false, "_famefault_",
			    ceq.hasConnectEquations, fault_amount_is_parameter)) != null) {

			shell.setLocation(cd);

			scanModifications(c, cd_comps, e.getKey(), dt.getOutputName(dt.cdecl.getVarArraySubscripts()));

			// Only damped ports are considered for bridges below.
			power_connectors.add(c);
			shell.addComponentDecl(dt.cdecl);
			shell.setLocation(cd);
			// The original port keeps only its parameter modifications; the full configuration now
			// sits on the damper's port_b.
			clearComponentMods(c, copy);
			// Redirection runs before the new connect equation is added. Otherwise the connect
			// from the port to damper.port_a would itself be rewritten to point at damper.port_b.
			AccessReplacer ar = new AccessReplacer(c.comp, dt.cdecl, "port_b");
			for (AbstractEquation eq : shell.getEquationList()) {
			    ar.walk(eq);
			}
			// Each damper gets its own short class named after the port.
			shell.addClassDecl(makeModesShortClassDecl(c.comp.name(), dt.cdecl));
			DamperType.transformIndices(c.comp.getVarArraySubscripts());
			// Connects the original port to the damper's port_a. The port's own subscripts are
			// passed as both lhs and rhs dimensions, so an array port gets one loop per dimension.
			shell.addEquation(buildConnectEquations(e.getKey(), c.comp.getVarArraySubscripts(), "",
				dt.cdecl.name(), c.comp.getVarArraySubscripts(), null, "." + dt.input));

			if (!FAME_added) {
			    shell.addImport(new ImportClauseUnqualified(new ParseAccess("FAME"), new Comment()));
			    FAME_added = true;
			}
			shell.setLocation(cd);
		    } else {
			debug("removing port %s from fault operations for %s", c.comp.name(), cd.qualifiedName());
			// Ports without a damper are dropped from the issues, so they are neither bridged nor
			// listed.
			issues.removePort(c.comp.name());
		    }
		    // A connector is never checked for parametric faults.
		    continue;
		}

		// Parametric faults are keyed by parameter name. A fault row naming a base model still
		// matches here, because the component is looked up by name only.
		if (issues.parameters != null && issues.parameters.containsKey(c.comp.name())) {
		    FaultInfo f = issues.parameters.get(c.comp.name());
		    logger.debug("specific fault " + f.fault_name + " in " + cd.qualifiedName() + "/"
			    + c.comp.name());
		    String faultname = f.fault_name + "_" + c.comp.name();
		    ClassDecl faulttype = getParametricClass(c, f);
		    // A parameter that can't be attenuated keeps its place, and no fault is listed for it.
		    if (faulttype == null) {
			// Dropping the entry here removes the fault from the listing and from the check at the
			// end.
			issues.parameters.remove(c.comp.name());
			continue;
		    }

		    // The fault class is nested in the shell, so the attenuator's type name resolves
		    // locally.
		    shell.addClassDecl(faulttype);
		    shell.setLocation(cd);
		    // Non-Real parameters were already rejected above, so a non-null attenuator is
		    // expected here.
		    ComponentDecl attenuator = getParametric(c, faulttype);
		    // Equations now read R through _famefault_R.y. The attenuator's own u = R binding sits
		    // in a declaration, not an equation, and is not redirected, so it still reads the
		    // original parameter.
		    AccessReplacer ar = new AccessReplacer(c.comp, attenuator, "y");
		    for (AbstractEquation eq : shell.getEquationList()) {
			ar.walk(eq);
		    }
		    shell.addComponentDecl(attenuator);

		    if (!FAME_added) {
			shell.addImport(new ImportClauseUnqualified(new ParseAccess("FAME"), new Comment()));
			FAME_added = true;
		    }
		    shell.setLocation(cd);
		}
	    }

	    // Bridges are built only between ports that actually received dampers. Each bridge
	    // connects the first port to its port_a and the second to its port_b, with subscripts laid
	    // out as c1's dimensions followed by c2's.
	    for (ConnectorType ct : ConnectorType.getPowerPairs(power_connectors, fault_amount_is_parameter)) {
		// The bridge declaration comes from getPowerPairs, already named "_famefault_" plus the
		// pair name.
		shell.addComponentDecl(ct.dt.cdecl);
		shell.addClassDecl(makeModesShortClassDecl(ct.name, ct.dt.cdecl));
		DamperType.transformArraySubscripts(ct.c1, ct.c2);
		// c1's subscripts are passed as both lhs and rhs_subscripts_1, so c1's loop indices come
		// first in the bridge subscript.
		shell.addEquation(buildConnectEquations(ct.c1.comp.name(), ct.c1.comp.getVarArraySubscripts(), "",
			ct.dt.cdecl.name(), ct.c1.comp.getVarArraySubscripts(), ct.c2.comp.getVarArraySubscripts(), "."
				+ ct.dt.input));
		// c2's subscripts match rhs_subscripts_2, so c1's loop indices come first here and c2's
		// are appended after them.
		shell.addEquation(buildConnectEquations(ct.c2.comp.name(), ct.c2.comp.getVarArraySubscripts(), "",
			ct.dt.cdecl.name(), ct.c1.comp.getVarArraySubscripts(), ct.c2.comp.getVarArraySubscripts(), "."
				+ ct.dt.output));
		if (!FAME_added) {
		    shell.addImport(new ImportClauseUnqualified(new ParseAccess("FAME"), new Comment()));
		    FAME_added = true;
		}
		shell.setLocation(cd);
	    }
	    shell.setLocation(cd);
	    shell.setLocation(cd);
	    // A class left with no ports and no parameters gets no shell. Its entry stays in
	    // classes_needing_rewrites, but the listing skips it.
	    if (issues.figureFaults().size() == 0)
		    return (null);
	    return (shell);
	}

	// Collects the non-connect equations of cd and of its superclasses.
	private java.util.List<AbstractEquation> findNonConnectEquations(FullClassDecl cd) {
	    // Only equation kinds other than connect count; inherited ones are gathered recursively
	    // through full-class superclasses, skipping a class that extends itself.
	    ArrayList<AbstractEquation> eqns = new ArrayList<AbstractEquation>();

	    for (AbstractEquation e : cd.equations())
		if (!(e instanceof ConnectClause))
			eqns.add(e);
	    for (ExtendsClause e : cd.superClasses()) {
		ClassDecl c = e.findClassDecl();
		if (c instanceof FullClassDecl && c != cd) {
		    for (AbstractEquation e2 : findNonConnectEquations((FullClassDecl) c))
			    eqns.add(e2);
		}
	    }
	    return (eqns);
	}

	// We only want to augment the lowest-level models, which are recognized by having
	// non-connect equations of their own or inherited ones.
	private boolean isLowestLevelModel(FullClassDecl cd) {
	    // For example, a model whose own equations are all connect() calls still counts, if a
	    // superclass contributes an equation such as v = p.v - n.v.
	    return (findNonConnectEquations(cd).size() > 0);
	}

	// The model in which this component is declared may be cd or one of its superclasses; we return
	// the Component from whichever class matches model_name.
	private Component hasComponent(FullClassDecl cd, String model_name, String component_name,
		String component_type) {
	    // A match needs the exact qualified name. A fault row naming a base model therefore
	    // applies to every scanned subclass that inherits the component.
	    if (model_name.equals(cd.qualifiedName())) {
		Map<String, Component> components = Component.componentsForClass(cd, "", false, true, null, null, cd,
			null);
		if (components.containsKey(component_name))
		    return (components.get(component_name));
	    }

	    // Unknown superclasses are warned about and skipped; self-extension and short-class
	    // superclasses are skipped silently.
	    for (ExtendsClause e : cd.superClasses()) {
		String cn2 = e.getSuper().toString();
		ClassDecl cd2 = e.findClassDecl();
		if (cd2.isUnknown()) {
		    warning(null, "hasComponent: can't find class " + cn2 + "; skipping it.");
		    continue;
		}
		if (cd2 == cd)
		    continue;
		if (!(cd2 instanceof FullClassDecl))
		    continue;
		Component c = hasComponent((FullClassDecl) cd2, model_name, component_name, component_type);
		if (c != null)
		    return (c);
	    }
	    return (null);
	}

	/**
	 * Selects the fault rows whose model, or one of its ancestors, declares the named component.
	 * Returns them keyed by parameter name, or null when none apply. Two rows for the same
	 * parameter name reaching this class leave only the last one seen.
	 */
	private Map<String, FaultInfo> hasParametricFaults(FullClassDecl cd) {
	    HashMap<String, FaultInfo> faults = null;
	    // Without fault files no class has parametric faults.
	    if (specific_faults != null)
		for (FaultInfo f : specific_faults.values()) {
		    Component c = hasComponent(cd, f.model_name, f.param_name, f.param_type);
		    if (c != null) {
			TypePrefixVariability v = c.comp.getTypePrefixVariability();
			// Only constant or parameter components may be attenuated. Any other matching
			// component is logged as an error and skipped, once for every class scanned that
			// reaches it.
			if (v != null && (v.constantVariability() || v.parameterVariability())) {
			    if (faults == null)
				faults = new HashMap<String, FaultInfo>();
			    // Keyed by parameter name alone, which is also the name the rewrite looks
			    // components up by.
			    faults.put(f.param_name, f);
			    logger.debug("adding parametric fault " + f.fault_name + " to " + cd.qualifiedName());
			} else {
			    logger.error(null, "Component " + f.param_name + " of " + f.model_name
				    + " is not constant or parameter!  Ignoring it.");
			    continue;
			}
		    }
		}
	    return (faults);
	}

	/**
	 * Packages are descended into. In the rewrite phase, marked classes are turned into shells. In
	 * the scan phase, a lowest-level model with at least two power ports or any applicable
	 * parametric fault is marked with its issues. Any exception logs an error and ends the process
	 * with status 1.
	 */
	@Override
	public void transmogrify(FullClassDecl cd) {
	    try {
		// Package recursion runs the same way in both phases.
		if (recurseOverPackageP(cd)) {
		    recurseOverPackage(cd);
		} else {
		    String name = cd.qualifiedName();
		    // The rewrite phase looks only at names recorded by the scan; other classes are passed
		    // by.
		    if (phase == REWRITE_PHASE) {
			if (classes_needing_rewrites.containsKey(name)) {
			    FullClassDecl shell = rewriteClassAsShell(cd, classes_needing_rewrites.get(name));
			    if (shell != null)
				    rewritten_classes.put(name, shell);
			}
		    } else {
			debug("Looking at %s...", name);

			// Both searches run for every model scanned, even when it later turns out not to be
			// lowest-level.
			Set<Component> power = hasPowerFlow(cd);
			Map<String, FaultInfo> param_faults = hasParametricFaults(cd);

			// Models made only of connect equations are not marked, even if they have ports.
			if (isLowestLevelModel(cd) && (power != null || param_faults != null)) {
			    debug("%s needs wrapping:", name);
			    if (power != null)
				for (Component c : power) {
				    debug("   " + c.elementType() + " " + c.comp.name() + " (" + c.otyp.qualifiedName()
					    + ")");
				}
			    AggregateIssues issues = new AggregateIssues(power, param_faults);
			    // A second scan of the same qualified name replaces the earlier entry.
			    classes_needing_rewrites.put(name, issues);

			    String faults = "";

			    for (String s : issues.figureFaults()) {
				faults += s + " ";
			    }
			    logger.debug("%s (%s)", name, faults.trim());
			} else
			    logger.debug("## " + name + " not wrapped");
		    }
		}
	    } catch (Exception x) {
		error(x, "Exception translating library!  Aborting augmentation.");
		System.exit(1);
	    }
	}
    }

    /**
     * Copies the input library to the output tree one Modelica file at a time. Directories are
     * mirrored, and each file is reparsed, its package names renamed, and pretty-printed under a
     * version header. It relies on FullClassDecl's static rewrite map being set by the caller for
     * the duration of walk.
     */
    static class Copier {
	private File input_root;
	private File output_root;
	private ModelicaCompiler compiler;
	private FormattedPrettyPrinter pretty_printer;
	private Msg logger;
	private String version;
	private Set<String> renames;
	private String rename_prefix;
	private String rename_suffix;

	/**
	 * For example "A.B.C" gives "A.B"; a name without a dot gives "" when always_chop is true and
	 * the name itself otherwise.
	 */
	private static String remove_last_dotted_element(String n, boolean always_chop) {
	    int i = n.lastIndexOf('.');
	    if (i < 0)
		return (always_chop ? "" : n);
	    return (n.substring(0, i));
	}

	/**
	 * Directories lose a trailing version part: "Lib 1.0" gives "Lib", and names that do not fit
	 * the pattern stay as they are. Files lose their last extension: "Pump.mo" gives "Pump".
	 */
	private static String remove_extension(File f) {
	    String n = f.getName();
	    Pattern p = Pattern.compile("^([A-Za-z0-9_$]+)( [1-9\\.]+)*$");
	    Matcher m = p.matcher(n);

	    if (f.isDirectory()) {
		if (m.matches()) {
		    return (m.group(1));
		}
		return (n);
	    }
	    return (remove_last_dotted_element(n, false));
	}

	public Copier(String version, File input_tree, File output_tree, Msg logger, String renames, String rename_prefix, String rename_suffix) {
	    this.version = version;
	    this.logger = logger;
	    // The rename set holds the dot-separated parts, so "Lib.Other" renames Lib and Other
	    // independently.
	    this.renames = (renames == null) ? null : new HashSet<String>(Arrays.asList(renames.split("\\.")));
	    this.rename_prefix = (rename_prefix == null) ? "" : rename_prefix;
	    this.rename_suffix = (rename_suffix == null) ? "" : rename_suffix;
	    logger.debug("renames are %s, prefix is '%s', suffix is '%s'", this.renames, this.rename_prefix, this.rename_suffix);

	    // A directory cannot be copied onto an ordinary file; this exits the process immediately.
	    if (input_tree.isDirectory() && (output_tree.exists() && !output_tree.isDirectory())) {
		logger.error(null, "Can't copy directory " + input_tree + " to ordinary file " + output_tree);
		System.exit(1);
	    }

	    input_root = input_tree;
	    output_root = output_tree;
	    compiler = new ModelicaCompiler(new OptionRegistry());
	    pretty_printer = new FormattedPrettyPrinter();
	}

	/**
	 * Walks the tree from node down and renames every simple access and declared identifier whose
	 * first dotted part is in the rename set. With renames {Lib}, prefix "X" and suffix "_f",
	 * "Lib.Sub.Pump" becomes "XLib_f.Sub.Pump" and "Lib" becomes "XLib_f". Subscripts are copied
	 * onto the new node, and Dot accesses are descended into so that each of their parts is
	 * checked on its own.
	 */
	private void rename(ASTNode node) {
	    if (renames == null)
		return;
	    for (int i = 0; i < node.getNumChild(); i++) {
		ASTNode child = node.getChild(i);
		try {
		    if (child instanceof Access && !(child instanceof Dot)) {
			String id = ((Access) child).name();
			Access newchild = null;
			ArraySubscripts subscripts = ((Access) child).arraySubscripts();
			// Dotted names are renamed by their first part only. Without subscripts the result is
			// a class access, with subscripts a component access.
			if (id.contains(".")) {
			    int k = id.indexOf(".");
			    String part = id.substring(0, k);
			    if (renames.contains(part))
				if (subscripts == null)
				    newchild = new ClassAccess(rename_prefix + part + rename_suffix + id.substring(k));
			    else
				newchild = new ComponentAccess(rename_prefix + part + rename_suffix + id.substring(k), new Opt<ArraySubscripts>(subscripts.fullCopy()));
			} else if (renames.contains(id))
			    if (subscripts == null)
				newchild = new ParseAccess(rename_prefix + id + rename_suffix, new Opt<ArraySubscripts>());
			    else
				newchild = new ParseAccess(rename_prefix + id + rename_suffix, new Opt<ArraySubscripts>(subscripts.fullCopy()));
			if (newchild != null) {
			    // The RuntimeException is not caught by rename or by the file walk, so it
			    // propagates out of Copier.walk and the caller ends the process.
			    if (node.getParent() instanceof ComponentDecl)
				throw new RuntimeException("Invalid component name matches rename pattern " + id);
			    newchild.setLocation(child);
			    node.setChild(newchild, i);
			}
		    } else if (child instanceof IdDecl) {
			String id = ((IdDecl) child).getID();
			IdDecl newchild = null;
			if (id.contains(".")) {
			    int k = id.indexOf(".");
			    String part = id.substring(0, k);
			    if (renames.contains(part))
				newchild = new IdDecl(rename_prefix + part + rename_suffix + id.substring(k));
			} else if (renames.contains(id))
			    newchild = new IdDecl(rename_prefix + id + rename_suffix);
			if (newchild != null) {
			    newchild.setLocation(child);
			    node.setChild(newchild, i);
			}
		    } else {
			// Anything that is neither an access nor an identifier is searched recursively.
			rename(child);
		    }
		} catch (NullPointerException x) {
		    // A failure on one child is logged, and the loop goes on with the next child.
		    logger.error(x, "NPE renaming %s", child);
		}
	    }
	}

	/**
	 * Renames the output root itself when its name is a renamed package, either exactly or
	 * followed by a version. "Lib" becomes "XLib_f", and "Lib 1.0" becomes "XLib_f 1.0".
	 */
	public void walk() {
	    String output_name = output_root.getName();
	    if (renames != null)
		if (renames.contains(output_name))
		    output_root = new File(output_root.getParent(), rename_prefix + output_name + rename_suffix);
		else {
		    Pattern p = Pattern.compile("^([A-Za-z0-9_$]+)( [1-9\\.]+)*$");
		    Matcher m = p.matcher(output_name);

		    // A bare name matching a rename was already handled by the first branch, so a match
		    // here always has a version part and group 2 is never null.
		    if (m.matches() && renames.contains(m.group(1)))
			output_root = new File(output_root.getParent(), rename_prefix + m.group(1) + rename_suffix + m.group(2));
		}
	    // The walk starts with an empty depth; the input root's own name becomes the first
	    // element.
	    walk(input_root, output_root, "");
	}

	/**
	 * Mirrors input onto output while tracking the dotted package depth: directories append their
	 * version-stripped name, and package.mo drops the last element. In Lib/Sub, package.mo is
	 * parsed at depth "Lib" and Pump.mo at depth "Lib.Sub". The depth is stored on FullClassDecl
	 * just before each file is parsed.
	 */
	private void walk(File input, File output, String current_parse_depth) {
	    String new_depth = current_parse_depth;

	    if (input.isDirectory()) {
		if (current_parse_depth.length() > 0)
		    new_depth = current_parse_depth + "." + remove_extension(input);
		else
		    new_depth = remove_extension(input);
	    } else {
		if (input.getName().equals("package.mo")) {
		    new_depth = remove_last_dotted_element(current_parse_depth, true);
		}
	    }
	    if (input.isDirectory()) {
		// Only Modelica files and directories are visited; names starting with a dot are skipped.
		for (File f : input.listFiles(new java.io.FileFilter() {
		    @Override
		    public boolean accept(File f) {
			return ((compiler.hasModelicaFileExt(f.toString()) || f.isDirectory() || f.getName() == "package.order")
				&& !f.getName().startsWith("."));
		    }
		})) {
		    // An output of "-" sends every file to standard output in turn, and no directories are
		    // created.
		    if (output.toString().equals("-")) {
			// Handles one-file output case, in which output is "-"
			walk(f, output, new_depth);
		    } else {
			// Output directories are created lazily, one level at a time; mkdir works because the
			// enclosing call has already created the parent.
			if (!output.exists())
			    output.mkdir();
			walk(f, new File(output, f.getName()), new_depth);
		    }
		}
	    } else {
		// An output path that names an existing directory receives the file under its input name.
		if (output.isDirectory())
		    output = new File(output, input.getName());
		String names[] = new String[1];
		names[0] = input.toString();
		try {
		    logger.info("Copying " + input + " to " + output + "...");
		    // Must be set before parseModel, because the parse of this file is what reads the
		    // current depth.
		    FullClassDecl.current_parse_depth = new_depth;
		    SourceRoot sr = compiler.parseModel(names);
		    // Standard output is used for "-" and is never closed below.
		    PrintStream out = output.toString().equals("-") ? System.out : new PrintStream(output);
		    out.print("// processed by FAME Modelica Library Fault-Augmentor [version " + version + "]\n\n");
		    // Renaming runs on the parsed tree before printing, so the output carries the new
		    // package names.
		    rename(sr.getProgram());
		    // Only the first parsed entity is printed, one per input file.
		    sr.getProgram().getUnstructuredEntity(0).prettyPrint(pretty_printer, out, "");
		    if (out != System.out)
			out.close();
		} catch (java.io.FileNotFoundException x) {
		    // Each failure is logged per file and the walk continues; other runtime exceptions
		    // propagate to the caller.
		    logger.error(x, "File %s not copied", names[0]);
		} catch (java.io.IOException x) {
		    logger.error(x, "File %s not copied", names[0]);
		} catch (beaver.Parser.Exception x) {
		    logger.error(x, "File %s not copied", names[0]);
		} catch (CompilerException x) {
		    logger.error(x, "File %s not copied", names[0]);
		}
	    }
	}
    }
}
