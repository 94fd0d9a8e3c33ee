/*
 * Stand-in for the simulation runtime's JSliderDouble (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over the double range minimum..maximum, in steps fine enough for whole values 0..255. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;

  private double minimum = 0;
  private double maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; }

  public void setDoubleMaximum(double maximum) { this.maximum = maximum; }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }
}
