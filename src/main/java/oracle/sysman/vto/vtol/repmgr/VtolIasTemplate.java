/*
 * Wraps a backend IAS template object, named by its class string in every constructor, for the
 * property sheet UI. Its three pages are built on demand in getPageAt, each from the backend
 * object narrowed to VbolIasTemplate. Both the basic and advanced views report the same three
 * pages.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolIasTemplate extends VtolDBObject
{
  /**
   * Page indexes used by getPageAt; NUM_PAGES must match the number of cases there.
   */
  public static final int GENERAL_PAGE = 0;
  public static final int OBJECTS_PAGE = 1;
  public static final int USERS_PAGE = 2;
  public static final int NUM_PAGES = 3;
  
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle(
    "Vtol");


  private VboDBServer       m_server;
  private VdbIDLSession     m_session;

  public VtolIasTemplate(String aName, VdbIDLSession session, int mode, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", 
      aName,
      session,
      mode,
      server);
    m_server = server;
    m_session = session;
  }

  public VtolIasTemplate(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", session, server); 
    m_server = server;
    m_session = session;
  }

  public VtolIasTemplate(VtoObject baseObj, VdbIDLSession session, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", baseObj, session, server);
    m_server  = server;
    m_session = session;
  }

  public String getType()
  {
    return "oracle_sysman_ias_template";
  }
  
  public int getNumBasicPages()
  {
    return NUM_PAGES;
  }

  public int getNumAdvancedPages()
  {
    return NUM_PAGES;
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("5590", false);
  }


  /**
   * Fixed 450 by 450 size regardless of content.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 450); 
  }
  

  /**
   * A new page object is built on every call; an index outside 0 to 2 matches no case and returns
   * null. Only the general page receives the session.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VbolIasTemplate backendObj = VbolIasTemplateHelper.narrow(getBackendObj()); 
    VtoPropertyPage page = null; 
    switch (index)
    {
      case GENERAL_PAGE:
        page = new VtolIasTemplateGeneralPage(backendObj, m_session); 
        break; 

      case OBJECTS_PAGE:
        page = new VtolIasTemplateObjectsPage(backendObj);
        break; 

      case USERS_PAGE:
        page = new VtolIasTemplateUsersPage(backendObj);
        break; 
    }

    return page;
  }

    /**
     * Gets the property sheet class name.
     *
     * @return  the property sheet class name.
     */
    public String getPropertySheetClassName() 
    {
        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }


}
