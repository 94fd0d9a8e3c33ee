/*
 * Stand-in for the display library's InteractiveArrow (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A segment from (x,y) to (x+sizeX, y+sizeY), stroke pixels wide. */
public class InteractiveArrow extends InteractiveElement {
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (color == null) return;
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
  }
}
