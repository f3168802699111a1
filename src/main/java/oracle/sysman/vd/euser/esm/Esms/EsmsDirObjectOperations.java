/*
 * Declares the operations a directory backend offers: opening and closing the directory
 * connection, adding and reading users, managing enterprise domains, enterprise roles and their
 * databases, Oracle contexts and their administrator groups, attribute searches, schema mappings
 * and options. Each method declared here throws only EsmsEdDataSourceException, so callers handle
 * one failure type whose reason and esms_hint fields carry the detail. Most writes come as
 * store/remove or create/remove pairs that take the owning entry's name or DN and an array of
 * members to add or drop. EsmsDirServerObjectImpl implements this interface, and
 * EsmsDirUserObjectImpl serves its user methods by passing each call to a backend object.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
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
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;

/**
 * <B> EsmsDirObjectOperations describes interface to directory backend
 */
public interface EsmsDirObjectOperations extends ServerObjectOperations
{
    void initializeBackend() throws EsmsEdDataSourceException;

    String getDirectoryBaseDN() throws EsmsEdDataSourceException;

    EsmsEdListCorbaRec getEnterpriseDomains() throws EsmsEdDataSourceException;

    /**
     * Returns matching entries for a search context as plain strings with no attributes;
     * getObjectAttributes fetches the attributes of one entry by its DN.
     */
    String[] getEntries(String sSearchContext) throws EsmsEdDataSourceException;

    AttrCorbaRec[] getObjectAttributes(String objectDN) throws EsmsEdDataSourceException;

    /**
     * There are two ways to open the directory: the anonymous form takes only the host, while
     * initializeDirectoryAuth also takes a logon record, an SSL flag, the port as a separate int
     * and an administration context.
     */
    void initializeDirectoryAnon(String ldap_host) throws EsmsEdDataSourceException;

    void initializeDirectoryAuth(EsmsLogonCorbaRec logon, boolean bSSL, int ldap_port,
        String ldap_host, String adminContext) throws EsmsEdDataSourceException;

    String getLdapUrl() throws EsmsEdDataSourceException;

    EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException;

    void addUser(EsmsUserCorbaRec userRecord) throws EsmsEdDataSourceException;

    void removeUser(String userDistName) throws EsmsEdDataSourceException;

    /**
     * bSuperAdmin and wildcardSearch are flags, and userToSearch holds the search strings.
     * EsmsDirUserObjectImpl calls its backend's getUsers with wildcard search on and a single
     * empty string.
     */
    CommonNameCorbaRec[] getUsers(boolean bSuperAdmin, boolean wildcardSearch,
        String[] userToSearch) throws EsmsEdDataSourceException;

    EsmsUserCorbaRec getUserDetails(String searchName) throws EsmsEdDataSourceException;

    String getUserSearchBase() throws EsmsEdDataSourceException;

    /**
     * The name serachContext is kept as spelled here and in other methods. The method returns the
     * user search bases under that context as CommonNameCorbaRec entries.
     */
    CommonNameCorbaRec[] getContextUserSearchBases(String serachContext)
        throws EsmsEdDataSourceException;

    /**
     * This is the write counterpart of getUserSearchBase. EsmsDirUserObjectImpl passes both of
     * them straight to its backend.
     */
    void setUserSearchBase(String serachBase) throws EsmsEdDataSourceException;

    boolean getEnterpriseDomainTrust(String domainName) throws EsmsEdDataSourceException;

    /**
     * Database authentication methods for a domain are read as a String[], the same shape that
     * storeEnterpriseDomainDBAuth takes.
     */
    String[] getEnterpriseDomainDBAuth(String domainName) throws EsmsEdDataSourceException;

    /**
     * Looks up which enterprise domain a database belongs to, using the database name.
     */
    String getDBEnterpriseDomain(String dbName) throws EsmsEdDataSourceException;

    EsmsErCorbaRec[] getEnterpriseDomainRoles(String domainName) throws EsmsEdDataSourceException;

    /**
     * edName and userName select the domain and the user whose roles are returned; the flag getAl
     * is passed as it stands.
     */
    EsmsErCorbaRec[] getEnterpriseUserRoles(String edName, String userName, boolean getAl)
        throws EsmsEdDataSourceException;

    EsmsErCorbaRec[] getDBEnterpriseRoles(String dbName) throws EsmsEdDataSourceException;

    String[] getEnterpriseUsers(String erName) throws EsmsEdDataSourceException;

    EsmsEuCorbaRec[] getEnterpriseDomainUsers(String domainName) throws EsmsEdDataSourceException;

    EsmsEuCorbaRec[] getEnterpriseRoleUsers(String edName, String erName)
        throws EsmsEdDataSourceException;

    /**
     * Database lookups come in pairs keyed by a domain or role name, each returning EsmsDbCorbaRec
     * arrays; every Non variant takes the same argument as its partner.
     */
    EsmsDbCorbaRec[] getEnterpriseDBs(String edName) throws EsmsEdDataSourceException;

    EsmsDbCorbaRec[] getEnterpriseDomainDBs(String edName) throws EsmsEdDataSourceException;

    EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String edName) throws EsmsEdDataSourceException;

    EsmsDbCorbaRec[] getEnterpriseRoleDBs(String erName) throws EsmsEdDataSourceException;

    EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String erName) throws EsmsEdDataSourceException;

    EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String erName) throws EsmsEdDataSourceException;

    /**
     * GR entries are written and removed as String[][] rows keyed by edName, but
     * getEnterpriseRoleGRs reads them back as EsmsErGRCorbaRec records, so callers convert between
     * the two shapes.
     */
    public void storeEnterpriseRoleGRs(String edName, String[][] newGRs)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseRoleGRs(String edName, String[][] removedGRs)
        throws EsmsEdDataSourceException;

    /**
     * Creates a domain from a common name and a directory path and returns a String, unlike the
     * void store methods around it.
     */
    String storeEnterpriseDomain(String edCn, String dirPath)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseDomainDBs(String edDN, String[] databases)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseDomainTrust(String edName, boolean trusted)
        throws EsmsEdDataSourceException;

    /**
     * Takes the domain DN plus the list of authentication methods in the String[] form that
     * getEnterpriseDomainDBAuth returns.
     */
    void storeEnterpriseDomainDBAuth(String edDn, String[] dbAuthMethods)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseDomainDBs(String edDN, String[] databases)
        throws EsmsEdDataSourceException;

    /**
     * Unlike the other store methods, this one reports its outcome as a boolean.
     */
    public boolean storeEnterpriseRole(String edDn, String erName)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseRoleDBs(String edDN, String[] databases)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseRoleDBs(String edDN, String[] databases)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseUsers(String alias, String[] userName)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseDomainUsers(String edName, String[] userNames)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseDomainUsers(String edName, String[] userNames)
        throws EsmsEdDataSourceException;

    public void storeEnterpriseUserRoles(String edDN, String[] roles)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseUserRoles(String edDN, String[] removedRoles)
        throws EsmsEdDataSourceException;

    String getUserWalletIssuedDN() throws EsmsEdDataSourceException;

    String getUserSubjectDN() throws EsmsEdDataSourceException;

    void createUserWallet(String subjectdn, String aliaspasswd, String ppkiwalletdir)
        throws EsmsEdDataSourceException;

    /**
     * Bulk deletes take whole record arrays rather than names and return a boolean, as
     * removeEnterpriseDatabase and removeEnterpriseRole also do.
     */
    boolean removeEnterpriseDomain(EsmsEdCorbaRec[] edRecs) throws EsmsEdDataSourceException;

    boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] dbsToRemove)
        throws EsmsEdDataSourceException;

    void setSelectedAdministrationContext(String context)
        throws EsmsEdDataSourceException;

    String[] getDirectoryServers() throws EsmsEdDataSourceException;

    String[] getNamingContexts() throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getOracleContexts() throws EsmsEdDataSourceException;

    OracleContextCorbaRec getOracleContext(String context)
        throws EsmsEdDataSourceException;

    /**
     * Writes an OracleContextCorbaRec under alias; getOracleContext reads back the same record
     * type by context name.
     */
    void setOracleContext(OracleContextCorbaRec ociRec, String alias)
        throws EsmsEdDataSourceException;

    AttrIdentifierCorbaRec[] getAttributeIdentifiers() throws EsmsEdDataSourceException;

    AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers()
        throws EsmsEdDataSourceException;

    /**
     * Takes an attribute identifier together with an int attribute type and returns a default
     * search value as a String.
     */
    String getDefaultAttributeSearchValue(String attrIdentifier, int attrType)
        throws EsmsEdDataSourceException;

    MappingCorbaRec[] getUserSchemaMappings(String context) throws EsmsEdDataSourceException;

    /**
     * Searches from serachBase for entries matching the given attribute records; serachBelowThis
     * and wildcardAttributes are flags passed through as they stand.
     */
    String[] getEntriesAtSearchBase(String serachBase, AttrCorbaRec[] attr,
        boolean serachBelowThis, boolean wildcardAttributes) throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getCommonNameRecs(String[] charPatterns)
        throws EsmsEdDataSourceException;

    String getOracleAdministrationContext() throws EsmsEdDataSourceException;

    void setPreferredOptions(OptionsCorbaRec options) throws EsmsEdDataSourceException;

    /**
     * The bAll flag is passed to the backend, and the options come back as an OptionsCorbaRec, the
     * same type that setPreferredOptions accepts.
     */
    OptionsCorbaRec getOptions(boolean bAll) throws EsmsEdDataSourceException;

    String getDefaultWalletLocation() throws EsmsEdDataSourceException;

    boolean isConnected() throws EsmsEdDataSourceException;

    void logout() throws EsmsEdDataSourceException;

    /**
     * Creates a directory user under directoryBase from the given common names, supervisor
     * password, telephone and mail. The bFirst flag is also accepted by resetDirectoryUser.
     */
    void storeDirectoryUser(String directoryBase, String[] commonNames,
        String supervisorPass, String telephone, boolean bFirst, String mail)
        throws EsmsEdDataSourceException;

    void resetDirectoryUser(String distinguishedName, boolean bFirst, String pass)
        throws EsmsEdDataSourceException;

    void storeUserSchemaMapping(String context, MappingSetCorbaRec mappingRec)
        throws EsmsEdDataSourceException;

    /**
     * Each administrator query here takes an Oracle context, or a domain DN for domain
     * administrators, and returns CommonNameCorbaRec entries.
     */
    CommonNameCorbaRec[] getContextAccessableDomains(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getFullContextAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getUserAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getNetAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getDBSecurityAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getDBInstallAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getDBAdministrators(String oracleContext)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getEnterpriseDomainAdministrators(String edDN)
        throws EsmsEdDataSourceException;

    CommonNameCorbaRec[] getAuthorizedUsers(String oracleContext)
        throws EsmsEdDataSourceException;

    /**
     * The create/remove pairs for accessible domains and for each administrator group take the
     * same context or domain argument plus a String[] of members.
     */
    void createContextAccessableDomains(String oracleContext, String[] managedDomains)
        throws EsmsEdDataSourceException;

    void removeContextAccessableDomains(String oracleContext, String[] managedDomains)
        throws EsmsEdDataSourceException;

    /**
     * Setter for a context's password-restricted flag; passwordRestrictedUsers reads the flag
     * back.
     */
    void setPasswordRestrictedUsers(String oracleContext, boolean bRestricted)
        throws EsmsEdDataSourceException;

    boolean passwordRestrictedUsers(String oracleContext)
        throws EsmsEdDataSourceException;

    void createFullContextAdministrators(String oracleContext, String[] full_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeFullContextAdministrators(String oracleContext, String[] full_cnAdmins)
        throws EsmsEdDataSourceException;

    void createNetAdministrators(String oracleContext, String[] net_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeNetAdministrators(String oracleContext, String[] net_cnAdmins)
        throws EsmsEdDataSourceException;

    void createUserAdministrators(String oracleContext, String[] user_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeUserAdministrators(String oracleContext, String[] user_cnAdmins)
        throws EsmsEdDataSourceException;

    void createDBSecurityAdministrators(String oracleContext, String[] dbsecurit_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeDBSecurityAdministrators(String oracleContext, String[] dbsecurit_cnAdmins)
        throws EsmsEdDataSourceException;

    void createDBInstallAdministrators(String oracleContext, String[] dbinstall_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeDBInstallAdministrators(String oracleContext, String[] dbinstall_cnAdmins)
        throws EsmsEdDataSourceException;

    void createDBAdministrators(String oracleContext, String[] db_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeDBAdministrators(String oracleContext, String[] db_cnAdmins)
        throws EsmsEdDataSourceException;

    void createEnterpriseDomainAdministrators(String edName, String[] ed_cnAdmins)
        throws EsmsEdDataSourceException;

    void removeEnterpriseDomainAdministrators(String edName, String[] ed_cnAdmins)
        throws EsmsEdDataSourceException;

    /**
     * Role membership is written and removed by role name, while removeEnterpriseRole deletes
     * whole role records and reports a boolean.
     */
    public void storeEnterpriseRoleUsers(String erName, String[] assignedUserNames)
        throws EsmsEdDataSourceException;

    public void removeEnterpriseRoleUsers(String erName, String[] removedUserNames)
        throws EsmsEdDataSourceException;

    boolean removeEnterpriseRole(EsmsErCorbaRec[] removeERs)
        throws EsmsEdDataSourceException;
}
