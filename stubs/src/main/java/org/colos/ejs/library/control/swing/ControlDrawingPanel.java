/*
 * Stand-in for the simulation runtime's ControlDrawingPanel (no registry serves that library): a
 * small working replacement written from what this project calls. Scales are fixed: autoscale is
 * always off.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "gutters" -> panel.setGutters(toInts(value));
      case "background" -> panel.setBackground(toColor(value));
      case "size" -> panel.setPreferredSize(ControlPanel.toDimension(value));
      default -> {
        if (LIMITS.contains(property)) panel.setLimit(LIMITS.indexOf(property), toDouble(value));
      }
    }
  }
}
