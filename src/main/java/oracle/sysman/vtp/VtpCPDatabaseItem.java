/*
 * Backs the navigator tree node for the CP database connection. Expanding it calls
 * populateSubtree, which calls connect; connect gets a session from a VtpCPDatabaseLogon dialog.
 * On success it adds one child container per qualifying service type, relabels the node and stores
 * the service name in a static field that every instance shares. disconnect reverses all of this,
 * so the next expansion asks for a logon again.
 */
package oracle.sysman.vtp;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

class VtpCPDatabaseItem extends VtdCtnrTreeItem
{
  /**
   * Set by connect from the logon dialog and cleared by disconnect; isConnected reports only
   * whether this is non-null.
   */
  private VtdCPSession  m_cpSession        = null;
  private VtdSession    m_session          = null;
  private VtpTree       m_collDataTree     = null;
  private Vector        m_analyses         = null;
  /**
   * Lets a repeated connect return at once; set only after a session is obtained and all children
   * are added.
   */
  private boolean       m_connected        = false;
  /**
   * Static, so there is one value for the whole class, read through getDatabaseName without an
   * item reference.
   */
  static String         m_databaseName     = null;

  /**
   * VtpCPDatabaseItem constructor.
   */
  VtpCPDatabaseItem(VtdSession session, Image rootImage, VtpTree collDataTree)
  {
    // Starts with the same default label that disconnect restores.
    super(VtpStr.getMessage("6320"));

    Vtd.TRACE("VtpCPDatabaseItem.<init>");
    m_collDataTree = collDataTree;
    m_session = session;
  }
  
  public VtdCPSession getCPSession()
  {
    return m_cpSession;
  }

  public boolean isConnected()
  {
    if (m_cpSession != null)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Always returns true, also when no session exists.
   */
  public boolean disconnect()
  {
    if (m_cpSession == null)
        return true;
    else
    {
      m_cpSession.disconnect();

      // The children built by addServiceContainers are removed and the node is collapsed and
      // marked unloaded, so the next expansion runs populateSubtree and then connect again.
      removeSubtree();
      String defaultLabel = VtpStr.getMessage("6320");
      setLabel(defaultLabel);

      setExpanded(false);
      isLoaded(false);
      getTree().invalidateCanvas();

      setDatabaseName(defaultLabel);
      VtpMainPanel.setStatusSelectedItem(defaultLabel);

      // Both fields are reset so that connect shows the logon dialog again rather than returning
      // early.
      m_connected = false;
      m_cpSession = null;

      return true;
    }
  }

  /**
   * The node is marked loaded only after connect succeeds, so a cancelled or failed logon leaves
   * it unloaded and the next expansion tries again.
   */
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpCPDatabaseItem.populateSubtree");

    if (isLoaded())
      return true;
    else
    {
      if (!connect())
        return false;
    }
    isLoaded(true);
    return true;
  }

  // Connects to the CP/AC database.
  public boolean connect()
  {
    if (m_connected)
        return true;

    // The busy state is set before the dialog opens; both return paths below clear it.
    m_session.getAppContext().busy(true, VtpStr.getMessage("6321"));

    // getCPSession may show the dialog and returns its session, or null when no session was made.
    VtpCPDatabaseLogon cpDBLogon = new VtpCPDatabaseLogon(m_session);
    m_cpSession = cpDBLogon.getCPSession();

    // Return false if connection failed.
    if (m_cpSession == null)
    {
      Vtd.TRACE("  * NO connection to CP Database");
      m_session.getAppContext().busy(false);
      return false;
    }

    (VtpMainPanel.MainPanel()).setConnectionState(true);

    // Needs m_cpSession already set, because each container is built against it.
    addServiceContainers();

    // A repository logon gets a fixed label; otherwise the label is formatted from the username
    // and service accepted by the dialog.
    if (cpDBLogon.isConnectToRepository())
        setLabel(VtpStr.getMessage("6323"));
    else
    {
        String[] args = {cpDBLogon.getUsername(),cpDBLogon.getService()};
        setLabel(VtpStr.getMessage("6322", args));
    }
    VtpMainPanel.setStatusSelectedItem(cpDBLogon.getService());
    setDatabaseName(cpDBLogon.getService());

    m_session.getAppContext().busy(false);

    m_connected = true;

    // Expands the node so the newly added service containers are shown.
    if (!isExpanded())
      setExpanded(true);

    return true;
  }

  /**
   * Builds a container for each registered service type but adds it only if the type is flagged to
   * show when empty or the container finds at least one service; a type not shown when empty with
   * a count of 0 is left out.
   */
  public void addServiceContainers()
  {
    Vtd.TRACE("VtpCPDatabaseItem.addServiceContainers");

    Enumeration types = VtdServiceType.getServiceTypes().elements();
    while (types.hasMoreElements())
    {
      VtdServiceType type = (VtdServiceType)types.nextElement();
      VtdServiceCtnrTreeItem ci = new VtdServiceCtnrTreeItem(m_session, m_cpSession, type);

      Vtd.TRACE("  * Type = " + type.getLabel());
      Vtd.TRACE("  *      ifempty = " + type.isShowIfEmpty());
      Vtd.TRACE("  *      svccount= " + ci.getServiceCount());

      if (type.isShowIfEmpty() || (ci.getServiceCount() > 0))
        addItem(ci);
    }
  }

  public static String getDatabaseName()
  {
    return m_databaseName;
  }
  
  /**
   * Package-private, so only code in this package changes the shared name.
   */
  static void setDatabaseName(String name)
  {
    m_databaseName = name;
  }
  
}
