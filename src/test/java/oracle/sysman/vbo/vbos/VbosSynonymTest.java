package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A schema object made through the object server, as the console's property sheets do: the
 * server creates the synonym object on a session of the credentials, the client sets its values,
 * reads the SQL it would run and commits it.
 */
class VbosSynonymTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void databases() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.ORDERS (ID NUMBER)");
    }
    finally
    {
      s.close();
    }
  }

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  private static VbosSynonym newSynonym(VboDBServerTemp server, String name) throws Exception
  {
    VbosSynonym syn = (VbosSynonym) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSynonym", creds());
    syn.setSchemaName("SYSTEM");
    syn.setObjectName(name);
    syn.setSynSchemaName("SYSTEM");
    syn.setSynObjectName("ORDERS");
    return syn;
  }

  /** The CREATE text names the object, and committing makes the synonym. */
  @Test
  void createAndReadSynonym() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VbosSynonym syn = newSynonym(server, "ORDERS_SYN");

    String sql = syn.getSQLText();
    assertTrue(sql.contains("SYNONYM") && sql.contains("\"ORDERS_SYN\"") && sql.contains("\"ORDERS\""), sql);

    syn.updateDataSource(false);

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      String[][] rows = s.executeQuery("SELECT table_owner, table_name FROM dba_synonyms WHERE synonym_name = 'ORDERS_SYN'");
      assertEquals(1, rows.length);
      assertEquals("ORDERS", rows[0][1]);
    }
    finally
    {
      s.close();
    }
  }

  /** A statement the database refuses comes back as a data source update failure with its SQL. */
  @Test
  void createFailureIsReported() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    newSynonym(server, "TWICE_SYN").updateDataSource(false);

    VbosSynonym again = newSynonym(server, "TWICE_SYN");
    VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> again.updateDataSource(false));
    assertTrue(e.data.length == 1 && e.data[0].contains("TWICE_SYN"), String.join(",", e.data));
  }
}
