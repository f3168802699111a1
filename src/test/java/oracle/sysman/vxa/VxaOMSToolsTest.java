/*
 * Starts a management server in this JVM on boot port 18071, then runs each tool as a separate
 * java process. Each process gets the same class path, boot port and host and logs in as
 * sysman/OEM_TEMP. The status tool's output must show the fail-over service running. The shutdown
 * tool must make the server's wait return 0 within 20 seconds. A helper thread blocks in
 * waitForExit, reached by reflection, and hands its result back through a one-element array.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server control tools as an administrator runs them: VxaOMSStatus lists the services of a
 * running server (the fail-over service among them, which locks its table in the repository), and
 * VxaOMSShutdown logs in through the client library and stops it.
 */
class VxaOMSToolsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void statusAndShutdown() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18071");
    System.setProperty("oem.BootHost", "localhost");
    // failover is listed so that the status output contains the Fail-Over line checked below.
    System.setProperty("oms.services", "vds vdu crypto failover");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    final int[] code = {-1};
    Thread waiter = new Thread(() -> code[0] = waitForExit(server));
    waiter.start();

    String status = run("oracle.sysman.vxa.VxaOMSStatus");
    assertTrue(status.contains("Fail-Over: running"), status);

    run("oracle.sysman.vxa.VxaOMSShutdown");
    waiter.join(20000);
    assertFalse(waiter.isAlive());
    assertEquals(0, code[0]);
  }

  private static String run(String tool) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                   "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18071", "-Doem.BootHost=localhost",
                                   tool, "sysman/OEM_TEMP").redirectErrorStream(true).start();
    // Standard error is merged into this stream, and it is read to the end before waitFor, so a
    // full pipe cannot block the child. A nonzero exit fails the test with the tool's output as
    // the message.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, p.waitFor(), out);
    return out;
  }

  private static int waitForExit(VxaAppServer server)
  {
    try
    {
      java.lang.reflect.Method m = VxaAppServer.class.getDeclaredMethod("waitForExit");
      m.setAccessible(true);
      return ((Integer)m.invoke(server)).intValue();
    }
    catch (Exception e)
    {
      // -2 keeps a reflection failure apart from a real exit code, so the check for 0 fails.
      return -2;
    }
  }
}
