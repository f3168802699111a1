// Stand-in for the charting library's active label: a part of a chart that reacts to the mouse,
// with what it stands for.
package netcharts.graphics;

import java.awt.Rectangle;

public class NFActiveLabel
{
  /** The text shown when the mouse dwells on the part. */
  public String label;
  /** The link of the part, or null. */
  public String url;
  /** The frame the link opens in, or null. */
  public String target;
  /** The parameter the part comes from, such as "Legend" or "DataSets". */
  public String selectedItemParam;
  /** The index of the part's item in that parameter. */
  public int selectedItemIndex;

  Rectangle m_bounds;

  public NFActiveLabel(String label, String param, int index, Rectangle bounds)
  {
    this.label = label;
    this.selectedItemParam = param;
    this.selectedItemIndex = index;
    m_bounds = bounds;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public Rectangle getBounds()
  {
    return m_bounds;
  }
}
