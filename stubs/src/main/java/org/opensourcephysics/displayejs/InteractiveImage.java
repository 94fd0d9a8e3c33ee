/*
 * Stand-in for the display library's InteractiveImage (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A picture stretched over the element's box; none draws nothing. */
public class InteractiveImage extends InteractiveElement {
  public Image image;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle box = bounds(panel);
    if (image != null) g.drawImage(image, box.x, box.y, box.width, box.height, null);
  }
}
