/*
 * Stand-in for the simulation runtime's ControlSlider (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** Each change the user makes writes the variable and runs the drag action. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> changed(slider.getDoubleValue(), "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> slider.setDoubleValue(toDouble(value));
      case "minimum" -> slider.setDoubleMinimum(toDouble(value));
      case "maximum" -> slider.setDoubleMaximum(toDouble(value));
      default -> { }
    }
  }
}
