/*
 * Launches the database manager client on a fixed DBContext, with a credential registry in a
 * temporary directory. It then builds the Distributed folder's source on the session the tree
 * holds for ORCL. The checks are that the folder has five children whose labels match a fixed
 * order, and that its first created child is a parent node whose item factory is the transactions
 * source.
 */
package oracle.sysman.vtl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthOMSClientComponent;
import oracle.sysman.vtt.vtti.VttiTransactionsSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database manager's Distributed folder on the database stand-in (which has the queuing and
 * replication options): each child has the label of its type, and the transactions' node lists
 * the transactions.
 */
class DistributedSourceTest
{
  /**
   * Static, so a single temporary directory serves the whole class.
   */
  @TempDir
  static Path s_dir;

  @Test
  void childrenHaveTheirTypes() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // This port differs from the ones the other launch tests here set.
    System.setProperty("oem.BootPort", "17940");
    // The registry file lives in the temporary directory, so only this run's file is written.
    CredentialRegistry registry = new CredentialRegistry(s_dir.resolve("dbastudio.crd").toString());
    VthOMSClientComponent client = new VthOMSClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, true, registry);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());

    // The ORCL session is looked up from the tree after setDbSessionManager has given it the
    // client's sessions.
    DistributedSource distributed = new DistributedSource(tree, tree.getTargetSession("ORCL"));
    // Labels are compared by index, so their order is part of what is checked.
    String[] labels = {"Transactions", "Database Links", "Streams", "Queue Table", "Replication"};
    assertEquals(labels.length, distributed.getItemCount());
    for (int i = 0; i < labels.length; i++)
      assertEquals(labels[i], ((TreeItemData)distributed.getData(i)).label);
    // Index 0 builds the Transactions child, and a null parent is passed.
    TreeParentNode transactions = (TreeParentNode)distributed.createItem(null, 0);
    assertTrue(transactions.getItemFactory() instanceof VttiTransactionsSource);
  }
}
