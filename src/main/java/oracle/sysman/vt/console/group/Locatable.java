package oracle.sysman.vt.console.group;

import java.awt.Point;

/**
 * An item placed at a point of a display, among which the arrow keys move.
 */
public interface Locatable
{
  public Point getLocation();
}
