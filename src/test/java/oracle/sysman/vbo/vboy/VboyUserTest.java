package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A user made through the object server on the database stand-in, as the console's user
 * property sheet makes one: its CREATE USER and GRANT statements, the commit, and the user and
 * its system privilege read back; a change gives ALTER USER with only what changed.
 */
class VboyUserTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void database()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void createReadAlter() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VboyUser user = (VboyUser) server.getObjectForCreate("oracle.sysman.vbo.vboy.VboyUser", creds());
    user.setName("CLERK");
    user.setAuthenticationType(AuthenticationType._PASSWORD);
    user.setPassword("tiger", true);
    user.setDefaultTS("SYSTEM");
    user.grantSysPriv(new VboySysPriv("CREATE SESSION", false));
    assertEquals("CREATE USER \"CLERK\" IDENTIFIED BY \"tiger\" DEFAULT TABLESPACE \"SYSTEM\"\n"
                 + "GRANT CREATE SESSION TO \"CLERK\"", user.getSQLText());
    user.updateDataSource(false);
    server.release(user);

    VboyUser read = (VboyUser) server.getExistingObject("oracle.sysman.vbo.vboy.VboyUser", creds(), "CLERK", 1);
    assertEquals("SYSTEM", read.getDefaultTS());
    assertFalse(read.isLocked());
    assertTrue(read.getAllGrantedSysPrivs().length >= 1);
    read.setLocked(true);
    read.changeUserQuota(new VboyUserQuota("SYSTEM", 10, 4));
    assertEquals("ALTER USER \"CLERK\" ACCOUNT LOCK\nALTER USER \"CLERK\" QUOTA 10M ON \"SYSTEM\"", read.getSQLText());
    server.release(read);
  }
}
