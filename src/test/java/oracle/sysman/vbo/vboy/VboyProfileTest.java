package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A profile through the object server, as the console's profile pages use it: the limits of an
 * existing profile by their numbers, and the statements a new or changed profile would run.
 */
class VboyProfileTest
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
  void limitsAndStatements() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VboyProfile def = (VboyProfile) server.getExistingObject("oracle.sysman.vbo.vboy.VboyProfile", creds(), "DEFAULT", 1);
    assertEquals("UNLIMITED", def.getAttributeLimit((short) 4));   // SESSIONS_PER_USER
    assertEquals("UNLIMITED", def.getAttributeLimit((short) 9));   // FAILED_LOGIN_ATTEMPTS
    def.setAttributeLimit((short) 3, "30");                         // IDLE_TIME
    assertEquals("ALTER PROFILE \"DEFAULT\" LIMIT IDLE_TIME 30", def.getSQLText());
    server.release(def);

    VboyProfile p = (VboyProfile) server.getObjectForCreate("oracle.sysman.vbo.vboy.VboyProfile", creds());
    p.setName("CLERK");
    p.setAttributeLimit((short) 4, "2");
    p.setAttributeLimit((short) 15, "verify_function");
    assertEquals("CREATE PROFILE \"CLERK\" LIMIT SESSIONS_PER_USER 2 PASSWORD_VERIFY_FUNCTION verify_function",
                 p.getSQLText());
    server.release(p);
  }
}
