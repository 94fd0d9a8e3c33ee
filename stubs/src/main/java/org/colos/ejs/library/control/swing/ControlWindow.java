/*
 * Stand-in for the simulation runtime's ControlWindow (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window element. While windows are kept hidden, one asked to show waits until they are
 * released; a captured window, whose content is shown elsewhere, never shows.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<>();

  private boolean captured;

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> released = new ArrayList<>(waiting);
    waiting.clear();
    for (ControlWindow window : released) window.show(true);
  }

  public void capture() {
    captured = true;
    show(false);
  }

  protected void show(boolean visible) {
    waiting.remove(this);
    if (visible && keepHidden) {
      waiting.add(this);
      return;
    }
    ((Window) getObject()).setVisible(visible && !captured);
  }
}
