/*
 * Stand-in for the simulation runtime's Model (no registry serves that library): a small working
 * replacement written from what this project calls.
 */
package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Base of a simulation's model: the model's variables live in the subclass, this class ties it to
 * its simulation, its view and the applet that may run it.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract String _getClassEjsModel();
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _automaticResetSolvers();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  /** The description page for the given class and locale; this model has none. */
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem locale) {
    return null;
  }

  public Simulation getSimulation() { return _getSimulation(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** The view shows the model's current state again. */
  public void _resetView() { _getView().reset(); }

  public void _reset() { _getSimulation().reset(); }

  /** Reruns the initialization on the current values, then shows them. */
  public void _initialize() {
    _initializeModel();
    _getView().update();
  }
}
