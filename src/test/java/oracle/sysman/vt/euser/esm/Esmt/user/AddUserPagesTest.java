/*
 * Logs one client on to an in-memory directory loaded from a classpath LDIF. Each AddUserGuiObject
 * is built fresh on that same client. The RDBMS schema version entry is rewritten between builds.
 * So the expected counts of 3, then 2, then 3 only hold if the page count follows the directory's
 * version at each construction.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldif.LDIFReader;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.jupiter.api.Test;

/**
 * Create Enterprise User: the dialog's pages follow the directory it is opened on, on the
 * directory data the README ships (schema version 90400: naming, password and enterprise roles)
 * and on the same directory with a release 10 schema (no password page), whichever was opened
 * before.
 */
class AddUserPagesTest
{
  @Test
  void pagesFollowTheDirectoryOfEachDialog() throws Exception
  {
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);
    // An LDAP listener on port 0 takes any free port; getListenPort reads back the one chosen.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try (InputStream ldif = getClass().getResourceAsStream("/oracle/sysman/vt/euser/esm/Esma/directory.ldif"))
    {
      server.importFromLDIF(true, new LDIFReader(ldif));
    }
    server.startListening();
    try
    {
      EsmcEdClient client = new EsmcEdClient(true, false);
      DirLogonRec logon = new DirLogonRec();
      logon.setSSLEnabled(false);
      logon.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      logon.setUserDN("cn=admin");
      logon.setPassword("secret");
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      client.initializeDirectory(logon);

      // With the imported version 90400, the dialog has three pages.
      assertEquals(3, new AddUserGuiObject(null, client, "Create", true).getNumPages());

      // Raising the version to 100000 is expected to drop one page, leaving two.
      setSchemaVersion(server, "100000");
      assertEquals(2, new AddUserGuiObject(null, client, "Create", true).getNumPages());

      // Going back to 90400 must bring the third page back, so a dialog opened after a release 10
      // one still shows it.
      setSchemaVersion(server, "90400");
      assertEquals(3, new AddUserGuiObject(null, client, "Create", true).getNumPages());
    }
    finally
    {
      server.shutDown(true);
    }
  }

  /**
   * REPLACE overwrites every value of orclProductVersion on the RDBMS version entry, which is
   * where the version is read from.
   */
  private static void setSchemaVersion(InMemoryDirectoryServer server, String version) throws Exception
  {
    server.modify("cn=RDBMS,cn=OracleSchemaVersion",
                  new Modification(ModificationType.REPLACE, "orclProductVersion", version));
  }
}
