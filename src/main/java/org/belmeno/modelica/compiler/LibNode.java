package org.belmeno.modelica.compiler;

import java.io.File;

/**
 * Facts about library directories.
 */
public class LibNode {
  /**
   * A structured library is a directory holding package.mo.
   */
  public static boolean isStructuredLib(File dir) {
    // Both checks hit the file system, so a missing directory gives false.
    return dir.isDirectory() && new File(dir, "package.mo").isFile();
  }
}
