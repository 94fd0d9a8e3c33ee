/*
 * Stand-in for the display library's ByteRaster (no registry serves that library): a small working
 * replacement written from what this project calls.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Cells data[i][j], i along x and j along y, over minimumX..maximumX and minimumY..maximumY, each
 * in the palette's colour at the cell's value, kept within the palette.
 */
public class ByteRaster implements Drawable {
  private final double[] limits = { -1, 1, -1, 1 };
  private int[][] data;
  private Object[] palette;
  private boolean visible = true;

  /** Sets minimumX, maximumX, minimumY or maximumY, by index 0 to 3. */
  public void setLimit(int index, double value) { limits[index] = value; }

  public void setData(int[][] data) { this.data = data; }

  public void setPalette(Object[] palette) { this.palette = palette; }

  public void setVisible(boolean visible) { this.visible = visible; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || data == null || data.length == 0 || palette == null || palette.length == 0) return;
    int columns = data.length, rows = data[0].length;
    BufferedImage image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_ARGB);
    for (int i = 0; i < columns; i++) {
      for (int j = 0; j < rows; j++) {
        Color color = (Color) palette[Math.max(0, Math.min(palette.length - 1, data[i][j]))];
        if (color != null) image.setRGB(i, rows - 1 - j, color.getRGB());
      }
    }
    int left = panel.xToPix(limits[0]), top = panel.yToPix(limits[3]);
    g.drawImage(image, left, top, panel.xToPix(limits[1]) - left, panel.yToPix(limits[2]) - top, null);
  }
}
