/*
 * Hosts the diffraction model in an applet. The static block turns off four optional tools before
 * any instance exists. init registers search paths and the description page, builds the model and
 * starts Moodle support. The remaining overrides forward reset, initialize and stop to the model.
 */
package users.cordoba.palop.diffraction_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class diffractionApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;                            // Do not load the translatorTool
    OSPRuntime.loadVideoTool = false;                            // Do not load the videoTool
    OSPRuntime.loadDataTool = false;                            // Do not load the dataTool
    OSPRuntime.loadExportTool = false;                            // Do not load the exportTool
  }
  
  @Override
  public void init () {
    super.init();

    ResourceLoader.addAppletSearchPath("/users/cordoba/palop/");
    ResourceLoader.addSearchPath(getCodeBase() + diffraction._getModelDirectory());
    ResourceLoader.addSearchPath(diffraction._getModelDirectory());

    diffraction._addHtmlPageInfo("Description for Single Slit Diffraction","_default_","Description for Single Slit Diffraction","/users/cordoba/palop/diffraction/diffraction.html");
        
    // With a parent frame, the MainWindow element is built inside that frame; without one, neither
    // a window name nor a frame is passed.
    if(getParentFrame() != null) {
        _model = new diffraction("MainWindow", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
        _model = new diffraction(null, null, getCodeBase(), this, null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    }
    _simulation.initMoodle();
    
  } // init

  
  @Override
  public void _reset() { _model._reset(); }
  
  @Override
  public void _initialize () { _model._initialize(); }
  
  @Override
  public void stop () {
    _model.getSimulation().onExit();
  }

} // Applet class
