/*
 * Buffers enterprise-domain directory changes on the client and applies them to the directory
 * through an EsmsBackendManager when the admin framework commits. Callers first put values into
 * the pending fields with the setUpdated..., setThis... and setNew... methods, then register one
 * EsmcEdAction per kind of change with setAction. commit runs each registered action through
 * commitAction, then resets every pending list and action with initializeForCommit, and only then
 * calls the superclass commit. Reads bypass the buffers and go straight to the backend, turning
 * EsmsEdDataSourceException into EsmcEdClientException, mostly with ESMC_REFUSED and the backend
 * hint as severity. initializeDirectory logs on and sets the administration context and user
 * search base that later calls rely on.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.esm.Esms.EsmsBackendManager;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirLogonRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObject;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectImpl;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vt.euser.esm.Esmt.user.UserDirectoryObject;
import oracle.sysman.vt.euser.esm.Esmt.user.UserWallet;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletTester;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Extends ClientObject so the admin framework's commit and revert cycle drives it. The backend
 * manager field does the directory work, and the many list and DN fields hold changes until
 * commit.
 */
public class EsmcEdClient extends ClientObject
{

    /**
     * True only when the object is built through a Factory constructor, which calls
     * initialize(true). The boolean constructors end in initialize(false, ...). Nothing here reads
     * it except isThin.
     */
    private boolean m_thin = false;
    /**
     * Set by the boolean constructors and setCreating, and reported by isCreating; no logic in
     * this class branches on it.
     */
    private boolean m_creating = false;

    /**
     * Every directory read and write goes through this manager. The three-argument initialize
     * replaces it with a fresh instance, and setServerObj then attaches the CORBA directory object
     * to it. Several getters still check it for null before using it.
     */
    private EsmsBackendManager enterpriseDomain_svrObject = null;
    /**
     * Raw result of the last getEnterpriseDomains query; its recs array is what the cached m_data
     * table is built from.
     */
    private EsmsEdListCorbaRec m_records = null;
    /**
     * Cached domain table. getEnterpriseDomains returns it as is unless it is still null or the
     * caller asks for a requery.
     */
    private EsmcEdDataSource m_data = null;

    /**
     * ESMC_STORE and ESMC_REMOVE pick which list of each new/removed pair a setter fills and which
     * backend call a commit step makes. The setters test only for ESMC_STORE, so any other value
     * goes to the removal side. ESMC_SELECTED and ESMC_AVAILABLE pick the database list in
     * getEnterpriseDomainDatabases.
     */
    public static int ESMC_STORE = 0, ESMC_REMOVE = 1, ESMC_SELECTED = 0, ESMC_AVAILABLE = 1;
    public static int ESMC_MALFORMED_URL = 113, ESMC_INCORRECT_CA_PWD = 114, ESMC_WALLET_ERROR = 115,
            ESMC_WALLET_ADMIN_WALLET_NOT_FOUND_ERROR = 118;
    /**
     * Static, so one value is shared by every instance. Each successful
     * initializeDirectory(DirLogonRec) overwrites it with checkAdminWallet's result.
     */
    public static boolean SHOW_WALLET_PAGE = false;
    /**
     * Pending commit actions keyed by action type, with at most one per type. initializeForCommit
     * runs inside initialize before the constructor assigns this table, which is why clearActions
     * creates it when it is still null.
     */
    private Hashtable m_action = null;

    /**
     * Set through setName, which ignores null. When non-null, it is pushed to the backend as the
     * server object name before every commit action.
     */
    private String m_thisDataSourceObjectName = null;
    private String m_newEnterpriseDomainRDN = null;
    /**
     * Domain used by commit actions 1 (trust), 7 (domain databases) and 25 (database auth). It is
     * also what getLastSelectedEnterpriseDomain returns, so action 20 uses it too. The fixed
     * initial DN stays until setThisEnterpriseDomainDN or storeNewEnterpriseDomain replaces it.
     */
    String m_currentEnterpriseDomainDN = "cn=Not-a-Domain, ou=Americas, o=Oracle, c=US";
    /**
     * Trust flag that action 1 writes to the current domain. initializeForCommit does not reset
     * it, so it carries into later commits.
     */
    private boolean m_currentEnterpriseDomainTrust = false;
    /**
     * Database authentication values that action 25 stores for the current domain. It stays null
     * until setUpdatedEnterpriseDomainDBAuth copies an array in.
     */
    private String[] m_currentEnterpriseDomainDBAuth;
    /**
     * Flag that action 27 applies at the user search base, which is read from the backend when the
     * action runs.
     */
    private boolean m_currentEnterpriseUsersRestricted = false;
    /**
     * Pending domain-database batches. Commit expects each element to be a String[] of database
     * DNs. initializeForCommit keeps both lists non-null by emptying them in place.
     */
    private EsmcCommitList m_newEnterpriseDomainDBList = null,
            m_removedEnterpriseDomainDBList = null;
    /**
     * Role DN targeted by actions 10 (role users) and 11 (global roles). It is also returned by
     * getSelectedEnterpriseRoleDN.
     */
    private String m_currentEnterpriseRoleDN = null;
    /**
     * Role-user lists installed by reference. Each element is an Object[] whose index 1 holds a
     * user DN. They are null when nothing is pending, so commit tests for null before size.
     */
    private AdminSortedList m_newEnterpriseRoleUserList = null, m_removedEnterpriseRoleUserList =
            null;
    /**
     * Pending global-role grants and revocations. Each element is a String[][] of pairs that
     * testGlobalRolesForApply checks before they are sent.
     */
    private EsmcCommitList m_newEnterpriseRoleGRList = null, m_removedEnterpriseRoleGRList = null;
    private AdminSortedList m_newEnterpriseUsersList = null;
    /**
     * Pending user-role grants and revocations. Commit applies only the first element of each
     * list, and it must be a String[].
     */
    private EsmcCommitList m_newEnterpriseUserRoleList = null, m_revokedEnterpriseUserRoleList =
            null;
    /**
     * User whose roles action 8 changes. Every setUpdatedEnterpriseUserRoles call overwrites it,
     * even one with a null role set.
     */
    private String m_currentUserDN = "";

    public static int ADMIN_CATEGORY_FULL = 0, ADMIN_CATEGORY_USER = 1, ADMIN_CATEGORY_DATABASE =
            2, ADMIN_CATEGORY_REGISTRATION = 3, ADMIN_CATEGORY_NETWORK = 4;

    /**
     * Accessible-domain lists for action 26, applied under the selected administration context.
     * They use the same Object[] element shape as the administrator lists and are reset to null by
     * initializeForCommit.
     */
    private AdminSortedList m_newContextAccessibleDomainsList = null,
            m_removedContextAccessibleDomainsList = null;
    /**
     * Administrator lists, one store/remove pair per category. Each element is an Object[] whose
     * index 1 is the DN that gets sent. A null list means no change for that category, and every
     * one is nulled again after each commit or revert.
     */
    private AdminSortedList m_newFullContextAdministratorsList = null,
            m_removedFullContextAdministratorsList = null,
            m_newUserAdministratorsList = null, m_removedUserAdministratorsList = null,
            m_newNetAdministratorsList = null, m_removedNetAdministratorsList = null,
            m_newDBSecurityAdministratorsList = null,
            m_removedDBSecurityAdministratorsList = null, m_newDBInstallAdministratorsList = null,
            m_removedDBInstallAdministratorsList = null, m_newDBAdministratorsList = null,
            m_removedDBAdministratorsList = null,
            m_newEnterpriseDomainAdministratorsList = null,
            m_removedEnterpriseDomainAdministratorsList = null;
    /**
     * Database DN set by setThisEnterpriseDatabaseDN or storeNewEnterpriseDatabase. It is returned
     * by getLastSelectedDatabase and used as the target of action 19.
     */
    private String m_currentEnterpriseDatabaseDN = null;
    private String m_currentEnterpriseDatabaseName = null;
    /**
     * Database DN held for callers through setUpdatedEnterpriseDatabaseDN and
     * getUpdatedEnterpriseDatabaseDN; no commit action reads it.
     */
    private String m_newEnterpriseDatabaseDN = null;
    /**
     * Mapping set that action 15 stores at m_currentMappingBaseDN. A null value makes that action
     * write nothing.
     */
    private MappingSet m_changedMappings = null;
    /**
     * Holds whichever of the domain DN or database DN was set last, because both setThis...
     * setters write it. That decides where action 15 stores the mappings.
     */
    private String m_currentMappingBaseDN = null;
    /**
     * Logon used by action 13 and by logout. setNewLogon sets it, and a successful
     * initializeDirectory replaces it with the record reloaded from the backend.
     */
    private DirLogonRec m_logonRec = null;
    /**
     * Last DN given to setRemovedUser; kept alongside the queue below.
     */
    private String m_newUserDNForRemove = null;
    /**
     * Queue of user DNs that action 12 removes one by one. getReloadLogon, removeUsers and
     * initializeForCommit all empty or replace it, so a logon reload discards queued removals.
     */
    private Vector m_newUserDNForRemoveVec = null;

    /**
     * Object that action 16 creates or edits. setNewDirectoryObject ignores null, so an older
     * object stays pending until a new one is set.
     */
    private DirectoryObject m_newDirectoryObject = null;
    /**
     * LDAP options that action 24 sends with setPreferredOptions.
     */
    private Options m_newLDAPOptions = null;

    /* Enterprise User Security NLS Message Bundle */

    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    /* Message Resource Package */

    protected String m_sPackage = "oracle.sysman.resources";

    /* Warning messages */
    private static String DATABASE_REFUSED_WARNING = null;
    /**
     * Both warnings are static and reloaded from the shared message bundle by setWarnings whenever
     * any instance initializes. Action 7 picks one of them according to the step that failed.
     */
    private static String DATABASE_IN_USE_WARNING = null;

    /**
     * Callback told through exceptionThrowed by handleException, after pending state is cleared
     * and before the failure is rethrown.
     */
    private ExceptionInformable m_exceptionInformable = null;

    /**
     * initialize must run before either branch, because both write into the backend manager it
     * creates. With CORBA, the server object is the IDL object of a new EsmsDirObjectImpl. Without
     * it, a local NNFLAdministrator and a blank login stand in for the directory connection.
     */
    public EsmcEdClient(boolean creating, boolean useCorba) throws Exception
    {
        super();
        m_creating = creating;
        initialize(false, useCorba);
        if (useCorba)
        {
            // The cooked flag routes this through EsmsDirObjectHelper.narrow, so the object must
            // narrow to EsmsDirObject.
            setServerObj(new EsmsDirObjectImpl().getIDLObject(), true);
        }
        else
        { // fat client model
            debug("FAT client constructor: No CORBA backend..");
            // The blank host, port, DN and passwords use simple SSL authentication; real
            // credentials arrive later through initializeDirectory.
            Login fatLogin = getEmptyLogin();
            NNFLAdministrator nnfl = new NNFLAdministrator();
            enterpriseDomain_svrObject.setServerObject(nnfl);
            enterpriseDomain_svrObject.setLogin(fatLogin);
        }
        // Replaces the table that clearActions created during initialize with a new empty one.
        m_action = new Hashtable();
    }

    public EsmcEdClient(boolean creating) throws Exception
    {
        // Defaults to the CORBA backend.
        this(creating, true);
    }

    public EsmcEdClient(Factory factory) throws Exception
    {
        // The thin path gives a CORBA-flagged manager with an NNFLAdministrator already set. It
        // then asks the factory for a new EsmsDirObject and attaches it. Any exception while
        // getting it is logged and printed, then rethrown as EsmcEdClientException with
        // ESMC_SERVER_ERROR. A null server object is only logged, so the manager keeps no
        // directory object.
        super(factory);
        debug("EsmcEdClient: constructing with Factory..");
        String clsname = null;
        Exception a_exception = null;

        initialize(true);

        try
        {
            clsname = "oracle.sysman.vd.euser.esm.Esms.EsmsDirObject";
            debug("getServerObjectForCreate: " + clsname);
            ServerObject svrObj = factory.getServerObjectForCreate(clsname);
            debug("getServerObjectForCreate: done.");
            if (false)
            {
                debug("tell the new server obj to initialize its backend..");
                ((EsmsDirObject) svrObj).initializeBackend();
                debug("initializeBackend done.");

                debug("server is [" + getName() + "]");
            }
            else
            {
                if (svrObj != null)
                {
                    debug("do not force server obj init..");
                    debug("setServerObj..");
                    // cooked=true narrows the object and registers it with both the superclass and
                    // the backend manager.
                    setServerObj(svrObj, true);
                    debug("setServerObj.. done.");
                }
                else
                    debug("EsmcEdClient: null Server Object!");
            }
        } // try
        catch (VxxClassNotFoundException ex1)
        {
            debug("Exception: " + ex1.toString());
            a_exception = ex1;
        }
        catch (VxxInstantiationException ex2)
        {
            debug("Exception: " + ex2.toString());
            a_exception = ex2;
        }
        catch (VxxIllegalAccessException ex3)
        {
            debug("Exception: " + ex3.toString());
            a_exception = ex3;
        }
        catch (InitFailureException ex4)
        {
            debug("Exception: " + ex4.toString());
            a_exception = ex4;
        }
        catch (Exception ex5)
        {
            debug("Exception: " + ex5.toString());
            a_exception = ex5;
        }
        // All the catch branches above feed into this one check, so each kind of failure leads to
        // the same ESMC_SERVER_ERROR exception carrying the original text.
        if (a_exception != null)
        {
            a_exception.printStackTrace();
            String msg = "EsmcEdClient Failure to get Server [" + a_exception.toString() + "]";
            throw new EsmcEdClientException(msg, EsmcEdClientException.ESMC_SERVER_ERROR);
        }
        m_action = new Hashtable();
    }

    public EsmcEdClient(String serverName, Factory factory, int mode) throws Exception
    {
        // Attaches an existing server object that the factory looks up by class, name and mode.
        // Only the four Vxx and InitFailureException types are converted to ESMC_SERVER_ERROR; any
        // other exception leaves the constructor unchanged.
        super(factory);
        debug("EsmcEdClient: constructing with name Factory & flags..");
        Exception a_exception = null;

        this.initialize(true);

        try
        {
            // Passes through setServerObj with cooked=true, so the object must narrow to
            // EsmsDirObject.
            setServerObj(factory.getExistingServerObject("oracle.sysman.vd.euser.esm.Esms.EsmsDirObject",
                    serverName, mode), true);
        } // try
        catch (VxxClassNotFoundException ex1)
        {
            debug("Exception: " + ex1.toString());
            a_exception = ex1;
        }
        catch (VxxInstantiationException ex2)
        {
            debug("Exception: " + ex2.toString());
            a_exception = ex2;
        }
        catch (VxxIllegalAccessException ex3)
        {
            debug("Exception: " + ex3.toString());
            a_exception = ex3;
        }
        catch (InitFailureException ex4)
        {
            debug("Exception: " + ex4.toString());
            a_exception = ex4;
        }
        if (a_exception != null)
        {
            String msg = "EsmcEdClient Failure to get Server [" + a_exception.toString() + "]";
            throw new EsmcEdClientException(msg, EsmcEdClientException.ESMC_SERVER_ERROR);
        }
        m_action = new Hashtable();
    }

    public void setCreating(boolean creating)
    {
        m_creating = creating;
    }

    public boolean isCreating()
    {
        return m_creating;
    }

    public void doCleanUp()
    {
        debug("doCleanUp: no clean up.");
    }

    public boolean isESMVersion10()
    {
        // Asks the backend manager directly; nothing is cached on the client.
        return enterpriseDomain_svrObject.isESMVersion10();
    }

    public int getSchemaVersion(Attribute[] attrList)
    {
        return enterpriseDomain_svrObject.getSchemaVersion(attrList);
    }

    /**
     * Resets every pending change. The six EsmcCommitLists are emptied in place or created, the
     * AdminSortedList buffers go back to null, the removal queue is replaced and the action table
     * is cleared. It runs during construction, after each commit, on revert and inside
     * handleException, so one failed action discards all pending work. Scalar targets such as the
     * current DNs, trust flag, logon, mappings and directory object are not reset and carry over.
     */
    private void initializeForCommit() throws Exception
    {
        m_newEnterpriseDomainDBList = clearCommitList(m_newEnterpriseDomainDBList);
        m_removedEnterpriseDomainDBList = clearCommitList(m_removedEnterpriseDomainDBList);
        m_newEnterpriseRoleGRList = clearCommitList(m_newEnterpriseRoleGRList);
        m_removedEnterpriseRoleGRList = clearCommitList(m_removedEnterpriseRoleGRList);
        m_newEnterpriseUserRoleList = clearCommitList(m_newEnterpriseUserRoleList);
        m_revokedEnterpriseUserRoleList = clearCommitList(m_revokedEnterpriseUserRoleList);
        if ((m_newEnterpriseDomainDBList == null) || (m_removedEnterpriseDomainDBList == null)
                || (m_newEnterpriseRoleGRList == null) || (m_removedEnterpriseRoleGRList == null)
                || (m_newEnterpriseUserRoleList == null) || (m_revokedEnterpriseUserRoleList == null))
        {
            throw new Exception("initializeForCommit: list failed!");
        }
        // These buffers are set by reference in the setters, so they are dropped rather than
        // emptied. Later commits treat null as nothing to apply.
        m_newContextAccessibleDomainsList = null;
        m_removedContextAccessibleDomainsList = null;
        m_newFullContextAdministratorsList = null;
        m_removedFullContextAdministratorsList = null;
        m_newUserAdministratorsList = null;
        m_removedUserAdministratorsList = null;
        m_newNetAdministratorsList = null;
        m_removedNetAdministratorsList = null;
        m_newDBSecurityAdministratorsList = null;
        m_removedDBSecurityAdministratorsList = null;
        m_newDBInstallAdministratorsList = null;
        m_removedDBInstallAdministratorsList = null;
        m_newDBAdministratorsList = null;
        m_removedDBAdministratorsList = null;
        m_newEnterpriseDomainAdministratorsList = null;
        m_removedEnterpriseDomainAdministratorsList = null;
        m_newEnterpriseRoleUserList = null;
        m_removedEnterpriseRoleUserList = null;
        m_newUserDNForRemove = null;
        // A fresh empty vector, so setRemovedUser can append straight away.
        m_newUserDNForRemoveVec = new Vector();
        // Actions go last, after every buffer they would read has been reset.
        clearActions();
    }

    /**
     * Keeps the list's identity when it exists and only empties it, or creates one when given
     * null. The result is never null. For example, a list holding two batches comes back as the
     * same object with size 0.
     */
    private EsmcCommitList clearCommitList(EsmcCommitList list)
    {
        EsmcCommitList newList = list;
        if (newList != null)
        {
            newList.removeAllElements();
        }
        else
        {
            newList = new EsmcCommitList();
        }
        return newList;
    }

    private void setWarnings()
    {
        // The bundle is static, so setting its package here affects every instance. The two
        // warning texts are then read by message id into static fields.
        m_msgBundle.setPackage(m_sPackage);
        DATABASE_REFUSED_WARNING = m_msgBundle.getMessage("2502", false);
        DATABASE_IN_USE_WARNING = m_msgBundle.getMessage("2512", false);
    }

    private void initialize(boolean thin, boolean isCorbaObject, boolean doInit) throws Exception
    {
        debug("initialize: thin " + thin);
        debug("initialize: using a corba object: " + isCorbaObject);
        debug("initialize: using an Ed corba object: " + doInit);

        // Recorded before the manager is built; isThin reports it later.
        m_thin = thin;
        // A new manager replaces any earlier one, so a server object attached before this call
        // would be lost. That is why constructors attach only after initialize returns.
        enterpriseDomain_svrObject = new EsmsBackendManager(isCorbaObject, doInit);

        // Pending state is reset before the warnings load, so the lists are ready even if loading
        // messages fails.
        this.initializeForCommit();
        setWarnings();
    }

    private void initialize(boolean thin, boolean isCorbaObject) throws Exception
    {
        // doInit defaults to false for both constructor paths.
        initialize(thin, isCorbaObject, false);
    }

    /**
     * A thin client always gets a CORBA backend, and its own administrator for what the directory
     * object has no operation for (the wallet page's settings, the versions); a non-thin one never
     * does through this path.
     */
    private void initialize(boolean thin) throws Exception
    {
        if (thin)
        {
            // initialize(thin, true) must come first, because it creates the manager that the
            // administrator is then set on.
            initialize(thin, true);
            enterpriseDomain_svrObject.setServerObject(new NNFLAdministrator());
        }
        else
        {
            initialize(thin, false);
        }
    }

    private Login getEmptyLogin()
    {
        // Each field is set explicitly so the login holds empty strings rather than nulls.
        Login nlogin = new Login();
        String host = "";
        String port = "";
        nlogin.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
        nlogin.setNNFLLoginSSLLocation("");
        nlogin.setNNFLLoginSSLPassword("");
        nlogin.setHost(host);
        nlogin.setPort(port);
        nlogin.setUserDN("");
        nlogin.setPassword("");
        return nlogin;
    }

    public boolean isThin()
    {
        return m_thin;
    }

    public void setAction(EsmcEdAction action)
    {
        // Only the first action of each type is kept. A later action with the same type is dropped
        // until commit or revert clears the table, and the changed data still travels through the
        // fields it reads.
        if (setActionRequired(action))
        {
            m_action.put(action.getType(), action);
        }
    }

    private boolean setActionRequired(EsmcEdAction action)
    {
        boolean doAction = false;
        // Any type value, including -1, counts as new the first time it appears.
        if (!m_action.containsKey(action.getType()))
        {
            doAction = true;
        }
        return doAction;
    }

    public void clearActions()
    {
        if (m_action != null)
        {
            try
            {
                // Removes each key the enumeration yields. The loop has no exit test and ends when
                // nextElement throws NoSuchElementException, which is caught as the normal end.
                Enumeration en = m_action.keys();
                while (true)
                {
                    Object nextKey = en.nextElement();
                    m_action.remove(nextKey);
                }
            } // try
            catch (NoSuchElementException ex)
            {
            }
        }
        else
        {
            // Reached during construction, because initialize calls this before the constructor
            // assigns m_action.
            m_action = new Hashtable();
        }
    }

    public void setName(String str)
    {
        if (str != null)
        {
            // A null name is only logged, so a name set earlier survives.
            debug("setName: [" + str + "]..");
            m_thisDataSourceObjectName = str;
        }
        else
        {
            debug("setName: null client name supplied!");
        }
    }

    public void setThisEnterpriseDomainDN(String domainDN)
    {
        // Also makes the domain the mapping base. Whichever of this and
        // setThisEnterpriseDatabaseDN ran last decides where action 15 stores mappings. Null is
        // accepted and stored as is.
        m_currentEnterpriseDomainDN = domainDN;
        m_currentMappingBaseDN = domainDN;
    }

    public void setThisEnterpriseDatabaseDN(String dbDN)
    {
        // Also takes over the mapping base, so a later setThisEnterpriseDomainDN call would move
        // it back to the domain.
        m_currentEnterpriseDatabaseDN = dbDN;
        m_currentMappingBaseDN = dbDN;
    }

    public void setThisEnterpriseRoleDN(String roleDN)
    {
        m_currentEnterpriseRoleDN = roleDN;
    }

    public String getSelectedEnterpriseRoleDN()
    {
        return m_currentEnterpriseRoleDN;
    }

    public void setUpdatedEnterpriseUsersRestricted(boolean permissionsRestricted)
    {
        m_currentEnterpriseUsersRestricted = permissionsRestricted;
    }

    public void setUpdatedEnterpriseDomainTrust(boolean isTrusted)
    {
        debug("setUpdatedEnterpriseDomainTrust: [" + isTrusted + "]");
        m_currentEnterpriseDomainTrust = isTrusted;
    }

    public void setUpdatedEnterpriseDomainDBAuth(Object[] DBAuth)
    {
        // Copies into a new String[] of the same length. Each element must be a String, otherwise
        // a ClassCastException is thrown. For example, {"A","B"} becomes a two-element String[],
        // and an empty array gives an empty one.
        m_currentEnterpriseDomainDBAuth = new String[DBAuth.length];
        for (int i = 0; i < DBAuth.length; i++)
        {
            m_currentEnterpriseDomainDBAuth[i] = (String) DBAuth[i];
        }
    }

    public void setUpdatedEnterpriseDomainRDN(String dn)
    {
        m_newEnterpriseDomainRDN = dn;
    }

    public void setUpdatedEnterpriseDatabaseDN(String dbDN)
    {
        m_newEnterpriseDatabaseDN = dbDN;
    }

    public String getUpdatedEnterpriseDatabaseDN()
    {
        return m_newEnterpriseDatabaseDN;
    }

    public void setUpdatedEnterpriseRoleUsers(AdminSortedList users, int type)
    {
        debug("setUpdatedEnterpriseRoleUsers :: enter");
        // Stores the caller's list by reference, so later edits to it show up at commit. Passing
        // null withdraws the pending change for that direction.
        if (type == ESMC_STORE)
        {
            m_newEnterpriseRoleUserList = users;
        }
        else
        {
            m_removedEnterpriseRoleUserList = users;
        }
    }

    public void setUpdatedEnterpriseRoleGRs(String[][] globalRoles, int type)
    {
        // Always optimised: the target list is emptied first, so each call replaces whatever
        // grants or revocations an earlier call left pending in that direction.
        boolean addOptimised = true;
        debug("setUpdatedEnterpriseRoleGRs :: enter");
        if (type == ESMC_STORE)
        {
            // Commit later expects each element of this list to be a String[][] of pairs.
            addListItems(m_newEnterpriseRoleGRList, globalRoles, addOptimised);
        }
        else
        {
            addListItems(m_removedEnterpriseRoleGRList, globalRoles, addOptimised);
        }
    }

    public void setUpdatedEnterpriseDomainDBs(String[] DBs, int type, boolean addOptimised)
    {
        debug("setUpdatedEnterpriseDomainDBs : enter..");
        if (DBs != null)
        {
            for (String dbDN : DBs)
            {
            }
        }
        // When addOptimised is true, the direction's list is emptied and this batch replaces it.
        // When false, the batch is appended, and commit sends each batch as its own backend call.
        if (type == ESMC_STORE)
        {
            debug("setUpdatedEnterpriseDomainDBs :: mode is ESMC_STORE");
            addListItems(m_newEnterpriseDomainDBList, DBs, addOptimised);
        }
        else
        {
            debug("setUpdatedEnterpriseDomainDBs :: mode is ESMC_REMOVE");
            addListItems(m_removedEnterpriseDomainDBList, DBs, addOptimised);
        }
    }

    public void setUpdatedEnterpriseUserRoles(String[] roles, String user, int type)
    {
        boolean addOptimised = true;
        // A null role set leaves both lists untouched, but the user DN below is still updated.
        if (roles == null)
        {
            debug("setUpdatedEnterpriseUserRoles: null role set!");
        }
        else
        if (type == ESMC_STORE)
        {
            // Optimised mode empties the list first. Commit reads only the list's first element,
            // so each call replaces what was pending in that direction.
            addListItems(m_newEnterpriseUserRoleList, roles, addOptimised);
        }
        else
        {
            addListItems(m_revokedEnterpriseUserRoleList, roles, addOptimised);
        }
        // Stored in every case, so action 8 targets the user given in the most recent call.
        m_currentUserDN = user;
    }

    private void addListItems(EsmcCommitList items, Object list)
    {
        // The two-argument form appends without clearing.
        addListItems(items, list, false);
    }

    private void addListItems(EsmcCommitList items, Object list, boolean optimised)
    {
        if (!optimised)
        {
            // A rejection from EsmcCommitList is printed and swallowed, so it never reaches the
            // setter's caller.
            try
            {
                items.addListItems(list);
            }
            catch (EsmcEdClientException ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            // Emptying first, then recursing in append mode, is what makes optimised calls replace
            // rather than accumulate.
            items.removeAllElements();
            addListItems(items, list, false);
        }
    }

    public void setUpdatedEnterpriseUsers(AdminSortedList users)
    {
        // Stored by reference; no commit action in this class reads it.
        m_newEnterpriseUsersList = users;
    }

    public void setUpdatedFullContextAdministrators(AdminSortedList fca, int type)
    {
        // Applied by action 21 under the selected administration context. Any type other than
        // ESMC_STORE fills the removal list.
        if (type == ESMC_STORE)
        {
            m_newFullContextAdministratorsList = fca;
        }
        else
        {
            m_removedFullContextAdministratorsList = fca;
        }
    }

    public void setUpdatedUserAdministrators(AdminSortedList ua, int type)
    {
        // Applied by action 22 under the selected administration context.
        if (type == ESMC_STORE)
        {
            m_newUserAdministratorsList = ua;
        }
        else
        {
            m_removedUserAdministratorsList = ua;
        }
    }

    public void setUpdatedNetAdministrators(AdminSortedList na, int type)
    {
        // Applied by action 23 under the selected administration context.
        if (type == ESMC_STORE)
        {
            m_newNetAdministratorsList = na;
        }
        else
        {
            m_removedNetAdministratorsList = na;
        }
    }

    public void setUpdatedDBSecurityAdministrators(AdminSortedList dbsa, int type)
    {
        // Applied by action 17 under the selected administration context.
        if (type == ESMC_STORE)
        {
            m_newDBSecurityAdministratorsList = dbsa;
        }
        else
        {
            m_removedDBSecurityAdministratorsList = dbsa;
        }
    }

    public void setUpdatedDBInstallAdministrators(AdminSortedList dbia, int type)
    {
        // Applied by action 18 under the selected administration context.
        if (type == ESMC_STORE)
        {
            m_newDBInstallAdministratorsList = dbia;
        }
        else
        {
            m_removedDBInstallAdministratorsList = dbia;
        }
    }

    public void setUpdatedDBAdministrators(AdminSortedList dba, int type)
    {
        // Applied by action 19 against the last selected database DN, not the administration
        // context.
        if (type == ESMC_STORE)
        {
            m_newDBAdministratorsList = dba;
        }
        else
        {
            m_removedDBAdministratorsList = dba;
        }
    }

    public void setUpdatedEnterpriseDomainAdministrators(AdminSortedList eda, int type)
    {
        // Applied by action 20 against the DN from getLastSelectedEnterpriseDomain.
        if (type == ESMC_STORE)
        {
            m_newEnterpriseDomainAdministratorsList = eda;
        }
        else
        {
            m_removedEnterpriseDomainAdministratorsList = eda;
        }
    }

    public void setRemovedUsers(Vector newUserDNForRemoveVec)
    {
        // Cloned, so later changes to the caller's vector do not change the queue. The clone
        // replaces any DNs queued earlier through setRemovedUser.
        m_newUserDNForRemoveVec = (Vector) newUserDNForRemoveVec.clone();
    }

    public void setRemovedUser(String newUserDN)
    {
        // Remembers the single DN and also appends a copy of it to the queue that action 12
        // drains.
        m_newUserDNForRemove = newUserDN;
        m_newUserDNForRemoveVec.addElement(new String(newUserDN));
    }

    public void setNewLogon(DirLogonRec logonRec)
    {
        // logonRec must be non-null, because its URL is read right away for the debug line.
        m_logonRec = logonRec;
        String location = m_logonRec.getURL();
        debug("setNewLogon: new URL is [" + location + "]..");
    }

    public void setNewDirectoryObject(DirectoryObject dirObj)
    {
        // Null is ignored, which keeps any previously pending object.
        if (dirObj != null)
        {
            m_newDirectoryObject = dirObj;
            debug("setNewDirectoryObject: " + dirObj.getObjectBaseDN());
        }
    }

    public DirectoryObject getNewDirectoryObject()
    {
        return m_newDirectoryObject;
    }

    public void setNewLDAPOptions(Options prefs)
    {
        m_newLDAPOptions = prefs;
    }

    public void setChangedMappings(MappingSet mappings)
    {
        debug("setChangedMappings: enter..");
        if (mappings == null)
        {
            debug("setChangedMappings: null set!");
        }
        else
        {
            debug("setChangedMappings: valid set");
        }
        // Null is stored too. Action 15 then only logs and writes nothing.
        m_changedMappings = mappings;
    }

    public void initializeDirectory(DirLogonRec logonRec) throws EsmcEdClientException
    {
        // A null logon is rejected before any backend call.
        if (logonRec == null)
        {
            throw new EsmcEdClientException("initializeDirectory: null logon supplied!");
        }
        else
        {
            try
            {
                debug("initializeDirectory enter for [" + logonRec.toString() + "]");
                boolean isESM11 = false;
                String walletLocation = null;
                String walletPassword = null;
                // The client-side record is wrapped as an EsmsDirLogonRec so its CORBA form can be
                // handed to the backend.
                EsmsDirLogonRec elogon = new EsmsDirLogonRec(logonRec);
                EsmsLogonCorbaRec logon = elogon.getEsmsLogonCorbaRec();
                // Wallet location and password, and the isESM11 flag, are sent only for SSL
                // logons. The authentication level below is always passed.
                if (logonRec.isSSLEnabled())
                {
                    debug("initializeDirectory: using SSL..");
                    isESM11 = true;
                    walletLocation = logonRec.getSSLWalletLocation();
                    walletPassword = logonRec.getSSLWalletPassword();
                }
                int authLevel = logonRec.getSSLAuthenticationLevel();
                enterpriseDomain_svrObject.initializeDirectoryAuth(logon, isESM11, authLevel, walletLocation, walletPassword);
            }
            catch (EsmsEdDataSourceException e)
            {
                // A refused logon keeps the backend hint as severity, so callers can tell failure
                // kinds apart.
                int severity = e.esms_hint;
                int code = EsmcEdClientException.ESMC_REFUSED;
                throw new EsmcEdClientException(e.reason, code, severity);
            }

            // Replaces the caller's record with what the backend now reports, including its
            // connected flag. As a side effect, getReloadLogon empties the queue of pending user
            // removals.
            m_logonRec = getReloadLogon();
            // Resets the selected administration context to the backend's default, or to an empty
            // string when the backend has none.
            initializeAdministrationContext();

            // The no-argument getter reads the selected context that was just set, so the user
            // search base follows the new administration context.
            String userSearchBase = getOracleAdministrationContext();
            if (userSearchBase != null)
            {
                setUserSearchBase(userSearchBase);
            }
            else
            {
                debug("initializeDirectory: no context!");
            }

            // Recomputed on every logon, and shared by all instances because the field is static.
            SHOW_WALLET_PAGE = checkAdminWallet();
        }
    }

    public boolean checkAdminWallet()
    {
        boolean showWalletPage = false;

        // In RACA mode, WalletTester checks through this client whether an admin wallet exists.
        // Otherwise the backend's getLocalRootCAWRLs answer decides.
        if (enterpriseDomain_svrObject.getUseRACA())
        {
            WalletTester wt = new WalletTester();
            showWalletPage = wt.isAdminWalletPresent(this);
        }
        else
        {
            showWalletPage = enterpriseDomain_svrObject.getLocalRootCAWRLs();
        }
        return showWalletPage;
    }

    /**
     * Looks up the directory servers and initializes the directory with the first one found.
     *
     */
    public void initializeDirectory() throws EsmcEdClientException
    {
        debug("initializeDirectory: enter with default behaviour..");
        // Starts from a default DirLogonRec. When no servers are found, it keeps whatever host
        // that default holds and the logon is still attempted.
        DirLogonRec newLogonRec = new DirLogonRec();
        String[] servers = getDirectoryServers();
        if ((servers != null) && (servers.length > 0))
        {
            // Only the first server returned is tried; the others are ignored.
            String directoryServerURL = servers[0];
            debug("initializeDirectory: found host [" + directoryServerURL + "]..");
            newLogonRec.setHost(directoryServerURL);
        }
        else
        {
            debug("initializeDirectory: no directory servers found!");
        }
        // Stored before the attempt, so m_logonRec holds this record even if initializeDirectory
        // throws. On success it is replaced with the reloaded one.
        setNewLogon(newLogonRec);
        initializeDirectory(newLogonRec);
    }

    public boolean isConnected() throws EsmcEdClientException
    {
        debug("isConnected: enter..");

        boolean connectedState = false;
        int severity = 0;
        try
        {
            // Asks the backend every time; the connected flag on m_logonRec is not consulted.
            connectedState = enterpriseDomain_svrObject.isConnected();
        }
        catch (EsmsEdDataSourceException e)
        {
            debug(e.toString());
            severity = e.esms_hint;
            int code = EsmcEdClientException.ESMC_REFUSED;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return connectedState;
    }

    private void initializeAdministrationContext() throws EsmcEdClientException
    {
        // Starts as an empty string, so a null default from the backend still sets a defined,
        // empty context.
        String newAdministrationContext = "";
        debug("initializeAdministrationContext: enter..");
        try
        {
            String defaultContext = enterpriseDomain_svrObject.getOracleAdministrationContext();
            debug("initializeAdministrationContext: got " + defaultContext);
            if (defaultContext != null)
            {
                newAdministrationContext = defaultContext;
            }
            else
            {
                debug("failed to set a new Administration Context!");
            }
            // Runs whether or not a default was found.
            enterpriseDomain_svrObject.setSelectedAdministrationContext(newAdministrationContext);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    public DirLogonRec getLogon(boolean reload) throws EsmcEdClientException
    {
        // With reload false, the cached record is returned without a backend call.
        DirLogonRec logonRec = m_logonRec;
        if (reload)
        {
            // A reloaded record is returned but not stored in m_logonRec. It also clears the
            // pending user-removal queue.
            logonRec = getReloadLogon();
        }
        return logonRec;
    }

    public DirLogonRec getLogon() throws EsmcEdClientException
    {
        // Defaults to a fresh backend read, with the same side effect on the removal queue.
        return getLogon(true);

    }

    private DirLogonRec getReloadLogon() throws EsmcEdClientException
    {
        DirLogonRec logonRec = null;

        debug("getReloadLogon: enter..");
        // The removal queue is emptied before the backend is asked, so it is lost even when the
        // reload then fails.
        if (m_newUserDNForRemoveVec != null)
        {
            m_newUserDNForRemoveVec.removeAllElements();
        }
        try
        {
            debug("getReloadLogon: ask backend..");
            EsmsLogonCorbaRec elogon = enterpriseDomain_svrObject.getLogon();

            if (elogon != null)
            {
                debug("getReloadLogon: backend returned its logon obj..");
                // The backend's record is rewrapped for the client, and its connected flag is set
                // from a separate isConnected call.
                EsmsDirLogonRec newLogonRec = new EsmsDirLogonRec(elogon);
                debug("getReloadLogon: check backend connected..");
                newLogonRec.setConnected(enterpriseDomain_svrObject.isConnected());
                logonRec = newLogonRec;
            }
            else
            {
                // Leaves logonRec null, so callers may receive null here.
                debug("getReloadLogon: backend returned null logon!");
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            e.printStackTrace();
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return logonRec;
    }

    public void logout() throws EsmcEdClientException
    {
        try
        {
            // The local record logs out before the backend. m_logonRec must already be set, either
            // by setNewLogon or by initializeDirectory.
            m_logonRec.logout();
            enterpriseDomain_svrObject.logout();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    public String getLdapURL() throws EsmcEdClientException
    {
        String ldapUrl = null;
        // Reloads the logon from the backend on each call, with the removal-queue side effect that
        // getLogon(true) has.
        ldapUrl = getLogon().getURL();
        return ldapUrl;
    }

    private void handleException(Exception ex, String warning) throws DataSourceUpdateException
    {
        // Always ends by throwing DataSourceUpdateException. It first discards all pending changes
        // and notifies the informable. An EsmcEdClientException passes its additional error and
        // message on. Any other exception, including one from initializeForCommit itself, becomes
        // a bare DataSourceUpdateException.
        try
        {
            this.initializeForCommit();
            if (m_exceptionInformable != null)
            {
                m_exceptionInformable.exceptionThrowed();
            }
            // Rethrowing inside the try routes the exception to the catch that matches its runtime
            // type.
            throw ex;
        }
        catch (EsmcEdClientException ex1)
        {
            throw new DataSourceUpdateException(ex1.m_additionalError, ex1.message, null);
        }
        catch (Exception ex1)
        {
            throw new DataSourceUpdateException();
        }
    }

    private void handleException(Exception ex) throws DataSourceUpdateException
    {
        // Uses the exception's own text as the warning argument.
        handleException(ex, ex.toString());
    }

    private void commitAction(EsmcEdAction action) throws ValidateException,
            InsufficientInitException, DataSourceUpdateException
    {

        debug("commitAction: enter..");

        int actionType = action.getType();

        debug("commitAction: actionType. = ." + actionType);

        // -1 marks an action with no type, which stops the commit before any directory change is
        // made.
        if (actionType == -1)
        {
            debug("commitAction: Unknown commit action!");
            throw new InsufficientInitException();
        }
        else
        {
            if (m_thisDataSourceObjectName != null)
            {
                // The name is pushed again before each action, so the backend object carries the
                // current client name.
                enterpriseDomain_svrObject.setServerObjectName(m_thisDataSourceObjectName);
            }
            // A type with no case below does nothing here. Each case passes client exceptions to
            // handleException, which clears all pending state and throws, so the commit's
            // remaining actions never run.
            switch (actionType)
            {

            case 1:
                try
                {
                    // Writes the current trust flag to the current domain DN, including the fixed
                    // initial DN if nothing else was selected.
                    this.storeEnterpriseDomainTrust(m_currentEnterpriseDomainDN,
                            m_currentEnterpriseDomainTrust);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 27:
                try
                {
                    // The search base is fetched from the backend when the action runs, not when
                    // the flag was set.
                    this.setPasswordRestrictedUsers(getUserSearchBase(),
                            m_currentEnterpriseUsersRestricted);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 7:
                debug("commit: ENTERPRISE_DOMAIN_DATABASE @domain["
                        + m_currentEnterpriseDomainDN);
                // Tracks which step was running when an exception arrived. It stays ESMC_STORE if
                // the store step failed, and becomes ESMC_REMOVE only when the removal step was
                // reached. For example, one store batch and no removals, with the store refused,
                // gives the refused warning.
                int doStore = EsmcEdClient.ESMC_STORE;

                try
                {
                    if (m_newEnterpriseDomainDBList.size() == 0)
                    {
                        debug("commit:No m_newEnterpriseDomainDBList: no data");
                    }
                    else
                    {
                        doStore = EsmcEdClient.ESMC_STORE;
                        // Additions go before removals, so a DN in both lists is added and then
                        // removed.
                        updateEnterpriseDomainDatabases(m_currentEnterpriseDomainDN,
                                EsmcEdClient.ESMC_STORE);
                    }

                    if (m_removedEnterpriseDomainDBList.size() != 0)
                    {
                        doStore = EsmcEdClient.ESMC_REMOVE;
                        updateEnterpriseDomainDatabases(m_currentEnterpriseDomainDN,
                                EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    String warning = null;
                    if (doStore == EsmcEdClient.ESMC_STORE)
                    {
                        debug("preocess error for database store..");
                        warning = DATABASE_REFUSED_WARNING;
                    }
                    else
                    {
                        warning = DATABASE_IN_USE_WARNING;
                    }
                    // Only a refusal carries a warning chosen by step. Other failure codes go
                    // through the one-argument form.
                    if (ex.hint == EsmcEdClientException.ESMC_REFUSED)
                    {
                        handleException(ex, warning);
                    }
                    else
                    {
                        handleException(ex);
                    }
                }
                break;

            case 8:
                try
                {
                    // Each direction runs only if its list has data. Grants are sent before
                    // revocations, both for the same m_currentUserDN.
                    if (m_newEnterpriseUserRoleList.size() == 0)
                    {
                        debug("commitAction: m_newEnterpriseUserRoleList: no data");
                    }
                    else
                    {
                        updateEnterpriseUserRoles(m_currentUserDN, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_revokedEnterpriseUserRoleList.size() == 0)
                    {
                        debug("commit: m_removedEnterpriseUserRoleList: no data");
                    }
                    else
                    {
                        updateEnterpriseUserRoles(m_currentUserDN, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 10:
                try
                {
                    // These lists may be null because setUpdatedEnterpriseRoleUsers installs them
                    // by reference, so null is tested before size.
                    if (m_newEnterpriseRoleUserList != null && m_newEnterpriseRoleUserList.size() != 0)
                    {
                        updateEnterpriseRoleUsers(m_currentEnterpriseRoleDN,
                                EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedEnterpriseRoleUserList != null && m_removedEnterpriseRoleUserList.size() != 0)
                    {
                        updateEnterpriseRoleUsers(m_currentEnterpriseRoleDN,
                                EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 11:
                try
                {
                    // Both global-role lists are non-null after initializeForCommit, so only size
                    // is checked. A malformed pair makes the whole step fail with ESMC_REFUSED.
                    if (m_newEnterpriseRoleGRList.size() == 0)
                    {
                        debug("commit: m_newEnterpriseRoleGRList: no data");
                    }
                    else
                    {
                        updateEnterpriseRoleGlobalRoles(m_currentEnterpriseRoleDN,
                                EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedEnterpriseRoleGRList.size() == 0)
                    {
                        debug("commit: m_removedEnterpriseRoleGRList: no data");
                    }
                    else
                    {
                        updateEnterpriseRoleGlobalRoles(m_currentEnterpriseRoleDN,
                                EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 12:
                if (m_newUserDNForRemoveVec != null)
                {
                    try
                    {
                        // Users are removed one DN at a time. The first refusal empties the queue
                        // and aborts through handleException.
                        removeUsers();
                    }
                    catch (EsmcEdClientException ex)
                    {
                        handleException(ex);
                    }
                    catch (Exception ex)
                    {
                        debug(ex.toString());
                    }
                }
                break;

            case 13:
                if (m_logonRec == null)
                {
                    // handleException always throws, so the debug line after this block runs only
                    // after a successful logon.
                    handleException(new EsmcEdClientException("null logon supplied!"));
                }
                else
                {
                    try
                    {
                        debug("commit: initialize Directory at [" + m_logonRec.toString()
                                + "]..");
                        // A logon commit runs the full initializeDirectory, which also resets the
                        // administration context and the user search base.
                        initializeDirectory(m_logonRec);
                    }
                    catch (EsmcEdClientException ex)
                    {
                        handleException(ex);
                    }
                }
                debug("commit: record successful connect in [" + m_logonRec.toString()
                        + "]..");
                break;

            case 15:
                debug("commitAction:: user_scheca_mapping section");
                try
                {
                    // The base is whichever of the domain or database DN was set last. A null base
                    // or mapping set makes the store only log.
                    this.storeNewUserSchemaMapping(m_currentMappingBaseDN, m_changedMappings);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 16:
                try
                {
                    // Users, domains, roles, databases and Oracle contexts all go through this one
                    // dispatcher.
                    this.storeNewDirectoryObject(m_newDirectoryObject);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 17:

                try
                {
                    // The selected administration context is read when the action runs, so it
                    // reflects any setSelectedAdministrationContext call made before commit.
                    String adminContext = getOracleAdministrationContext();
                    if (m_newDBSecurityAdministratorsList != null && m_newDBSecurityAdministratorsList.size() != 0)
                    {
                        updateDBSecurityAdministrators(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedDBSecurityAdministratorsList != null && m_removedDBSecurityAdministratorsList.size() != 0)
                    {
                        updateDBSecurityAdministrators(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 18:
                try
                {
                    String adminContext = getOracleAdministrationContext();
                    // Same shape as action 17, for install administrators under the selected
                    // context.
                    if (m_newDBInstallAdministratorsList != null && m_newDBInstallAdministratorsList.size() != 0)
                    {
                        updateDBInstallAdministrators(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedDBInstallAdministratorsList != null && m_removedDBInstallAdministratorsList.size() != 0)
                    {
                        updateDBInstallAdministrators(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 19:
                try
                {
                    // Targets the last selected database DN, which may still be null if no
                    // database was ever set.
                    String adminDb = getLastSelectedDatabase();
                    if (m_newDBAdministratorsList != null && m_newDBAdministratorsList.size() != 0)
                    {
                        updateDBAdministrators(adminDb, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedDBAdministratorsList != null && m_removedDBAdministratorsList.size() != 0)
                    {
                        updateDBAdministrators(adminDb, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 20:

                debug("commit:: Entering ENTERPRISE_DOMAIN_ADMINISTRATOR option");
                try
                {
                    // The domain comes from m_currentEnterpriseDomainDN through its getter.
                    String domainDN = getLastSelectedEnterpriseDomain();
                    debug("commit:: domainDN " + domainDN);
                    if (m_newEnterpriseDomainAdministratorsList != null && m_newEnterpriseDomainAdministratorsList.size() != 0)
                    {
                        updateEnterpriseDomainAdministrators(domainDN, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedEnterpriseDomainAdministratorsList != null && m_removedEnterpriseDomainAdministratorsList.size() != 0)
                    {
                        updateEnterpriseDomainAdministrators(domainDN, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 21:
                try
                {
                    // Full context administrators are added, then removed, under the selected
                    // administration context.
                    String adminContext = getOracleAdministrationContext();
                    if (m_newFullContextAdministratorsList != null && m_newFullContextAdministratorsList.size() != 0)
                    {
                        updateFullContextAdministrators(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedFullContextAdministratorsList != null && m_removedFullContextAdministratorsList.size() != 0)
                    {
                        updateFullContextAdministrators(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 22:
                try
                {
                    // User administrators are updated under the selected administration context,
                    // additions first.
                    String adminContext = getOracleAdministrationContext();
                    if (m_newUserAdministratorsList != null && m_newUserAdministratorsList.size() != 0)
                    {
                        updateUserAdministrators(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedUserAdministratorsList != null && m_removedUserAdministratorsList.size() != 0)
                    {
                        updateUserAdministrators(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 23:
                try
                {
                    // Net administrators are updated under the selected administration context,
                    // additions first.
                    String adminContext = getOracleAdministrationContext();
                    if (m_newNetAdministratorsList != null && m_newNetAdministratorsList.size() != 0)
                    {
                        updateNetAdministrators(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedNetAdministratorsList != null && m_removedNetAdministratorsList.size() != 0)
                    {
                        updateNetAdministrators(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 24:
                try
                {
                    // Sends m_newLDAPOptions as it stands, even when it is null.
                    setPreferredOptions(m_newLDAPOptions);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 25:

                try
                {
                    // The array was copied by setUpdatedEnterpriseDomainDBAuth and stays null
                    // until that setter runs.
                    this.storeEnterpriseDomainDBAuth(m_currentEnterpriseDomainDN,
                            m_currentEnterpriseDomainDBAuth);
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;

            case 26:
                try
                {
                    // Accessible domains are added to, then removed from, the selected
                    // administration context.
                    String adminContext = getOracleAdministrationContext();
                    if (m_newContextAccessibleDomainsList != null && m_newContextAccessibleDomainsList.size() != 0)
                    {
                        updateContextAccessibleDomains(adminContext, EsmcEdClient.ESMC_STORE);
                    }
                    if (m_removedContextAccessibleDomainsList != null && m_removedContextAccessibleDomainsList.size() != 0)
                    {
                        updateContextAccessibleDomains(adminContext, EsmcEdClient.ESMC_REMOVE);
                    }
                }
                catch (EsmcEdClientException ex)
                {
                    handleException(ex);
                }
                break;
            }
        }
    }

    public void commit(boolean inhibitCall) throws ValidateException, InsufficientInitException,
            DataSourceUpdateException
    {
        // Actions run in the Hashtable's enumeration order, not the order setAction saw them.
        // Steps that depend on each other, such as a logon action and the writes that follow it,
        // are therefore not ordered by this loop.
        Enumeration commitActions = m_action.elements();
        if (commitActions != null)
        {
            try
            {
                debug("commit: process actions..");
                // There is no exit test. The loop ends when nextElement throws
                // NoSuchElementException once every action has run.
                while (true) // until exhausted
                {
                    EsmcEdAction action = (EsmcEdAction) commitActions.nextElement();
                    debug("commit: process action [" + action.toString() + "]");
                    commitAction(action);
                }
            } // try
            catch (NoSuchElementException ex)
            {
                debug("commit: actions exhausted");
            }
        }
        else
        {
            debug("commit: null commit list!");
        }
        try
        {
            // The reset happens before the superclass commit. If it fails, the superclass commit
            // is skipped and a bare DataSourceUpdateException is thrown.
            initializeForCommit();
        }
        catch (Exception ex)
        {
            throw new DataSourceUpdateException();
        }
        super.commit(inhibitCall);
    }

    public void revert()
    {
        try
        {
            // Discards every pending change and action. A failure is only printed, so revert never
            // throws.
            initializeForCommit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public boolean sameBackendObject(ClientObject cp)
    {
        // Always reports a different backend, whatever client is passed.
        return false;
    }

    public String getType()
    {
        // Fixed type string for the admin framework.
        return "EnterpriseDomain";
    }

    protected void setServerObj(ServerObject svrObj, boolean cooked)
    {
        // The uncooked form goes to the one-argument overload, whose body is empty here, so
        // nothing is attached.
        if (cooked == false)
        {
            setServerObj(svrObj);
        }
        else
        {
            debug("setServerObj: backend EsmsDirObject..");
            // The narrow result is checked for null before use, and a null result raises
            // IllegalArgumentException.
            EsmsDirObject edi_svr = EsmsDirObjectHelper.narrow(svrObj);
            if (edi_svr == null)
            {
                throw new IllegalArgumentException("EsmsDirObject is expected.");
            }
            // Registered with both the superclass and the manager: the framework's commit uses the
            // first, and every directory call goes through the second.
            super.setServerObj(edi_svr);
            enterpriseDomain_svrObject.setServerObject(edi_svr);
        }
    }

    /**
     * Overrides the superclass setter with an empty body; attaching goes through the two-argument
     * form with cooked set to true.
     */
    protected void setServerObj(ServerObject svrObj)
    {
    }

    public void initialize(int mode) throws InitFailureException
    {
        // Forwards the mode to the backend, and InitFailureException propagates unchanged.
        enterpriseDomain_svrObject.serverObjectInitialize(mode);
    }

    public void storeNewDirectoryObject(DirectoryObject dObj) throws EsmcEdClientException
    {
        if (dObj != null)
        {
            // Users are recognised by class before the type code is read, so a UserDirectoryObject
            // never reaches the type dispatch below.
            if (dObj instanceof UserDirectoryObject)
            {
                storeNewDirectoryUser((UserDirectoryObject) dObj);
            }
            else
            {

                debug("storeNewDirectoryObject: enter for [" + dObj.toString() + "]");
                int type = dObj.getType();
                if (type == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN)
                {
                    // Creating a domain also makes the new DN current, through
                    // storeNewEnterpriseDomain.
                    storeNewEnterpriseDomain(dObj.getObjectCommonName(), dObj.getObjectBaseDN());
                }
                else
                if (type == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE)
                {
                    // Creating a role leaves m_currentEnterpriseRoleDN unchanged.
                    storeNewEnterpriseRole(dObj.getObjectCommonName(), dObj.getObjectBaseDN());
                }
                else
                if (type == DirectoryObject.DIRECTORY_OBJECT_DATABASE)
                {
                    storeNewEnterpriseDatabase(dObj.getObjectCommonName(), dObj.getObjectBaseDN());
                }
                else
                if (type == DirectoryObject.DIRECTORY_OBJECT_ORACLE_CONTEXT)
                {
                    // The object's data must be an OracleContext for this type, otherwise the cast
                    // throws ClassCastException.
                    OracleContext context = (OracleContext) dObj.getObjectData();
                    String dn = dObj.getObjectBaseDN();
                    storeNewOracleContext(context, dn);

                    // For a context stored at the empty base DN, the context's nickname is also
                    // written as the user ID of every listed context whose parent DN is non-empty.
                    if (dn.equals(""))
                    {
                        setContextsUserID(context.getNickName());
                    }
                }
                else
                {
                    // Unknown types are only logged, and no exception is raised.
                    debug("storeNewDirectoryObject: type not identified!");
                }

            }
        }
        else
        {
            // Only a null object raises an exception; a null field inside a non-null object is
            // handled by each store method.
            throw new EsmcEdClientException("null directory object!");
        }
    }

    public void setSelectedAdministrationContext(String contextBaseDN)
            throws EsmcEdClientException
    {
        debug("setSelectedAdministrationContext: " + contextBaseDN);
        if (contextBaseDN == null)
        {
            // The exception is created and caught at once, so a null DN only produces a log line
            // and the selected context is left as it was.
            try
            {
                throw new EsmcEdClientException("setSelectedAdministrationContext: null data supplied");
            }
            catch (EsmcEdClientException ex)
            {
                debug(ex.toString());
            }
        }
        else
        {
            try
            {
                // A backend refusal becomes ESMC_REFUSED with the backend hint.
                enterpriseDomain_svrObject.setSelectedAdministrationContext(contextBaseDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    /* Setters */

    private void storeNewEnterpriseDomain(String entry, String parentDN)
            throws EsmcEdClientException
    {
        // On null input nothing is stored, but the current domain DN and mapping base are still
        // overwritten with null below.
        String newEnterpriseDomainDN = null;
        if ((entry == null) || (parentDN == null))
        {
            debug("storeNewEnterpriseDomain: null data supplied!");
        }
        else
        {
            try
            {
                // The backend returns the DN of the new entry, which becomes the current domain
                // and mapping base.
                newEnterpriseDomainDN = enterpriseDomain_svrObject.storeEnterpriseDomain(entry, parentDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        setThisEnterpriseDomainDN(newEnterpriseDomainDN);
    }

    private void storeNewEnterpriseDatabase(String database, String baseDN)
            throws EsmcEdClientException
    {
        // Like the domain case: null input skips the store but still sets the current database DN
        // and mapping base to null.
        String newDB = null;
        if ((database == null) || (baseDN == null))
        {
            debug("storeNewEnterpriseDatabase: null data supplied!");
        }
        else
        {
            try
            {
                // The returned DN becomes the current database and the mapping base, which
                // redirects any later mapping action.
                newDB = enterpriseDomain_svrObject.storeEnterpriseDatabase(database, baseDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        setThisEnterpriseDatabaseDN(newDB);
    }

    private void storeNewUserSchemaMapping(String baseDN, MappingSet mapping)
            throws EsmcEdClientException
    {
        // A null base or mapping set skips the backend call without an error.
        if ((baseDN == null) || (mapping == null))
        {
            debug("storeNewUserSchemaMapping: null data supplied!");
        }
        else
        {
            try
            {
                enterpriseDomain_svrObject.storeUserSchemaMapping(baseDN, mapping);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    private void storeEnterpriseDomainTrust(String domainDN, boolean isTrust)
            throws EsmcEdClientException
    {
        debug("storeEnterpriseDomainTrust: [" + isTrust + "] for [" + domainDN
                + "] enter..");
        try
        {
            // Writes only the trust flag for the given domain.
            enterpriseDomain_svrObject.storeEnterpriseDomainTrust(domainDN, isTrust);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void storeEnterpriseDomainDBAuth(String domainDN, String[] auth)
            throws EsmcEdClientException
    {
        debug("storeEnterpriseDomainDBAuth: [" + auth + "] for [" + domainDN + "] enter..");
        try
        {
            // Sends the whole array in one call.
            enterpriseDomain_svrObject.storeEnterpriseDomainDBAuth(domainDN, auth);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateEnterpriseDomainDatabases(String domainDN, String[] databases, int doWhat)
            throws EsmcEdClientException
    {
        debug("updateEnterpriseDomainDatabases @domain[" + domainDN);

        // An empty batch is skipped without a backend call. Any doWhat other than ESMC_STORE
        // removes.
        if (databases.length != 0)
        {
            try
            {
                if (doWhat == EsmcEdClient.ESMC_STORE)
                {
                    debug("updateEnterpriseDomainDatabases: attempt to store..");
                    enterpriseDomain_svrObject.storeEnterpriseDomainDBs(domainDN, databases);
                }
                else
                {
                    debug("updateEnterpriseDomainDatabases: attempt to remove..");
                    enterpriseDomain_svrObject.removeEnterpriseDomainDBs(domainDN, databases);
                }
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    private void updateEnterpriseDomainDatabases(String domainDN, int doWhat)
            throws EsmcEdClientException
    {
        EsmcCommitList commIte = null;
        // Picks the list for the requested direction. Codes other than ESMC_STORE and ESMC_REMOVE
        // raise an exception before any batch is sent.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            commIte = this.m_newEnterpriseDomainDBList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            commIte = this.m_removedEnterpriseDomainDBList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        int size = commIte.size();
        // Batches are sent in list order, each in its own backend call. If one fails, the batches
        // before it have already been sent.
        for (int ite = 0; ite < size; ite++)
        {
            Object thisOne = commIte.elementAt(ite);
            if (thisOne instanceof String[])
            {
                updateEnterpriseDomainDatabases(domainDN, (String[]) thisOne, doWhat);
            }
            else
            {
                debug("updateEnterpriseDomainDatabases: invalid commit type!");
            }
        }
    }

    private void storeNewEnterpriseRole(String entry, String parentDN)
            throws EsmcEdClientException
    {
        debug("storeNewEnterpriseRole: [" + entry + "] @ [" + parentDN + "]..");

        // Unlike the domain and database stores, null input here raises an exception.
        if ((entry == null) || (parentDN == null))
        {
            throw new EsmcEdClientException("storeNewEnterpriseRole: null data supplied");
        }
        else
        {
            try
            {
                // The name returned by the backend is only logged; the current role DN is not
                // updated.
                String newERName = enterpriseDomain_svrObject.storeEnterpriseRole(entry,
                        parentDN);
                debug("storeNewEnterpriseRole: [" + newERName + "]..");
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    private void updateEnterpriseRoleUsers(String roleDN, AdminSortedList users, int doWhat)
            throws EsmcEdClientException
    {
        // The list must be non-null; commit checks that before calling.
        int size = users.size();
        String[] updateUserList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            // Only index 1 of each Object[] element is sent. For example, the element {"u1",
            // "cn=u1,o=x"} contributes "cn=u1,o=x".
            updateUserList[ite] = (String) ((Object[]) users.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == ESMC_STORE)
            {
                enterpriseDomain_svrObject.storeEnterpriseRoleUsers(roleDN, updateUserList);
            }
            else
            {
                enterpriseDomain_svrObject.removeEnterpriseRoleUsers(roleDN, updateUserList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateEnterpriseRoleUsers(String roleDN, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList users = null;
        // Picks the list by direction, then hands it to the overload that extracts DNs. An unknown
        // direction fails before any backend call.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            users = this.m_newEnterpriseRoleUserList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            users = this.m_removedEnterpriseRoleUserList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }
        updateEnterpriseRoleUsers(roleDN, users, doWhat);
    }

    private void updateEnterpriseRoleGlobalRoles(String roleDN, int doWhat)
            throws EsmcEdClientException
    {
        String[][] globalRoles = null;
        EsmcCommitList commIte = null;

        // Picks the pending list for the direction. An unknown direction raises an exception
        // before anything is sent.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            commIte = this.m_newEnterpriseRoleGRList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            commIte = this.m_removedEnterpriseRoleGRList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        int size = commIte.size();
        // Each String[][] element is validated and sent as its own batch. Other element types are
        // logged and skipped.
        for (int ite = 0; ite < size; ite++)
        {
            Object thisOne = commIte.elementAt(ite);
            if (thisOne instanceof String[][])
            {
                globalRoles = (String[][]) thisOne;
                updateEnterpriseRoleGlobalRoles(roleDN, globalRoles, doWhat);
            }
            else
            {
                debug("updateEnterpriseRoleGlobalRoles: invalid commit type!");
            }
        }
    }

    private void updateEnterpriseRoleGlobalRoles(String roleDN, String[][] globalRoles, int doWhat)
            throws EsmcEdClientException
    {
        // Null or empty batches are skipped silently.
        if (globalRoles != null)
        {
            if (globalRoles.length != 0)
            {
                // A malformed batch is refused as a whole with severity -1, and its message is the
                // role DN, so none of its pairs are sent.
                if (testGlobalRolesForApply(globalRoles) == false)
                {
                    int code = EsmcEdClientException.ESMC_REFUSED;
                    int severity = -1;
                    throw new EsmcEdClientException(roleDN, code, severity);
                }
                else
                {
                    if (doWhat == EsmcEdClient.ESMC_STORE)
                    {
                        try
                        {
                            enterpriseDomain_svrObject.storeEnterpriseRoleGRs(roleDN,
                                    globalRoles);
                        }
                        catch (EsmsEdDataSourceException e)
                        {
                            int code = EsmcEdClientException.ESMC_REFUSED;
                            int severity = e.esms_hint;
                            throw new EsmcEdClientException(e.reason, code, severity);
                        }
                    }
                    else
                    {
                        try
                        {
                            enterpriseDomain_svrObject.removeEnterpriseRoleGRs(roleDN,
                                    globalRoles);
                        }
                        catch (EsmsEdDataSourceException e)
                        {
                            int code = EsmcEdClientException.ESMC_REFUSED;
                            int severity = e.esms_hint;
                            throw new EsmcEdClientException(e.reason, code, severity);
                        }
                    }
                }
            }
        }
    }

    private boolean testGlobalRolesForApply(String[][] globalRoles)
    {
        int i;
        boolean ok = true;
        String[][] allPairs = globalRoles;
        String[] pair = null;
        // Stops at the first bad entry. Each entry must be non-null, have exactly two elements,
        // and both must be non-null. For example, {{"r1","db1"},{"r2",null}} fails at index 1, and
        // {{"r1"}} fails on its length.
        for (i = 0; i < globalRoles.length; i++)
        {
            pair = allPairs[i];
            if ((pair == null) || (pair.length != 2))
            {
                debug("testGlobalRolesForApply: malformed item!");
                ok = false;
                break;
            }
            else
            {
                if ((pair[0] == null) || (pair[1] == null))
                {
                    ok = false;
                    debug("testGlobalRolesForApply: failed [" + pair[0] + "] [" + pair[1]
                            + "]");
                    break;
                }
                else
                {
                    debug("testGlobalRolesForApply: accept [" + pair[0] + "] [" + pair[1]
                            + "]");
                }
            }
        }
        return ok;
    }

    private void updateEnterpriseUserRoles(String userDN, String[] roles, int doWhat)
            throws EsmcEdClientException
    {
        // Any doWhat other than ESMC_STORE revokes the roles.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            try
            {
                enterpriseDomain_svrObject.storeEnterpriseUserRoles(userDN, roles);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        else
        {
            try
            {
                enterpriseDomain_svrObject.removeEnterpriseUserRoles(userDN, roles);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    private void updateEnterpriseUserRoles(String userDN, int doWhat)
            throws EsmcEdClientException
    {
        EsmcCommitList commIte = null;
        String[] roles = null;

        // Only an unknown direction raises an exception before the list is read.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            commIte = this.m_newEnterpriseUserRoleList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            commIte = this.m_revokedEnterpriseUserRoleList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        // Only the first element is applied. An empty list does nothing, and an element that is
        // not String[] raises an exception whose message is the user DN.
        if (commIte.size() > 0)
        {
            Object thisOne = commIte.elementAt(0);
            if (thisOne instanceof String[])
            {
                roles = (String[]) thisOne;
                updateEnterpriseUserRoles(userDN, roles, doWhat);
            }
            else
            {
                throw new EsmcEdClientException(userDN);
            }
        }
    }

    public boolean isContextVersion9Plus(String userContext)
    {
        // Answered by the backend for the given context DN.
        return enterpriseDomain_svrObject.isContextVersion9Plus(userContext);
    }

    private void storeNewOracleContext(OracleContext context, String baseDN)
            throws EsmcEdClientException
    {
        // A null base or context skips the write without an error. storeNewDirectoryObject still
        // goes on to its empty-base check afterwards.
        if ((baseDN == null) || (context == null))
        {
            debug("storeNewOracleContext: null data supplied!");
        }
        else
        {
            try
            {
                enterpriseDomain_svrObject.setOracleContext(context, baseDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    private void storeNewDirectoryUser(UserDirectoryObject dirUser) throws EsmcEdClientException
    {

        String userDN, userBaseDN, userCommonName, multiCommonName[], userEmail, userPassword;
        UserWallet userWallet;
        boolean walletState = false;

        if (dirUser == null)
        {
            throw new EsmcEdClientException("storeNewDirectoryUser: null data supplied");
        }
        else
        {
            try
            {

                userPassword = dirUser.getObjectPassword();
                userWallet = dirUser.getObjectWallet();

                debug("storeNewDirectoryUser:: getting wallet state");

                // A user without a wallet object is stored with wallet state false.
                if (userWallet == null)
                {
                    walletState = false;
                }
                else
                {
                    walletState = userWallet.getState();
                }

                // For an edit, the password change and the wallet change each call
                // resetDirectoryUser with the same arguments. If both flags are set, the backend
                // is called twice.
                if (dirUser.isUserEdit())
                {
                    if (dirUser.isPwdChanged())
                    {
                        // reset password
                        userDN = dirUser.getDN(false);
                        enterpriseDomain_svrObject.resetDirectoryUser(userPassword, walletState, userDN);
                    }

                    if (dirUser.isWalletChanged())
                    {
                        // change the wallet state

                        userDN = dirUser.getDN(false);
                        enterpriseDomain_svrObject.resetDirectoryUser(userPassword, walletState, userDN);
                    }

                }
                else
                { // create a new directory user

                    // A new user is created from the object's base DN, common name, extra common
                    // names, email, password and wallet state.
                    userBaseDN = dirUser.getObjectBaseDN();
                    userCommonName = dirUser.getObjectCommonName();
                    multiCommonName = dirUser.getObjectMultiCommonName();
                    userEmail = dirUser.getObjectEmail();
                    enterpriseDomain_svrObject.storeDirectoryUser(userCommonName,
                            multiCommonName, userEmail, userPassword, walletState, userBaseDN);
                }
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
    }

    public void removeUser(String userDN) throws EsmcEdClientException
    {
        debug("removeUser: removing [" + userDN + "]..");
        try
        {
            // Removes immediately, without going through the commit queue.
            enterpriseDomain_svrObject.removeUser(userDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    public int createWallet(String userDN, String serviceName, String ldapServer)
    {
        // Returns 1 when the backend call completes, and otherwise the backend hint from the
        // failure.
        int errorNumber = 1;

        try
        {
            enterpriseDomain_svrObject.createUserWallet(userDN, serviceName, ldapServer);
        }
        catch (EsmsEdDataSourceException e)
        {
            errorNumber = e.esms_hint;
            debug("createWallet:: errorNumber " + errorNumber);
        }
        return errorNumber;
    }

    public void createAndSaveDBWallet(String svcName,
                                       String oracleWallet,
                                       String email,
                                       String password,
                                       int walletYear,
                                       String walletURL)
        throws EsmsEdDataSourceException
    {
        // No translation happens here, so EsmsEdDataSourceException reaches the caller unchanged.
        enterpriseDomain_svrObject.createAndSaveDBWallet(svcName,
                oracleWallet,
                email,
                password,
                walletYear,
                walletURL);
        debug("createAndSaveDBWallet: completed..");
    }

    public void removeUsers() throws EsmcEdClientException
    {
        int i = 0;
        // The index advances only after a successful removal. On the first failure the whole queue
        // is emptied and an exception is thrown. For example, with [a, b, c] and b refused, a is
        // already removed, c is never tried, and the queue ends empty.
        while (i < m_newUserDNForRemoveVec.size())
        {
            try
            {
                enterpriseDomain_svrObject.removeUser((String) m_newUserDNForRemoveVec.elementAt(i));
                i++;
            }
            catch (EsmsEdDataSourceException e)
            {
                int severity = e.esms_hint;
                m_newUserDNForRemoveVec.removeAllElements();
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_REFUSED,
                        severity);
            }
        }
        // A fully successful run also leaves the queue empty, so a second commit does not repeat
        // the removals.
        m_newUserDNForRemoveVec.removeAllElements();
    }

    public String getUserWalletIssuedDN()
    {
        String walletIssuedDN = null;
        try
        {
            // Failure is logged with its hint, and null is returned rather than an exception.
            walletIssuedDN = enterpriseDomain_svrObject.getUserWalletIssuedDN();
        }
        catch (EsmsEdDataSourceException e)
        {
            int errorNumber = e.esms_hint;
            debug("getWalletIssuedDN:: errorNumber " + errorNumber);
        }
        return walletIssuedDN;
    }

    public String getUserSubjectDN()
    {
        String walletSubjectDN = null;
        try
        {
            // Like the issuer lookup: a failure gives null and a log line.
            walletSubjectDN = enterpriseDomain_svrObject.getUserSubjectDN();
        }
        catch (EsmsEdDataSourceException e)
        {
            int errorNumber = e.esms_hint;
            debug("getWalletIssuedDN:: errorNumber " + errorNumber);
        }
        return walletSubjectDN;
    }

    // this is where the users are discovered

    public CommonNameRec[] getUsers(boolean searchNow, boolean setContext, String[] attrDoList)
            throws EsmcEdClientException
    {
        // Passes all three flags straight to the backend. Refusals come back as ESMC_REFUSED with
        // the hint.
        CommonNameRec[] users = null;
        int severity = 0;
        try
        {
            users = enterpriseDomain_svrObject.getUsers(searchNow, setContext, attrDoList);
        }
        catch (EsmsEdDataSourceException e)
        {
            severity = e.esms_hint;
            int code = EsmcEdClientException.ESMC_REFUSED;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return users;
    }

    public CommonNameRec[] getUsers(boolean searchNow, boolean setContext)
            throws EsmcEdClientException
    {
        // Supplies a one-element attribute list for callers that give none.
        String[] attrMatch = new String[1];
        attrMatch[0] = "";
        return getUsers(searchNow, setContext, attrMatch);
    }

    public CommonNameRec[] getUsers(boolean searchNow) throws EsmcEdClientException
    {
        // Defaults setContext to true.
        return getUsers(searchNow, true);
    }

    public UserRec getUserDetails(String userDN) throws EsmcEdClientException
    {
        EsmsUserCorbaRec euser = null;
        UserRec uRec = null;
        debug("getUserDetails: get a user record for [" + userDN + "]");
        try
        {
            // The backend supplies only the wallet status and email; the remaining fields come
            // from parsing the DN.
            euser = enterpriseDomain_svrObject.getUserDetails(userDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        // CommonNameRec splits the DN into a name and a parent DN, which fill the record's common
        // name and base DN.
        CommonNameRec nRec = new CommonNameRec(userDN);
        uRec = new UserRec();
        uRec.setDN(userDN);
        uRec.setBaseDN(nRec.getParentDN());
        uRec.setCommonName(nRec.getName());
        uRec.setUserWalletStatus(euser.walletStatus);
        uRec.setEmail(euser.email);
        return uRec;
    }

    public void setPasswordRestrictedUsers(String baseDN, boolean restricted)
            throws EsmcEdClientException
    {
        try
        {
            // Called directly by action 27 with the current user search base.
            enterpriseDomain_svrObject.setPasswordRestrictedUsers(baseDN, restricted);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    public boolean passwordRestrictedUsers(String baseDN) throws EsmcEdClientException
    {
        boolean passwordRestricted = false;
        int severity = 0;
        try
        {
            // Reads the flag from the backend for the given base DN; nothing is cached.
            passwordRestricted = enterpriseDomain_svrObject.passwordRestrictedUsers(baseDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            severity = e.esms_hint;
            int code = EsmcEdClientException.ESMC_REFUSED;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return passwordRestricted;
    }

    public String getUserSearchBase() throws EsmcEdClientException
    {
        String userSearchBase = null;
        try
        {
            // Returns the search base the backend holds, which initializeDirectory sets from the
            // administration context.
            userSearchBase = enterpriseDomain_svrObject.getUserSearchBase();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return userSearchBase;
    }

    public CommonNameRec[] getContextUserSearchBases(String context) throws EsmcEdClientException
    {
        CommonNameRec[] args = null;
        try
        {
            // Lists the user search bases defined under the given context.
            args = enterpriseDomain_svrObject.getContextUserSearchBases(context);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return args;
    }

    public void setUserSearchBase(String userSearchBase) throws EsmcEdClientException
    {
        debug("setUserSearchBase: enter for [" + userSearchBase + "]..");
        try
        {
            // Called by initializeDirectory after each logon, and callable directly to change the
            // base.
            enterpriseDomain_svrObject.setUserSearchBase(userSearchBase);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    public void setPreferredOptions(Options options) throws EsmcEdClientException
    {
        try
        {
            // Action 24 calls this with m_newLDAPOptions.
            enterpriseDomain_svrObject.setPreferredOptions(options);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    /**
     * Returns the current LDAP connection options.
     * 
     * @param getServerOptions
     *            attempt to pick up the server preferences as well.
     * @return Options, the defined properties.
     */
    public Options getOptions(boolean getServerOptions) throws EsmcEdClientException
    {
        Options opts = null;
        try
        {
            opts = enterpriseDomain_svrObject.getOptions(getServerOptions);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return opts;
    }

    /**
     * Returns the path to the default wallet to use.
     * 
     * @return String, the path to the wallet
     */
    public String getDefaultWalletLocation() throws EsmcEdClientException
    {
        String wallet = null;
        try
        {
            wallet = enterpriseDomain_svrObject.getDefaultWalletLocation();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return wallet;
    }

    private void updateContextAccessibleDomains(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList newAccessibleDomainDN = null;
        // Picks the list by direction; an unknown direction raises an exception before the list is
        // read.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            newAccessibleDomainDN = this.m_newContextAccessibleDomainsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            newAccessibleDomainDN = this.m_removedContextAccessibleDomainsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        // The list must be non-null, which commit checks. DNs are taken from index 1 of each
        // Object[] element, the same extraction the administrator updates use.
        int size = newAccessibleDomainDN.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) newAccessibleDomainDN.elementAt(ite))[1]; // just
                                                                                         // DN here
        }
        try
        {
            // Store and remove differ only in which backend call receives the DN array.
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createContextAccessableDomains(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeContextAccessableDomains(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateFullContextAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList newAdminUserDN = null;
        // Picks the full-context administrator list by direction.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            newAdminUserDN = this.m_newFullContextAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            newAdminUserDN = this.m_removedFullContextAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        // Extracts the DN at index 1 of each element, then sends the whole array in one backend
        // call.
        int size = newAdminUserDN.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) newAdminUserDN.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createFullContextAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeFullContextAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateUserAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList newAdminUserDN = null;
        // Picks the user-administrator list by direction.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            newAdminUserDN = this.m_newUserAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            newAdminUserDN = this.m_removedUserAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        // One backend call carries every DN in the list.
        int size = newAdminUserDN.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) newAdminUserDN.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createUserAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeUserAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateNetAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList newAdminUserDN = null;
        // Picks the net-administrator list by direction.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            newAdminUserDN = this.m_newNetAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            newAdminUserDN = this.m_removedNetAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }

        // One backend call carries every DN in the list.
        int size = newAdminUserDN.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) newAdminUserDN.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createNetAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeNetAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateDBSecurityAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList admins = null;
        // Picks the list by direction, then hands it to the overload that does the extraction and
        // the call.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            admins = this.m_newDBSecurityAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            admins = this.m_removedDBSecurityAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }
        updateDBSecurityAdministrators(adminContext, admins, doWhat);
    }

    private void updateDBSecurityAdministrators(String adminContext, AdminSortedList admins, int doWhat)
            throws EsmcEdClientException
    {
        // The list must be non-null; commit checks that before calling.
        int size = admins.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) admins.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createDBSecurityAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeDBSecurityAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateDBInstallAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList admins = null;
        // Picks the install-administrator list by direction.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            admins = this.m_newDBInstallAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            admins = this.m_removedDBInstallAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }
        updateDBInstallAdministrators(adminContext, admins, doWhat);
    }

    private void updateDBInstallAdministrators(String adminContext, AdminSortedList admins, int doWhat)
            throws EsmcEdClientException
    {
        // Extracts DNs from index 1 and sends them in one call under the given context.
        int size = admins.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) admins.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createDBInstallAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeDBInstallAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateDBAdministrators(String adminContext, int doWhat)
            throws EsmcEdClientException
    {
        AdminSortedList admins = null;
        // The adminContext argument here is the database DN supplied by action 19.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            admins = this.m_newDBAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            admins = this.m_removedDBAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }
        updateDBAdministrators(adminContext, admins, doWhat);
    }

    private void updateDBAdministrators(String adminContext, AdminSortedList admins, int doWhat)
            throws EsmcEdClientException
    {
        // Extracts DNs from index 1 and sends them for the given database.
        int size = admins.size();
        String[] dnList = new String[size];
        for (int ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) admins.elementAt(ite))[1]; // just DN here
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createDBAdministrators(adminContext, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeDBAdministrators(adminContext, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    private void updateEnterpriseDomainAdministrators(String domainDN, int doWhat)
            throws EsmcEdClientException
    {
        debug("updateEnterpriseDomainAdministrators :: enter");
        AdminSortedList admins = null;
        // Picks the domain-administrator list by direction.
        if (doWhat == EsmcEdClient.ESMC_STORE)
        {
            admins = this.m_newEnterpriseDomainAdministratorsList;
        }
        else
        if (doWhat == EsmcEdClient.ESMC_REMOVE)
        {
            admins = this.m_removedEnterpriseDomainAdministratorsList;
        }
        else
        {
            throw new EsmcEdClientException("unknown operation!");
        }
        updateEnterpriseDomainAdministrators(domainDN, admins, doWhat);
    }

    private void updateEnterpriseDomainAdministrators(String domainDN,
            AdminSortedList admins,
            int doWhat) throws EsmcEdClientException
    {
        // Extracts DNs from index 1 and sends them for the given domain.
        int size = admins.size(), ite;
        String[] dnList = new String[size];
        for (ite = 0; ite < size; ite++)
        {
            dnList[ite] = (String) ((Object[]) admins.elementAt(ite))[1];
        }
        try
        {
            if (doWhat == EsmcEdClient.ESMC_STORE)
            {
                enterpriseDomain_svrObject.createEnterpriseDomainAdministrators(domainDN, dnList);
            }
            else
            {
                enterpriseDomain_svrObject.removeEnterpriseDomainAdministrators(domainDN, dnList);
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
    }

    /* Getters */

    public String getName()
    {
        return m_thisDataSourceObjectName;
    }

    public String getLastSelectedEnterpriseDomain()
    {
        // Also the domain that action 20 updates.
        return m_currentEnterpriseDomainDN;
    }

    public String getLastSelectedDatabase()
    {
        // Also the database that action 19 updates; null until a database DN is set.
        return m_currentEnterpriseDatabaseDN;
    }

    public String[] getEntries(String baseDN) throws EsmcEdClientException
    {
        // Always refused, whatever the base DN.
        throw new EsmcEdClientException("getEntries: unsupported!", EsmcEdClientException.ESMC_REFUSED);
    }

    // SEARCH USERS
    public String[] getEntriesAtSearchBase(String baseDN, Attribute[] attributeControls, boolean mostPreciseListing,
            boolean wallet) throws EsmcEdClientException
    {

        String[] newEntries = null;

        try
        {
            // The wallet flag and listing precision are passed straight to the backend.
            newEntries = enterpriseDomain_svrObject.getEntriesAtSearchBase(baseDN,
                    attributeControls, mostPreciseListing, wallet);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return newEntries;
    }

    public String[] getEntriesAtSearchBase(String baseDN, Attribute[] attributeControls, boolean mostPreciseListing)
            throws EsmcEdClientException
    {
        // Defaults the wallet flag to false.
        return getEntriesAtSearchBase(baseDN, attributeControls, mostPreciseListing, false);
    }

    /**
     * Returns the attributes of the given directory object.
     */
    public Attribute[] getObjectAttributes(String objectDN) throws EsmcEdClientException
    {
        Attribute[] attributePairs = null;
        try
        {
            attributePairs = enterpriseDomain_svrObject.getObjectAttributes(objectDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return attributePairs;
    }

    public CommonNameRec[] getCommonNameRecs(String[] userDN) throws EsmcEdClientException
    {
        CommonNameRec[] userList = null;
        try
        {
            userList = enterpriseDomain_svrObject.getCommonNameRecs(userDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            // Unlike most getters, a failure here is reported as ESMC_UNKNOWN, with no backend
            // hint.
            throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
        }
        return userList;
    }

    public EsmcEdDataSource getEnterpriseDomains(boolean requery) throws EsmcEdClientException
    {
        EsmsEdCorbaRec[] recs = null;
        String[][] al = null;

        // The cached table is rebuilt only when requery is true or no table exists yet.
        if ((m_data == null) || (requery == true))
        {
            if (enterpriseDomain_svrObject != null)
            {
                try
                {

                    m_records = enterpriseDomain_svrObject.getEnterpriseDomains();
                    recs = m_records.recs;
                    // Builds three rows: simple names, DNs and tree DNs. The names become the data
                    // source's labels, and the other two rows its data. For example, two domains
                    // give a three-by-two table, with al[0] holding both DNs.
                    String[][] tempCells = new String[3][recs.length];
                    for (int i = 0; i < recs.length; i++)
                    {
                        tempCells[0][i] = recs[i].simpleName;
                        tempCells[1][i] = recs[i].r_DN;
                        tempCells[2][i] = recs[i].rTree_DN;
                    }
                    al = new String[2][];
                    al[0] = tempCells[1];
                    al[1] = tempCells[2];
                    m_data = new EsmcEdDataSource(tempCells[0], al);
                }
                catch (EsmsEdDataSourceException e)
                {
                    int severity = e.esms_hint;
                    int code = EsmcEdClientException.ESMC_REFUSED;
                    // The backend's no-data hint becomes ESMC_NODATA so callers can show an empty
                    // list. Every other failure is ESMC_REFUSED.
                    if (severity == EsmsEnterpriseException.ESMS_NODATA)
                    {
                        code = EsmcEdClientException.ESMC_NODATA;
                    }
                    throw new EsmcEdClientException(e.reason, code, severity);
                }
            }
            else
            {
                // Without a manager the cache is cleared and null is returned.
                m_data = null;
            }
        }
        return m_data;
    }

    public String getDBEnterpriseDomain(String databaseDN) throws EsmcEdClientException
    {
        String domainDN = null;
        try
        {
            // Returns the domain DN the backend reports for the database.
            // getNonDomainEnterpriseDatabases treats null as no domain.
            domainDN = enterpriseDomain_svrObject.getDBEnterpriseDomain(databaseDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return domainDN;
    }

    public boolean getEnterpriseDomainTrust(String domainDN) throws EsmcEdClientException
    {
        boolean trust = false;
        try
        {
            // The stored trust flag of the given domain, read from the backend.
            trust = enterpriseDomain_svrObject.getEnterpriseDomainTrust(domainDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return trust;
    }

    public String[] getEnterpriseDomainDBAuth(String domainDN) throws EsmcEdClientException
    {
        String[] auth = null;
        try
        {
            // The stored database authentication values of the given domain, read from the
            // backend.
            auth = enterpriseDomain_svrObject.getEnterpriseDomainDBAuth(domainDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return auth;
    }

    public String getOracleAdministrationContext(boolean connectedContext) throws EsmcEdClientException
    {
        String context = null;
        debug("getOracleAdministrationContext: enter..");
        try
        {
            // True reads the backend's own administration context, the one
            // initializeAdministrationContext copies at logon. False reads the currently selected
            // one.
            if (connectedContext == true)
            {
                context = enterpriseDomain_svrObject.getOracleAdministrationContext();
            }
            else
            {
                context = enterpriseDomain_svrObject.getSelectedAdministrationContext();
            }
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        debug("getOracleAdministrationContext: set to: " + context);
        return context;
    }

    public String getOracleAdministrationContext() throws EsmcEdClientException
    {
        // Defaults to the selected context, which is what every commit action that needs a context
        // uses.
        return getOracleAdministrationContext(false);
    }

    public CommonNameRec[] getOracleContexts() throws EsmcEdClientException
    {
        CommonNameRec[] al = null;
        try
        {
            // Each returned record's parent DN is what setContextsUserID treats as the context
            // base.
            al = enterpriseDomain_svrObject.getOracleContexts();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return al;
    }

    public OracleContext getOracleContext(String contextDN) throws EsmcEdClientException
    {
        debug("getOracleContext(String) entered..");
        debug("given the baseDN = " + contextDN);
        OracleContext context = null;
        try
        {
            // Reads the context stored at the given DN from the backend.
            context = enterpriseDomain_svrObject.getOracleContext(contextDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return context;
    }

    public void setContextsUserID(String useridName) throws EsmcEdClientException
    {
        debug("setSuvContextUserID: [" + useridName + "]..");
        // Contexts are fetched again on every call.
        CommonNameRec[] suv = getOracleContexts();
        if ((suv != null) && (suv.length > 0))
        {
            for (int i = 0; i < suv.length; i++)
            {
                debug("setContextsUserID - context[" + suv[i].getName() + "]");
                // Contexts with an empty parent DN are skipped. Each of the others gets the user
                // ID, and the first backend refusal stops the loop with the rest unchanged.
                if (!"".equals(suv[i].getParentDN()))
                {
                    try
                    {
                        enterpriseDomain_svrObject.setContextUserID(suv[i].getParentDN(), useridName);
                    }
                    catch (EsmsEdDataSourceException e)
                    {
                        int code = EsmcEdClientException.ESMC_REFUSED;
                        int severity = e.esms_hint;
                        throw new EsmcEdClientException(e.reason, code, severity);
                    }
                }
            }
        }
    }

    public String[] getDirectoryServers() throws EsmcEdClientException
    {
        debug("getDirectoryServers: enter..");
        String[] serverStrings = null;
        try
        {
            // Used by the no-argument initializeDirectory to choose its host.
            serverStrings = enterpriseDomain_svrObject.getDirectoryServers();
        }
        catch (EsmsEdDataSourceException e)
        {
            debug(e.toString());
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        debug("getDirectoryServers: ok..");
        return serverStrings;
    }

    public String[] getNamingContexts() throws EsmcEdClientException
    {
        String[] contexts = null;
        try
        {
            // Lists the naming contexts the backend reports.
            contexts = enterpriseDomain_svrObject.getNamingContexts();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return contexts;
    }

    public AttributeIdentifier[] getAttributeIdentifiers() throws EsmcEdClientException
    {
        AttributeIdentifier[] attrId = null;
        try
        {
            attrId = enterpriseDomain_svrObject.getAttributeIdentifiers();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return attrId;
    }

    public AttributeIdentifier[] getAdminContextAttributeIdentifiers() throws EsmcEdClientException
    {
        AttributeIdentifier[] attrId = null;
        try
        {
            attrId = enterpriseDomain_svrObject.getAdminContextAttributeIdentifiers();
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return attrId;
    }

    public String getDefaultAttributeSearchValue(String attrId, int matchRule)
            throws EsmcEdClientException
    {
        String attrVal = null;
        try
        {
            // Asks the backend for a default search value for the attribute and match rule.
            attrVal = enterpriseDomain_svrObject.getDefaultAttributeSearchValue(attrId, matchRule);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return attrVal;
    }

    public String getEnterpriseUsersEnterpriseRole() throws EsmcEdClientException
    {
        String eur = null;

        // Without a manager this returns null instead of raising an exception.
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                eur = enterpriseDomain_svrObject.getEnterpriseUsersEnterpriseRole();
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }

        return eur;
    }

    public EsmcErDataSource getEnterpriseDomainRoles(String domainDN) throws EsmcEdClientException
    {
        // Same lookup as getEnterpriseRolesAtBase, with the domain DN as the base.
        return getEnterpriseRolesAtBase(domainDN);
    }

    private EsmcErDataSource getEnterpriseRolesAtBase(String edDN) throws EsmcEdClientException
    {

        EsmsErCorbaRec[] recs = null;
        EsmcErDataSource tSource = null;
        String[][] types = null;

        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseDomainRoles(edDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
            // Same three-row layout as the domain table: names as labels, with DNs and tree DNs as
            // data. Without a manager, null is returned.
            types = new String[3][recs.length];
            for (int i = 0; i < recs.length; i++)
            {
                types[0][i] = recs[i].simpleName;
                types[1][i] = recs[i].r_DN;
                types[2][i] = recs[i].rTree_DN;
            }
            String[][] al = new String[2][];
            al[0] = types[1];
            al[1] = types[2];
            tSource = new EsmcErDataSource(types[0], al);
        }
        else
        {
            debug("Client has lost Server Object, null return..");
        }

        return tSource;
    }

    public EsmcDomainErDataSource getEnterpriseRoles() throws EsmcEdClientException
    {

        EsmcDomainErDataSource tSource = null;
        EsmsErCorbaRec[] recs = null;
        Vector roleTree = new Vector();
        EsmsEdCorbaRec[] domains;
        int totalRoles = 0;

        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                // Fetches the domains fresh, bypassing the m_data cache, then asks for each
                // domain's roles in turn. Any single failure aborts the whole listing.
                domains = enterpriseDomain_svrObject.getEnterpriseDomains().recs;
                int domainCount = domains.length;
                for (int i = 0; i < domainCount; i++)
                {
                    String domainDN = domains[i].r_DN;
                    recs = enterpriseDomain_svrObject.getEnterpriseDomainRoles(domainDN);
                    Object[] newDir = new Object[2];
                    newDir[0] = domainDN;
                    newDir[1] = recs;
                    roleTree.addElement(newDir);
                    // The running total sizes the flattened table. For example, domains with 3 and
                    // 0 roles give a table three columns wide.
                    totalRoles = totalRoles + recs.length;
                }
                tSource = getEnterpriseRoleDataSource(roleTree, domainCount, totalRoles);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }

        return tSource;
    }

    public EsmcDomainErDataSource getUserEnterpriseRoles(String userDN) throws EsmcEdClientException
    {

        EsmcDomainErDataSource tSource = null;
        EsmsErCorbaRec[] recs = null;
        Vector roleTree = new Vector();
        EsmsEdCorbaRec[] domains;
        int totalRoles = 0;

        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                // Same walk as getEnterpriseRoles, but it lists only the roles granted to userDN
                // in each domain.
                domains = enterpriseDomain_svrObject.getEnterpriseDomains().recs;
                int domainCount = domains.length;
                for (int i = 0; i < domainCount; i++)
                {
                    String domainDN = domains[i].r_DN;
                    debug("roles in " + domainDN + " ?..");
                    try
                    {
                        recs = enterpriseDomain_svrObject.getUserEnterpriseRoles(userDN,
                                domainDN, true);
                    }
                    catch (EsmsEdDataSourceException e)
                    {
                        // A domain with no data counts as zero roles, so it still appears in the
                        // tree. Any other failure is rethrown to the outer catch and turned into
                        // ESMC_REFUSED.
                        if (e.esms_hint == EsmsEnterpriseException.ESMS_NODATA)
                        {
                            // assumes no roles in this bottom level branch..
                            debug("ESMS_NODATA exception passed..");
                            debug(e.toString());
                            recs = new EsmsErCorbaRec[0];
                        }
                        else
                        {
                            throw e;
                        }
                    }
                    Object[] newDir = new Object[2];
                    newDir[0] = domainDN;
                    newDir[1] = recs;
                    roleTree.addElement(newDir);
                    totalRoles = totalRoles + recs.length;
                }
                tSource = getEnterpriseRoleDataSource(roleTree, domainCount, totalRoles);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        return tSource;
    }

    private EsmcDomainErDataSource getEnterpriseRoleDataSource(Vector thisTree, int thisCount,
            int totalRoles)
    {
        Object thisCat = null;
        // Sized from the precomputed total, with c as the running column. For example, domain D1
        // with roles r1 and r2, and D2 with r3, fill columns 0 to 2, and row 2 becomes {D1, D1,
        // D2}.
        String[][] tData = new String[3][totalRoles];
        String thisDomain = null;
        int c = 0;
        debug("getEnterpriseRoles: found [" + thisCount + "] domains");

        // thisCount must not exceed the vector's size, because each entry is an Object[] pairing a
        // domain DN with its role array.
        for (int i = 0; i < thisCount; i++)
        {
            thisCat = thisTree.elementAt(i);
            thisDomain = (String) ((Object[]) thisCat)[0];
            debug("getEnterpriseRoleDataSource: domain [" + thisDomain + "]..");
            EsmsErCorbaRec[] thisList = (EsmsErCorbaRec[]) ((Object[]) thisCat)[1];
            if (thisList != null)
            {
                int recs = thisList.length;
                for (int j = 0; j < recs; j++)
                {
                    String roleName = thisList[j].simpleName;
                    tData[0][c] = roleName;
                    tData[1][c] = thisList[j].r_DN;
                    tData[2][c] = thisDomain;
                    c++;
                    debug("getEnterpriseRoles: ..[" + roleName + "]");
                }
            }
        } // for
        String[][] al = new String[2][];
        // Role names become the labels, and the role DNs and owning domain DNs the data.
        al[0] = tData[1];
        al[1] = tData[2];
        return new EsmcDomainErDataSource(tData[0], al);
    }

    public EsmcErGRDataSource getEnterpriseRoleGRs(String erDN) throws EsmcEdClientException
    {
        EsmsErGRCorbaRec[] recs = null;
        EsmcErGRDataSource tSource = null;
        String[][] tData = null;

        debug("getEnterpriseRoleGRs: entry for [" + erDN + "]");

        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseRoleGRs(erDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }

            // A null result from the backend leaves the data source null rather than empty.
            if (recs != null)
            {
                int gCount = recs.length;
                debug("getEnterpriseRoleGRs: received [" + gCount + "] records.");
                tData = new String[3][gCount];
                for (int i = 0; i < gCount; i++)
                {
                    String thisDB = recs[i].globalRoleDbDN;
                    AdminStringUtil stringUtils = new AdminStringUtil();
                    // Row 1 holds the cn value that AdminStringUtil takes from the database DN,
                    // and row 2 keeps the full DN.
                    String simpleDB = stringUtils.getAttr(thisDB, ",", "cn");
                    tData[0][i] = recs[i].globalRoleName;
                    tData[1][i] = simpleDB;
                    tData[2][i] = thisDB;
                }
                String[][] al = new String[2][];
                al[0] = tData[1];
                al[1] = tData[2];
                tSource = new EsmcErGRDataSource(tData[0], al);
            }
        }
        return tSource;
    }

    public CommonNameRec[] getContextAccessibleDomains(String contextDN)
            throws EsmcEdClientException
    {
        // Without a manager this returns null. Backend failures are reported as ESMC_UNKNOWN
        // without a hint, like the administrator lookups below.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getContextAccessableDomains(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getFullContextAdministrators(String contextDN)
            throws EsmcEdClientException
    {
        // Same shape: null without a manager, and ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getFullContextAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getUserAdministrators(String contextDN) throws EsmcEdClientException
    {
        // User administrators under the context; ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getUserAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getNetAdministrators(String contextDN) throws EsmcEdClientException
    {
        // Net administrators under the context; ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getNetAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getDBSecurityAdministrators(String contextDN)
            throws EsmcEdClientException
    {
        // Security administrators under the context; ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getDBSecurityAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getDBInstallAdministrators(String contextDN)
            throws EsmcEdClientException
    {
        // Install administrators under the context; ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getDBInstallAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getDBAdministrators(String contextDN) throws EsmcEdClientException
    {
        // The argument is passed as is, and action 19 uses a database DN for the same backend
        // family.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getDBAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getEnterpriseDomainAdministrators(String contextDN)
            throws EsmcEdClientException
    {
        // The argument is passed as the domain DN; ESMC_UNKNOWN on failure.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getEnterpriseDomainAdministrators(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                throw new EsmcEdClientException(e.reason, EsmcEdClientException.ESMC_UNKNOWN);
            }
        }
        return args;
    }

    public CommonNameRec[] getAuthorizedUsers(String contextDN) throws EsmcEdClientException
    {
        // Unlike the administrator lookups above, a failure here keeps ESMC_REFUSED and the
        // backend hint.
        CommonNameRec[] args = null;
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                args = enterpriseDomain_svrObject.getAuthorizedUsers(contextDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        return args;
    }

    public EsmcEuDataSource getEnterpriseDomainUsers(String edDN) throws EsmcEdClientException
    {
        // Always refused, whatever the domain DN.
        throw new EsmcEdClientException("getEnterpriseDomainUsers: unsupported!",
                EsmcEdClientException.ESMC_REFUSED);
    }

    public EsmcEuDataSource getEnterpriseRoleUsers(String domDN, String erDN)
            throws EsmcEdClientException
    {
        EsmsEuCorbaRec[] recs = null;
        EsmcEuDataSource tSource = null;
        String[][] al = null;
        debug("getEnterpriseRoleUsers: enter: " + domDN);
        debug("getEnterpriseRoleUsers: enter: " + erDN);
        // A null domain DN only prints a stack trace and returns null. A missing manager, by
        // contrast, raises an exception.
        if (domDN == null)
        {
            try
            {
                throw new Exception("getEnterpriseRoleUsers: null!");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        if (enterpriseDomain_svrObject != null)
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseRoleUsers(domDN, erDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
            int len = recs.length;
            debug("getEnterpriseRoleUsers: got " + len + " entries..");
            // Same three-row layout: simple names as labels, with DNs and tree DNs as data.
            String[][] tempCell = new String[3][len];
            for (int i = 0; i < len; i++)
            {
                tempCell[0][i] = recs[i].simpleName;
                tempCell[1][i] = recs[i].r_DN;
                tempCell[2][i] = recs[i].rTree_DN;
            }
            al = new String[2][];
            al[0] = tempCell[1];
            al[1] = tempCell[2];
            tSource = new EsmcEuDataSource(tempCell[0], al);
        }
        else
        {
            throw new EsmcEdClientException("Client has lost Server Object");
        }
        return tSource;
    }

    public EsmcEdDbDataSource getEnterpriseDatabases(String baseDN) throws EsmcEdClientException
    {
        EsmsDbCorbaRec[] recs = null;
        EsmcEdDbDataSource tSource = null;
        String[][] types = null;
        if (enterpriseDomain_svrObject == null)
        {
            throw new EsmcEdClientException("Client has lost server object");
        }
        else
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseDBs(baseDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
            int len = recs.length;
            debug("getEnterpriseDatabases: received [" + len + "] records.");
            // Rows 1 and 2 both hold the database DN, with the simple name as the label.
            types = new String[3][len];
            for (int i = 0; i < len; i++)
            {
                types[0][i] = recs[i].simpleName;
                types[1][i] = recs[i].DN;
                types[2][i] = recs[i].DN;
            }
            String[][] al = new String[2][];
            al[0] = types[1];
            al[1] = types[2];
            tSource = new EsmcEdDbDataSource(types[0], al);
        }
        return tSource;
    }

    public EsmcEdDbDataSource getEnterpriseDomainDatabases(String domainDN, int thisList)
            throws EsmcEdClientException
    {
        EsmsDbCorbaRec[] recs = null;
        EsmcEdDbDataSource tSource = null;
        String[][] types = null;
        if (enterpriseDomain_svrObject == null)
        {
            throw new EsmcEdClientException("Client has lost server object");
        }
        else
        {
            try
            {
                // ESMC_SELECTED lists the domain's databases. Any other value lists the databases
                // outside every domain under the backend's own administration context.
                if (thisList == EsmcEdClient.ESMC_SELECTED)
                {
                    recs = enterpriseDomain_svrObject.getEnterpriseDomainDBs(domainDN);
                }
                else
                {
                    String adContext = enterpriseDomain_svrObject.getOracleAdministrationContext();
                    recs = enterpriseDomain_svrObject.getNonEnterpriseDomainDBs(adContext);
                }
                int len = recs.length;
                debug("getEnterpriseDomainDatabases: received [" + len + "] records.");
                // Labels here are service names, with DNs and simple names as data. This differs
                // from getEnterpriseDatabases, which labels by simple name.
                types = new String[3][len];
                for (int i = 0; i < len; i++)
                {
                    types[0][i] = recs[i].serviceName;
                    types[1][i] = recs[i].DN;
                    types[2][i] = recs[i].simpleName;
                }
                String[][] al = new String[2][];
                al[0] = types[1];
                al[1] = types[2];
                tSource = new EsmcEdDbDataSource(types[0], al);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
        }
        return tSource;
    }

    public EsmcEdDbDataSource getNonDomainEnterpriseDatabases(String baseDN)
            throws EsmcEdClientException
    {
        EsmsDbCorbaRec[] recs = null;
        EsmcEdDbDataSource tSource = null;
        String[][] types = null;
        if (enterpriseDomain_svrObject == null)
        {
            throw new EsmcEdClientException("Client has lost server object");
        }
        else
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseDBs(baseDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }

            int len = recs.length;
            debug("getEnterpriseDatabases: received [" + len + "] records.");

            String[][] temptypes = new String[3][len];
            int newLen = 0;

            // Makes one extra backend call per database to find its domain, so the cost grows with
            // the number of databases under the base.
            for (int i = 0; i < len; i++)
            {
                // keep only databases that belong to no enterprise domain
                if (getDBEnterpriseDomain(recs[i].DN) == null)
                {
                    temptypes[0][newLen] = recs[i].simpleName;
                    temptypes[1][newLen] = recs[i].DN;
                    temptypes[2][newLen] = recs[i].DN;
                    newLen++;
                }
            }

            // Copies only the kept columns. For example, three databases with the middle one in a
            // domain give newLen 2 and a two-column table.
            types = new String[3][newLen];

            for (int i = 0; i < newLen; i++)
            {
                types[0][i] = temptypes[0][i];
                types[1][i] = temptypes[1][i];
                types[2][i] = temptypes[2][i];
            }

            String[][] al = new String[2][];
            al[0] = types[1];
            al[1] = types[2];
            tSource = new EsmcEdDbDataSource(types[0], al);
        }
        return tSource;
    }

    public EsmcEdDbDataSource getEnterpriseRoleDatabases(String roleDN)
            throws EsmcEdClientException
    {
        EsmsDbCorbaRec[] recs = null;
        EsmcEdDbDataSource tSource = null;
        String[][] types = null;
        debug("getEnterpriseRoleDatabases: entry");
        if (enterpriseDomain_svrObject == null)
        {
            throw new EsmcEdClientException("Client has lost server object");
        }
        else
        {
            try
            {
                recs = enterpriseDomain_svrObject.getEnterpriseRoleDBs(roleDN);
            }
            catch (EsmsEdDataSourceException e)
            {
                int code = EsmcEdClientException.ESMC_REFUSED;
                int severity = e.esms_hint;
                throw new EsmcEdClientException(e.reason, code, severity);
            }
            int len = recs.length;
            debug("getEnterpriseRoleDatabases: received [" + len + "] records.");
            // Same layout as getEnterpriseDomainDatabases: service names as labels, then DNs and
            // simple names.
            types = new String[3][len];
            for (int i = 0; i < len; i++)
            {
                types[0][i] = recs[i].serviceName;
                types[1][i] = recs[i].DN;
                types[2][i] = recs[i].simpleName;
            }
            String[][] al = new String[2][];
            al[0] = types[1];
            al[1] = types[2];
            tSource = new EsmcEdDbDataSource(types[0], al);
        }
        return tSource;
    }

    public Mapping[] getSchemaMappings(String baseDN) throws EsmcEdClientException
    {
        Mapping[] schema = null;
        try
        {
            // Reads the mappings stored at the given base DN.
            schema = enterpriseDomain_svrObject.getUserSchemaMappings(baseDN);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return schema;
    }

    public boolean removeEnterpriseDomain(String[] dbDNIds) throws EsmcEdClientException
    {
        boolean b_stat = false;
        try
        {
            // Only the DN slot of each record carries caller data; the other fields get fixed
            // empty values. The backend's boolean result is returned as is.
            int len = dbDNIds.length;
            EsmsEdCorbaRec[] db_eir = new EsmsEdCorbaRec[len];
            for (int i = 0; i < len; i++)
            {
                String oneDBDN = dbDNIds[i];
                String[] emptyArray = new String[1];
                emptyArray[0] = "";
                db_eir[i] = new EsmsEdCorbaRec("", oneDBDN, "", false, emptyArray);
            }
            b_stat = enterpriseDomain_svrObject.removeEnterpriseDomain(db_eir);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return b_stat;
    }

    public boolean removeEnterpriseDatabase(String[] dbDNIds) throws EsmcEdClientException
    {
        boolean b_stat = false;
        debug("getting a remove database here.. removeEnterpriseDatabase");
        try
        {
            int len = dbDNIds.length;
            EsmsDbCorbaRec[] db_eir = new EsmsDbCorbaRec[len];
            for (int i = 0; i < len; i++)
            {
                String oneDBDN = dbDNIds[i];
                // The DN goes in the third slot of each database record.
                db_eir[i] = new EsmsDbCorbaRec("", "", oneDBDN);
            }
            b_stat = enterpriseDomain_svrObject.removeEnterpriseDatabase(db_eir);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return b_stat;
    }

    public boolean removeEnterpriseRole(String[] roleDNIds) throws EsmcEdClientException
    {
        boolean b_stat = false;
        try
        {
            int len = roleDNIds.length;
            EsmsErCorbaRec[] er_eir = new EsmsErCorbaRec[len];
            for (int i = 0; i < len; i++)
            {
                String oneERDN = roleDNIds[i];
                // The DN goes in the second slot of each role record.
                er_eir[i] = new EsmsErCorbaRec("", oneERDN, "");
            }
            b_stat = enterpriseDomain_svrObject.removeEnterpriseRole(er_eir);
        }
        catch (EsmsEdDataSourceException e)
        {
            int code = EsmcEdClientException.ESMC_REFUSED;
            int severity = e.esms_hint;
            throw new EsmcEdClientException(e.reason, code, severity);
        }
        return b_stat;
    }

    public void setCurrentInformable(ExceptionInformable informer)
    {
        // Replaces any earlier informable; null turns off notification in handleException.
        m_exceptionInformable = informer;
    }

    public void setUpdatedAccessibleDomains(AdminSortedList accessibleDomains, int type)
    {
        // Applied by action 26 under the selected administration context. Any type other than
        // ESMC_STORE fills the removal list.
        if (type == ESMC_STORE)
        {
            m_newContextAccessibleDomainsList = accessibleDomains;
        }
        else
        {
            m_removedContextAccessibleDomainsList = accessibleDomains;
        }
    }

    private void debug(String str)
    {
        // Every message is prefixed with the class name and sent to AdminTRACE.
        AdminTRACE.out("EsmcEdClient: " + str);
    }
}
