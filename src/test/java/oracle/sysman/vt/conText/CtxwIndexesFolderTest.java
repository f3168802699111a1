/*
 * Starts an in-process management server on a loopback boot port and opens an auto-commit session
 * as SYSTEM to ORCL. One CONTEXT index row is inserted into sys.ctx_indexes and read back through
 * two tree data sources, both built over one IDL session wrapping the session's tie object. The
 * owner source must yield exactly SYSTEM, and the SYSTEM source exactly DOC_TEXT.
 */
package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The text manager's Indexes > CONTEXT folder reads the text indexes of the database's dictionary
 * (a management server is started on loopback against the database stand-in): the folder lists
 * the owners of the indexes, and an owner's folder their names.
 */
class CtxwIndexesFolderTest
{
  @TempDir
  static Path s_dir;

  @Test
  void contextFolderListsTheTextIndexes() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // Both boot-port property names get the same value, so whichever one a component reads, it
    // finds the same port.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17995");
    System.setProperty("oem.BootPort", "17995");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    // The server is also put in the static m_appServer field before start, where code that looks
    // it up globally finds it.
    VxaAppServer.m_appServer = server;
    server.start();
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"));
    s.executeDML("INSERT INTO sys.ctx_indexes (idx_owner, idx_name, idx_table_owner, idx_table, idx_type) "
                 + "VALUES ('SYSTEM', 'DOC_TEXT', 'SYSTEM', 'DOCS', 'CONTEXT')");
    VdbIDLSession session = new VdbIDLSession(s.getTieObject());
    DataDrivenTree tree = new DataDrivenTree();

    CtxwSchemasSourceViewByObject owners = new CtxwSchemasSourceViewByObject(tree, session, 22, -1);
    assertEquals(1, owners.getItemCount());
    assertEquals("SYSTEM", owners.getResultAt(0));
    CtxwObjectsSource indexes = new CtxwObjectsSource(tree, session, "SYSTEM", 22, -1, null);
    assertEquals(1, indexes.getItemCount());
    assertEquals("DOC_TEXT", indexes.getResultAt(0));
  }
}
