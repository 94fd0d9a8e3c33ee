/*
 * Stand-in for the simulation runtime's Simulation (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view: resets them, updates the view after model actions, applies the
 * locale, shows the description page and ends the simulation on exit.
 */
public abstract class Simulation {
  private static String pathToLibrary;

  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private int fps;
  private int stepsPerDisplay;
  private boolean autoplay;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private String descriptionTitle;
  private int descriptionWidth;
  private int descriptionHeight;
  private boolean descriptionVisible;
  private ControlFrame descriptionWindow;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** This view has no play control, so nothing here starts play. */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  public boolean isEnded() { return ended; }

  public void setEnded() { ended = true; }

  /** The flags that this program has are read before the model is built. */
  public void processArguments(String[] args) { }

  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
  }

  public void updateAfterModelAction() { view.update(); }

  public void onExit() { model._freeMemory(); }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Keeps the item (null keeps the current one) and applies it to the view. */
  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** Subclasses set the view's texts first; this shows them. */
  protected void setViewLocale() { view.update(); }

  public void addDescriptionPage(String title, int width, int height, boolean visible) {
    descriptionTitle = title;
    descriptionWidth = width;
    descriptionHeight = height;
    descriptionVisible = visible;
  }

  /** Builds the description window again, showing the page for the current locale. */
  public void recreateDescriptionPanel() {
    if (descriptionWindow != null) ((JFrame) descriptionWindow.getObject()).dispose();
    descriptionWindow = null;
    HtmlPageInfo info = model._getHtmlPageInfo(descriptionTitle, localeItem);
    URL page = info == null ? null : ResourceLoader.getResource(info.getLink());
    if (page == null) return;
    JEditorPane pane;
    try {
      pane = new JEditorPane(page);
    } catch (IOException exc) {
      exc.printStackTrace();
      return;
    }
    pane.setEditable(false);
    descriptionWindow = new ControlFrame();
    descriptionWindow.setProperty("title", descriptionTitle)
      .setProperty("size", descriptionWidth + "," + descriptionHeight);
    ((JFrame) descriptionWindow.getObject()).add(new JScrollPane(pane), BorderLayout.CENTER);
    descriptionWindow.setProperty("visible", String.valueOf(descriptionVisible));
  }
}
