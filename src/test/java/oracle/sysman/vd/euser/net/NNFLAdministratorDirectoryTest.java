/*
 * Runs the enterprise user administrator against one in-memory directory server that all tests
 * share; it is built once in the static setup and shut down after the last test. Each test binds a
 * fresh administrator through connect, so the tests share only the directory's entries, and each
 * test removes the domains, groups or users it adds. The tree holds the base, a People unit with
 * one user, the context with a version attribute, a Common entry that names the user search base,
 * the DBSecurity container and one database entry. The tests cover domains and roles,
 * administrator groups, user search and creation, the backend's own logon path and a refused bind.
 */
package oracle.sysman.vd.euser.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import java.util.Vector;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.esm.Esms.EsmsBackendManager;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The enterprise user administration against a directory server in memory that holds an Oracle
 * context under dc=example,dc=com and one user.
 */
class NNFLAdministratorDirectoryTest
{
  private static final String BASE = "dc=example,dc=com";
  private static final String CTX = "cn=OracleContext," + BASE;
  /**
   * The only user in the tree; it sits under the People unit that the Common entry names as the
   * search base.
   */
  private static final String ALICE = "cn=alice,ou=People," + BASE;
  /**
   * A database entry directly under the context; it is the target of the global role and the
   * database that joins the domain.
   */
  private static final String DB = "cn=orcl,cn=OracleContext," + BASE;

  /**
   * Shared by all tests: started in directory() and shut down in stop().
   */
  private static InMemoryDirectoryServer s_server;

  @BeforeAll
  static void directory() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);  // the object classes are not in the standard schema
    s_server = new InMemoryDirectoryServer(config);
    s_server.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: example");
    s_server.add("dn: ou=People," + BASE, "objectClass: organizationalUnit", "ou: People");
    s_server.add("dn: " + ALICE, "objectClass: inetOrgPerson", "cn: alice", "sn: Smith");
    // isContextVersion9Plus must accept this orclVersion value in the search-base test.
    s_server.add("dn: " + CTX, "objectClass: orclContext", "cn: OracleContext", "orclVersion: 90000");
    s_server.add("dn: cn=Products," + CTX, "objectClass: orclContainer", "cn: Products");
    // This attribute is what getEnterpriseUserSearchBase returns, and the user search then finds
    // the one user under it.
    s_server.add("dn: cn=Common,cn=Products," + CTX, "objectClass: orclCommonAttributes",
                 "cn: Common", "orclCommonUserSearchBase: ou=People," + BASE);
    s_server.add("dn: cn=OracleDBSecurity,cn=Products," + CTX, "objectClass: orclContainer",
                 "cn: OracleDBSecurity");
    s_server.add("dn: " + DB, "objectClass: orclDBServer", "cn: orcl");
    s_server.startListening();
  }

  @AfterAll
  static void stop()
  {
    s_server.shutDown(true);
  }

  /**
   * Binds a new administrator to the shared server as cn=admin with the given password and the
   * base as context; a wrong password makes initializeDirectory throw, as the last test checks.
   */
  private static NNFLAdministrator connect(String password) throws AdministratorException
  {
    Login login = new NNFLLogin();
    login.setHost("localhost");
    login.setPort(String.valueOf(s_server.getListenPort()));
    login.setUserDN("cn=admin");
    login.setPassword(password);
    login.setContext(BASE);
    NNFLAdministrator admin = new NNFLAdministrator();
    admin.initializeDirectory(login);
    return admin;
  }

  @Test
  void domainRoleAndUserGrantGlobalRoles() throws Exception
  {
    NNFLAdministrator admin = connect("secret");
    // The administrator finds the context below the base it was given at logon.
    assertEquals(CTX, admin.getCurrentOracleAdministrationContext());

    EnterpriseDomain domain = new EnterpriseDomain("Sales");
    domain.setContext(CTX);
    // The domain is created under the DBSecurity container of its context, which gives the DN
    // checked below.
    admin.createEnterpriseDomain(domain);
    EnterpriseDomain[] domains = admin.getEnterpriseDomains(BASE);
    assertEquals(1, domains.length);
    assertEquals("cn=Sales,cn=OracleDBSecurity,cn=Products," + CTX, domains[0].getDN());

    EnterpriseRole role = new EnterpriseRole("clerk");
    // The role's DN is built from the domain's DN and the role name.
    role.setDN(domains[0].getDN(), "clerk");
    admin.createEnterpriseRole(role);
    // The role grants CLERK on the database, the database joins the domain and the user gets the
    // role; the three links are all in place before the lookups below read them.
    admin.createEnterpriseRoleGlobalRoles(role.getDN(), new GlobalRole[] { new GlobalRole(DB, "CLERK") });
    admin.createEnterpriseDomainEnterpriseDatabases(domains[0].getDN(), new String[] { DB });
    admin.assignEnterpriseRoleEnterpriseUsers(role.getDN(), new String[] { ALICE });

    EnterpriseRole[] roles = admin.getEnterpriseUserEnterpriseRoles(domains[0].getDN(), ALICE);
    assertEquals(1, roles.length);
    assertEquals("clerk", roles[0].getName());
    GlobalRole[] granted = admin.getEnterpriseUserGlobalRoles(DB, ALICE);
    assertEquals(1, granted.length);
    assertEquals("CLERK", granted[0].getRoleName());
    // The domain is found from the database's side too, as a domain under the context that lists
    // this database.
    assertEquals("Sales", admin.getEnterpriseDatabaseEnterpriseDomains(CTX, DB)[0].getName());

    // revoking the user takes the grant away; removing the domain removes its roles
    admin.revokeEnterpriseRoleEnterpriseUsers(role.getDN(), new String[] { ALICE });
    assertEquals(0, admin.getEnterpriseUserGlobalRoles(DB, ALICE).length);
    admin.removeEnterpriseDomain(domains[0].getDN());
    // Listed this time from the context; once the domain is removed, nothing is left there.
    assertEquals(0, admin.getEnterpriseDomains(CTX).length);
  }

  @Test
  void directoryServiceBindsWhenItsLogonNamesTheServer() throws Exception
  {
    // as the directory object sets up its backend: an administrator with an empty login first
    EsmsBackendManager backend = new EsmsBackendManager(false);
    // The backend starts with an administrator that has no directory and a login with empty host
    // and port, so initializeDirectoryAuth must bind from the logon record it is given.
    backend.setServerObject(new NNFLAdministrator());
    Login empty = new NNFLLogin();
    empty.setHost("");
    empty.setPort("");
    backend.setLogin(empty);

    // The record carries host, port, bind DN, password and base, and simple authentication is
    // chosen.
    backend.initializeDirectoryAuth(
      new EsmsLogonCorbaRec("localhost", String.valueOf(s_server.getListenPort()), "cn=admin",
                            "secret", BASE, 0, ""),
      false, DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE, "", "");
    backend.setSelectedAdministrationContext(CTX);
    // A second administrator, bound on its own, makes the domain, so the backend sees it only
    // through the directory.
    NNFLAdministrator admin = connect("secret");
    EnterpriseDomain domain = new EnterpriseDomain("Support");
    domain.setContext(CTX);
    admin.createEnterpriseDomain(domain);
    try
    {
      EsmsEdListCorbaRec domains = backend.getEnterpriseDomains();
      assertEquals(CTX, domains.sourceTree_DN);
      assertEquals(1, domains.recs.length);
      assertEquals(domain.getDN(), domains.recs[0].r_DN);
      // The domain was created here with no authentication setting, and its list starts with ALL.
      assertEquals("ALL", domains.recs[0].dbAuth[0]);
    }
    finally
    {
      // Removed in finally, so the shared server does not keep the domain if an assertion fails.
      admin.removeEnterpriseDomain(domain.getDN());
    }
  }

  @Test
  void administratorGroupsComeAndGoWithTheirMembers() throws Exception
  {
    NNFLAdministrator admin = connect("secret");
    // The group is created with the base and listed with the context, and its single member comes
    // back.
    admin.createDBSecurityAdministrators(BASE, new String[] { ALICE });
    CommonNameRec[] admins = admin.getDBSecurityAdministrators(CTX);
    assertEquals(1, admins.length);
    assertEquals(ALICE, admins[0].getDN());
    // the last member leaves with its group
    admin.removeDBSecurityAdministrators(CTX, new String[] { ALICE });
    assertEquals(0, admin.getDBSecurityAdministrators(CTX).length);
  }

  @Test
  void usersAreSearchedUnderTheContextsSearchBase() throws Exception
  {
    NNFLAdministrator admin = connect("secret");
    assertEquals("ou=People," + BASE, admin.getEnterpriseUserSearchBase());
    Vector users = admin.getEnterpriseUsers(true, false);
    assertEquals(1, users.size());
    assertEquals(ALICE, ((CommonNameRec)users.elementAt(0)).getDN());
    assertEquals("Smith", admin.getEnterpriseUserDetails(ALICE).getSurname());
    // The version checked is the orclVersion that directory() put on the context entry.
    assertTrue(admin.isContextVersion9Plus(admin.getOracleContext(CTX).getVersion()));
  }

  @Test
  void aNewUserWithACommaInItsNameIsAddedAsItIsUnderTheBase() throws Exception
  {
    NNFLAdministrator admin = connect("secret");
    User user = new User();
    // The name holds a comma: in the entry's DN it is escaped, while the cn value keeps it as
    // written.
    user.setDN("ou=People," + BASE, "Smith, John");
    admin.createEnterpriseUser(user);
    try
    {
      // The doubled backslash in the Java string is a single backslash in the DN, which escapes
      // the comma.
      assertTrue(s_server.getEntry("cn=Smith\\, John,ou=People," + BASE).hasAttributeValue("cn", "Smith, John"));
    }
    finally
    {
      admin.removeEnterpriseUser(user.getDN());
    }
  }

  @Test
  void aWrongPasswordIsRefused()
  {
    assertThrows(AdministratorException.class, () -> connect("wrong"));
  }
}
