package oracle.sysman.emSDK.common.nls;

import java.util.Vector;

/**
 * MessageParamList - the values of the placeholders {0}, {1}... of a message, in order.
 */
public class MessageParamList
{
  private Vector m_items = new Vector();

  public void addItem(String item)
  {
    m_items.addElement(item);
  }

  public Object[] toArray()
  {
    Object[] items = new Object[m_items.size()];
    m_items.copyInto(items);
    return items;
  }
}
