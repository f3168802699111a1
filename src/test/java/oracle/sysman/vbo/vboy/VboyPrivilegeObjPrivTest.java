/*
 * Creates a user and a table with direct DDL on an auto-commit session, then loads the object
 * privilege through the object server by the tree's name for it. It checks that the privilege has
 * no user grantees yet, queues a grant to the new user, checks the generated statement and commits
 * it. The DDL session is closed in finally, so it is released even if a statement fails.
 */
package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An object privilege named as the security tool's tree shows it ("SELECT ON OWNER.TABLE"),
 * granted to a user through the object server.
 */
class VboyPrivilegeObjPrivTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void grantOnTable() throws Exception
  {
    // Set before any session is opened, so every connection in this test uses the same temporary
    // directory.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE USER READER IDENTIFIED BY tiger");
      s.executeDDL("CREATE TABLE SYSTEM.PRICES (ID NUMBER)");
    }
    finally
    {
      s.close();
    }
    VboDBServerTemp server = new VboDBServerTemp();
    VboyPrivilegeObjPriv priv = (VboyPrivilegeObjPriv) server.getExistingObject(
      "oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv", creds(), "SELECT ON SYSTEM.PRICES", 1);
    // The table was just created, so no user holds SELECT on it yet, and the grant below is a real
    // change.
    assertEquals(0, priv.getAllUsersGranted().length);
    priv.grantToUser(new VboyGranteeItem(false, false, "READER"));
    // Owner and table are quoted separately, although the name was given unquoted as
    // SYSTEM.PRICES.
    assertEquals("GRANT SELECT ON \"SYSTEM\".\"PRICES\" TO \"READER\"", priv.getSQLText());
    // The statement is checked first and then committed here with false, as in the other tests.
    priv.updateDataSource(false);
    server.release(priv);
  }
}
