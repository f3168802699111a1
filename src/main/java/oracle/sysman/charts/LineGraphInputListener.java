package oracle.sysman.charts;

import java.util.EventListener;

/**
 * A listener that is told which point of a line graph the user selected.
 *
 * @see LineGraph#addInputListener
 */
public interface LineGraphInputListener extends EventListener
{
  /**
   * The user selected the point x,y of the curve of the index.
   */
  public void lineGraphPointSelected(int curveIndex, float x, float y);
}
