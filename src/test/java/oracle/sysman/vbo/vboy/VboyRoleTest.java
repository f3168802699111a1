package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A new role through the object server, as the console's role property sheet makes one: how it
 * is enabled and the privileges granted to it give the CREATE ROLE statement followed by the
 * grants; revoking one again leaves it out of the list and adds the REVOKE.
 */
class VboyRoleTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void database()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  @Test
  void newRoleStatements() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VboyRole role = (VboyRole) server.getObjectForCreate("oracle.sysman.vbo.vboy.VboyRole",
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"));
    role.setName("CLERKS");
    role.setAuthenticationType(AuthenticationType._PASSWORD);
    role.setPassword("secret", true);
    role.grantSysPriv(new VboySysPriv("CREATE SESSION", false));
    role.grantRoleItem(new VboyRoleItem("CONNECT", true, true));
    role.grantObjPriv(new VboyObjPriv("SELECT", "SCOTT", "EMP", true));
    assertEquals(3, role.getAllGrantedSysPrivs().length + role.getAllGrantedRoles().length
                    + role.getAllGrantedObjPrivs().length);
    assertEquals("CREATE ROLE \"CLERKS\" IDENTIFIED BY \"secret\"\n"
                 + "GRANT CREATE SESSION TO \"CLERKS\"\n"
                 + "GRANT \"CONNECT\" TO \"CLERKS\" WITH ADMIN OPTION\n"
                 + "GRANT SELECT ON \"SCOTT\".\"EMP\" TO \"CLERKS\" WITH GRANT OPTION", role.getSQLText());

    role.revokeSysPriv(new VboySysPriv("CREATE SESSION", false));
    assertEquals(0, role.getAllGrantedSysPrivs().length);
    assertEquals(true, role.getSQLText().endsWith("REVOKE CREATE SESSION FROM \"CLERKS\""));
    server.release(role);
  }
}
