/*
 * Stand-in for the simulation runtime's ControlRadioButton (no registry serves that library): a
 * small working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Selecting writes true and runs actionon, deselecting writes false and runs actionoff; the radio
 * buttons under one parent form one group.
 */
public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addItemListener(event -> {
      boolean selected = event.getStateChange() == ItemEvent.SELECTED;
      changed(selected, selected ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> button.setSelected(toBoolean(value));
      case "text" -> button.setText(value.toString());
      case "parent" -> {
        JComponent parent = (JComponent) value;
        ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
        if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
        group.add(button);
      }
      default -> { }
    }
  }
}
