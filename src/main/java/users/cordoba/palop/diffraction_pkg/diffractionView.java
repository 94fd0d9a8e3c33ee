/*
 * An Easy Java Simulations (EJS) view for a single-slit diffraction display: it builds a window of
 * Swing panels, drawing panels, byte rasters, arrows, particles, sliders and radio buttons, and
 * keeps the model's fields in step with the view's named variables. The constructor links the view
 * to the model and resets the model. It then builds the elements on the Swing event thread and
 * registers the variable names last. After that, read(String) copies one named view value into the
 * model field, and propagateValues pushes model fields back to the view. One boolean flag per
 * variable decides whether propagateValues sends it: blockVariable clears the flag, and
 * read(String) and reset set it again.
 */
package users.cordoba.palop.diffraction_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlByteRaster;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.ByteRaster;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Every variable handled here appears in five places: a listener name, a branch in read(String), a
 * line in propagateValues, a branch in blockVariable, and its own flag field, which reset also
 * sets. Adding or renaming a variable means changing all five, plus any element property string
 * that names it.
 */
class diffractionView extends EjsControl implements View {

  /** The simulation */
  private diffractionSimulation _simulation = null;

  /** The model */
  private diffraction _model = null;

  /** Element declarations */

  public Component MainWindow;
  /**
   * These element fields are assigned only in createControl, so they stay null until it runs. If
   * invokeAndWait fails in the constructor, the error is only printed and some of them may remain
   * null.
   */
  public JPanel ScreenPanel;
  public DrawingPanel2D DrawingPanel;
  public ByteRaster ByteRaster;
  public InteractiveArrow Flecha;
  public InteractiveArrow Flecha3;
  public JPanel BulbPanel;
  public DrawingPanel2D DrawingPanel2;
  public InteractiveParticle Particula;
  public InteractiveParticle Particula2;
  public InteractiveImage bulb;
  public JPanel ControlPanel;
  public JLabel Eti;
  public JSliderDouble slider;
  public JPanel panel;
  public DrawingPanel2D DrawingPanel3;
  public ByteRaster BarridoBytes2;
  public JLabel Etiqueta;
  public JSliderDouble slider2;
  public JPanel ButtonPanel;
  public JRadioButton BotonRadio;
  public JLabel spacer;
  public JRadioButton BotonRadio2;

  /** Creates the View elements and start listening to this simulation variables */

  public diffractionView(diffractionSimulation simulation, String viewName, Frame frame) {
    // The superclass constructor must run first because every later call (addTarget, initialize,
    // addElement) uses its state.
    super(simulation, viewName, frame);
   _simulation = simulation;
   // The cast throws ClassCastException if the simulation's model is not a diffraction instance.
   _model = (diffraction) simulation.getModel();
   // Gives the model a back reference to this view. This is stored before any element exists, so
   // the model must not use the view's elements during _resetModel.
   _model._view = this;
   
   // The target names matter. Property strings such as "%_model._method_for_Flecha_sizex()%" and
   // "_model._method_for_slider_dragaction()" call model methods through the name "_model", so
   // renaming that target breaks every one of them.
   addTarget("_simulation", _simulation);
   addTarget("_model", _model);
   // The model is reset before initialize and before the first update, so the variables already
   // hold starting values when the view first reads them.
   _model._resetModel(); // reset variables

 	initialize();         // Defined in the library of ejs
    // Switched off while the view is being built, and switched back on only after the elements
    // exist and a second update has run.
    setUpdateSimulation(false);

    try{
    	// If the jnlp.codebase property is not set, getProperty returns null and the URL
    	// constructor throws. The empty catch then leaves the user codebase unset, so this step
    	// only matters when that property exists.
    	URL codebase = new URL(System.getProperty("jnlp.codebase"));
    	setUserCodebase(codebase);
    } catch (Exception exc){}

    // This first update runs before any element exists; the one after createControl refreshes the
    // newly built elements.
    update();
    
    // Create elements in the Java Swing thread: 

    if (SwingUtilities.isEventDispatchThread()) {
		createControl();
	}
	else {
		try {
			// invokeAndWait blocks the constructor until every element is built, so
			// addElementsMenuEntries and the following update always see a complete set of
			// elements.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
    				createControl();
		        }
		    });
		} catch (InvocationTargetException exc) {
			// A failure inside createControl is only printed. Construction then goes on with
			// whatever elements were created.
			exc.printStackTrace();
		} catch (InterruptedException exp) {
			exp.printStackTrace();
		}
	}

    // Runs after createControl so the menu entries can include the elements just added.
    addElementsMenuEntries(); // add menu entries if elements have been added
    update();	//updates the variables
   
    // From here on, updates reach the simulation again.
    setUpdateSimulation(true);

    // The initialization setup is complete. Listen to variables (shared by simulation and view) 
    addListener("n");
    // Listeners are added only after setup is complete. Each name here matches a branch in
    // read(String), so leaving one out stops view changes to that variable from reaching the
    // model.
    addListener("m");
    addListener("datos");
    addListener("colores");
    addListener("i");
    addListener("j");
    addListener("ancho");
    addListener("rendija");
    addListener("l");
    addListener("datosarco");
    addListener("coloresarco");
    addListener("lambda");
    addListener("bands");
    addListener("ar");
    addListener("ag");
    addListener("ab");
    addListener("as");
    addListener("seleccion");
    addListener("gamma");
    addListener("colorbombilla");
    addListener("entero");
    addListener("varrendijas");
    addListener("numeroondas");
    addListener("pantalla");
    addListener("placa");
  }

  /** read values from simulation variables */
  public void read() {

  }

  /** read<variableName> values from simulation variables */

  public void read(String _n) {
    // The branches are separate ifs, not else-if, so every comparison runs for each call, and an
    // unknown name matches nothing and changes nothing. Each matching branch stores the value in
    // the model and sets its flag back to true, so propagateValues sends that variable again.
    if ("n".equals(_n))  {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("m".equals(_n))  {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("datos".equals(_n))  {
      // Copies the incoming grid into the model's existing array instead of replacing it, clipped
      // to the smaller size in each dimension. For example, a 3x5 input into a 2x4 model array
      // copies 2 rows of 4 cells. Extra input cells are ignored, and model cells without a
      // matching input cell keep their old values. The cast throws if the value is not an int[][].
      int _array[][] = (int[][]) getValue("datos").getObject();
      int _m = _array.length;
      // Clamping rows here and columns per row below keeps the copy inside the model array,
      // including when its rows have different lengths.
      if (_m > _model.datos.length) _m = _model.datos.length;
      for (int _i=0;_i<_m; _i++) {
        int _cols = _array[_i].length;
        if (_cols > _model.datos[_i].length) _cols = _model.datos[_i].length;
        for (int _j=0;_j<_cols; _j++) {
          _model.datos[_i][_j] = _array[_i][_j];
        }
      }
      __datos_canBeChanged__ = true;
    }
    if ("colores".equals(_n))  {
      // Same clipped copy as for datos, but one-dimensional. Each element reference is copied into
      // the model's own palette array, so the model array keeps its length and identity.
      Object _array[] = (Object[]) getValue("colores").getObject();
      int _m = _array.length;
      if (_m > _model.colores.length) _m = _model.colores.length;
      for (int _i=0;_i<_m; _i++) {
        _model.colores[_i] = _array[_i];
      }
      __colores_canBeChanged__ = true;
    }
    if ("i".equals(_n))  {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }
    if ("j".equals(_n))  {
      _model.j = getInt("j");
      __j_canBeChanged__ = true;
    }
    if ("ancho".equals(_n))  {
      _model.ancho = getDouble("ancho");
      __ancho_canBeChanged__ = true;
    }
    if ("rendija".equals(_n))  {
      _model.rendija = getDouble("rendija");
      __rendija_canBeChanged__ = true;
    }
    if ("l".equals(_n))  {
      _model.l = getInt("l");
      __l_canBeChanged__ = true;
    }
    if ("datosarco".equals(_n))  {
      // The same clipped two-dimensional copy as datos, applied to the strip raster's data. Rows
      // or columns beyond the model's datosarco size are dropped.
      int _array[][] = (int[][]) getValue("datosarco").getObject();
      int _m = _array.length;
      if (_m > _model.datosarco.length) _m = _model.datosarco.length;
      for (int _i=0;_i<_m; _i++) {
        int _cols = _array[_i].length;
        if (_cols > _model.datosarco[_i].length) _cols = _model.datosarco[_i].length;
        for (int _j=0;_j<_cols; _j++) {
          _model.datosarco[_i][_j] = _array[_i][_j];
        }
      }
      __datosarco_canBeChanged__ = true;
    }
    if ("coloresarco".equals(_n))  {
      // A clipped element-by-element copy into the model's coloresarco array. Entries past the
      // shorter length are left unchanged.
      Object _array[] = (Object[]) getValue("coloresarco").getObject();
      int _m = _array.length;
      if (_m > _model.coloresarco.length) _m = _model.coloresarco.length;
      for (int _i=0;_i<_m; _i++) {
        _model.coloresarco[_i] = _array[_i];
      }
      __coloresarco_canBeChanged__ = true;
    }
    if ("lambda".equals(_n))  {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("bands".equals(_n))  {
      // Copies the double values into the model's bands array, up to the shorter of the two
      // lengths.
      double _array[] = (double[]) getValue("bands").getObject();
      int _m = _array.length;
      if (_m > _model.bands.length) _m = _model.bands.length;
      for (int _i=0;_i<_m; _i++) {
        _model.bands[_i] = _array[_i];
      }
      __bands_canBeChanged__ = true;
    }
    if ("ar".equals(_n))  {
      _model.ar = getDouble("ar");
      __ar_canBeChanged__ = true;
    }
    if ("ag".equals(_n))  {
      _model.ag = getDouble("ag");
      __ag_canBeChanged__ = true;
    }
    if ("ab".equals(_n))  {
      _model.ab = getDouble("ab");
      __ab_canBeChanged__ = true;
    }
    if ("as".equals(_n))  {
      _model.as = getDouble("as");
      __as_canBeChanged__ = true;
    }
    if ("seleccion".equals(_n))  {
      _model.seleccion = getInt("seleccion");
      __seleccion_canBeChanged__ = true;
    }
    if ("gamma".equals(_n))  {
      _model.gamma = getDouble("gamma");
      __gamma_canBeChanged__ = true;
    }
    if ("colorbombilla".equals(_n))  {
      // Read as a plain Object because the same value is used as both color and secondaryColor of
      // the two particles.
      _model.colorbombilla = getObject("colorbombilla");
      __colorbombilla_canBeChanged__ = true;
    }
    if ("entero".equals(_n))  {
      _model.entero = getInt("entero");
      __entero_canBeChanged__ = true;
    }
    if ("varrendijas".equals(_n))  {
      _model.varrendijas = getDouble("varrendijas");
      __varrendijas_canBeChanged__ = true;
    }
    if ("numeroondas".equals(_n))  {
      _model.numeroondas = getDouble("numeroondas");
      __numeroondas_canBeChanged__ = true;
    }
    if ("pantalla".equals(_n))  {
      // The radio buttons are bound to pantalla and placa, so a click arrives here as a boolean.
      _model.pantalla = getBoolean("pantalla");
      __pantalla_canBeChanged__ = true;
    }
    if ("placa".equals(_n))  {
      _model.placa = getBoolean("placa");
      __placa_canBeChanged__ = true;
    }
  }

  /** propagate values to simulation variables */

  public void propagateValues() {
    // These two status values are sent on every call, whatever the flags say.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    
    // A variable whose flag was cleared by blockVariable is not pushed here, so its current view
    // value stays as it is. After blockVariable("n"), for instance, n is skipped on every call
    // until read("n") or reset sets the flag again. Arrays are passed as the model's own array
    // objects.
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__datos_canBeChanged__) setValue("datos",_model.datos);
    if (__colores_canBeChanged__) setValue("colores",_model.colores);
    if (__i_canBeChanged__) setValue("i",_model.i);
    if (__j_canBeChanged__) setValue("j",_model.j);
    if (__ancho_canBeChanged__) setValue("ancho",_model.ancho);
    if (__rendija_canBeChanged__) setValue("rendija",_model.rendija);
    if (__l_canBeChanged__) setValue("l",_model.l);
    if (__datosarco_canBeChanged__) setValue("datosarco",_model.datosarco);
    if (__coloresarco_canBeChanged__) setValue("coloresarco",_model.coloresarco);
    if (__lambda_canBeChanged__) setValue("lambda",_model.lambda);
    if (__bands_canBeChanged__) setValue("bands",_model.bands);
    if (__ar_canBeChanged__) setValue("ar",_model.ar);
    if (__ag_canBeChanged__) setValue("ag",_model.ag);
    if (__ab_canBeChanged__) setValue("ab",_model.ab);
    if (__as_canBeChanged__) setValue("as",_model.as);
    if (__seleccion_canBeChanged__) setValue("seleccion",_model.seleccion);
    if (__gamma_canBeChanged__) setValue("gamma",_model.gamma);
    if (__colorbombilla_canBeChanged__) setValue("colorbombilla",_model.colorbombilla);
    if (__entero_canBeChanged__) setValue("entero",_model.entero);
    if (__varrendijas_canBeChanged__) setValue("varrendijas",_model.varrendijas);
    if (__numeroondas_canBeChanged__) setValue("numeroondas",_model.numeroondas);
    if (__pantalla_canBeChanged__) setValue("pantalla",_model.pantalla);
    if (__placa_canBeChanged__) setValue("placa",_model.placa);
  }

  /** block variable name from being changed in user interface */

  public void blockVariable(String _n) {
    // Only clears a flag and never sets one. Names that match no variable are ignored, and
    // blocking the same name twice has the same effect as once.
    if ("n".equals(_n))
      __n_canBeChanged__ = false;
    if ("m".equals(_n))
      __m_canBeChanged__ = false;
    if ("datos".equals(_n))
      __datos_canBeChanged__ = false;
    if ("colores".equals(_n))
      __colores_canBeChanged__ = false;
    if ("i".equals(_n))
      __i_canBeChanged__ = false;
    if ("j".equals(_n))
      __j_canBeChanged__ = false;
    if ("ancho".equals(_n))
      __ancho_canBeChanged__ = false;
    if ("rendija".equals(_n))
      __rendija_canBeChanged__ = false;
    if ("l".equals(_n))
      __l_canBeChanged__ = false;
    if ("datosarco".equals(_n))
      __datosarco_canBeChanged__ = false;
    if ("coloresarco".equals(_n))
      __coloresarco_canBeChanged__ = false;
    if ("lambda".equals(_n))
      __lambda_canBeChanged__ = false;
    if ("bands".equals(_n))
      __bands_canBeChanged__ = false;
    if ("ar".equals(_n))
      __ar_canBeChanged__ = false;
    if ("ag".equals(_n))
      __ag_canBeChanged__ = false;
    if ("ab".equals(_n))
      __ab_canBeChanged__ = false;
    if ("as".equals(_n))
      __as_canBeChanged__ = false;
    if ("seleccion".equals(_n))
      __seleccion_canBeChanged__ = false;
    if ("gamma".equals(_n))
      __gamma_canBeChanged__ = false;
    if ("colorbombilla".equals(_n))
      __colorbombilla_canBeChanged__ = false;
    if ("entero".equals(_n))
      __entero_canBeChanged__ = false;
    if ("varrendijas".equals(_n))
      __varrendijas_canBeChanged__ = false;
    if ("numeroondas".equals(_n))
      __numeroondas_canBeChanged__ = false;
    if ("pantalla".equals(_n))
      __pantalla_canBeChanged__ = false;
    if ("placa".equals(_n))
      __placa_canBeChanged__ = false;
  }

  /**
   * Every flag starts true, so the first propagateValues call sends every model variable to the
   * view.
   */
  private boolean __n_canBeChanged__ = true;

  private boolean __m_canBeChanged__ = true;

  private boolean __datos_canBeChanged__ = true;

  private boolean __colores_canBeChanged__ = true;

  private boolean __i_canBeChanged__ = true;

  private boolean __j_canBeChanged__ = true;

  private boolean __ancho_canBeChanged__ = true;

  private boolean __rendija_canBeChanged__ = true;

  private boolean __l_canBeChanged__ = true;

  private boolean __datosarco_canBeChanged__ = true;

  private boolean __coloresarco_canBeChanged__ = true;

  private boolean __lambda_canBeChanged__ = true;

  private boolean __bands_canBeChanged__ = true;

  private boolean __ar_canBeChanged__ = true;

  private boolean __ag_canBeChanged__ = true;

  private boolean __ab_canBeChanged__ = true;

  private boolean __as_canBeChanged__ = true;

  private boolean __seleccion_canBeChanged__ = true;

  private boolean __gamma_canBeChanged__ = true;

  private boolean __colorbombilla_canBeChanged__ = true;

  private boolean __entero_canBeChanged__ = true;

  private boolean __varrendijas_canBeChanged__ = true;

  private boolean __numeroondas_canBeChanged__ = true;

  private boolean __pantalla_canBeChanged__ = true;

  private boolean __placa_canBeChanged__ = true;


  /** Creates the GUI elements */

  private void createControl() {
  	// A hidden 100x100 frame added before the main window. It is never stored in a field and is
  	// not touched by reset.
  	addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
  	// The main window has a border layout holding three children: ScreenPanel in the north,
  	// BulbPanel in the center and ControlPanel in the south. Every element sets _ejs_SecondAction_
  	// to updateAfterModelAction(), so each of its actions is followed by that call. exit=true ties
  	// closing this window to ending the program.
  	MainWindow = (Component) addElement(new ControlFrame()	, "MainWindow" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Single Slit Diffraction").setProperty("layout","border").setProperty("visible","true").setProperty("location","25,26").setProperty("size","300,400").setProperty("resizable","false").getObject();
		ScreenPanel = (JPanel) addElement(new ControlPanel()	, "ScreenPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","MainWindow").setProperty("layout","border").setProperty("size","300,200").setProperty("background","black").getObject();
			// Both axes are fixed to -1..1 with autoscaling off and zero gutters, so the raster
			// and arrows below, which use the same range, fill the panel exactly.
			DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel()	, "DrawingPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","ScreenPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("gutters","0,0,0,0").setProperty("background","BLACK").getObject();
				// data and colorpalette name the view variables datos and colores, not model
				// fields. The raster's pixels follow whatever read and propagateValues keep in
				// those variables.
				ByteRaster = (ByteRaster) addElement(new ControlByteRaster()	, "ByteRaster" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("data","datos").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("visible","true").setProperty("colorpalette","colores").getObject();
				// With sizey 0 and SEGMENT style, this draws a horizontal bar at y=-0.3 starting
				// at the left edge x=-1. Its length comes from a model method evaluated through
				// the %...% expression.
				Flecha = (InteractiveArrow) addElement(new ControlArrow()	, "Flecha" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","-1").setProperty("y","-0.3").setProperty("sizex","%_model._method_for_Flecha_sizex()%").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","white").setProperty("stroke","10").getObject();
				// Unlike Flecha, both the start x and the length of this bar come from model
				// methods, while y, colour and stroke match Flecha.
				Flecha3 = (InteractiveArrow) addElement(new ControlArrow()	, "Flecha3" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Flecha3_x()%").setProperty("y","-0.3").setProperty("sizex","%_model._method_for_Flecha3_sizex()%").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","white").setProperty("stroke","10").getObject();
		BulbPanel = (JPanel) addElement(new ControlPanel()	, "BulbPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("layout","border").setProperty("size","300,100").setProperty("background","black").getObject();
			// Shares the -1..1 range with the other drawing panels, so the fixed positions and
			// sizes of the particles and image below are in these units.
			DrawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel()	, "DrawingPanel2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","BulbPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","BLACK").getObject();
				// Two stacked particles, this one and Particula2, take both colours from
				// colorbombilla, so changing that variable recolours them together. Position and
				// size are fixed numbers.
				Particula = (InteractiveParticle) addElement(new ControlParticle()	, "Particula" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").setProperty("x","0.0").setProperty("y","-0.010101010101010166").setProperty("sizex","0.12").setProperty("sizey","0.9").setProperty("enabled","false").setProperty("secondaryColor","colorbombilla").setProperty("color","colorbombilla").getObject();
				Particula2 = (InteractiveParticle) addElement(new ControlParticle()	, "Particula2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").setProperty("x","0.0").setProperty("y","0.1515151515151515").setProperty("sizex","0.17").setProperty("sizey","0.6").setProperty("enabled","false").setProperty("secondaryColor","colorbombilla").setProperty("color","colorbombilla").getObject();
				// The image path is relative. It is resolved at run time, which may involve the
				// user codebase set in the constructor.
				bulb = (InteractiveImage) addElement(new ControlImage()	, "bulb" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").setProperty("x","0.0").setProperty("y","-0.5").setProperty("sizex","0.19").setProperty("sizey","0.4").setProperty("enabled","false").setProperty("image","./diffraction/bombilla.gif").getObject();
		// GRID:6,1 gives one column of six rows, and the rows are filled in the order the children
		// are added: Eti, slider, panel, Etiqueta, slider2, ButtonPanel. Adding a seventh child
		// needs a larger grid.
		ControlPanel = (JPanel) addElement(new ControlPanel()	, "ControlPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainWindow").setProperty("layout","GRID:6,1,0,0").setProperty("size","300,120").getObject();
			Eti = (JLabel) addElement(new ControlLabel()	, "Eti" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlPanel").setProperty("text","Wavelength").setProperty("alignment","CENTER").getObject();
			// The slider moves entero across 0..255. Its dragaction calls a model method each time
			// it is dragged.
			slider = (JSliderDouble) addElement(new ControlSlider()	, "slider" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ControlPanel").setProperty("variable","entero").setProperty("minimum","0").setProperty("maximum","255").setProperty("dragaction","_model._method_for_slider_dragaction()").getObject();
			panel = (JPanel) addElement(new ControlPanel()	, "panel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlPanel").setProperty("layout","FLOW:center,0,0").getObject();
				// A 300x20 strip whose background is given as red, green, blue, alpha values
				// (220,220,220,255). It holds the second raster.
				DrawingPanel3 = (DrawingPanel2D) addElement(new ControlDrawingPanel()	, "DrawingPanel3" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","300,20").setProperty("background","220,220,220,255").getObject();
				// Its y range is 0..1, unlike the -1..1 of the first raster, so it fills only the
				// upper half of DrawingPanel3's -1..1 vertical range.
				BarridoBytes2 = (ByteRaster) addElement(new ControlByteRaster()	, "BarridoBytes2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3").setProperty("data","datosarco").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","0.0").setProperty("maximumY","1.0").setProperty("colorpalette","coloresarco").getObject();
			Etiqueta = (JLabel) addElement(new ControlLabel()	, "Etiqueta" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlPanel").setProperty("text","Slit Width").setProperty("alignment","CENTER").getObject();
			// Sets varrendijas anywhere between 0.1 and 0.5. Dragging calls the model's matching
			// method.
			slider2 = (JSliderDouble) addElement(new ControlSlider()	, "slider2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlPanel").setProperty("variable","varrendijas").setProperty("minimum","0.1").setProperty("maximum","0.5").setProperty("dragaction","_model._method_for_slider2_dragaction()").getObject();
			ButtonPanel = (JPanel) addElement(new ControlPanel()	, "ButtonPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ControlPanel").setProperty("layout","FLOW:center,0,0").getObject();
				// Bound to pantalla, with separate model methods for switching on and off;
				// BotonRadio2 is built the same way for placa.
				BotonRadio = (JRadioButton) addElement(new ControlRadioButton()	, "BotonRadio" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ButtonPanel").setProperty("variable","pantalla").setProperty("text","Screen").setProperty("actionon","_model._method_for_BotonRadio_actionon()").setProperty("actionoff","_model._method_for_BotonRadio_actionoff()").getObject();
				// A label of blank spaces used only to put a gap between the two radio buttons.
				spacer = (JLabel) addElement(new ControlLabel()	, "spacer" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonPanel").setProperty("text","      ").getObject();
				BotonRadio2 = (JRadioButton) addElement(new ControlRadioButton()	, "BotonRadio2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","ButtonPanel").setProperty("variable","placa").setProperty("text","Photographic Plate").setProperty("actionon","_model._method_for_BotonRadio2_actionon()").setProperty("actionoff","_model._method_for_BotonRadio2_actionoff()").getObject();

  }

  /** Resets the control to implement any changes in the simulation */
  public void reset() {
		// Reapplies only fixed property values. Bound or computed ones are left out, such as data,
		// colorpalette, variable, the %...% expressions, the particle colours and parent or
		// position. Those keep following their variables and model methods.
		getElement("MainWindow").setProperty("title","Single Slit Diffraction").setProperty("visible","true").setProperty("resizable","false");
		getElement("ScreenPanel").setProperty("size","300,200").setProperty("background","black");
			getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("gutters","0,0,0,0").setProperty("background","BLACK");
				getElement("ByteRaster").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("visible","true");
				getElement("Flecha").setProperty("x","-1").setProperty("y","-0.3").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","white").setProperty("stroke","10");
				// Flecha3's x and sizex are not reset because both are computed by model methods.
				getElement("Flecha3").setProperty("y","-0.3").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","white").setProperty("stroke","10");
		getElement("BulbPanel").setProperty("size","300,100").setProperty("background","black");
			getElement("DrawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","BLACK");
				getElement("Particula").setProperty("x","0.0").setProperty("y","-0.010101010101010166").setProperty("sizex","0.12").setProperty("sizey","0.9").setProperty("enabled","false");
				getElement("Particula2").setProperty("x","0.0").setProperty("y","0.1515151515151515").setProperty("sizex","0.17").setProperty("sizey","0.6").setProperty("enabled","false");
				getElement("bulb").setProperty("x","0.0").setProperty("y","-0.5").setProperty("sizex","0.19").setProperty("sizey","0.4").setProperty("enabled","false").setProperty("image","./diffraction/bombilla.gif");
		getElement("ControlPanel").setProperty("size","300,120");
			getElement("Eti").setProperty("text","Wavelength").setProperty("alignment","CENTER");
			getElement("slider").setProperty("minimum","0").setProperty("maximum","255");
			getElement("panel");
				getElement("DrawingPanel3").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","300,20").setProperty("background","220,220,220,255");
				getElement("BarridoBytes2").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","0.0").setProperty("maximumY","1.0");
			getElement("Etiqueta").setProperty("text","Slit Width").setProperty("alignment","CENTER");
			getElement("slider2").setProperty("minimum","0.1").setProperty("maximum","0.5");
			getElement("ButtonPanel");
				getElement("BotonRadio").setProperty("text","Screen");
				getElement("spacer").setProperty("text","      ");
				getElement("BotonRadio2").setProperty("text","Photographic Plate");

        // Every flag is set back to true before the superclass reset, so no earlier blockVariable
        // call carries over past a reset.
        __n_canBeChanged__ = true;

        __m_canBeChanged__ = true;

        __datos_canBeChanged__ = true;

        __colores_canBeChanged__ = true;

        __i_canBeChanged__ = true;

        __j_canBeChanged__ = true;

        __ancho_canBeChanged__ = true;

        __rendija_canBeChanged__ = true;

        __l_canBeChanged__ = true;

        __datosarco_canBeChanged__ = true;

        __coloresarco_canBeChanged__ = true;

        __lambda_canBeChanged__ = true;

        __bands_canBeChanged__ = true;

        __ar_canBeChanged__ = true;

        __ag_canBeChanged__ = true;

        __ab_canBeChanged__ = true;

        __as_canBeChanged__ = true;

        __seleccion_canBeChanged__ = true;

        __gamma_canBeChanged__ = true;

        __colorbombilla_canBeChanged__ = true;

        __entero_canBeChanged__ = true;

        __varrendijas_canBeChanged__ = true;

        __numeroondas_canBeChanged__ = true;

        __pantalla_canBeChanged__ = true;

        __placa_canBeChanged__ = true;

    // Called last, after the element properties and flags above have been restored.
    super.reset();
	}

}
