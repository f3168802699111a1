package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A database link made through the object server, as the link's property sheet does: the SQL text
 * the sheet shows before Create masks the password of a link that connects as a named user.
 */
class VbosDBLinkTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void shownCreateTextMasksPassword() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VbosDBLink link = (VbosDBLink) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosDBLink", creds());
    link.setSchemaName("SYSTEM");
    link.setObjectName("REMOTE");
    link.setLinkType(VbosDBLinkImpl.NAMED_LINK);
    link.setUsername("SCOTT");
    link.setPassword("tiger");
    link.setServiceName("ORCL");

    String sql = link.getSQLText();
    assertTrue(sql.contains("CONNECT TO \"SCOTT\" IDENTIFIED BY \"******\""), sql);
    assertFalse(sql.contains("tiger"), sql);
  }
}
