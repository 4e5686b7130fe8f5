/*
 * Starts FF5 without -nogui so that it opens its window, and finds that frame by its title.
 * Through Swing, it picks an input library and an output directory, clicks Convert and closes the
 * completion dialog, doing this twice with two libraries. It then checks the shared listing, one
 * written file and the log text area. find searches the component tree, waitForDialog polls the
 * open dialogs, and choose works a file chooser. The test is skipped when no display is available.
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the FF5 window as a user would; it needs a display (CI runs it under xvfb-run).
 */
public class FF5WindowTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Searches depth-first and returns the first match in child order, or null. When text is given,
   * the match is cast to AbstractButton, so text may only be used when searching for button types.
   */
  static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
        return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Waits for a visible dialog holding a component of the given type.
   */
  static <T extends Component> T waitForDialog(Class<T> type) throws Exception {
    // Polls 200 times at 50 ms, about ten seconds, checking every showing JDialog, and fails with
    // an AssertionError if no dialog holds such a component.
    for (int i = 0; i < 200; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) {
          T found = find((JDialog) w, type, null);
          if (found != null)
            return found;
        }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog with a " + type.getSimpleName());
  }

  static void choose(AbstractButton button, File f) throws Exception {
    String text = button.getText();
    // The click goes through invokeLater because it opens a modal chooser, which would block this
    // thread until the chooser closed.
    SwingUtilities.invokeLater(button::doClick);
    JFileChooser chooser = waitForDialog(JFileChooser.class);
    // Selecting and approving the file runs on the event thread and waits for it to finish.
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(f);
      chooser.approveSelection();
    });
    // The button's caption changing is the sign that the window has taken the file. After about
    // ten seconds the method returns even if the caption never changed.
    for (int i = 0; i < 200 && button.getText().equals(text); i++)
      Thread.sleep(50);
  }

  @Test
  public void convertsTheLibraryChosenInTheWindow() throws Exception {
    assumeFalse("no display", GraphicsEnvironment.isHeadless());
    File listing = new File(tmp.getRoot(), "listing.txt");
    // Omitting -nogui makes FF5 open its window. Log level info lets the copy messages checked at
    // the end reach the log area.
    FF5.main(new String[] { "-faults=examples/faults.csv", "-modelicapath=stubs", "-loglevel=info", "-listing-file=" + listing });
    JFrame frame = null;
    for (java.awt.Frame f : java.awt.Frame.getFrames())
      if (f.getTitle().equals("FAME Modelica Library Fault-Augmentor [version unknown]"))
        frame = (JFrame) f;
    assertNotNull(frame);
    try {
      assertEquals("examples/faults.csv", find(frame, JList.class, null).getModel().getElementAt(0));
      AbstractButton convert = find(frame, AbstractButton.class, "Convert library");
      // Convert stays disabled until both an input library and an output directory are chosen.
      assertTrue(!convert.isEnabled());
      // a second conversion in the same window still writes the listing
      File out = new File(tmp.getRoot(), "DemoLib");
      AbstractButton input = find(frame, AbstractButton.class, "Select input library"), output = find(frame, AbstractButton.class, "Select output directory");
      for (String lib : new String[] { "examples/DemoLib", "src/test/resources/ff5cases/Cases" }) {
        choose(input, new File(lib).getAbsoluteFile());
        // The output directory takes the library's last path component, so the first pass writes
        // to the DemoLib directory named by out.
        File dir = new File(tmp.getRoot(), new File(lib).getName());
        dir.mkdirs();
        choose(output, dir);
        for (int i = 0; i < 200 && !convert.isEnabled(); i++)
          Thread.sleep(50);
        assertTrue(convert.isEnabled());

        // Clicking through invokeLater keeps this thread free while the modal message dialog is
        // showing.
        SwingUtilities.invokeLater(convert::doClick);
        JOptionPane done = waitForDialog(JOptionPane.class);
        assertEquals("Conversion completed.", done.getMessage());
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(done).dispose());
        // An empty task waits until the event queue has handled the dispose before the next pass
        // clicks again.
        SwingUtilities.invokeAndWait(() -> { });
      }
      String lines = new String(Files.readAllBytes(listing.toPath()));
      // The listing holds DemoLib's lines first and Cases lines after them, so the second
      // conversion's entries join the first run's instead of being lost.
      assertTrue(lines, lines.startsWith("DemoLib.") && lines.contains("\nCases.Bus: "));

      String lamp = new String(Files.readAllBytes(new File(out, "Components/Lamp.mo").toPath()));
      assertTrue(lamp, lamp.contains("FAME.Dampers.ElectricalWithConnectEquations _famefault_p(amount = 0.0);"));
      String log = find(frame, JTextArea.class, null).getText();
      // The log area shows messages at error level with the parser's exception, and info lines
      // with absolute source paths.
      assertTrue(log, log.contains("(error)  beaver.Parser$Exception: "));
      assertTrue(log, log.contains("(info)  Copying " + new File("examples/DemoLib/Components/Lamp.mo").getAbsolutePath()));
    } finally {
      // The frame is disposed in finally so a failed assertion does not leave the window open.
      frame.dispose();
    }
  }
}
