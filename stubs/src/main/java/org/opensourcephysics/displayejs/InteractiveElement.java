/*
 * Stand-in for the display library's interactive elements (no registry serves that library): what
 * the arrow, particle and image stand-ins share.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Rectangle;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element at (x,y) of size sizeX by sizeY in world coordinates, drawn in its colour. */
public abstract class InteractiveElement implements Drawable {
  public double x;
  public double y;
  public double sizeX;
  public double sizeY;
  public Color color;

  /** The element's box, centred at (x,y), in pixels. */
  protected Rectangle bounds(DrawingPanel2D panel) {
    int left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    return new Rectangle(left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(y - sizeY / 2) - top);
  }
}
