/*
 * Imports a classpath LDIF into an in-memory directory and logs a client of its own on to it. It
 * stages a new enterprise user and action 16 in that client. It then embeds a property sheet over
 * a GuiObject wrapping the client and calls onOK. Success is checked by reading the expected entry
 * straight from the in-memory server, not through the client.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Panel;
import java.io.InputStream;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldif.LDIFReader;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.jupiter.api.Test;

/**
 * Create Enterprise User: the user the security manager's create dialog stages in its client (as
 * AddUserGuiObject does: the new directory object and action 16) is written to the directory
 * when its property sheet's OK applies the changes, on the directory data the README ships.
 */
class AddUserCommitTest
{
  @Test
  void okWritesTheNewUserToTheDirectory() throws Exception
  {
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    // Schema checking is off so that the LDIF's entries, and the user written later, are accepted
    // regardless of object class.
    config.setSchema(null);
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
      // Logon happens before anything is staged, so the commit has a live connection.
      client.initializeDirectory(logon);

      UserDirectoryObject user = new UserDirectoryObject();
      user.setType(UserDirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
      user.setObjectBaseDN("ou=People,dc=example,dc=com");
      // "Bob Jones" is the common name, so with the base set above the entry is expected at cn=Bob
      // Jones,ou=People,dc=example,dc=com.
      user.setUserCommonName("Bob", "Jones", "bob", "", "Bob Jones");
      user.setObjectPassword("welcome1");
      // The new object is staged first and then the action; onOK commits both.
      client.setNewDirectoryObject(user);
      client.setAction(new EsmcEdAction(16));

      PropertySheet sheet = new PropertySheet(null);
      // The sheet is embedded in a plain AWT panel, not a frame, so no window is shown.
      sheet.createEmbedded(new GuiObject(client), new Panel());
      sheet.onOK();

      SearchResultEntry entry = server.getEntry("cn=Bob Jones,ou=People,dc=example,dc=com");
      assertNotNull(entry);
      // "Jones" was passed as the second name argument and is expected back as the sn attribute.
      assertEquals("Jones", entry.getAttributeValue("sn"));
    }
    finally
    {
      server.shutDown(true);
    }
  }
}
