/*
 * Stand-in for the display library's InteractiveParticle (no registry serves that library): a
 * small working replacement written from what this project calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An oval filled with secondaryColor and edged with color; a null colour draws nothing. */
public class InteractiveParticle extends InteractiveElement {
  public Color secondaryColor;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle box = bounds(panel);
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.fillOval(box.x, box.y, box.width, box.height);
    }
    if (color != null) {
      g.setColor(color);
      g.drawOval(box.x, box.y, box.width, box.height);
    }
  }
}
