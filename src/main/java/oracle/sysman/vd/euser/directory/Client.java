/*
 * Declares the reads that Administrator builds on, plus the user changes a client can make itself:
 * creating, resetting and removing enterprise users and setting their passwords and wallets.
 * initializeDirectory takes the Login with host, port and SSL settings. Results come back as the
 * directory's data classes, as arrays, or as raw Vectors whose element type the signature leaves
 * open. Every method but contextVersion declares ClientException.
 */
package oracle.sysman.vd.euser.directory;

import java.util.Vector;

/**
 * A client of the directory of enterprise users: it logs in, reads the administrative contexts, the
 * enterprise domains, roles, databases and users, their mappings and administrators, and keeps
 * the passwords and wallets of the users.
 */
public interface Client
{
  public int contextVersion();
  public void resetOptions(Options theNewOptions) throws ClientException;
  public Options getPreferredOptions() throws ClientException;
  public Options getCurrentOptions() throws ClientException;
  public String getDefaultWalletLocation() throws ClientException;
  public String[] getDirectoryServers() throws ClientException;
  public int getDirectoryType() throws ClientException;
  public String getDefaultOracleAdministrationContext() throws ClientException;
  public String getCurrentOracleAdministrationContext() throws ClientException;
  public void setOracleAdministrationContext(String contextValue) throws ClientException;
  /**
   * Callers must cast each element, since the Vector's element type is not declared.
   */
  public Vector getOracleContexts() throws ClientException;
  public OracleContext getOracleContext(String contextName) throws ClientException;
  public Vector getContextUserSearchBases(String contextName) throws ClientException;
  public Login getLoginAuthorization() throws ClientException;
  public void createEnterpriseUser(User enterpriseUser) throws ClientException;
  public void resetEnterpriseUser(User enterpriseUser) throws ClientException;
  public void removeEnterpriseUser(String enterpriseUserDN) throws ClientException;
  /**
   * The third argument lists replicated servers; the two-argument form below has none.
   */
  public Vector getEnterpriseUsers(boolean fullList, boolean includeSystemUsers, String[] replicatedServers) throws ClientException;
  public Vector getEnterpriseUsers(boolean fullList, boolean includeSystemUsers) throws ClientException;
  public User getEnterpriseUserDetails(String userDN) throws ClientException;
  public void setEnterpriseUserSearchBase(String dn) throws ClientException;
  public void setEnterpriseUserSearchLevel(int level) throws ClientException;
  public EnterpriseDomain[] getEnterpriseDomains(String username) throws ClientException;
  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String dbDN, String username) throws ClientException;
  public boolean getEnterpriseDomainTrust(String dbDN) throws ClientException;
  public String[] getEnterpriseDomainDBAuth(String dbDN) throws ClientException;
  public EnterpriseRole[] getEnterpriseRoles(String username) throws ClientException;
  public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String dbDN, String userDN) throws ClientException;
  public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(String dbDN, String username) throws ClientException;
  /**
   * A stored clerk,Globalrole=cn=db1,default=yes gives getRoleName clerk and getDatabaseDN cn=db1;
   * the trailing ,default=yes is matched in any case.
   */
  public GlobalRole[] getEnterpriseRoleGlobalRoles(String erolDN) throws ClientException;
  public GlobalRole[] getEnterpriseUserGlobalRoles(String dbDN, String userDN) throws ClientException;
  public EnterpriseDatabase[] getEnterpriseDatabases(String username) throws ClientException;
  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String domainDN) throws ClientException;
  /**
   * Mapping objects are equal when level and value list match and schema and base DN match
   * ignoring case; level is 1 for one user entry, 2 for a subtree.
   */
  public Mapping[] getMappings(String dbDN) throws ClientException;
  public String[] getNamingContexts() throws ClientException;
  public String getDefaultAttributeSearchValue(String dbDN, int dbSearchBase) throws ClientException;
  /**
   * Each CommonNameRec trims its DN; cn=Sales,o=acme gives getName Sales and getParentDN o=acme,
   * with backslash-escaped commas not splitting components.
   */
  public CommonNameRec[] getCommonNameRecs(String[] uniqueDNs) throws ClientException;
  public AttributeIdentifier[] getCustomAttributeIdentifiers(int objectType) throws ClientException;
  public AttributeIdentifier[] getAttributeIdentifiers() throws ClientException;
  /**
   * Each Attribute renders a filter with getFilter: type cn, values a and b give (|(cn=a)(cn=b)),
   * or (&(cn=a)(cn=b)) as an AND filter; no values give (cn=*).
   */
  public String[] getAllObjectDNs(String dbDN, Attribute[] filters, boolean searchAlias, boolean sortNames) throws ClientException;
  public Attribute[] getObjectAttributes(String dbDN) throws ClientException;
  public boolean passwordRestrictedUsers(String dbDN) throws ClientException;
  public CommonNameRec[] getContextAccessableDomains(String contextName) throws ClientException;
  /**
   * These seven getters list the groups that Administrator's create/remove pairs change; the last
   * is keyed by domain DN.
   */
  public CommonNameRec[] getFullContextAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getUserAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getNetAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getDBSecurityAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getDBInstallAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getDBAdministrators(String contextName) throws ClientException;
  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomain) throws ClientException;
  public void initializeDirectory(Login dirLogin) throws ClientException;
  public void disconnect() throws ClientException;
  public String getEnterpriseUserPasswordReminder(String userDN) throws ClientException;
  public void setEnterpriseUserPassword(String userDN, String username, String password, String reminder, int dbAccess) throws ClientException;
  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String roleDN) throws ClientException;
  public String getEnterpriseUserSearchBase() throws ClientException;
  /**
   * Administrator.setDatabaseEncryptedWallet takes the same Wallet type for a database.
   */
  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws ClientException;
  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws ClientException;
}
