/*
 * Stand-in for the simulation runtime's ControlImage (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.displayejs;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlInteractiveElement {
  private final InteractiveImage image = new InteractiveImage();

  @Override
  public Object getObject() { return image; }

  /** The picture is found through ResourceLoader; one not found draws nothing. */
  @Override
  protected void apply(String property, Object value) {
    if (property.equals("image")) {
      URL url = ResourceLoader.getResource(value.toString());
      image.image = url == null ? null : new ImageIcon(url).getImage();
    } else {
      super.apply(property, value);
    }
  }
}
