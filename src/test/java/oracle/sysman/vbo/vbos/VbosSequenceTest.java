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
 * server creates the sequence object on a session of the credentials, the client sets its values,
 * reads the SQL it would run, and commits it to the database stand-in.
 */
class VbosSequenceTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void databases()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  private static VbosSequence newSequence(VboDBServerTemp server, String name) throws Exception
  {
    VbosSequence seq = (VbosSequence) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSequence", creds());
    seq.setSchemaName("SYSTEM");
    seq.setObjectName(name);
    return seq;
  }

  /** The CREATE text follows the values set, and committing makes the sequence. */
  @Test
  void createSequence() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VbosSequence seq = newSequence(server, "ORDERS_SEQ");
    seq.setInterval("5");
    seq.setStartwith("100");

    String sql = seq.getSQLText();
    assertTrue(sql.startsWith("CREATE SEQUENCE \"SYSTEM\".\"ORDERS_SEQ\""), sql);
    assertTrue(sql.contains("INCREMENT BY 5"), sql);
    assertTrue(sql.contains("START WITH 100"), sql);

    seq.updateDataSource(false);

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      String[][] rows = s.executeQuery("SELECT sequence_name FROM dba_sequences WHERE sequence_name = 'ORDERS_SEQ'");
      assertEquals(1, rows.length);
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
    newSequence(server, "TWICE_SEQ").updateDataSource(false);

    VbosSequence again = newSequence(server, "TWICE_SEQ");
    VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> again.updateDataSource(false));
    assertTrue(e.data.length == 1 && e.data[0].contains("TWICE_SEQ"), String.join(",", e.data));
  }
}
