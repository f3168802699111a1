/*
 * Checks that removing a table through its tool object drops it and takes it out of the schema
 * tree. Two tables are made over JDBC, a client component is launched, and a tree is built from
 * the database down to the SCOTT node under Tables. A schema component returning that tree listens
 * to the table's events, so the drop reaches the tree. The test then polls until the SCOTT node is
 * expanded again and checks which tables it lists.
 */
package oracle.sysman.vts;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.ewt.dTree.DTreeItem;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vxx.VxxTypes;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Object > Remove of a table in the schema manager: the table's tool object, made on the
 * selection as the object command handler makes it and heard by the component's event adapter,
 * drops the table, and the owner's node under Tables in the tree lists it no more.
 */
class VtsSchemaRemoveTest
{
  @TempDir
  static Path s_dir;

  @Test
  void removedTableLeavesTheTree() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    // Boot port for the launched client; the other client test uses another value.
    System.setProperty("oem.BootPort", "17856");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL",
                                                    "system", "manager");
         Statement s = c.createStatement())
    {
      // The second table stays, so its reappearance shows the owner's node has been expanded again
      // after the drop.
      s.execute("CREATE TABLE SCOTT.GONE57 (ID NUMBER)");
      s.execute("CREATE TABLE SCOTT.KEPT57 (ID NUMBER)");
    }

    DBContext context = new DBContext("system", "manager", "ORCL", null);
    VTADbClientComponent client =
      new VTADbClientComponent(null, null, context, null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    VdbIDLSession session = tree.getTargetSession("ORCL");
    // The root lists databases from the targets source for the client.
    tree.setRoot(new TreeRootNode("", null, new VtsTargetsSource(tree, client), null,
                                  VxxTypes.getContainerType("oracle_sysman_database")));
    // Item 0 of the root is the database; item 0 under it is taken as Tables.
    VtaEmTreeSQLParentNode database = (VtaEmTreeSQLParentNode)tree.getRoot().getItem(0);
    database.expandHelper(true);
    VtaEmTreeSQLParentNode tables = (VtaEmTreeSQLParentNode)database.getItem(0);
    tables.expandHelper(true);
    VtaEmTreeSQLParentNode scott = (VtaEmTreeSQLParentNode)child(tables, "SCOTT");
    scott.expandHelper(true);
    // The table must be listed before removal, or the final check would prove nothing.
    assertNotNull(child(scott, "GONE57"));

    // The schema component hands back this test's tree, so its event adapter updates the nodes
    // checked here.
    VtsSchemaComponent schema = new VtsSchemaComponent(null)
    {
      public VtaEmTree getTree()
      {
        return tree;
      }
    };
    VtosTable table = new VtosTable("SCOTT.GONE57", session, 0,
                                    (VboDBServer)client.getObjectServer());
    // The listener must be added before removal, or the drop event would not reach the tree.
    table.addVtoAdminObjectListener(schema.getVtoEventAdapter());
    table.removeFromDataSource();
    // Cleaned up after the drop so the tool object releases its resources.
    table.doCleanUp();

    // The owner's node is collapsed and expanded again, the expansion on a thread of its own.
    for (int i = 0; i < 100 && child(scott, "KEPT57") == null; i++)
    {
      // Up to 100 waits of 100 ms, about 10 seconds, until KEPT57 shows again.
      Thread.sleep(100);
    }
    assertNotNull(child(scott, "KEPT57"));
    // After the re-expansion the dropped table must be gone.
    assertNull(child(scott, "GONE57"));
    client.getDbSessionManager().doCleanup();
  }

  /**
   * Linear search of the direct children only; items that are not TreeItem are skipped and null
   * means no match.
   */
  private static DTreeItem child(DTreeItem parent, String label)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem item = parent.getItem(i);
      if (item instanceof TreeItem && label.equals(((TreeItem)item).getLabel()))
      {
        return item;
      }
    }
    return null;
  }
}
