package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Property-page container for Streams administration. It always offers three pages: topology, rule
 * objects and rules. Each page is built on demand by getPageAt.
 */
public class VtolStreamsAdmin extends VtoDBObject
{
  /*------------------------------------------------------------------
   *        C L A S S   P R I V A T E   M E M B E R S
   *------------------------------------------------------------------*/


  // message bundle for getting strings
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  // the backend streams admin object
  private VbolStreamsAdmin m_obj;

  VdbIDLSession m_session = null;

  // the prefs registry
  private VtaPrefRegistry m_prefRegistry = null;

  /**
   * Both basic and advanced page counts return this value. getPageAt handles only indices 0 to 2,
   * so changing it needs matching cases there.
   */
  static final int NUMBER_PAGES = 3;

  /*------------------------------------------------------------------
   *        C O N S T R U C T O R S
   *------------------------------------------------------------------*/

  public VtolStreamsAdmin(String sBackendID,
                          VdbIDLSession session,
                          int nMode,
                          VboDBServer server,
                          VtaPrefRegistry prefregistry)
         throws VtoCreationFailureException
  {
    // getPageAt narrows the backend object to VbolStreamsAdmin, so this class name must name that
    // type.
    super("oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin", sBackendID, session, nMode, server);
    m_session = session;
    m_prefRegistry = prefregistry;
  }

  /*------------------------------------------------------------------
   *        P U B L I C   M E T H O D S
   *------------------------------------------------------------------*/
  public String getType()
  {
    return "oracle_sysman_stream_administration";

  }

  public int getNumBasicPages()
  {
    return NUMBER_PAGES;
  }

  public int getNumAdvancedPages()
  {
    return NUMBER_PAGES;
  }

  public String getDisplayName()
  {
    return "";
  }

  public VdbIDLSession getSession()
  {
    return this.m_session;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(525, 515);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(420,400);
  }

  public VtoPropertyPage getPageAt(int nIndex)
  {
    // The object is narrowed again on every call, so each new page gets the current backend
    // object. Any index outside 0 to 2 returns null.
    m_obj = VbolStreamsAdminHelper.narrow(getBackendObj());
    switch (nIndex)
    {
      case 0: return new VtolStreamsAdminTopologyPage(m_obj, this, m_prefRegistry);
      case 1: return new VtolStreamsAdminObjectsPage(m_obj, this);
      case 2: return new VtolStreamsAdminRulesPage(m_obj, this);
      default: return null;
    }
  }
}
