package oracle.sysman.vdf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The fail-over work of a management server (its timer's run): the server renews its own entry in
 * the list of servers of the repository, and removes the entries of the other servers that have not
 * renewed theirs within the expiration time; a server that renewed in time stays.
 */
class VdfWorkTest
{
  @TempDir
  static Path s_dir;

  @Test
  void expiredServersAreRemoved() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17865");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu failover");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    VdfMASFailOverService failOver = (VdfMASFailOverService)server.getReference("failover");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO smp_vdf_maslist VALUES ('GONE', SYSDATE - 1)");
      s.execute("INSERT INTO smp_vdf_maslist VALUES ('ALIVE', SYSDATE - 30/(60*60*24))");
      s.execute("UPDATE smp_vdf_maslist SET \"TIMESTAMP\" = SYSDATE - 1 WHERE mas_name = '"
                + failOver.getServerName() + "'");

      new VdfWork(server, failOver, (VdsImpl)server.getReference("vds")).run();

      ResultSet rs = s.executeQuery("SELECT mas_name, \"TIMESTAMP\" FROM smp_vdf_maslist ORDER BY mas_name");
      StringBuilder list = new StringBuilder();
      while (rs.next())
        list.append(rs.getString(1)).append(System.currentTimeMillis() - rs.getTimestamp(2).getTime() < 60000 ? " recent;" : " old;");
      assertEquals("ALIVE recent;" + failOver.getServerName() + " recent;", list.toString());
    }
  }
}
