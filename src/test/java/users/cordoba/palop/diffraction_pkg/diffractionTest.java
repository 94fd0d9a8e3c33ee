/*
 * Tests for the diffraction simulation. Each test starts it through one entry point (main, the
 * model constructor, getModelPane, or an applet run through AppletHost), then checks the Swing
 * tree, the rendered pixels and the model's fields. onEdt runs each action on the event thread and
 * waits for it. showing first lets queued events finish, then finds a visible frame by its title.
 * pixel paints a component into an off-screen image. firstMinimum and smooth read the intensity
 * array datos. Launcher mode is set once, and every window is disposed after each test, so title
 * lookups only find frames from the current test.
 */
package users.cordoba.palop.diffraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** One test a job of the simulation, then the rules the jobs rest on. Runs under Xvfb. */
public class diffractionTest {
  /**
   * showing and showingOrNull match frames by exact title. TITLE is the main window's title and
   * DESCRIPTION is the description window's title.
   */
  private static final String TITLE = "Single Slit Diffraction";
  private static final String DESCRIPTION = "Description for Single Slit Diffraction";

  /** No test may end the JVM by closing a window. */
  @BeforeClass
  public static void launcherMode() {
    OSPRuntime.setLauncherMode(true);
  }

  @After
  public void disposeWindows() throws Exception {
    // invokeAndWait makes sure every window is disposed before the next test begins looking frames
    // up by title.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  @Test
  public void startShowsThePatternTheBulbAndTheControls() throws Exception {
    diffraction.main(new String[0]);
    // The cast assumes the frame with this title is a JFrame. The checks that follow pin its
    // position, its size and that it cannot be resized.
    JFrame frame = (JFrame) showing(TITLE);
    assertEquals(25, frame.getX());
    assertEquals(26, frame.getY());
    assertEquals(300, frame.getWidth());
    assertEquals(400, frame.getHeight());
    assertFalse(frame.isResizable());
    Container pane = frame.getContentPane();
    List<Component> panels = all(pane, DrawingPanel2D.class);
    // all collects depth-first in child order, so these indexes depend on the layout order:
    // screen, then bulb, then spectrum.
    Component screen = panels.get(0), bulb = panels.get(1), spectrum = panels.get(2);
    // The point 150,50 is the screen's horizontal centre. At the starting wavelength index 128 it
    // is expected to be yellowish: high red and green, little blue.
    Color centre = pixel(screen, 150, 50);
    assertTrue(centre.getRed() > 200 && centre.getGreen() > 200 && centre.getBlue() < 50);
    // 32 pixels right of the centre, the starting pattern is already black.
    assertEquals(Color.BLACK, pixel(screen, 182, 50));
    // At slit width 0.2 the bars leave 30 non-white pixels. The slit test expects 60 at width 0.4,
    // so the gap scales with the width.
    assertEquals(30, gapAtTheBars(screen));
    assertEquals(centre, pixel(bulb, 150, 50));
    // The spectrum's two ends are sampled one pixel inside its 300-pixel width: violet on the
    // left, red on the right.
    Color violet = pixel(spectrum, 1, 5), red = pixel(spectrum, 298, 5);
    assertTrue(violet.getBlue() > violet.getRed() && violet.getGreen() == 0);
    assertTrue(red.getRed() > 100 && red.getGreen() == 0 && red.getBlue() == 0);
    List<String> texts = new ArrayList<>();
    // Label texts are trimmed before comparison, so padding around them does not matter.
    for (Component label : all(pane, JLabel.class)) texts.add(((JLabel) label).getText().trim());
    assertTrue(texts.containsAll(List.of("Wavelength", "Slit Width")));
    List<Component> sliders = all(pane, JSliderDouble.class), radios = all(pane, JRadioButton.class);
    // The wavelength slider is checked with a tolerance of 0.5, since its value is a whole index.
    // The slit slider is checked to 1e-3.
    assertEquals(128, ((JSliderDouble) sliders.get(0)).getDoubleValue(), 0.5);
    assertEquals(0.2, ((JSliderDouble) sliders.get(1)).getDoubleValue(), 1e-3);
    assertEquals("Screen", ((JRadioButton) radios.get(0)).getText());
    assertTrue(((JRadioButton) radios.get(0)).isSelected());
    assertEquals("Photographic Plate", ((JRadioButton) radios.get(1)).getText());
    assertFalse(((JRadioButton) radios.get(1)).isSelected());
  }

  @Test
  public void wavelengthSliderRecoloursAndSpreadsThePattern() throws Exception {
    diffraction model = start();
    int before = firstMinimum(model.datos);
    // The assertions rely on the slider's action and the model update having finished by the time
    // invokeAndWait returns.
    onEdt(() -> model._view.slider.setDoubleValue(200));
    assertEquals(200, model.entero);
    // assertSame requires the bulb colour to be the very object stored at index 200 of
    // coloresarco, not an equal copy.
    assertSame(model.coloresarco[200], model.colorbombilla);
    // A larger index is expected to move the first dark row farther from the centre row 150.
    assertTrue(firstMinimum(model.datos) > before);
    // Index 200 maps to pure red, which matches the row for index 200 in
    // colourBandsFollowTheSpectrum. Both the pattern and the bulb must show it.
    assertEquals(Color.RED, pixel(model._view.DrawingPanel, 150, 50));
    assertEquals(Color.RED, pixel(model._view.DrawingPanel2, 150, 50));
  }

  @Test
  public void slitSliderNarrowsTheFringesAndMovesTheBars() throws Exception {
    diffraction model = start();
    int before = firstMinimum(model.datos);
    onEdt(() -> model._view.slider2.setDoubleValue(0.4));
    assertEquals(0.4, model.varrendijas, 1e-3);
    // A delta of 0 requires ancho to equal varrendijas exactly.
    assertEquals(model.varrendijas, model.ancho, 0);
    assertTrue(firstMinimum(model.datos) < before);
    assertEquals(60, gapAtTheBars(model._view.DrawingPanel));
  }

  @Test
  public void plateShowsAGrainyPatternAndScreenTheSmoothOne() throws Exception {
    diffraction model = start();
    // Clicking the plate button must clear pantalla, set placa and deselect the screen button.
    onEdt(() -> model._view.BotonRadio2.doClick());
    assertFalse(model.pantalla);
    assertTrue(model.placa);
    assertTrue(model._view.BotonRadio2.isSelected());
    assertFalse(model._view.BotonRadio.isSelected());
    // With the plate selected, values vary along a row, so smooth returns false.
    assertFalse(smooth(model.datos));
    onEdt(() -> model._view.BotonRadio.doClick());
    assertTrue(model.pantalla);
    assertFalse(model.placa);
    assertTrue(smooth(model.datos));
  }

  @Test
  public void commandLineSetsLookAndFeelDecorationsAndLauncherMode() throws Exception {
    // Launcher mode is turned off first, so the later assertion shows the arguments and properties
    // turned it back on.
    OSPRuntime.setLauncherMode(false);
    System.setProperty("org.osp.launcher", "true");
    System.setProperty("screen", "none");
    try {
      // The look and feel is given by class name. The second flag turns default frame decoration
      // off.
      assertTrue(diffraction._common_initialization(new String[] {
        "-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel", "-_doNotDecorateWindows" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
      // A second call with Metal and the opposite flag checks that decoration can be switched on
      // again.
      diffraction._common_initialization(new String[] {
        "-_lookAndFeel", MetalLookAndFeel.class.getName(), "-_decorateWindows" });
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // The properties, look and feel, decoration default and launcher mode are all JVM-wide, so
      // they are restored in finally, even when an assertion fails.
      System.clearProperty("org.osp.launcher");
      System.clearProperty("screen");
      OSPRuntime.setLauncherMode(true);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void modelPaneIsALiveComponentForTheFrame() throws Exception {
    JFrame frame = new JFrame("Embedding");
    // Embedding in a caller's frame must not show a frame with the simulation's own title.
    JComponent pane = diffraction.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertNull(showingOrNull(TITLE));
    // The first slider found inside the embedded pane still drives the model. Index 200 turns the
    // pane's first component red.
    onEdt(() -> ((JSliderDouble) all(pane, JSliderDouble.class).get(0)).setDoubleValue(200));
    assertEquals(Color.RED, pixel(pane.getComponent(0), 150, 50));
  }

  @Test
  public void appletRunsInTheHostWithMoodleAndLocaleAndStops() throws Exception {
    // All six parameters that MoodleConnection reads are given here.
    diffractionApplet applet = hostApplet("locale=es", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2",
      "context_id=3", "language=es", "username=u");
    diffraction model = (diffraction) applet._model;
    assertNull(showingOrNull(TITLE));
    // The applet's content pane must be the very component of the view's MainWindow.
    assertSame(model._view.getComponent("MainWindow"), applet.getContentPane());
    // moodle is read by reflection because Simulation declares it protected.
    assertNotNull(moodle(applet._simulation));
    // The check relies on getLocaleItem returning the same instance for the same name.
    assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    onEdt(() -> model._view.slider.setDoubleValue(200));
    assertEquals(200, model.entero);
    onEdt(() -> model._view.BotonRadio2.doClick());
    assertTrue(model.placa);
    // After _reset, entero is back to 128 and screen mode is restored.
    applet._reset();
    assertEquals(128, model.entero);
    assertTrue(model.pantalla);
    onEdt(() -> model._view.slider.setDoubleValue(50));
    // _initialize resets entero from 50 back to 128.
    applet._initialize();
    assertEquals(128, model.entero);
    Frame host = showing(diffractionApplet.class.getName());
    // AppletHost's closing listener stops and destroys the applet. The test then expects the
    // simulation to have ended and datos to have been released.
    onEdt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertTrue(applet._simulation.isEnded());
    assertNull(model.datos);
  }

  @Test
  public void appletWithoutAllSixMoodleParametersMakesNoConnection() throws Exception {
    // username is missing, so only five of the six parameters are given.
    diffractionApplet applet = hostApplet("moodle_upload_file=f", "ejsapp_id=1", "user_id=2",
      "context_id=3", "language=es");
    assertNull(moodle(applet._simulation));
  }

  @Test
  public void descriptionWindowShowsThePage() throws Exception {
    start();
    Frame description = showing(DESCRIPTION);
    assertEquals(679, description.getWidth());
    assertEquals(297, description.getHeight());
    JEditorPane page = (JEditorPane) all(description, JEditorPane.class).get(0);
    // The page is polled every 50 ms for up to 5 seconds, because its text may not be loaded yet
    // when the window first shows.
    long end = System.currentTimeMillis() + 5000;
    while (!page.getText().contains("Slit Width") && System.currentTimeMillis() < end) Thread.sleep(50);
    assertTrue(page.getText().contains("Slit Width"));
  }

  @Test
  public void resetRestoresTheStartAndInitializeRerunsTheInitializationPage() throws Exception {
    diffraction model = start();
    // The same three control changes are applied twice: once before _reset and once before
    // _initialize.
    Runnable moveEverything = () -> {
      model._view.slider.setDoubleValue(40);
      model._view.slider2.setDoubleValue(0.4);
      model._view.BotonRadio2.doClick();
    };
    onEdt(moveEverything);
    model._reset();
    assertEquals(128, model.entero);
    assertEquals(0.2, model.varrendijas, 0);
    assertTrue(model.pantalla);
    assertTrue(model._view.BotonRadio.isSelected());
    assertEquals(30, gapAtTheBars(model._view.DrawingPanel));
    onEdt(moveEverything);
    // _initialize brings entero and the slider back to 128. The slit width of 0.4 and the plate
    // mode survive it, so the pattern stays grainy.
    model._initialize();
    assertEquals(128, model.entero);
    assertEquals(128, model._view.slider.getDoubleValue(), 0.5);
    assertEquals(0.4, model.varrendijas, 1e-3);
    assertFalse(model.pantalla);
    assertFalse(smooth(model.datos));
  }

  @Test
  public void disabledInitializationPageIsSkippedByReset() throws Exception {
    diffraction model = start();
    onEdt(() -> model._view.slider.setDoubleValue(40));
    // The page name must match the model's name exactly. With that page disabled, _reset leaves
    // entero at 40 and leaves colores[255] unfilled.
    model._setPageEnabled("P?gina Inicio", false);
    model._reset();
    assertEquals(40, model.entero);
    assertNull(model.colores[255]);
  }

  @Test
  public void closingTheMainWindowEndsTheSimulation() throws Exception {
    diffraction model = start();
    // The main frame is reached through ScreenPanel's window ancestor.
    Window frame = SwingUtilities.getWindowAncestor(model._view.ScreenPanel);
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isEnded());
    assertNull(model.datos);
    assertNull(model.colores);
    // isDisplayable returns false once the frame has been disposed.
    assertFalse(frame.isDisplayable());
  }

  @Test
  public void localeItemIsKeptAndTheViewTextsReapplied() throws Exception {
    diffraction model = start();
    // An unknown locale name yields the default item.
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("no_such_locale"), false);
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
    // The title and label are overwritten, so the next setLocaleItem call has to put the original
    // texts back.
    model._view.getElement("MainWindow").setProperty("title", "Other");
    model._view.getElement("Eti").setProperty("text", "Other");
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("en_US"), false);
    assertSame(LocaleItem.getLocaleItem("en_US"), model._simulation.getLocaleItem());
    assertEquals(TITLE, ((JFrame) SwingUtilities.getWindowAncestor(model._view.ScreenPanel)).getTitle());
    assertEquals("Wavelength", model._view.Eti.getText());
  }

  @Test
  public void colourBandsFollowTheSpectrum() throws Exception {
    diffraction model = new diffraction();
    model._initialization1();
    // Each row holds an index followed by red, green and blue fractions from 0 to 1. For example,
    // index 10 expects red = (440 - 423.33) / 60 ≈ 0.278, with full blue.
    float[][] expected = { // index: red, green, blue, from the band that its wavelength falls in
      { 0, 0.5f * 0.825f, 0, 0.825f }, { 10, (440 - 1270 / 3f) / 60, 0, 1 }, { 45, 0, 0.6f, 1 },
      { 64, 0, 1, (510 - 1486 / 3f) / 20 }, { 100, (1630 / 3f - 510) / 70, 1, 0 },
      { 128, 1, (645 - 1742 / 3f) / 65, 0 }, { 200, 1, 0, 0 }, { 255, 0.5625f, 0, 0 } };
    for (float[] band : expected) {
      // getRGBColorComponents(null) returns a new array of three floats from 0 to 1. These are
      // compared with a tolerance of 0.01.
      float[] rgb = ((Color) model.coloresarco[(int) band[0]]).getRGBColorComponents(null);
      for (int c = 0; c < 3; c++) assertEquals("index " + band[0], band[c + 1], rgb[c], 0.01f);
    }
    assertEquals(model.coloresarco[128], model.colorbombilla);
    assertEquals(Color.BLACK, model.colores[0]);
    // colores runs from black at entry 0 up to the bulb colour at entry 255.
    assertEquals(model.coloresarco[128], model.colores[255]);
  }

  @Test
  public void screenPatternPeaksAtTheCentreRowAndIsSymmetric() throws Exception {
    diffraction model = new diffraction();
    model._initialization1();
    // The centre row 150 is at full intensity, 255, in every one of the m columns.
    for (int j = 0; j < model.m; j++) assertEquals(255, model.datos[150][j]);
    // Rows 1 to 299 are paired around row 150 in column 0, so datos needs at least 300 rows.
    for (int k = 1; k < 150; k++) {
      assertTrue(model.datos[150 + k][0] < 255);
      assertEquals(model.datos[150 - k][0], model.datos[150 + k][0]);
    }
    assertTrue(smooth(model.datos));
  }

  @Test
  public void htmlPageFallsBackToTheDefaultLocaleThenToNull() {
    // The registrations are static, so they persist for later tests. They use their own name,
    // "Pages", so they do not clash with the model's pages.
    diffraction._addHtmlPageInfo("Pages", "es", "Pages", "/es.html");
    diffraction._addHtmlPageInfo("Pages", "no_such_locale", "Pages", "/none.html");
    assertEquals("/es.html", diffraction._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("es")).getLink());
    // With no entry for en_US and no default entry yet, the lookup returns null.
    assertNull(diffraction._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("en_US")));
    diffraction._addHtmlPageInfo("Pages", "_default_", "Pages", "/default.html");
    assertEquals("/default.html", diffraction._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("en_US")).getLink());
    assertNull(diffraction._getHtmlPageClassInfo("No pages", LocaleItem.getLocaleItem("es")));
  }

  @Test
  public void otherPageNameOnlyWarns() throws Exception {
    diffraction model = start();
    onEdt(() -> model._view.slider.setDoubleValue(40));
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped to capture the warning and is restored in finally, even if the call
    // throws.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Pagina Inicio", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Pagina Inicio"));
    // The correctly named page is still enabled, so _reset restores entero to 128.
    model._reset();
    assertEquals(128, model.entero);
  }

  // ---- helpers

  private static diffraction start() {
    // Common initialization runs before the model is constructed, both with empty arguments.
    diffraction._common_initialization(new String[0]);
    return new diffraction(new String[0]);
  }

  private static diffractionApplet hostApplet(String... parameters) throws Exception {
    // AppletHost takes the class name first and parses only the following name=value pairs. The
    // width and height size the applet.
    List<String> args = new ArrayList<>(List.of(diffractionApplet.class.getName(), "width=300", "height=422"));
    args.addAll(List.of(parameters));
    AppletHost.main(args.toArray(new String[0]));
    // The host frame is titled with the class name, and the applet is the first child of its
    // content pane.
    return (diffractionApplet) ((JFrame) showing(diffractionApplet.class.getName())).getContentPane().getComponent(0);
  }

  private static Object moodle(Simulation simulation) throws Exception {
    // The field is looked up on Simulation itself, because that is the class that declares it.
    Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(simulation);
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run. It throws an Error if called from the event
    // thread itself.
    SwingUtilities.invokeAndWait(action);
  }

  private static Frame showingOrNull(String title) {
    // Hidden or disposed frames with the same title are skipped.
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) return frame;
    return null;
  }

  private static Frame showing(String title) throws Exception {
    // The empty action runs only after every event queued before it, so pending window work has
    // finished.
    onEdt(() -> { });
    Frame frame = showingOrNull(title);
    // The title is used as the failure message, so a failed test names the missing window.
    assertNotNull(title, frame);
    return frame;
  }

  /**
   * A matching container is added before its own matching descendants.
   */
  private static List<Component> all(Container container, Class<?> type) {
    List<Component> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(child);
      if (child instanceof Container) found.addAll(all((Container) child, type));
    }
    return found;
  }

  private static Color pixel(Component component, int x, int y) throws Exception {
    // The image takes the component's current size. BufferedImage rejects a width or height of
    // zero.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting happens on the event thread. TYPE_INT_RGB has no alpha, so the resulting colours
    // are opaque and can be compared with Color constants.
    onEdt(() -> component.paint(image.getGraphics()));
    return new Color(image.getRGB(x, y));
  }

  /** Pixels of the 300x200 screen, at the bars' height y=-0.3, that are not the bars' white. */
  private static int gapAtTheBars(Component screen) throws Exception {
    int gap = 0;
    // Only the first 300 columns are scanned, whatever the component's actual width.
    for (int x = 0; x < 300; x++) if (!pixel(screen, x, 130).equals(Color.WHITE)) gap++;
    return gap;
  }

  private static int firstMinimum(int[][] datos) {
    // The scan walks down column 0 from row 151 until it finds a value of 0, and returns that
    // distance from the centre row.
    int k = 1;
    while (datos[150 + k][0] > 0) k++;
    return k;
  }

  /** Every column of each row equal: the screen's pattern, not the plate's grains. */
  private static boolean smooth(int[][] datos) {
    // Each value is compared with the first value in its row. An empty array or empty rows count
    // as smooth.
    for (int[] row : datos) for (int value : row) if (value != row[0]) return false;
    return true;
  }
}
