package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGlobalRolesPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

 /**
 * This class presents the Enterprise Role-Global Role Parameters page of the Global Role dialog for an Enterprise Domain.
 *
 * This class extends <CODE>EsmoGlobalRolesPage</CODE> and invokes the C-Bridge through EsmcEdClient.
 */
public class EsmtEnterpriseRoleGlobalRolesPage extends EsmoGlobalRolesPage
 {
   protected EsmcEdClient   m_client = null;
   /**
    * Null until initializeMessageBundle runs; every message and label method here depends on it.
    */
   protected MessageBundle   m_msgBundle = null;
   private AdminImage        m_imgBundle = null;
   private String           m_contextDN = null;
   private String           m_eroleDN = null;
   private LWCheckbox        m_trustedDomain = null;
   private EwtContainer      m_trustedPanel = null;
   private LWChoice          dbAuthChoice = null;
   private EsmoPageControl   m_pageControl = null;
   /**
    * Both maps are loaded once in the constructor. Either stays null when the fetch fails or
    * returns no data. Add looks up DNs in m_databases only, while Remove tries m_dbRoles first.
    */
   private EsmcErGRDataSource m_dbRoles = null;
   private EsmcEdDbDataSource   m_databases = null;

  /**
   * This class constructor for role creation context case.
   * @param pageControl The property dialog we must have a link to for re-sending notification events.
   * @param pageName The Page name
   * @param contextDN The DN of the parent Container under which the roles is to be created.
   * @param pageIndices The array of PageIndices to be used.
   */
  EsmtEnterpriseRoleGlobalRolesPage(EsmoPageControl pageControl, String pageName, 
                          String contextDN, int [] pageIndices)
    {
     super(pageControl, pageName, pageIndices);
     // The page control's client object must be an EsmcEdClient, or this cast throws
     // ClassCastException.
     m_client = (EsmcEdClient)pageControl.getClientObject();
     m_contextDN = contextDN;

     // m_proxy must already be an EsmtErItemProxy here, or the cast throws. m_eroleDN must be set
     // before getAssignedGlobalRoles runs, because that call reads it.
     m_eroleDN = ((EsmtErItemProxy)m_proxy).getERoleDN();
     m_pageControl = pageControl;
    // A client exception is only printed. Whichever map was not yet loaded stays null, and the DN
    // lookups for it return null.
    try
    {
      // get all assigned Databases & roles as 2 maps
      m_databases = getAssignedDatabases();
      m_dbRoles = getAssignedGlobalRoles(); // used for the 'Revoke' map
    }
    catch (EsmcEdClientException anE)
    {
      anE.printStackTrace();
    }

     String helpBook = "master";         // High level help book
     String helpTopic = "EsmtEnterpriseRoleGlobalRolesPage";   // Help Topic ID

     setHelpBook(helpBook);
     setHelpTopic(helpTopic);
    }

  /**
   * This class constructor for role modification context case.
   * @param pageControl The parent Container
   * @param pageName The Page name
   * @param pageIndices The array of PageIndices to be used.
   */
  EsmtEnterpriseRoleGlobalRolesPage(EsmoPageControl pageControl, String pageName, int [] pageIndices)
    {
    // The modification case passes an empty context DN, not null, so
    // getOracleAdministrationContext returns "".
    this(pageControl, pageName, "", pageIndices);
    }

/**
 * Overrides the onCreateHorizButtonsPage() method to add the necessary subcontrols to this page.
 */
  protected void onCreateHorizButtonsPage()
   {

    // setup the gridbagconstraints
    GridBagLayout layoutManager = new GridBagLayout();
    setLayout(layoutManager);
    // addComponents
    // panel on 1 side
    EwtContainer vbox = null;
    vbox = createSelectedGridPanel();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    layoutManager.setConstraints(vbox, gridBagConstraints);

    add(vbox);
  } // onCreateHorizButtonsPage

  /**
   * Returns the localized message for the passed in messageID.
   * @param messageID The message ID
   * @return The string as per the passed in messageID
   */
  protected String getMessage(String messageID)
  { return m_msgBundle.getMessage(messageID, false ); }

  /**
   * Fetches apply-action specific for this page.
   * @return The applicable action
   */
  protected EsmcEdAction getAction()
  { return new EsmcEdAction(11); }

  /**
   * Redefines the parent onSetClientApply() method in order to set the values of apply list 
   * of the client using the client object by calling the updateClientApplyList() 
   * method.
   *
   * The apply list consists of the subset of roles
   * identified for apply when the tab data was initialized, i.e. those that originally
   * were marked for retain, or had been marked for apply in this session.
   *
   * @param applyList list of Global Roles to be applied to the User
   */
  protected void onSetClientApply(AdminSortedList applyList)
  {
    EsmcEdAction action = getAction();
    // The action is set on the client before the list, so the list is recorded under action 11.
    m_client.setAction(action);
    updateClientApplyList(applyList);
  } // onSetClientApply


 /**
  * Retrieves a ClientObject.
  * @return A ClientObject
  */
 public EsmcEdClient getClientObjectForDialog()
  { return m_client; }


  /**
   * Sets lists of user's existing Global Roles to be updated in the zero
   * or more global Roles to the User Object.
   * This method calls the appropriate client method to pass
   * these values to the underlying module to set the Global Role(s)
   * on the LDAP server.
   *
   * Called after the user indicates in the dialog UI that the Apply action
   * is desired.
   *
   * @param dbNamePair list of Global Role/Database Name lists already assigned to this user
   */
  protected void updateClientApplyList(AdminSortedList dbNamePair)
  {
    // A null list yields a zero-length array, so the client is still called, with no pairs.
    int size = 0;
    if (dbNamePair != null)
      size = dbNamePair.size();
    // array for transfering data to the C level
    String[][] list = new String[size][2];
    if( dbNamePair != null )
     {
      for (int i = 0; i < size; i++)
      {
        // Each element is a String[] of {role name, database name}. An unmatched name gives a null
        // DN, which is passed on unchanged.
        String[] dbNamePairs = (String[])dbNamePair.elementAt(i);
        String roleName = dbNamePairs[0];
        String dbName = dbNamePairs[1];
        // get the associated dn
	    String dn = getDNForDbNameForAdd(dbName);

        list[i][0] = roleName;
        list[i][1] = dn;
      }
     }
    // select page
    m_pageControl.setSelectedPropertyPage(this);
    m_client.setUpdatedEnterpriseRoleGRs(list, EsmcEdClient.ESMC_STORE);
  }


  /**
   * sets list of user's existing Global Roles to be updated in the zero 
   * or more global Roles to the User Object.
   * This method calls the appropriate client method to pass
   * these values to the underlying module to set the Global Role(s)
   * on the LDAP server.
   *
   * Called after the user indicates in the dialog UI that the Revoke action
   * is desired.
   * 
   * @param removeList list of Global Roles to revoked from the Users list of roles
   */
  protected void onSetClientRevoke(AdminSortedList removeList)
  {
    EsmcEdAction action = getAction();
    // Revoke uses the same action as apply; only the update type passed in updateClientRevokeList
    // differs.
    m_client.setAction(action);
    updateClientRevokeList(removeList);
  } // onSetClientRevoke

  /**
   * Sets lists of user's existing Global Roles to be removed from the zero
   * or more users.
   * This method calls the appropriate client method to pass
   * these values to the underlying module to set the Global Role(s)
   * on the LDAP server.
   *
   * Called after the user indicates in the dialog UI that the Revoke action
   * is desired.
   * 
   * @param dbNamePair list of Global Role/Database Names arrays to remove from context and grantee entry.
   */
  protected void updateClientRevokeList(AdminSortedList dbNamePair)
  {
    // Same null handling as updateClientApplyList: a null list sends an empty array with
    // ESMC_REMOVE.
    int size = 0;
    if (dbNamePair != null)
      size = dbNamePair.size();
    // array for transfering data to the C level
    String[][] list = new String[size][2];
    if( dbNamePair != null)
     {
      for (int i = 0; i < size; i++)
      {
        // DNs come from getDNForDbNameForRemove, which also finds databases only present in the
        // assigned-roles map.
        String[] dbNamePairs = (String[])dbNamePair.elementAt(i);
        String roleName = dbNamePairs[0];
        String dbName = dbNamePairs[1];
        // get the associated dn
	String dn = getDNForDbNameForRemove(dbName);

        list[i][0] = roleName;
        list[i][1] = dn;
      }
     }
    m_pageControl.setSelectedPropertyPage(this);
    m_client.setUpdatedEnterpriseRoleGRs(list, EsmcEdClient.ESMC_REMOVE);
  } // updateClientRevokeList  

  /**
   * Initialize the image and message bundles and set the package
   * of the message bundle.
   */
  protected void initializeMessageBundle()
  {
    // call the super class
    super.initializeMessageBundle();
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    // set the package value
    String package_name = "oracle.sysman.resources";
    m_msgBundle.setPackage(package_name);
  }

  /**
   * Retrieves the global roles assigned to the enterprise role; returns null when no data is available.
   * 
   * @return EsmcErGRDataSource - an array of arrays with the global role name and its DN.
   */
  protected EsmcErGRDataSource getAssignedGlobalRoles()
    throws EsmcEdClientException
  {
    // return this
    EsmcErGRDataSource groups = null;
    // from the client
    debug("getAssignedGlobalRoles: enter..");

    try
    {
      // m_client is declared as EsmcEdClient, so this test fails only when it is null.
      if (!(m_client instanceof EsmcEdClient))
      {
      throw new EsmcEdClientException("Unrecognized Client Object!");
     }

      groups = m_client.getEnterpriseRoleGRs(m_eroleDN);
      } // try
    catch (EsmcEdClientException ep)
    {
     // ESMC_NODATA is treated as "no roles", and null is returned. Any other hint is rethrown to
     // the constructor, which prints it.
     if( ep.hint != EsmcEdClientException.ESMC_NODATA )
      throw ep;
    }

   return groups;
  }

  /**
   * Returns the context DN under which the operation is performed from an administration point of view.
   * @return The DN Name of the database where these roles reside or will reside.
  **/
  protected String getOracleAdministrationContext()
  {
    return m_contextDN;
  }

  
  /**
   * Get the dialog title message. Overrides parent.
   * @return The message
   */
  protected String getDialogTitleMessage()
  {
    return m_msgBundle.getMessage("3201");
  } // getDialogTitleMessage

  /**
   * Get the dialog mcw label - "add". Overrides parent.
   * @return The message
   */
  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  } // getAddMessage

  /**
   * Get the dialog mcw label - "remove". Overrides parent.
   * @return The message
   */
  protected String getRemoveMessage(){
    return m_msgBundle.getMessage("2410", false);
  } // getRemoveMessage

  /**
   * Get the dialog mcw label - "report". Overrides parent.
   * @return The message
   */
  protected String getReportMessage(){
    return m_msgBundle.getMessage("2450", false);
  } // getReportMessage



  /**
   * Returns the MCW Table headers w/ localized names
   * @return The list of headers
   */
  protected String [] getMCWHeaders()
   {
    return new String [] {getNameText(), getFullNameText()};    
   }

  /**
   * Returns the string for the Table Header Name
   * @return The string for Table Header "Name"
  */
  protected String getNameText()
   { return m_msgBundle.getMessage("3112"); }
   
  /**
   * Returns the string for the columnname FullName
   * @return The FullName string
  */
  protected String getFullNameText()
   { return m_msgBundle.getMessage("2206"); }

  /**
  * Displays the trace messages for this class.
  */
  public void debug(String message)
   {
     AdminTRACE.out("EsmtEnterpriseRoleGlobalRolesPage: " +message);
   }

  /**
   * Based on the selected database name, retrieve and then return the associated DN 
   * from the assigned databases map.
   * This method assumes the Add case in which the databases map is picked from.
   * @param dbName The selected database name
   * @return The associated DN, or null if not found in the database list.
   */
  private String getDNForDbNameForAdd(String dbName)
  {
   // a map DB pair : maintain connection to the DataSource
   String result = null;
   
   if (m_databases != null)
    {
     int startIndex = 0;
     int endIndex = m_databases.getColumnCount();
     if (endIndex > 0)
      {
       // Rows are scanned in order, and the first name that matches ignoring case wins. getData(i)
       // holds the database name and getData(i, 0) its DN.
       for (int i = startIndex; i < endIndex; i++)
        {
	 String tmp = (String)m_databases.getData(i);
	 if( tmp.equalsIgnoreCase(dbName))
	  {
	   // return the associated DN
	   result = (String)m_databases.getData(i, 0);
	   break;
          }
         else
	  debug("getDNForDbName : match failed for ["+tmp +"]..");
        } // for
       } // non-empty
     else
      debug("getDNForDbName: empty database datasource!");
     } // if databases != null
   else
    debug("getDNForDbName:  unassigned selected database datasource!");
   
   // return
   return result;
  } // getDNForDbNameForAdd  

  /**
   * Based on the selected database name, retrieve and then return the associated DN 
   * from the assigned global roles map, falling back to the assigned databases map.
   * This method assumes the Remove case.
   * @param dbName The selected database name
   * @return The associated DN, or null if not found in either list.
   */
  private String getDNForDbNameForRemove(String dbName)
  {
     // a map DB pair : maintain connection to the DataSource
     String result = null;
   
     if (m_dbRoles != null)
      {
       int startIndex = 0;
       int endIndex = m_dbRoles.getColumnCount();
       if (endIndex > 0)
        {
         for (int i = startIndex; i < endIndex; i++)
          {
             // In the roles map, column 0 holds the name compared and column 1 the DN returned.
             String tmp = (String)m_dbRoles.getData(i ,0);
             if( tmp.equalsIgnoreCase(dbName))
             {
               // return the associated DN
               result = (String)m_dbRoles.getData(i, 1);
               break;
             }
             else
               debug("getDNForDbNameForRemove : match failed for ["+tmp +"]..");
          } // for
         } // non-empty
       else
        debug("getDNForDbNameForRemove: empty database datasource!");
       } // if databases != null
     else
      debug("getDNForDbNameForRemove : unassigned selected database datasource!");

     // search the databases if no result
      if( result == null && m_databases != null )
       {
         // The assigned databases are searched only when the roles map gave no match, for example
         // a database with no roles granted yet.
         int startIndex = 0;
         int endIndex = m_databases.getColumnCount();
         if (endIndex > 0)
          {
            for (int i = startIndex; i < endIndex; i++)
             {
               String tmp = (String)m_databases.getData(i);
               if( tmp.equalsIgnoreCase(dbName))
                {
                  // return the associated DN
                  result = (String)m_databases.getData(i, 0);
                  break;
               }
               else
                debug("getDNForDbNameForRemove : match failed for ["+tmp +"]..");
             } // for
          } // non-empty
         else
            debug("getDNForDbNameForRemove: empty database datasource!");
       } // if databases != null && result == null
       else
       debug("getDNForDbNameForRemove:  unassigned selected database datasource!");

   
     // return
     return result;
  } // getDNForDbNameForRemove

  /**
   * Retrieve the selected databases of the enterprise domain using the ESMC client method.
   * This data is used to map the selected database names to their DNs.
   * @return EsmcEdDbDataSource - an array of database objects, or null if none.
   */
  private EsmcEdDbDataSource getAssignedDatabases()
    throws EsmcEdClientException
  {
    EsmcEdDbDataSource dbs = null;
    String edomainDN = null;
    
    // get the domainDN 
    if( m_proxy instanceof EsmtErItemProxy )
     edomainDN = ((EsmtErItemProxy)m_proxy).getEDomainDN();
    else
     throw new EsmcEdClientException("Unrecognized Proxy!");

    // With a null client the method returns null without an error.
    if( m_client != null )
     {
      try
        {
  	      dbs = m_client.getEnterpriseDomainDatabases(edomainDN, EsmcEdClient.ESMC_SELECTED);
        }
      catch( EsmcEdClientException e )
       {
       // No data means no databases are assigned yet, so null is returned. Any other client error
       // is rethrown.
       if( e.hint != EsmcEdClientException.ESMC_NODATA )
	    throw e;
	    else
            debug("getAssignedUsers: No E-users fetched..");
        }
     }
    return dbs;
  } // getAssignedDatabases   

  /**
  * Method for refreshing the screen w/ fresh data
  */
  public void notifyDataSourceChange()
   {
     debug("notifyDataSourceChange :: enter EsmtEnterpriseRoleGlobalRolesPage");
     // Only the page is reinitialized; m_databases and m_dbRoles keep the contents loaded in the
     // constructor.
     initializePage();
   }

 }
