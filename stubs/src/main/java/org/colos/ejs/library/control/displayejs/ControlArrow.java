/*
 * Stand-in for the simulation runtime's ControlArrow (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("stroke")) arrow.stroke = (float) toDouble(value);
    else super.apply(property, value);
  }
}
