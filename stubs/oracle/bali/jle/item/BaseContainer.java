// Stand-in for the layout engine's item that holds other items, drawn over it in order.
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.util.Vector;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.ImmTransform;

public class BaseContainer extends BaseItem
{
  private Vector m_items = new Vector();
  private boolean m_clip;

  public BaseContainer()
  {
  }

  /**
   * @param clip true to paint the items only inside this container's rectangle
   */
  public BaseContainer(boolean clip)
  {
    m_clip = clip;
  }

  public boolean allowsChildren()
  {
    return true;
  }

  public void addItem(LayoutItem item)
  {
    addItem(item, m_items.size());
  }

  public void addItem(LayoutItem item, int index)
  {
    // An item may have as parent one that holds no items (a label follows its link): it is
    // taken only from a parent that holds it.
    LayoutItem old = item.getItemParent();
    if (old != null && old != this && old.allowsChildren())
      old.removeItem(item);
    m_items.remove(item);
    m_items.insertElementAt(item, Math.min(index, m_items.size()));
    item.setItemParent(this);
    repaintItem();
  }

  public void removeItem(LayoutItem item)
  {
    if (m_items.remove(item))
    {
      item.setItemParent(null);
      repaintItem();
    }
  }

  public void removeAllItems()
  {
    for (int i = 0; i < m_items.size(); i++)
      ((LayoutItem)m_items.elementAt(i)).setItemParent(null);
    m_items.removeAllElements();
    repaintItem();
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public LayoutItem getItem(int index)
  {
    return (LayoutItem)m_items.elementAt(index);
  }

  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
    super.updateDeviceTransform(transform);
    for (int i = 0; i < m_items.size(); i++)
    {
      Object item = m_items.elementAt(i);
      if (item instanceof BaseItem)
        ((BaseItem)item).updateDeviceTransform(((BaseItem)item).getDeviceTransform());
    }
  }

  /** Paints the background, then the items in order. */
  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    super.paintItemImpl(g, transform);
    Graphics cg = g;
    if (m_clip)
    {
      java.awt.Rectangle r = getDeviceRect(transform);
      cg = g.create();
      cg.clipRect(r.x, r.y, r.width, r.height);
    }
    Object[] items = m_items.toArray();
    for (int i = 0; i < items.length; i++)
      ((LayoutItem)items[i]).paintItem(cg, transform);
    if (cg != g)
      cg.dispose();
  }
}
