package oracle.sysman.vto;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Hands the admin object events of the tool objects on to every registered listener. An
 * application keeps one adapter; getInstance gives the one shared by a client runtime, its
 * resource EMSDK_ADMIN_OBJ_EVT_ADP_RSC.
 */
public class VtoAdminObjectEventAdapter implements VtoAdminObjectListener
{
  private static final String RESOURCE = "EMSDK_ADMIN_OBJ_EVT_ADP_RSC";

  private Vector m_listeners = new Vector();

  public VtoAdminObjectEventAdapter()
  {
  }

  /**
   * Returns the adapter of the given runtime, made and published on first use.
   */
  public static synchronized VtoAdminObjectEventAdapter getInstance(ClientRuntime runtime)
  {
    VtoAdminObjectEventAdapter adapter = (VtoAdminObjectEventAdapter) runtime.getResource(RESOURCE);
    if (adapter == null)
    {
      adapter = new VtoAdminObjectEventAdapter();
      runtime.setResource(RESOURCE, adapter);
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
