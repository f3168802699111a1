// Stand-in for the layout engine's port at a fixed place on an item's edge.
package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;

public class DefaultLinkPort implements LinkPort
{
  private LayoutItem m_item;
  private int m_position;

  /**
   * @param position x part + 4 * y part, each 0 (left or top), 1 (middle) or 2 (right or bottom)
   */
  public DefaultLinkPort(LayoutItem item, int position)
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
