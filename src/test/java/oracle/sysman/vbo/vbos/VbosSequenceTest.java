package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An existing sequence read through the object server, as the schema manager's sequence sheet
 * reads it: its values come back as the database holds them.
 */
class VbosSequenceTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /** A long-used sequence's last number, above what a float holds exactly, is read unrounded. */
  @Test
  void readsLargeValuesExactly() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE SEQUENCE SYSTEM.ORDER_NO START WITH 123456789 MAXVALUE 987654321");
      VboDBServerTemp server = new VboDBServerTemp();
      VbosSequence seq = (VbosSequence) server.getExistingObject("oracle.sysman.vbo.vbos.VbosSequence", creds(), "SYSTEM.ORDER_NO", 1);
      assertEquals("123456789", seq.getLast());
      assertEquals("987654321", seq.getMax());
    }
    finally
    {
      s.close();
    }
  }
}
