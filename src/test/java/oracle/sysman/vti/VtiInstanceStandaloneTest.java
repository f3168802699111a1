/*
 * Launches the database client on a fixed DBContext, then builds a tree whose root node draws from
 * VtiDbSource using the database container type. It checks the root's first child and that child's
 * folders. The driver directory, ORACLE_HOME and the boot port are set as system properties before
 * the launch. The admin object event adapter is put in the default runtime before the client is
 * created.
 */
package oracle.sysman.vti;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vxx.VxxTypes;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The instance manager started alone: the root of its tree holds the database of the launch
 * context, and that database's node (a child of the root, not of a parent node) lists the
 * instance's folders (configuration, sessions, resource groups, plans and schedules).
 */
class VtiInstanceStandaloneTest
{
  /**
   * Static, so a single temporary directory serves the whole class.
   */
  @TempDir
  static Path s_dir;

  @Test
  void databaseUnderTheRootListsTheInstanceFolders() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    // This port differs from the ones the other launch tests here set (17846, 18132, 17940).
    System.setProperty("oem.BootPort", "17847");
    ClientRuntime rt = ClientRuntime.getDefault();
    // The default runtime is shared across the JVM, so the adapter is added only when no resource
    // is registered under that key yet.
    if (rt.getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC") == null)
      rt.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter());

    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    TreeRootNode root = new TreeRootNode("", null, new VtiDbSource(tree, client), null,
                                         VxxTypes.getContainerType("oracle_sysman_database"));
    tree.setRoot(root);

    // The database node is item 0 of the root itself, with no parent node between them.
    DTreeItem database = root.getItem(0);
    assertEquals("ORCL", ((TreeItem)database).getID());
    // The node holds five folders.
    assertEquals(5, database.getItemCount());
    // The folders come from the node's data source. The first of them has the database state type.
    VtiInstanceObjectsSource folders =
      (VtiInstanceObjectsSource)((DTreeDeferredParent)database).getDataSource();
    assertEquals("oracle_sysman_database_state", folders.getType(0));
  }
}
