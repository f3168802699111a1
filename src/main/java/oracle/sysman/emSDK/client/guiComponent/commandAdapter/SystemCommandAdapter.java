package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * SystemCommandAdapter - the command adapter of the console. A command is first offered, as a
 * system event on the selection, to the system listeners of the type of the selected objects;
 * when none carries it out, it goes to the command listeners. The adapter of a runtime is its
 * resource EMSDK_SYS_CMD_ADP_RSC.
 */
public class SystemCommandAdapter extends ApplicationAdapter
{
  private static final String RESOURCE = "EMSDK_SYS_CMD_ADP_RSC";

  private Vector m_systemListeners = new Vector();

  public SystemCommandAdapter(WebApplication app)
  {
    super(app);
  }

  /**
   * Returns the adapter of the runtime, or null when the application made none.
   */
  public static SystemCommandAdapter getInstance(ClientRuntime rt)
  {
    return (SystemCommandAdapter)rt.getResource(RESOURCE);
  }

  /**
   * Offers the system commands on objects of every type to the listener.
   */
  public void addSystemListener(SystemListener listener)
  {
    addSystemListener(listener, null);
  }

  /**
   * Offers the system commands on objects of the type to the listener.
   */
  public synchronized void addSystemListener(SystemListener listener, String type)
  {
    m_systemListeners.addElement(new Object[] { listener, type, null });
  }

  /**
   * Offers the system command of the id on objects of each of the types to the listener.
   */
  public synchronized void addSystemListener(SystemListener listener, int commandId, Vector types)
  {
    for (int i = 0; i < types.size(); i++)
      m_systemListeners.addElement(new Object[] { listener, (String)types.elementAt(i),
                                                  new Integer(commandId) });
  }

  public synchronized void removeSystemListener(SystemListener listener)
  {
    for (int i = m_systemListeners.size() - 1; i >= 0; i--)
    {
      if (((Object[])m_systemListeners.elementAt(i))[0] == listener)
        m_systemListeners.removeElementAt(i);
    }
  }

  protected void handOn(CommandEvent e)
  {
    Selection[] selections = getSelections();
    String type = (selections != null && selections.length > 0 && selections[0] != null)
                  ? selections[0].getType() : null;
    SystemEvent event = new SystemEvent(e.getSource(), e.getCommandId(), selections);
    Vector listeners;
    synchronized (this)
    {
      listeners = (Vector)m_systemListeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
    {
      Object[] r = (Object[])listeners.elementAt(i);
      String listenerType = (String)r[1];
      Integer listenerCommand = (Integer)r[2];
      if ((listenerType == null || listenerType.equals(type))
          && (listenerCommand == null || listenerCommand.intValue() == e.getCommandId()))
      {
        if (((SystemListener)r[0]).commandIssued(event))
          return;
      }
    }
    super.handOn(e);
  }

  private Selection[] getSelections()
  {
    SelectionManager manager = getSelectionManager();
    if (manager == null)
      manager = SelectionManager.getInstance(ClientRuntime.getDefault());
    return manager.getAllSelections();
  }
}
