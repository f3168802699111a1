package oracle.sysman.emSDK.adminObj.client;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * ObjectEventAdapter - passes the events of the client objects it listens to on to the listeners
 * of an application (one adapter a runtime), so that they need not listen to every object.
 */
public class ObjectEventAdapter implements ObjectListener
{
  private static final String RESOURCE = "EMSDK_OBJ_EVT_ADP_RSC";

  private Vector m_listeners = new Vector();

  public ObjectEventAdapter()
  {
  }

  /**
   * Returns the adapter of the runtime, made on first use.
   */
  public static synchronized ObjectEventAdapter getInstance(ClientRuntime runtime)
  {
    ObjectEventAdapter adapter = (ObjectEventAdapter)runtime.getResource(RESOURCE);
    if (adapter == null)
    {
      adapter = new ObjectEventAdapter();
      runtime.setResource(RESOURCE, adapter);
    }
    return adapter;
  }

  public synchronized void addObjectListener(ObjectListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeObjectListener(ObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private synchronized ObjectListener[] listeners()
  {
    ObjectListener[] result = new ObjectListener[m_listeners.size()];
    m_listeners.copyInto(result);
    return result;
  }

  public void objectCreated(ObjectEvent event)
  {
    ObjectListener[] all = listeners();
    for (int i = 0; i < all.length; i++)
      all[i].objectCreated(event);
  }

  public void objectModified(ObjectEvent event)
  {
    ObjectListener[] all = listeners();
    for (int i = 0; i < all.length; i++)
      all[i].objectModified(event);
  }

  public void objectRemoved(ObjectEvent event)
  {
    ObjectListener[] all = listeners();
    for (int i = 0; i < all.length; i++)
      all[i].objectRemoved(event);
  }
}
