/*
 * Builds the property pages shown for a selected enterprise domain and routes the domain's revert,
 * remove and apply-error handling to the EsmcEdClient held in m_client. The set of pages depends
 * on generalPage(). Here it returns false, so createPageAt builds three pages (domain databases,
 * administrators, schema-user mappings) and records each one in m_mcwPages. A subclass that
 * returns true gets four pages from createPageAtWithGeneral instead, and those pages are not
 * recorded. removeFromDataSource removes the client's last selected domain, shows an alert if that
 * fails, and then signals the application through removeData.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;

public class EsmtEdGuiObject extends EsmoGuiObject
{
  private String m_strDisplayName = "";
  /**
   * Passed to the domain databases page and the schema-user mapping page in the three-page set; it
   * stays null when the three-argument constructor is used.
   */
  protected String m_contextDN = null;
  private TreeProxy m_proxy = null;
  private String m_applyWarning   = null;
  private String m_sPackage       = "oracle.sysman.resources";
  /**
   * Pages built by createPageAt in the three-page set, in creation order. Each call appends a new
   * page, so asking twice for the same page number records it twice.
   */
  private Vector m_mcwPages       = null;  
  private MessageBundle m_msgBundle;

  public EsmtEdGuiObject(ClientObject obj, EsmoAppComponent app, TreeItem node)
  {
    super(obj, app, node);
    // Read only after the superclass constructor has finished, so the proxy comes from the fully
    // set-up base object.
    m_proxy = getTreeProxy();
    m_msgBundle = new MessageBundle("Esmt");
    // The package must be set before any getMessage call, because every page title below is looked
    // up through this bundle.
    m_msgBundle.setPackage(m_sPackage);
    m_mcwPages = new Vector();
  }
  public EsmtEdGuiObject(ClientObject obj, EsmoAppComponent app, TreeItem node, 
                         String contextDN)
  {
    // Chaining first gives the bundle, proxy and page list their values, and only then stores the
    // context.
    this(obj, app, node);
    m_contextDN = contextDN;
  }
  public String getDisplayName() {  return m_strDisplayName; }

  public  int getMaxPageCount()
  { return 3 + (generalPage() ? 1 : 0); }
  protected boolean generalPage()
  { return false; }
  public PropertyPage createPageAt(int nPageNumber)
  {
    String strPageTitle = null;
    final EsmtEdGuiObject thisObj = this;

    PropertyPage page = null;
    // Page numbers map as 0 to the domain databases page, 1 to the administrators page and 2 to
    // the schema-user mapping page; any other number returns null.
    if (generalPage())
      page = createPageAtWithGeneral(nPageNumber);
    else if (nPageNumber == 0)
    {
      strPageTitle = m_msgBundle.getMessage("2112", false);
      page = new EsmtDomainDatabasesPropertyPage(thisObj, strPageTitle, 
                                                 m_contextDN);
      m_mcwPages.addElement(page);
    }
    else if (nPageNumber == 2)
    {
      strPageTitle = m_msgBundle.getMessage("2118", false);
      page = new EsmtDbSchemaUserMapPage(thisObj, strPageTitle, m_contextDN);
      m_mcwPages.addElement(page);
    }
    else if (nPageNumber == 1)
    {
      strPageTitle = m_msgBundle.getMessage("2012", false);
      page = new EsmtDomainAdministratorsPage(thisObj, strPageTitle);
      m_mcwPages.addElement(page);

    }
    return page;
  }

  protected Vector getMultiColumnWidgetPages()
  {
    if (m_mcwPages == null)
      debug("getMultiColumnWidgetPage: not assigned!");

    return m_mcwPages;
  }

  /**
   * The four-page layout is 0 general, 1 database property page, 2 schema-user mapping without a
   * context DN, and 3 administrators; any other number returns null. None of these pages is added
   * to m_mcwPages.
   */
  private PropertyPage createPageAtWithGeneral(int nPageNumber)
  {
    String strPageTitle = null;
    final EsmtEdGuiObject thisObj = this;

    if (nPageNumber == 0)
    {
      strPageTitle = m_msgBundle.getMessage("2105", false);
      return new EsmtGeneralPropertyPage(thisObj, strPageTitle);
    }
    else if (nPageNumber == 1)
    {
      return new EsmtEdDbPropertyPage(thisObj, false);
    }
    else if (nPageNumber == 2)
    {
      strPageTitle = m_msgBundle.getMessage("2118", false);
      return new EsmtDbSchemaUserMapPage(thisObj, strPageTitle);
    }
    else if (nPageNumber == 3)
    {
      strPageTitle = m_msgBundle.getMessage("2012", false);
      return new EsmtDomainAdministratorsPage(thisObj, strPageTitle);
    }
    else
      return null;
  }

  /**
   * Joins the warning text, the exception label and ex.toString() directly, with no separators
   * added between them.
   */
  private String getUnknownWarning(Exception ex)
  {
    String strWarning = m_msgBundle.getMessage("2500", false);
    String strException = m_msgBundle.getMessage("2501", false);

    StringBuffer sbMsg = new StringBuffer();
    sbMsg.append(strWarning);
    sbMsg.append(strException);
    sbMsg.append(ex.toString());

    return sbMsg.toString();
  }

  public void showApplyWarningAlert()
  {
    if (m_applyWarning != null)
      showAlert(m_applyWarning);
    else
      debug("showApplyWarningAlert: no warning to show");
  }

  public void onRevert()
  {
    if (m_client != null)
      ((EsmcEdClient)m_client).revert();
  }

  public void setApplyWarningText(String warning) 
  { m_applyWarning = warning; }

  public ClientObject getObj()
  { return m_client; }
  public TreeProxy getProxy()
  { return m_proxy; }

  /**
   * The domain removed is the client's last selected one, not the one named by index. index is
   * used only for the final removeData call, and its String cast throws ClassCastException for any
   * other type.
   */
  public void removeFromDataSource(Object index)
  {
    // Remove the last selected enterprise domain
    //
    String domainDN = ((EsmcEdClient)m_client).getLastSelectedEnterpriseDomain();
 
    if ( domainDN == null )
    {
      debug("removeFromDataSource: null DN");
    }
    else
    {
      try 
      {
        String [] domainDNs = new String[1];
        domainDNs[0] = domainDN;

        ((EsmcEdClient)m_client).removeEnterpriseDomain(domainDNs);
      }
      catch ( EsmcEdClientException ex )
      {
        if ( m_app instanceof EsmoAppComponent )
        {
          String msg;

          // A refused removal gets its own message; every other failure gets the generic warning
          // that includes the exception text.
          if ( ex.hint == EsmcEdClientException.ESMC_REFUSED )
            msg = m_msgBundle.getMessage("2506", false);
          else
            msg = getUnknownWarning(ex);

          m_app.showAlert(msg, 1, 4);

        }
        else
          debug("removeFromDataSource: no EsmoAppComponent app");
      }
    }
    
    // Runs whether the removal succeeded, failed or was skipped because the DN was null, so the
    // application is always told to drop the entry.
    removeData((String)index);
  }

  /**
   * Returns true only when the alert reports button 1. A missing or empty message, or a null
   * parent, returns false without showing anything.
   */
  public boolean getRemoveOptions(BufferedFrame parent) 
  { 
    String strMsg = m_msgBundle.getMessage("2507",false);
    if ((strMsg == null) || strMsg.equals(""))
      return false;
    if (parent==null) return false;
    Alert alert = new Alert(parent, 0, 3);
    alert.setMessage(strMsg);
    alert.setDefaultButton(4);
    
    switch (alert.runAlert())
    {
      case 1:
      return true;
      case 4:
      return false;
      default:
      return false;
    }
  }
  private void handleDataSourceUpdateException(DataSourceUpdateException ex)
  {            
    // Only an update failure that happens while the database property page is selected gets
    // message 2502; every other case goes to handleUnknownException.
    if (m_selectedPropertyPage instanceof EsmtEdDbPropertyPage)
      showAlert(m_msgBundle.getMessage("2502", false));
    else
      handleUnknownException(ex);
  }

  public void handleApplyException(Exception ex)
  {
    debug("handleApplyException: enter..");
    ex.printStackTrace();
    if (ex instanceof DataSourceUpdateException)
    {
      DataSourceUpdateException dsue = (DataSourceUpdateException)ex;
      handleDataSourceUpdateException(dsue);
    }
    else
    {
      debug("Exception ["+ex.toString()+"] unrecognized..");
      handleUnknownException(ex);
    }
  }

  public void removeData(String index)
  {
    debug("removeData: enter: manually signal app for data removal..");
    EsmoDataSourceEvent dsEvent = new EsmoDataSourceEvent(this, index);
    m_app.removeData(dsEvent);
  }
  public MessageBundle getMessageBundle() { return m_msgBundle; }
}
