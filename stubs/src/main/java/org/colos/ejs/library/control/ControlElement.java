/*
 * Stand-in for the simulation runtime's view element (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * One element of an EjsControl, set up by string properties. A property whose value names a
 * variable of the control's table, or reads %target.method()%, follows it at each update; any
 * other value is a constant.
 */
public abstract class ControlElement {
  /** The world limits of drawing panels and rasters, in the order of their indexes. */
  protected static final List<String> LIMITS = List.of("minimumX", "maximumX", "minimumY", "maximumY");

  /** True while values are put into controls, so that no control action runs. */
  private static boolean applying;

  protected EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();

  /** The Swing or drawable object of this element. */
  public abstract Object getObject();

  /** Gives the object one property's value: a constant string, or the value of a binding. */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (Objects.equals(properties.put(property, value), value)) return this;
    bindings.remove(property);
    if (control != null && (value.startsWith("%") || control.getValue(value) != null)) {
      bindings.put(property, value);
      set(property, control.evaluate(value));
    } else if (property.equals("parent") || property.equals("position")) {
      attach();
    } else {
      set(property, value);
    }
    return this;
  }

  /** Applies every binding again. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.evaluate(binding.getValue()));
  }

  private void set(String property, Object value) {
    boolean was = applying;
    applying = true;
    try {
      apply(property, value);
    } finally {
      applying = was;
    }
  }

  /** Puts the object into its parent, in its position; a drawable goes into its drawing panel. */
  private void attach() {
    if (control == null || control.getElement(properties.get("parent")) == null) return;
    Component parent = control.getComponent(properties.get("parent"));
    if (getObject() instanceof Drawable) {
      ((DrawingPanel2D) parent).addDrawable((Drawable) getObject());
    } else {
      String position = properties.get("position");
      ((Container) parent).add((Component) getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
      parent.revalidate();
    }
    set("parent", parent);
  }

  /** The user changed the control: the bound variable takes the value, then the actions run. */
  protected void changed(Object value, String action) {
    if (applying) return;
    String variable = bindings.get("variable");
    if (variable != null) control.userChanged(variable, value);
    control.invoke(properties.get(action));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** "a,b,..." as whole numbers. */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A Color, a colour's name in any case, or "r,g,b[,a]"; anything else is null. */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text.toLowerCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }
}
