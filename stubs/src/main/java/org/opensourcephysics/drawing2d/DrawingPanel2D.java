/*
 * Stand-in for the display library's DrawingPanel2D (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;

/** A panel that draws its drawables in world coordinates minimumX..maximumX, minimumY..maximumY. */
public class DrawingPanel2D extends JPanel {
  private final double[] limits = { -1, 1, -1, 1 };
  private int[] gutters = new int[4];
  private final List<Drawable> drawables = new ArrayList<>();

  /** Sets minimumX, maximumX, minimumY or maximumY, by index 0 to 3. */
  public void setLimit(int index, double value) { limits[index] = value; }

  /** Left, top, right and bottom gutters in pixels. */
  public void setGutters(int[] gutters) { this.gutters = gutters; }

  public void addDrawable(Drawable drawable) {
    if (!drawables.contains(drawable)) drawables.add(drawable);
  }

  public int xToPix(double x) {
    return gutters[0] + (int) Math.round((x - limits[0]) / (limits[1] - limits[0]) * (getWidth() - gutters[0] - gutters[2]));
  }

  public int yToPix(double y) {
    return getHeight() - gutters[3] - (int) Math.round((y - limits[2]) / (limits[3] - limits[2]) * (getHeight() - gutters[1] - gutters[3]));
  }

  /** A panel with no size of its own asks for its parent's. */
  @Override
  public Dimension getPreferredSize() {
    return isPreferredSizeSet() || getParent() == null ? super.getPreferredSize() : getParent().getPreferredSize();
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (Drawable drawable : drawables) {
      Graphics2D g2 = (Graphics2D) g.create();
      drawable.draw(this, g2);
      g2.dispose();
    }
  }
}
