/*
 * Stand-in for the simulation runtime's View interface (no registry serves that library), with the
 * members that this project and the other stand-ins call.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  /** The visual component of the named element: a window's content pane, else the element itself. */
  Component getComponent(String name);

  /** Puts the model's values into the view and redraws it. */
  void update();

  /** Shows the model's current state again; ends in an update. */
  void reset();

  /** Copies the view's value of one variable into the model. */
  void read(String variable);

  /** Copies the model's variables into the view's table of values. */
  void propagateValues();
}
