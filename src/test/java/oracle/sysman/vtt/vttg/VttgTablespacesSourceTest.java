package oracle.sysman.vtt.vttg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The storage manager's Tablespaces folder: its children are the tablespaces of the database,
 * read on the folder's session through the management server's result cache (a server is started
 * on loopback against the database stand-in), each a node of the tablespace that lists its
 * datafiles.
 */
class VttgTablespacesSourceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void foldersListTheTablespacesAndTheirDatafiles() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17941");
    System.setProperty("oem.BootPort", "17941");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"));
    VdbIDLSession session = new VdbIDLSession(s.getTieObject());
    DataDrivenTree tree = new DataDrivenTree();

    VttgTablespacesSource tablespaces = new VttgTablespacesSource(tree, session);
    tablespaces.getItemCount();
    tablespaces.waitForFetchFinish();
    assertEquals(2, tablespaces.getItemCount());
    TreeItem system = (TreeItem)tablespaces.createItem(null, 0);
    assertEquals("oracle_sysman_tablespace", system.getType());

    VttgDatafilesSource files = new VttgDatafilesSource(tree, session, "SYSTEM");
    files.getItemCount();
    files.waitForFetchFinish();
    assertEquals(1, files.getItemCount());
  }
}
