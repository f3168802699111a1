/*
 * Lists the Oracle context entries as first-level tree items. populateData clears the old items,
 * obtains an EsmcEdClient from the application component and fetches every context into m_data.
 * Each record is labelled from its parent DN: the default-context title when the parent DN is
 * empty, its first attribute otherwise, and a qualified child.parent label when that label
 * repeats. Each labelled record is added as a TreeItemData, and together the records build m_res,
 * the detail table that getMCWDataSource returns. createItem wraps items in TreeParentNodes with
 * no proxy or child data source, and error handling is delegated to m_app.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * This data holds the list of OracleContexts Entries. This Data Source is used
 * by Context tree nodes.
 */
public class EsmtContextsDataSource extends EsmtDNDataSource
{
  // **********************************
  // CLASS VARIABLES
  // **********************************
  private EsmcEdClient m_client = null;
  /**
   * Tree item type, applied to every TreeItemData and TreeParentNode this source creates.
   */
  private String m_type;
  /**
   * Assigned only in initializeFromDataSource. A failed fetch keeps the previous records, except
   * for the no-data case, which sets it to null.
   */
  private CommonNameRec m_data[] = null;
  private TreeDataSource m_invis = null;
  private EsmoAppComponent m_app = null;
  /**
   * Replaced only when populateData has records, so otherwise it keeps its previous value, which
   * starts as null.
   */
  private DataSource m_res = null;
  private boolean m_redrawTreeLabel = false;

  /**
   * Static and shared across instances; each constructor resets its package.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

  private String m_sPackage = "oracle.sysman.resources";

  // **********************************
  // CONSTRUCTORS
  // **********************************

  public EsmtContextsDataSource(TreeDataSource invisible, DataDrivenTree tree,
                                String dsType)
  {
    super(tree);
    m_invis = invisible;
    m_type = dsType;
    m_msgBundle.setPackage(m_sPackage);

    Object application = getTree().getAppComponent();
    // m_app is set only when the component is an EsmoAppComponent. Otherwise it
    // stays null and the delegating methods need it.
    if (application instanceof EsmoAppComponent)
    {
      m_app = (EsmoAppComponent) application;
    }
    else

    {
      debug("EsmtDomainsDataSource: Invalid app component!");
    }
  }

  public EsmtContextsDataSource(DataDrivenTree tree)
  {
    // The invisible data source and the item type are both null with this constructor.
    this(null, tree, null);
  }

  public EsmtContextsDataSource()
  {
  }

  protected void populateData()
  {
    // First level nodes [ Oracle Contexts ] should get populated with
    // Images , names and DNs

    Image imageArray[] = loadIcons(9);
    // Only the first loaded icon is used, and it is used for every context node.
    Image image = imageArray[0];

    // Open the context and populate the data
    try
    {
      openOracleContexts();
    }
    catch (EsmoRootDataSourceException e)
    {
      processError(e);
    }

    // Process the received names to fill the DeferringParent objects
    //
    if (m_data != null)
    {
      int numberOfElements = m_data.length;
      String uiLabels[] = new String[numberOfElements];
      String toolTips[] = new String[numberOfElements];
      String dns[] = new String[numberOfElements];
      Vector v = new Vector();
      for (int i = 0; i < numberOfElements; i++)
      {
        String dataID = getNodeID(m_data[i], i);
        String userName = getContextName(m_data[i], false);

        // A label is compared only with the labels kept so far, so the first occurrence keeps its
        // short name and later ones are qualified. For example, two contexts that both give
        // "Sales" become "Sales" and "Sales.<grandparent attribute>". The qualified label is not
        // checked again.
        for (int k = 0; k < v.size(); k++)
        {
          String name1 = userName;
          String name2 = (String) v.elementAt(k);
          if (name1.equalsIgnoreCase(name2))
          {
            userName = getContextName(m_data[i], true);
            break;
          }
        }

        v.addElement(userName);

        uiLabels[i] = userName;
        // The tooltip is the record's parent DN, while the DN column is filled with empty strings.
        toolTips[i] = m_data[i].getParentDN();
        dns[i] = "";

        // A missing icon skips only the tree item; the label, tooltip and DN arrays still get this
        // record, so m_res lists it.
        if (image != null)
        {
          debug("populateData: " + m_type + " " + dataID + " " + userName);
          addHashedData(new TreeItemData(m_type,
                  dataID, // dataID - EsmoTreeProxy
                  userName,
                  image));
        }
        else
          debug("populateData: no icon for " + dataID);

      }

      // Set the data source which will be displayed in the detail view.
      String dataTmp[][] = { dns, toolTips };

      m_res = new EsmcEdDataSource(uiLabels, dataTmp);
    }
    else
    {
      debug("populateData: no data!");
    }
  }

  /**
   * Returns the Context Name for Oracle Context (parent dn not null)and Default
   * Oracle Context(parent dn not null) for displaying it in the tree.
   */
  private String getContextName(CommonNameRec rec, boolean isDuplicate)
  {
    // An empty parent DN gives the default-context title. Otherwise the label is the first
    // attribute taken from the parent DN, or, for a duplicate, that value joined by "." to the
    // first attribute of the parent DN's own parent. The result stays null when the parent DN is
    // null, or when a duplicate has no grandparent DN.
    String contextName = null;
    String parentDN = rec.getParentDN();
    if ("".equals(parentDN))
    {
      contextName = getDefaultOracleContextTitle(); // Returns Default oracle
      // context title
    }
    else
    {
      if (!isDuplicate)
      {
        if (parentDN != null && parentDN.length() > 0)
        {
          contextName = rec.getDNFirstAttribute(parentDN);
        }
      }
      else
      {
        if (parentDN != null && parentDN.length() > 0)
        {
          CommonNameRec cnRec = new CommonNameRec(parentDN);
          String parentParentDN = cnRec.getParentDN();
          String childContextName = rec.getDNFirstAttribute(parentDN);

          if (parentParentDN != null && parentParentDN.length() > 0)
          {
            String parentContextName =
                    rec.getDNFirstAttribute(parentParentDN, false);
            contextName = childContextName + "." + parentContextName;
          }
        }
      }
    }
    return contextName;
  }

  /**
   * Returns the Context Name for Oracle Context (parent dn not null)and Default
   * Oracle Context(parent dn not null) for displaying it in the tree.
   */
  protected String getContextName(CommonNameRec rec)
  {
    return getContextName(rec, false);
  }

  protected String getDefaultOracleContextTitle()
  {
    String contextTitle = null;
    // The title is read from the shared bundle under message key "2134".
    contextTitle = m_msgBundle.getMessage("2134", false);
    return contextTitle;
  }

  protected boolean identifyByParentDN()
  {
    return true;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int position)
  {
    // position indexes the hashed data added in populateData, and each entry there is a
    // TreeItemData.
    TreeItemData data = (TreeItemData) getData(position);
    TreeParentNode node = null;
    String dataID = data.id;

    debug("createItem: contxetDN ID [" + dataID + "]");

    // Both lookups return null in this class, so the node has neither a child data source nor a
    // proxy, and setParent is skipped with a log message.
    EsmoTreeProxy proxy = getItemProxy(data.id);
    EsmoTreeDataSource dataSource1 = getTreeDataSource(data.id);
    node = new TreeParentNode(dataSource1, proxy, m_type);

    if (proxy != null)
    {
      proxy.setParent(parent);
    }
    else
    {
      debug("createItem: no proxy made!");
    }
    return node;
  }

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
  }

  // **********************************************
  // ABRARCT TREEMODEL DATASOURCE STUB METHODS
  // **********************************************

  /**
   * No tree data source is attached to a ContextDN tree node.
   *
   * @return null
   */
  public EsmoTreeDataSource getTreeDataSource(String treeID)
  {
    return null;
  }

  /**
   * No tree proxy is made for a ContextDN entry.
   *
   * @return null
   */
  protected EsmoTreeProxy getItemProxy(String treeID)
  {
    return null;
  }

  private void initializeClient() throws Exception, EsmcEdClientException
  {
    // Standalone mode without an application component returns without setting m_client, which
    // makes openOracleContexts skip the fetch.
    if (standAlone() && m_app == null)
    {
      debug("initializeClient: AppComponent not initialized!");
    }
    else
    {
      try
      {
        ClientObject clientObject = getClientForCreate();
        if (clientObject instanceof EsmcEdClient)
        {
          m_client = (EsmcEdClient) clientObject;
          debug("EsmtDomainsDataSource: successfuly obtained Client");
        }
        else
        {
          throw new Exception("initializeClient: bad client object");
        }
      }
      catch (Exception e)
      {

        // Throw Client exception to be processed ahead
        if (e instanceof EsmcEdClientException)
        {
          debug("initializeClient: EsmcEdClientException [" + e.toString() +
                  "]");
          throw (EsmcEdClientException) e;
        }
        else
        {
          debug("initializeClient: Exception: [" + e.toString() +
                  "] Passing on..");
          throw e;
        }
      }
    }
  }

  /**
   * No retry is made here. Fatal and configuration errors go to the application, ESMC_NODATA shows
   * warning "2418" and clears m_data so populateData adds nothing, and any other hint goes to the
   * inherited handleDataSourceError. The cursor is set to 3 before the fetch and to 0 after it.
   */
  private void initializeFromDataSource() throws EsmoRootDataSourceException
  {
    debug("initializeFromDataSource: enter..");
    AdminWindowsUtil.setCursor(3, getTree());
    try
    {
      m_data = m_client.getOracleContexts();
      debug("initializeFromDataSource: Success..");
    }
    catch (EsmcEdClientException e)
    {
      if (e.hint == EsmcEdClientException.ESMC_FATAL)
      {
        processFatalError(e);
      }
      else if (e.hint == EsmcEdClientException.ESMC_CONFIG)
      {
        processConfigLDAPError(e);
      }
      else
      {
        if (e.hint == EsmcEdClientException.ESMC_NODATA)
        {
          showWarning(m_app, m_msgBundle.getMessage(
                  "2418", false));
          m_data = null;
        }
        else
        {
          handleDataSourceError(e);
        }
      }
    }
    AdminWindowsUtil.setCursor(0, getTree());
  }

  // ************************************
  // ABSTRACT DEFERRING PARENT DATASOURCE
  // IMPLEMENTATIONS
  // ************************************

  /**
   * Opens Oracle Contexts.
   *
   * @exception EsmoRootDataSourceException if getData fails
   */
  private void openOracleContexts() throws EsmoRootDataSourceException
  {
    debug("openOracleContexts: enter..");
    boolean initializeOK = true;
    // Old items are cleared before the client is requested, so a failed initialization leaves no
    // stale items from an earlier populate, apart from those re-added from the retained m_data.
    clearData();
    // Initialize the client from factory
    try
    {
      initializeClient();
    }
    catch (EsmcEdClientException ce)
    {
      debug("initializeFromDataSource: EsmcEdClientException [" +
              ce.toString() +
              "]..");
      // A server error is reported as the server being unavailable; every other client failure
      // goes to processError. Either way, the fetch is skipped.
      if (ce.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
      {
        processServerUnavailableError(ce);
      }
      else
      {
        debug("No hint found in exception..");
        processError(ce);
      }
      initializeOK = false;
    }
    // need to catch generic exceptions and send it as ESMO_UNKNOWN
    catch (Exception e)
    {
      // Non-client exceptions are wrapped as ESMO_UNKNOWN, which populateData then passes to
      // processError.
      throw new EsmoRootDataSourceException(e.toString(),
              EsmoRootDataSourceException.ESMO_UNKNOWN);
    }

    if (initializeOK && m_client != null)
    {
      debug("Going into init from data src..");
      initializeFromDataSource();
    }
  }

  protected DataSource getMCWDataSource()
  {
    // Returns null until populateData has processed a non-null set of records.
    return m_res;
  }

  // ************************************
  // UTILITY METHODS
  // ************************************

  protected void debug(String s)
  {
    AdminTRACE.out("EsmtContextsDataSource: " + s);
  }

  protected void processError(Exception ex)
  {
    m_app.processError(ex);
  }

  protected void processServerUnavailableError(EsmcEdClientException e)
  {
    m_app.processServerUnavailableError(e);
  }

  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  }

  protected void processFatalError(EsmcEdClientException ex)
  {
    m_app.processFatalError(ex);
  }

  protected void processConfigLDAPError(EsmcEdClientException ex)
  {
    m_app.processConfigLDAPError(ex);
  }

  protected void showWarning(Object app, String message)
  {
    // The app argument is not used; m_app shows the alert.
    m_app.showAlert(message, 0, 4);
  }
}
