/*
 * Launches the database client on a login context for ORCL as system and checks that it logged on
 * the alternate way with that service and those credentials. It then hands the client's session
 * manager to a tree and reads schema folders and owners through VtsSchemaSource objects built on
 * the tree's ORCL session. A second test inserts two queue rows through plain JDBC and checks that
 * a one-queue-table source returns only the queue of the named table.
 */
package oracle.sysman.vts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsOneQueueTableSource;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The schema manager started alone on the database of its launch context: its client logs on
 * the alternate way with the context's service and credentials, the session manager connects
 * with them (no dialog), the database's node lists the schema object folders by type, and the
 * Tables folder lists the owners of tables.
 */
class VtsSchemaStandaloneTest
{
  /**
   * Static, so one directory serves every test in the class, and each test points the driver
   * directory property at the same place.
   */
  @TempDir
  static Path s_dir;

  @Test
  void launchContextLogsOnAndTheTreeShowsTheSchemaObjects() throws Exception
  {
    // These properties are set before the client is launched, because the launch and the tree's
    // session both come after them.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "17845");

    DBContext context = new DBContext("system", "manager", "ORCL", null);
    VTADbClientComponent client =
      new VTADbClientComponent(null, null, context, null, true, null, false);
    client.launch();
    assertTrue(client.wasAlternateLogin());
    assertEquals("ORCL", client.getLoginInfo().getServiceName());
    VxxTargetCredentials credentials = client.getCredentials();
    assertEquals("system", credentials.username);
    assertEquals("manager", credentials.password);

    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    // The tree asks for the session by the service name ORCL, the one the login info reports, so
    // this lookup depends on setDbSessionManager above.
    VdbIDLSession session = tree.getTargetSession("ORCL");
    assertNotNull(session);

    VtsSchemaSource database = new VtsSchemaSource(tree, session);
    // The node is built for its effect on the source passed in; the node itself is not kept.
    new VtaEmTreeSQLParentNode(database, null, "oracle_sysman_database", session);
    assertTrue(database.getItemCount() > 1);
    TreeItemData tables = (TreeItemData)database.getData(0);
    assertEquals("oracle_sysman_table_container", tables.type);
    // createItem at index 0 must give a node of the same type that getData reports for that index.
    TreeItem folder = (TreeItem)database.createItem(null, 0);
    assertEquals("oracle_sysman_table_container", folder.getType());

    VtsSchemaSource owners = new VtsSchemaSource(tree, session);
    new VtaEmTreeSQLParentNode(owners, null, "oracle_sysman_database", session);
    // With the by-schema switch on, the expected children are four owner names in ascending order,
    // MDSYS first and SYSTEM last.
    owners.setShowBySchema(true);
    assertEquals(4, owners.getItemCount());
    assertEquals("MDSYS", ((TreeItemData)owners.getData(0)).label);
    assertEquals("OUTLN", ((TreeItemData)owners.getData(1)).label);
    assertEquals("SYS", ((TreeItemData)owners.getData(2)).label);
    assertEquals("SYSTEM", ((TreeItemData)owners.getData(3)).label);
  }

  @Test
  void queueTableListsOnlyItsOwnQueues() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "17845");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL",
                                                    "system", "manager");
         Statement s = c.createStatement())
    {
      // ORDERSXQT differs from ORDERS_QT only where the underscore stands, and in a SQL LIKE
      // pattern an underscore matches any one character, so Q2 shows that the queue table name is
      // matched whole.
      s.execute("INSERT INTO SYS.DBA_QUEUES (OWNER, NAME, QUEUE_TABLE) VALUES "
                + "('SCOTT', 'Q1', 'ORDERS_QT'), ('SCOTT', 'Q2', 'ORDERSXQT')");
    }

    VTADbClientComponent client = new VTADbClientComponent(
      null, null, new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    VdbIDLSession session = tree.getTargetSession("ORCL");

    VttsOneQueueTableSource queues = new VttsOneQueueTableSource(tree, session, "SCOTT", "ORDERS_QT");
    // This first count is dropped; the count that is asserted is taken after waitForFetchFinish
    // returns.
    queues.getItemCount();
    queues.waitForFetchFinish();
    assertEquals(1, queues.getItemCount());
    assertEquals("Q1", ((TreeItemData)queues.getData(0)).label);
    client.getDbSessionManager().doCleanup();
  }
}
