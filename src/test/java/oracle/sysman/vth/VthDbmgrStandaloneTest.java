package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database manager started alone on the database of its launch context: its client (whose
 * alternate login records no state of its own) is logged on the alternate way, the context's
 * credentials are in the manager's credential registry, so its tree lists that database and
 * connects to it without asking.
 */
class VthDbmgrStandaloneTest
{
  @TempDir
  static Path s_dir;

  @Test
  void launchContextDatabaseIsTheManagersTarget() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("oem.BootPort", "17846");
    CredentialRegistry registry = new CredentialRegistry(s_dir.resolve("dbastudio.crd").toString());

    VthOMSClientComponent client = new VthOMSClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, true, registry);
    client.launch();
    assertTrue(client.wasAlternateLogin());
    assertEquals("system", registry.getDBCredential("ORCL").getUsername());

    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    VthTargetsSource targets = new VthTargetsSource(tree, client, registry);
    assertEquals(1, targets.getItemCount());
    assertEquals("ORCL", ((TreeItemData)targets.getData(0)).label);
    assertNotNull(tree.getTargetSession("ORCL"));
  }
}
