/*
 * Lists the fault components of a Modelica model with their numbered fault modes, and can flag
 * faults that repeat one already covered by a connect equation. listFaults registers the library
 * arguments, looks up the model and passes it to getFaults. getFaults picks the components whose
 * last name part starts with "_famefault_" and reads the literals of their Modes enumeration. With
 * dedup on, ConnectEquationCollector first indexes every connect equation of the model and its
 * superclasses by connector name, and getFaults uses that index to mark duplicates.
 */
package com.lanbetix.C2M2L;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.belmeno.modelica.compiler.AbstractEquation;
import org.belmeno.modelica.compiler.Access;
import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.Component;
import org.belmeno.modelica.compiler.ComponentDecl;
import org.belmeno.modelica.compiler.ConnectClause;
import org.belmeno.modelica.compiler.EnumClassDecl;
import org.belmeno.modelica.compiler.ExtendsClause;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.LibraryList;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.SourceRoot;

/**
 * Program to list the fault components of a model together with their fault
 * modes.  The first argument is the qualified model name, the remaining
 * arguments are the Modelica libraries to read.  With the 'dedup' option,
 * faults on connectors that are already covered through the same connect
 * equation are marked as duplicates.
 */
public class FaultsForModel extends LibraryProgram {
  public FaultsForModel (ArgsParser args) {
    super(args);
  }

  /**
   * Path-list separator for the host system: ";" when the os.name property starts with "Windows",
   * ":" otherwise.
   */
  static String separator_character = (System.getProperty("os.name").startsWith("Windows")
                                       ? ";" : ":" );

  /**
   * Names that getFaults skips, together with "Nominal", when it turns a Modes literal into a
   * fault mode.
   */
  static Set<String> standard_components = new HashSet<String>() {{
    add ("min");
    add ("max");
    add ("start");
    add ("fixed");
    add ("value");
    add ("quantity");
  }};

  /**
   * One fault component: its full dotted name, its Component, the connect equation already claimed
   * by another fault (null if not a duplicate), and its modes as "Literal=number" strings.
   */
  static class FaultComponent {
    String name;
    Component comp;
    ConnectClause eliminated;
    Set<String> faultmodes;
  }

  /**
   * Find and collect equivalent connection equations in a ClassDecl.
   */
  static class ConnectEquationCollector extends EquationWalker {
    /**
     * Maps a connector's printed name to every connect equation that names it on either side.
     */
    HashMap<String,Set<ConnectClause>> connections = new HashMap<String, Set<ConnectClause>>();

    /**
     * Fills connections by walking the class, its superclasses included, before the caller reads
     * the map.
     */
    public ConnectEquationCollector (ClassDecl c) {
      walk (c);
      for (String name : connections.keySet()) {
	Set<ConnectClause> values = connections.get(name);
	boolean first = true;
	for (ConnectClause clause : connections.get(name)) {
	  if (first)
	    first = false;
	}
      }
    }
    /**
     * Superclass equations are indexed before the class's own; an unresolved superclass throws,
     * while self-inheritance and classes that are not FullClassDecl are skipped, so the recursive
     * calls only ever get a FullClassDecl.
     */
    public void walk (ClassDecl original) {
      for (ExtendsClause e : original.superClasses()) {
	String cn2 = e.getSuper().toString();
	ClassDecl cd2 = e.findClassDecl();
	if (cd2.isUnknown()) {
	  throw new RuntimeException ("foldInSuperclasses:  can't find superclass " + cn2);
	}
	// inherited from itself?
	if (cd2 == original)
	  continue;
	else if ( ! (cd2 instanceof FullClassDecl))
	  continue;
	else
	  walk (cd2);
      }
      for (AbstractEquation eq : ((FullClassDecl) original).equations()) {
	walk (eq);
      }
    }
    /**
     * Returns its argument, so the inherited walk compares equal and never replaces an Access;
     * this walker only collects.
     */
    protected Access affectAccess (Access a) {
      return a;
    }
    /**
     * Nested if, when and for equations are walked through this override by dynamic dispatch, so
     * connect equations inside them are indexed too; a clause joining a connector to itself lands
     * once, because the map values are sets.
     */
    public void walk(AbstractEquation e) {
      if (e instanceof ConnectClause) {
	// index the equation under both of its connectors
	String left = ((ConnectClause) e).getConnector1().toString();
	if (connections.containsKey(left)) {
	  connections.get(left).add((ConnectClause) e);
	}
	else {
	  HashSet<ConnectClause> s = new HashSet<ConnectClause>();
	  s.add ((ConnectClause) e);
	  connections.put (left, s);
	}
	String right = ((ConnectClause) e).getConnector2().toString();
	if (connections.containsKey(right)) {
	  connections.get(right).add((ConnectClause) e);
	}
	else {
	  HashSet<ConnectClause> s = new HashSet<ConnectClause>();
	  s.add ((ConnectClause) e);
	  connections.put (right, s);
	}
      }
      super.walk(e);
    }
  }

  /**
   * The assert only runs when assertions are enabled; any exception is printed and main returns
   * normally.
   */
  public static void main(String[] clargs) {
    ArgsParser args = new ArgsParser(clargs);
    try {
      FaultsForModel app = new FaultsForModel(args);
      assert args.nargs() > 0;
      app.listFaults(args);
    } catch (Exception x) {
      x.printStackTrace(System.err);
      return;
    }
  }


  /**
   * Numbers the modes in declaration order: for literals Nominal, Open, Short the modes are
   * "Open=2" and "Short=3".
   */
  static Set<FaultComponent> getFaults (FullClassDecl c,
	  boolean eliminate_connect_equation_duplicates, Msg logger) {
    logger.debug("model: " + c.name());
    HashSet<FaultComponent> allfaults = new HashSet<FaultComponent> ();
    Map<String,Component> components
      = Component.componentsForClass (c, "",  true,  false, null, null, c, null);

    // If 'dedup' was asked for, keep a mapping to equivalent connection equations that are faulted.
    Map<String, Set<ConnectClause>> connections_in_model = null;
    // Connect equations already claimed by an earlier fault; whichever fault reaches a clause
    // first in the components map's iteration order keeps it, and later ones become duplicates.
    HashSet<ConnectClause> connections_used = new HashSet<ConnectClause> ();
    if (eliminate_connect_equation_duplicates) {
      connections_in_model = new ConnectEquationCollector (c).connections;
    }

    for (String name : components.keySet()) {
      logger.debug("   component: " + name);
      Component comp = components.get(name);
      final String[] parts = name.split("\\.");
      // fault components carry the "_famefault_" prefix on their last name part
      if (parts[parts.length - 1].startsWith("_famefault_")) {
	ClassDecl mode_type = comp.otyp.simpleLookupClassMemberScope("Modes");
	assert(mode_type instanceof EnumClassDecl);

	// every literal except "Nominal" and the standard attributes is a fault mode, numbered from 2
	Set<String> faults = new HashSet<String>();
	int faultval = 2;
	for (int i = 0; i < ((EnumClassDecl) mode_type).getNumComponentDecl(); i++) {
	  ComponentDecl cd = ((EnumClassDecl) mode_type).getComponentDecl(i);
	  if (! (standard_components.contains (cd.name()) || cd.name().equals("Nominal"))) {
	    faults.add(cd.name() + "=" + faultval);
	    faultval += 1;
	  }
	}

	ConnectClause already_simulated = null;
	if (eliminate_connect_equation_duplicates) {
	  // strip the fault prefix to get the name of the faulted component
	  String component_name = parts[0];
	  for (int i = 1; i < parts.length - 1; i++)
	    component_name += "." + parts[i];
	  component_name = (parts.length > 1 ? component_name + "." : "") + parts[parts.length - 1].substring("_famefault_".length());
	  // Matches against the printed connector names used as keys by ConnectEquationCollector.
	  if (connections_in_model.containsKey(component_name)) {
	    // a connect equation a.b <--> c.d calls for a fault simulation on either 'a.b' or 'c.d'
	    Set<ConnectClause> clauses = connections_in_model.get(component_name);
	    // Only a connector found in exactly one connect equation can be marked; one found in
	    // several is never flagged as a duplicate.
	    if (clauses.size() == 1) {
	      // a connection already used by another fault marks this one as a duplicate
	      ConnectClause clause = clauses.iterator().next();
	      if (connections_used.contains(clause))
		already_simulated = clause;
	      else
		connections_used.add(clause);
	    }
	  }
	}
	FaultComponent f = new FaultComponent ();
	f.name = name;
	f.comp = comp;
	f.eliminated = already_simulated;
	f.faultmodes = faults;
	allfaults.add(f);
      }
    }
    return allfaults;
  }


  /**
   * Argument 0 is the dotted model name; arguments 1 and up must each be an existing .mo file or a
   * directory holding package.mo, otherwise the program exits with status 1.
   */
  private void listFaults(ArgsParser args) throws IOException {

    final String modelName = args.arg(0);

    boolean eliminate_connect_equation_duplicates = args.opt("dedup") != null;
    FullClassDecl toppkg = new FullClassDecl();
    toppkg.setRestriction(new MPackage());
    toppkg.setName(new IdDecl("<top>"));


    Program p = new Program();
    SourceRoot sr = new SourceRoot(p);
    sr.setFileName("<top>");

    // Libraries are registered on the Program's list, which the later dotted lookup resolves the
    // model name against.
    LibraryList libraries = p.getLibraryList();
    for (int i=1;i < args.nargs(); i++) {
      File library = new File(args.arg(i));
      if (library.exists()) {
        info("looking at potential library %s...", library);
        if (!library.getName().matches("^Modelica( [1-9\\.]+)*$")) {
        }
        //  if library dir or .mo
        if (!(library.getName().endsWith(".mo") || (library.isDirectory() && new File(library, "package.mo").exists()))) {
          System.err.println("Specified library " + library + " not a Modelica library!");
          System.exit(1);
        }
        else {
          libraries.addLibrary(library.getCanonicalPath());
          info("added %s", library);
        }
      }
      else {
        System.err.println("Missing library: " + library);
        System.exit(1);
      }
    }

    for (LibraryList.LibraryDef d : libraries.availableLibraries()) {
  	  info("Library %s : %s",d, d.path);
    }

    ClassDecl c = p.simpleLookupClassDotted (modelName);
    assert(c instanceof FullClassDecl);
    Set<FaultComponent> faultcomponents = getFaults((FullClassDecl)c, eliminate_connect_equation_duplicates, logger);

    // count adds up fault modes, not components; eliminated_count adds up the modes of duplicate
    // components, and only when dedup is on.
    int count = 0;
    int eliminated_count = 0;
    for (FaultComponent comp : faultcomponents) {
      boolean first = true;
      for (String fault : comp.faultmodes) {
	if (first) {
	  // Prints the first mode with its prefix, for example "# duplicate [clause] TypeName
	  // a.b._famefault_p: Open=2", and later modes follow as ", Short=3".
	  System.out.printf ("%s%s %s: %s", (comp.eliminated == null ? "" : "# duplicate [" + comp.eliminated + "] "), comp.comp.otyp.qualifiedName(), comp.name, fault);
	  first = false;
	}
	else {
	  System.out.printf (", %s", fault);
	}
	count += 1;
	if (eliminate_connect_equation_duplicates && comp.eliminated != null)
	  eliminated_count += 1;
      }
      // Ends the component's line; a component with no fault modes prints an empty line.
      System.out.println ("");
    }
    // The totals go to standard error, so standard output holds only the fault lines.
    System.err.printf("# faults count: %s (%s eliminated)\n", count, eliminated_count);
  }
}
