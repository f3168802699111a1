package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Component;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;

/**
 * The navigator tree of the database applications and the console. Beside the data driven tree it
 * holds the services its data sources and proxies reach through it: the database session manager
 * (whose session events it follows, setting or dropping the session of the database nodes), the
 * client, the target manager, the notification adapters, the key source and the shared detail
 * panel.
 */
public class VtaEmTree extends DataDrivenTree implements VtaDbSessionListener
{
  private VtaDbSessionManager m_dbSessionManager = null;
  private VxxOEMKeySource m_emKeySource = null;
  private Vdn m_targetService = null;
  private TargetManager m_targetManager = null;
  private Client m_client = null;
  private String m_applicationName = null;
  private VtkEMEventNotificationAdapter m_eventNotificationAdapter = null;
  private VtkEMTargetNotificationAdapter m_targetNotificationAdapter = null;
  private VtaHtmlPanel m_htmlPanel = null;
  private boolean m_collapsingDBTree = false;

  public VtaEmTree()
  {
    super();
  }

  /**
   * Takes the tree's services from its client runtime: the session manager, the client, the
   * target manager, the management server's target service and the notification adapters.
   */
  public void setTreeServices()
  {
    ClientRuntime rt = getClientRuntime();
    if (rt == null)
      rt = ClientRuntime.getDefault();
    Object mgr = rt.getResource("DB_SESSION_MGR_RSC");
    if (mgr instanceof VtaDbSessionManager)
      setDbSessionManager((VtaDbSessionManager)mgr);
    Object client = rt.getResource("EMSDK_CLIENT_RSC");
    if (client instanceof Client)
      setClient((Client)client);
    Object tm = rt.getResource("EMSDK_TGT_MGR_RSC");
    if (tm instanceof TargetManager)
      setTargetManager((TargetManager)tm);
    if (m_targetService == null && rt.isConnectedToOMS())
      setTargetService(Client.getBackendTargetService());
    Object ena = rt.getResource("EMSDK_EVT_NOT_ADP_RSC");
    if (ena instanceof VtkEMEventNotificationAdapter)
      setEventNotificationAdapter((VtkEMEventNotificationAdapter)ena);
    if (client instanceof VxxOEMKeySource && m_emKeySource == null)
      setEMKeySource((VxxOEMKeySource)client);
  }

  /**
   * Stops following the session manager's events.
   */
  public void doCleanup()
  {
    setDbSessionManager(null);
  }

  public void setDbSessionManager(VtaDbSessionManager mgr)
  {
    if (m_dbSessionManager != null)
      m_dbSessionManager.removeVtaDbSessionListener(this);
    m_dbSessionManager = mgr;
    if (m_dbSessionManager != null)
      m_dbSessionManager.addVtaDbSessionListener(this);
  }

  public VtaDbSessionManager getDbSessionManager()
  {
    return m_dbSessionManager;
  }

  /**
   * The session to the named target from the session manager, connecting if need be; null
   * without a session manager or when no connection could be made.
   */
  public VdbIDLSession getTargetSession(String targetName)
  {
    if (m_dbSessionManager == null || targetName == null)
      return null;
    return m_dbSessionManager.getTargetSession(targetName);
  }

  /**
   * Whether a session to the named target is already open; no connection is tried.
   */
  public boolean isExistingSession(String targetName)
  {
    return m_dbSessionManager != null && targetName != null
           && m_dbSessionManager.findSessionByTarget(targetName) != null;
  }

  // ---- session events of the session manager ----

  public void addVdbSession(VtaDbSessionEvent event)
  {
    if (event == null || event.getTargetName() == null)
      return;
    DTreeItem root = (DTreeItem)getRoot();
    if (root != null)
      setSessionOfNodes(root, event.getTargetName(), event.getSession(), false);
  }

  /**
   * Drops the session from the nodes of the target and collapses them.
   */
  public void removeVdbSession(VtaDbSessionEvent event)
  {
    if (event == null || event.getTargetName() == null)
      return;
    DTreeItem root = (DTreeItem)getRoot();
    if (root == null)
      return;
    m_collapsingDBTree = true;
    try
    {
      setSessionOfNodes(root, event.getTargetName(), null, true);
    }
    finally
    {
      m_collapsingDBTree = false;
    }
  }

  /**
   * Moves the nodes of the old target to the event's session and target.
   */
  public void replaceVdbSession(VtaDbSessionEvent event, String oldTargetName)
  {
    if (event == null || oldTargetName == null)
      return;
    DTreeItem root = (DTreeItem)getRoot();
    if (root != null)
      setSessionOfNodes(root, oldTargetName, event.getSession(), false);
  }

  private void setSessionOfNodes(DTreeItem parent, String targetName, VdbIDLSession session,
                                 boolean collapse)
  {
    int count = parent.getItemCount();
    for (int i = 0; i < count; i++)
    {
      DTreeItem item = parent.getItem(i);
      if (item instanceof VtaEmTreeDatabaseNode
          && targetName.equalsIgnoreCase(((VtaEmTreeDatabaseNode)item).getTargetName()))
      {
        VtaEmTreeDatabaseNode node = (VtaEmTreeDatabaseNode)item;
        node.setSession(session);
        if (session != null)
          node.setTargetName(session.getService());
        if (collapse && item.isExpanded())
          item.setExpanded(false);
      }
      else if (item != null && item.isExpanded())
        setSessionOfNodes(item, targetName, session, collapse);
    }
  }

  /**
   * True while the tree collapses the nodes of a database whose session was removed.
   */
  public boolean isCollapsingDBTree()
  {
    return m_collapsingDBTree;
  }

  // ---- refresh ----

  /**
   * Refetches the children of the item, or of the whole tree for null: an expanded item is
   * collapsed and expanded again.
   */
  public void refreshTree(DTreeItem item)
  {
    if (item == null)
      item = (DTreeItem)getRoot();
    if (item == null)
      return;
    if (item.isExpanded())
    {
      item.setExpanded(false);
      item.setExpanded(true);
    }
    repaint();
  }

  public void refreshNodesOfType(String type)
  {
    refreshNodes(type, null, false);
  }

  public void refreshNodesOfTypeAndName(String type, String name)
  {
    refreshNodes(type, name, false);
  }

  public void refreshNodesWithChildOfType(String type)
  {
    refreshNodes(type, null, true);
  }

  public void refreshNodesWithChildOfTypes(String[] types)
  {
    if (types == null)
      return;
    for (int i = 0; i < types.length; i++)
      refreshNodes(types[i], null, true);
  }

  private void refreshNodes(String type, String name, boolean parentsOfType)
  {
    DTreeItem root = (DTreeItem)getRoot();
    if (root != null && type != null)
      refreshNodes(root, type, name, parentsOfType);
  }

  private void refreshNodes(DTreeItem parent, String type, String name, boolean parentsOfType)
  {
    boolean refreshParent = false;
    int count = parent.getItemCount();
    for (int i = 0; i < count; i++)
    {
      DTreeItem item = parent.getItem(i);
      if (!(item instanceof TreeItem))
        continue;
      TreeItem ti = (TreeItem)item;
      boolean match = type.equals(ti.getType())
                      && (name == null || name.equalsIgnoreCase(ti.getLabel()));
      if (match && parentsOfType)
        refreshParent = true;
      else if (match)
        refreshTree(item);
      // a node of the type can list more of them (the text manager's folders have their objects' type)
      if ((!match || parentsOfType) && item.isExpanded())
        refreshNodes(item, type, name, parentsOfType);
    }
    if (refreshParent)
      refreshTree(parent);
  }

  // ---- services ----

  /**
   * The frame that holds the tree.
   */
  public BufferedFrame getFrame()
  {
    Component c = this;
    while (c != null && !(c instanceof BufferedFrame))
      c = c.getParent();
    if (c == null)
    {
      ClientRuntime rt = getClientRuntime();
      if (rt == null)
        rt = ClientRuntime.getDefault();
      Object frame = rt.getResource("EMSDK_APP_FRM_RSC");
      if (frame instanceof BufferedFrame)
        return (BufferedFrame)frame;
    }
    return (BufferedFrame)c;
  }

  /**
   * The one detail panel that the tree's proxies show for their items.
   */
  public VtaHtmlPanel getHtmlPanel()
  {
    if (m_htmlPanel == null)
      m_htmlPanel = new VtaHtmlPanel();
    return m_htmlPanel;
  }

  public void setEMKeySource(VxxOEMKeySource source)
  {
    m_emKeySource = source;
  }

  public VxxOEMKey getEMKey()
  {
    return (m_emKeySource != null) ? m_emKeySource.getOEMKey() : null;
  }

  public void setTargetService(Vdn service)
  {
    m_targetService = service;
  }

  public Vdn getTargetService()
  {
    return m_targetService;
  }

  public void setTargetManager(TargetManager manager)
  {
    m_targetManager = manager;
  }

  public TargetManager getTargetManager()
  {
    return m_targetManager;
  }

  public void setClient(Client client)
  {
    m_client = client;
  }

  public Client getClient()
  {
    return m_client;
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public void setEventNotificationAdapter(VtkEMEventNotificationAdapter adapter)
  {
    m_eventNotificationAdapter = adapter;
  }

  public VtkEMEventNotificationAdapter getEventNotificationAdapter()
  {
    return m_eventNotificationAdapter;
  }

  public void setTargetNotificationAdapter(VtkEMTargetNotificationAdapter adapter)
  {
    m_targetNotificationAdapter = adapter;
  }

  public VtkEMTargetNotificationAdapter getTargetNotificationAdapter()
  {
    return m_targetNotificationAdapter;
  }
}
