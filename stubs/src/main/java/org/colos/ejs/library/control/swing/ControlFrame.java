/*
 * Stand-in for the simulation runtime's ControlFrame (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit;

  /**
   * Closing a frame whose "exit" is true ends the simulation, then the program, unless in launcher
   * mode or in an applet.
   */
  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        Simulation simulation = control.getSimulation();
        simulation.onExit();
        if (!OSPRuntime.isLauncherMode() && !simulation.getModel()._isApplet()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.getContentPane().setLayout(ControlPanel.toLayout(value.toString()));
      case "visible" -> show(toBoolean(value));
      case "location" -> {
        int[] location = toInts(value);
        Point origin = EjsControl.getScreenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
      }
      case "size" -> frame.setSize(ControlPanel.toDimension(value));
      case "resizable" -> frame.setResizable(toBoolean(value));
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      case "exit" -> exit = toBoolean(value);
      default -> { }
    }
  }
}
