/*
 * Stand-in for the simulation runtime's ControlParticle (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("secondaryColor")) particle.secondaryColor = toColor(value);
    else super.apply(property, value);
  }
}
