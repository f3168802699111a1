// Stands in for the outside oracle.ewt toolkit: a tool tip value and the area it belongs to.
package oracle.ewt.popup;

import java.awt.Rectangle;

public class ToolTipSite
{
  public ToolTipSite(Object value, Rectangle area)
  {
    this(value, area, null, LabelToolTip.getToolTip());
  }

  /**
   * @param alignments where to put the tip around the area, in order of preference (unused)
   * @param toolTip what shows the value
   */
  public ToolTipSite(Object value, Rectangle area, int[] alignments, ToolTip toolTip)
  {
    m_value = value;
    m_area = area;
    m_toolTip = (toolTip == null) ? LabelToolTip.getToolTip() : toolTip;
  }

  public Object getValue()
  {
    return m_value;
  }

  public ToolTip getToolTip()
  {
    return m_toolTip;
  }

  /** The area the tip belongs to, or null for wherever the pointer is. */
  public Rectangle getArea()
  {
    return m_area;
  }

  /** Whether the tip still belongs at (x, y). */
  public boolean contains(int x, int y)
  {
    Rectangle area = getArea();
    return (area == null) || area.contains(x, y);
  }

  private final Object m_value;
  private final Rectangle m_area;
  private final ToolTip m_toolTip;
}
