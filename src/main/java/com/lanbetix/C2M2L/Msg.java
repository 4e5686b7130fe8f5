package com.lanbetix.C2M2L;

import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A tool's log, in FindImperatives' message format: to the console or a log file, and to each
 * text area added.
 */
public class Msg {
  private final Logger logger;

  /**
   * loglevel is debug, info or error (errors only; the default: errors and warnings).
   */
  public Msg(String name, String logfile, String loglevel) throws IOException {
    logger = Logger.getLogger(name);
    // Logger.getLogger returns the same logger for the same name, so handlers left by an earlier
    // Msg are dropped. Without this, each line would be written once per Msg made.
    for (Handler h : logger.getHandlers())
      logger.removeHandler(h);
    Handler h = logfile != null ? new FileHandler(logfile) : new ConsoleHandler();
    h.setFormatter(new FindImperatives.MsgFormatter());
    logger.addHandler(h);
    // Records do not also reach the root logger's handlers, which would write each line twice.
    logger.setUseParentHandlers(false);
    // Any other value, null included, gives WARNING. debug sets FINEST, so the FINE records of
    // debug() pass the logger.
    logger.setLevel("info".equals(loglevel) ? Level.INFO : "debug".equals(loglevel) ? Level.FINEST : "error".equals(loglevel) ? Level.SEVERE : Level.WARNING);
  }
  private void log(Level level, Throwable thrown, String format, Object... parms) {
    // The message is built here with String.format, so format follows its rules: a literal percent
    // sign is written %%.
    logger.log(level, String.format(format, parms), thrown);
  }
  public void debug(String format, Object... parms) {
    log(Level.FINE, null, format, parms);
  }
  public void info(String format, Object... parms) {
    log(Level.INFO, null, format, parms);
  }
  public void warning(Throwable thrown, String format, Object... parms) {
    log(Level.WARNING, thrown, format, parms);
  }
  public void error(Throwable thrown, String format, Object... parms) {
    log(Level.SEVERE, thrown, format, parms);
  }
  /**
   * Shows every message that the log lets through in the text area too.
   */
  public void addTextArea(final JTextArea area) {
    Handler h = new Handler() {
      public void publish(final LogRecord record) {
        // This checks this handler's own level and filter. The logger's level was applied before
        // publish was called.
        if (isLoggable(record)) {
          final String line = getFormatter().format(record);
          // The text area is changed on the Swing event thread, since messages may be logged from
          // any thread.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              area.append(line);
            }
          });
        }
      }
      public void flush() {
      }
      public void close() {
      }
    };
    h.setFormatter(new FindImperatives.MsgFormatter());
    logger.addHandler(h);
  }
}
