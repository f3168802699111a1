package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree data source that lists the users of one enterprise role, one node per user, all with node
 * type m_type.
 */
public class EsmtErUserTreeDataSource extends EsmtDNDataSource
{
  private EsmcEdClient m_client = null;
  private String m_type = null;
  
  private EsmcEuDataSource m_data = null;
  
  private String m_edomainDN = null;
  private String m_contextDN = null; // i.e. admin context...
  private String m_eroleDN = null;
  
  public EsmtErUserTreeDataSource()
  {
  }
  
  public EsmtErUserTreeDataSource(DataDrivenTree tree)
  {
    super(tree);
  }
  
  public EsmtErUserTreeDataSource(DataDrivenTree tree, String edomainDN, String eroleDN,
                                 String contextDN, String userNodeType)
  {
    super(tree);
    // A null context is only reported. Construction goes on, and m_contextDN stays null for every
    // item proxy built in createItem.
    if (contextDN == null)
    {
      try { throw new Exception("EsmtErUserTreeDataSource: null context!"); }
      catch(Exception except) { except.printStackTrace(); }
    }
    else
    {
      debug("EsmtErUserTreeDataSource: " + contextDN);
      m_contextDN = contextDN;
    }
    m_edomainDN = edomainDN;
    m_type = userNodeType;
    m_eroleDN = eroleDN;
    
    // Placeholder only; populateData replaces it. If that fetch throws, this earlier value stays
    // and the loop runs over it.
    m_data = new EsmcEuDataSource();
    
    try
    {
      // If the lookup fails, m_client stays null. The fetch in populateData then fails and ends in
      // its catch.
      m_client = (EsmcEdClient)getClientForExisting(m_edomainDN);
    }
    catch(Exception except)
    {
      debug("EsmtErUserTreeDataSource: exception [" + except.toString() + "]");
    }
  } // ()
  
  /** edomainDN is the enterprise domain DN, eroleDN the enterprise role DN
    * and contextDN the Oracle context DN; the node type is left unset.
    */
  public EsmtErUserTreeDataSource(DataDrivenTree tree, String edomainDN, String eroleDN,
                                 String contextDN)
  {
    this(tree, edomainDN, eroleDN, contextDN, null);
  } // ()
  
  /** Loads the users of the enterprise role and adds one tree item per user. */
  protected void populateData()
  {
    int itemCount = 0;

    Image icon = null;
    String dnStr = null;
    String txt = null;
    String id = null;

    // Only the first of the two loaded icons is used. Without it, no user nodes are added.
    icon = loadIcons(2)[0];

    try
    {
        m_data = m_client.getEnterpriseRoleUsers(m_eroleDN, m_edomainDN);
    }
    catch(Exception except)
    {
      except.printStackTrace();
    }
    if (m_data != null)
    {
      itemCount = m_data.getItemCount();
      for (int i = 0; i < itemCount; i++)
      {
        CommonNameRec cnr = new CommonNameRec();
        // Column 1 holds the user's DN. getData(i) gives the label text.
        dnStr = (String)m_data.getData(i,1);
        txt = (String)m_data.getData(i);
        cnr.setDN(dnStr);
        // The node id comes from the DN record together with the row index.
        id = getNodeID(cnr, i);
        if (icon != null)
        {
          debug("populateData: " + m_type + " " + id + " " + txt);
          // no icon, no node!
          addData(new TreeItemData(m_type, id, txt, icon));
        }
        else
        {
          debug("populateData: no icon for " + id);
        }
      } // for (int...)
    } // m_data not null if
    else
    {
      debug("populateData: no data!");
    }
  } // populateData()

  /** Builds the tree item for a child element.
    * @param parent (DTreeDeferringParent) parent of the new item
    * @param index number of the child item to reference
    * @return (DTreeItem) the item we build for this element
    */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)getData(index);
    String id = data.id;
    // The proxy gets the item label as text, the shared context DN and the node id made in
    // populateData.
    EsmoTreeProxy proxy = getItemProxy(data.label, m_contextDN, id);
    TreeChildNode item = new TreeChildNode(proxy, m_type);
    proxy.setParent(parent); // as DTreeItem...
    return item;
  } // createItem()
  
  /** Creates the proxy for a user node.
    * @param sText (String)
    * @param contextDN (String)
    * @param id (String)
    * @return (EsmoTreeProxy)
    */
  protected EsmoTreeProxy getItemProxy(String sText, String contextDN, String id)
  {
    return new EsmtEuItemProxy(getTree(), sText, contextDN, id);
  } // getItemProxy()
  
  /**
   * Exceptions passed here are dropped without any trace.
   */
  protected void processError(Exception except)
  {
    // errors are ignored here
  } // processError()

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
  } // getTreeDataSourceType()
  
  // always looks up the client of the enterprise domain
  protected ClientObject getClientForExisting(String dn) throws Exception
  {
    // The dn argument is not used, so every caller gets the same domain client.
    return
      getAppComponent().getClientForExisting(m_edomainDN, 0);
  } // ()
  
  protected DataSource getMCWDataSource()
  {
    // This tree supplies no multi-column widget data source.
    return null;
  }
  
  protected void debug(String msg)
  {
    AdminTRACE.out("EsmtErUserTreeDataSource: " + msg);
  }
  
} // EsmtErUserTreeDataSource
