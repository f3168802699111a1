/*
 * Runs JNDIUserOperations against an in-memory LDAP directory that each test starts fresh with a
 * base entry and a people unit, logging on as an extra admin credential. Each test logs on through
 * initializeDirectory, takes the context it hands back, sets the search base, and then adds,
 * lists, reads or removes users, checking the directory's entries directly to see what was
 * written. A bad password or a base with no entry surfaces as UserOperationsException.
 */
package oracle.sysman.vt.euser.user.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The user application's directory work, as its UserClient hands it to JNDIUserOperations: the
 * logon binds to the directory server named by host and port, and the users of the search base
 * are listed, added, read and removed.
 */
class JNDIUserOperationsTest
{
  private static final String PEOPLE = "ou=people,dc=example,dc=com";

  /**
   * Recreated before each test and shut down after it, so no entries carry over from one test to
   * the next.
   */
  private InMemoryDirectoryServer m_server;

  @BeforeEach
  void startDirectory() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    // An extra bind DN with its password, so the tests can log on as cn=admin without that entry
    // being stored in the tree.
    config.addAdditionalBindCredentials("cn=admin", "secret");
    m_server = new InMemoryDirectoryServer(config);
    m_server.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
    m_server.add("dn: " + PEOPLE, "objectClass: top", "objectClass: organizationalUnit", "ou: people");
    m_server.startListening();
  }

  @AfterEach
  void stopDirectory()
  {
    m_server.shutDown(true);
  }

  private DirLogonRec logon(String password)
  {
    DirLogonRec rec = new DirLogonRec();
    rec.setHost("127.0.0.1");
    // The default listener takes a free port, so the port is read from the running server rather
    // than fixed.
    rec.setPort(String.valueOf(m_server.getListenPort()));
    rec.setUserDN("cn=admin");
    rec.setPassword(password);
    return rec;
  }

  @Test
  void addsListsReadsAndRemovesUsers() throws Exception
  {
    JNDIUserOperations ops = new JNDIUserOperations();
    // The context from the logon is the first argument of every later operation.
    Object ctx = ops.initializeDirectory(logon("secret")).getContext();
    ops.setSearchBase(PEOPLE);

    UserRec jdoe = new UserRec();
    jdoe.setCommonName("jdoe");
    ops.addUser(ctx, jdoe);
    assertTrue(m_server.getEntry("cn=jdoe," + PEOPLE).hasAttributeValue("objectClass", "inetOrgPerson"));

    Vector users = ops.getUsers(ctx);
    assertEquals(1, users.size());
    assertEquals("cn=jdoe," + PEOPLE, users.elementAt(0));
    assertEquals("jdoe", ops.getUserDetails(ctx, "cn=jdoe," + PEOPLE).getCommonName());

    ops.removeUser(ctx, "cn=jdoe," + PEOPLE);
    assertEquals(0, ops.getUsers(ctx).size());
  }

  @Test
  void aNameWithACommaOrAPlusIsAddedAsItIsUnderTheBase() throws Exception
  {
    JNDIUserOperations ops = new JNDIUserOperations();
    Object ctx = ops.initializeDirectory(logon("secret")).getContext();
    ops.setSearchBase(PEOPLE);

    UserRec smith = new UserRec();
    smith.setCommonName("Smith, John");
    ops.addUser(ctx, smith);
    // The comma and the plus separate parts of a DN, so the entry's DN escapes them while its cn
    // value keeps them as given.
    assertTrue(m_server.getEntry("cn=Smith\\, John," + PEOPLE).hasAttributeValue("cn", "Smith, John"));

    UserRec plus = new UserRec();
    plus.setCommonName("R+D");
    ops.addUser(ctx, plus);
    assertTrue(m_server.getEntry("cn=R\\+D," + PEOPLE).hasAttributeValue("cn", "R+D"));
    assertEquals(2, ops.getUsers(ctx).size());
  }

  @Test
  void aWrongPasswordOrAMissingBaseIsAnError() throws Exception
  {
    JNDIUserOperations ops = new JNDIUserOperations();
    assertThrows(UserOperationsException.class, () -> ops.initializeDirectory(logon("wrong")));

    Object ctx = ops.initializeDirectory(logon("secret")).getContext();
    ops.setSearchBase("ou=nobody,dc=example,dc=com");
    assertThrows(UserOperationsException.class, () -> ops.getUsers(ctx));
  }
}
