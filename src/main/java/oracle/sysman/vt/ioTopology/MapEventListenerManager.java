package oracle.sysman.vt.ioTopology;

import java.util.Vector;

/**
 * The listeners of the maps of datafiles, each told when a map has been read again.
 */
class MapEventListenerManager
{
  private Vector m_listeners = new Vector();

  MapEventListenerManager()
  {
  }

  public synchronized void addListener(MapEventListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(MapEventListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Tells every listener, in the order they were added.
   */
  public void mapUpdated()
  {
    Vector listeners;
    synchronized (this)
    {
      listeners = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
      ((MapEventListener)listeners.elementAt(i)).mapUpdated();
  }
}
