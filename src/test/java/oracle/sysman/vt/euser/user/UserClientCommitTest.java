package oracle.sysman.vt.euser.user;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserRec;

import org.junit.jupiter.api.Test;

/**
 * The enterprise users application's client commits its pending directory action: a logon or an
 * add that the directory refuses fails the commit, so the sheet shows the error and stays open,
 * instead of returning as if it had been done.
 */
class UserClientCommitTest
{
  private static final String PEOPLE = "ou=people,dc=example,dc=com";

  @Test
  void aRefusedLogonOrAddFailsTheCommit() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default", 0));
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
    server.add("dn: " + PEOPLE, "objectClass: top", "objectClass: organizationalUnit", "ou: people");
    server.startListening();
    try
    {
      // The application is an applet, which can't be made without a display: it is taken unmade.
      Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      unsafe.setAccessible(true);
      UserApp app = (UserApp)((sun.misc.Unsafe)unsafe.get(null)).allocateInstance(UserApp.class);
      UserClient client = new UserClient(app);

      client.setLogon(logon(server, "wrong"));
      client.setAction(UserClient.LOGON_ACTION);
      assertThrows(DataSourceUpdateException.class, () -> client.commit(false));

      client.setLogon(logon(server, "secret"));
      client.setAction(UserClient.LOGON_ACTION);
      client.commit(false);
      client.setSearchBase(PEOPLE);

      UserRec jdoe = new UserRec();
      jdoe.setCommonName("jdoe");
      client.setNewUser(jdoe);
      client.setAction(UserClient.ADD_USER_ACTION);
      client.commit(false);
      assertNotNull(server.getEntry("cn=jdoe," + PEOPLE));
      // the same user once more: the directory already holds it
      assertThrows(DataSourceUpdateException.class, () -> client.commit(false));
    }
    finally
    {
      server.shutDown(true);
    }
  }

  private static DirLogonRec logon(InMemoryDirectoryServer server, String password)
  {
    DirLogonRec rec = new DirLogonRec();
    rec.setHost("127.0.0.1");
    rec.setPort(String.valueOf(server.getListenPort()));
    rec.setUserDN("cn=admin");
    rec.setPassword(password);
    return rec;
  }
}
