/*
 * Starts a management server on boot port 18171 with only vds and vdu. Before any ORB call it
 * writes two rows to the repository through JDBC: a VMT product at version 3.1 and a second
 * principal, SCOTT. These rows must exist first, because validateProduct and SCOTT's login read
 * them. Product checks, heartbeats, and system-property reads and writes all go through the vds
 * object, using session keys from vdu logins. The server is shut down in a finally block.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vds.Vds;
import oracle.sysman.vds.VdsHelper;
import oracle.sysman.vds.VdsPropertyNotFoundException;
import oracle.sysman.vds.VdsValidationFailedException;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The session service as an application asks it before it uses the repository: a product at the
 * version needed or later passes, an older one or one the repository lacks is refused; a client's
 * heartbeat is taken while its session lives. The management server's system properties: a name
 * never set is refused, a super administrator sets one and every client reads it, others may not.
 */
class VxaSessionServiceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void productVersionsHeartbeatAndSystemProperties() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18171");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    try
    {
      // A plain JDBC connection, closed by try-with-resources before the ORB calls. The inserts
      // rely on auto-commit being on, which is the JDBC default, to be visible to the server.
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
           Statement s = c.createStatement())
      {
        s.execute("INSERT INTO smp_vds_repos_version (app_name, version, upd_in_progress) VALUES ('VMT', '3.1', 0)");
        // SCOTT is used below as a user whose writes to system properties are refused.
        s.execute("INSERT INTO smp_vdu_principals_table VALUES (12, 'SCOTT', 'TIGER', 0, 0, 0)");
      }
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      Vds vds = VdsHelper.narrow(orb.bind(new VxxoLooseName("vds")));

      // A product row at version 3.1 passes a request for 3 but not one for 4. SQL Analyze has no
      // row, and it is refused with the same exception.
      vds.validateProduct(key, "VMT", 3);
      assertThrows(VdsValidationFailedException.class, () -> vds.validateProduct(key, "VMT", 4));
      assertThrows(VdsValidationFailedException.class, () -> vds.validateProduct(key, "SQL Analyze", 1));

      vds.clientHeartbeat(key);
      // Only the session token differs from the live key, so a refusal can only come from the
      // token check.
      VxxOEMKey stale = new VxxOEMKey(key.username, key.repositoryUser, key.locale,
                                      new VxxTimeStamp(key.perSessionToken.timeStamp, -1));
      assertThrows(VxxInvalidOEMKeyException.class, () -> vds.clientHeartbeat(stale));

      VxxOEMKey scott = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("scott", "TIGER", "en_US");
      // A name read before it was ever set throws, instead of giving null or an empty value.
      assertThrows(VdsPropertyNotFoundException.class, () -> vds.getOmsSystemProperty(key, "GROUP_MIN_REFRESH"));
      vds.setOmsSystemProperty(key, "GROUP_MIN_REFRESH", "7");
      // The second set overwrites the first. SCOTT then reads 9, so a value set in one session is
      // seen by every other.
      vds.setOmsSystemProperty(key, "GROUP_MIN_REFRESH", "9");
      assertEquals("9", vds.getOmsSystemProperty(scott, "GROUP_MIN_REFRESH"));
      // SCOTT may read but not write, and the refused write leaves 9 in place.
      assertThrows(VxxIllegalAccessException.class, () -> vds.setOmsSystemProperty(scott, "GROUP_MIN_REFRESH", "1"));
      assertEquals("9", vds.getOmsSystemProperty(key, "GROUP_MIN_REFRESH"));
      // A stale key is refused for reads as well as for heartbeats.
      assertThrows(VxxInvalidOEMKeyException.class, () -> vds.getOmsSystemProperty(stale, "GROUP_MIN_REFRESH"));
    }
    finally
    {
      server.shutdown();
    }
  }
}
