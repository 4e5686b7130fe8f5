package org.belmeno.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The compiler's string options, empty or read from an options file in the XML form of
 * java.util.Properties (&lt;entry key="MODELICAPATH"&gt;...&lt;/entry&gt;).
 */
public class OptionRegistry {
  private final Properties options = new Properties();

  /**
   * Starts with no options.
   */
  public OptionRegistry() {
  }
  public OptionRegistry(String file) throws IOException {
    try (InputStream in = new FileInputStream(file)) {
      // Expects the XML form of Properties; other formats fail here.
      options.loadFromXML(in);
    }
  }
  public void addStringOption(String key, String value) {
    options.setProperty(key, value);
  }
  public String getStringOption(String key) {
    // Returns null for a key never set.
    return options.getProperty(key);
  }
}
