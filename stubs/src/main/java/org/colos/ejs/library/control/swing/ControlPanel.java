/*
 * Stand-in for the simulation runtime's ControlPanel (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout" -> panel.setLayout(toLayout(value.toString()));
      case "size" -> panel.setPreferredSize(toDimension(value));
      case "background" -> panel.setBackground(toColor(value));
      // This stub ignores every other property, such as visible, enabled, font or tooltip, unlike
      // the library's Swing elements, which apply them to the panel.
      default -> { }
    }
  }

  /** "border", "GRID:rows,cols,hgap,vgap" or "FLOW:align,hgap,vgap". */
  static LayoutManager toLayout(String layout) {
    String kind = layout.split(":")[0].toLowerCase();
    if (kind.equals("grid")) {
      int[] grid = toInts(layout.substring(layout.indexOf(':') + 1));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if (kind.equals("flow")) {
      int[] gaps = toInts(layout.substring(layout.indexOf(',') + 1));
      String align = layout.substring(layout.indexOf(':') + 1, layout.indexOf(',')).trim().toLowerCase();
      return new FlowLayout(List.of("left", "center", "right").indexOf(align), gaps[0], gaps[1]);
    }
    return new BorderLayout();
  }

  static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }
}
