/*
 * Stand-in for the simulation runtime's EjsControl (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view built from named elements whose properties are constants, bindings to the variables in a
 * table of values, or %target.method()% expressions; the model's variables reach the table through
 * propagateValues() and go back through read(name).
 */
public abstract class EjsControl {
  private static Point screenOrigin = new Point();

  private final Simulation simulation;
  private final String capturedWindow;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Value> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  /** With both a window name and a frame, that window is captured: its content is for the frame. */
  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    capturedWindow = frame == null ? null : windowName;
  }

  /** Windows are placed relative to that screen; an index with no screen keeps the first. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public static Point getScreenOrigin() { return screenOrigin; }

  public Simulation getSimulation() { return simulation; }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() { elements.clear(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable) { listeners.add(variable); }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** This stand-in has no pop-up menu, so there is nothing to add. */
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(capturedWindow)) ((ControlWindow) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** A window's content pane, else the element's own object. */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  public void setValue(String name, Object value) { values.put(name, new Value(value)); }

  public Value getValue(String name) { return values.get(name); }

  public Object getObject(String name) {
    Value value = values.get(name);
    return value == null ? null : value.getObject();
  }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public double getDouble(String name) { return ((Number) getObject(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) getObject(name); }

  /** Puts the model's values into the table, applies every binding and expression again and redraws. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() { update(); }

  /** A control bound to the variable was changed by the user. */
  void userChanged(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation && listeners.contains(variable)) read(variable);
  }

  /** The value of a binding: a variable of the table, or a %target.method()% expression. */
  Object evaluate(String binding) {
    return binding.startsWith("%") ? invoke(binding.substring(1, binding.length() - 1)) : getObject(binding);
  }

  /** Calls "target.method()", or "method()" on the simulation; null calls nothing. */
  Object invoke(String call) {
    if (call == null) return null;
    int dot = call.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    try {
      return target.getClass().getMethod(call.substring(dot + 1, call.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + call, exc);
    }
  }

  /** One value of the table. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
