/*
 * Stand-in for the simulation runtime's interactive elements (no registry serves that library):
 * the properties that the arrow, particle and image elements share. The only style is a segment,
 * and no element here can be dragged.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  @Override
  protected void apply(String property, Object value) {
    InteractiveElement element = (InteractiveElement) getObject();
    switch (property) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizex" -> element.sizeX = toDouble(value);
      case "sizey" -> element.sizeY = toDouble(value);
      case "color" -> element.color = toColor(value);
      default -> { }
    }
  }
}
