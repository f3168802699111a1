/*
 * Exposes a directory-administration session as a server object whose public operations mostly
 * forward to a backend manager held in the inherited m_backend field. initializeBackend must run
 * before any forwarding method. It creates the backend, hands it an Administrator looked up or
 * registered in the factory under this object's name, and gives it a login built only from empty
 * strings. Results that cross the boundary are turned between directory types and corba record
 * types by the backend's convertCorbaObject, and the result type is checked with instanceof.
 * Failures are handled per method: some rebuild backend exceptions so they carry a non-null
 * reason, list getters substitute empty arrays, and two role getters throw when the backend
 * returns null.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmsDirObjectImpl extends EsmsDirUserObjectImpl {
    /**
     * Attribute set returned by getOriginalAttributes; setOriginalAttributes casts its argument,
     * so any Attributes that is not an EsmsDirAttributes fails with ClassCastException there.
     */
    private EsmsDirAttributes original;
    /**
     * Attribute set that validate checks; its name field must be non-null and non-empty for
     * validation to pass.
     */
    private EsmsDirAttributes current;
    /**
     * Source of shared Administrators keyed by session identifier; while this stays null,
     * getAdministrator does no lookup and returns null.
     */
    private EsmsDirObjectFactoryImpl m_factory = null;

    /**
     * Constructor
     */
    public EsmsDirObjectImpl() {
        // create initial attributes
        original = new EsmsDirAttributes();
        // Both attribute sets are created up front so getCurrentAttributes, getOriginalAttributes
        // and validate have an object to work on before any setter has run.
        current = new EsmsDirAttributes();

        debug("EsmsDirObjectImpl: constructed");
    }

    /**
     * Must be called before initializeBackend; otherwise the backend is given a null Administrator
     * because getAdministrator has no factory to consult or register with.
     */
    public void setFactory(EsmsDirObjectFactoryImpl factory) {
        m_factory = factory;
    }

    /**
     * Create and initialize a backend manager.
     *
     * @return void
     *
     * @exception EsmsEdDataSourceException
     *    Failed to initialize back-end.
     */
    public void initializeBackend() throws EsmsEdDataSourceException {
        // Only EsmsEdDataSourceException is caught and rebuilt with a guaranteed reason; any other
        // exception raised while building the backend propagates unchanged.
        try {
            // create backend
            debug("initialize: construct a new backend..");
            // Replaces whatever backend m_backend held before; every forwarding method below
            // dereferences this field, so calling them before this line runs raises
            // NullPointerException, except the two methods that test m_backend for null first.
            m_backend = new EsmsBackendManager(false, false);

            // get the Administrator, for back-end
            debug("initialize: find or construct a new Administrator..");
            // May be null when no factory has been set or construction failed, and it is passed to
            // the backend as is.
            Administrator adm = getAdministrator();

            // give the backend the Administrator
            m_backend.setServerObject(adm);

            // make up an empty NNFLLogin, for back-end
            debug("initialize: give the backend an empty Login..");
            // The backend receives a login object before any directory connection method is
            // called, so it never holds a null login.
            NNFLLogin login = getEmptyNNFLLogin();

            // give the backend the NNFLLogin
            m_backend.setLogin(login);

            debug("initialize: complete.");
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }
    }

    /**
     * Make a login with simple SSL authentication and empty host,
     * port and credentials.
     *
     * @return the empty login
     */
    private NNFLLogin getEmptyNNFLLogin() {
        // A fresh login is built on every call; nothing is cached between initializeBackend calls.
        NNFLLogin empty = new NNFLLogin();
        String host = "";
        String port = "";

        // Simple-authentication SSL level with an empty wallet location and wallet password,
        // matching the empty host, port, DN and password set below.
        empty.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
        empty.setNNFLLoginSSLLocation("");
        empty.setNNFLLoginSSLPassword("");

        // make up empty host and port
        empty.setHost(host);
        empty.setPort(port);

        // set empty login
        empty.setUserDN("");
        empty.setPassword("");

        return empty;
    }

    /**
     * Get the Administrator designated by the session id.
     * Make a new one if necessary.
     *
     * @return oracle.sysman.vd.euser.directory.Administrator
     * @see Administrator
     */
    private Administrator getAdministrator() {
        Administrator adm = null;
        // The object's name serves as the session key, so two objects with the same name and the
        // same factory share one Administrator.
        String sessionId = getName();
        
        debug("getAdministrator: for ["+sessionId+"]");

        // check factory
        if ( m_factory == null ) {
            debug("getAdministrator: no factory!");
        }
        else {

        // check for an old Administrator
        adm = m_factory.getAdministrator(sessionId);

        // make a new one if absent
        if ( adm == null ) {
            // Any exception from construction, naming or registration is printed and swallowed. If
            // the constructor itself throws, adm stays null; if a later step throws, the partly
            // set up instance is returned without being registered.
            try {
                debug("getAdministrator: make a new Administrator..");
                adm = new NNFLAdministrator();
                adm.setSessionIdentifier(sessionId);

                // remember adm
                if ( m_factory != null ) {
                    m_factory.addAdministrator(adm);
                }
                else {
                    debug("getAdministrator: no factory!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            debug("getAdministrator: last Administrator found for "+sessionId);
        }

        } // factory found

        // Null when no factory is set or when construction failed; the caller does not check this
        // value.
        return adm;
    }

    /**
     *  EsmsDirobject interface
     */
    public EsmsDirObject getTieObject() {
        // Each call wraps this object in a new tie whose delegate is this instance, so callers
        // should not rely on identity between returned ties.
        return new _tie_EsmsDirObject(this);
    }

    public final ServerObject getIDLObject() {
        return getTieObject();
    }

    /**
     *  attribute and implementation object access
     */
    protected Attributes getCurrentAttributes() { return current; }
    protected final Attributes getOriginalAttributes() { return original; }
    protected final void setCurrentAttributes(Attributes attrs) {
        current = (EsmsDirAttributes)attrs;
    }
    protected final void setOriginalAttributes(Attributes attrs) {
        original = (EsmsDirAttributes)attrs;
    }
    protected ServerObjectImpl getImplementationObject(ServerObject obj) {
        // Inverse of getTieObject: unwraps the tie to reach its delegate. A ServerObject that is
        // not a _tie_EsmsDirObject fails the cast with ClassCastException.
        return (ServerObjectImpl)((_tie_EsmsDirObject)obj)._delegate();
    }

    /**
     * Creation-time setup is handed entirely to the superclass; this class adds nothing.
     */
    protected void initCreating(Locale locale) throws InitFailureException {
        super.initializeCreating(locale);
    }

    /**
     * Both arguments and the flags are passed through unchanged to the superclass for loading an
     * existing object.
     */
    protected void initExisting(Locale locale, String p, int flags) throws InitFailureException {
        super.initializeExisting(locale, p, flags);
    }

    /**
     * Intentionally empty: nothing is read from a data source, so the attribute sets keep whatever
     * the constructor or the setters placed in them.
     */
    protected final void initializeFromDataSource(int flags) throws InitFailureException { }

    /**
     * Wrapper for Backend API Object.
     */

    public EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException {
        // Prefix for this method's trace messages.
        final String ESA_FUNC = "getLogon:";
        EsmsLogonCorbaRec logon = null;

        // wrapper
        debug(ESA_FUNC+" enter..");

        try {
            // A backend failure is rethrown through filterEsmsEdDataSourceException, which
            // guarantees a non-null reason but creates a new exception object.
            logon = m_backend.getLogon();
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }

        return logon;
    }

    /**
     * Requires initializeBackend to have run first; there is no null check on m_backend here, and
     * backend exceptions pass through unfiltered.
     */
    public void  initializeDirectoryAnon(String host)
        throws EsmsEdDataSourceException {
        m_backend.initializeDirectoryAnon(host);
    }

    public void  initializeDirectoryAuth(EsmsLogonCorbaRec logon, boolean usingSsl, int authLevel,
                                         String walletLoc, String walletPasswd)
            throws EsmsEdDataSourceException {
        m_backend.initializeDirectoryAuth(logon, usingSsl, authLevel, walletLoc, walletPasswd);
    }

    public String getLdapUrl()
        throws EsmsEdDataSourceException {
        // Always refuses. Callers get an exception with the refused hint and never receive a URL.
        throw new EsmsEdDataSourceException("getLdapUrl: unsupported", EsmsEnterpriseException.ESMS_REFUSED);
    }

    // EsmsDirUserObjectImpl methods that must be redefined

    protected void validate() throws ValidateException {

        // Starts as valid and is cleared by any rule that fails; only the name rule exists now, so
        // an empty or null name is the sole way to fail.
        boolean isValid = true;

        // validation rules
        if ( current.name == null || current.name.equals("") ) {
            debug("Server lost data name value");
            isValid = false;
        }

        // if invalid make exception
        if ( isValid == false ) {
            // The message includes the offending name, which may print as null.
            throw new ValidateException(
                "Invalid Enterprise Domain: "+current.name);
        }

        return;
    }

    /**
     * The modified flag is ignored and nothing is written; the method only traces the name, so
     * changes to the current attributes are never persisted here.
     */
    public final void commit(boolean modified)
        throws ValidateException,
        DataSourceUpdateException,
        InsufficientInitException {

        debug("commit DO NOTHING: "+getName());

        return;
    }

    /**
     * Removal is a no-op that never throws.
     */
    public final void remove() throws DataSourceUpdateException {
        return;
    }

    /**
     * Store an enterprise domain in the backend.
     *
     * @exception EsmsEdDataSourceException
     *     the backend failed to store the enterprise domain
     */
    public String storeEnterpriseDomain(String dbGUID, String domainName)
        throws EsmsEdDataSourceException {
        return m_backend.storeEnterpriseDomain(dbGUID, domainName);
    }

    public void storeEnterpriseDomainTrust(String esName, boolean esTrusted)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainTrust(esName, esTrusted);
    }

    public void storeEnterpriseDomainDBAuth(String esName, String[] dbAuthNames)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainDBAuth(esName, dbAuthNames);
    }

    /**
     * Always returns true; any failure surfaces as the exception from the backend, not as a false
     * return.
     */
    public boolean storeEnterpriseRole(String esName, String eblDisplayname)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRole(esName, eblDisplayname);

        return true;
    }

    public void storeEnterpriseUserRoles(String esName, String[] eblNames)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseUserRoles(esName, eblNames);
    }

    public void storeEnterpriseRoleGRs(String esName, String[][] grExisting)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRoleGRs(esName, grExisting);
    }

    public void storeEnterpriseDomainDBs(String esName, String[] dbGUIDs)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainDBs(esName, dbGUIDs);
    }

    public void storeEnterpriseRoleDBs(String roleName, String[] dbGUIDs)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRoleDBs(roleName, dbGUIDs);
    }

    public void storeEnterpriseUsers(String esName, String[] euNames)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseUsers(esName, euNames);
    }

    public void storeEnterpriseDomainUsers(String esName, String[] euNames)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainUsers(esName, euNames);
    }

    /**
     * The base DN is the backend's administration context, the same value returned by
     * getOracleAdministrationContext.
     */
    public String getDirectoryBaseDN() throws EsmsEdDataSourceException { return m_backend.getOracleAdministrationContext(); }

    // Enterprise Domain
    //
    public String[] getEntries(String dn)
        throws EsmsEdDataSourceException {
         return m_backend.getEntries(dn);
    }

    /**
     * The backend reads the attributes and its converter maps them to corba records. If the
     * conversion yields anything other than an AttrCorbaRec array, null included, this returns
     * null instead of an empty array.
     */
    public AttrCorbaRec[] getObjectAttributes(String dn)
        throws EsmsEdDataSourceException {
        AttrCorbaRec[] esmsAttribs = null;

        Attribute[] attribs = m_backend.getObjectAttributes(dn);

        Object result = m_backend.convertCorbaObject(attribs);

        if ( result instanceof AttrCorbaRec[] ) {
            esmsAttribs = (AttrCorbaRec[])result;
        }

        return esmsAttribs;
    }

    public EsmsEdListCorbaRec getEnterpriseDomains()
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomains();
    }

    public boolean getEnterpriseDomainTrust(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainTrust(esName);
    }

    public String[] getEnterpriseDomainDBAuth(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainDBAuth(esName);
    }

    /**
     * Returns null without consulting the backend, whatever esName is.
     */
    public String[] getEnterpriseUsers(String esName)
        throws EsmsEdDataSourceException {
        return null;
    }

    public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainUsers(esName);
    }

    public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String esName, String eblName)
        throws EsmsEdDataSourceException {
// Only the domain name is traced; eblName is passed through to the backend but not logged.
debug("getEnterpriseRoleUsers: "+esName);
        return m_backend.getEnterpriseRoleUsers(esName, eblName);
    }

    public EsmsDbCorbaRec[] getEnterpriseDBs(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDBs(esName);
    }

    public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainDBs(esName);
    }

    public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getNonEnterpriseDomainDBs(esName);
    }

    public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String roleName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseRoleDBs(roleName);
    }

    public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String roleName)
        throws EsmsEdDataSourceException {
        return m_backend.getNonEnterpriseRoleDBs(roleName);
    }

    public String getDBEnterpriseDomain(String dbName)
        throws EsmsEdDataSourceException {
        return m_backend.getDBEnterpriseDomain(dbName);
    }

    public EsmsErCorbaRec[] getEnterpriseDomainRoles(String esName)
        throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainRoles(esName);
    }

    /**
     * Forwards to the backend's getUserEnterpriseRoles. A backend exception is rebuilt by the
     * filter, while a null result becomes a new exception with the no-data hint. That exception is
     * thrown directly and does not pass through the filter.
     */
    public EsmsErCorbaRec[] getEnterpriseUserRoles(String esName, String euDN, boolean directRolesOnly)
        throws EsmsEdDataSourceException {
        EsmsErCorbaRec[] retval = null;

        try {
            retval = m_backend.getUserEnterpriseRoles(esName, euDN, directRolesOnly);
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }

        return (EsmsErCorbaRec[])filterNullReturn(retval);
    }

    public EsmsErCorbaRec[] getDBEnterpriseRoles(String dbName)
        throws EsmsEdDataSourceException {
        return m_backend.getDBEnterpriseRoles(dbName);
    }

    /**
     * Same contract as getEnterpriseUserRoles: a null list from the backend is turned into a
     * no-data exception rather than returned.
     */
    public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String esName)
        throws EsmsEdDataSourceException {
        EsmsErGRCorbaRec[] retval = null;

        try {
            retval = m_backend.getEnterpriseRoleGRs(esName);
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }

        return (EsmsErGRCorbaRec[])filterNullReturn(retval);
    }

    /**
     * Always true when the backend call returns; failures show up only as thrown exceptions.
     */
    public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] esmsEnterpriseDomainRecs)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomain(esmsEnterpriseDomainRecs);

        return true;
    }

    /**
     * Like removeEnterpriseDomain, the boolean carries no information beyond the call having
     * completed.
     */
    public boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] esmsEnterpriseDomainDBRecs)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDatabase(esmsEnterpriseDomainDBRecs);

        return true;
    }

    public void removeEnterpriseDomainDBs(String esName, String[] dbGUIDs)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainDBs(esName, dbGUIDs);
    }

    public void removeEnterpriseRoleGRs(String esName, String[][] grDNs)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseRoleGRs(esName, grDNs);
    }

    public void removeEnterpriseRoleDBs(String esName, String[] dbGUIDs)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseRoleDBs(esName, dbGUIDs);
    }

    public void removeEnterpriseDomainUsers(String esName, String[] euNames)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainUsers(esName, euNames);
    }

    public void  removeEnterpriseUserRoles(String euDN, String[] eblNames)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseUserRoles(euDN, eblNames);
    }

    public void setSelectedAdministrationContext(String ctx)
        throws EsmsEdDataSourceException {
        // Unlike most methods, this one tolerates a missing backend: with no backend it only
        // traces and returns without throwing.
        if ( m_backend != null ) {
        try {
            m_backend.setSelectedAdministrationContext(ctx);
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }
        }
        else {
            debug("setSelectedAdministrationContext: no backend!");
        }
    }

    /**
     * Returns null when no backend exists, so callers must handle null as well as whatever array
     * the backend returns.
     */
    public String[] getDirectoryServers()
        throws EsmsEdDataSourceException {
        final String ESA_FUNC = "getDirectoryServers:";
        String[] servers = null;

        debug(ESA_FUNC+" enter..");

        if ( m_backend != null ) {
        try {
            servers = m_backend.getDirectoryServers();
            debug(ESA_FUNC+" got servers from backend..");
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }
        }
        else {
            debug("getDirectoryServers: no backend!");
        }

        return servers;
    }

    public String[] getNamingContexts()
        throws EsmsEdDataSourceException {
        return m_backend.getNamingContexts();
    }

    /**
     * Converts the backend's common-name records and always returns a non-null array. A conversion
     * that yields the wrong type or null becomes a zero-length array.
     */
    public CommonNameCorbaRec[] getOracleContexts()
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] convertedCommonNames = null;

        debug("getOracleContexts: enter..");

        CommonNameRec[] commonNames = m_backend.getOracleContexts();

        Object result = m_backend.convertCorbaObject(commonNames);

        if ( result instanceof CommonNameCorbaRec[] ) {
            convertedCommonNames = (CommonNameCorbaRec[])result;
        }

        // make sure of non-null result
        convertedCommonNames = filterNullCommonNameCorbaRec(convertedCommonNames);

        return convertedCommonNames;
    }

    /**
     * Returns null when the converter does not produce an OracleContextCorbaRec, which includes
     * the case where the backend found no context.
     */
    public OracleContextCorbaRec getOracleContext(String contextId)
        throws EsmsEdDataSourceException {
        OracleContextCorbaRec convertedContext = null;
        OracleContext oracleContext = m_backend.getOracleContext(contextId);

        Object result = m_backend.convertCorbaObject(oracleContext);

        if ( result instanceof OracleContextCorbaRec ) {
            convertedContext = (OracleContextCorbaRec)result;
        }

        return convertedContext;
    }

    public void createUserWallet(String password, String dn, String dir)
            throws EsmsEdDataSourceException {
        m_backend.createUserWallet(password, dn, dir);
    }

    public String getUserWalletIssuedDN()
            throws EsmsEdDataSourceException {
        return  m_backend.getUserWalletIssuedDN();
    }

    public String getUserSubjectDN()
            throws EsmsEdDataSourceException {
        return  m_backend.getUserSubjectDN();
    }

    /**
     * If conversion fails, the failure is only traced and the backend is still called with a null
     * context.
     */
    public void setOracleContext(OracleContextCorbaRec corbaRec, String attr)
        throws EsmsEdDataSourceException {
        OracleContext oracleContext = null;

        // get Object from converter
        Object result = m_backend.convertCorbaObject(corbaRec);

        // check return type
        if ( result instanceof OracleContext ) {
            oracleContext = (OracleContext)result;
        }
        else {
            debug("setOracleContext: failed to get Object!");
        }

        m_backend.setOracleContext(oracleContext, attr);
    }

    /**
     * No empty-array substitution here: a failed or null conversion returns null to the caller.
     */
    public AttrIdentifierCorbaRec[] getAttributeIdentifiers()
        throws EsmsEdDataSourceException {
        AttrIdentifierCorbaRec[] convertedAttrIdentifiers = null;
        AttributeIdentifier[] attributeIdentifiers = m_backend.getAttributeIdentifiers();

        Object result = m_backend.convertCorbaObject(attributeIdentifiers);

        if ( result instanceof AttrIdentifierCorbaRec[] ) {
            convertedAttrIdentifiers = (AttrIdentifierCorbaRec[])result;
        }

        return convertedAttrIdentifiers;
    }

    /**
     * Same conversion pattern as getAttributeIdentifiers, for the administration-context
     * identifier list; it may return null.
     */
    public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers()
        throws EsmsEdDataSourceException {
        AttrIdentifierCorbaRec[] convertedIdentifiers = null;
        AttributeIdentifier[] identifiers = m_backend.getAdminContextAttributeIdentifiers();

        Object result = m_backend.convertCorbaObject(identifiers);

        if ( result instanceof AttrIdentifierCorbaRec[] ) {
            convertedIdentifiers = (AttrIdentifierCorbaRec[])result;
        }

        return convertedIdentifiers;
    }

    public String getDefaultAttributeSearchValue(String objClass, int attrType)
        throws EsmsEdDataSourceException {
        return m_backend.getDefaultAttributeSearchValue(objClass, attrType);
    }

    /**
     * A conversion that is not a MappingCorbaRec array yields null, not an empty array.
     */
    public MappingCorbaRec[] getUserSchemaMappings(String connectString)
        throws EsmsEdDataSourceException {
        MappingCorbaRec[] convertedMappings = null;
        Mapping[] mappings = m_backend.getUserSchemaMappings(connectString);

        Object result = m_backend.convertCorbaObject(mappings);

        if ( result instanceof MappingCorbaRec[] ) {
            convertedMappings = (MappingCorbaRec[])result;
        }

        return convertedMappings;
    }

    /**
     * The corba attributes are converted in the other direction before the search. If they do not
     * convert to an Attribute array, the search still runs with null attributes. Both flags are
     * passed through untouched.
     */
    public String[] getEntriesAtSearchBase(String cid, AttrCorbaRec[] attrs,
            boolean flagA, boolean flagB)
        throws EsmsEdDataSourceException {
        Attribute[] convertedAttributes = null;

        Object result = m_backend.convertCorbaObject(attrs);

        if ( result instanceof Attribute[] ) {
            convertedAttributes = (Attribute[])result;
        }

        return m_backend.getEntriesAtSearchBase(cid, convertedAttributes, flagA, flagB);
    }

    public CommonNameCorbaRec[] getCommonNameRecs(String[] dns)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] convertedRecs = null;
        CommonNameRec[] recs = m_backend.getCommonNameRecs(dns);

        Object result = m_backend.convertCorbaObject(recs);

        if ( result instanceof CommonNameCorbaRec[] ) {
            convertedRecs = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        convertedRecs = filterNullCommonNameCorbaRec(convertedRecs);

        return convertedRecs;
    }
    
    /**
     * Same backend call as getDirectoryBaseDN.
     */
    public String getOracleAdministrationContext()
    	throws EsmsEdDataSourceException {
    	return m_backend.getOracleAdministrationContext();
    }
    
    /**
     * Mirrors setOracleContext: a failed conversion is traced, and the backend is then called with
     * a null Options.
     */
    public void setPreferredOptions(OptionsCorbaRec options)
        throws EsmsEdDataSourceException {
        Options converted = null;

        // get Object from converter
        Object result = m_backend.convertCorbaObject(options);

        // check return type
        if ( result instanceof Options ) {
            converted = (Options)result;
        }
        else {
            debug("setPreferredOptions: failed to get Object!");
        }

        // do it
        m_backend.setPreferredOptions(converted);
    }

    /**
     * Returns null in three cases: the backend has no options, the conversion yields null, or the
     * conversion yields a type other than OptionsCorbaRec. Exceptions raised inside the try are
     * printed, not propagated.
     */
    public OptionsCorbaRec getOptions(boolean currentOptions) throws EsmsEdDataSourceException {

        debug("getOptions: get from local backend: enter..");
        OptionsCorbaRec convertedOptions = null;
        Object result = null;
        Options options = m_backend.getOptions(currentOptions);

        if ( options != null ) {

        try {

        result = m_backend.convertCorbaObject(options);

        if ( result == null ) {
            // Thrown only to reach the catch below, so the caller sees a null return rather than
            // this exception.
            throw new Exception("object converted to null!");
        }
        else {
        if ( result instanceof OptionsCorbaRec ) {
            convertedOptions = (OptionsCorbaRec)result;
        }
        else {
            // Same routing: a wrong result type is printed as a stack trace and convertedOptions
            // stays null.
            throw new Exception("failed to get an OptionsCorbaRec!");
        }
        }
    
        } catch (Exception e) {
            e.printStackTrace();
        }

        }
        else
        {
            debug("getOptions: backend returned null!");
        }

        return convertedOptions;
    }

    public String getDefaultWalletLocation() throws EsmsEdDataSourceException {
        return m_backend.getDefaultWalletLocation();
    }

    /**
     * Only a backend exception is filtered and rethrown; otherwise the backend's answer is
     * returned unchanged.
     */
    public boolean isConnected()
        throws EsmsEdDataSourceException {
        boolean connected = false;

        try {
            connected = m_backend.isConnected();
        } catch (EsmsEdDataSourceException ede) {
            throw filterEsmsEdDataSourceException(ede);
        }

        return connected;
    }

    public void logout()
            throws EsmsEdDataSourceException {
        m_backend.logout();
    }

    /**
     * Both passwords and the display name are passed to the backend unchanged; no checks on them
     * happen here.
     */
    public void storeDirectoryUser(String dn, String[] contexts, String password, String spassword, boolean enabled, String displayName)
            throws EsmsEdDataSourceException {
        m_backend.storeDirectoryUser(dn, contexts, password, spassword, enabled, displayName);
    }

    public void resetDirectoryUser(String dbGUID, boolean enabled, String displayName)
            throws EsmsEdDataSourceException {
        m_backend.resetDirectoryUser(dbGUID, enabled, displayName);
    }

    public void createContextAccessableDomains(String oracleCntxt, String[] domainDNs)
        throws EsmsEdDataSourceException {
        m_backend.createContextAccessableDomains(oracleCntxt, domainDNs);
    }

    public void removeContextAccessableDomains(String oracleCntxt, String[] domainDNs)
        throws EsmsEdDataSourceException {
        m_backend.removeContextAccessableDomains(oracleCntxt, domainDNs);
    }

    public void setPasswordRestrictedUsers(String accounts, boolean isRestricted)
        throws EsmsEdDataSourceException {
        m_backend.setPasswordRestrictedUsers(accounts, isRestricted);
    }

    public boolean passwordRestrictedUsers(String oracleCntxt)
        throws EsmsEdDataSourceException {
        return m_backend.passwordRestrictedUsers(oracleCntxt);
    }

    /**
     * Same convert-then-default pattern as getOracleContexts: a missing or mistyped conversion
     * returns a zero-length array.
     */
    public CommonNameCorbaRec[] getContextAccessableDomains(String dn)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] domains = m_backend.getContextAccessableDomains(dn);

        Object result = m_backend.convertCorbaObject(domains);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Each administrator getter in this group follows the same three steps: fetch records from the
     * backend, convert them, then replace a failed conversion with an empty array.
     */
    public CommonNameCorbaRec[] getFullContextAdministrators(String dn)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getFullContextAdministrators(dn);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    public CommonNameCorbaRec[] getUserAdministrators(String oracleCntxt)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getUserAdministrators(oracleCntxt);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    public CommonNameCorbaRec[] getNetAdministrators(String oracleCntxt)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getNetAdministrators(oracleCntxt);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Keyed by a database GUID rather than a context; the conversion and empty-array fallback are
     * the same as in the context-keyed getters.
     */
    public CommonNameCorbaRec[] getDBSecurityAdministrators(String dbGUID)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getDBSecurityAdministrators(dbGUID);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    public CommonNameCorbaRec[] getDBInstallAdministrators(String dbGUID)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getDBInstallAdministrators(dbGUID);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    public CommonNameCorbaRec[] getDBAdministrators(String dbGUID)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getDBAdministrators(dbGUID);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Adds a trace only when the converter returns null. A non-null result of the wrong type falls
     * through silently and still ends as an empty array.
     */
    public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(String esName)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] admins = m_backend.getEnterpriseDomainAdministrators(esName);

        Object result = m_backend.convertCorbaObject(admins);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }
        else
        if ( result == null ) {
            debug("getEnterpriseDomainAdministrators: bad object!");
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    public CommonNameCorbaRec[] getAuthorizedUsers(String accounts)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] authUsers = m_backend.getAuthorizedUsers(accounts);

        Object result = m_backend.convertCorbaObject(authUsers);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Both flags and the context list go to the backend unchanged; the result is never null.
     */
    public CommonNameCorbaRec[] getUsers(boolean flagA, boolean flagB, String[] oracleCntxts)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] converted = null;

        CommonNameRec[] users = m_backend.getUsers(flagA, flagB, oracleCntxts);

        Object result = m_backend.convertCorbaObject(users);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Converts search-base records and returns at least an empty array.
     */
    public CommonNameCorbaRec[] getContextUserSearchBases(String connectString)
        throws EsmsEdDataSourceException {
        final String ESA_FUNC = "getContextUserSearchBases:";
        CommonNameCorbaRec[] converted = null;

        debug(ESA_FUNC+" enter..");

        CommonNameRec[] bases = m_backend.getContextUserSearchBases(connectString);

        Object result = m_backend.convertCorbaObject(bases);

        if ( result instanceof CommonNameCorbaRec[] ) {
            converted = (CommonNameCorbaRec[])result;
        }

        // check for non-null return
        converted = filterNullCommonNameCorbaRec(converted);

        return converted;
    }

    /**
     * Accepts a mapping set only when both originalSet and newSet are present; otherwise result
     * stays null and the check below throws.
     */
    public void storeUserSchemaMapping(String connectString, MappingSetCorbaRec newMappings)
        throws EsmsEdDataSourceException {
        final String ESA_FUNC = "storeUserSchemaMapping:";
        Object result = null;

        debug(ESA_FUNC+" enter..");

        // check input
        if ( newMappings == null ) {
            debug(ESA_FUNC+" null set");
        }
        else
        if ( newMappings.originalSet == null || newMappings.newSet == null ) {
            debug(ESA_FUNC+" null set component");
        }
        else {
            // Catches Throwable, errors included, so a converter crash is reported as the no-data
            // exception below rather than propagating.
            try {
                result = m_backend.convertCorbaObject(newMappings);
            } catch (Throwable t) {
                debug(ESA_FUNC+" failure! "+t.toString());
                t.printStackTrace();
            }
        }

        // Null fails instanceof, so all three failure paths converge here. For example,
        // newMappings null leaves result null and the method throws with the no-data hint without
        // calling the backend.
        if ( !(result instanceof MappingSet) ) {
            debug(ESA_FUNC+" bad conversion!");
            throw new EsmsEdDataSourceException("storeUserSchemaMapping", EsmsEnterpriseException.ESMS_NODATA);
        }
        else
        {
            debug(ESA_FUNC+" convert successful");

            MappingSet mappings = (MappingSet)result;
            m_backend.storeUserSchemaMapping(connectString, mappings);
        }
    }

    /**
     * The tokens array is forwarded as is. The create and remove pairs that follow all share this
     * shape and differ only in which backend method they call.
     */
    public void createFullContextAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createFullContextAdministrators(oracleCntxt, tokens);
    }

    public void removeFullContextAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeFullContextAdministrators(oracleCntxt, tokens);
    }

    public void createUserAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createUserAdministrators(oracleCntxt, tokens);
    }

    public void removeUserAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeUserAdministrators(oracleCntxt, tokens);
    }

    public void createNetAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createNetAdministrators(oracleCntxt, tokens);
    }

    public void removeNetAdministrators(String oracleCntxt, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeNetAdministrators(oracleCntxt, tokens);
    }

    public void createDBSecurityAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createDBSecurityAdministrators(dbGUID, tokens);
    }

    public void removeDBSecurityAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeDBSecurityAdministrators(dbGUID, tokens);
    }

    public void createDBInstallAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createDBInstallAdministrators(dbGUID, tokens);
    }

    public void removeDBInstallAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeDBInstallAdministrators(dbGUID, tokens);
    }

    public void createDBAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createDBAdministrators(dbGUID, tokens);
    }

    public void removeDBAdministrators(String dbGUID, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeDBAdministrators(dbGUID, tokens);
    }

    public void createEnterpriseDomainAdministrators(String esName, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.createEnterpriseDomainAdministrators(esName, tokens);
    }

    public void removeEnterpriseDomainAdministrators(String dsName, String[] tokens)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainAdministrators(dsName, tokens);
    }

    public void storeEnterpriseRoleUsers(String esName, String[] users)
        throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRoleUsers(esName, users);
    }

    public void removeEnterpriseRoleUsers(String esName, String[] users)
        throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseRoleUsers(esName, users);
    }

    /**
     * Unlike removeEnterpriseDomain, this returns the backend's own boolean rather than a constant
     * true.
     */
    public boolean removeEnterpriseRole(EsmsErCorbaRec[] roles)
        throws EsmsEdDataSourceException {
        return m_backend.removeEnterpriseRole(roles);
    }

    // common EsmsDirObject methods that must be redefined

    public boolean isModified() { return true; }

    /**
     * Nothing is held that needs releasing here; the backend and the factory are left untouched.
     */
    public void cleanUp() { }

    // private wrappers

    /**
     * Make sure reason is not Null
     */
    private EsmsEdDataSourceException filterEsmsEdDataSourceException(EsmsEdDataSourceException ede) {
        // Returns a new exception instead of throwing one, so callers write throw
        // filterEsmsEdDataSourceException(ede). The original's stack trace is not carried over.
        final String ESA_FUNC = "filterEsmsEdDataSourceException:";

        debug(ESA_FUNC+" enter..");
        EsmsEdDataSourceException little = null;
        String reason = ede.reason;

        // check reason here
        if ( reason == null ) {
            // For example, an exception with reason null and some hint comes back with the fixed
            // message and the same hint.
            reason = ERR_BADCORBAEXCEPTION;
        }

        // Only the reason and esms_hint fields are copied into the new exception.
        little = new EsmsEdDataSourceException(reason, ede.esms_hint);

        // debug
        debug(ESA_FUNC+" "+reason);

        return little;
    }

    /**
     * Make sure that the given object is not null,
     * throw an Exception if so.
     *
     * @return Object - same object
     */
    private Object filterNullReturn(Object obj)
        throws EsmsEdDataSourceException {
        // The method tag doubles as the exception message.
        final String ESA_FUNC = "filterNullReturn";

        if ( obj == null ) {
            // Callers cast the returned Object back to the array type they passed in, so the value
            // is returned unchanged when non-null.
            throw new EsmsEdDataSourceException(ESA_FUNC, EsmsEnterpriseException.ESMS_NODATA);
        }
        else {
            return obj;
        }
    }

    /**
     * Dont return a null array
     *
     * @return CommonNameCorbaRec[]
     */
    private CommonNameCorbaRec[] filterNullCommonNameCorbaRec(CommonNameCorbaRec[] renal) throws EsmsEdDataSourceException {
        // A null argument becomes a zero-length array, so callers can iterate the result without a
        // null check. Any non-null array, empty or not, is returned as is.
        if ( renal == null ) {
            renal = new CommonNameCorbaRec[0];
        }

        return renal;
    }

    // message trace helper
    //
    private void debug(String str) {
        // Every trace line is prefixed with the class name so messages from this object can be
        // told apart in the shared trace output.
        AdminTRACE.out("EsmsDirObjectImpl: "+str);
    }

    /**
     * Reason placed into rebuilt exceptions whose backend reason was null.
     */
    private String ERR_BADCORBAEXCEPTION = "null in corba exception!";
}
