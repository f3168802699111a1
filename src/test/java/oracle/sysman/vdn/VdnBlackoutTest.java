/*
 * Starts a server with only the vds, vdu and vdn services and sets a blackout on the repository
 * database through the vdn service. A total blackout is switched on and checked. Then the blackout
 * period is read, given one weekend schedule with e-mail blackout off, and written back. Writing
 * the period must clear the total flag and keep the schedule, and another target must stay
 * unaffected.
 */
package oracle.sysman.vdn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The blackout of a target as the console's navigator sets it (total, then its schedules kept),
 * through the target service of a management server started against the database stand-in.
 */
class VdnBlackoutTest
{
  /**
   * One directory for the class holds the driver's data.
   */
  @TempDir
  static Path s_dir;

  /**
   * Calls start or shutdown through reflection and passes on the server's own exception.
   */
  static void run(VxaAppServer server, String step) throws Exception
  {
    Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (InvocationTargetException e)
    {
      throw (Exception)e.getCause();
    }
  }

  @Test
  void totalBlackoutAndSchedules() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // This class's own boot port, so it does not clash with the other server tests.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18281");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      Vdn vdn = VdnHelper.narrow(orb.bind(new VxxoLooseName("vdn")));
      VdnTarget db = new VdnTarget("OEMREP", "oracle_sysman_database");

      // A target starts with no total blackout.
      assertFalse(vdn.isTotalBlackout(key, db));
      vdn.setTotalBlackout(key, db, true);
      assertTrue(vdn.isTotalBlackout(key, db));

      // The period is read first so its other fields are kept when only the schedules and the
      // e-mail flag are replaced.
      BlackoutPeriodStruct period = vdn.getBlackoutPeriod(key, db);
      period.schedules = new BlackoutScheduleStruct[] {new BlackoutScheduleStruct("Weekend", "SAT-SUN", true)};
      period.emailBlackout = false;
      vdn.setBlackoutPeriod(key, period);
      BlackoutPeriodStruct kept = vdn.getBlackoutPeriod(key, db);
      // Writing a period with schedules clears the total blackout set above.
      assertFalse(vdn.isTotalBlackout(key, db));
      // The one schedule is read back with its "SAT-SUN" text and active flag.
      assertEquals("SAT-SUN", kept.schedules[0].schedule);
      assertTrue(kept.schedules[0].active);
      // A target that was never set, the localhost node, reports no total blackout.
      assertFalse(vdn.isTotalBlackout(key, new VdnTarget("localhost", "oracle_sysman_node")));
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}
