package oracle.sysman.vto;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Hands the admin object events of the tool objects on to every registered listener. An
 * application keeps one adapter; getInstance gives the one shared by a client runtime.
 */
public class VtoAdminObjectEventAdapter implements VtoAdminObjectListener
{
  private static Hashtable s_instances = new Hashtable();

  private Vector m_listeners = new Vector();

  public VtoAdminObjectEventAdapter()
  {
  }

  /**
   * Returns the adapter of the given runtime, created on first use.
   */
  public static synchronized VtoAdminObjectEventAdapter getInstance(ClientRuntime runtime)
  {
    VtoAdminObjectEventAdapter adapter = (VtoAdminObjectEventAdapter) s_instances.get(runtime);
    if (adapter == null)
    {
      adapter = new VtoAdminObjectEventAdapter();
      s_instances.put(runtime, adapter);
    }
    return adapter;
  }

  public synchronized void addVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    if (listener != null && !m_listeners.contains(listener))
    {
      m_listeners.addElement(listener);
    }
  }

  public synchronized void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
    VtoAdminObjectListener[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      listeners[i].objectCreated(event);
    }
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    VtoAdminObjectListener[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      listeners[i].objectModified(event);
    }
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
    VtoAdminObjectListener[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      listeners[i].objectRemoved(event);
    }
  }

  // A copy, so that a listener may add or remove listeners while it is called.
  private synchronized VtoAdminObjectListener[] getListeners()
  {
    VtoAdminObjectListener[] listeners = new VtoAdminObjectListener[m_listeners.size()];
    m_listeners.copyInto(listeners);
    return listeners;
  }
}
