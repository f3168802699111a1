/*
 * Holds two independent checks. dumpState starts a server in this JVM on port 17860 and runs the
 * dump tool as a child process. It then looks for the state text in this JVM's own captured
 * standard output, because the server prints it here and not in the tool's output. restartCheck
 * calls VxaCheckOMSRestart.main directly with System.out captured and reads the variable
 * assignments it prints.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P2's other tools: VxaDumpState has a running management server print its state, and
 * VxaCheckOMSRestart writes the shell variables of the restart check, refusing a restart within
 * the sample interval of the last start.
 */
class VxaServerControlTest
{
  @TempDir
  static Path s_dir;

  @Test
  void dumpState() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17860");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu");
    System.setProperty("oms.objects", "");
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // Capturing starts before the server does, so whatever the server prints when asked for its
    // state lands in this buffer.
    System.setOut(new PrintStream(text, true));
    try
    {
      VxaAppServer server = new VxaAppServer(1);
      VxaAppServer.m_appServer = server;
      server.start();
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                     "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17860", "-Doem.BootHost=localhost",
                                     "oracle.sysman.vxa.VxaDumpState").redirectErrorStream(true).start();
      String tool = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // The tool must exit with 0; its own output is only the failure message.
      assertEquals(0, p.waitFor(), tool);
    }
    finally
    {
      System.setOut(out);
    }
    // Checked after System.out is restored. The text comes from the server in this JVM.
    assertTrue(text.toString().contains("Management server state: "), text.toString());
  }

  @Test
  void restartCheck() throws Exception
  {
    // Seconds since the epoch, the unit of the start times passed to the tool.
    long now = System.currentTimeMillis() / 1000;
    // The last start was 10 seconds ago, within 600 seconds, so restart is refused, the iteration
    // count is raised from 6 to 7 and START is reset to the current time.
    String recent = check("3", "600", Long.toString(now - 10), "6");
    assertTrue(recent.contains("ALLOW=0") && recent.contains("ITER=7"), recent);
    // now + 1 allows for the clock passing a second boundary between this reading and the tool's
    // own.
    assertTrue(recent.contains("START=" + now) || recent.contains("START=" + (now + 1)), recent);

    // A start an hour ago lies outside the 600 seconds, so restart is allowed.
    String old = check("3", "600", Long.toString(now - 3600), "3");
    assertTrue(old.contains("ALLOW=1"), old);

    // A start time of 42 is long past; it is written back unchanged and restart is allowed.
    String between = check("3", "600", "42", "4");
    assertTrue(between.contains("START=42") && between.contains("ALLOW=1"), between);
  }

  private static String check(String interval, String secs, String start, String iteration)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try
    {
      // The arguments are the interval, the seconds, then each variable name followed by its
      // value, and last the name of the variable that receives the verdict.
      VxaCheckOMSRestart.main(new String[] {interval, secs, "START", start, "ITER", iteration, "ALLOW"});
    }
    finally
    {
      System.setOut(out);
    }
    return text.toString();
  }
}
