/*
 * Builds and drives a single-slit diffraction display on the EJS Model base class: a 256-entry
 * wavelength-to-color table, a spectrum strip whose cells index that table, and a 300 by 100
 * intensity grid that follows a squared sinc profile. Startup runs _common_initialization first
 * and then a constructor that creates the simulation. _resetModel must run before
 * _initialization1, because it allocates the arrays that _initialization1 only writes into. Slider
 * and radio-button handlers recompute the selected color, the brightness ramp in colores and the
 * grid from the shared fields, then call _resetView.
 */
package users.cordoba.palop.diffraction_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class diffraction extends  Model{
    
    public diffractionSimulation _simulation = null;
    public diffractionView _view = null;
    public diffraction _model = this;

  
  
  /**
   * Maps a class name to its description pages, one entry per locale. The map is static, so every
   * instance shares it.
   */
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();
  
  /**
   * Looks up or creates the set for className, then adds a page only when localeName resolves to a
   * LocaleItem. Unknown locale names are dropped without notice.
   */
  static public void _addHtmlPageInfo (String className, String localeName, 
                                          String info, String htmlPageName) {
    Set<HtmlPageInfo> info_set = __htmlPagesMap.get(className);
    if (info_set==null) {
      info_set = new HashSet<>();
      __htmlPagesMap.put(className,info_set);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale!=null) info_set.add(new HtmlPageInfo(locale,info,htmlPageName));
  }
  
  /**
   * Returns the page whose locale equals the requested one as soon as the scan reaches it.
   * Otherwise it returns the default-locale page seen during the scan (the last one if there are
   * several), or null when the class has no pages or no default.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo (String className, LocaleItem locale) {
    Set<HtmlPageInfo> info_set = __htmlPagesMap.get(className);
    if (info_set==null) return null; // not found any
    HtmlPageInfo default_info = null;
    for (HtmlPageInfo info : info_set) {
      if (info.getLocaleItem().isDefaultItem()) default_info=info;
      if (info.getLocaleItem().equals(locale)) return info; // found it
    }
    return default_info; // not found : return default
  }
 
  @Override // overrides the corresponding method at the ancestor
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem locale) {
    return _getHtmlPageClassInfo(className, locale);
  }
  
  static public String _getEjsModel () {
    return "/users/cordoba/palop/diffraction.xml";
  } // _getEjsModel
                      
  static public String _getModelDirectory() {
    return "users/cordoba/palop/";
  } // _getModelDirectory()
  
  static public Dimension _getEjsAppletDimension () {
    return new Dimension (300, 422);
  } // _getEjsAppletDimension
                           
  static public Set<String> _getEjsResources()  { // Returns the resources used with EJS
    Set<String> _resources = new HashSet<>();
    _resources.add("/users/cordoba/palop/diffraction/bombilla.gif");
    _resources.add("/users/cordoba/palop/diffraction/diffraction.jpg");
    _resources.add("/users/cordoba/palop/diffraction/diffraction.html");
    return _resources;
  } // _getEjsResources
  
  
  /**
   * Parses the launcher flags: -_lookAndFeel takes the next argument as its value, and the
   * decorate flags toggle window decoration, with the last one winning. It then sets up resource
   * paths, launcher mode, the library path, the screen and the description page before any model
   * is built.
   */
  static public boolean _common_initialization(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    
    if(_args != null) {
      for(int _i = 0; _i < _args.length; _i = _i + 1) {
        if(_args[_i].equals("-_lookAndFeel")) {
          _i = _i + 1;
          _lookAndFeel = _args[_i];
        }
        else if(_args[_i].equals("-_decorateWindows")) 
          _decorateWindows = true;
        else if(_args[_i].equals("-_doNotDecorateWindows")) 
          _decorateWindows = false;
      }
    }
    // The look and feel changes only when one was given, so decoration flags on their own have no
    // effect.
    if(_lookAndFeel != null) 
      OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    
    ResourceLoader.addSearchPath(_getModelDirectory());
    
    boolean ok = false;
    try { 
      if ("true".equals(System.getProperty("org.osp.launcher")))
        OSPRuntime.setLauncherMode(true);
    } catch (Exception ex) { }
    try {
      if (System.getProperty("osp_ejs") != null) {
        ok = true; 
        Simulation.setPathToLibrary("/Users/ejsuser/Documents/Workspace/EJS_Workspace/bin/config/");
      }
    } catch (Exception ex) { ok = false; }
    
    // parseInt throws when the screen property is unset or is not a number, and the catch then
    // leaves the default screen as it was.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception _exc) { }
    
    // Fall back to the default library path
    if (!ok) {
      Simulation.setPathToLibrary("/Users/ejsuser/Documents/Workspace/EJS_Workspace/bin/config/");
    }
    
    _addHtmlPageInfo("Description for Single Slit Diffraction","_default_","Description for Single Slit Diffraction","/users/cordoba/palop/diffraction/diffraction.html");
    
    return true;
  } // _common_initialization

  
  // Start Java
  static public void main(String[] _args) {
    
    if(!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) 
        return;
      else
        System.exit(-1);
    }
    
    new diffraction(_args);
    
  } // main
  
  
  
  
  /**
   * Builds a model bound to the given frame and returns its MainWindow element as a component for
   * embedding, or null if initialization reports failure.
   */
  static public JComponent getModelPane(String[] _args, JFrame _frame) {
    if(!_common_initialization(_args)) {
      return null;
    }
    diffraction _model_to_run = new diffraction("MainWindow", _frame, null, null, _args, true);
    return (JComponent) _model_to_run._getView().getComponent("MainWindow");
  } // getModelPane
  
  public diffraction() {
    this(null, null, null, null, null, false);
  }
  
  public diffraction(String[] _args) {
    this(null, null, null, null, _args, true);
    
  } // constructor(_args)
  
  /**
   * The keep-hidden flag is raised before the simulation is created and its arguments are
   * processed, and lowered afterwards, so control windows built in between stay hidden during
   * setup.
   */
  public diffraction(String _modelToRun, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _isStandAlone) {
    
    ControlWindow.setKeepHidden(true);
    
    __theArguments = _args;
    __theApplet = _applet;
    
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat) {
      DecimalFormat _dform = (DecimalFormat) _format;
      DecimalFormatSymbols _symbols = _dform.getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      _dform.setDecimalFormatSymbols(_symbols);
    } 
    _simulation = new diffractionSimulation(this, _modelToRun, _frame, _codeBase, _isStandAlone);
    
    _simulation.processArguments(_args);
    
    ControlWindow.setKeepHidden(false);
    
  } // constructor(_modelToRun, _codeBase, _args, _isStandAlone)
  

  
  @Override
  public String _getClassEjsModel() {return _getEjsModel();}
  @Override
  public Set<String> _getClassEjsResources() {return _getEjsResources();}
  @Override
  public String _getClassModelDirectory() {return _getModelDirectory();}
  
  @Override
  public View _getView() {return _view;}
  
  @Override
  public Simulation _getSimulation() {return _simulation;}
  
  @Override
  public int _getPreferredStepsPerDisplay () {return 1;}
  
  /**
   * Restores each variable to its starting value and allocates the arrays from the sizes just set,
   * so datos is 300 by 100 and datosarco is 300 by 8.
   */
  @Override
  public void _resetModel() {
    n = 300;
    m = 100;
    datos = new int [n] [m];
    colores = new Object [256];
    ancho = 0.2;
    rendija = 0;
    l = 8;
    datosarco = new int [n] [l];
    coloresarco = new Object [256];
    lambda = 0;
    bands = new double [10];
    for(int _i = 0; _i < 10; _i++) {
      bands [_i] = 0;
    }
    ar = 0;
    ag = 0;
    ab = 0;
    as = 0;
    gamma = 1;
    varrendijas = 0.2;
    numeroondas = 0.1;
    pantalla = true;
    placa = false;
  } // Model._resetModel
  
  public void _initializeSolvers() {
  } // Model._initializeSolvers
  
  /**
   * Clears the break flag, runs the initialization page only if it is enabled, and returns early
   * if __shouldBreak was set in the meantime.
   */
  @Override
  public void _initializeModel() {
    __shouldBreak = false;

    if(_isEnabled_initialization1) _initialization1(); // Initialization of Variables
    if(__shouldBreak) return;


    _initializeSolvers();
  } // Model._initializeModel
  
  @Override
  public void _automaticResetSolvers() {
  }
  
  @Override
  public void _resetSolvers() {
  }
  
  /**
   * Nothing evolves in time: a step only clears the break flag, so the display changes only
   * through the handlers below.
   */
  @Override
  public void _stepModel() {
    __shouldBreak = false;
  }
  
  @Override
  public void _updateModel() {
    __shouldBreak = false;

  }
  
  /**
   * Ends the simulation and drops the large arrays. _resetModel must allocate them again before
   * _initialization1 or any handler runs.
   */
  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    datos = null;
    colores = null;
    datosarco = null;
    coloresarco = null;
    bands = null;
    System.gc();
  } // _freeMemory

  /**
   * Rows and columns of datos. Row 150 is written as the center, which equals n/2 only while n is
   * 300.
   */
  public int n = 300;
  public int m = 100;
  public int [][] datos;
  public Object [] colores;
  /**
   * Shared loop counters used by every filling loop, so each handler call overwrites them.
   */
  public int i;
  public int j;
  public double ancho = 0.2;
  public double rendija = 0;
  /**
   * Column count of the spectrum strip datosarco.
   */
  public int l = 8;
  public int [][] datosarco;
  public Object [] coloresarco;
  public double lambda = 0;
  /**
   * Ten upper wavelength bounds. A wavelength falls into the first band whose bound is not below
   * it.
   */
  public double [] bands;
  public double ar = 0;
  public double ag = 0;
  public double ab = 0;
  public double as = 0;
  /**
   * Index of the chosen band; it stays 10 when the wavelength is above every bound.
   */
  public int seleccion;
  /**
   * Brightness factor applied after the band intensity. Color(float, float, float) needs each
   * value in 0..1, and with gamma 1 every band keeps its components there.
   */
  public double gamma = 1;
  public Object colorbombilla = null;
  /**
   * Spectrum index of the selected color. It indexes coloresarco, so it must lie in 0..255, and it
   * maps to a wavelength by 410 + entero*340/255.
   */
  public int entero;
  /**
   * Slit width set by the second slider. numeroondas is derived from it as
   * varrendijas*0.1*2900/lambda.
   */
  public double varrendijas = 0.2;
  public double numeroondas = 0.1;
  /**
   * pantalla selects the plain profile when true and the randomized one when false, in every fill
   * that tests it.
   */
  public boolean pantalla = true;
  public boolean placa = false;
  private boolean _isEnabled_initialization1 = true;

  static {
    // Creates the translator shared by all instances when the class loads.
    __translatorUtil = new TranslatorUtil();
  }


  /**
   * Only the single initialization page name is recognized; any other name prints a warning and
   * changes nothing.
   */
  public void _setPageEnabled(String name, boolean value) {
    boolean _found = false;
    if ( ("P?gina Inicio").equals(name) )
    {_found = true; _isEnabled_initialization1 = value; }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: " + name);
  };

  /**
   * For each of the 256 indices, a wavelength, its band, RGB and intensity give coloresarco. After
   * that come the strip, the selected color, the ramp in colores and the grid.
   */
  public void _initialization1() {

    entero = 128;
    ancho = varrendijas;
    bands[0] = 380;
    bands[1] = 420;
    bands[2] = 440;
    bands[3] = 490;
    bands[4] = 510;
    bands[5] = 580;
    bands[6] = 645;
    bands[7] = 700;
    bands[8] = 780;
    bands[9] = 1000;
    {i = 0;
      while((i < 256)) {
        ar = 0;
        ag = 0;
        ab = 0;
        as = 1;
        seleccion = 10;
        // Maps index 0..255 linearly onto 410..750; for i = 128 it gives about 580.67.
        lambda = 410 + i*(340.0)/(255.0);
        {j = 0;
          // Stops at the first bound not below lambda. For example, 580.67 passes 580 and stops at
          // 645, so seleccion is 6.
          while((j < 10)) {
            if((lambda <= bands[j])) {
              seleccion = j;
              break;
            }
            j++;
          }

        }
        // Each case sets the RGB components within its band, and the edge bands also dim the
        // intensity as. For 580.67, case 6 gives red 1, green (645 - 580.67)/65 ≈ 0.99 and blue 0.
        switch(seleccion) {

          case 0:
            ar = 0;
            ag = 0;
            ab = 0;
            as = 0;
            break;

          // In this band the intensity rises from 0.3. At 410 it is 0.3 + 0.7*30/40 = 0.825, and
          // red is 30/60 = 0.5.
          case 1:
            ar = (440 - lambda)/(60);
            ag = 0;
            ab = 1;
            as = 0.3 + 0.7*(lambda - 380)/(40);
            break;

          case 2:
            ar = (440 - lambda)/(60);
            ag = 0;
            ab = 1;
            break;

          case 3:
            ar = 0;
            ag = (lambda - 440)/(50);
            ab = 1;
            break;

          case 4:
            ar = 0;
            ag = 1;
            ab = (510 - lambda)/(20);
            break;

          case 5:
            ar = (lambda - 510)/(70);
            ag = 1;
            ab = 0;
            break;

          case 6:
            ar = 1;
            ag = (645 - lambda)/(65);
            ab = 0;
            break;

          case 7:
            ar = 1;
            ag = 0;
            ab = 0;
            break;

          // Above 700 the intensity falls linearly, from 1 down to 0.3 at 780.
          case 8:
            ar = 1;
            ag = 0;
            ab = 0;
            as = 0.3 + 0.7*(780 - lambda)/(80);
            break;

          case 9:
            ar = 0;
            ag = 0;
            ab = 0;
            as = 0;
            break;

          default:
        }
        as = as*(gamma);
        // Intensity and gamma scale all three components together.
        ar = ar*(as);
        ag = ag*(as);
        ab = ab*(as);
        coloresarco[i] = new Color( (float) ar , (float) ag , (float) ab );
        i++;
      }

    }
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < l)) {
            // Integer division spreads 0..255 over the n rows: row 0 gets 0, row 150 gets 127 and
            // row 299 gets 255, so each row of the strip names an entry of coloresarco.
            datosarco[i][j] = 255*(i)/(n - 1);
            j++;
          }

        }
        i++;
      }
    }
    // Repeats the color computation for the selected index alone and keeps its components in ar,
    // ag and ab for the ramp below.
    colorbombilla = coloresarco[entero];
    ar = 0;
    ag = 0;
    ab = 0;
    as = 1;
    seleccion = 10;
    lambda = 410 + entero*(340.0)/(255.0);
    {j = 0;
      while((j < 10)) {
        if((lambda <= bands[j])) {
          seleccion = j;
          break;
        }
        j++;
      }

    }
    switch(seleccion) {

      case 0:
        ar = 0;
        ag = 0;
        ab = 0;
        as = 0;
        break;

      case 1:
        ar = (440 - lambda)/(60);
        ag = 0;
        ab = 1;
        as = 0.3 + 0.7*(lambda - 380)/(40);
        break;

      case 2:
        ar = (440 - lambda)/(60);
        ag = 0;
        ab = 1;
        break;

      case 3:
        ar = 0;
        ag = (lambda - 440)/(50);
        ab = 1;
        break;

      case 4:
        ar = 0;
        ag = 1;
        ab = (510 - lambda)/(20);
        break;

      case 5:
        ar = (lambda - 510)/(70);
        ag = 1;
        ab = 0;
        break;

      case 6:
        ar = 1;
        ag = (645 - lambda)/(65);
        ab = 0;
        break;

      case 7:
        ar = 1;
        ag = 0;
        ab = 0;
        break;

      case 8:
        ar = 1;
        ag = 0;
        ab = 0;
        as = 0.3 + 0.7*(780 - lambda)/(80);
        break;

      case 9:
        ar = 0;
        ag = 0;
        ab = 0;
        as = 0;
        break;

      default:
    }
    as = as*(gamma);
    ar = ar*(as);
    ag = ag*(as);
    ab = ab*(as);
    {i = 0;
      // colores is a 256-step ramp from black at index 0 to the selected color at 255.
      while((i < 256)) {
        colores[i] = new Color( (float) (ar*(i)/(255)) , (float) (ag*(i)/(255)) , (float) (ab*(i)/(255)) );
        i++;
      }

    }
    // With varrendijas 0.2 and lambda 580.67 this is 58/580.67 ≈ 0.0999, so the first zero of the
    // profile falls about π/0.0999 ≈ 31 rows from the center.
    numeroondas = varrendijas*(0.1)*(2900)/lambda;
    if(pantalla) 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            // Squared sinc of numeroondas*(i - n/2), scaled to 0..255 and truncated. At i = 150
            // the quotient is 0/0, which is NaN and casts to 0, so the next line writes the limit
            // value 255 into the center row.
            datos[i][j] = (int) (255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = 255;
            j++;
          }

        }
        i++;
      }

    }
     else 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            // Same profile, multiplied by a fresh random factor in [0, 1) for each cell, with a
            // random center row.
            datos[i][j] = (int) (Math.random()*255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = (int) (255*(Math.random()));
            j++;
          }

        }
        i++;
      }

    }
  };
   /**
    * Arrow geometry: Flecha3 starts at 0.5*ancho + rendija, and both arrows span the rest up to 1.
    * With ancho 0.2 and rendija 0, x is 0.1 and the size is 0.9.
    */
   public double _method_for_Flecha_sizex() { 
    return 1 - 0.5*ancho - rendija;}
   public double _method_for_Flecha3_x() { 
    return 0.5*ancho + rendija;}
   public double _method_for_Flecha3_sizex() { 
    return 1 - 0.5*ancho - rendija;}
   /**
    * Runs when the wavelength slider moves. It refreshes the selected color from
    * coloresarco[entero], then recomputes the components, the ramp, numeroondas and the grid as
    * _initialization1 does, and resets the view.
    */
   public void _method_for_slider_dragaction() { 
    colorbombilla = coloresarco[entero];
    ar = 0;
    ag = 0;
    ab = 0;
    as = 1;
    seleccion = 10;
    lambda = 410 + entero*(340.0)/(255.0);
    {j = 0;
      while((j < 10)) {
        if((lambda <= bands[j])) {
          seleccion = j;
          break;
        }
        j++;
      }

    }
    switch(seleccion) {

      case 0:
        ar = 0;
        ag = 0;
        ab = 0;
        as = 0;
        break;

      case 1:
        ar = (440 - lambda)/(60);
        ag = 0;
        ab = 1;
        as = 0.3 + 0.7*(lambda - 380)/(40);
        break;

      case 2:
        ar = (440 - lambda)/(60);
        ag = 0;
        ab = 1;
        break;

      case 3:
        ar = 0;
        ag = (lambda - 440)/(50);
        ab = 1;
        break;

      case 4:
        ar = 0;
        ag = 1;
        ab = (510 - lambda)/(20);
        break;

      case 5:
        ar = (lambda - 510)/(70);
        ag = 1;
        ab = 0;
        break;

      case 6:
        ar = 1;
        ag = (645 - lambda)/(65);
        ab = 0;
        break;

      case 7:
        ar = 1;
        ag = 0;
        ab = 0;
        break;

      case 8:
        ar = 1;
        ag = 0;
        ab = 0;
        as = 0.3 + 0.7*(780 - lambda)/(80);
        break;

      case 9:
        ar = 0;
        ag = 0;
        ab = 0;
        as = 0;
        break;

      default:
    }
    as = as*(gamma);
    ar = ar*(as);
    ag = ag*(as);
    ab = ab*(as);
    {i = 0;
      while((i < 256)) {
        colores[i] = new Color( (float) (ar*(i)/(255)) , (float) (ag*(i)/(255)) , (float) (ab*(i)/(255)) );
        i++;
      }

    }
    numeroondas = varrendijas*(0.1)*(2900)/lambda;
    if(pantalla) 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = 255;
            j++;
          }

        }
        i++;
      }

    }
     else 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (Math.random()*255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = (int) (255*(Math.random()));
            j++;
          }

        }
        i++;
      }

    }
    _resetView();
  };
   /**
    * Runs when the slit slider moves. It copies the width to ancho, which moves the arrows, and
    * recomputes numeroondas and the grid from the wavelength already in lambda, leaving the colors
    * untouched.
    */
   public void _method_for_slider2_dragaction() { 
    ancho = varrendijas;
    numeroondas = varrendijas*(0.1)*(2900)/lambda;
    if(pantalla) 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = 255;
            j++;
          }

        }
        i++;
      }

    }
     else 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (Math.random()*255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = (int) (255*(Math.random()));
            j++;
          }

        }
        i++;
      }

    }
    _resetView();
  };
   /**
    * Fills the plain profile and clears placa. pantalla is not changed here, so later slider moves
    * still follow pantalla.
    */
   public void _method_for_BotonRadio_actionon() { 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = 255;
            j++;
          }

        }
        i++;
      }

    }
    placa = false;
    _resetView();
  };
   /**
    * Fills the randomized profile and sets placa.
    */
   public void _method_for_BotonRadio_actionoff() { 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (Math.random()*255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = (int) (255*(Math.random()));
            j++;
          }

        }
        i++;
      }

    }
    placa = true;
    _resetView();
  };
   /**
    * Fills the randomized profile and clears pantalla, so the slider handlers keep producing
    * randomized grids.
    */
   public void _method_for_BotonRadio2_actionon() { 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (Math.random()*255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = (int) (255*(Math.random()));
            j++;
          }

        }
        i++;
      }

    }
    pantalla = false;
    _resetView();
  };
   /**
    * Fills the plain profile and sets pantalla, so the slider handlers return to the plain
    * profile.
    */
   public void _method_for_BotonRadio2_actionoff() { 
    {i = 0;
      while((i < n)) {
        {j = 0;
          while((j < m)) {
            datos[i][j] = (int) (255*Math.sin( numeroondas*(i - n/2) )*Math.sin( numeroondas*(i - n/2) )/(numeroondas*(i - n/2)*(numeroondas*(i - n/2))));
            datos[150][j] = 255;
            j++;
          }

        }
        i++;
      }

    }
    pantalla = true;
    _resetView();
  };
  
}
