// Stand-in for the HTML viewer's DOM element: a run of the shown document, with its attributes.
package ice.pilots.html4;

import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;

import java.util.Vector;

import javax.swing.text.AttributeSet;

public class DElement implements EventTarget
{
  private AttributeSet m_attributes;
  private int m_start;
  private int m_end;
  private Vector m_listeners = new Vector();

  DElement(AttributeSet attributes, int start, int end)
  {
    m_attributes = attributes;
    m_start = start;
    m_end = end;
  }

  /** The attribute's value, or "" when it is not set. */
  public String getAttribute(String name)
  {
    for (java.util.Enumeration e = m_attributes.getAttributeNames(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      if (key.toString().equalsIgnoreCase(name))
        return String.valueOf(m_attributes.getAttribute(key));
    }
    return "";
  }

  boolean contains(int offset)
  {
    return offset >= m_start && offset < m_end;
  }

  public void addEventListener(String type, EventListener listener, boolean useCapture)
  {
    // Ignores useCapture and keeps duplicates, so a listener added twice runs twice; the DOM
    // Events standard discards a repeated registration of the same type, listener and useCapture.
    m_listeners.addElement(new Object[] { type, listener });
  }

  public void removeEventListener(String type, EventListener listener, boolean useCapture)
  {
    for (int i = m_listeners.size() - 1; i >= 0; i--)
    {
      Object[] entry = (Object[])m_listeners.elementAt(i);
      if (entry[0].equals(type) && entry[1] == listener)
        m_listeners.removeElementAt(i);
    }
  }

  public boolean dispatchEvent(Event evt)
  {
    Object[] entries = m_listeners.toArray();
    for (int i = 0; i < entries.length; i++)
    {
      Object[] entry = (Object[])entries[i];
      if (entry[0].equals(evt.getType()))
        ((EventListener)entry[1]).handleEvent(evt);
    }
    return !((DEvent)evt).isDefaultPrevented();
  }
}
