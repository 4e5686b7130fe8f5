/*
 * Converts a tree of Modelica source files into an EPUB archive. main() checks its two arguments
 * and builds a compiler and an HTML pretty printer, then calls walk(). walk() writes the fixed
 * EPUB entries and then recurses over the input tree, adding one XHTML page per file and one index
 * page per directory under OEBPS/. As it goes it fills a sorted nested map in which a directory
 * name maps to its own sub-map and a file name maps to its page's entry name. That map later
 * drives the OPF manifest and spine and the NCX navigation map, which are written last together
 * with the stylesheet. The Resolver class separately parses the tree into one compiler program
 * under a synthetic top package.
 */
package com.lanbetix.C2M2L;

import beaver.Parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.belmeno.modelica.compiler.Access;
import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.Element;
import org.belmeno.modelica.compiler.FormURI;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.HTMLPrettyPrinter;
import org.belmeno.modelica.compiler.IdDecl;
import org.belmeno.modelica.compiler.LibNode;
import org.belmeno.modelica.compiler.MPackage;
import org.belmeno.modelica.compiler.ModelicaCompiler;
import org.belmeno.modelica.compiler.Opt;
import org.belmeno.modelica.compiler.ParserHandler;
import org.belmeno.modelica.compiler.Printer;
import org.belmeno.modelica.compiler.Program;
import org.belmeno.modelica.compiler.SourceRoot;
import org.belmeno.modelica.compiler.StoredDefinition;
import org.belmeno.modelica.compiler.Within;
import org.belmeno.util.CompilerException;
import org.belmeno.util.OptionRegistry;

/**
 * Holds the settings for one conversion; the constructor only stores them, and the public walk()
 * does all the work in a single pass that writes the whole output file.
 */
class Epub{
    /**
     * input_root is also used as the title of the book, of the NCX and of every file page.
     */
    private File input_root, output_file;
    private ModelicaCompiler compiler;
    private Printer pretty_printer;
    /**
     * Exits with status 1 on a wrong argument count, a missing input path, or any exception that
     * escapes walk(), and with status 0 otherwise. The options are built from an empty table, so
     * the optfile and modelicapath arguments are never supplied here.
     */
    public static void main (String [] args){
        if (args.length != 2){
            System.err.println("Usage: epub INPUT-TREE OUTPUT-FILE");
            System.exit(1);
        }
        if (!(new File(args[0]).exists())){
            System.err.println("Specified input tree "+args[0]+" does not exist.");
            System.exit(1);
        }
        final File input_tree = new File(args[0]);
        File output_file = new File(args[1]);
        // The FormURI callback gives a link for each class reference the printer meets. It returns
        // null, meaning no link, when the class is not found, is unknown, has no file name, or
        // lives outside the input tree. The prefix test appends "/" to the tree path, so it
        // matches only file names that use forward slashes.
        Epub c=new Epub(input_tree, output_file, new ModelicaCompiler(buildOptionRegistry(new Hashtable<String,String>())), new HTMLPrettyPrinter(new FormURI(){
                public String form(Access c) {
                    ClassDecl c2;
                    c2=c.findClassDecl();
                    System.out.println("c2 for "+c+" is "+c2);
                    if (c2 != null && !c2.isUnknown() && c2.fileName()!=null &&
                        c2.fileName().startsWith(input_tree.toString() + "/")){
                        // Cuts the input tree path off the class file's path, and the loop then
                        // drops any slashes left at the front.
                        String fname = c2.fileName().substring(input_tree.toString().length());
                        while (fname.startsWith("/")) fname = fname.substring(1);
                        // For an input tree "/x/Lib" and file "/x/Lib/Sub.mo", this yields
                        // "Lib.Sub.xhtml", the same page name that walk() creates; a package.mo is
                        // printed on its directory's page. The anchor is the printer's own name.
                        fname=formModelicaID(input_tree.getName()+ "/" + fname).replaceFirst("\\.package$", "")+".xhtml";
                        // Example: class Lib.Sub.C in "/x/Lib/Sub.mo" gives "Lib.Sub.xhtml#"
                        // followed by the printer's anchor name for that class.
                        return (fname+"#"+HTMLPrettyPrinter.anchorName(c2));
                    }
                    return null;
                }}));
        
        // Exceptions that walk() does not catch itself, such as runtime errors, are reported here
        // and end the process.
        try{c.walk();} catch (Exception x){x.printStackTrace(System.err); System.exit(1);}
        System.exit(0);
    }

    /**
     * Builds a SourceRoot from the input tree by parsing every file into a nested package tree
     * under a synthetic package named "<top>". The constructor builds the tree at once, using the
     * compiler only for its MODELICAPATH and its file-extension test.
     */
    private static class Resolver {
        private SourceRoot tree;
        private ModelicaCompiler compiler;
        
        Resolver(File input, ModelicaCompiler compiler){
            this.compiler = compiler;
            tree = buildTree(input);
        }
        public String resolve(String contextclass, String refid){
            return refid;
        }
        /**
         * Only the classes collected under the top package go into the new program, in one
         * unstructured stored definition with the compiler's MODELICAPATH added as a library
         * directory. The "<top>" package itself is not added. If any exception occurs, the stack
         * trace is printed and null is returned.
         */
        private SourceRoot buildTree(File input){
            FullClassDecl toppkg = new FullClassDecl();
            toppkg.setRestriction(new MPackage());
            toppkg.setName(new IdDecl("<top>"));
            try {
                buildtree(input, toppkg);
                Program p = new Program();
                SourceRoot sr = new SourceRoot(p);
                p.getLibraryList().addLibraryDirectory(compiler.getModelicapath());
                org.belmeno.modelica.compiler.List<Element> packages = 
                    new org.belmeno.modelica.compiler.List<Element>();
                for (ClassDecl c: toppkg.classes()) packages.add(c);
                p.addUnstructuredEntity(new StoredDefinition(new Opt<Within>(), packages));
                return sr;
            } catch (Exception x){x.printStackTrace(System.err);}
            return null;
        }

        /**
         * A directory is entered only if LibNode treats it as a structured library. Its package.mo
         * is parsed first, into the parent pkg, so the package it declares can then be looked up
         * by the directory's name. Every other entry is then parsed into that package. A file's
         * class elements are added to pkg, and its other elements are printed and dropped. Parse
         * and IO failures are printed per file so the rest of the tree is still read.
         */
        private void buildtree(File input, final FullClassDecl pkg) throws Exception{
            ParserHandler ph = new ParserHandler();
            if (input.isDirectory()) {
                if (!LibNode.isStructuredLib(input)) return;
                buildtree(new File(input, "package.mo"), pkg);
                // package.mo must have defined a package named after the directory
                FullClassDecl pkg_tmp = findPackageWithName(pkg.getClassDecls(), input.getName());
                if (pkg_tmp == null){
                    System.err.println("Directory " + input +
                                       " does not define a package named " + input.getName());
                    return;
                }
                // Keeps subdirectories whose names do not start with a dot, plus files with a
                // Modelica extension other than package.mo, which was parsed above. Files are not
                // checked for a leading dot.
                File [] files = 
                    input.listFiles(new FileFilter() {
                            public boolean accept(File f) {
                                return (f.isDirectory()&& !f.getName().startsWith("."))
                                    || (compiler.hasModelicaFileExt(f.toString())
                                        && !f.getName().equals("package.mo"));
                            }});
                if ( new File(input, "package.order").exists()) { }
                // Classes are added in the order listFiles returns them, and File.listFiles does
                // not promise any order.
                for (File f: files) 
                    buildtree(f, pkg_tmp);
            } else{
                try {
                    // The parser is given the canonical path, so the file names recorded on
                    // classes are canonical too.
                    SourceRoot sr_tmp = ph.parseFile(input.getCanonicalPath());
                    for (StoredDefinition sd: sr_tmp.getProgram().getUnstructuredEntitys())
                        for (Element e: sd.getElements()){
                            if (e instanceof ClassDecl){
                                pkg.addClassDecl((ClassDecl) e);
                            } else {
                                System.out.println("Non-FullClassDecl found: "+e);
                            }
                        }
                } catch (FileNotFoundException x) {x.printStackTrace(System.err);
                    System.err.println("File " + input + " not copied!");}
                catch (IOException x) {x.printStackTrace(System.err);
                    System.err.println("File " + input + " not copied!");}
                catch (Parser.Exception x) {x.printStackTrace(System.err);
                    System.err.println("File " + input + " not copied!");}
            }
        }

        /**
         * Returns the first class that is a FullClassDecl with a package restriction and the given
         * name. It returns null if there is none, for example when package.mo declares a model
         * rather than a package, or a package under another name.
         */
        private FullClassDecl findPackageWithName(org.belmeno.modelica.compiler.List<ClassDecl> classes, String name){
            boolean yes;
            for (ClassDecl c: classes){
                yes = (c instanceof FullClassDecl) 
                    && (((FullClassDecl) c).getRestriction().isPackage());
                yes = yes && ((FullClassDecl) c).name().equals(name);
                if (yes) return (FullClassDecl) c;
            }
            return null;
        }
    }

    /**
     * An unreadable options file falls back to default options. MODELICAPATH is taken first from
     * the argument, then from the environment, then from the bundled library under BELMENO_HOME.
     */
    private static OptionRegistry buildOptionRegistry(Hashtable<String, String> programarguments){
        String filesep = java.io.File.separator ;
        String optionsfile = null;
        OptionRegistry options = null;
        String belmenoHome = System.getenv("BELMENO_HOME");
        // Fails even when an optfile is given, because the library path default depends on
        // BELMENO_HOME.
        if (belmenoHome == null)
            throw new RuntimeException("The environment variable BELMENO_HOME has not been set.");

        // With the empty table that main() passes, the default options.xml under BELMENO_HOME is
        // always the file used.
        if (programarguments.get("optfile")!= null)
            optionsfile = programarguments.get("optfile");
        else
            optionsfile = belmenoHome + filesep + "Options" + filesep + "options.xml";

        try{
            options = new OptionRegistry(optionsfile);
        }
        catch (Exception e){
            options = new OptionRegistry();
        }

        // Example: with no argument and no MODELICAPATH variable, and BELMENO_HOME set to /opt/b
        // on a system using "/" as separator, the path becomes /opt/b/ThirdParty/MSL.
        String modelicapath = programarguments.get("modelicapath");
        if (modelicapath == null) {
            if (System.getenv("MODELICAPATH") != null)
                modelicapath = System.getenv("MODELICAPATH");
            else
                modelicapath = belmenoHome + filesep + "ThirdParty" + filesep+ "MSL";
        }
        options.addStringOption("MODELICAPATH", modelicapath);
        return options;
    }
    
    /**
     * Turns an entry or file path into a dotted ID. It removes one leading "OEBPS/", then one
     * ".mo", ".MO" or ".xhtml" suffix, then replaces every slash with a dot. Example:
     * "OEBPS/Lib/Sub/A.mo" gives "Lib.Sub.A", and "OEBPS/Lib.Sub.xhtml" gives "Lib.Sub". Other
     * suffixes, such as ".Mo", are left as they are.
     */
    private static String formModelicaID(String ename){
        if (ename.startsWith("OEBPS/")) ename=ename.substring(6);
        if (ename.endsWith(".mo") || ename.endsWith(".MO"))
            ename = ename.substring(0, ename.length()-3);
        else if (ename.endsWith(".xhtml")) 
            ename = ename.substring(0, ename.length()-6);
        return(ename.replace("/","."));
    }

    public Epub(File input_tree, File output_file, ModelicaCompiler mc, Printer pr){
        input_root=input_tree; this.output_file=output_file; compiler=mc;pretty_printer=pr;
    }

    /**
     * No method is set on the entry, so it uses the stream's default DEFLATED method at whatever
     * level is in effect when it is written.
     */
    private ZipEntry makeZipEntry(String filename) {
        return new ZipEntry(filename);
    }
    
    /**
     * Writes a directory's index page into the zip entry that is already open. The page has a
     * title, a list of links to the pages of the directory's entries and, if the directory has a
     * package.mo, that file's pretty-printed text. The writer sits directly on zf, so every flush
     * goes straight into the entry.
     */
    private void addDirectoryIndex(File [] subfiles, String path, File theDir, ZipOutputStream zf)
        throws IOException, UnsupportedEncodingException,
               XMLStreamException, Parser.Exception, CompilerException{
        XMLStreamWriter writer =
            XMLOutputFactory.newFactory().createXMLStreamWriter(zf, "UTF-8");
        writer.writeStartDocument("UTF-8", "1.0");
        writer.writeStartElement("html");
        writer.writeAttribute("xmlns", "http://www.w3.org/1999/xhtml");
        writer.writeAttribute("xml:lang", "en");
        writer.writeStartElement("head");
        writer.writeStartElement("title");
        // The title is the prefixed element path, for example "OEBPS/Lib", not the dotted ID.
        writer.writeCharacters(path);
        writer.writeEndElement();
        writer.writeEndElement();
        writer.writeStartElement("body");
        writer.writeStartElement("ul");
        writer.writeCharacters("\r\n");
        for(File f:subfiles){
            // A subdirectory that walk() gives no page is not linked.
            if (f.isDirectory() && !hasPage(f)) continue;
            writer.writeStartElement("li");
            writer.writeStartElement("a");
            // Example: path "OEBPS/Lib" and file "A.mo" give href "Lib.A.xhtml", and subdirectory
            // "Sub" gives "Lib.Sub.xhtml". These are the flat entry names walk() creates, and they
            // are relative to OEBPS.
            writer.writeAttribute("href", formModelicaID(path + "/" + f.getName()) + ".xhtml");
            // The link text is the raw file name, including any .mo extension.
            writer.writeCharacters(f.getName());
            writer.writeEndElement();
            writer.writeEndElement();
            writer.writeCharacters("\r\n");
        }
        writer.writeEndElement(); // <ul>
        File pkg = new File(theDir, "package.mo");
        if (pkg.exists()){
            writer.writeStartElement("hr");
            writer.writeEndElement();
            writer.writeStartElement("pre");
            String [] names = {pkg.getCanonicalPath()};
            // A package.mo that fails leaves the pre empty; the page and the walk below it go on.
            try {
                // The index page parses package.mo by its canonical path.
                SourceRoot sr = compiler.parseModel(names);
                sr.getProgram().getLibraryList().addLibraryDirectory(compiler.getModelicapath());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                sr.getProgram().prettyPrint(pretty_printer, new PrintStream(out),"");
                // The printer's output is markup already: it goes into the pre as it is, past the
                // stream writer (its start tag closed and flushed first), as walk() writes a file's page.
                writer.writeCharacters("");
                writer.flush();
                zf.write(out.toByteArray());
            } catch (Parser.Exception | CompilerException x) {x.printStackTrace(System.err);
                System.err.println("File " + pkg + " not copied!");}
            writer.writeEndElement(); // pre
        }
        writer.writeEndElement(); // </body>
        writer.writeEndElement(); // </html>
        // Under the StAX contract, closing an XMLStreamWriter does not close the underlying
        // stream, so zf stays open for the rest of the walk.
        writer.close();
    }
    
    /**
     * A directory gets its own index page and subtree whenever the filter leaves any entry or it
     * holds a package.mo, which is printed on that page.
     */
    private boolean hasPage(File dir) {
        // listFiles returns null for a path that is not a directory, and callers only pass
        // directories.
        File [] subfiles =
            dir.listFiles(new FileFilter() {
                    public boolean accept(File f) {
                        return (compiler.hasModelicaFileExt(f.toString())||f.isDirectory())
                        && (!f.getName().equals("package.mo"))
                        && (!f.getName().startsWith("."));
                    }});
        return subfiles.length > 0 || LibNode.isStructuredLib(dir);
    }

    /**
     * Recursively adds the pages for input and records them in elements. For a directory with a
     * page, it opens the entry, writes the index, stores a new sub-map under the directory's name,
     * and then recurses into that sub-map. For a file, it parses the file, pretty-prints it, wraps
     * the result in an XHTML skeleton, and stores the entry name under the file's name. Failures
     * are printed per file and the walk goes on.
     */
    private void walk(File input, ZipOutputStream zf, String path, Map<String, Object> elements)
        throws IOException {
        try {
            // Example: path "OEBPS" and input "/x/Lib" give "OEBPS/Lib" and mid "Lib". Its child
            // "Sub.mo" then gives "OEBPS/Lib/Sub.mo" and mid "Lib.Sub", so every page lands flat
            // in OEBPS.
            String elementName = path+"/"+input.getName();
            String mid = formModelicaID(elementName);
            if (input.isDirectory()) {
                if (hasPage(input)){
                    TreeMap<String, Object> subtree = new TreeMap<String, Object>();
                    // This selection mirrors the filter in hasPage, so the links on the index page
                    // and the pages recursed into come from the same kind of entries.
                    File [] subfiles =
                        input.listFiles(new FileFilter() {
                                public boolean accept(File f) {
                                    return (compiler.hasModelicaFileExt(f.toString())||f.isDirectory()
                                            || f.getName() == "package.order")
                                    && (!f.getName().equals("package.mo"))
                                    && (!f.getName().startsWith("."));
                                }});
                    String fileName = "OEBPS/"+mid+".xhtml";
                    zf.putNextEntry(makeZipEntry(fileName));
                    try {
                        System.out.println("Adding "+fileName);
                        addDirectoryIndex(subfiles, elementName, input, zf);
                    }
                    catch (XMLStreamException x){x.printStackTrace(System.err);};
                    // The sub-map is stored before the recursion so the recursive calls can fill
                    // it in. Map keys are plain names, and the TreeMap's sorted key order, not
                    // listFiles order, later sets the order of the OPF and NCX.
                    elements.put(input.getName(), subtree);
                    for (File f: subfiles) walk(f, zf, elementName, subtree);
                } else System.out.println("Directory "+input+" with no files in it!");
            } else {
                String[] names = new String[1];
                names[0] = input.toString();
                String fileName = "OEBPS/"+mid+".xhtml";
                zf.putNextEntry(makeZipEntry(fileName));
                System.out.println("Copying "+input+ " to "+fileName+"...");
                // A file page parses the path as given, while addDirectoryIndex uses the canonical
                // path.
                SourceRoot sr = compiler.parseModel(names);
                sr.getProgram().getLibraryList().addLibraryDirectory(compiler.getModelicapath());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                sr.getProgram().prettyPrint(pretty_printer, new PrintStream(out),"");
                // The skeleton is written as raw UTF-8 bytes, and the printer's output goes into
                // the pre as it is. Only file pages link style.css; index pages do not.
                zf.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
                            "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\">\n"+
                            "  <head>\n"+
                            "    <title>"+input_root.toString()+"</title>\n"+
                            "    <link rel=\"stylesheet\" href=\"style.css\" type=\"text/css\" />\n"+
                            "  </head>\n"+
                            "  <body>\n"+
                            "<pre>").getBytes("UTF-8"));
                zf.write(out.toByteArray());
                zf.write("</pre></body></html>".getBytes("UTF-8"));
                // The stored value is the full entry name starting with "OEBPS/", which the OPF
                // and NCX builders cut with substring(6).
                elements.put(input.getName(), fileName);
            } 
        } catch (FileNotFoundException x) {x.printStackTrace(System.err);
            System.err.println("File " + input + " not copied!");}
        catch (IOException x) {x.printStackTrace(System.err);
            System.err.println("File " + input + " not copied!");}
        catch (Parser.Exception x) {x.printStackTrace(System.err);
            System.err.println("File " + input + " not copied!");}
        catch (CompilerException x) {x.printStackTrace(System.err);
            System.err.println("File " + input + " not copied!");}
   }

    /**
     * Points reading systems to OEBPS/content.opf, which walk() writes after all the pages.
     */
    private static String CONTAINER_XML_BOILERPLATE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"+
        "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"+
        "  <rootfiles>\n"+
        "    <rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n"+
        "  </rootfiles>\n"+
        "</container>\n";

    /**
     * This stylesheet is stored as OEBPS/style.css and is linked only from file pages.
     */
    private static String CSS="" +
        "body { background-color: lightyellow; }\n"+
        "a.typedef { color: red; }\n"+
        "span.typerefs { color: darkgreen; }\n"+
        "a.typerefa { color: blue; }\n"+
        "";
    
    /**
     * Writes navPoints depth-first in key order and returns the next unused play order. A
     * directory takes the current number and its children start at the number after it. Example:
     * {Lib: {A.mo, B.mo}} starting at 1 gives Lib 1, A 2 and B 3, and returns 4. Entries named
     * package.mo or package.order are skipped and use up no number.
     */
    private int buildNavPoints(XMLStreamWriter writer, 
                               NavigableMap<String, Object> elements, 
                               int order, String prefix, int indent)
                    throws XMLStreamException {
        for (String e: elements.navigableKeySet()){
            writer.writeCharacters("\r\n");
            for (int k=0; k<indent; k++) writer.writeCharacters("  ");
            Object v = elements.get(e);
            if (v instanceof NavigableMap){
                // A directory's ID comes from the prefix path: "OEBPS" plus "/Lib" gives "Lib",
                // the same name as its index page.
                String mid = formModelicaID(prefix+"/"+e);
                writer.writeStartElement("navPoint");
                writer.writeAttribute("class","chapter");
                writer.writeAttribute("id",mid);
                writer.writeAttribute("playOrder",Integer.toString(order));
                writer.writeStartElement("navLabel");
                writer.writeStartElement("text");
                writer.writeCharacters(mid);
                writer.writeEndElement(); // text
                writer.writeEndElement(); // navLabel
                String content = mid+".xhtml";
                if (content != null){
                    writer.writeStartElement("content");
                    writer.writeAttribute("src",content);
                    writer.writeEndElement(); // content
                }
                order = buildNavPoints(writer, (NavigableMap<String, Object>) v, order+1, 
                                       prefix+"/"+e, indent+1);
                writer.writeEndElement(); // navPoint
            } else if (v instanceof String){
                if (!(e.equals("package.mo")||e.equals("package.order"))){
                    // A file's ID comes from its entry name, so "OEBPS/Lib.Sub.xhtml" becomes
                    // "Lib.Sub".
                    String mid = formModelicaID((String) v);
                    writer.writeStartElement("navPoint");
                    writer.writeAttribute("class","chapter");
                    writer.writeAttribute("id",mid);
                    writer.writeAttribute("playOrder",Integer.toString(order));
                    writer.writeStartElement("navLabel");
                    writer.writeStartElement("text");
                    writer.writeCharacters(mid);
                    writer.writeEndElement(); // text
                    writer.writeEndElement(); // navLabel
                    writer.writeStartElement("content");
                    // Drops the 6 characters of "OEBPS/", because toc.ncx lives in OEBPS and its
                    // links are relative to it.
                    writer.writeAttribute("src", ((String) v).substring(6));
                    writer.writeEndElement(); // content
                    writer.writeEndElement(); // navPoint
                    order++;
                }
            } else System.err.println("Odd element of type "+v.getClass().getName()+
                                      " found in entry map!");
        }
        return order;
    }
    
    /* note that the NCX document builds a description of the package tree using the
     * tree of .mo files
     */
    private byte[] buildNCX(NavigableMap<String, Object> elements){
        // The document is built in a string and then encoded as UTF-8 to match the declared
        // encoding. An XMLStreamException ends the process with status 1.
        StringWriter output = new StringWriter();
        try {
            XMLStreamWriter writer = XMLOutputFactory.newFactory().createXMLStreamWriter(output);
            // The namespace that is actually written on the ncx element comes from the explicit
            // xmlns attribute below.
            writer.setDefaultNamespace("http://www.idpf.org/2007/opf");
            writer.writeStartDocument("UTF-8", "1.0");
            writer.writeStartElement("ncx");
            writer.writeAttribute("version","2005-1");
            writer.writeAttribute("xml:lang","en");
            writer.writeAttribute("xmlns","http://www.daisy.org/z3986/2005/ncx/");
            writer.writeStartElement("head");
            writer.writeCharacters("\r\n");
            writer.writeStartElement("meta");
            writer.writeAttribute("name","dtb:uid");
            writer.writeAttribute("content","foo");
            writer.writeEndElement();
            writer.writeCharacters("\r\n");
            writer.writeStartElement("meta");
            writer.writeAttribute("name","dtb:depth");
            writer.writeAttribute("content","1");
            writer.writeEndElement();
            writer.writeCharacters("\r\n");
            writer.writeStartElement("meta");
            writer.writeAttribute("name","dtb:totalPageCount");
            writer.writeAttribute("content","0");
            writer.writeEndElement();
            writer.writeCharacters("\r\n");
            writer.writeStartElement("meta");
            writer.writeAttribute("name","dtb:maxPageNumber");
            writer.writeAttribute("content","0");
            writer.writeEndElement();
            writer.writeCharacters("\r\n");
            writer.writeEndElement(); // head
            writer.writeCharacters("\r\n");
            writer.writeStartElement("docTitle");
            writer.writeStartElement("text");
            writer.writeCharacters(input_root.toString());
            writer.writeEndElement(); // text
            writer.writeEndElement(); // docTitle
            writer.writeCharacters("\r\n");
            writer.writeStartElement("navMap");
            // Play order starts at 1, and the "OEBPS" prefix makes the directory IDs match their
            // page names.
            buildNavPoints(writer, elements, 1, "OEBPS", 0);
            writer.writeEndElement(); // navMap
            writer.writeCharacters("\r\n");
            writer.writeEndElement(); // ncx
            writer.writeEndDocument();
            writer.close();
            return output.toString().getBytes
                (Charset.forName("UTF-8"));
        } catch (XMLStreamException x) {x.printStackTrace(System.err); System.exit(1);}
        return null;
    }
    
    /**
     * Joins the strings with joinchars between them, so ["Lib","Sub"] with "." gives "Lib.Sub". An
     * empty list gives null.
     */
    private String joinStrings(List<String> thelist, String joinchars){
        String newstring = null;
        for (String e: thelist){
            if (newstring==null) newstring=e;
            else newstring = newstring + joinchars + e;
        }
        return newstring;
    }
    
    /**
     * Writes one manifest item per map entry. A directory's children are written before the
     * directory's own item. A directory's ID is its path joined with dots, which equals
     * formModelicaID of its page name. The path list is shared through the recursion: each add is
     * matched by a remove, so the caller gets the list back unchanged.
     */
    private void buildManifest(XMLStreamWriter writer, 
                               NavigableMap<String, Object> elements,
                               ArrayList<String> path)
        throws XMLStreamException {
        for (String e: elements.navigableKeySet()){
            String filepath = "";
            String mid = "";
            Object v = elements.get(e);
            if (v instanceof NavigableMap){
                path.add(e);
                buildManifest(writer, (NavigableMap<String, Object>) v, path);
                // path is never empty here because e was just appended, so joinStrings does not
                // return null on this branch.
                mid = joinStrings(path, ".");
                filepath = mid+".xhtml";
                path.remove(path.size()-1);
            } else if (v instanceof String){
                mid = formModelicaID((String) v);
                filepath = ((String) v).substring(6);
            } else System.err.println("Odd element of type "
                                      +v.getClass().getName()+
                                      " found in entry map!");
            writer.writeCharacters("\r\n");
            writer.writeStartElement("item");
            writer.writeAttribute("id", mid);
            writer.writeAttribute("href", filepath);
            writer.writeAttribute("media-type", "application/xhtml+xml");
            writer.writeEndElement();
        }
    }

    /**
     * Uses the same traversal and ID rules as buildManifest, so every idref matches a manifest
     * item. As a result, in the reading order a directory's index comes after its contents, while
     * the NCX puts it before them. The indentation follows the depth in the tree.
     */
    private void buildSpine(XMLStreamWriter writer, 
                            NavigableMap<String, Object> elements,
                            ArrayList<String> path)
        throws XMLStreamException {
        int indent = path.size();
        String idref = "";
        for (String e: elements.navigableKeySet()){
            Object v = elements.get(e);
            if (v instanceof NavigableMap){
                path.add(e);
                buildSpine(writer, (NavigableMap<String, Object>) v, path);
                idref = joinStrings(path, ".");
                path.remove(path.size()-1);
            } else if (v instanceof String){
                idref = formModelicaID((String) v);
            } else System.err.println("Odd element of type "
                                      +v.getClass().getName()+
                                      " found in entry map!");
            writer.writeCharacters("\r\n");
            for (int k=0; k<indent; k++) writer.writeCharacters("  ");
            writer.writeStartElement("itemref");
            writer.writeAttribute("idref", idref);
            writer.writeEndElement();
        }
    }

    /**
     * Builds content.opf from the filled map. It holds metadata taken from the input root, a
     * manifest of every page plus the NCX and the stylesheet, and a spine tied to the NCX by the
     * id "ncx". An XMLStreamException ends the process with status 1.
     */
    private byte[] buildOPF(NavigableMap<String, Object> elements){
        StringWriter output = new StringWriter();
        try {
            XMLStreamWriter writer = XMLOutputFactory.newFactory().createXMLStreamWriter(output);
            writer.setDefaultNamespace("http://www.idpf.org/2007/opf");
            writer.writeStartDocument("UTF-8", "1.0");
            writer.writeCharacters("\r\n");
            writer.writeStartElement("package");
            writer.writeAttribute("xmlns", "http://www.idpf.org/2007/opf");
            writer.writeAttribute("unique-identifier", "BookId");
            writer.writeAttribute("version", "2.0");
            writer.writeCharacters("\r\n");
            writer.writeStartElement("metadata");
            writer.writeAttribute("xmlns:dc","http://purl.org/dc/elements/1.1/");
            writer.writeAttribute("xmlns:opf","http://www.idpf.org/2007/opf");
            writer.writeCharacters("\r\n  ");
            writer.writeStartElement("dc:title");
            writer.writeCharacters(input_root.toString());
            writer.writeEndElement();
            writer.writeCharacters("\r\n  ");
            writer.writeStartElement("dc:language");
            writer.writeCharacters("en");
            writer.writeEndElement();
            writer.writeCharacters("\r\n  ");
            writer.writeStartElement("dc:identifier");
            writer.writeAttribute("id","BookId");
            writer.writeAttribute("opf:scheme","Janssenism");
            writer.writeCharacters("foo");
            writer.writeEndElement(); // identifier
            writer.writeEndElement(); // metadata
            writer.writeCharacters("\r\n");
            writer.writeStartElement("manifest");
            // Each builder gets a fresh, empty path list, because both mutate it during the
            // recursion.
            buildManifest(writer, elements, new ArrayList<String>());
            writer.writeCharacters("\r\n  ");
            writer.writeStartElement("item");
            writer.writeAttribute("id", "ncx");
            writer.writeAttribute("href", "toc.ncx");
            writer.writeAttribute("media-type", "application/x-dtbncx+xml");
            writer.writeEndElement();
            writer.writeCharacters("\r\n  ");
            writer.writeStartElement("item");
            writer.writeAttribute("id", "stylesheet");
            writer.writeAttribute("href", "style.css");
            writer.writeAttribute("media-type", "text/css");
            writer.writeEndElement();
            writer.writeEndElement(); // </manifest>
            writer.writeCharacters("\r\n");
            writer.writeStartElement("spine");
            writer.writeAttribute("toc","ncx");
            buildSpine(writer, elements, new ArrayList<String>());
            writer.writeEndElement(); // spine
            writer.writeCharacters("\r\n");
            writer.writeStartElement("guide");
            writer.writeEndElement(); // guide
            writer.writeCharacters("\r\n");
            writer.writeEndElement(); // package
            writer.writeEndDocument();
            writer.close();
            return output.toString().getBytes(Charset.forName("UTF-8"));
        } catch (XMLStreamException x) {x.printStackTrace(System.err); System.exit(1);}
        return null;
    }

    /**
     * Encodes the text as UTF-8 and stores those bytes.
     */
    private static void addStoredEntry(ZipOutputStream zf, String entryName, String entryContent)  throws IOException {
        addStoredEntry(zf, entryName, entryContent.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * ZipOutputStream requires a STORED entry to have its size, compressed size and CRC set before
     * putNextEntry, and otherwise throws a ZipException. The two sizes are equal because nothing
     * is compressed. The entry stays open until the next putNextEntry or close. Empty content
     * writes no bytes.
     */
    private static void addStoredEntry(ZipOutputStream zf, String entryName, byte [] entryContent)  throws IOException {
        ZipEntry ze = new ZipEntry(entryName);
        ze.setExtra(null);
        ze.setMethod(ZipEntry.STORED);
        ze.setSize(entryContent.length);
        ze.setCompressedSize(entryContent.length);
        CRC32 crc = new CRC32();
        crc.update(entryContent);
        ze.setCrc(crc.getValue());
        ze.setComment(entryName);
        zf.putNextEntry(ze);
        System.out.println(""+entryContent.length+ " bytes of content in "+entryName);
        if (entryContent.length > 0)
            zf.write(entryContent);
    }

    /**
     * The order of the entries matters. EPUB requires the "mimetype" entry to come first and to be
     * stored uncompressed, so it and container.xml are written before any page. The OPF and NCX
     * come after the walk because they need the filled map. An IOException ends the process with
     * status 1.
     */
    public void walk(){
        try {
            // FileOutputStream creates the output file, or truncates it if it already exists.
            ZipOutputStream zf = new ZipOutputStream(new FileOutputStream(output_file));
            zf.setLevel(Deflater.NO_COMPRESSION);
            zf.closeEntry();
            addStoredEntry(zf, "mimetype", "application/epub+zip");
            addStoredEntry(zf, "META-INF/container.xml", CONTAINER_XML_BOILERPLATE);
            // Pages written by the recursive walk use the default DEFLATED method at this level.
            zf.setLevel(8);
            TreeMap<String, Object> elements = new TreeMap<String, Object>();
            // The root is walked with the prefix "OEBPS", so an input tree "/x/Lib" becomes page
            // "OEBPS/Lib.xhtml" with map key "Lib".
            walk(input_root, zf, "OEBPS", elements);
            zf.setLevel(Deflater.NO_COMPRESSION);
            addStoredEntry(zf, "OEBPS/content.opf", buildOPF(elements));
            addStoredEntry(zf, "OEBPS/toc.ncx", buildNCX(elements));
            addStoredEntry(zf, "OEBPS/style.css", CSS.getBytes("UTF-8"));
            // Closing the stream writes the zip's central directory; without it the archive cannot
            // be read.
            zf.close();
        } catch (IOException x) {x.printStackTrace(System.err); System.exit(1);}
    }
}
