/*
 * Loads the enterprise databases under one directory context through an EsmcEdClient and turns
 * each returned row into an item of a data-driven tree. populateData drives the work:
 * openEnterpriseDatabases calls clearData, obtains the client from the application component in
 * initializeClient, then initializeFromDataSource fetches the databases into m_data. Each row's DN
 * is wrapped in a CommonNameRec that yields the node ID and the label. Client creation and error
 * reporting are forwarded to the EsmaSecurityComponent kept in m_app, which only the four-argument
 * constructor path sets. Subclasses supply the tree proxy used for child items.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * EsmtBaseDatabasesDataSource
 * Used for populating the Security Tree
 */

public abstract class EsmtBaseDatabasesDataSource extends EsmtDNDataSource
{
  // Private data fieds
  private EsmcEdClient                m_client = null;
  /**
   * Node type given to every TreeItemData built in populateData and every TreeChildNode built in
   * createItem.
   */
  private String                      m_type;
  /**
   * Context whose databases are fetched; only null makes the fetch fall back to the client's
   * administration context, so the empty string passed by the three-argument constructor is used
   * as the context itself.
   */
  protected String                    m_contextDN = null;
  /**
   * Rows returned by the client; column 0 of each row holds a database DN.
   */
  protected EsmcEdDbDataSource        m_data      = null;
  private TreeDataSource              m_invis = null;
  private EsmaSecurityComponent       m_app = null;
  private boolean                     m_redrawTreeLabel = false;
  private String                      m_ldapUrl = null;
  /**
   * Static, so one bundle is shared by every instance, and each constructor run sets its package
   * again.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private String m_sPackage = "oracle.sysman.resources";


  /*********************************************************************
  *                          Constructor
  *********************************************************************/
  public EsmtBaseDatabasesDataSource(TreeDataSource invis, 
                                                            DataDrivenTree tree, 
                                                            String type,
                                                            String contextDN)
  {
    super(tree);
    // Assigning stuff
    m_invis   = invis;
    m_type    = type;
    m_contextDN = contextDN;
    //initilize the message bundle. 
    m_msgBundle.setPackage(m_sPackage);
    // Initializing client data source
    m_data = new EsmcEdDbDataSource();
    // get app component 
    Object appComponent = getTree().getAppComponent();
    // m_app is set only here, for this component type. initializeClient
    // returns early when standalone and it is missing.
    if (appComponent instanceof EsmaSecurityComponent)
        m_app = (EsmaSecurityComponent)appComponent;   
  } // Constructor - larged one

  /***************************************************************************
  *                          Constructor
  ***************************************************************************/
  public EsmtBaseDatabasesDataSource(TreeDataSource invis, DataDrivenTree tree, String type)
  {
    // Calling larger constructor here
    this(invis, tree, type, "");
  }

  /***************************************************************************
  *                  Constructor - for dowmloadable stuff
  **************************************************************************/
  public EsmtBaseDatabasesDataSource(DataDrivenTree tree)
  {
    // Calling constructor with parameters
    this(null, tree, null);
  }

  /**
   * Leaves every field at its declared default, so m_app stays null and the tree is whatever the
   * superclass's no-argument constructor gives.
   */
  public EsmtBaseDatabasesDataSource()
  {
  }

  /*********************************************************************
  *                       Populating data
  *********************************************************************/
  protected void populateData()
  {
    TreeItemData data;
    // Only the first icon returned is used; if it is null the rows are still walked but no item is
    // added for any of them.
    Image icon = loadIcons(3)[0];

    String label, nodeID;

    // Opening ENTERPRISE DATABASES branch from backend
    try {
      // A failed fetch leaves m_data unassigned, so the loop below works on whatever m_data held
      // before, initially the source made in the constructor.
      openEnterpriseDatabases();
    }
    catch (EsmoRootDataSourceException e)
    { processError(e); }

    // Populating tree Data according to branch DO:
    if (m_data != null)
    {
      // The count is read once, before any row is turned into an item.
      int itemCount = m_data.getItemCount();
      for (int i = 0; i < itemCount; ++i)
      {
        // Getting nodeID (TAKING DN!)

        CommonNameRec cnr = new CommonNameRec();
        // Column 0 carries the DN from which the node ID and the label are both derived.
        cnr.setDN((String)m_data.getData(i,0));
        // The row index is passed along with the record, so the inherited getNodeID can use
        // either.
        nodeID = getNodeID(cnr, i);
        // Getting label (taking CN->DN->first attribute!)
        label = getDatabaseName(cnr);
        // setting image for tree element
        if (icon != null)
        {
          debug("populateData: " + m_type + " " + nodeID + " " + label);
          data = new TreeItemData(m_type, nodeID, label, icon);
          addHashedData(data);
        }
        else
          debug("populateData: no icon for " + nodeID);
      } // for(i)
    } // if
    else 
      debug("populateData: no data!");
  } // populateData


  /*********************************************************************
  *                 Storing correct information about database
  *                 instances
  *********************************************************************/
  protected String getDatabaseName(CommonNameRec cnr)
  {
    // Protected and overridable; by default the label is the first attribute of the DN as
    // CommonNameRec extracts it.
    return cnr.getDNFirstAttribute();
  } // getDatabaseName

  /*********************************************************************
  *               Implementing createItem
  *********************************************************************/
  public DTreeItem createItem(DTreeDeferringParent parent, int depth)
  {
    // The subclass picks the proxy for this depth; the proxy gets its parent after the child node
    // wrapping it is built.
    EsmoTreeProxy treeProxy = getItemProxy(depth);
    TreeChildNode child = new TreeChildNode(treeProxy, m_type);
    treeProxy.setParent(parent);
    return child;
  } // createItem

  /*********************************************************************
  *               Returning the tree proxy for an item
  *********************************************************************/
  protected abstract EsmoTreeProxy getItemProxy(int depth);

  /**
   * Returns the ESM Tree data source type. <P>
   *
   * @return an integer - tree data source type (enterprise database)
   */
  protected int getTreeDataSourceType()
  {
    // Identifies this source to the application component as enterprise-database data.
    return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DATABASE;
  }

  /*********************************************************************
  *               Initializing client from application (EsmaSecurityComponent)
  *********************************************************************/
  private void initializeClient() throws Exception, EsmcEdClientException
  {
    // In standAlone mode EsmaSecurityComponent might not be available
    // while getting the client. For this case, we skip the initializeClient.
    if (this.standAlone() && m_app == null)
    {
        // Returning without an exception leaves m_client as it was, so openEnterpriseDatabases
        // skips the fetch when it is still null.
        debug("initializeClient: AppComponent not initialized!");
        return;
    }
    try {
        // obtaining new client
        ClientObject clientObject = this.getClientForCreate();

        // Any other ClientObject, and null as well, fails this test and becomes a plain Exception.
        if (clientObject instanceof EsmcEdClient)
            m_client = (EsmcEdClient)clientObject;
        else 
            throw new Exception("initializeClient: bad client object");

        debug("EsmtDatabasesDataSource: successfuly obtained Client");
    } 
    catch (Exception e)
    {
        // Both branches rethrow the same object; the split only changes the trace text, and the
        // typed rethrow keeps the hint readable by the caller.
        if (e instanceof EsmcEdClientException)
        {
            debug("initializeClient: EsmcEdClientException [" + e.toString() + "]");
            // Rethrowing error to the caller.
            throw (EsmcEdClientException)e;
        }
        else
        {
            debug("initializeClient: Exception: [" + e.toString() + "] Passing on..");
            throw e;
        }
    }
  } // initializeClient

  /*********************************************************************
  *         Initializing data source from getEnterpriseDatabases()
  *********************************************************************/
  private void initializeFromDataSource() throws EsmoRootDataSourceException
{
    // Setting cursor to WAIT here...
    AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, this.getTree());
    try 
    {
        // A supplied context wins; otherwise the client's current administration context is used.
        String contextDN = null;
    
        if (m_contextDN != null)   // context is supplied, use it
            contextDN = m_contextDN;
        else        // use selected administration context
            contextDN = m_client.getOracleAdministrationContext();  

        debug("initializeFromDataSource: get databases @ "+contextDN); 

        // m_data is replaced only when this call returns normally.
        m_data = m_client.getEnterpriseDatabases(contextDN);
    }
    catch (EsmcEdClientException e)
    {
        // Fatal and configuration hints go to their own application handlers; any other hint is
        // shown as an alert in the application frame, which needs m_app.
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
            showConcurrentAlert(m_app.getComponentFrame(),e.message);
        }
    } // catch
    finally
    {
        // Setting cursor to DEFAULT
        AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this.getTree());
    }
}

/**
 * Returns the supplied context, not the client's, so it may be null or empty.
 */
protected String getOracleAdministrationContext()
{
  return m_contextDN;
}

  /*********************************************************************
  *               To draw initial enterprise database tree
  *********************************************************************/
  private void drawEntepriseDatabaseTree()
  {
    // Processing event
    if (m_data != null && m_data.getItemCount() > 0) 
    {
      // Announces rows 0 through the row count to listeners; nothing is sent when m_data is null
      // or empty.
      processEvent(new OneDDataSourceEvent(this, 
                2001,
                0, m_data.getItemCount()));
    } // if
  } // drawEntepriseDatabaseTree


  /*********************************************************************
  *           Opening ENTERPRISE DATABASES branch from backend
  *********************************************************************/
  private void  openEnterpriseDatabases() throws EsmoRootDataSourceException
  {
    // Cleared by any client error so that the fetch below is skipped.
    boolean success = true;

    // Runs before the client step, whatever the outcome of that step or of the fetch.
    clearData();

    try {
        //initialize client
        initializeClient();
    } 
    catch (EsmcEdClientException e) 
    {
        debug("initializeFromDataSource: EsmcEdClientException ["+ e.toString() +"]..");
        // Server errors get the server-unavailable handler and every other client error the
        // general one; neither is thrown on.
        if (e.hint == EsmcEdClientException.ESMC_SERVER_ERROR) 
        {
            processServerUnavailableError(e);
        } 
        else 
        {
            debug("No hint found in exception..");
            processError(e);
        }
        success = false;
    } 
    catch (Exception e) 
    {
        // Non-client failures, such as a wrong client type, are wrapped with the unknown code and
        // reach populateData's catch.
        throw new EsmoRootDataSourceException(e.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN); 
    } 

    // The fetch needs both a clean client step and a client, which the standalone early return may
    // not provide.
    if (success && m_client != null)
        initializeFromDataSource();
  } // openEnterpriseDatabases

  /*********************************************************************
  *              Returning data source for MCW
  *********************************************************************/
  protected DataSource getMCWDataSource()
  {
    // Hands out m_data itself, so callers see the rows from the most recent successful fetch.
    debug("getMCWDataSource(): entered ..");
    debug("data source count = " + m_data.getItemCount());
    return m_data;
  }


  /*********************************************************************
  *                        debugging messages
  *********************************************************************/
  protected void debug(String msg)
  {
    AdminTRACE.out("EsmtBaseDatabasesDataSource: " + msg);
  } // debug()

  /*********************************************************************
  *                   Error processing routines (callbacks)
  *********************************************************************/
  protected void processError(Exception e2)
  {
    // Each callback below forwards to the application component and can be overridden by
    // subclasses.
    m_app.processError(e2);
  } // processError

  protected void processServerUnavailableError(EsmcEdClientException e2)
  {
    m_app.processServerUnavailableError(e2);
  } // processServerUnavailableError

  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  } // getClientForCreate

  protected void processFatalError(EsmcEdClientException e2)
  {
    m_app.processFatalError(e2);
  } // processFatalError

  protected void processConfigLDAPError(EsmcEdClientException e2)
  {
    m_app.processConfigLDAPError(e2);
  } // processConfigLDAPError

  /**
   * The obj argument is not used; only the message reaches the application alert.
   */
  protected void showWarning(Object obj, String message)
  {
    m_app.showAlert(message, 0, 4);
  }
} // class ...
