// Stand-in for the layout engine's control point: a handle on a selected item's bounds.
package oracle.bali.jle.tool;

import oracle.bali.jle.LayoutItem;

public class ControlPoint
{
  private LayoutItem m_item;
  private int m_position;

  /**
   * @param position x part + 4 * y part, each 0 (left or top), 1 (middle) or 2 (right or bottom)
   */
  public ControlPoint(LayoutItem item, int position)
  {
    m_item = item;
    m_position = position;
  }

  public LayoutItem getItem()
  {
    return m_item;
  }

  public int getPosition()
  {
    return m_position;
  }
}
