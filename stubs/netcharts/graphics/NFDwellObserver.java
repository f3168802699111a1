// Stand-in for the charting library's observer of the mouse on a chart's active labels.
package netcharts.graphics;

import java.awt.Event;

public interface NFDwellObserver
{
  /**
   * The mouse entered (true) or left (false) the label's part.
   */
  boolean dwellDisplay(boolean entering, NFActiveLabel label);

  /**
   * A mouse button went down at (x, y) on the label's part.
   */
  boolean dwellPress(Event event, int x, int y, NFActiveLabel label);
}
