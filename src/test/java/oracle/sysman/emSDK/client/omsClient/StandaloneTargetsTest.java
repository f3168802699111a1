/*
 * Points ORACLE_HOME at a fresh temporary directory so the client's standalone credential store
 * starts empty. The test then checks that a target manager is refused until alternate logon is
 * switched on. After a database credential is saved, the manager lists exactly that one database.
 * The previous ORACLE_HOME value is put back in the finally block.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's targets after its standalone logon: the client, logged on the alternate way, lists
 * the databases of its standalone credential store, and no target of the other types.
 */
class StandaloneTargetsTest
{
  /**
   * An instance field, so each test gets its own new directory.
   */
  @TempDir
  Path m_home;

  @Test
  void alternateLoginListsTheStoredDatabases() throws Exception
  {
    String home = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", m_home.toString());
    try
    {
      EMClient client = new EMClient(new ApplicationName("oracle.com", "Console"));
      // With neither a logon nor alternate logon, asking for the target manager throws
      // InitException.
      assertThrows(InitException.class, () -> client.getTargetManager());
      client.setAlternateLogin(true);
      CredentialRegistry store = client.getStandaloneStore();
      // The store keys the credential by the database name ORCL, the name the manager later lists.
      store.addDBCredential("ORCL", new DatabaseCredentials("system", "manager", "NORMAL"));
      store.save();

      TargetManager manager = client.getTargetManager();
      assertTrue(manager instanceof StandaloneTargetManager);
      Target[] databases = manager.getTargets("oracle_sysman_database");
      assertEquals(1, databases.length);
      assertEquals("ORCL", databases[0].name);
      // Of the two types asked about, only the database type has a target, so the node type is
      // left out of the answer.
      assertArrayEquals(new String[] {"oracle_sysman_database"},
                        manager.getTargetTypesWithTarget(new String[] {"oracle_sysman_node",
                                                                       "oracle_sysman_database"}));
    }
    finally
    {
      // Restores or clears the property, so later tests see ORACLE_HOME as it was before.
      if (home == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", home);
    }
  }
}
