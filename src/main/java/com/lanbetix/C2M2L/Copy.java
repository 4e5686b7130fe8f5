package com.lanbetix.C2M2L;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;

import org.belmeno.modelica.compiler.FormattedPrettyPrinter;
import org.belmeno.modelica.compiler.ModelicaCompiler;
import org.belmeno.modelica.compiler.Printer;
import org.belmeno.modelica.compiler.SourceRoot;
import org.belmeno.util.CompilerException;
import org.belmeno.util.OptionRegistry;

/**
 * Testing program to copy a Modelica file (or tree of Modelica
 * files) back out again, using the PrettyPrinter.  The purpose of the program
 * is to test for mismatches between the Access and PrettyPrinter
 * methods.  To find them
 * all you need to do is to run the program on example models or the
 * Modelica standard library and compare the results (the source, to the
 * target, including any files which are output but in fact were not copied).
 *
 */
class Copy {

  /**
   * The roots are fixed at construction; walk() always starts from them.
   */
  private File input_root, output_root;
  private ModelicaCompiler compiler;
  private Printer pretty_printer;

  // exits with 0 on full success
  public static void main(String[] args) {
    // Exactly an input path and an output path are required; "-" as output sends everything to
    // standard output.
    if(args.length!=2) {
      System.err.println("Usage: Copy INPUT-TREE OUTPUT-TREE");
      System.exit(1);
    }
    if (!(new File(args[0])).exists()) {
      System.err.println("Specified input tree " + args[0] + " does not exist.");
      System.exit(1);
    }

    File input_tree = new File(args[0]);
    File output_tree = new File(args[1]);
    // A directory can only be copied into a directory or a path that does not yet exist, since the
    // walk creates directories by name.
    if (input_tree.isDirectory() && output_tree.exists() && ! output_tree.isDirectory()) {
      System.err.println("Can't copy directory " + input_tree + " to ordinary file " + output_tree);
      System.exit(1);
    }

    Copy c = new Copy(input_tree,
		      output_tree,
		      new ModelicaCompiler(new OptionRegistry()),
		      new FormattedPrettyPrinter());
    // Any exception escaping the walk exits with status 1; per-file failures are caught inside the
    // walk and do not change the exit status.
    try {
      c.walk();
    } catch (Exception x) {
      x.printStackTrace(System.err);
      System.exit(1);
    }
    System.exit(0);
  }

  public Copy(File input_tree, File output_tree, ModelicaCompiler mc, Printer pr) {
    input_root = input_tree;
    output_root = output_tree;
    compiler = mc;
    pretty_printer = pr;
  }

  /**
   * Recurses over the input tree, mirroring its directory structure under the output, and
   * pretty-prints each accepted file.
   */
  private void walk(final File input, final File output) {
    if (input.isDirectory()) {
      for (File f : input.listFiles (new FileFilter() {
                                      public boolean accept(File f) {
                                        // Accepts Modelica source files, directories and
                                        // package.order files, but never hidden entries whose
                                        // names start with a dot.
                                        return ((compiler.hasModelicaFileExt(f.toString())
                                                 || f.isDirectory()
                                                 || "package.order".equals(f.getName()))
                                                && !f.getName().startsWith("."));
                                      }
                                    })) {
        // With "-" as output every file is printed to standard output, so no directories are
        // created and the output name is passed down unchanged.
        if (output.toString().equals("-")) {
          walk(f, output);
        }
        else {
          // The output directory is created lazily, only when the input directory has at least one
          // accepted entry.
          if (!output.exists()) {
            output.mkdir();
          }
          walk(f,new File(output, f.getName()));
        }
      }
    } else {
      String[] names = new String[1];
      names[0]=input.toString();
      try {
        System.out.println("Copying " + input + " to " + output + "...");
	// Each file is parsed on its own, so references to other files are not resolved here.
	SourceRoot sr = compiler.parseModel(names);
	PrintStream out = ((output.toString().equals("-"))
			   ? System.out
			   : new PrintStream (output));
	sr.dumpTree("");

	// Only the first unstructured entity is printed; any further entities in the same file are not
	// copied.
	sr.getProgram().getUnstructuredEntity(0).prettyPrint(pretty_printer, out, "");
	if (out != System.out) out.close();

      } catch(FileNotFoundException x){
	x.printStackTrace(System.err);
	// A file that fails is reported and skipped so the rest of the tree is still copied.
	System.err.println("File " + names[0] + " not copied!");
      } catch(IOException x){
	x.printStackTrace(System.err);
	System.err.println("File " + names[0] + " not copied!");
      } catch(CompilerException x){
	x.printStackTrace(System.err);
	System.err.println("File " + names[0] + " not copied!");
      } catch(Exception x){
	x.printStackTrace(System.err);
	System.err.println("File " + names[0] + " not copied!");
      }

    }
  }

  public void walk() {
    walk(input_root, output_root);
  }
}
