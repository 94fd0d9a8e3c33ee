/*
 * Stand-in for the simulation runtime's MoodleConnection (no registry serves that library): it
 * stands in for the connection to the Moodle site that the applet's parameters describe, and only
 * keeps what it is given; no Moodle site is reached.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  private static final String[] PARAMETERS =
    { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };

  private final LauncherApplet launcher;
  private final Simulation simulation;
  private final Map<String, String> parameters = new LinkedHashMap<>();

  public MoodleConnection(LauncherApplet launcher, Simulation simulation) {
    this.launcher = launcher;
    this.simulation = simulation;
    for (String name : PARAMETERS) parameters.put(name, launcher.getParameter(name));
  }
}
