/*
 * Wraps one EsmsDirObjectOperations delegate and forwards each directory, domain, role,
 * administrator and ServerObject call to the method of the same name on it, with the arguments in
 * the same order, returning the delegate's result unchanged where there is one. The only state is
 * the delegate reference in _impl, set by the one-argument constructor and read by every
 * forwarding method. Nothing is checked, copied or converted on the way and no exception is
 * caught, so whatever the delegate returns or throws reaches the caller as is. Each call is
 * forwarded as it arrives and no order of calls is enforced here, so any sequencing the backend
 * needs is left to the delegate.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;

/**
 * This class is sort of a byproduct of the Tie-Delegation model used with CORBA
 * interfaces.  It handles the interface delegation and the Java call-backs without
 * having to deal with that code.
 */
public class _tie_EsmsDirObject extends _EsmsDirObjectImplBase {
    /**
     * The one delegate every method forwards to; in the shown code it is written only by the
     * one-argument constructor and never reassigned, so a wrapper stays bound to the same delegate
     * object for its whole life and shares that object with any other holder of the reference.
     */
    private oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectOperations _impl;

    /**
     * Leaves _impl null, so any forwarding method called on an instance built this way
     * dereferences null and throws NullPointerException instead of reaching a backend.
     */
    public _tie_EsmsDirObject() {
    }

    /**
     * Stores the reference as given without a null check; a null delegate is accepted here and
     * only fails, with NullPointerException, at the first forwarded call.
     */
    public _tie_EsmsDirObject(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectOperations delegate) {
        _impl = delegate;
    }

    /**
     * Forwards with no local work; because there is no try/catch, an EsmsEdDataSourceException
     * raised by the delegate propagates unchanged, and nothing in this wrapper records whether
     * initialization succeeded.
     */
    public void initializeBackend() throws EsmsEdDataSourceException {
        _impl.initializeBackend();
    }

    /**
     * Returns exactly the String the delegate gives, null included; no default base DN is
     * substituted here.
     */
    public String getDirectoryBaseDN() throws EsmsEdDataSourceException {
        return _impl.getDirectoryBaseDN();
    }

    /**
     * The record returned is the delegate's own reference; the wrapper makes no copy, so the
     * caller sees whatever sharing the delegate sets up.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec getEnterpriseDomains() throws EsmsEdDataSourceException {
        return _impl.getEnterpriseDomains();
    }

    /**
     * dnPrefix goes through unvalidated, and the resulting array, whether empty, null or
     * populated, reaches the caller as the delegate built it.
     */
    public String[] getEntries(String dnPrefix) throws EsmsEdDataSourceException {
        return _impl.getEntries(dnPrefix);
    }

    /**
     * The DN argument is not parsed or normalized here, so two different spellings of one DN are
     * forwarded as two different strings.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] getObjectAttributes(String attributeDN) throws EsmsEdDataSourceException {
        return _impl.getObjectAttributes(attributeDN);
    }

    /**
     * Anonymous and authenticated setup are separate delegate calls; the wrapper neither remembers
     * which one ran nor prevents calling both, so the resulting connection state is entirely the
     * delegate's.
     */
    public void initializeDirectoryAnon(String ldapURL) throws EsmsEdDataSourceException {
        _impl.initializeDirectoryAnon(ldapURL);
    }

    /**
     * All five parameters keep their order and values; for example a port of 0 or -1, or useSsl
     * false with a wallet location supplied, reaches the delegate untouched, as no range or
     * consistency check is done here.
     */
    public void initializeDirectoryAuth(
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec logon,
            boolean useSsl,
            int port,
            String sslAuthenticationMode,
            String walletLocation) throws EsmsEdDataSourceException {

        _impl.initializeDirectoryAuth(logon, useSsl, port, sslAuthenticationMode, walletLocation);
    }

    /**
     * Both this getter and getLogon read from the delegate on every call and cache nothing, so
     * they return whatever the delegate reports at that moment, never a value saved by this
     * wrapper.
     */
    public String getLdapUrl() throws EsmsEdDataSourceException {
        return _impl.getLdapUrl();
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException {
        return _impl.getLogon();
    }

    /**
     * No duplicate or null check on the user record; adding the same user twice, or removing a
     * name that is absent, is handled only as the delegate decides.
     */
    public void addUser(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec user) throws EsmsEdDataSourceException {
        _impl.addUser(user);
    }

    public void removeUser(String userName) throws EsmsEdDataSourceException {
        _impl.removeUser(userName);
    }

    /**
     * The two flags and the attributeNames array pass in their declared order; a null or empty
     * array is not replaced with a default before forwarding.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUsers(
            boolean includeIDName, 
            boolean includeGroupValue, 
            String[] attributeNames) throws EsmsEdDataSourceException {

        return _impl.getUsers(includeIDName, includeGroupValue, attributeNames);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec getUserDetails(String userDN) throws EsmsEdDataSourceException {
        return _impl.getUserDetails(userDN);
    }

    public String getUserSearchBase() throws EsmsEdDataSourceException {
        return _impl.getUserSearchBase();
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextUserSearchBases(String context) throws EsmsEdDataSourceException {
        return _impl.getContextUserSearchBases(context);
    }

    /**
     * getUserSearchBase and setUserSearchBase both go straight to the delegate and the wrapper
     * keeps no copy, so a value set through one is visible through the other only if the delegate
     * retains it.
     */
    public void setUserSearchBase(String searchBaseDN) throws EsmsEdDataSourceException {
        _impl.setUserSearchBase(searchBaseDN);
    }

    /**
     * The wrapper adds no lookup of its own for domainName, so an unknown domain produces whatever
     * result or exception the delegate gives for it.
     */
    public boolean getEnterpriseDomainTrust(String domainName) throws EsmsEdDataSourceException {
        return _impl.getEnterpriseDomainTrust(domainName);
    }

    public String[] getEnterpriseDomainDBAuth(String domainName) throws EsmsEdDataSourceException {
        return _impl.getEnterpriseDomainDBAuth(domainName);
    }

    public String getDBEnterpriseDomain(String dbName) throws EsmsEdDataSourceException {
        return _impl.getDBEnterpriseDomain(dbName);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseDomainRoles(
            String domainName) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseDomainRoles(domainName);
    }

    /**
     * The domain, the user DN and the domainRolesOnly flag are forwarded positionally; swapping
     * the two String arguments at a call site would compile and still be forwarded, since nothing
     * here tells them apart.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseUserRoles(
            String domain,
            String userDN,
            boolean domainRolesOnly) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseUserRoles(domain, userDN, domainRolesOnly);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getDBEnterpriseRoles(
            String dbName) throws EsmsEdDataSourceException {

        return _impl.getDBEnterpriseRoles(dbName);
    }

    public String[] getEnterpriseUsers(String roleDN) throws EsmsEdDataSourceException {
        return _impl.getEnterpriseUsers(roleDN);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseDomainUsers(
            String domainName) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseDomainUsers(domainName);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseRoleUsers(
            String domainName, 
            String roleDN) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseRoleUsers(domainName, roleDN);
    }

    /**
     * The DB-list queries that follow differ only in which delegate method runs; the wrapper
     * applies no filtering, so any split between domain and non-domain or role and non-role
     * databases is computed by the delegate.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDBs(
            String domainName) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseDBs(domainName);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDomainDBs(
            String domainName) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseDomainDBs(domainName);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(
           String domainname) throws EsmsEdDataSourceException {
  
        return _impl.getNonEnterpriseDomainDBs(domainname);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseRoleDBs(
            String roleDN) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseRoleDBs(roleDN);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String roleDN) throws EsmsEdDataSourceException {
        return _impl.getNonEnterpriseRoleDBs(roleDN);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String roleDN) throws EsmsEdDataSourceException {
        return _impl.getEnterpriseRoleGRs(roleDN);
    }

    /**
     * grValues is forwarded as the same two-dimensional array reference; row counts and row
     * lengths are not checked, so a ragged or empty array reaches the delegate as is.
     */
    public void storeEnterpriseRoleGRs(String roleDN, String[][] grValues) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseRoleGRs(roleDN, grValues);
    }

    public void removeEnterpriseRoleGRs(String roleDN, String[][] grValues) throws EsmsEdDataSourceException {
        _impl.removeEnterpriseRoleGRs(roleDN, grValues);
    }

    /**
     * Returns the delegate's String unchanged; oldDomainName and newDomainName are not compared
     * here, so equal names are forwarded like any other pair.
     */
    public String storeEnterpriseDomain(String oldDomainName, String newDomainName) throws EsmsEdDataSourceException {
        return _impl.storeEnterpriseDomain(oldDomainName, newDomainName);
    }

    public void storeEnterpriseDomainDBs(String domainName, String[] dbDns) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseDomainDBs(domainName, dbDns);
    }

    public void storeEnterpriseDomainTrust(String domainName, boolean trustValue) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseDomainTrust(domainName, trustValue);
    }

    public void storeEnterpriseDomainDBAuth(String domainName, String[] dbNames) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseDomainDBAuth(domainName, dbNames);
    }

    public void removeEnterpriseDomainDBs(String domainName, String[] dbDns) throws EsmsEdDataSourceException {
        _impl.removeEnterpriseDomainDBs(domainName, dbDns);
    }

    /**
     * The boolean result is the delegate's; the wrapper attaches no meaning to true or false and
     * does not retry on false.
     */
    public boolean storeEnterpriseRole(String domainName, String roleName) throws EsmsEdDataSourceException {
        return _impl.storeEnterpriseRole(domainName, roleName);
    }

    /**
     * Each store/remove pair, such as storeEnterpriseRoleDBs and removeEnterpriseRoleDBs, is two
     * independent delegate calls; this wrapper groups nothing, so nothing here undoes a store when
     * a later remove throws.
     */
    public void storeEnterpriseRoleDBs(String roleDN, String[] dbDns) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseRoleDBs(roleDN, dbDns);
    }

    public void removeEnterpriseRoleDBs(String roleDN, String[] dbDns) throws EsmsEdDataSourceException {
        _impl.removeEnterpriseRoleDBs(roleDN, dbDns);
    }

    public void storeEnterpriseUsers(String roleDN, String[] userDns) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseUsers(roleDN, userDns);
    }

    public void storeEnterpriseDomainUsers(String domainName, String[] userDns) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseDomainUsers(domainName, userDns);
    }

    public void removeEnterpriseDomainUsers(String domainName, String[] userDns) throws EsmsEdDataSourceException {
        _impl.removeEnterpriseDomainUsers(domainName, userDns);
    }

    public void storeEnterpriseUserRoles(String userDN, String[] roleDNs) throws EsmsEdDataSourceException {
        _impl.storeEnterpriseUserRoles(userDN, roleDNs);
    }

    public void removeEnterpriseUserRoles(String userDN, String[] roleDNs) throws EsmsEdDataSourceException {
        _impl.removeEnterpriseUserRoles(userDN, roleDNs);
    }

    /**
     * Neither DN getter takes an argument, so whatever entry they describe is chosen by state held
     * in the delegate, not by anything passed through this wrapper.
     */
    public String getUserWalletIssuedDN() throws EsmsEdDataSourceException {
        return _impl.getUserWalletIssuedDN();
    }

    public String getUserSubjectDN() throws EsmsEdDataSourceException {
        return _impl.getUserSubjectDN();
    }

    /**
     * credentials is passed as a plain String straight to the delegate and is stored in no field
     * here; the three arguments keep their order userDN, credentials, walletType.
     */
    public void createUserWallet(String userDN, String credentials, String walletType) throws EsmsEdDataSourceException {
        _impl.createUserWallet(userDN, credentials, walletType);
    }

    /**
     * The whole array of domain records is handed over in one call, so how an empty array or a
     * failure partway through it is handled belongs entirely to the delegate; the boolean it
     * returns is passed back unchanged.
     */
    public boolean removeEnterpriseDomain(
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] edRecs) throws EsmsEdDataSourceException {

        return _impl.removeEnterpriseDomain(edRecs);
    }

    public boolean removeEnterpriseDatabase(
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] dbRecs) throws EsmsEdDataSourceException {

        return _impl.removeEnterpriseDatabase(dbRecs);
    }

    /**
     * Setting the administration context only forwards it; getOracleAdministrationContext also
     * reads from the delegate, so the wrapper has no stale value of its own to return.
     */
    public void setSelectedAdministrationContext(String acDn) throws EsmsEdDataSourceException {
        _impl.setSelectedAdministrationContext(acDn);
    }

    public String[] getDirectoryServers() throws EsmsEdDataSourceException {
        return _impl.getDirectoryServers();
    }

    public String[] getNamingContexts() throws EsmsEdDataSourceException {
        return _impl.getNamingContexts();
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getOracleContexts() throws EsmsEdDataSourceException {
        return _impl.getOracleContexts();
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec getOracleContext(String acName) throws EsmsEdDataSourceException {
        return _impl.getOracleContext(acName);
    }

    /**
     * The record comes first and the context name second, matching the delegate's parameter order.
     */
    public void setOracleContext(
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec context,
            String acName) throws EsmsEdDataSourceException {

        _impl.setOracleContext(context, acName);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAttributeIdentifiers() throws EsmsEdDataSourceException {
        return _impl.getAttributeIdentifiers();
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers() throws EsmsEdDataSourceException {
        return _impl.getAdminContextAttributeIdentifiers();
    }

    /**
     * attributeType is an int forwarded without range checking; for instance -1 reaches the
     * delegate exactly as -1.
     */
    public String getDefaultAttributeSearchValue(
            String context, 
            int attributeType) throws EsmsEdDataSourceException {

        return _impl.getDefaultAttributeSearchValue(context, attributeType);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] getUserSchemaMappings(
            String userIdAttrDN) throws EsmsEdDataSourceException {

        return _impl.getUserSchemaMappings(userIdAttrDN);
    }

    /**
     * Four arguments pass in order; the two booleans are independent here, so all four
     * combinations of searchSubtree and includeParent are forwarded without adjustment.
     */
    public String[] getEntriesAtSearchBase(
            String searchBaseDn, 
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] attributes, 
            boolean searchSubtree, 
            boolean includeParent) throws EsmsEdDataSourceException {

        return _impl.getEntriesAtSearchBase(searchBaseDn, attributes, searchSubtree, includeParent);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getCommonNameRecs(
            String[] dns) throws EsmsEdDataSourceException {

        return _impl.getCommonNameRecs(dns);
    }

    public String getOracleAdministrationContext() throws EsmsEdDataSourceException {
        return _impl.getOracleAdministrationContext();
    }

    /**
     * setPreferredOptions and getOptions both go to the delegate; the impactsDataSource flag is
     * passed through and the wrapper keeps no options of its own to merge with the result.
     */
    public void setPreferredOptions(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec options) throws EsmsEdDataSourceException {
        _impl.setPreferredOptions(options);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec getOptions(boolean impactsDataSource) throws EsmsEdDataSourceException {
        return _impl.getOptions(impactsDataSource);
    }

    public String getDefaultWalletLocation() throws EsmsEdDataSourceException {
        return _impl.getDefaultWalletLocation();
    }

    /**
     * Connection state lives only in the delegate, so isConnected stays consistent with logout
     * without any flag in this wrapper.
     */
    public boolean isConnected() throws EsmsEdDataSourceException {
        return _impl.isConnected();
    }

    public void logout() throws EsmsEdDataSourceException {
        _impl.logout();
    }

    /**
     * Six arguments are forwarded positionally, including createSubObjects and defaultVeid;
     * fieldValues is the caller's array reference, not a copy made here.
     */
    public void storeDirectoryUser(
            String userDN, 
            String[] fieldValues, 
            String defaultFieldRDN, 
            String contextDN, 
            boolean createSubObjects, 
            String defaultVeid) throws EsmsEdDataSourceException {

        _impl.storeDirectoryUser(userDN, fieldValues, defaultFieldRDN, contextDN, createSubObjects, defaultVeid);
    }

    /**
     * The admin context is given explicitly on this call rather than taken from an earlier
     * setSelectedAdministrationContext, since the wrapper holds no such state; updAnchors passes
     * unchanged.
     */
    public void resetDirectoryUser(String userDN, boolean updAnchors, String oracleAdminContext) throws EsmsEdDataSourceException {
        _impl.resetDirectoryUser(userDN, updAnchors, oracleAdminContext);
    }

    public void storeUserSchemaMapping(
            String userIdAttrDN, 
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec mappingSet) throws EsmsEdDataSourceException {

        _impl.storeUserSchemaMapping(userIdAttrDN, mappingSet);
    }

    /**
     * Each administrator-list query takes one DN and returns the delegate's CommonNameCorbaRec
     * array without sorting, merging or de-duplication.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextAccessableDomains(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getContextAccessableDomains(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getFullContextAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getFullContextAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUserAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getUserAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getNetAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getNetAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBSecurityAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getDBSecurityAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBInstallAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getDBInstallAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBAdministrators(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getDBAdministrators(acDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getEnterpriseDomainAdministrators(
            String domainDn) throws EsmsEdDataSourceException {

        return _impl.getEnterpriseDomainAdministrators(domainDn);
    }

    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getAuthorizedUsers(
            String acDn) throws EsmsEdDataSourceException {

        return _impl.getAuthorizedUsers(acDn);
    }

    /**
     * Domain names go over as one array per call; duplicates within domainNames are not removed
     * here.
     */
    public void createContextAccessableDomains(
            String contextName, 
            String[] domainNames) throws EsmsEdDataSourceException {

        _impl.createContextAccessableDomains(contextName, domainNames);
    }

    public void removeContextAccessableDomains(
            String contextName, 
            String[] domainNames) throws EsmsEdDataSourceException {

        _impl.removeContextAccessableDomains(contextName, domainNames);
    }

    /**
     * This setter and passwordRestrictedUsers read and write through the delegate alone, so a
     * value set by one is seen by the other only as the delegate records it.
     */
    public void setPasswordRestrictedUsers(
            String userDN, 
            boolean removeRights) throws EsmsEdDataSourceException {

        _impl.setPasswordRestrictedUsers(userDN, removeRights);
    }

    public boolean passwordRestrictedUsers(String userDN) throws EsmsEdDataSourceException {
        return _impl.passwordRestrictedUsers(userDN);
    }

    /**
     * The create/remove administrator pairs from here on share one shape, a DN plus an array of
     * admins, and each forwards the array reference without checking for null entries or repeats.
     */
    public void createFullContextAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createFullContextAdministrators(userDN, admins);
    }

    public void removeFullContextAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeFullContextAdministrators(userDN, admins);
    }

    public void createNetAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createNetAdministrators(userDN, admins);
    }

    public void removeNetAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeNetAdministrators(userDN, admins);
    }

    public void createUserAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createUserAdministrators(userDN, admins);
    }

    public void removeUserAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeUserAdministrators(userDN, admins);
    }

    public void createDBSecurityAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createDBSecurityAdministrators(userDN, admins);
    }

    public void removeDBSecurityAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeDBSecurityAdministrators(userDN, admins);
    }

    public void createDBInstallAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createDBInstallAdministrators(userDN, admins);
    }

    public void removeDBInstallAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeDBInstallAdministrators(userDN, admins);
    }

    public void createDBAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createDBAdministrators(userDN, admins);
    }

    public void removeDBAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeDBAdministrators(userDN, admins);
    }

    public void createEnterpriseDomainAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.createEnterpriseDomainAdministrators(userDN, admins);
    }

    public void removeEnterpriseDomainAdministrators(
            String userDN, 
            String[] admins) throws EsmsEdDataSourceException {

        _impl.removeEnterpriseDomainAdministrators(userDN, admins);
    }

    public void storeEnterpriseRoleUsers(
            String roleDN, 
            String[] userDNs) throws EsmsEdDataSourceException {

        _impl.storeEnterpriseRoleUsers(roleDN, userDNs);
    }

    public void removeEnterpriseRoleUsers(
            String roleDN, 
            String[] userDNs) throws EsmsEdDataSourceException {

        _impl.removeEnterpriseRoleUsers(roleDN, userDNs);
    }

    /**
     * Like removeEnterpriseDomain, takes all records at once and returns the delegate's boolean
     * unchanged.
     */
    public boolean removeEnterpriseRole(
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] roles) throws EsmsEdDataSourceException {

        return _impl.removeEnterpriseRole(roles);
    }

    // Methods from ServerObject follow.

    public void initialize(int mode) throws InitFailureException {
        // initialize and reinitialize declare InitFailureException rather than
        // EsmsEdDataSourceException; mode is forwarded without validation.
        _impl.initialize(mode);
    }

    public void reinitialize() throws InitFailureException {
        _impl.reinitialize();
    }

    /**
     * revert declares no checked exception, so only unchecked exceptions from the delegate can
     * escape it.
     */
    public void revert() {
        _impl.revert();
    }

    /**
     * All three declared exception types come straight from the delegate; the force flag is passed
     * as given.
     */
    public void commit(boolean force)
            throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitException {

        _impl.commit(force);
    }

    /**
     * remove and getRemoveWarning are separate calls; nothing here requires the warning to be
     * fetched before remove runs.
     */
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
        _impl.remove();
    }

    public String getRemoveWarning() {
        return _impl.getRemoveWarning();
    }

    /**
     * Creation and modification flags are read from the delegate on each call, so they change only
     * as the delegate's own state changes.
     */
    public boolean isCreating() {
        return _impl.isCreating();
    }

    public boolean isModified() {
        return _impl.isModified();
    }

    /**
     * The name is kept, if at all, by the delegate; getName returns the delegate's value, not a
     * field of this wrapper.
     */
    public void setName(String name) {
        _impl.setName(name);
    }

    public String getName() {
        return _impl.getName();
    }

    /**
     * auxObj is compared by the delegate, not by this wrapper; passing this wrapper itself hands
     * the delegate the wrapper object rather than the delegate, and the outcome depends on how the
     * delegate compares.
     */
    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject auxObj) {
        return _impl.sameDataSourceObject(auxObj);
    }

    /**
     * cleanUp is forwarded but _impl is not cleared afterwards, so later calls still reach the
     * same delegate.
     */
    public void cleanUp() {
        _impl.cleanUp();
    }

    /**
     * Returns the reference given to the constructor, or null for an instance built with the
     * no-argument constructor.
     */
    public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectOperations _delegate() {
        return _impl;
    }
 }
