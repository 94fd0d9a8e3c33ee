/*
 * Stand-in for the simulation runtime's LauncherApplet (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/** An applet that runs a model and shows one of its windows inside the page. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  public void _reset() { }

  public void _initialize() { }

  /** The named window's content shows inside the applet; the window never shows on its own. */
  public void captureWindow(Model model, String name) {
    EjsControl view = (EjsControl) model._getView();
    ((ControlWindow) view.getElement(name)).capture();
    setContentPane((Container) view.getComponent(name));
    validate();
  }
}
