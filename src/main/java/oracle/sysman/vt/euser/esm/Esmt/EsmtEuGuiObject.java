/*
 * Supplies the property pages shown for one enterprise user and the client those pages work
 * through. The page set depends on generalPage(). When it is true there are two pages, the general
 * page at index 0 and the roles page at index 1. When it is false there is one page, the roles
 * page at index 0. Each roles page is also kept in m_mcwPages, which is returned as the list of
 * multi-column widget pages. The roles page reads the user DN from the node's proxy, so that proxy
 * must be an EsmtEuItemProxy.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

public class EsmtEuGuiObject extends EsmoGuiObject
{
  private String              m_strDisplayName = "";
  private EsmcEdClient        m_client = null;
  private EsmoAppComponent    m_app = null;
  // tree node given to the constructor
  private TreeItem            m_node = null;
  /**
   * Proxy of m_node; it stays null when no node is given, and then creating a roles page fails.
   */
  private TreeProxy           m_proxy = null;
  private String              m_applyWarning = null;
  private String m_sPackage = "oracle.sysman.resources";
  private MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private Vector               m_mcwPages = null;


  public EsmtEuGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node)
  {
    super(client, app);
    m_client = (EsmcEdClient)client;
    m_node = node;
    if (m_node != null) m_proxy = m_node.getProxy();
    m_msgBundle.setPackage(m_sPackage);
    m_mcwPages = new Vector();
  } // EsmtEuGuiObject()

  public EsmtEuGuiObject(ClientObject client, EsmoAppComponent app)
  {
    this(client, app, null);
  } // EsmtEuGuiObject()
  
  // takes the app component from the node's tree
  public EsmtEuGuiObject(ClientObject client, TreeItem node)
  {
    // The node must not be null here, because the app component is read through its proxy's tree.
    this(client, (EsmoAppComponent)(node.getProxy().getTree().getAppComponent()), node);
  }
  
  public String getDisplayName()
  {
      return m_strDisplayName;
  }

  public void showApplyWarningAlert()
  {
    if (m_applyWarning != null) showAlert(m_applyWarning);
    else debug("showApplyWarningAlert: no warning to show");
  } // showApplyWarningAlert()
  
  public void onRevert()
  {
    if (m_client != null) m_client.revert();
  } // onRevert()
  
  public void setApplyWarningText(String text)
  {
      // the warning text is not kept
  } // setApplyWarningText()
  
  public int getNumPages()
  {
      // For example, generalPage() true gives 2 pages, and false gives 1.
      return 1 + (generalPage() ? 1 : 0);
  } // getNumPages()
  
  /**
   * Any index with no page, such as 1 when generalPage() is false, returns null.
   */
  public PropertyPage createPageAt(int index)
  {
    PropertyPage page = null;
    String title = null;
    
    if (generalPage())
    {
        page = createPageAtWithGeneral(index);
    }
    else
    {
        if (index == 0)
        {
            title = m_msgBundle.getMessage("2107", false);
            String dnStr = ((EsmtEuItemProxy)m_proxy).getEUserDN();
            page = new EsmtEnterpriseRolesPropertyPage(this, title, dnStr);
            // One element is appended on every call that builds a roles page.
            m_mcwPages.addElement(page);
        }
    }
    
    return page;
  } // createPageAt()

  protected Vector getMultiColumnWidgetPages()
  {
    if (m_mcwPages == null)
    {
      debug("getMultiColumnWidgetPage: not assigned!");
    }
    return m_mcwPages;
  }
  
  /**
   * Index 0 gives the general page and index 1 the roles page; any other index returns null.
   */
  private PropertyPage createPageAtWithGeneral(int index)
  {
    EsmoPropertyPage    page = null;
    String              title = null;
    
    if (index == 0)
    {
      title = m_msgBundle.getMessage("2105", false);
      page = new EsmtGeneralPropertyPage(this, title);
    }
    
    if (index == 1)
    {
      title = m_msgBundle.getMessage("2107", false);
      String dnStr = ((EsmtEuItemProxy)m_proxy).getEUserDN();
      page = new EsmtEnterpriseRolesPropertyPage(this, title, dnStr);
      
      m_mcwPages.addElement(page);
    }
    return page;
  } // createPageAtWithGeneral()
  
  public ClientObject getObj()
  {
    return m_client;
  }
  
  public void removeFromDataSource(Object userData)
  {
  } // removeFromDataSource()
  
  public void handleApplyException(Exception except)
  {
    except.printStackTrace();
  } // handleApplyException()
  
  /** added for error message text
    */
  public MessageBundle getMessageBundle()
  {
    return m_msgBundle;
  }
  
  public TreeProxy getTreeProxy()
  {
    return m_proxy;
  }
} // EsmtEuGuiObject
