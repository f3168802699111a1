/*
 * Wraps a version-workspace backend object for an existing or a new workspace and supplies its
 * property pages. Each constructor lets the superclass create the backend object, narrows it to
 * VboVerWkspc and caches whether the session user has workspace admin privileges. getPageAt builds
 * the general, savepoints or sessions page from that object, the workspace name and the user name.
 * setVisiblePages and setPageVisibleState show or hide those pages on the property sheet's tab
 * panel, using the cached privilege flag.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Version workspace VTO.
 */
public class VtoVerWkspc extends VtoDBObject
{
  //  Member Variables
  //==================
  private VboDBServer m_dbServer = null;

  private VdbIDLSession m_session = null;

  private String m_workspaceName;

  private VboVerWkspc m_vboObject = null;

  private boolean     userHasWkspcAdminRole = false;
  
  public static final int  GENERAL_PAGE    = 0;
  public static final int  SAVEPOINTS_PAGE = 1;
  public static final int  SESSIONS_PAGE = 2;
  
  public static final int NUM_PAGES = 3;  

  //  Constructors
  //==============

  /**
   *  Constructor for creating VtoVerWkspc for an existing Version workspace. 
   *  @exception VtoCreationFailureException
   */
  public VtoVerWkspc(String workspaceName, VdbIDLSession vdbSession, int connType, VboDBServer dbServ)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.verWkspc.VboVerWkspc", workspaceName, vdbSession, connType, dbServ);
    m_dbServer = dbServ;
    m_session = vdbSession;
    m_workspaceName = workspaceName; 
    // Must follow the super call, since the backend object it narrows is created there.
    m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    // Read once here; setVisiblePages relies on this cached value rather than asking the backend
    // again.
    userHasWkspcAdminRole = m_vboObject.userHasWkspcAdminPrivs();
    // Only the existing-workspace constructor adjusts page visibility at construction.
    setVisiblePages();
  }

  /**
   *  Constructor for creating VtoVerWkspc for a new Version workspace.
   *  @exception VtoCreationFailureException
   */
  public VtoVerWkspc(VdbIDLSession vdbSession, VboDBServer dbServ) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.verWkspc.VboVerWkspc", vdbSession, dbServ);
    m_dbServer = dbServ;
    m_session = vdbSession;
    m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    // m_workspaceName is not set here, so it stays null and getPageAt passes null to each page for
    // a new workspace.
    userHasWkspcAdminRole = m_vboObject.userHasWkspcAdminPrivs();
  }



  //  VtoDBObject Implementation
  //============================

  public String getType()
  {
    return "oracle_sysman_ver_wkspc";
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Matches the three page index constants, so getPageAt is asked for indexes 0 to 2.
   */
  public int getNumAdvancedPages()
  {
    return NUM_PAGES;
  }

  public String getDisplayName()
  {
    return MessageHelper.getMessage("1000");
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(500, 515);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(400, 400);
  }

  
  //  VtoDBObject Implementation
  //============================
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Every page receives the session user name in upper case.
    String username = m_session.getUsername().toUpperCase();
    switch (pageIndex)
    {
      case GENERAL_PAGE:
        return new GeneralPage(m_vboObject, m_workspaceName, username);
      case SAVEPOINTS_PAGE:
        return new SavepointsPage(m_vboObject, m_workspaceName, username);        
      case SESSIONS_PAGE:
        return new SessionsPage(m_vboObject, m_workspaceName, username);
      // Any index other than the three page constants yields no page.
      default:
        return null;
    }
  }
  
  public void setVisiblePages()
  {
    // While a workspace is being created only the general page stays shown; otherwise a user
    // without admin privileges loses just the sessions page.
    if (m_vboObject.isCreating())
    {
            TabPanel tabPanel = getPS().getTabPanel();
            tabPanel.getPage(SAVEPOINTS_PAGE).setVisible(false);
            tabPanel.getPage(SESSIONS_PAGE).setVisible(false);
    }
    else if (!userHasWkspcAdminRole)
    {
      if (getPS() != null)
      {
        getPS().getTabPanel().getPage(SESSIONS_PAGE).setVisible(false);
      }
    }

  }
  
  /**
   * An index of -1 or a missing page is ignored, and setVisible is called only when the page's
   * current state differs from the one requested.
   */
  private void setPageVisibleState(boolean makeVisible, int pageIndex)
  {
    if (pageIndex == -1)
    {
      return;
    }
    TabPanelPage page = getPS().getTabPanel().getPage(pageIndex);        
    if (page == null)
    {
      return;
    }
    boolean isVisible = page.isVisible();
    if (makeVisible && !isVisible)
    {
      page.setVisible(true);
    }
    else if (!makeVisible && isVisible)
    {
      page.setVisible(false);
    }
  }

/**
 * The cast matches the class named by getPropertySheetClassName.
 */
protected VtoVerWkspcPropertySheet getPSDerived()
  {
    return (VtoVerWkspcPropertySheet)getPropSheet();
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.verWkspc.VtoVerWkspcPropertySheet";
  }

  
}
