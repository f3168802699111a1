/*
 * Writes a client configuration that maps domain OEM to the port this test's server boots on,
 * starts that server in this JVM, and runs the tool in a child JVM whose ORACLE_HOME points at the
 * written configuration. The dump server is in this process, so the stacks it prints land on this
 * JVM's System.out, which is captured for the run. A second run names a domain that the
 * configuration lacks. A separate test checks the tool's argument parsing in-process through its
 * constructor.
 */
package oracle.sysman.vdo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vxa.VxaAppServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stack trace tool (P10): VdoStackTrace finds the management server of the named domain in
 * the client configuration and has its dump server print the stacks of the server's threads; a
 * domain the client does not know is refused.
 */
class VdoStackTraceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void dumpServerPrintsStacks() throws Exception
  {
    // ORACLE_HOME for the child is s_dir/home. This file therefore sits where the tool reads the
    // client configuration, with masterport equal to the boot port set below.
    Path config = Files.createDirectories(s_dir.resolve("home/sysman/config"));
    Files.writeString(config.resolve("ClientConfig.properties"),
                      "/com/oracle/sysman/em/domains/OEM/masterhost=localhost\n"
                      + "/com/oracle/sysman/em/domains/OEM/masterport=17861\n");
    // The database files go under db, kept apart from the home tree that the child reads.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17861");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu dump");
    System.setProperty("oms.objects", "");
    // The original stream is saved so the finally block can restore it before the assertions. That
    // way, failure messages still reach the real console.
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    String unknown;
    try
    {
      VxaAppServer server = new VxaAppServer(1);
      VxaAppServer.m_appServer = server;
      server.start();
      String tool = run("domain=OEM");
      assertTrue(tool.contains("stackTrace called"), tool);
      // Declared outside the try so the check at 353 can run after System.out is restored. The
      // unknown domain still makes the child exit with 0, because run asserts that.
      unknown = run("domain=OTHER");
    }
    finally
    {
      System.setOut(out);
    }
    // "Thread main" appears in this JVM's captured output, not in the child's. That shows the
    // stacks were printed by the server side.
    assertTrue(text.toString().contains("Thread main"), text.toString());
    assertTrue(unknown.contains("OTHER is not registered"), unknown);
  }

  /** Its one argument is domain=<name> (any prefix of "domain" names it); anything else is refused. */
  @Test
  void argumentsAreChecked()
  {
    assertThrows(SyntaxException.class, () -> new VdoStackTrace(new String[0]));
    assertThrows(SyntaxException.class, () -> new VdoStackTrace(new String[] {"host=x"}));
    assertThrows(SyntaxException.class, () -> new VdoStackTrace(new String[] {"domain"}));
    // A name of only a blank counts as missing.
    assertThrows(SyntaxException.class, () -> new VdoStackTrace(new String[] {"dom= "}));
    // "d=NONE" passes the syntax check as a prefix of "domain", but the domain is not found. That
    // gives InvalidParameterException rather than SyntaxException.
    assertThrows(InvalidParameterException.class, () -> new VdoStackTrace(new String[] {"d=NONE"}));
  }

  /**
   * Launches the tool in a new JVM on the same class path, with stderr merged into stdout. All
   * output is read before waitFor, so the child cannot stall on a full pipe. A nonzero exit fails
   * the test, with the tool's output as the message.
   */
  private static String run(String arg) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                   "-DORACLE_HOME=" + s_dir.resolve("home"),
                                   "oracle.sysman.vdo.VdoStackTrace", arg).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, p.waitFor(), out);
    return out;
  }
}
