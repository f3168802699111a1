/*
 * Checks that the reporting configuration tool, run as a child JVM that reads its answers from
 * standard input, refuses a wrong password and then a reports user without super-user rights, and
 * that on success it writes reporting.properties and a row of the reports configuration table. The
 * test starts an application server in its own JVM on a fixed boot port and passes that port to
 * each child. Between runs it edits REPORTS_USER's row in the principals table over JDBC, so each
 * run sees the user state set just before it.
 */
package oracle.sysman.vt.reporting.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vxa.VxaAppServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web reporting configuration (P6): ReportingConfigUtil reads the web server, its port, the
 * management server and the reports user's password from its input, logs on as the reports user,
 * keeps the publishing configuration in the repository and writes the web site's
 * reporting.properties; a wrong password, and a reports user who is not a super administrator, are
 * refused.
 */
class ReportingConfigUtilTest
{
  /**
   * Static so that the database files and the home folder the child writes into are one folder for
   * the whole class.
   */
  @TempDir
  static Path s_dir;

  @Test
  void configureWebPublishing() throws Exception
  {
    // Set before the server starts, so that the server and the JDBC connection below both use the
    // database files in the temporary folder.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    // Must equal the -Doem.BootPort given to the child in run, or the tool would look for its
    // management server on another port.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17863");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu crypto reporting");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    // The tool writes reporting.properties into this folder under the ORACLE_HOME the child is
    // given.
    Files.createDirectories(s_dir.resolve("home/sysman/config"));
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
         Statement s = c.createStatement())
    {
      // A known password and super_user 0 make the next two runs fail in turn: the first at logon,
      // the second at the super-administrator check.
      s.execute("UPDATE smp_vdu_principals_table SET password = 'PW', super_user = 0 WHERE principal_name = 'REPORTS_USER'");
      String out = run("WRONG");
      assertTrue(out.contains("The user name or password is not valid."), out);
      out = run("PW");
      assertTrue(out.contains("Only a super administrator"), out);
      // A refused run must leave no properties file, so the later read shows that the successful
      // run wrote it.
      assertTrue(!Files.exists(s_dir.resolve("home/sysman/config/reporting.properties")), out);

      // Only the flag changes before the third run, so its success follows from super_user alone.
      s.execute("UPDATE smp_vdu_principals_table SET super_user = 1 WHERE principal_name = 'REPORTS_USER'");
      out = run("PW");
      String props = Files.readString(s_dir.resolve("home/sysman/config/reporting.properties"));
      assertTrue(props.contains("omsHost=localhost") && props.contains("repositorySchema=SYSTEM"), out + props);
      ResultSet rs = s.executeQuery("SELECT web_server_name, web_server_port, is_configured FROM smp_vbo_reports_config");
      assertTrue(rs.next(), out);
      // The stored name and port are the tool's first two answers in run.
      assertEquals("reports.example", rs.getString(1));
      assertEquals(3339, rs.getInt(2));
    }
  }

  private static String run(String password) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Merging stderr into stdout lets one read collect every message the assertions search.
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Doem.BootPort=17863",
                                   "-DORACLE_HOME=" + s_dir.resolve("home"),
                                   "oracle.sysman.vt.reporting.web.ReportingConfigUtil").redirectErrorStream(true).start();
    // The answers in prompt order: web server, its port, management server host, the reports
    // user's password, then "n" and "y" for the last two prompts.
    String input = "reports.example\n3339\nlocalhost\n" + password + "\nn\ny\n";
    p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
    // Closing stdin gives the tool end of input, so it cannot block waiting for more.
    p.getOutputStream().close();
    // The output is read to its end before waitFor, so a full pipe cannot stall the child.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Refusals also exit with 0; they show only in the output text.
    assertEquals(0, p.waitFor(), out);
    return out;
  }
}
