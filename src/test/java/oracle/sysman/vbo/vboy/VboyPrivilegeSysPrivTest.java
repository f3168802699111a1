/*
 * Creates a user once for the class, then loads the CREATE SESSION system privilege through the
 * object server and notes how many users hold it. It queues a grant to that user, checks the
 * statement, commits it and checks the changed-grantee list. It then releases the object and loads
 * the privilege again, so that the grantee count and names are read back from the database rather
 * than taken from the first object. Granting the same user a second time is expected to throw
 * VboyUnnecessaryException.
 */
package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A system privilege through the object server on the database stand-in, as the privilege's
 * grantee page uses it: granted to a user, committed, read back among its grantees, with the
 * grantee named in the changed list; granting it again is refused as unnecessary.
 */
class VboyPrivilegeSysPrivTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @BeforeAll
  static void database() throws Exception
  {
    // The static @TempDir field is already injected when @BeforeAll runs, so the property can be
    // set once here for the whole class.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE USER CLERK2 IDENTIFIED BY tiger");
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void grantToUser() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VboyPrivilegeSysPriv priv = (VboyPrivilegeSysPriv) server.getExistingObject(
      "oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", creds(), "CREATE SESSION", 1);
    // The count is taken first because other users may already hold CREATE SESSION; the later
    // check compares with before + 1 rather than with a fixed number.
    int before = priv.getAllUsersGranted().length;
    priv.grantToUser(new VboyGranteeItem(false, false, "CLERK2"));
    assertEquals("GRANT CREATE SESSION TO \"CLERK2\"", priv.getSQLText());
    priv.updateDataSource(false);
    VboyChangedGranteeItem[] changed = priv.getChangedGranteeList();
    assertEquals(1, changed.length);
    // The changed list holds only the grantee just committed, and USER_TYPE marks it as a user.
    assertEquals("CLERK2", changed[0].name);
    assertEquals(VboyPrivilegeImpl.USER_TYPE, changed[0].type);
    server.release(priv);

    // This is a new object loaded after the release, so what it reports comes from the database.
    VboyPrivilegeSysPriv again = (VboyPrivilegeSysPriv) server.getExistingObject(
      "oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", creds(), "CREATE SESSION", 1);
    assertEquals(before + 1, again.getAllUsersGranted().length);
    assertTrue(java.util.Arrays.stream(again.getAllUsersGranted()).anyMatch(g -> g.name.equals("CLERK2")));
    // CLERK2 now holds the privilege, so granting it again is refused.
    assertThrows(VboyUnnecessaryException.class, () -> again.grantToUser(new VboyGranteeItem(false, false, "CLERK2")));
    server.release(again);
  }
}
