package oracle.sysman.vbo.vbol.stream;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vbo.vbon.VbonExportImpl;
import oracle.sysman.vbo.vbon.VbonImportImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the VbolStreamsSetupImpl implementation of the VbolStreamsSetup remote
 * interface.  This interface is implemented by the VBO library.
 * <p>
 * <b>Note:</b> Once initialized, instances retain their
 * state information until finalized or closed.  In order to avoid
 * potential resource management problems clients utilize the
 * instance-specific close() methods when interaction with the
 * instance is no longer required. </p>
 * 
 *
 */

public class VbolStreamsSetupImpl extends VbolStreamObjectImpl implements VbolStreamsSetupOperations
{
    private VbolStreamsSetupSQLList                m_sqlList;
    private VbolStreamsSetupAttributes            original;
    private VbolStreamsSetupAttributes            current;

    private SetupOperationsNeeded                 m_currOpsNeeded = null;
    private SetupOperationsNeeded                 m_destOpsNeeded = null;
    private String                                 m_newLine = System.getProperty("line.separator");
  
    private boolean                                 m_bCurrSessStrmadm = false;    //denotes if current session has Strmadmin privilege
    private boolean                                 m_bCurrSessDba = false;        //denotes if current session has Dba privilege 

    private VdbAutoCommitSession                 m_sourceDbaSess = null;      // source site DBA session
    private VdbAutoCommitSession                 m_sourceStrmSess = null;     // source site Streams admin session
    private VdbAutoCommitSession                 m_destDbaSess = null;        // destination site DBA session
    private VdbAutoCommitSession                 m_destStrmSess = null;       // destination site streams admin session

    private VbonExportImpl                         m_exportObj = null;
    private VbonImportImpl                         m_importObj = null;
   
    private static MessageBundle                 s_msgBundle = MessageBundle.getMessageBundle("Vbol");
    private static final String                 STREAMS_QUEUE_NAME = "STREAMS_QUEUE";
    private static final String                 STREAMS_CAPTURE = "CAPTURE";
    private static final String                 STREAMS_APPLY = "APPLY";
    private static final String                 STREAMS_PROPAGATION = "PROPAGATE";

    private static final int                     APPLY_RULE = 1;
    private static final int                     PROPAGATION_RULE = 2;
    private static final int                     CAPTURE_RULE = 3;
    private static final int                     SCHEMA_OBJECT = 1;
    private static final int                     TABLE_OBJECT = 2;
    
    private static final String                 SOURCE_DBA_PASSWD = "source_dba_passwd";
    private static final String                 DEST_DBA_PASSWD = "dest_dba_passwd";
    private static final String                 SOURCE_STRMADMIN_PASSWD =  "source_strmadmin_passwd";
    private static final String                 DEST_STRMADMIN_PASSWD = "dest_strmadmin_passwd";
    private static final int                     NAME_MAX_LENGTH = 25; //Streams name maximum length
    
    public static final int                     EXPORT_DATABASE = 1;   
    public static final int                     EXPORT_SCHEMAS = 2;
    public static final int                     EXPORT_TABLES = 3;
    public static final String                    EXPORT_DB_NAME = "EXPDB";
    public static final String                    EXPORT_SCHEMA_NAME = "EXPUSER";
    public static final String                    EXPORT_TABLE_NAME = "EXPTABLE";
    public static final String                    EXPORT_FILE_NAME = "EXPDAT";
    public static final String                    IMPORT_DB_NAME = "EXPDB";
    public static final String                    IMPORT_SCHEMA_NAME = "IMPUSER";
    public static final String                    IMPORT_TABLE_NAME = "IMPTABLE";
    public static final String                    IMPORT_FILE_NAME = "IMPDAT";

    private static final String                 TNS_DESCRIPTOR = "$oramsg(db_address)";   //tns descriptor search string for export/import script
    
    /**
     * Constructor for VbolStreamsSetupImpl. 
     */
    public VbolStreamsSetupImpl()
    {    
       original = new VbolStreamsSetupAttributes();
       current  = new VbolStreamsSetupAttributes();
       m_sqlList = VbolStreamsSetupSQLList.sqlList;
       
       m_currOpsNeeded = new SetupOperationsNeeded();
       m_destOpsNeeded = new SetupOperationsNeeded();
       setModified(true);
    }

    /**
     * Returns the current VbolStreamsSetupAttributes object containing all
     * current data const members for this VbolStreamsSetup..
     * 
     * @return current VbolStreamsSetupAttributes object.
     */  
    protected VboAttributesObject getCurrent() 
    { 
        return current; 
    }


    /**
     * Returns the original VbolStreamsSetupAttributes object containing all
     * original data members for this VbolStreamsSetup.
     * 
     * @return original VbolStreamsSetupAttributes object.
     */  
    protected VboAttributesObject getOriginal() 
    { 
        return original; 
    }

    /**
     * Sets the current object that contains all the data members
     * for this VbolStreamsSetup. This method is valid only for
     * sub-classes of VbolStreamsSetupImpl that have their own
     * implementation of the VbolStreamsSetupAttributes object.
     * The object passed in must be castable up to a VbolStreamsSetupAttributes. 
     * 
     * @param object A VbolStreamsSetupAttributes class object that will become the current
     *               object for this VbolStreamsSetup.
     */
    protected void setCurrent(VboAttributesObject object) 
    { 
        current = (VbolStreamsSetupAttributes) object; 
    }


    /**
     * Sets the original object that contains all the data members
     * for this VbolStreamsSetup. This method is valid only for
     * sub-classes of VbolStreamsSetupImpl that have their own
     * implementation of the VbolStreamsSetupAttributes object.
     * 
     * The object passed in must be castable up to a VbolStreamsSetupAttributes.
     *  
     * @param object original A VbolStreamsSetupAttributes class object that will become the
     *                        original object for this VbolStreamsSetup.
     */
    protected void setOriginal(VboAttributesObject object) 
    { 
        original = (VbolStreamsSetupAttributes) object; 
    }

    /**
     * Returns the tie'd implementation class name for this VbolStreamsSetup.
     * This is necessary to support the inheritance features of VBO.
     * 
     * @return Returns the tie class as a VBO object
     */
    public VboObject getTieObject() 
    { 
        return new _tie_VbolStreamsSetup(this);
    }

    /**
     * Returns a VboObjectImpl object given a VBO object.
     * The VBO object is the tie class implementation for 
     * this VBO class.  This is necessary to support the
     * inheritance features of VBO.
     * 
     * @param object A VBO tie object implementation of this class.
     * @return Returns the VBO object implementation of this object.
     */
    protected VboObjectImpl getImplObject(VboObject object)
    {
        // Cast up to the tie object implementation, then get the 
        // VBO object implementation (ie. the delegate object).
        // This will need to be updated by a VBO programmer if the
        // tie class implementation is changed and generates a
        // different calling sequence for the _delegate method.
        return (VboObjectImpl) ((_tie_VbolStreamsSetup)object)._delegate();
    }

    /**
     * Validate the VbolStreamsSetup object's data members before it is inserted
     * into or updated in the database.  Since the VbolStreamsSetup object data members
     * are essentially read-only, this method always succeeds.
     * 
     * @exception VboValidateException
     */
    protected void validate() throws VboValidateException
    {
        // Validate the VbolStreamsSetup data members.
        // The data members have been validated on the way in.
        // This method call does not do anything.
    }


    /**
     * Perform SQL on the data members for the VbolStreamsSetup object. VbolStreamsSetup's
     * data members are essentially read-only, so this does nothing.
     * 
     * @param operation An integer representing the SQL operation to perform
     * 
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     * @exception VboInsufficientInitException
     */
    protected void doSQL(short operation) throws VdbSQLException, 
                                                 VdbLostConnectionException,
                                                 VboInsufficientInitException
    {
    }

    /**
     * Create the VbolStreamsSetup from the data source.
     * 
     * @param mode Creation mode (create(), update() etc.)
     * 
     * @exception  VboInitFailureException Exception thrown when the initialization 
     *                                     process fails.
     */
    protected void initFromDataSource(int mode) throws VboInitFailureException
    {   
   }

    /**
     * Remove the VbolStreamsSetup from the data source.
     * 
     * @exception VboDataSourceUpdateException
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    }


    /**
     * Not used by this object.
     * 
     * @param rules A Vector of rule objects.
     */
    protected void setRuleObjectsToCurrent(Vector rules)
    {
    }

    /**
     * Not used by this object.
     * 
     * @param statement vdbStatement object
     * 
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     */
    protected void setBindParameters(VdbStatement statement)
        throws VdbSQLException, VdbLostConnectionException
    {
    }
 
    /**
     * Not used by this object.
     * 
     * @return Vector           always null
     * 
     * @exception VboInsufficientInitException thrown for an insufficient Initialization
     */
    protected Vector getCurrentRulesForObjects () throws VboInsufficientInitException
    {
        return null;
    }

  
    /**
     * Not used by this object.
     * 
     * @return Vector           always null
     * 
     * @exception  VboInsufficientInitException thrown for an insufficient Initialization
     */
    protected Vector getOriginalRulesForObjects () throws VboInsufficientInitException
    {
        return null;
    }
    
    /**
     * Returns the current database's service name.  
     * @return current database's service name.
     */
    public String getCurrentDatabaseServiceName()
    {
        if (current.m_currSite.serviceName == null)
        {
            try
            {
                initializeGeneral();
            }
            catch(VboInitFailureException vife)
            {
                 VxxtTRACE.out("VbolStreamsSetupImpl.java: " +
                            "getCurrentDatabaseServiceName(): " + 
                             "VboInitFailureException: " +
                             vife.reason);
            }
        }
        return current.m_currSite.serviceName;
    }
    
    /**
     * Returns the user name this GUI was started with.  
     * @return user name.
     */
    public String getCurrentUser()
    {
        return getSession().getUsername();
    }

    /**
     * Returns the current database's streams administrator.  
     * @return current database's streams administrator.
     */
    public String getCurrentDatabaseStreamsAdmin()
    {
        if (current.m_currSite.serviceName == null)
        {
            current.m_currSite.strmadmin = getSession().getUsername();
        }
        return current.m_currSite.strmadmin;
    }

    /**
     * Returns true if current user has streams admin +, false otherwise.
     * @param  dbServiceName  database service name.
     * @param  userName       current user name.
     * @return true if current user has streams admin +, false otherwise.
     */
    public boolean isTrueStreamsAdmin(String dbServiceName, String userName)
    {
        SiteAttributes site = getSite(dbServiceName);
        
        if ( (userName == null) ||
             (userName.length() == 0) ||
             (userName.equals("SYSTEM")) ||
             (userName.equals("SYS")) )
        {
          return false;
        }
        
        boolean bRet = false;
        try
        {
            if (site.dbType == DatabaseType.SOURCE)
                bRet = m_bCurrSessStrmadm;
            else  // Destination
            {
                VdbCORBASession destSess = current.m_destSite.session;
                String strAdminAtDest = current.m_destSite.strmadmin;
                bRet = hasStreamsPrivileges(strAdminAtDest, destSess);
            }
        }
        catch(Exception e)
        {
        }
        
        return bRet;
    }
 
    /**
     * Sets the destination database's service name.  
     * @param serviceName the destination database's service name.
     */
    public void setDestinationDatabaseServiceName(String serviceName)
    {
        if (current.m_destSite.serviceName == null || 
            !current.m_destSite.serviceName.equals(serviceName))
        {
            // close the sessions of the previous destination site
            closeSession(current.m_destSite);
            closeSession(current.m_destSite, UserType.DBA);
            closeSession(current.m_destSite, UserType.STREAMS_ADMIN);
        
            current.m_destSite.serviceName = serviceName;
            current.m_destSite.globalName = null;
            current.m_destSite.strmadminStatus = null;
            current.m_destSite.dblink = null;
            current.m_destSite.session = null;
            current.m_destSite.bStreamQueueExist = false;
            
            current.m_currSite.dblink = new DBLink();
            current.m_currSite.dblink.owner = getSession().getUsername();
            current.m_currSite.dblink.destDBServiceName = serviceName;
        }
    }

    
    /**
     * Returns the destination database's service name.  
     * @return the destination database's service name.
     */
    public String getDestinationDatabaseServiceName() throws VboInsufficientInitException
    {  
        if (current.m_destSite.serviceName == null)
        {
            throw new VboInsufficientInitException();
        }
        return current.m_destSite.serviceName;
    }
    
    /**
     * Returns the banner text of the destination database.
     * 
     * @return the banner text, or an empty string if there is no destination session
     * @throws oracle.sysman.vdb.VdbLostConnectionException
     * @throws oracle.sysman.vdb.VdbSQLException
     */
    public String getDestinationDatabaseBanner()
        throws VdbLostConnectionException, VdbSQLException
    {
        String strBanner = "";

        if (current.m_destSite != null && current.m_destSite.session != null)
        {
            strBanner = current.m_destSite.session.getDatabaseBannerText();
        }

        return strBanner;
    }
    
    /**
     * Returns DB link of a database.  
     * @param  serviceName database's service name.
     * @return DBLink object for the given service name 
     */
    public DBLink getDBLink(String serviceName) throws VboInsufficientInitException
    {  
        SiteAttributes site = getSite(serviceName);
        
        if (site.serviceName == null)
        {
            throw new VboInsufficientInitException();
        }
  
        return site.dblink;
    }
    
    /**
     * Configure the current session user name for a given database.  
     * @param serviceName     the service name.
     * @param type        dba or streams administrator.
     * @param name        the user name.
     */
    public void setUserName(String serviceName, UserType type, String name)
    {
        SiteAttributes site = getSite(serviceName);
        if (site != null)
        {
            if (type == UserType.DBA)
            {
                site.dbaUser = name;
                if (site.dbType == DatabaseType.SOURCE)
                    m_bCurrSessDba = false;
            }
            else
            {
                site.strmadmin = name;
                if (site.dblink != null) 
                { 
                    site.dblink.owner = name;
                    site.dblink.dblinkStatus = null;
                    site.dblink.bDropped = false;
                }
            }
        }
    }
    
    /**
     * Configure the current session user's password for a given database.  
     * @param serviceName     the service name.
     * @param type        dba or streams administrator.
     * @param passwd    the password.
     */
    public void setPassword(String serviceName, UserType type, String passwd)
    {
        SiteAttributes site = getSite(serviceName);
        if (site != null)
        {
            if (type == UserType.DBA)
                site.dbaUserPasswd = passwd;
            else
                site.strmadminPasswd = passwd;
        }
    }
    
    /**
     * Check if can connect as the current session user for a given database.  
     * @param dbServiceName   the service name.
     * @param type        dba or streams administrator.
     * @return true if successful in connecting , false otherwise.
     */
    public boolean canConnect(String dbServiceName, UserType type)
        throws VdbSQLException, VdbLostConnectionException
    {
        SiteAttributes site = getSite(dbServiceName);
        closeSession(site, type);
        
        String userName;
        String passwd;
        String role;
        if (type == UserType.DBA)
        {
            userName = site.dbaUser;
            passwd = site.dbaUserPasswd;
            role = "SYSDBA";
        }
        else
        {
              userName = site.strmadmin;
              passwd = site.strmadminPasswd;
              role = "NORMAL";
        }
        
        if (site.dbType == DatabaseType.SOURCE && 
            userName.equals(getCurrentUser()))
        {
              if (type == UserType.DBA)
                  m_bCurrSessDba = true;
            
              return true;
        }

        VxxTargetCredentials targetCreds = new VxxTargetCredentials(userName, passwd,
                                            dbServiceName, role,
                                            Locale.getDefault().toString());

        VdbAutoCommitSession sess = getPrivateSession(targetCreds);

        if (sess == null)
            return false;

        setSession(site, type, sess);
        site.session = sess.getTieObject();
        
        // get global name if the destination database global name was not set
        SiteAttributes destSite = current.m_destSite;
        if (destSite.serviceName != null && 
            destSite.serviceName.equals(dbServiceName) &&
            destSite.globalName == null)
        {
            String globalName = getGlobalName(sess);
            destSite.globalName = globalName;
            current.m_currSite.dblink.name = globalName;
            current.m_destSite.globalName = globalName;
        }

        return true;
    }
    
    /**
     * Set names and types of objects captured.
     * @param objectNames   object names.
     * @param objectType    object types.
     */
    public void setSelectedObjectsNamesAndTypes(String objectNames[], short objectType[]) throws VboInsufficientInitException
    {     
        current.m_objectsSelected = new String[objectNames.length];
        current.m_objectTypesSelected = new short[objectType.length];
        
        for (int i = 0; i < objectNames.length; i++)
        {
            current.m_objectsSelected[i] = objectNames[i];
            current.m_objectTypesSelected[i] = objectType[i];
        }
    }
    
    /**
     * Get selected database link status given current user.
     * @return database link status.
     */
    public DBLinkStatus getDBLinkStatus() throws VdbSQLException, 
                                               VdbLostConnectionException  
    {
        if (current.m_currSite.dblink == null || 
            current.m_currSite.dblink.dblinkStatus == null)
            initDBLinkStatus();
        
        return current.m_currSite.dblink.dblinkStatus;
    }

    /**
     * Set the destination site TNS descriptor.
     * @param dbServiceName           database service name.
     * @param tnsDescriptor      TNS descriptor.
     */
    public void setTnsDescriptor(String dbServiceName, String tnsDescriptor)
    {
        current.m_currSite.dblink.tnsDescriptor = tnsDescriptor;
    }

    /**
     * Clears the previously stored DBA user name and password for the given database
     *
     * @param  dbServiceName  the service name of database login
     */
    public void clearDBAUserNamePasswd(String dbServiceName)
    {
        SiteAttributes site = getSite(dbServiceName);
        if (site.session != null && site.dbaUser != null &&
                site.dbaUser.equalsIgnoreCase(site.session.getUsername()))
        {
            closeSession(site);
        }
        site.dbaUser = null;
        site.dbaUserPasswd = null;
    }

    /**
     * Set the flag to drop the database link
     *
     * @param  bDrop  true if the database link is to be dropped
     */
    public void setDropDBLink(boolean bDrop)
    {
        if (current.m_currSite.dblink != null)
            current.m_currSite.dblink.bDropped = bDrop;
    }
    
    /**
     * Returns information about the data objects that will be created by capture, propagation, and apply
     * in this classification rule.
     * @return summary information about this capture, propagation, and apply
     */
    public String getSummaryInfo() throws VdbSQLException, 
                                          VdbLostConnectionException,
                                          VboInsufficientInitException 
    {
        if (current.m_currSite == null || 
            current.m_destSite == null || 
            current.m_currSite.dblink == null ||
            current.m_destSite.session == null)
        {
            throw new VboInsufficientInitException();
        }
        
        VdbCORBASession destSess = current.m_destSite.session;
        
        SiteAttributes sourceSite = current.m_currSite;
        SiteAttributes destSite = current.m_destSite;
        
        StringBuffer info = new StringBuffer();
        String newline = m_newLine + m_newLine;
        
        info.append(s_msgBundle.getMessage("4013", false)); 
        info.append(": " + sourceSite.serviceName + "\n");
        info.append(s_msgBundle.getMessage("4014", false)); 
        info.append(": " + destSite.serviceName + "\n");  
        
        info.append("\n1. " + s_msgBundle.getMessage("4015", false) + "\n");

        // streams administrator
        Object[] args = new Object[3];
        boolean bUserExist = isStrmadminExist(destSite.strmadmin, destSess);
        if (! bUserExist)
        {
            m_destOpsNeeded.bCreateStrmadmin = true;
            args[0] = destSite.strmadmin; 
            args[1] = destSite.serviceName; 
            args[2] = destSite.dbaUser; 
            info.append("  - " + 
                        s_msgBundle.getMessage("4001", false, args));
        }

        boolean bHasPrivilege = false;        
        if (bUserExist)
        {
            bHasPrivilege = hasStreamsPrivileges(destSite.strmadmin, destSess);
        }
        
        if (!bHasPrivilege && destSite.dbaUser != null)
        {
            m_destOpsNeeded.bGrantPrivileges = true;
            args = new Object[1];
            args[0] = destSite.strmadmin; 
            info.append("  - " + s_msgBundle.getMessage("4002", false, args));
        }
      
        // supplemental logging
        VdbCORBASession sourceSess = getSession().getTieObject();
        if (m_currOpsNeeded.bTurnOnSupplementalLogging ||
            m_destOpsNeeded.bTurnOnSupplementalLogging)
        {
            info.append("  - " + 
                        s_msgBundle.getMessage("4022", false) + '\n');
        }

        // logminer tablespace
        if (m_currOpsNeeded.bCreateLogMinerTS ||
            m_destOpsNeeded.bCreateLogMinerTS)
        {
            info.append("  - " + 
                        s_msgBundle.getMessage("4023", false) + '\n');
        }
        
        // streams administrator
        bUserExist = isStrmadminExist(sourceSite.strmadmin, sourceSess);
        if (!bUserExist)
        {
            m_currOpsNeeded.bCreateStrmadmin = true;
            args = new Object[3];
            args[0] = sourceSite.strmadmin; 
            args[1] = sourceSite.serviceName; 
            args[2] = sourceSite.dbaUser; 
            info.append("  - " + 
                        s_msgBundle.getMessage("4000", false, args));
        }
        
        bHasPrivilege = false;        
        if (bUserExist)
        {
            bHasPrivilege = hasStreamsPrivileges(sourceSite.strmadmin, sourceSess);
        }
        
        if (!bHasPrivilege &&
            sourceSite.dbaUser != null)
        {
            m_currOpsNeeded.bGrantPrivileges = true;
            args = new Object[1];
            args[0] = sourceSite.strmadmin; 
            info.append("  - " + s_msgBundle.getMessage("4018", false, args));
        }
        
        // database link
        if (sourceSite.dblink.dblinkStatus == DBLinkStatus.NOT_EXIST ||
            ((sourceSite.dblink.dblinkStatus == DBLinkStatus.WRONG_DESTINATION ||
              sourceSite.dblink.dblinkStatus == DBLinkStatus.INACTIVE) && 
             sourceSite.dblink.bDropped))
        {
            args = new Object[1];
            args[0] = sourceSite.dblink.name;

            if (sourceSite.dblink.dblinkStatus == DBLinkStatus.NOT_EXIST)
            {
                m_currOpsNeeded.bCreateDBLink = true;
                info.append("  - " + 
                            s_msgBundle.getMessage("4004", false, args));
            }
            else
            {
                m_currOpsNeeded.bDropDBLink = true;
                info.append("  - " + 
                            s_msgBundle.getMessage("4005", false, args));                
            }
        }
        
        // destination streams queue
        if (! isStreamsQueueExisting(destSess, destSite.strmadmin))
        {
            m_destOpsNeeded.bCreateQueue = true;
            args = new Object[1];
            args[0] = STREAMS_QUEUE_NAME; 
            info.append("  - " + 
                        s_msgBundle.getMessage("4003", false, args));
        }

        // source streams queue
        if (! isStreamsQueueExisting(sourceSess, sourceSite.strmadmin))
        {
            m_currOpsNeeded.bCreateQueue = true;
            args = new Object[1];
            args[0] = STREAMS_QUEUE_NAME; 
            info.append("  - " + 
                        s_msgBundle.getMessage("4019", false, args));
        }
        
        // init source and destination operations needed
        getObjects(current.m_objectsSelected,
                   current.m_objectTypesSelected, 
                   m_currOpsNeeded);
        m_destOpsNeeded.bDBObjectSelected = m_currOpsNeeded.bDBObjectSelected;
        m_destOpsNeeded.schemaObjectsSelected = m_currOpsNeeded.schemaObjectsSelected;
        m_destOpsNeeded.tableObjectsSelected = m_currOpsNeeded.tableObjectsSelected;
                        
        // database rule
        if (m_currOpsNeeded.bDBObjectSelected)
        {
            info.append("  - " + 
                        s_msgBundle.getMessage("4006", false));
        }
        
        // schema rule
        if (m_currOpsNeeded.schemaObjectsSelected != null &&
            m_currOpsNeeded.schemaObjectsSelected.length > 0)
        {
            info.append("  - ");
            info.append(s_msgBundle.getMessage("4007", false));
            info.append("    ");
            info.append(getStringForObjects(m_currOpsNeeded.schemaObjectsSelected));
            info.append("\n");
        }
        
        // table rule
        if (m_currOpsNeeded.tableObjectsSelected != null &&
            m_currOpsNeeded.tableObjectsSelected.length > 0)
        {
            info.append("  - ");
            info.append(s_msgBundle.getMessage("4008", false));
            info.append("    ");
            info.append(getStringForObjects(m_currOpsNeeded.tableObjectsSelected));
            info.append("\n");
        }
        
        info.append("\n2. " + s_msgBundle.getMessage("4016", false) + "\n");
        info.append("  - ");
        info.append(s_msgBundle.getMessage("4009", false));
        info.append("  - ");
        info.append(s_msgBundle.getMessage("4020", false));
        info.append("\n");
        
        info.append("3. " + s_msgBundle.getMessage("4017", false) + "\n");
        info.append("  - ");
        info.append(s_msgBundle.getMessage("4010", false));
        info.append("  - ");
        info.append(s_msgBundle.getMessage("4021", false));
        info.append("\n");
        
        return info.toString();
    }
   
    /**
     * Returns setup statements  needed to be performed on source and destination databases for capture,
     * propagation , and apply rules in this model.
     * @return SQL statements
     */
    public String getSetupSQLs()  throws VboInsufficientInitException 
    {
        StringBuffer sqls = new StringBuffer();
        
        // destination database
        VdbCORBASession destSess = current.m_destSite.session;
        SiteAttributes sourceSite = current.m_currSite;
        SiteAttributes destSite = current.m_destSite;
        
        Object[] args = new Object[2];
        String strUserName = current.m_destSite.strmadmin;
        args[0] = current.m_destSite.dbaUser; 
        args[1] = current.m_destSite.serviceName;
        
        addComment(sqls, "The following sections set up streams at the destination database");
        
        if (m_destOpsNeeded.bCreateStrmadmin || m_destOpsNeeded.bGrantPrivileges)
        {
            sqls.append("ACCEPT " + DEST_DBA_PASSWD +
                           " PROMPT '" +  s_msgBundle.getMessage("4012", false, args) + 
                           " : ' HIDE");
            sqls.append(m_newLine);
        }
        
        args[0] = strUserName;
        sqls.append("ACCEPT " + DEST_STRMADMIN_PASSWD +
                       " PROMPT '" +  s_msgBundle.getMessage("4012", false, args) + 
                       " : ' HIDE");
        sqls.append(m_newLine);
        
        sqls.append(getSetupSQLs(current.m_destSite.serviceName, m_destOpsNeeded, 
                                 current.m_destSite.serviceName));
                
        // source database
        args = new Object[2];
        strUserName = current.m_currSite.strmadmin;
        args[0] = current.m_currSite.dbaUser; 
        args[1] = current.m_currSite.serviceName;
        
        addComment(sqls, "The following sections set up streams at the source database");
        
        if (m_currOpsNeeded.bCreateStrmadmin || m_currOpsNeeded.bGrantPrivileges)
        {
            sqls.append("ACCEPT " + SOURCE_DBA_PASSWD +
                           " PROMPT '" +  s_msgBundle.getMessage("4011", false, args) + 
                           " : ' HIDE");
            sqls.append(m_newLine);
        }
        
        args[0] = strUserName;
        sqls.append("ACCEPT " + SOURCE_STRMADMIN_PASSWD +
                       " PROMPT '" +  s_msgBundle.getMessage("4011", false, args) + 
                       " : ' HIDE");
        sqls.append(m_newLine);
        
        // source database
        sqls.append(getSetupSQLs(current.m_currSite.serviceName, m_currOpsNeeded, null));

        return sqls.toString();
    }

    /**
     * Returns Export/Import commands needed for instantiation of the destination
     * database in this model.
     * @return  data pump commands
     */
    public String getExportImportCommands() throws VboInsufficientInitException 
    {
        String strExportImport = "";
        SiteAttributes sourceSite = current.m_currSite;
        SiteAttributes destSite = current.m_destSite;

        // export FULL
        strExportImport += getExportFull(sourceSite.serviceName);

        // export Schemas
        strExportImport += getExportSchemas(sourceSite.serviceName);
        
        // export Tables
        strExportImport += getExportTables(sourceSite.serviceName) + 
                            m_newLine;
        
        // import FULL
        strExportImport += getImportFull(destSite.serviceName);
        
        // import schemas
        strExportImport += getImportSchemas(destSite.serviceName);
        
        // import tables
        strExportImport += getImportTables(destSite.serviceName) +
                            m_newLine;
        
        return strExportImport;
    }

    /**
     * Returns start apply commands needed for instantiation of the destination
     * database in this model.
     * @return  start apply commands
     */
    public String getStartupSQLs() throws VboInsufficientInitException 
    {
        int step = 0;
        StringBuffer startupSQL = new StringBuffer();
        
        // destination database
        VdbCORBASession destSess = current.m_destSite.session;
        SiteAttributes sourceSite = current.m_currSite;
        SiteAttributes destSite = current.m_destSite;
        
        // Prompt for the password and connect to the destination database
        Object[] args = new Object[2];
        String strUserName = current.m_destSite.strmadmin;
        args[0] = current.m_destSite.strmadmin;
        args[1] = current.m_destSite.serviceName;
        
        startupSQL.append("ACCEPT " + DEST_STRMADMIN_PASSWD +
                            " PROMPT '" +  s_msgBundle.getMessage("4012", false, args) + 
                            " : ' HIDE");
        startupSQL.append(m_newLine);
        startupSQL.append(getDBConnectInfo(destSite.serviceName, UserType.STREAMS_ADMIN));
        
        addComment(startupSQL, "Start apply process at the destination database");
        
        // Apply
        startupSQL.append(getStartApplySQL(destSite.serviceName, true));
        startupSQL.append(m_newLine);
        
        // source database
        args = new Object[2];
        strUserName = current.m_currSite.strmadmin;
        args[0] = current.m_currSite.strmadmin;
        args[1] = current.m_currSite.serviceName; 
        
        startupSQL.append("ACCEPT " + SOURCE_STRMADMIN_PASSWD +
                         " PROMPT '" +  s_msgBundle.getMessage("4011", false, args) + 
                         " : ' HIDE");
        startupSQL.append(m_newLine);
        
        // Make sure we are connected to the source database
        startupSQL.append(getDBConnectInfo(sourceSite.serviceName, UserType.STREAMS_ADMIN));
        
        // Capture
        startupSQL.append(getStartCaptureSQL(sourceSite.serviceName, true));
        startupSQL.append(m_newLine);
        
        return startupSQL.toString();
    }
   
    /**
     * Returns the operations needed at the given site.
     */
    public SetupOperationsNeeded getSetupOperationsNeeded(String site)
            throws VboInsufficientInitException
    {
        if(current.m_currSite.serviceName.equals(site))
        {
            if (m_currOpsNeeded == null)
              throw new VboInsufficientInitException();
            
            // make sure object lists are not null
            if (m_currOpsNeeded.schemaObjectsSelected == null)
                m_currOpsNeeded.schemaObjectsSelected = new String[0];
            if (m_currOpsNeeded.tableObjectsSelected == null)
                m_currOpsNeeded.tableObjectsSelected = new String[0];
            
            return m_currOpsNeeded;
        }
        else
        {
            if (m_destOpsNeeded == null)
                throw new VboInsufficientInitException();
            
            // make sure object lists are not null
            if (m_destOpsNeeded.schemaObjectsSelected == null)
                m_destOpsNeeded.schemaObjectsSelected = new String[0];
            if (m_destOpsNeeded.tableObjectsSelected == null)
                m_destOpsNeeded.tableObjectsSelected = new String[0];
            
            return m_destOpsNeeded;
        }
    }
    
    /**
     * Returns the export input file data.
     */
    public String[] getExportInputFileData()  throws VboInsufficientInitException 
    {
        if (m_exportObj == null)
          throw new VboInsufficientInitException();
      
        return m_exportObj.getInputFileData();
    }

    /**
     * Returns the export job's parameters, as the one item of the array the wizard reads.
     */
    public String[] getExportParameters()  throws VboInsufficientInitException 
    {
        if (m_exportObj == null)
          throw new VboInsufficientInitException();
     
        return new String[] { m_exportObj.getParameters() };
    }

    public String[] getExportCredentials()
    {
        String[] cred = new String[3];
        cred[0] = current.m_currSite.strmadmin;
        cred[1] = current.m_currSite.strmadminPasswd;
        cred[2] = "NORMAL";
        return cred;
    }

    /**
     * Returns the import input file data.
     */
    public String[] getImportInputFileData()  throws VboInsufficientInitException 
    {
        if (m_importObj == null)
          throw new VboInsufficientInitException();
      
        return m_importObj.getInputFileData();
    }

    /**
     * Returns the import job's parameters, as the one item of the array the wizard reads.
     */
    public String[] getImportParameters()  throws VboInsufficientInitException 
    {
        if (m_importObj == null)
          throw new VboInsufficientInitException();
      
        return new String[] { m_importObj.getParameters() };
    }

    /**
     * Returns the import credentials.
     */
    public String[] getImportCredentials() throws VdbLostConnectionException, VdbSQLException
    {
        String[] cred = new String[3];
        cred[0] = current.m_destSite.strmadmin;
        cred[1] = current.m_destSite.strmadminPasswd;
        cred[2] = "NORMAL";
        return cred;
    }

    /**
     * Returns the default export/import job name.
     */
    public String getJobName()  throws VboInsufficientInitException 
    {
        if (m_exportObj == null)
          throw new VboInsufficientInitException();
      
        return m_exportObj.getJobName();
    }

    /**
     * Turn on supplemental logging at a database.
     * @param strDB      database service name to turn on supplemental logging.
     */
    public void turnOnSupplementalLogging(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = m_sqlList.getSQLItem("TurnOnSupplementalLogging").getStatement();
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.DBA), sql);
    }

    /**
     * Switch log file at a database.
     * @param strDB      database service name to switch log.
     */
    public void switchLogFile(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = m_sqlList.getSQLItem("SwitchLogging").getStatement();
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.DBA), sql);
    }

    /**
     * Create logminer tablespace at a database.
     * @param strDB      database service name to create logminer tablespace.
     */
    public void createLogMinerTS(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        // update parameter list
        VdbParamList vpl = new VdbParamList();
        vpl.addItem("logmnrts_" + strDB + ".dbf");
        String sql = m_sqlList.getSQLItem("CreateLogMinerTS").doSubs(vpl);
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.DBA), sql);
    }

    /**
     * Set logminer tablespace at a database.
     * @param strDB      database service name to set logminer tablespace.
     */
    public void setLogMinerTS(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = m_sqlList.getSQLItem("SetLogMinerTS").getStatement();
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.DBA), sql);
    }

    /**
     * Create streams administrator at a database.
     * @param strDB      database service name to create streams administrator.
     */
    public void createStreamsAdmin(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = getCreateStrmadminSQL(strDB);
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.DBA), sql);
    }
    
    /**
     * Grant privileges at a database.
     * @param strDB      database service name to grant privileges.
     */
    public void grantPrivileges(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {    
        // execute statement
        Vector statements = getGrantStrmadminPrivsSQLs(strDB, false);
        int size = statements.size();
        VdbAutoCommitSession sess = getSQLSession(strDB, UserType.DBA);
        for (int i=0; i < size; i++)
            executeDDL(sess, (String)statements.elementAt(i));
    }
    
    /**
     * Drop database link at a database.
     * @param strDB      database service name to drop database link.
     */
    public void dropDBLink(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {  
        String sql = getDropDBLinkSQL(strDB, false);
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.STREAMS_ADMIN), sql);
    }

    /**
     * Creates database link at a database.
     * @param strDB      database service name to create database link.
     */
    public void createDBLink(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = getCreateDBLinkSQL(current.m_currSite.serviceName, 
                                         current.m_destSite.serviceName, 
                                         false);
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.STREAMS_ADMIN), sql);
    }
    
    /**
     * Set up streams queue at a database.
     * @param strDB      database service name to set up streams queue.
     */
    public void setupStreamsQueue(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {  
         String sql = getSetupStreamQueueSQL(strDB, false);
        
        // execute statement
        executeDDL(getSQLSession(strDB, UserType.STREAMS_ADMIN), sql);
    }
    
    /**
     * Define all objects to be applied at a database.
     * @param strDestSite      database service name to define apply objects.
     */
    public void defineAppliedObjects(String strDestSite)
        throws VdbSQLException, VdbLostConnectionException
    {  
        executeObjectRules(strDestSite, APPLY_RULE);
    }
 
    /**
     * Define all objects to be propagated from source to destination database.
     * @param strDestSite      destination database service name.
     */
    public void definePropagatingObjects(String strDestSite)
        throws VdbSQLException, VdbLostConnectionException
    {  
        executeObjectRules(strDestSite, PROPAGATION_RULE);
    }

    /**
     * Define all objects to be captured at a source site.
     * @param strSourceSite      source database service name to capture objects.
     */
    public void defineCapturedObjects(String strSourceSite)
        throws VdbSQLException, VdbLostConnectionException
    {  
        executeObjectRules(strSourceSite, CAPTURE_RULE);
    }
 
    /** 
     * Instantiate the destination database.
     */
    public void instantiateDestDB()
        throws VdbSQLException, VdbLostConnectionException
    {  
        m_exportObj = new VbonExportImpl();
    }
   
    /**
     * Create the TCL script to export the data to a dump file, as well as
     * the parameter file needed to execute export at the operation system prompt.
     *
     * @return the generated export scripts, one per selected object kind
     */
    public String[] getExportTCLScripts() throws VboInsufficientInitException,
                                                 VboValidateException,
                                                 VboInitFailureException 
    {
        int actArrSize = 0;
        
        if (m_currOpsNeeded.bDBObjectSelected)
            actArrSize = 1;
        else
        {
           if (m_currOpsNeeded.schemaObjectsSelected != null &&
               m_currOpsNeeded.schemaObjectsSelected.length > 0)
           actArrSize++;
           if (m_currOpsNeeded.tableObjectsSelected != null &&
               m_currOpsNeeded.tableObjectsSelected.length > 0)
           actArrSize++;
        }

        String allScripts[] = new String[actArrSize];
        
        // create data pump object 
        m_exportObj = new VbonExportImpl();

        // set necessary properties
        m_exportObj.init(1);
        m_exportObj.setDBServer(getDBServer());
        m_exportObj.initCreating(getLocale(), getSession());

        // Get unique job name 
        String strJobName = "Export_"+getCurrentDatabaseServiceName()+"_to_"+getDestinationDatabaseServiceName();
        m_exportObj.setUniqueJobName(strJobName);
        m_exportObj.setGrants(true);            // Export Grants
        m_exportObj.setRows(current.m_currSite.bCopyData); // export the data for instantiation
        m_exportObj.setSMPIgnore(true);         // Ignore
        m_exportObj.setObjectConsistent(true);  // Preserve Consistency

        // One script for the whole database, otherwise one script each
        // for the selected schemas and the selected tables
        if (m_currOpsNeeded.bDBObjectSelected)
        {
           m_exportObj.setFullDatabaseExport(true);    // export FULL DATABASE

           // Set the file and log file names
           setExportFileAndLogNames(EXPORT_DATABASE, true);

           // Generate a tcl script which performs the requested operation
           m_exportObj.generateTCLScript();
           m_exportObj.generateParameterCmdFile();
           allScripts[0] = m_exportObj.getScript();
        }
        else
        {
           int iIdx = 0;
           int iIdx2 = 0;
           if (m_currOpsNeeded.schemaObjectsSelected != null &&
               m_currOpsNeeded.schemaObjectsSelected.length > 0)
           {
              // export SCHEMAS
              m_exportObj.setExportType("USER");
              String selSchemas = "";
              for (iIdx2 = 0; iIdx2 < m_currOpsNeeded.schemaObjectsSelected.length; iIdx2++)
              {
                 // strip the surrounding quotes
                 selSchemas += m_currOpsNeeded.schemaObjectsSelected[iIdx2].substring(1, m_currOpsNeeded.schemaObjectsSelected[iIdx2].length()-1);
                 if (iIdx2 < m_currOpsNeeded.schemaObjectsSelected.length-1)
                    selSchemas += "," ;
              }
              
              m_exportObj.setOwner(selSchemas);

              // Set the file and log file names
              setExportFileAndLogNames(EXPORT_SCHEMAS, true);

              // Generate a tcl script which performs the requested operation
              m_exportObj.generateTCLScript();
              m_exportObj.generateParameterCmdFile();
              allScripts[iIdx++] = m_exportObj.getScript();
           }
           if (m_currOpsNeeded.tableObjectsSelected != null &&
               m_currOpsNeeded.tableObjectsSelected.length > 0)
           {
              // export TABLES
              m_exportObj.setExportType("TABLE");
              String selTables = "(";
              for (iIdx2 = 0; iIdx2 < m_currOpsNeeded.tableObjectsSelected.length; iIdx2++)
              {
                 if (iIdx2 != 0)
                     selTables += ",\n";

                 // turn "OWNER"."TABLE" into "OWNER.TABLE"
                 int iIdx1 = m_currOpsNeeded.tableObjectsSelected[iIdx2].indexOf(".");
                 selTables += m_currOpsNeeded.tableObjectsSelected[iIdx2].substring(0, iIdx1-1) + "." +
                              m_currOpsNeeded.tableObjectsSelected[iIdx2].substring(iIdx1+2);
              }

              selTables += ")";
              VxxtTRACE.out("--> selTables=" + selTables);
              m_exportObj.setTables(selTables);

              // Set the file and log file names
              setExportFileAndLogNames(EXPORT_TABLES, true);

              // Generate a tcl script which performs the requested operation
              m_exportObj.generateTCLScript();
              m_exportObj.generateParameterCmdFile();
              allScripts[iIdx] = m_exportObj.getScript();
           }
        }

        return allScripts;
    }

    /**
     * Create the TCL script to import the data from the Dump File to a destination,
     * as well as the parameter file needed to execute Import at the operation system prompt.
     * 
     * @return the generated import scripts, one per selected object kind
     */
    public String[] getImportTCLScripts() throws VboInsufficientInitException,
                                                 VboValidateException,
                                                 VboInitFailureException
    {
        int actArrSize = 0;
        
        if (m_destOpsNeeded.bDBObjectSelected)
            actArrSize = 1;
        else
        {
           if (m_destOpsNeeded.schemaObjectsSelected != null &&
               m_destOpsNeeded.schemaObjectsSelected.length > 0)
           actArrSize++;
           if (m_destOpsNeeded.tableObjectsSelected != null &&
               m_destOpsNeeded.tableObjectsSelected.length > 0)
           actArrSize++;
        }

        String allScripts[] = new String[actArrSize];
        
        // create data pump object 
        m_importObj = new VbonImportImpl();

        // set necessary properties
        m_importObj.setDBServer(getDBServer());
        m_importObj.initCreating(getLocale(), getSession());
        
        m_importObj.setGrants(true);                                // Import Grants
        m_importObj.setRows(current.m_destSite.bCopyData);          // Import Rows
        m_importObj.setFullImport(true);                            // Full Database Import
        m_importObj.setIgnore(true);                                // Ignore Create Errors
        m_importObj.setSMPIgnore(true);                             // Ignore SMP
        m_importObj.setStreamsConfiguration(false);
        m_importObj.setStreamsInstantiation(true);

        // One script for the whole database, otherwise one script each
        // for the selected schemas and the selected tables
        if (m_destOpsNeeded.bDBObjectSelected)
        {
            // Set the file and log file names
            setExportFileAndLogNames(EXPORT_DATABASE, false);

            // Generate a tcl script which performs the requested operation
            m_importObj.generateTCLScript();
            m_importObj.generateParameterCmdFile();
            allScripts[0] = m_importObj.getScript();
        }
        else
        {
           int iIdx = 0;
           int iIdx2 = 0;
           if (m_destOpsNeeded.schemaObjectsSelected != null &&
               m_destOpsNeeded.schemaObjectsSelected.length > 0)
           {
              String selSchemas = "";
              // import SCHEMAS
              for (iIdx2 = 0; iIdx2 < m_destOpsNeeded.schemaObjectsSelected.length; iIdx2++)
              {
                 selSchemas += m_destOpsNeeded.schemaObjectsSelected[iIdx2];
                 if (iIdx2 < m_destOpsNeeded.schemaObjectsSelected.length-1)
                    selSchemas += "," ;
              }
              m_importObj.setFromUser(selSchemas);
              m_importObj.setToUser("");  // Empty for schemas

              // Set the file and log file names
              setExportFileAndLogNames(EXPORT_SCHEMAS, false);

              // Generate a tcl script which performs the requested operation
              m_importObj.generateTCLScript();
              m_importObj.generateParameterCmdFile();
              allScripts[iIdx++] = m_importObj.getScript();
           }
           if (m_destOpsNeeded.tableObjectsSelected != null &&
               m_destOpsNeeded.tableObjectsSelected.length > 0)
           {
              // import TABLES
              String selSchemas = "(";
              for (iIdx2 = 0; iIdx2 < m_destOpsNeeded.tableObjectsSelected.length; iIdx2++)
              {
                 if (iIdx2 != 0)
                     selSchemas += ",\n";
                 selSchemas += m_destOpsNeeded.tableObjectsSelected[iIdx2];
                 
              }
              selSchemas += ")";

              String usreList = getFromUserList(m_destOpsNeeded.tableObjectsSelected);
              m_importObj.setFromUser(usreList);
              m_importObj.setToUser("");  // Empty for schemas

              usreList = getTableList(m_destOpsNeeded.tableObjectsSelected);
              
              m_importObj.setTables("(" + usreList + ")");

              // Set the file and log file names
              setExportFileAndLogNames(EXPORT_TABLES, false);

              // Generate a tcl script which performs the requested operation
              m_importObj.generateTCLScript();
              m_importObj.generateParameterCmdFile();
              allScripts[iIdx] = m_importObj.getScript();
           }
        }

        modifyTNSDescriptor(allScripts);
        
        return allScripts;
    }
    
    /**
     * Start the apply process at the destination database and the capture
     * process at the source database.
     */
    public void startupStreams()
        throws VdbSQLException, VdbLostConnectionException
    {
        // start apply at destination database
        String strDestSite = current.m_destSite.serviceName;
        VdbAutoCommitSession sess = getSQLSession(strDestSite, UserType.STREAMS_ADMIN);
        String sql = getStartApplySQL(strDestSite, false);
        executeDDL(sess, sql);
        
        // start capture at source database
        String strSourceSite = current.m_currSite.serviceName;
        sess = getSQLSession(strSourceSite, UserType.STREAMS_ADMIN);
        sql = getStartCaptureSQL(strSourceSite, false);
        executeDDL(sess, sql);
    }
    
    /**
     * Sets whether existing data is copied at both sites.
     * @param bCopyData      true if we copy data.
     */
    public void setCopyExistingData(boolean bCopyData)
    {
        current.m_currSite.bCopyData = bCopyData;
        current.m_destSite.bCopyData = bCopyData;
    }

    /**
     * Sets copying definition of the objects.
     */
    public void setCopyDefinition(boolean bCopyDefinition)
    {
        current.m_currSite.bCopyDefinition = bCopyDefinition;
        current.m_destSite.bCopyDefinition = bCopyDefinition;
    }

    /**
     * Release sessions related to a given database.
     * @param strDB      the service name of database to release its sessions.
     */
    public void releaseSessions(String strDB)
    {
        SiteAttributes site = getSite(strDB);
        try
        {
            if (site.dbType == DatabaseType.SOURCE)
            {
                if (m_sourceDbaSess != null)
                    m_sourceDbaSess.close();
                if (m_sourceStrmSess != null)
                    m_sourceStrmSess.close();
                m_sourceDbaSess = null;
                m_sourceStrmSess = null;
            }
            else
            {
                if (m_destDbaSess != null)
                    m_destDbaSess.close();
                if (m_destStrmSess != null)
                    m_destStrmSess.close();
                m_destDbaSess = null;
                m_destStrmSess = null;
            }
        }
        catch (VdbSQLException e) {}
        catch (VdbLostConnectionException e) {}
    }
    
    /**
     * Release session related to a given database and user type.
     * @param strDB      the service name of database to release its sessions.
     * @param type      session type, Dba vs. Streams admin
     */
    public void releaseSession(String strDB, UserType type)
    {
        SiteAttributes site = getSite(strDB);
        try
        {
            if (site.dbType == DatabaseType.SOURCE)
            {
                if (type == UserType.DBA)
                {
                    if (m_sourceDbaSess != null)
                        m_sourceDbaSess.close();
                    m_sourceDbaSess = null;
                }
                else
                {
                    if (m_sourceStrmSess != null)
                        m_sourceStrmSess.close();
                    m_sourceStrmSess = null;
                }
            }
            else
            {
                if (type == UserType.DBA)
                {
                    if (m_destDbaSess != null)
                        m_destDbaSess.close();
                    m_destDbaSess = null;
                }
                else
                {
                    if (m_destStrmSess != null)
                        m_destStrmSess.close();
                    m_destStrmSess = null;
                }
            }
        }
        catch (VdbSQLException e) {}
        catch (VdbLostConnectionException e) {}
    }

    /**
     * Release all sessions of the source and destination databases.
     */
    public void releaseAllSessions()
    {
        try
        {
            if (m_sourceDbaSess != null)
                m_sourceDbaSess.close();
            if (m_sourceStrmSess != null)
                m_sourceStrmSess.close();
            m_sourceDbaSess = null;
            m_sourceStrmSess = null;
        }
        catch (VdbSQLException e) {}
        catch (VdbLostConnectionException e) {}
        try
        {

            if (m_destDbaSess != null)
                m_destDbaSess.close();
            if (m_destStrmSess != null)
                m_destStrmSess.close();
            m_destDbaSess = null;
            m_destStrmSess = null;
        }
        catch (VdbSQLException e) {}
        catch (VdbLostConnectionException e) {}
    }

    /**
     * Initialization method for current object data members. 
     * 
     * @exception  VboInitFailureException Exception thrown when the initialization 
     *                                      process fails
     */
    public void initializeGeneral() throws VboInitFailureException
    {
        current.m_currSite.serviceName = getSession().getService();
        current.m_currSite.strmadmin = getSession().getUsername();

        try 
        {
          m_bCurrSessStrmadm = hasStreamsPrivileges(
                            current.m_currSite.strmadmin, getSession().getTieObject());
          
          // get current database's globalname
          current.m_currSite.globalName = getGlobalName(getSession());
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbolStreamsSetupImpl.java: " +
                          "initializeGeneral(): " + 
                          "VdbSQLException: " +
                          e.reason);

            throw (new VboInitFailureException(e.oracleError,
                       vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]));
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbolStreamsSetupImpl.java: " +
                           "initializeGeneral(): " + 
                           "VdbLostConnectionException: " +
                           e.reason);

            throw (new VboInitFailureException(e.oracleError, 
                       vboMsgBundle.getMessage("1508",true)+e.reason, new String[0]));
        }
    }

    private void generateEditSQLs(Vector sqls)
    {
    }

    /**
     * Return the private VBO session.
     * @param targetCreds credentials
     *
     * @return the sesion, if login success
     */
    private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials targetCreds)
                                 throws VdbSQLException,
                                        VdbLostConnectionException
    {
        // log on with the user name quoted
        VxxTargetCredentials targetCredsWithQuotes;
        String quotedUsername = "\"" + targetCreds.username + "\"";
        targetCredsWithQuotes = new VxxTargetCredentials(
                quotedUsername,
                targetCreds.password,
                targetCreds.service,
                targetCreds.role,
                targetCreds.strLocale);

        // Log on to the database
        VdbCORBASession privSess = getDBServer().getPrivateSession(targetCredsWithQuotes);

        if (privSess == null) return null;

        return (VdbAutoCommitSession)((_tie_VdbCORBASession)privSess)._delegate();
    }

    private SiteAttributes getSite(String strService)
    {
        SiteAttributes sourceSite = current.m_currSite;
        SiteAttributes destSite = current.m_destSite;
        SiteAttributes site = null;
        
        if (sourceSite.serviceName != null && 
            sourceSite.serviceName.equals(strService))
            site = sourceSite;
        else
            site = destSite;
        
        return site;
    }

    private String getGlobalName(VdbAutoCommitSession sess)
        throws VdbSQLException
    {
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        String globalName = null;

        try
        {
           stmt = sess.createStatement(VbolStreamsSetupSQLList.sqlList.getSQLItem("GetGlobalName").getStatement());
           rs = sess.executeQuery(stmt);
           if (rs.next())
               globalName = rs.getString(1);
        }
        catch (VdbSQLException e)
        {
          throw e;
        }
        catch (VdbLostConnectionException e)
        {
          e.printStackTrace();
          rs = null;
        }
        catch (Throwable t)
        {
          // any other failure leaves the global name unset
          rs = null;
        }
        finally
        {
            rs = null;
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception e) { }
        }

        return globalName;
    }
    
    /**
     * Find the database link status.
     */
    private void initDBLinkStatus()
        throws VdbSQLException, VdbLostConnectionException
    {
        // Get destination database's global name
        String globalName = current.m_destSite.globalName;

        // check if a database link exists
        boolean bExist = isDBLinkExist(globalName, getCurrentDatabaseStreamsAdmin());

        DBLink dblink = current.m_currSite.dblink;
        if (dblink == null)
        {
            dblink = new DBLink();
            dblink.owner = getSession().getUsername();
            current.m_currSite.dblink = dblink;
        }
        if (bExist)
        {
            String dbName = getGlobalNameUsingDBLink(globalName);
      
            if (dbName == null)
                dblink.dblinkStatus = DBLinkStatus.INACTIVE;
            else if (dbName.equals(globalName))
                dblink.dblinkStatus = DBLinkStatus.ACTIVE;
            else
                dblink.dblinkStatus = DBLinkStatus.WRONG_DESTINATION;
        }
        else
        {
            dblink.dblinkStatus = DBLinkStatus.NOT_EXIST;
        }
    }

    /** 
     * Check if a database link exists.
     *
     * @param strLink the database link name.
     * @param strUser database link user.
     * 
     * @return true if the database link exists, false otherwise.
     */
    private boolean isDBLinkExist(String strLink, String strUser)
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean bExist = false;
        VdbParamList vpl = new VdbParamList();
        vpl.addItem(strLink);
        vpl.addItem(strUser);  
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        try
        {
            stmt = createStatement(m_sqlList.getSQLItem("IsDBLinkExist"), vpl);
            rs = executeQuery(stmt);
            if (rs.next()) // must be the first entry
                 bExist = true;
        }
        finally
        {
            rs = null;
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception e) { }        
        }
        
        return bExist;
    }
 
    /** 
     * Get global name using a dabase link.
     *
     * @param strLink the database link name.
     * 
     * @return global name.
     */
    private String getGlobalNameUsingDBLink(String strLink)
        throws VdbSQLException, VdbLostConnectionException
    {
        String strName = null;
        VdbParamList vpl = new VdbParamList();
        vpl.addItem(strLink);
        String sql = m_sqlList.getSQLItem("GetGlobalNameUsingDBLink").doSubs(vpl);
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        try
        {
            stmt = createStatement(m_sqlList.getSQLItem("GetGlobalNameUsingDBLink"), vpl);
            rs = executeQuery(stmt);
            if (rs.next()) // must be the first entry
            {
                strName = rs.getString(1);
            }
        }
        finally
        {
            rs = null;
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception e) { }        
        }
        
        return strName;
    }
  
    private void closeSession(SiteAttributes site)
    {
        if (site.session != null)
        {
            try
            {
                site.session.close();
            }
            catch(VdbSQLException ve)
            {
            }
            catch(VdbLostConnectionException vle)
            {
            }
        }
    }
    
    private void closeSession(SiteAttributes site, UserType type)
    {
        VdbAutoCommitSession sess;
        if (site.dbType == DatabaseType.SOURCE)
        {
            sess = (type == UserType.DBA) ? m_sourceDbaSess : m_sourceStrmSess;
        }
        else
        {
            sess = (type == UserType.DBA) ? m_destDbaSess : m_destStrmSess;
        }
        if (sess != null)
        {
            try
            {
                sess.close();
            }
            catch(VdbSQLException ve)
            {
            }
            catch(VdbLostConnectionException vle)
            {
            }
            setSession(site, type, null);
        }
    }

    /**
     * Check if supplemental logging is turned on a source database.
     * @param strDB      database service name.
     * @return true if supplemental logging is turned on, false otherwise.
     */
    public boolean isSupplementalLoggingOn(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetSupplementalLoggingInfo").getStatement();
        
        // execute statement
        boolean bStatus = false;
        VdbAutoCommitSession sess = getSession();
        SetupOperationsNeeded ops = m_currOpsNeeded;
        
        if (current.m_destSite.serviceName != null && 
            current.m_destSite.serviceName.equals(strDB))
        {
            if (m_destStrmSess != null)
              sess = m_destStrmSess;
            else
              sess = m_destDbaSess;
            ops = m_destOpsNeeded;
        }
        VdbStatement stmt = sess.createStatement(sql);
        VdbResultSet rs = sess.executeQuery(stmt);
        
        try
        {
        if (rs.next())
        {
            String strMin = rs.getString(1);
            String strPK = rs.getString(2);
            String strAll = rs.getString(3);
            
            if (strMin.equalsIgnoreCase("YES") &&
                strPK.equalsIgnoreCase("YES") &&
                strAll.equalsIgnoreCase("YES"))
            {
              bStatus = true;
              ops.bTurnOnSupplementalLogging = false;
              ops.bSwitchLogFile = false;
            }
            else
            {
              ops.bTurnOnSupplementalLogging = true;
              ops.bSwitchLogFile = true;
            }
        }
        }
        finally
        {
            closeStatement(stmt);
        }
        
        return bStatus;
    }

    /**
     * Check if logminer tablespace is set at source database.
     * @param strDB      database service name.
     * @return true if logminer tablespace is set, false otherwise.
     */
    public boolean isLogMinerTSSet(String strDB)
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetLogMinerTS").getStatement();
        
        // execute statement
        boolean bStatus = false;
        VdbAutoCommitSession sess = getSession();
        SetupOperationsNeeded ops = m_currOpsNeeded;
        if (current.m_destSite.serviceName != null && 
            current.m_destSite.serviceName.equals(strDB))
        {
            if (m_destStrmSess != null)
              sess = m_destStrmSess;
            else
              sess = m_destDbaSess;
            ops = m_destOpsNeeded;
        }
        VdbStatement stmt = sess.createStatement(sql);
        VdbResultSet rs = sess.executeQuery(stmt);
        
        try
        {
        if (rs.next())
        {
          String strTS = rs.getString(1);
          if (strTS.equalsIgnoreCase("SYSTEM"))
          {
              // Check if there are existing captures, propagations, or applies
              int cnt = 0;
              VdbStatement tmp_stmt = sess.createStatement(VbolStreamsSetupSQLList.sqlList.getSQLItem("GetCaptureCount").getStatement());
              VdbResultSet tmp_rs = sess.executeQuery(tmp_stmt);
              if (tmp_rs.next())
                cnt += tmp_rs.getInt(1);
              closeStatement(tmp_stmt);
              tmp_stmt = sess.createStatement(VbolStreamsSetupSQLList.sqlList.getSQLItem("GetPropagationCount").getStatement());
              tmp_rs = sess.executeQuery(tmp_stmt);
              if (tmp_rs.next())
                cnt += tmp_rs.getInt(1);
              closeStatement(tmp_stmt);
              tmp_stmt = sess.createStatement(VbolStreamsSetupSQLList.sqlList.getSQLItem("GetApplyCount").getStatement());
              tmp_rs = sess.executeQuery(tmp_stmt);
              if (tmp_rs.next())
                cnt += tmp_rs.getInt(1);
              closeStatement(tmp_stmt);
              if (cnt == 0)
              {
                  ops.bCreateLogMinerTS = true;
                  ops.bSetLogMinerTS = true;
                  return false;
              }
          }
          
          bStatus = true;
          ops.bCreateLogMinerTS = false;
          ops.bSetLogMinerTS = false;
        }
        else
        {
            ops.bCreateLogMinerTS = true;
            ops.bSetLogMinerTS = true;
        }
        }
        finally
        {
            closeStatement(stmt);
        }
        
        return bStatus;
    }
 
    /**
     * Check if supplemental logging is turned on at destination database.
     * @return true if supplemental logging is turned on, false otherwise.
     */
    public boolean isDestSupplementalLoggingOn()
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetSupplementalLoggingInfo").getStatement();
        
        // execute statement
        boolean bStatus = false;
        VdbAutoCommitSession sess = m_destStrmSess != null ? m_destStrmSess : m_destDbaSess;
        VdbStatement stmt = sess.createStatement(sql);
        VdbResultSet rs = sess.executeQuery(stmt);
        
        try
        {
        if (rs.next())
        {
          String strMin = rs.getString(1);
          String strPK = rs.getString(2);
          String strAll = rs.getString(3);
          
          if (strMin.equalsIgnoreCase("YES") &&
              strPK.equalsIgnoreCase("YES") &&
              strAll.equalsIgnoreCase("YES"))
          {
            bStatus = true;
            m_destOpsNeeded.bTurnOnSupplementalLogging = false;
            m_destOpsNeeded.bSwitchLogFile = false;
          }
          else
          {
            m_destOpsNeeded.bTurnOnSupplementalLogging = true;
            m_destOpsNeeded.bSwitchLogFile = true;
          }
        }
        }
        finally
        {
            closeStatement(stmt);
        }
        
        return bStatus;
    }

    /**
     * Check if logminer tablespace is set at destination database.
     * @return true if logminer tablespace is set, false otherwise.
     */
    public boolean isDestLogMinerTSSet()
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetLogMinerTS").getStatement();
        
        // execute statement
        boolean bStatus = false;
        VdbAutoCommitSession sess = m_destStrmSess != null ? m_destStrmSess : m_destDbaSess;
        VdbStatement stmt = sess.createStatement(sql);
        VdbResultSet rs = sess.executeQuery(stmt);
        
        try
        {
        if (rs.next())
        {
          if (rs.getInt(1) > 0)
          {
              bStatus = true;
              m_destOpsNeeded.bCreateLogMinerTS = false;
              m_destOpsNeeded.bSetLogMinerTS = false;
          }
          else
          {
              m_destOpsNeeded.bCreateLogMinerTS = true;
              m_destOpsNeeded.bSetLogMinerTS = true;
          }
        }
        }
        finally
        {
            closeStatement(stmt);
        }
        
        return bStatus;
    }

    /**
     * Checks if a user exists at the database of the given session.
     * @param strUserName    user name to look for
     * @param sess           database session.
     */
   private boolean isStrmadminExist(String strUserName, VdbCORBASession sess)
        throws VdbSQLException, VdbLostConnectionException
   {
        if (sess.getUsername().equalsIgnoreCase(strUserName))
        {
            return true;
        }
        else
        {
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(strUserName);

            String[][] results = sess.executeQuery(
                                      m_sqlList.getSQLItem("IsUserExist").doSubs(vpl));

            return (results != null && results.length > 0);
        }
   }

    public boolean userhasStreamsPrivileges(String strSite)
        throws VdbSQLException, VdbLostConnectionException{

       boolean boolHasStreamsPriv=false;

       if(strSite.equals("DEST")){
          VdbCORBASession destSess = current.m_destSite.session;
          String strAdminAtDest = current.m_destSite.strmadmin;
          boolHasStreamsPriv = hasStreamsPrivileges(strAdminAtDest, destSess);
       }
       if(strSite.equals("SOURCE")){
          VdbCORBASession SourceSess = current.m_currSite.session;
          String strAdminAtSource = current.m_currSite.strmadmin;
          boolHasStreamsPriv = hasStreamsPrivileges(strAdminAtSource, SourceSess);
       }     
       return boolHasStreamsPriv;
    }
    /**
     * Checks if the streams administrator has the necessary privileges.
     * @param strmadminUser  streams administrator user name
     * @param sess           database session.
     */
    private boolean hasStreamsPrivileges(String strmadminUser, VdbCORBASession sess)
        throws VdbSQLException, VdbLostConnectionException
    {
        // only do this if this is not the sys account
        if (strmadminUser.equals("SYS"))
            return false;
        
        // Check for sufficient streams privileges
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem(strmadminUser);

        String[][] results =
             sess.executeQuery(
                  m_sqlList.getSQLItem("HasStreamsAdminPrivileges").doSubs(vpl));

        return (results != null && results.length > 0);
    }
   
    /**
     * Checks if a streams queue exists.
     * @param sess           database session.
     */
    private boolean isStreamsQueueExisting(VdbCORBASession sess, String strmadmin)
       throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList vpl = new VdbParamList();
        vpl.addItem(STREAMS_QUEUE_NAME);
        vpl.addItem(strmadmin);
    
        String[][] results = sess.executeQuery(
                                      m_sqlList.getSQLItem("IsStreamsQueueExisted").doSubs(vpl));

        return (results != null && results.length > 0);
    }
  
    /** 
     * Gets message text for specified message id, with substitution parameters.
     * @param strMsgId   message ID.
     * @param obj        object that contains substitution parameters.
     * 
     * @returns message string.
     */
    private String getMessage(String strMsgId, Object[] obj) 
           
    {
        String strMsg;
        if (obj == null)
            strMsg = s_msgBundle.getMessage(strMsgId, false);
        else 
            strMsg = s_msgBundle.getMessage(strMsgId, false, obj);
        
        return strMsg;
    }
    
    /** 
     * Gets object of vectors for tables and schemas.
     * @param objName    names of the objects.
     * @param objType    types of the objects.
     * @param ops        operations needed.
     */
    private void getObjects(String[] objName, short[] objType, SetupOperationsNeeded ops)
    {
        int size = objName.length;
        Vector vTables = new Vector();
        Vector vSchemas = new Vector();
        for (int i = 0; i < size; i++)
        {
            if (objType[i] == 7) // 7 is DATABASE
                ops.bDBObjectSelected = true;
            else if (objType[i] == 1)  // 1 is TABLE
            {
                int index = objName[i].indexOf(".");
                String userStr = objName[i].substring(0, index);
                String tmpStr = objName[i].substring(index + 1);
                vTables.addElement("\"" + userStr + "\".\"" + tmpStr + "\"");
            }
            else if (objType[i] == 6)  // 6 is SCHEMA
                vSchemas.addElement("\"" + objName[i] + "\"");
            
            if (vTables.size() > 0)
            {
                ops.tableObjectsSelected = new String[vTables.size()];
                vTables.copyInto(ops.tableObjectsSelected);
            }
            else
                ops.tableObjectsSelected = new String[0];
        
            if (vSchemas.size() > 0)
            {
                ops.schemaObjectsSelected = new String[vSchemas.size()];
                vSchemas.copyInto(ops.schemaObjectsSelected);
            }
            else
                ops.schemaObjectsSelected = new String[0];
        }
    }
       
    /** 
     * Creates a string with objects separated by ", ".
     * @param objects    list of table and/or schema objects.
     */
    private String getStringForObjects(String[] objects) 
    {  
        StringBuffer sbObj = new StringBuffer();
        
        int size = objects.length;
        for (int i = 0; i < size; i++)
        {
            if (i > 0)
                sbObj.append(", ");
            sbObj.append(objects[i]);
        }
        
        return sbObj.toString();
    }

    /** 
     * Gets the SQL statement for creating an streams administrator.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getCreateStrmadminSQL(String dbServiceName)
    {
        String sql = "";
        SiteAttributes site = getSite(dbServiceName);
        if (site != null)
        {
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(site.strmadmin);
            vpl.addItem(site.strmadminPasswd);
            sql = m_sqlList.getSQLItem("CreateUser").doSubs(vpl);
        }
        
        return sql;
    }
 
    /** 
     * Gets the SQL statement for grant an streams administrator privileges.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getGrantStrmadminPrivSQL(String dbServiceName)
    {
        String sql = "";
        SiteAttributes site = getSite(dbServiceName);
        if (site != null)
        {
            VdbParamList vpl = new VdbParamList(); 
            vpl.addItem(site.strmadmin);
            sql = m_sqlList.getSQLItem("GrantStreamsAdminPriv").doSubs(vpl);
            sql += ";";
        }
       
        return sql;
    }
    
    /** 
     * Add a SQL statement from SQL List to the vector of statements
     * 
     * @param sqlId         the id string of SQL statement.
     */
    private void addSQLtoVector(String sqlId, VdbParamList vpl, Vector statements, boolean bAddSlashNewLine, boolean bNeedTerminate)
    {
        // doSubs puts the substituted parameters into the SQL
        String sql = m_sqlList.getSQLItem(sqlId).doSubs(vpl);

        if (bNeedTerminate)
           { // Only add the extras if needed.
              // Add terminating statement if needed.
              if (bAddSlashNewLine)
              {
                 sql += m_newLine + "/" + m_newLine;
              }
              else
                 sql += ";";
           }
        statements.addElement(sql);
    }

    /** 
     * Gets the SQL statements for grant an streams administrator privileges.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private Vector getGrantStrmadminPrivsSQLs(String dbServiceName, boolean bNeedTerminate)
    {
        Vector grantPrivsStatements = new Vector();
        String sql = "";
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl; 
        
        try
        {
          if (site != null)
          {
              vpl = new VdbParamList(); 
              for (int ii=0; ii < 6; ii++) 
                  vpl.addItem(site.strmadmin);    
              addSQLtoVector("GrantStreamsAdminPriv", vpl, grantPrivsStatements, false, bNeedTerminate);
   
              if (compareDBVersionTo("10.0") >= 0)
                  addSQLtoVector("GrantDBA", vpl, grantPrivsStatements, false, bNeedTerminate);
              else
                  addSQLtoVector("GrantOnSelectDictionary", vpl, grantPrivsStatements, false, bNeedTerminate);
              
              addSQLtoVector("GrantOnDBMSAq", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantOnDbmsAqadm", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantOnDbmsAqadmEnqueueAny", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnDbmsAqadmDequeueAny", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnDbmsAqadmManageAny", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantTypeAccess", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnRuleAdmSystemPrivilege", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnRuleAdmRulePrivilege", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnRuleAdmObjectPrivilege", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnCaptureAdm", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantOnApplyAdm", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantOnRuleAdm", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantSelectCatalog", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantOnSystemPrivilegeExcuteEvaluation", vpl, grantPrivsStatements, true, bNeedTerminate);
              addSQLtoVector("GrantOnDbmsStreamsAdm", vpl, grantPrivsStatements, false, bNeedTerminate);
              addSQLtoVector("GrantAllPriv", vpl, grantPrivsStatements, false, bNeedTerminate);
         }
       }
       catch(VdbLostConnectionException e)
       {
          VxxtTRACE.out("VbolStreamsSetupImpl.java: " +
                           "isOracle10g(): " + 
                          "VdbLostConnectionException: " +
                          e.reason);

          VxxtTRACE.stackTrace();
       }
       catch(VdbSQLException e)
       {
          VxxtTRACE.out("VbolStreamsSetupImpl.java: " +
                           "isOracle10g(): " + 
                          "VdbSQLException: " + e.reason);
          
          VxxtTRACE.stackTrace();
       }
       
        return grantPrivsStatements;
    }

    /** 
     * Gets the SQL statement for connecting to a database as streams admin or DBA.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getDBConnectInfo(String dbServiceName, UserType type)
    {
        String sql;
        String env = null;
        SiteAttributes site = getSite(dbServiceName);
        if (site == null)
            return "";
        
        // get username
        String strUserName = "";
        String strPasswdVar = "";
        if (site.dbType == DatabaseType.SOURCE)
        {
            if (type == UserType.DBA)
            {
                strUserName = site.dbaUser;
                strPasswdVar = SOURCE_DBA_PASSWD;
            }
            else if (type == UserType.STREAMS_ADMIN)
            {
                strUserName = site.strmadmin;
                strPasswdVar = SOURCE_STRMADMIN_PASSWD;
            }
        }
        else
        {
            if (type == UserType.DBA)
            {
                strUserName = site.dbaUser;
                strPasswdVar = DEST_DBA_PASSWD;
            }
            else if (type == UserType.STREAMS_ADMIN)
            {
                strUserName = site.strmadmin;
                strPasswdVar = DEST_STRMADMIN_PASSWD;
            }
        }
        
        sql = "connect " + strUserName + "/&" + strPasswdVar +
              "@" + site.serviceName + 
               (type == UserType.DBA ? " as SYSDBA" : "") +
               m_newLine + m_newLine;
        
        return sql;
    }

    /** 
     * Gets the SQL statement for dropping the database link.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getDropDBLinkSQL(String dbServiceName, boolean bNeedTerminate)
    {
        String sql = "";
        
        SiteAttributes site = getSite(dbServiceName);
        if (site != null)
        {
            DBLink dbLink = site.dblink;
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(dbLink.owner);
            vpl.addItem(dbLink.name);
            sql = m_sqlList.getSQLItem("DropDBLink").doSubs(vpl);
            
            if (bNeedTerminate)
                sql += ";";
        }
        
        return sql;
    }

    /** 
     * Gets the SQL statement for creating a database link.
     * 
     * @param origin     service name of the database owning the link.
     * @param dest       service name of the database the link points to.
     * 
     * @return SQL statement.
     */
    private String getCreateDBLinkSQL(String origin, String dest, boolean bNeedTerminate)
    {
        String sql = "";
        SiteAttributes originSite = getSite(origin);
        SiteAttributes destSite = getSite(dest);
        
        if (originSite != null)
        {
            DBLink dbLink = originSite.dblink;
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(dbLink.name);
            vpl.addItem(destSite.strmadmin);
            vpl.addItem(destSite.strmadminPasswd);
            vpl.addItem(dbLink.tnsDescriptor);
            sql = m_sqlList.getSQLItem("CreateDBLink").doSubs(vpl);
            
            if (bNeedTerminate)
                sql += ";";
        }
        
        return sql;
    }

    /** 
     * Gets the SQL statement for setting up the streams queue.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getSetupStreamQueueSQL(String dbServiceName, boolean bNeedTerminate)
    {
        String sql = "";
        
        SiteAttributes site = getSite(dbServiceName);
        if (site != null)
        {
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(site.strmadmin);
            sql = m_sqlList.getSQLItem("SetupQueue").doSubs(vpl);
            
            if (bNeedTerminate)
                sql += "\n/\n";
        }
        
        return sql;
    }

    /** 
     * Gets the SQL statement for add global rule for the database.
     * @param iRuleType type of rule. Valid values are APPLY_RULE, 
     *                                 PROPAGATION_RULE, and CAPTURE_RULE.
     * 
     * @return SQL statement.
     */
    private String getDatabaseRuleSQL(String originSiteName, String destSiteName, 
                                   int iRuleType, boolean bNeedTerminate)
    {
        String sql = "";
        SiteAttributes site = getSite(originSiteName);
        SiteAttributes destSite = getSite(destSiteName);
        
        if (site != null)
        {
            VdbParamList vpl = new VdbParamList();
            
            // streams name
            String streamsName = "";
            if (iRuleType == PROPAGATION_RULE)
            {
                streamsName = "'" + getStreamsName(iRuleType, destSite.globalName) + "'";
            }
            else
            {
                String rule = (iRuleType == CAPTURE_RULE) ? STREAMS_CAPTURE : STREAMS_APPLY;
                vpl.addItem(rule);
                streamsName = "'" + getStreamsName(iRuleType, site.globalName) + "'";
            }
            vpl.addItem(streamsName);
            
            // queue
            vpl.addItem("\"" + site.strmadmin + "\".\"" + STREAMS_QUEUE_NAME + "\"");
            
            if (iRuleType == PROPAGATION_RULE)
            {
                String srcQueueAtDest = "\"" + destSite.strmadmin + "\".\"" +
                                        STREAMS_QUEUE_NAME + "\"@";
                vpl.addItem(srcQueueAtDest + site.dblink.name);
            }
            
            // include DML/DDL
            vpl.addItem("true");
            vpl.addItem("true");
            
            // global name
            vpl.addItem(site.globalName);
            
            // construct sql
            if (iRuleType == PROPAGATION_RULE)
            {
                sql = m_sqlList.getSQLItem("AddGlobalPropagationRule").doSubs(vpl);
                if (bNeedTerminate)
                    sql += m_newLine + "/" + m_newLine;
            }
            else
            {
                sql = m_sqlList.getSQLItem("AddGlobalRule").doSubs(vpl);
                if (bNeedTerminate)
                    sql += m_newLine + "/" + m_newLine;
            }
        }
        
        return sql;
    }

    /** 
     * Gets the SQL statement list for object rules.
     * @param sObjectName object names.
     * @param iRuleType type of rule. Valid values are CAPTURE_RULE, APPLY_RULE, 
     *                                 and PROPAGATION_RULE.
     * @param iObjectType   type of object. Valid values are SCHEMA_OBJECT 
     *                                 and TABLE_OBJECT.
     * 
     * @return SQL statement list.
     */
    private Vector getObjectRuleSQLList(String originSiteName, String destSiteName, String sObjectName[], 
                                   int iObjectType, int iRuleType)
    {
        Vector sqlStatements = new Vector();
        String sql = "";
        String strObject = "";
        String streamsName = "";
        String container = "";
        
        SiteAttributes site = getSite(originSiteName);
        SiteAttributes destSite = getSite(destSiteName);
        
        if (site == null || destSite == null)
            return sqlStatements;

        VdbParamList vpl = new VdbParamList();
        
        for (int i = 0; i < sObjectName.length; i++)
        {
            vpl.clearParameters();

            // streams name
            strObject = sObjectName[i];
            vpl.addItem(strObject);
            
            streamsName = "";
          
            if (iRuleType == PROPAGATION_RULE)
            {
                streamsName = "'" + getStreamsName(iRuleType, destSite.globalName) + "'";
            }
            else
            {
                String rule = (iRuleType == CAPTURE_RULE) ? STREAMS_CAPTURE : STREAMS_APPLY;
                vpl.addItem(rule);
                streamsName = "'" + getStreamsName(iRuleType, site.globalName) + "'";
            }
            vpl.addItem(streamsName);

            // queue
            if (iRuleType != APPLY_RULE)
            {
                container = "\"" + site.strmadmin + "\".\"" +
                              STREAMS_QUEUE_NAME + "\""; 
            }
            else
            {
                container = "\"" + destSite.strmadmin + "\".\"" +
                              STREAMS_QUEUE_NAME + "\""; 
            }
            vpl.addItem(container);
        
            if (iRuleType == PROPAGATION_RULE)
            {
                String srcQueueAtDest = "\"" + destSite.strmadmin + "\".\"" +
                                        STREAMS_QUEUE_NAME + "\"@";
                vpl.addItem(srcQueueAtDest + site.dblink.name);
            }
        
            // include DML/DDL
            vpl.addItem("true");
            vpl.addItem(site.bCopyDefinition ? "true" : "false");
        
            // global name
            vpl.addItem(site.globalName);
        
            // construct sql
            if (iRuleType == PROPAGATION_RULE)
            {
                if (iObjectType == SCHEMA_OBJECT)
                    sql = m_sqlList.getSQLItem("AddSchemaPropagationRule").doSubs(vpl);
                else
                    sql = m_sqlList.getSQLItem("AddTablePropagationRule").doSubs(vpl);
            }
            else
            {
                if (iObjectType == SCHEMA_OBJECT)
                    sql = m_sqlList.getSQLItem("AddSchemaRule").doSubs(vpl);
                else
                    sql = m_sqlList.getSQLItem("AddTableRule").doSubs(vpl);
            }
        
            sqlStatements.addElement(sql);
        }
        
        return sqlStatements;
    }

    /** 
     * Gets the SQL statement for object rules.
     * @param sObjectName object names.
     * @param iRuleType type of rule. Valid values are CAPTURE_RULE, APPLY_RULE, 
     *                                 and PROPAGATION_RULE.
     * @param iObjectType   type of object. Valid values are SCHEMA_OBJECT 
     *                                 and TABLE_OBJECT.
     * 
     * @return SQL statement.
     */
    private String getObjectRuleSQLs(String originSiteName, String destSiteName, String sObjectName[], 
                                   int iObjectType, int iRuleType, boolean bNeedTerminate)
    {
        StringBuffer sqlsBuf = new StringBuffer();
        String sql = "";
        String strObject = "";
        String streamsName = "";
        String container = "";
        
        SiteAttributes site = getSite(originSiteName);
        SiteAttributes destSite = getSite(destSiteName);
        
        if (site == null || destSite == null)
            return sqlsBuf.toString();

        VdbParamList vpl = new VdbParamList();
        
        for (int i = 0; i < sObjectName.length; i++)
        {
            vpl.clearParameters();

            // streams name
            strObject = sObjectName[i];
            vpl.addItem(strObject);
            
            streamsName = "";
          
            if (iRuleType == PROPAGATION_RULE)
            {
                streamsName = "'" + getStreamsName(iRuleType, destSite.globalName) + "'";
            }
            else
            {
                String rule = (iRuleType == CAPTURE_RULE) ? STREAMS_CAPTURE : STREAMS_APPLY;
                vpl.addItem(rule);
                streamsName = "'" + getStreamsName(iRuleType, site.globalName) + "'";
            }
            vpl.addItem(streamsName);

            // queue
            if (iRuleType != APPLY_RULE)
            {
                container = "\"" + site.strmadmin + "\".\"" +
                              STREAMS_QUEUE_NAME + "\""; 
            }
            else
            {
                container = "\"" + destSite.strmadmin + "\".\"" +
                              STREAMS_QUEUE_NAME + "\""; 
            }
            vpl.addItem(container);
        
            if (iRuleType == PROPAGATION_RULE)
            {
                String srcQueueAtDest = "\"" + destSite.strmadmin + "\".\"" +
                                        STREAMS_QUEUE_NAME + "\"@";
                vpl.addItem(srcQueueAtDest + site.dblink.name);
            }
        
            // include DML/DDL
            vpl.addItem("true");
            vpl.addItem(site.bCopyDefinition ? "true" : "false");
        
            // global name
            vpl.addItem(site.globalName);
        
            // construct sql
            if (iRuleType == PROPAGATION_RULE)
            {
                if (iObjectType == SCHEMA_OBJECT)
                    sql = m_sqlList.getSQLItem("AddSchemaPropagationRule").doSubs(vpl);
                else
                    sql = m_sqlList.getSQLItem("AddTablePropagationRule").doSubs(vpl);
            }
            else
            {
                if (iObjectType == SCHEMA_OBJECT)
                    sql = m_sqlList.getSQLItem("AddSchemaRule").doSubs(vpl);
                else
                    sql = m_sqlList.getSQLItem("AddTableRule").doSubs(vpl);
            }
            
            sqlsBuf.append(sql);
            
            if (bNeedTerminate)
            {
                sqlsBuf.append("\n/\n");
                sqlsBuf.append(m_newLine + m_newLine);
            }
        }
        
        return sqlsBuf.toString();
    }

    /** 
     * Gets setup SQL statements for creating streams related items at source
     * or destination site.
     * 
     * @param dbServiceName     database service name.
     * @param ops               operations needed.
     * 
     * @return SQL statements.
     */
    private String getSetupSQLs(String dbServiceName, SetupOperationsNeeded ops
                                , String strDestSite)
    {      
        SiteAttributes originSite = getSite(dbServiceName);
        
        if (originSite == null)
            return "";
        
        StringBuffer sqls = new StringBuffer();
        String sql = "";
        boolean bConnect = false;
        String newline = m_newLine + m_newLine;
        boolean bOrigin = (originSite.dbType == DatabaseType.SOURCE);
        
        // get origin and destination sites
        String strSourceSite = current.m_currSite.serviceName;
        String strDestDBSite = current.m_destSite.serviceName;
        
        // Supplemental logging
        if (ops.bTurnOnSupplementalLogging)
        {
            if (! bConnect)
            {
                // set up connection statement
                sqls.append(getDBConnectInfo(dbServiceName, UserType.DBA));
                bConnect = true;
            }
            
            // turn on supplemental logging
            addComment(sqls, "Turn on supplemental logging");
            sql = m_sqlList.getSQLItem("TurnOnSupplementalLogging").getStatement();
            sqls.append(sql + ";" + newline);
 
            // switch log file
            addComment(sqls, "Switch log file");
            sql = m_sqlList.getSQLItem("SwitchLogging").getStatement();
            sqls.append(sql + ";" + newline);
        }
 
        if (ops.bSetLogMinerTS)
        {
            if (! bConnect)
            {
                // set up connection statement
                sqls.append(getDBConnectInfo(dbServiceName, UserType.DBA));
                bConnect = true;
            }
            
            // create logminer tablespace
            addComment(sqls, "Create logminer tablespace");
            
            // update parameter list
            // logminer tablespace
            VdbParamList vpl = new VdbParamList();
            vpl.addItem("logmnrts_" + dbServiceName + ".dbf");
            sql = m_sqlList.getSQLItem("CreateLogMinerTS").doSubs(vpl);
            sqls.append(sql + ";" + newline);
 
            // set logminer tablespace
            addComment(sqls, "Set logminer tablespace");
            sql = m_sqlList.getSQLItem("SetLogMinerTS").getStatement();
            sqls.append(sql + m_newLine + "/" + newline);
        }
        
        // streams administrator
        if (ops.bCreateStrmadmin)
        {
            if (! bConnect)
            {
                // set up connection statement as DBA
                sqls.append(getDBConnectInfo(dbServiceName, UserType.DBA));
                bConnect = true;
            }
                      
            addComment(sqls, "Create Streams Administrator");
            sql = getCreateStrmadminSQL(dbServiceName);
            sqls.append(sql + ";" + newline);
        }
        
        // grant privileges
        if (ops.bGrantPrivileges)
        {
            if (! bConnect)
            {
                // set up connection statement as DBA
                sqls.append(getDBConnectInfo(dbServiceName, UserType.DBA));
                bConnect = true;
            }
            
            addComment(sqls, "The following section grants the privileges to Streams administrator");
            // grant streams administrator privileges
            Vector sqlStatements = getGrantStrmadminPrivsSQLs(dbServiceName, true);
            int size = sqlStatements.size();
            for (int i=0; i < size; i++)
            {
                sqls.append((String)sqlStatements.elementAt(i));
                sqls.append(newline);
            }
        }
        
        bConnect = false;
        
        // drop database link
        if (ops.bDropDBLink)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            addComment(sqls, "Drop the database link from the source database");
            sql = getDropDBLinkSQL(dbServiceName, true);
            sqls.append(sql + newline);
        }
        
        // create db link
        if (ops.bCreateDBLink)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            addComment(sqls, "Create a database link");
            sql = getCreateDBLinkSQL(dbServiceName, 
                                     originSite.dblink.destDBServiceName, 
                                     true);
            sqls.append(sql + newline);
        }
        
        // create streams queue
        if (ops.bCreateQueue)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            addComment(sqls, "Create streams queue");
            sql = getSetupStreamQueueSQL(dbServiceName, true);
            sqls.append(sql + newline);
        }
        
        // database rules
        if (ops.bDBObjectSelected)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            if (bOrigin)
            {
                addComment(sqls, "Add propagation rule for the source database");
                sql = getDatabaseRuleSQL(strSourceSite, strDestDBSite, 
                                         PROPAGATION_RULE, true);
                sqls.append(sql);
                
                addComment(sqls, "Add capture rule for the source database");
                sql = getDatabaseRuleSQL(strSourceSite, strDestDBSite, 
                                         CAPTURE_RULE, true);
                sqls.append(sql);
            }
            else        // Destination database
            {
                addComment(sqls, "Add apply rule for the destination database");
                sql = getDatabaseRuleSQL(strSourceSite, strDestDBSite, 
                                         APPLY_RULE, true);
                sqls.append(sql);
            }
            
            sqls.append(newline);
        }

        // schema rules
        if (ops.schemaObjectsSelected != null &&
            ops.schemaObjectsSelected.length > 0)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            if (bOrigin)
            {
                addComment(sqls, "Add propagation rules for schemes at the source database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.schemaObjectsSelected, 
                                    SCHEMA_OBJECT, PROPAGATION_RULE,
                                    true);
                sqls.append(sql);
                
                addComment(sqls, "Add capture rules for schemes at the source database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.schemaObjectsSelected, 
                                    SCHEMA_OBJECT, CAPTURE_RULE,
                                    true);
                sqls.append(sql);
            }
            else        // Destination site
            {
                addComment(sqls, "Add apply rules for schemes at the destination database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.schemaObjectsSelected, 
                                    SCHEMA_OBJECT, APPLY_RULE,
                                    true);
                sqls.append(sql);
            }
            
            sqls.append(newline);
        }
        
        // table rules
        if (ops.tableObjectsSelected != null &&
            ops.tableObjectsSelected.length > 0)
        {
            if (! bConnect)
            {
                // set up connection statement as streams administrator
                sqls.append(getDBConnectInfo(dbServiceName, UserType.STREAMS_ADMIN));
                bConnect = true;
            }
            
            if (bOrigin)
            {
                addComment(sqls, "Add capture rules for tables at the source database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.tableObjectsSelected, 
                                    TABLE_OBJECT, CAPTURE_RULE,
                                    true);
                sqls.append(sql);
                
                addComment(sqls, "Add propagation rules for tables at the source database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.tableObjectsSelected, 
                                    TABLE_OBJECT, PROPAGATION_RULE,
                                    true);
                sqls.append(sql);
            }
            else        // Destination site
            {
                addComment(sqls, "Add apply rules for tables at the destination database");
                sql = getObjectRuleSQLs(strSourceSite, strDestDBSite, 
                                    ops.tableObjectsSelected, 
                                    TABLE_OBJECT, APPLY_RULE,
                                    true);
                sqls.append(sql);
            }
            
            sqls.append(newline);
        }

        return sqls.toString();
    }

    /** 
     * Gets SQL statement for starting the apply process.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getStartApplySQL(String dbServiceName, boolean bNeedTerminate)
    {
        String sql = "";
        
        getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        String streamsName = getStreamsName(APPLY_RULE, current.m_currSite.globalName);
        vpl.addItem(streamsName);
        vpl.addItem(streamsName);
        sql = m_sqlList.getSQLItem("StartApplyProcess").doSubs(vpl);
        if (bNeedTerminate)
            sql += m_newLine + "/" + m_newLine;
        
        return sql;
    }

    /** 
     * Gets SQL statement for starting the capture process.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getStartCaptureSQL(String dbServiceName, boolean bNeedTerminate)
    {
        String sql = "";
        
        getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        String streamsName = getStreamsName(CAPTURE_RULE, current.m_currSite.globalName);
        vpl.addItem(streamsName);
        vpl.addItem(streamsName);
        sql = m_sqlList.getSQLItem("StartCaptureProcess").doSubs(vpl);
        if (bNeedTerminate)
            sql += m_newLine + "/" + m_newLine;
        
        return sql;
    }
 
    /** 
     * Gets SQL statement for starting the propagation process.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getStartPropagationSQL(String dbServiceName)
    {
        String sql = "";
        
        SiteAttributes site = getSite(dbServiceName);
        
        VdbParamList vpl = new VdbParamList();
        vpl.addItem(site.strmadmin);
        vpl.addItem(site.dblink.name);
        sql = m_sqlList.getSQLItem("StartPropagationProcess").doSubs(vpl);
        sql += m_newLine + "/" + m_newLine;
        
        return sql;
    }
        
    /** 
     * Gets SQL statement for exporting the full source database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getExportFull(String dbServiceName)
    {
        String sql = "";
        
        if (! m_currOpsNeeded.bDBObjectSelected)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ExportFullDatabase").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Gets SQL statement for exporting selected schemas from source database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getExportSchemas(String dbServiceName)
    {
        String sql = "";
        
        if (m_currOpsNeeded.schemaObjectsSelected == null ||
            m_currOpsNeeded.schemaObjectsSelected.length == 0)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
        vpl.addItem(getStringForObjects(m_currOpsNeeded.schemaObjectsSelected));
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ExportDatabaseSchemas").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Gets SQL statement for exporting selected tables from source database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getExportTables(String dbServiceName)
    {
        String sql = "";
        
        if (m_currOpsNeeded.tableObjectsSelected == null ||
            m_currOpsNeeded.tableObjectsSelected.length == 0)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
        vpl.addItem(getStringForObjects(m_currOpsNeeded.tableObjectsSelected));
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ExportDatabaseTables").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Gets SQL statement for importing the full database to destination database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getImportFull(String dbServiceName)
    {
        String sql = "";
        
        if (! m_destOpsNeeded.bDBObjectSelected)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ImportFullDatabase").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Gets SQL statement for importing selected schemas to destination database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getImportSchemas(String dbServiceName)
    {
        String sql = "";
        
        if (m_destOpsNeeded.schemaObjectsSelected == null ||
            m_destOpsNeeded.schemaObjectsSelected.length == 0)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
       
        String selSchemas = getStringForObjects(m_destOpsNeeded.schemaObjectsSelected);
        
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ImportSchemas").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Gets SQL statement for importing selected tables to destination database.
     * 
     * @param dbServiceName     database service name.
     * 
     * @return SQL statement.
     */
    private String getImportTables(String dbServiceName)
    {
        String sql = "";
        
        if (m_destOpsNeeded.tableObjectsSelected == null ||
            m_destOpsNeeded.tableObjectsSelected.length == 0)
            return sql;
        
        SiteAttributes site = getSite(dbServiceName);
        VdbParamList vpl = new VdbParamList();
        
        vpl.addItem("\"" + site.strmadmin + "\"");
        vpl.addItem(site.serviceName);
       
        String selUsers = getFromUserList(m_destOpsNeeded.tableObjectsSelected);
        String selTables = getTableList(m_destOpsNeeded.tableObjectsSelected);
        
        vpl.addItem(site.bCopyData ? "Y" : "N");
        sql = m_sqlList.getSQLItem("ImportTables").doSubs(vpl);
        
        return sql + m_newLine + m_newLine;
    }
    
    /** 
     * Add comment to a StringBuffer object.
     * 
     * @param sqls         StringBuffer object.
     * @param comment   comment.
     */
    private void addComment(StringBuffer sqls, String comment)
    {
        sqls.append(m_newLine);
        sqls.append("REM");
        sqls.append(m_newLine);
        sqls.append("REM    " + comment);
        sqls.append(m_newLine);
        sqls.append("REM");
        sqls.append(m_newLine);
    }
    
    /** 
     * Given a streams name type and a database service name, it returns a streams name for it.
     * 
     * @param iRuleType type of rule. Valid values are CAPTURE_RULE, APPLY_RULE,
     *                         and PROPAGATION_RULE.
     * @param globalName   global name of database.
     * 
     * @return streams name.
     */
    private String getStreamsName(int iRuleType, String globalName)
    {
        String strName = "";
        
        if (iRuleType == CAPTURE_RULE)
            return (current.m_currSite.strmadmin + "_" + STREAMS_CAPTURE);
        
        // after above check, global name must not be null
        globalName = globalName.replace('.', '_');
        if (iRuleType == PROPAGATION_RULE)
        {
           strName = current.m_currSite.strmadmin + "_" + STREAMS_PROPAGATION;
        }
        else
          strName = current.m_currSite.strmadmin + "_" + 
                    globalName + "_" + STREAMS_APPLY;
        
        if (strName.length() > NAME_MAX_LENGTH)
            strName = strName.substring(0, NAME_MAX_LENGTH);
        
        return strName;
    }

    /** 
     * Set session for a user type on a database.
     * 
     * @param site      database site.
     * @param type      user type.
     * @param sess      VdbSession object.
     */
    private void setSession(SiteAttributes site, UserType type, VdbAutoCommitSession sess)
    {
        if (site.dbType == DatabaseType.SOURCE)
        {
            if (type == UserType.DBA)
              m_sourceDbaSess = sess;
            else
              m_sourceStrmSess = sess;
        }
        else 
        {
            if (type == UserType.DBA)
                m_destDbaSess = sess;
            else
                m_destStrmSess = sess;
        }
    }

    /** 
     * Get VdbSession object of a user type on a site.
     * 
     * @param strDB     database site service name.
     * @param type      user type.
     * 
     * @return VdbSession object.
     */
    private VdbAutoCommitSession getSQLSession(String strDB, UserType type)
        throws VdbSQLException, VdbLostConnectionException
    {
        SiteAttributes site = getSite(strDB);
        
        VdbAutoCommitSession sess = null;
        if (site.dbType == DatabaseType.SOURCE)
        {
            if ((type == UserType.DBA && m_bCurrSessDba) ||
                (type == UserType.STREAMS_ADMIN && m_bCurrSessStrmadm))
              sess = getSession();
            else if (type == UserType.DBA)
            {
                if (m_sourceDbaSess == null)
                    canConnect(strDB, type);
                sess = m_sourceDbaSess;
            }
            else
            {
                if (m_sourceStrmSess == null)
                    canConnect(strDB, type);
                sess = m_sourceStrmSess;
            }
        }
        else 
        {
            if (type == UserType.DBA)
            {
                if (m_destDbaSess == null)
                    canConnect(strDB, type);
                sess = m_destDbaSess;
            }
            else
            {
                if (m_destStrmSess == null)
                    canConnect(strDB, type);
                sess = m_destStrmSess;
            }
        }
        
        return sess;
    }

    /** 
     * Execute object rules for source or destination.
     * 
     * @param strDestSite   destination database service name.
     * @param iRuleType type of rule. Valid values are CAPTURE_RULE, APPLY_RULE,
     *                         and PROPAGATION_RULE.
     */
    private void executeObjectRules(String strDestSite, int iRuleType)
        throws VdbSQLException, VdbLostConnectionException
    {
        // execute statement
        Vector objStmt = null;
        VdbAutoCommitSession sess = getSQLSession(strDestSite, UserType.STREAMS_ADMIN);
        String sql = "";
        String strSourceSite = current.m_currSite.serviceName; 
            
        // database rule
        if (m_destOpsNeeded.bDBObjectSelected)
        {
            sql = getDatabaseRuleSQL(strSourceSite, strDestSite, iRuleType, false);
            executeDDL(sess, sql);
        }
            
        // schema rules
        if (m_destOpsNeeded.schemaObjectsSelected != null)
        {
            objStmt = getObjectRuleSQLList(strSourceSite, strDestSite, 
                               m_destOpsNeeded.schemaObjectsSelected, SCHEMA_OBJECT, 
                               iRuleType);
            int size = objStmt.size();
            for (int i=0; i < size; i++)
                executeDDL(sess, (String)objStmt.elementAt(i));
        }
            
        // table rules
        if (m_destOpsNeeded.tableObjectsSelected != null && 
            m_destOpsNeeded.tableObjectsSelected.length > 0)
        {
            objStmt = getObjectRuleSQLList(strSourceSite, strDestSite, 
                               m_destOpsNeeded.tableObjectsSelected, TABLE_OBJECT, 
                               iRuleType);
            int size = objStmt.size();
            for (int i=0; i < size; i++)
                executeDDL(sess, (String)objStmt.elementAt(i));
        }
    }

    /** 
     * Sets the imp/exp object file and log file names.
     * 
     */
    private void setExportFileAndLogNames(int iExpType, boolean bExpNotImp)
        throws  VboInsufficientInitException
    {
      // Get the"static" parts for export and import for the names of files,
      String expName = "";
      String impName = "" ;
      if (iExpType == EXPORT_DATABASE)
      {
          expName = EXPORT_DB_NAME;
          if (!bExpNotImp)
              impName = IMPORT_DB_NAME;
      }
      else if (iExpType == EXPORT_SCHEMAS)
      {
          expName = EXPORT_SCHEMA_NAME;
          if (!bExpNotImp)
              impName = IMPORT_SCHEMA_NAME;
      }
      else
      {
          expName = EXPORT_TABLE_NAME;
          if (!bExpNotImp)
              impName = IMPORT_TABLE_NAME;
      }
       
      // Set the exp/imp names and associated log files.
      if (bExpNotImp)
      { // We are working with a export object.
         if (m_exportObj != null)
         {
            String strFileName = m_exportObj.getExportFile();
            // Keep the part before the default file name and append the fixed name.
            int indxStr = strFileName.lastIndexOf(EXPORT_FILE_NAME);
            if (indxStr > 0)
            {
               String strPrefixFile = strFileName.substring(0,indxStr);

               strPrefixFile += expName;
               m_exportObj.setExportFile(strPrefixFile + ".DMP");
               m_exportObj.setLogFile(strPrefixFile + ".LOG");
            }
         }
      }
      else
      { // We are working with a import object.
         if (m_importObj != null)
         {
            String strFileName = m_importObj.getImportFile();

            // Keep the part before the default file name and append the fixed name.
            int indxStr = strFileName.lastIndexOf(EXPORT_FILE_NAME);
            if (indxStr > 0)
            {
               String strPrefixFile = strFileName.substring(0,indxStr);
               m_importObj.setImportFile(strPrefixFile + expName + ".DMP");
               m_importObj.setLogFile(strPrefixFile + impName + ".LOG");
            }
         }
      }
    }

    private String getFromUserList(String sObjList[])
    {
      String usreList="";
      for(int ii=0; ii < sObjList.length; ii++){
        if(ii != 0) usreList = usreList + ",";
        int indxStr = sObjList[ii].indexOf(".");
        if(indxStr > 0){
          String user = sObjList[ii].substring(0,indxStr);
          usreList = usreList + user;
        }
      }
      System.out.println("usreList : " + usreList);
      return usreList;
    }

    private String getTableList(String sObjList[])
    {
      String tableList="";
      for(int ii=0; ii < sObjList.length; ii++){
        if(ii != 0) tableList = tableList + ",";
        int indxStr = sObjList[ii].indexOf(".");
        if(indxStr > 0){
          String table = sObjList[ii].substring(indxStr + 1);
          tableList = tableList + table;
        }
      }
      return tableList;
    }

    /**
     * Substitute the TNS descriptor find in input file to proper format.
     *
     * @param allScripts    scripts for export/import.
     */
    private void modifyTNSDescriptor(String[] allScripts)
        throws VboInsufficientInitException
    {
        DBLink dbLink = current.m_currSite.dblink;
        if (dbLink == null || dbLink.tnsDescriptor == null)
        {
            throw new VboInsufficientInitException();
        }
        
        // take space out
        String tnsDescriptor = getStringWithNoSpace(dbLink.tnsDescriptor);

        int length = TNS_DESCRIPTOR.length();
        
        for (int i=0; i < allScripts.length; i++)
        {
            String scriptRun = allScripts[i];
            int index = scriptRun.indexOf(TNS_DESCRIPTOR);
            allScripts[i] = scriptRun.substring(0, index) + tnsDescriptor + '\n' +
                            scriptRun.substring(index + length);
        }
    }

    /**
     * Takes the space out of a sting.
     *
     * @param  originalStr original string.
     * @return  string with no space anywhere.
     */
    private String getStringWithNoSpace(String originalStr)
    {
        StringTokenizer st = new StringTokenizer(originalStr, " \n\t\r", false);
        StringBuffer desStr = new StringBuffer();
        
        while (st.hasMoreTokens())
            desStr.append(st.nextToken());
        
        return desStr.toString();
    }
    
    // Custom VBO Program Area. 
    /**
     * Not used by this object.
     * 
     * @param statement bind parameters
     * 
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     */
     protected void setBindParametersForRuleInit(VdbStatement statement)
                throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
     {
     }
     protected void setRulesToCurrent(Vector rules)
     {
     }
    public boolean isDestUserExist(String user)
      throws VdbSQLException, VdbLostConnectionException
    {
      VdbCORBASession sess = current.m_destSite.session;
      return isStrmadminExist(user, sess);
    }
}
