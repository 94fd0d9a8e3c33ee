/*
 * Stand-in for the display library's OSPRuntime (no registry serves that library): a small working
 * replacement written from what this project calls.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings shared by the whole program. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;

  private static boolean launcherMode;

  /** Sets Swing's look and feel and whether frames and dialogs get its decorations. */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel " + lookAndFeel + " not set: " + exc);
    }
  }

  /** In launcher mode the program never ends the JVM. */
  public static void setLauncherMode(boolean launcher) { launcherMode = launcher; }

  public static boolean isLauncherMode() { return launcherMode; }
}
