package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An index made through the object server, as the index sheet does with its storage page's
 * automatic calculation: the initial extent is estimated from the rows expected and the free
 * space kept in each block.
 */
class VbosIndexTest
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
      s.executeDDL("CREATE TABLE SYSTEM.ITEMS (ID NUMBER, NAME VARCHAR2(100))");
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

  private static int estimatedInitial(VboDBServerTemp server, short pctFree) throws Exception
  {
    VbosIndex index = (VbosIndex) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosIndex", creds());
    index.setSchemaName("SYSTEM");
    index.setObjectName("ITEMS_NAME");
    index.setOnTable(true);
    index.setOnSchema("SYSTEM");
    index.setOnObject("ITEMS");
    index.addColumnInIndex(VbosIndColumnList.createAColumn("NAME"));
    index.setAutoCalc(true);
    index.setIniNoRows(1000000);
    index.setEstimatedPctFree(pctFree);
    index.setAutoRecalcInitial(true);

    String sql = index.getSQLText();
    Matcher m = Pattern.compile("INITIAL (\\d+)").matcher(sql);
    assertTrue(m.find(), sql);
    return Integer.parseInt(m.group(1));
  }

  /** Half of each block kept free takes about twice the space for the same rows. */
  @Test
  void initialExtentGrowsWithFreeSpace() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    int none = estimatedInitial(server, (short) 0);
    int half = estimatedInitial(server, (short) 50);
    assertTrue(half > none * 3 / 2, none + " bytes with PCTFREE 0, " + half + " bytes with PCTFREE 50");
  }
}
