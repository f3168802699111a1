/*
 * Extends Client with operations that change the directory of enterprise users: domains,
 * databases, roles, users, global roles, mappings, wallets and the administrator groups of
 * contexts and domains. Targets are mostly given as DN strings, with arrays of DNs for the members
 * to add or take away. Each administrator group has a create/remove pair here and a getter in
 * Client that lists it as CommonNameRec entries. Most methods declare ClientException, whose
 * getError is 0 when no code was given.
 */
package oracle.sysman.vd.euser.directory;

/**
 * The administration of the directory of enterprise users: besides what a client reads, it
 * makes and removes enterprise domains, databases, roles and users, assigns them to one another,
 * grants global roles, manages the administrator groups of the contexts and the mappings of
 * users to schemas, and makes wallets.
 */
public interface Administrator extends Client
{
  /** The identifier of the session the administrator serves. */
  public String getSessionIdentifier();
  public void setSessionIdentifier(String sessionId);

  /**
   * Takes the context's DN, while getSchemaVersion takes the context's attributes as Attribute
   * objects; neither declares ClientException.
   */
  public boolean isContextVersion9Plus(String contextDN);
  public boolean isESMVersion10();
  public int getSchemaVersion(Attribute[] contextAttributes);
  public void setOracleContext(OracleContext context, String contextDN) throws ClientException;
  public void setContextUserID(String contextDN, String userIDAttribute) throws ClientException;
  public void setPasswordRestrictedUsers(String contextDN, boolean restricted) throws ClientException;

  /**
   * Client.getContextAccessableDomains reads this list back as CommonNameRec entries.
   */
  public void createContextAccessableDomains(String contextDN, String[] domainDNs) throws ClientException;
  public void removeContextAccessableDomains(String contextDN, String[] domainDNs) throws ClientException;
  public CommonNameRec[] getAuthorizedUsers(String contextDN) throws ClientException;
  /**
   * Six context groups run from here to removeDBAdministrators, each a create/remove pair taking
   * the context DN and the user DNs.
   */
  public void createFullContextAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeFullContextAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createUserAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeUserAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createNetAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeNetAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createDBSecurityAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeDBSecurityAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createDBInstallAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeDBInstallAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createDBAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void removeDBAdministrators(String contextDN, String[] userDNs) throws ClientException;
  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws ClientException;
  public void removeEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws ClientException;

  /**
   * Takes the whole EnterpriseDomain, whose getContext gives the DN of the context to make it in,
   * null if never set; removal needs only the DN.
   */
  public void createEnterpriseDomain(EnterpriseDomain domain) throws ClientException;
  public void removeEnterpriseDomain(String domainDN) throws ClientException;
  public void setEnterpriseDomainTrust(String domainDN, boolean trusted) throws ClientException;
  public void setEnterpriseDomainDBAuth(String domainDN, String[] authTypes) throws ClientException;
  public void createEnterpriseDomainEnterpriseDatabases(String domainDN, String[] databaseDNs) throws ClientException;
  public void removeEnterpriseDomainEnterpriseDatabases(String domainDN, String[] databaseDNs) throws ClientException;
  public void createEnterpriseDomainEnterpriseUsers(String domainDN, String[] userDNs) throws ClientException;
  /**
   * EnterpriseDatabase and EnterpriseRole build a DN with setDN(parent, name): parent cn=ctx and
   * name db1 give cn=db1,cn=ctx.
   */
  public void createEnterpriseDatabase(EnterpriseDatabase database) throws ClientException;
  public void removeEnterpriseDatabase(String databaseDN) throws ClientException;
  public void createEnterpriseRole(EnterpriseRole role) throws ClientException;
  public void removeEnterpriseRole(String roleDN) throws ClientException;
  /**
   * new GlobalRole("cn=db1,cn=ctx", "clerk") stores clerk,Globalrole=cn=db1,cn=ctx,default=yes,
   * from which getRoleName gives clerk and getDatabaseDN gives cn=db1,cn=ctx.
   */
  public void createEnterpriseRoleGlobalRoles(String roleDN, GlobalRole[] globalRoles) throws ClientException;
  public void removeEnterpriseRoleGlobalRoles(String roleDN, GlobalRole[] globalRoles) throws ClientException;
  /**
   * Client.getEnterpriseRoleEnterpriseUsers lists these users back as CommonNameRec entries.
   */
  public void assignEnterpriseRoleEnterpriseUsers(String roleDN, String[] userDNs) throws ClientException;
  public void revokeEnterpriseRoleEnterpriseUsers(String roleDN, String[] userDNs) throws ClientException;
  public String getEnterpriseUsersEnterpriseRole() throws ClientException;
  public void updateMappings(MappingSet mappings) throws ClientException;

  public String getUserWalletIssuedDN() throws ClientException;
  public String getUserSubjectDN() throws ClientException;
  public void createUserWallet(String commonName, String issuerDN, String password) throws ClientException;
  public byte[] createLocalWallet(String databaseDN, String contextDN, int authType, String authString, String walletPassword) throws ClientException;
  /**
   * Database counterpart of Client.setEnterpriseUserEncryptedWallet, taking the same Wallet type
   * plus the database user and the context DN.
   */
  public void setDatabaseEncryptedWallet(String databaseDN, String databaseUser, Wallet wallet, String contextDN) throws ClientException;
  public boolean getUseRACA();
  public boolean getLocalRootCAWRLs();
}
