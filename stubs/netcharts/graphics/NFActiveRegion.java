// Stand-in for the charting library's set of a chart's active labels, looked up by point.
package netcharts.graphics;

import java.util.Vector;

public class NFActiveRegion
{
  private Vector m_labels = new Vector();

  synchronized void clear()
  {
    m_labels.removeAllElements();
  }

  synchronized void add(NFActiveLabel label)
  {
    m_labels.addElement(label);
  }

  /** The label at the point, or null. */
  public synchronized NFActiveLabel findMatch(int x, int y)
  {
    for (int i = m_labels.size() - 1; i >= 0; i--)
    {
      NFActiveLabel l = (NFActiveLabel)m_labels.elementAt(i);
      if (l.m_bounds != null && l.m_bounds.contains(x, y))
        return l;
    }
    return null;
  }
}
