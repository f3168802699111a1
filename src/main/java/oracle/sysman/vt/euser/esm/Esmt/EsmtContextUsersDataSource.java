/*
 * Supplies the child nodes that list the authorized users of one Oracle context DN. populateData
 * clears the old items, obtains an EsmcEdClient from the application component and fetches the
 * context's user search bases into m_data. It then adds one TreeItemData per record, labelled with
 * the DN's first attribute, or with the full DN when that label repeats. createItem wraps each
 * item in a TreeChildNode whose EsmtContextUserItemProxy points back at this data source, so that
 * the proxy can resolve a node's base DN. getMCWDataSource exposes the same records as a name/DN
 * table. Error reporting and client creation both go through m_app.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public class EsmtContextUsersDataSource extends EsmtDNDataSource
{
  // **********************************
  // CLASS VARIABLES
  // **********************************
  private EsmcEdClient m_client = null;
  /**
   * Tree item type string, used both for each TreeItemData and for each TreeChildNode created.
   */
  private String m_type = null;
  protected String m_contextDN = null;
  /**
   * Only assigned by a successful fetch, so a failed fetch leaves the previous result in place and
   * both populateData and getMCWDataSource use it.
   */
  private CommonNameRec m_data[] = null;
  /**
   * Left null unless the tree's application component is an EsmaSecurityComponent. processError,
   * getClientForCreate and the other delegating methods all call through it.
   */
  private EsmaSecurityComponent m_app = null;
  /**
   * Static, so every instance shares one bundle, and each constructor resets its package.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private String m_sPackage = "oracle.sysman.resources";

  public EsmtContextUsersDataSource()
  {

  }

  public EsmtContextUsersDataSource(DataDrivenTree tree, String dsType,
                                    String contextDN)
  {
    super(tree);
    m_type = dsType;
    m_contextDN = contextDN;
    m_msgBundle.setPackage(m_sPackage);

    Object application = getTree().getAppComponent();
    if (application instanceof EsmaSecurityComponent)
    {
      m_app = (EsmaSecurityComponent) application;
    }
    setSorted(true);
  }

  public EsmtContextUsersDataSource(DataDrivenTree tree)
  {
    this(tree, null, null);
  }

  protected void populateData()
  {
    Image imageArray[] = loadIcons(4);
    // loadIcons returns an array, but only its first image is used for every user node.
    Image image = imageArray[0]; // single version icon
    // check for new users
    try
    {
      // Failures are reported through processError, and population continues with whatever m_data
      // holds afterwards.
      populateNewUsers();
    }
    catch (EsmoRootDataSourceException e)
    {
      processError(e);
    }

    // now, process the received names
    String userName = null;
    int i = 0;
    int j = 1;
    CommonNameRec rec = null;
    String userDN = null;
    String dataID = null;
    Vector tmpVec = new Vector();
    Vector strVec = new Vector();

    if (m_data != null)
    {
      for (i = 0; i < m_data.length; i++)
      {
        userName = getUserName(m_data[i]);
        tmpVec.addElement(userName);
        strVec.addElement("false");
      }
      // names occurring more than once are shown by their full DN
      for (i = 0; i < tmpVec.size(); i++)
      {
        for (j = i + 1; j < tmpVec.size(); j++)
        {
          String tmpstr1 = tmpVec.elementAt(i).toString();
          String tmpstr2 = tmpVec.elementAt(j).toString();
          if (tmpstr1.equalsIgnoreCase(tmpstr2))
          {
            strVec.setElementAt("true", j);
            strVec.setElementAt("true", i);
          }
        }
      }

      for (i = 0; i < m_data.length; i++)
      {
        rec = m_data[i];

        // The node ID comes from the inherited getNodeID, using the record and its index.
        dataID = getNodeID(rec, i);
        userDN = "";
        if (strVec.elementAt(i).equals("true"))
        {
          userName = rec.getDN();
        }
        else
        {
          userName = getUserName(rec);
        }

        // Without an icon the record is only logged and gets no tree item.
        if (image != null)
        {
          debug("populateData: " + m_type + " " + dataID + " " + userName);

          addHashedData(new TreeItemData(m_type, // type of treeItem - name for
                  // TreeProxy
                  dataID, userName, image));
        }
        else
          debug("populateData: no icon for " + dataID);
      }
    }
    else
      debug("populateData: no data!");
  }

  protected void processError(Exception e)
  {
    m_app.processError(e);
  }

  protected String getUserName(CommonNameRec baseDNRec)
  {
    return baseDNRec.getDNFirstAttribute();
  }

  private void populateNewUsers() throws EsmoRootDataSourceException
  {
    try
    {
      // Exceptions raised by openAuthorizedUsers, including wrapped unknown errors, are reported
      // here and not passed on.
      openAuthorizedUsers();
    }
    catch (EsmoRootDataSourceException e)
    {
      processError(e);
    }
  }

  /**
   * Opens Authorized Users for an Oracle Context.
   *
   * @exception EsmoRootDataSourceException if getData fails
   */
  private void openAuthorizedUsers() throws EsmoRootDataSourceException

  {
    boolean initializeOK = true;
    // Existing items are cleared before the client is obtained, so a failed fetch still removes
    // the old items before populateData re-adds items from the retained m_data.
    clearData();
    // initialize the client from factory
    try
    {
      initializeClient();
    }
    catch (EsmcEdClientException ce)
    {

      // A server error gets its own "server unavailable" handling. Every other client failure goes
      // to the general error path. Either way, the fetch is skipped.
      if (ce.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
      {
        processServerUnavailableError(ce);
      }
      else
      {
        processError(ce);
      }
      initializeOK = false;
    }
    // need to catch generic exceptions and send it as ESMO_UNKNOWN
    catch (Exception e)
    {
      // Any other exception is wrapped as ESMO_UNKNOWN so that callers only see
      // EsmoRootDataSourceException.
      throw new EsmoRootDataSourceException(e.toString(),
              EsmoRootDataSourceException.ESMO_UNKNOWN);
    }

    // m_client stays null when initializeClient only logged a missing application component, and
    // in that case no fetch is attempted.
    if (initializeOK && m_client != null)
    {
      initializeFromDataSource();
    }
  }

  protected void processServerUnavailableError(EsmcEdClientException e)
  {
    m_app.processServerUnavailableError(e);
  }

  // **********************************************************************
  // TREEMODEL INTERFACE IMPLEMENTATION
  // **********************************************************************

  public DTreeItem createItem(DTreeDeferringParent parent, int pos)
  {
    TreeChildNode item = null;
    // pos is not used. Each created child gets a fresh proxy, and its parent is set to the
    // deferring parent passed in.
    EsmoTreeProxy proxy = getItemProxy();
    item = new TreeChildNode(proxy, m_type);
    proxy.setParent(parent);
    return item;
  }

  // **********************************************************************
  // ABRACT TREEPROXY STUB METHODS
  // **********************************************************************

  /**
   * contructs Tree prox for the given object
   *
   * @return EsmoTreeProxy
   */
  protected EsmoTreeProxy getItemProxy()
  {
    // Passing this data source lets the proxy map a node ID to its base DN through the label hash.
    // The context DN is handed to the proxy's superclass.
    return new EsmtContextUserItemProxy(getTree(), this, m_contextDN);
  }

  protected String getOracleAdministrationContext() throws EsmcEdClientException
  {
    return m_contextDN;
  }

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
  }

  private void initializeClient() throws Exception, EsmcEdClientException
  {
    // Standalone mode without an application component returns without setting m_client.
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
          debug("EsmtDatabasesDataSource: successfuly obtained Client");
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
          debug("initializeClient: EsmcEdClientException [" + e.toString() + "]");
          throw (EsmcEdClientException) e;
        }
        else
        {
          debug("initializeClient: Exception: [" + e.toString() + "] Passing on..");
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
   * Called first with retry true. Fatal and configuration errors are handed to the application
   * with no retry. Any other client error shows an alert and, on the first call only, tries the
   * fetch once more with retry false, so there are at most two fetch attempts. The cursor is set
   * to 3 before the fetch and to 0 after it.
   */
  private void initializeFromDataSource(boolean retry)
          throws EsmoRootDataSourceException
  {
    AdminWindowsUtil.setCursor(3, getTree());
    try
    {
      m_data = m_client.getContextUserSearchBases(m_contextDN);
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
        // show the alert and, on the first attempt, retry once
        showConcurrentAlert(m_app.getComponentFrame(),
                e.message);
        if (retry)
        {
          initializeFromDataSource(false);
        }
      }
    }
    AdminWindowsUtil.setCursor(0, getTree());
  }

  protected void processFatalError(EsmcEdClientException e)
  {
    m_app.processFatalError(e);
  }

  protected void processConfigLDAPError(EsmcEdClientException e)
  {
    m_app.processConfigLDAPError(e);
  }

  private void initializeFromDataSource() throws EsmoRootDataSourceException
  {
    initializeFromDataSource(true);
  }

  protected void showWarning(Object app, String message)
  {
    // The app parameter is not used; the alert always goes through m_app.
    m_app.showAlert(message, 0, 4);
  }

  protected DataSource getMCWDataSource()
  {
    DataSource result = null;
    // Builds a two-row table: row 0 holds names and row 1 holds DNs. For two records, values is
    // {{name1, name2}, {dn1, dn2}}, and row 0 also serves as the UI labels.
    if (m_data != null && m_data.length > 0)
    {
      int max = m_data.length;

      String values[][] = new String[2][max];

      for (int i = 0; i < max; i++)
      {
        CommonNameRec rec = m_data[i];
        String name = rec.getName();
        String dn = rec.getDN();

        values[0][i] = name;
        values[1][i] = dn;
      }
      String uiLabels[] = values[0];
      result = new DataSource(uiLabels, values);
    }

    if (result == null)
    {
      // With no records an empty DataSource is returned rather than null.
      result = new DataSource(); // otherwise, prevent NPE's
    }
    return result;
  }

  protected void debug(String s)
  {
    AdminTRACE.out("EsmtContextUsersDataSource: " + s);
  }
}
