/*
 * Stand-in for the simulation runtime's ControlLabel (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text" -> label.setText(value.toString());
      case "alignment" -> label.setHorizontalAlignment(switch (value.toString().toUpperCase()) {
        case "CENTER" -> SwingConstants.CENTER;
        case "RIGHT" -> SwingConstants.RIGHT;
        default -> SwingConstants.LEFT;
      });
      default -> { }
    }
  }
}
