/*
 * Starts a server with the user, event and job services, then inserts two administrators straight
 * into the repository. Each one owns a job with the same name. Removing the first is refused with
 * a list of its owned objects. That list is passed back unchanged to reassignObjects, after which
 * the removal succeeds. Reading the job rows in id order shows that only the refused
 * administrator's job changed owner. The other administrator's removal is still refused.
 */
package oracle.sysman.vdu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An administrator who owns jobs is not removed: the refusal lists them, a super administrator
 * gives them to another administrator (only the refused administrator's, not a job of the same
 * name of another), and the removal then goes through, as the console's administrators dialog
 * does it.
 */
class VduOwnedObjectsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void ownerOfJobsIsRefusedUntilTheyAreReassigned() throws Exception
  {
    // These properties are read when the server is built and started, so they are set first. The
    // port differs from those of the other server tests.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18301");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vde vdj");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    // A plain JDBC connection is used for seeding and for checking. Try-with-resources closes it
    // before the finally block stops the server.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO smp_vdu_principals_table VALUES (12, 'SCOTT', 'TIGER', 0, 1, 1)");
      s.execute("INSERT INTO smp_vdu_principals_table VALUES (13, 'ADAMS', 'WOOD', 0, 1, 1)");
      s.execute("INSERT INTO smp_vdj_job_list (id, name, owner) VALUES (1, 'BACKUP', 'SCOTT')");
      s.execute("INSERT INTO smp_vdj_job_list (id, name, owner) VALUES (2, 'BACKUP', 'ADAMS')");

      Vdu vdu = VduHelper.narrow(new VxxoEMORB(true, "OEM").bind(new VxxoLooseName("vdu")));
      VxxOEMKey key = vdu.login("sysman", "OEM_TEMP", "en_US");
      // The name is given in lower case while the row holds upper case, and the removal still
      // finds the administrator.
      VduOwnedObjectsException refused = assertThrows(VduOwnedObjectsException.class,
                                                      () -> vdu.removePrincipal(key, "scott"));
      assertEquals("BACKUP", refused.objectSeq[0].arrayObjects[0].strName);
      assertEquals("Job", refused.objectSeq[0].arrayObjects[0].strType);

      // The owner is given as "sysman", and it is stored as "SYSMAN" according to the check at
      // 544.
      vdu.reassignObjects(key, refused.objectSeq, "sysman");
      vdu.removePrincipal(key, "scott");

      // Ordering by id keeps the two same-named jobs apart: job 1 now belongs to SYSMAN, and job 2
      // keeps its owner.
      ResultSet rs = s.executeQuery("SELECT owner FROM smp_vdj_job_list ORDER BY id");
      rs.next();
      assertEquals("SYSMAN", rs.getString(1));
      rs.next();
      assertEquals("ADAMS", rs.getString(1));
      assertThrows(VduOwnedObjectsException.class, () -> vdu.removePrincipal(key, "adams"));
    }
    finally
    {
      server.shutdown();
    }
  }
}
