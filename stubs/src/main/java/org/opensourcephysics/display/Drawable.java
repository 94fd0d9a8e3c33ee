/*
 * Stand-in for the display library's Drawable (no registry serves that library): what a drawing
 * panel draws, as the other stand-ins call it.
 */
package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public interface Drawable {
  void draw(DrawingPanel2D panel, Graphics2D g);
}
