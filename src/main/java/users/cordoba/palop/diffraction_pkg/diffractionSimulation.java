/*
 * Connects a diffraction model to its view within the EJS simulation framework. The constructor
 * links model, simulation and view to one another, applets capture the single "MainWindow", and it
 * sets the frame rate, resets, adds a description page and applies a locale. setViewLocale fills
 * named view elements with titles, sizes, labels and an image before calling the superclass
 * version. initMoodle opens a Moodle connection only when the launcher carries all six required
 * parameters.
 */
package users.cordoba.palop.diffraction_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

@SuppressWarnings("all")
class diffractionSimulation extends Simulation {
	private diffractionView mMainView;

	public diffractionSimulation(diffraction model, String viewName, Frame frame, URL codebase, boolean _isStandAlone) {
		videoUtil = new VideoUtil();
		try {
			// The property counts as set only when it equals "true". If reading it throws, for
			// example a SecurityException, the code treats it as not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
		} catch (Exception _exc) {
			setUnderEjs(false); 
		}
		
		setCodebase(codebase);
		setModel( model );
		// The model gets back-references to this simulation and to the view.
		model._simulation = this;
		mMainView = new diffractionView( this, viewName, frame);
		model._view = mMainView;
		setView( mMainView );
		// The captured name "MainWindow" matches the one returned by getWindowsList and
		// getMainWindow.
		if (model._isApplet()) model._getApplet().captureWindow(model,"MainWindow");
		setFPS( 25 );
		// The steps per display value comes from the model, not from a constant.
		setStepsPerDisplay( model._getPreferredStepsPerDisplay() );
		// Both branches reset once and leave autoplay off. Stand-alone, autoplay is switched off
		// before the reset; otherwise it is switched off after.
		if (_isStandAlone) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Description for Single Slit Diffraction", 679, 297, true);
		// The panel is rebuilt right after the page is added, so the new page is shown.
		recreateDescriptionPanel();
		// The applet's "locale" parameter is used only when an applet exists and that parameter is
		// present. Otherwise the current locale item is applied again.
		if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
        else
        	setLocaleItem(getLocaleItem(), false);
	}
  
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("MainWindow");
		return list;
	}

	public String getMainWindow() { return "MainWindow"; }

	protected void setViewLocale() {
		// Sizes are passed as "width,height" strings. The superclass setViewLocale runs only after
		// every element has been set.
		mMainView.getConfigurableElement("MainWindow").setProperty("title","Single Slit Diffraction")
		.setProperty("size","300,400");
		mMainView.getConfigurableElement("ScreenPanel").setProperty("size","300,200");
		mMainView.getConfigurableElement("DrawingPanel"); //$NON-NLS-1$
		mMainView.getConfigurableElement("ByteRaster");
		mMainView.getConfigurableElement("Flecha");
		mMainView.getConfigurableElement("Flecha3");
		mMainView.getConfigurableElement("BulbPanel").setProperty("size","300,100");
		mMainView.getConfigurableElement("DrawingPanel2");
		mMainView.getConfigurableElement("Particula");
		mMainView.getConfigurableElement("Particula2");		
		mMainView.getConfigurableElement("bulb").setProperty("image","./diffraction/bombilla.gif");
		mMainView.getConfigurableElement("ControlPanel").setProperty("size","300,120");
		mMainView.getConfigurableElement("Eti").setProperty("text","Wavelength"); //$NON-NLS-1$
		mMainView.getConfigurableElement("slider"); //$NON-NLS-1$
		mMainView.getConfigurableElement("panel"); //$NON-NLS-1$
		mMainView.getConfigurableElement("DrawingPanel3").setProperty("size","300,20");
		mMainView.getConfigurableElement("BarridoBytes2");
		mMainView.getConfigurableElement("Etiqueta").setProperty("text","Slit Width"); //$NON-NLS-1$
		mMainView.getConfigurableElement("slider2"); //$NON-NLS-1$
		mMainView.getConfigurableElement("ButtonPanel"); //$NON-NLS-1$
		mMainView.getConfigurableElement("BotonRadio").setProperty("text","Screen"); //$NON-NLS-1$
		mMainView.getConfigurableElement("spacer").setProperty("text","      "); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("BotonRadio2").setProperty("text","Photographic Plate"); //$NON-NLS-1$ //$NON-NLS-2$
		super.setViewLocale();
	}
	
    public LauncherApplet initMoodle() {
        LauncherApplet launcher = super.initMoodle();
        // When any check fails, no connection is created. The launcher is still returned, and it
        // may be null.
        if ((launcher!=null)&&(launcher.getParameter("moodle_upload_file")!=null)&&(launcher.getParameter("ejsapp_id")!=null)&&
				(launcher.getParameter("user_id")!=null)&&(launcher.getParameter("context_id")!=null)&&
				(launcher.getParameter("language")!=null)&&(launcher.getParameter("username")!=null)) {				
        	moodle = new MoodleConnection(launcher, this);
		}
        return launcher;
    }
}
