/*
 * Drives a tablespace object through the object server from creation to alteration. A new object
 * is given a name and data files, its CREATE text is checked, and updateDataSource writes it to
 * the database kept under the driver directory. The tablespace is then read back by name, and a
 * changed status and an added file are turned into ALTER statements. Each test sets the driver
 * directory before making its server.
 */
package oracle.sysman.vbo.vbog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tablespace the storage application's sheet stands on: made through the object server with
 * its data files, read back, and altered.
 */
class VbogTablespaceTest
{
  @TempDir
  static Path s_dir;

  /**
   * A new credentials object for each lookup, for the system account on the ORCL service.
   */
  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void createReadAndAlter() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VbogTablespace ts = (VbogTablespace) server.getObjectForCreate("oracle.sysman.vbo.vbog.VbogTablespace", creds());
    ts.setName("USERS2");
    // From the expected text, the arguments are path, size in KB, reuse, autoextend and next size
    // in KB; this file renders as SIZE 10240K AUTOEXTEND ON NEXT 1024K, and the last argument 0
    // goes with MAXSIZE UNLIMITED.
    ts.addDatafile("/u01/users2_01.dbf", 10240, false, true, 1024, 0);
    ts.addDatafile("/u01/users2_02.dbf", 2048, true, false, 0, 0);
    String sql = ts.getSQLText();
    assertEquals("CREATE TABLESPACE \"USERS2\" DATAFILE '/u01/users2_01.dbf' SIZE 10240K AUTOEXTEND ON NEXT 1024K MAXSIZE UNLIMITED, "
                 + "'/u01/users2_02.dbf' SIZE 2048K REUSE AUTOEXTEND OFF ONLINE PERMANENT", sql);
    ts.updateDataSource(false);

    // The object is looked up by the name USERS2, with mode 1.
    VbogTablespace read = (VbogTablespace) server.getExistingObject("oracle.sysman.vbo.vbog.VbogTablespace", creds(), "USERS2", 1);
    assertEquals("ONLINE", read.getStatus());
    assertEquals("PERMANENT", read.getContents());
    assertEquals(2, read.getDatafileNames().length);
    // The size read back is the sum of the two data files: 10240 + 2048 = 12288 KB.
    assertEquals(12288, read.getSizeKB());

    read.setStatus("READ ONLY");
    read.addDatafile("/u01/users2_03.dbf", 1024, false, false, 0, 0);
    String alter = read.getSQLText();
    // Several ALTER statements are joined by ";\n", with the added file first and the status
    // change last.
    assertTrue(alter.startsWith("ALTER TABLESPACE \"USERS2\" ADD DATAFILE '/u01/users2_03.dbf' SIZE 1024K AUTOEXTEND OFF;\n"), alter);
    assertTrue(alter.endsWith("ALTER TABLESPACE \"USERS2\" READ ONLY"), alter);
  }

  /** An offline tablespace made read only is brought online first: the database makes only an online one read only. */
  @Test
  void offlineToReadOnly() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VbogTablespace ts = (VbogTablespace) server.getObjectForCreate("oracle.sysman.vbo.vbog.VbogTablespace", creds());
    ts.setName("ARCHIVE");
    ts.setStatus("OFFLINE");
    ts.addDatafile("/u01/archive01.dbf", 1024, false, false, 0, 0);
    ts.updateDataSource(false);

    VbogTablespace read = (VbogTablespace) server.getExistingObject("oracle.sysman.vbo.vbog.VbogTablespace", creds(), "ARCHIVE", 1);
    assertEquals("OFFLINE", read.getStatus());
    read.setStatus("READ ONLY");
    // The expected text puts ONLINE before READ ONLY in one script, so the tablespace is online
    // when the read-only change runs.
    assertEquals("ALTER TABLESPACE \"ARCHIVE\" ONLINE;\nALTER TABLESPACE \"ARCHIVE\" READ ONLY", read.getSQLText());
  }
}
