/*
 * Backs the property page that lists the users assigned to one enterprise role and lets them be
 * added or revoked. The role DN comes from the page's tree proxy, and the user list is loaded
 * through the enterprise-domain client held in m_client. Add and revoke both pass the edited list
 * back to that client, tagged with an action and a store-or-remove flag. Message texts come from
 * m_msgBundle, so initializeMessageBundle must run before any of the message getters.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErUsersPropertyPage extends EsmoUsersPropertyPage
{
  private EsmcEdClient        m_client = null;
  private MessageBundle       m_msgBundle = null;
  private AdminImage          m_imgBundle = null;
  private EsmoPageControl     m_pageControl = null;
  
  /**
   * The client is taken only when the controller is an EsmtErGuiObject, otherwise m_client stays
   * null; the controller must also be an EsmoPageControl or the cast throws. The page registers
   * itself as the controller's selected page.
   */
  EsmtErUsersPropertyPage(EsmoGuiObject pageController, boolean existingPage)
  {
    super(pageController, pageController.getMessageBundle().getMessage("3015", false));
    
    if (pageController instanceof EsmtErGuiObject)
    {
      m_client = (EsmcEdClient)((EsmtErGuiObject)pageController).getObj();
    }
    m_pageControl = (EsmoPageControl)pageController;
    m_pageControl.setSelectedPropertyPage(this);
    
    String bookID = "master";
    String topicID = "EsmtErUsersPropertyPage";
    setHelpBook(bookID);
    setHelpTopic(topicID);
  } // EsmtErUsersPropertyPage()
  
  /**
   * Unlike the other constructor, this one reads the client from the page control and does not
   * mark itself as the selected page.
   */
  EsmtErUsersPropertyPage(EsmoPageControl pageController, String pageTitle)
  {
    super(pageController, pageTitle);
    
    m_pageControl = pageController;
    m_client = (EsmcEdClient)pageController.getClientObject();
    
    String bookID = "master";
    String topicID = "EsmtErUsersPropertyPage";
    setHelpBook(bookID);
    setHelpTopic(topicID);
  } // EsmtErUsersPropertyPage()
  
  // creates the image and message bundles of this page
  protected void initializeMessageBundle()
  {
    super.initializeMessageBundle();
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  } // initializeMessageBundle()
  
  /**
   * Returns null when there is no client or when the client reports that the role has no data. Any
   * other client error is rethrown.
   */
  protected EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException
  {
    EsmcEuDataSource eds = null;
    String nodeDN = null;
    nodeDN = getEnterpriseRoleDN();
    if (m_client != null)
    {
      try
      {
        // No domain DN is passed here, so the lookup uses only the role DN.
        eds = m_client.getEnterpriseRoleUsers(nodeDN, null);
      }
      // "no data" is not passed on; it leaves the result null
      catch (EsmcEdClientException except)
      {
        debug("getAssignedUsers: exception [" + except.toString() + "]..");
        if (except.hint != EsmcEdClientException.ESMC_NODATA)
        {
          throw except;
        }
      }
    }
    return eds;
  } // ()

  /**
   * Only an EsmtErItemProxy carries the role DN; any other proxy, including null, raises an
   * EsmcEdClientException.
   */
  protected String getEnterpriseRoleDN() throws EsmcEdClientException
  {
    String nodeDN = null;
    
    Object tp = getTreeProxy();
    if (tp instanceof EsmtErItemProxy) nodeDN = ((EsmtErItemProxy)tp).getERoleDN();
    else throw new EsmcEdClientException("Unrecognized Proxy!");

    return nodeDN;
  } // getEnterpriseRoleDN()

  /**
   * Returns null when there is no client or when the lookup fails; the failure is only printed.
   */
  protected String getCurrentDirectorySearchBase()
  {
    String searchBase = null;
    if (m_client != null)
    {
      try{ searchBase = m_client.getUserSearchBase(); }
      catch(EsmcEdClientException except) { except.printStackTrace(); }
    }
    return searchBase;
  } // getCurrentDirectorySearchBase()
  
  /**
   * Depends on m_msgBundle, which is null until initializeMessageBundle has run.
   */
  protected String getNoDataAvailableMessage()
  {
    return m_msgBundle.getMessage("3007", false);
  } // getNoDataAvailableMessage()
  
  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  } // getAddMessage()
  
  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage("2410", false);
  } // getRemoveMessage()
  
  protected String getEditMessage()
  {
    return m_msgBundle.getMessage("2409", false);
  } // getEditMessage()
  
  protected String getReportMessage()
  {
    return m_msgBundle.getMessage("2450", false);
  } // getReportMessage()
  
  protected String getNameText()
  {
    return m_msgBundle.getMessage("2120");
  } // getNameText()
  
  protected String getFullNameText()
  {
    return m_msgBundle.getMessage("2114");
  } // ()
  
  protected String getTypeNameText()
  {
    return m_msgBundle.getMessage("2114");
  } // ()
  
  protected String getDialogTitleMessage()
  {
    return m_msgBundle.getMessage("3202", false);
  } // getDialogTitleMessage()
  
  public EsmcEdClient getClientObjectForDialog()
  {
    return m_client;
  } // getClientObjectForDialog()
  
  /**
   * The page re-selects itself before handing the list to the client. The instanceof test also
   * skips the update when m_client is null.
   */
  protected void onSetClientApply(AdminSortedList inputList)
  {
        m_pageControl.setSelectedPropertyPage(this);
      
        EsmcEdAction action = new EsmcEdAction(10);
        if (m_client instanceof EsmcEdClient)
        {
          m_client.setAction(action);
          m_client.setUpdatedEnterpriseRoleUsers(inputList, EsmcEdClient.ESMC_STORE);
        }
  } // onSetClientApply()
  
  /**
   * Mirrors onSetClientApply, with the same action code but the remove flag, so the listed users
   * are revoked from the role.
   */
  protected void onSetClientRevoke(AdminSortedList inputList)
  {
          m_pageControl.setSelectedPropertyPage(this);
        
          EsmcEdAction action = new EsmcEdAction(10);
          if (m_client instanceof EsmcEdClient)
          {
            m_client.setAction(action);
            m_client.setUpdatedEnterpriseRoleUsers(inputList, EsmcEdClient.ESMC_REMOVE);
          }
  } // onSetClientRevoke()
  
  /**
   * Rebuilds the page so that it shows the changed user list.
   */
  public void notifyDataSourceChange()
  {
    debug("notifyDataSourceChange :: enter EsmtErUsersPropertyPage");
    initializePage();
  }
  
  public void debug(String msg)
  {
    AdminTRACE.out("EsmtErUsersPropertyPage: " + msg);
  }  
}
