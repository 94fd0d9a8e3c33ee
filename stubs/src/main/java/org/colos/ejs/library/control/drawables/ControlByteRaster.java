/*
 * Stand-in for the simulation runtime's ControlByteRaster (no registry serves that library): a
 * small working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display2d.ByteRaster;

public class ControlByteRaster extends ControlElement {
  private final ByteRaster raster = new ByteRaster();

  @Override
  public Object getObject() { return raster; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "data" -> raster.setData((int[][]) value);
      case "colorpalette" -> raster.setPalette((Object[]) value);
      case "visible" -> raster.setVisible(toBoolean(value));
      default -> {
        if (LIMITS.contains(property)) raster.setLimit(LIMITS.indexOf(property), toDouble(value));
      }
    }
  }
}
