package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * Tree data source whose child nodes are the users returned by the directory client, each labelled
 * with its DN.
 */
public class EsmtAuthUsersDataSource extends EsmoTreeDataSource
{
  // == Private Declarations ==
  /**
   * @field instance of EsmcEdClient providing access to ED and documenting the context of given transaction
   */
  private EsmcEdClient m_client = null;

  /**
   *  Node type eg. "UserGroup".
   */
  private String m_type = null;

  /**
   *  Data
   */
  private CommonNameRec[] m_data = null;

  /**
   *  application component used to access resource bundle and other global objects
   */
  private EsmoAppComponent m_app = null;
  
  /**
  * DN of the administration context.
  */
  private String m_contextDN = null;

  /**
   * instance of message bundle provides translatable content
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

  /**
   * resource bundle (translatable content) package qualifier
   */
  private String m_sPackage = "oracle.sysman.resources";


  // == Public Declarations ==
  /**
   * Constructor.
   */
  public EsmtAuthUsersDataSource(TreeDataSource parent,
                                 DataDrivenTree tree,
                                 String type,
																 String contextDN)
  {
    super(tree);
    m_type = type;
    m_contextDN = contextDN;
		// The bundle is static, so every construction resets the package on the one instance
		// shared by all data sources.
		m_msgBundle.setPackage(m_sPackage);
    Object obj = getTree().getAppComponent();
    // m_app stays null for any other app component; the error, alert and client helpers below all
    // call through it.
    if ( obj instanceof EsmoAppComponent )
    	m_app = (EsmoAppComponent)obj;

    // keep the nodes sorted
    setSorted(true);
  }

  public EsmtAuthUsersDataSource(TreeDataSource parent,
                                 DataDrivenTree tree,
                                 String type)
  {
    // Leaves the administration context empty.
    this(parent, tree, type, "");
  }

  /**
   * Represents the datasource of the top node of the tree.
   */
  public EsmtAuthUsersDataSource(DataDrivenTree tree)
  {
    // Top node: it has no parent and no node type.
    this(null, tree, null);
  }

  public EsmtAuthUsersDataSource()
  {
    super();
  }

  protected void populateData()
  {
    // load the node icon
		Image[] iconArr = loadIcons(4);
    // Only the first loaded icon is used for every user node.
    Image icon = iconArr[0];

    try
    {
      // Errors from loading have already been shown by the time this returns, so the loop below
      // only looks at m_data.
      populateNewUsers();
    }
    catch (EsmoRootDataSourceException ex)
    {
      // call method of ancestor which issues error dialog
      processError(ex);
    }
      
    if ( m_data != null )
    {
      for ( int i = 0; i < m_data.length; i++ )
      {
        // name
        String name = getNode().getLabel() + "_" + "element" + (i + 1); // this name must be unique !!!
        String label = getUserName(m_data[i]);
  
        // add to collection of nodes
        if (icon != null)
        {
          debug("populateData: " + m_type + " " + name + " " + label);
          addData(new TreeItemData(m_type, name, label, icon));
        }
        else
          debug("populateData: no icon for " + name);
      }
    }
    else
      debug("populateData: no data!");
  }
  
  /**
  * Displays Error dialogs
  *<br>
  *@param ex the Exception to process 
  */
  protected void processError(Exception ex)
  {
    m_app.processError(ex);
  }

  /**
   * Returns user name string
   */
  protected String getUserName(CommonNameRec cnr)
  {
    return cnr.getDN();
  }

  /**
   * Populates users of node/group specified
   * by path in raw data source.
   */
  private void populateNewUsers() throws EsmoRootDataSourceException
  {
    try
    {
      openAuthorizedUsers();
    }
    catch (EsmoRootDataSourceException de)
    {
      // call method which issues error dialog
      processError(de);
    }

  }

  /**
   * Opens the root.
   */
  private void openAuthorizedUsers() throws EsmoRootDataSourceException
  {
    boolean initializeOK = true;

    // Cleared first so a reload does not add nodes on top of the previous ones.
    clearData();

    try
    {
      // put initialization into try block
      initializeClient();
    }
    catch (EsmcEdClientException ce)
    {
      // An unreachable server gets its own dialog. In both branches, loading stops without
      // querying users.
      if (ce.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
        processServerUnavailableError(ce);
      else
        processError(ce);

      initializeOK = false;
    }
    catch (Exception e)
    {
      // Non-client errors are wrapped as unknown and handled by populateNewUsers.
      throw new EsmoRootDataSourceException(e.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN);

    }

    // get details from data source i.e. client
    if (initializeOK && m_client != null)
    {
      // initializeFromDataSource may dump into recursion
      initializeFromDataSource();
    }
  }
  
  /**
  * Displays Error dialogs if the LDAP server is not available <br>
  *@param ce the exception to be processed
  */
  protected void processServerUnavailableError(EsmcEdClientException ce)
  {
    m_app.processServerUnavailableError(ce);
  }
  
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // index must be within m_data, which holds the records loaded by the last populate.
    EsmoTreeProxy proxy = getItemProxy(index, m_data[index].getDN());
    TreeChildNode node = new TreeChildNode(proxy, m_type);

    // set tree relation info
    proxy.setParent(parent);

    return node;
  }
  protected EsmoTreeProxy getItemProxy(int index, String name)
  {
    // thisDN is never assigned, so every item proxy gets a null DN and the DN of the
    // administration context.
    String thisDN = null;
    String altDN = null;

    try
    {
      altDN = getOracleAdministrationContext();
    }
    catch(EsmcEdClientException ex)
    {
      // The error is only printed, and altDN then stays null.
      ex.printStackTrace();
    }
    
    return new EsmtEuItemProxy(getTree(), thisDN, altDN, name);
  }

  protected String getOracleAdministrationContext() throws EsmcEdClientException
  {
    return m_contextDN;
  }
  
  protected int getTreeDataSourceType()
        {
                return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
        }
  /**
   * Creates connection or obtains a reference to
   * already created one - this is called on top node's DS.
   */
  private void initializeClient() throws Exception, EsmcEdClientException
  {
      // A standalone tree with no app component just logs and returns normally, so m_client keeps
      // its previous value.
      if (standAlone()==true && m_app==null)
      {
          debug("initializeClient: AppComponent not initialized!");
      }
      else
      {
                try
                {
                   ClientObject obj = getClientForCreate();
                  // A null client object also fails this test and is reported as a bad client
                  // object.
                  if ( (obj instanceof EsmcEdClient) )
                    m_client      = (EsmcEdClient) obj;
                  else
                    throw new Exception("initializeClient: bad client object");
  
                  debug("EsmtDatabasesDataSource: successfuly obtained Client");
                }
                catch(Exception e)
                {
                  // catch any client access errors
                  if (e instanceof EsmcEdClientException)
                  {
                    debug("initializeClient: EsmcEdClientException ["+e.toString()+"]");
                    // Rethrown with its specific type so openAuthorizedUsers can branch on its
                    // hint.
                    throw (EsmcEdClientException)e;
                  }
                  else
                  {
                    debug("initializeClient: Exception: ["+e.toString()+"] Passing on..");
                    // other, nonspecific errors
                    throw e;
                  }
                }
      }
  }
  
  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  }
  /**
   * Gets the list of users using
   * the m_client.
   *
   */
  private void initializeFromDataSource(boolean flag) throws EsmoRootDataSourceException
  {

    // The wait cursor is reset below after both success and handled errors; a retry sets and
    // resets it again.
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    try
    {
      // The first attempt passes true and the retry passes false.
      m_data = m_client.getUsers(false, flag);
    }
    catch (EsmcEdClientException e)
    {
      // Fatal and configuration errors get their own dialogs and are not retried.
      if (e.hint == e.ESMC_FATAL)
      {
        processFatalError(e);
      }
      else if (e.hint == e.ESMC_CONFIG)
      {
        processConfigLDAPError(e);
      }
      else
      {
        handleDataSourceError(e);

        // retry once with the flag cleared
        if (flag == true)
          initializeFromDataSource(false);
      }
    }
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }
  
  /**
  *   Displays a dialog to handle fatal errors
  *   @param ex exception to process
  */
  protected void processFatalError(EsmcEdClientException ex)
  {
          m_app.processFatalError(ex);
  }

  /**
  *   Displays a dialog to handle EM configuration errors
  *   @param ex exception to process
   */
  protected void processConfigLDAPError(EsmcEdClientException ex)
  {
          m_app.processConfigLDAPError(ex);
  }

  /**
   * Gets the list of users using
   * the m_client.
   *
   */
  private void initializeFromDataSource() throws EsmoRootDataSourceException
  {
    initializeFromDataSource(true);
  }

protected void showWarning(Object source, String warning)
  {
    // The source argument is not used; every warning goes through the app component.
    m_app.showAlert(warning,
                     0,
                     4);
  }
	protected DataSource getMCWDataSource()
	{
    DataSource dataSource = null;

    // A null or empty user array yields the blank data source below.
    if ( m_data != null && m_data.length > 0 )
    {
      int numRecords      = m_data.length;

      // Indexed as [row][record]: row 0 holds names and row 1 holds DNs, so 3 records give a 2 x 3
      // array.
      String rowData[][]  = new String[2][numRecords];
      String colData[][]  = null; 

      // populate columns from array local to class
      for (int i = 0; i < numRecords; i++)
      {
        CommonNameRec rec = m_data[i];

        String fullName = rec.getName();
        String type       = rec.getDN();

        rowData[0][i] = fullName;
        rowData[1][i] = type;
      }

      // the first row (names) also serves as the column list
      colData = rowData;
      // For records A and B with DNs dA and dB, the headers are {A, B} and the data is {{A, B},
      // {dA, dB}}.
      String colHeaders[] = colData[0];

      dataSource = new DataSource(colHeaders,
                                  colData);    // populate data source from client
    }

    if ( dataSource == null )
    {
      // use blank datasource so that MCW never ends up with (null)
      dataSource = new DataSource();
    }

		return dataSource;
	}

  /**
   * Debugging method.
   */
  protected void debug(String line)
  {
    AdminTRACE.out("EsmtAuthUsersDataSource: " + line);
  }
}
