/*
 * Starts a management server inside this JVM on boot port 17871 and drives it over the ORB as a
 * client would. A second thread blocks in the server's waitForExit, which is reached by
 * reflection, and passes its result back through a one-element array. The system properties that
 * choose the JDBC driver directory, port, host and services are set before new VxaAppServer, so
 * the server sees them when it starts. The second test uses its own port, so its naming service
 * does not collide with the first server.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The management server started against the database stand-in: VxaOMSPing reports it running, an
 * administrator logs in, asks for its status and stops it; a wrong password and a stale key are refused.
 */
class VxaAppServerTest
{
  @TempDir
  static Path s_dir;

  @Test
  void startPingStatusAndShutdown() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17871");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu dump");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(7);
    VxaAppServer.m_appServer = server;
    server.start();
    // Starts at -1, so a waiter that never returned cannot be mistaken for a clean exit of 0.
    final int[] code = {-1};
    Thread waiter = new Thread(() -> code[0] = invokeWait(server));
    waiter.start();

    assertEquals(2, new VxaOMSPing(-1).ping());

    VxxoEMORB orb = new VxxoEMORB(true, "OEM");
    Vdu vdu = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu")));
    assertThrows(VduUnAuthorizedAccessException.class, () -> vdu.login("SYSMAN", "wrong", "en_US"));
    VxxOEMKey key = vdu.login("sysman", "OEM_TEMP", "en_US");
    Vxa vxa = VxaHelper.narrow(orb.bind(new VxxoLooseName("VXA")));
    VxaServiceStatusSeqHolder statuses = new VxaServiceStatusSeqHolder();
    assertTrue(vxa.status(key, statuses));
    // Three entries are expected, as many as the services listed in oms.services above.
    assertEquals(3, statuses.value.length);
    org.omg.CORBA.IntHolder id = new org.omg.CORBA.IntHolder();
    assertEquals(2, vxa.pingWithId(id));
    // The id that pingWithId reports is the number the server was constructed with, 7.
    assertEquals(7, id.value);

    // Copies the live key but gives its session timestamp -1 as the second field, so only the
    // token differs. exit must reject it and leave the server running for the real exit below.
    VxxOEMKey stale = new VxxOEMKey(key.username, key.repositoryUser, key.locale,
                                    new oracle.sysman.vxx.VxxTimeStamp(key.perSessionToken.timeStamp, -1));
    assertThrows(VxxInvalidOEMKeyException.class, () -> vxa.exit(stale));

    vxa.exit(key);
    // Waits at most 20 seconds. The liveness check after it turns a hang into a failure instead of
    // blocking the run.
    waiter.join(20000);
    assertFalse(waiter.isAlive());
    assertEquals(0, code[0]);
  }

  @Test
  void pingWithTheNameServiceUpButNoServerIsNotRunning() throws Exception
  {
    // Port 17877 is set both as the server boot port and as the client boot port, so the naming
    // service started below answers the ping while no server is registered.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17877");
    System.setProperty("oem.BootPort", "17877");
    System.setProperty("oem.BootHost", "localhost");
    oracle.sysman.vxn.VxnNamingService names = oracle.sysman.vxn.VxnNamingService.getNamingService();
    try
    {
      // The expected ping result here is 9, against 2 for the running server in the test above.
      assertEquals(9, new VxaOMSPing(-1).ping());
    }
    finally
    {
      // The naming service and the default ORB are shut down even when the assertion fails, so
      // neither outlives this test.
      names.exit();
      VxxoEMORB.shutdownDefaultORB();
    }
  }

  private static int invokeWait(VxaAppServer server)
  {
    try
    {
      java.lang.reflect.Method m = VxaAppServer.class.getDeclaredMethod("waitForExit");
      m.setAccessible(true);
      return ((Integer)m.invoke(server)).intValue();
    }
    catch (Exception e)
    {
      // -2 keeps a failed reflective call apart from real exit codes, so the assertion of 0 fails
      // instead of the thread throwing.
      return -2;
    }
  }
}
