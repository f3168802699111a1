package oracle.sysman.vt.reporting.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.tasks.TriggerReportTask;
import oracle.sysman.vxa.VxaAppServer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web reporting servlets in the container as web.xml sets them up, on a management server whose
 * repository holds the predefined reports, configured by ReportingConfigUtil: the reporting home page
 * that the generation servlet generates holds the repository's targets, in the response and in the
 * report file under the document root, with its base at the container's address; the navigation servlet
 * lists the targets of a database report; the job reports give a job's execution time and its run in the
 * last day (date arithmetic of the reports' SQL); the directory servlet (with a display) lists a
 * database's reports of a category whose name holds a quote; with REPORTS_USER's preferred credentials,
 * a database report's elements all read the database's dictionary (a session's logon time as a date and
 * time).
 */
class OEMGenerationServletTest
{
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  @TempDir
  static Path s_dir;

  @Test
  void generatedReportHoldsItsContent() throws Exception
  {
    Path home = Files.createDirectories(s_dir.resolve("home/sysman/config"));
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    assertNull(RepositoryManager.createRepository(null, "system/manager@localhost:1521:OEMREP", false));
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17811");
    System.setProperty("oem.BootPort", "17811");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn vde vdj vdv crypto reporting");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream("localhost\n17810\nlocalhost\nOEM_TEMP\nn\ny\n".getBytes(StandardCharsets.UTF_8)));
    ReportingConfigUtil.main(new String[0]);
    System.setIn(in);

    Server jetty = new Server(17810);
    WebAppContext webapp = new WebAppContext(s_dir.resolve("home").toString(), "/");
    webapp.setDescriptor("src/main/webapp/WEB-INF/web.xml");
    jetty.setHandler(webapp);
    jetty.start();
    try
    {
      String page = get("/em/OEMGenerationServlet?reportName=EM_REPORTING_HOMEPAGE");
      assertTrue(page.contains("ProcessRecord(\"OEMREP\", \"oracle_sysman_database\", \"Databases\""), page);
      assertEquals(page, Files.readString(s_dir.resolve("home/sysman/report/EM_REPORTING_HOMEPAGE/index.html")));
      assertTrue(page.contains("<BASE HREF=\"http://localhost:17810/sysman/report//EM_REPORTING_HOMEPAGE/index.html\">"));

      page = get("/em/OEMNavigationServlet?messageType=targetsForReport&reportType=oracle_sysman_report_database"
                 + "&reportName=EM_DB_SECURITY");
      assertTrue(page.contains("reportName=EM_DB_SECURITY&targetType=oracle_sysman_database&targetName=OEMREP"), page);

      // a job's run of an hour and a half, finished at noon of the day the last day's reports cover (the
      // one ending at the midnight nearest to now)
      LocalDateTime end = LocalDate.now().atTime(12, 0).minusDays(LocalTime.now().getHour() < 12 ? 1 : 0);
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "system", "manager"))
      {
        c.createStatement().execute("INSERT INTO smp_vdj_job_list (id, name, owner) VALUES (1, 'NIGHTLY', 'SYSMAN')");
        c.createStatement().execute("INSERT INTO smp_vdj_job_execution (job_id, target_name, target_type, exec_num, "
                                    + "status, start_time, finish_time) VALUES (1, 'OEMREP', 'oracle_sysman_database', 1, 9, '"
                                    + end.minusMinutes(90).format(TIME) + "', '" + end.format(TIME) + "')");
        c.createStatement().execute("INSERT INTO smp_vbo_reports (report_id, report_name, description, folder, category, "
                                    + "sub_category, report_title, report_type, is_generic, is_published) VALUES (1001, "
                                    + "'DBA_NOTES', 'Notes of the DBA.', 'Databases', 'DBA''s Reports', 'Notes', 'DBA Notes', "
                                    + "'oracle_sysman_report_database', 'Y', 'Y')");
      }
      page = get("/em/OEMGenerationServlet?reportName=EM_JOB_EXECUTION_TIMES");
      assertTrue(page.contains("ProcessRecord(\"NIGHTLY\", \"OEMREP\", \"oracle_sysman_database\", \"Databases\", \"1\", "
                               + "\"   1: 30: 00\""), page);
      page = get("/em/OEMGenerationServlet?reportName=EM_JOBS_COMPLETED_LAST_DAY");
      assertTrue(page.contains("ProcessRecord(\"NIGHTLY\", \"OEMREP\""), page);
      if (!GraphicsEnvironment.isHeadless()) // the directory servlet makes the performance manager's windows
      {
        page = get("/em/OEMDirectoryServlet?Type=SideNav&Category=DBA's+Reports&subCategory=Notes"
                   + "&targetType=oracle_sysman_database&targetName=OEMREP");
        assertTrue(page.contains("Notes of the DBA."), page);
      }

      EMClient client = new EMClient(new ApplicationName("OEM", "OEMGenerationServletTest"));
      client.silentLogin("REPORTS_USER", "OEM_TEMP", "localhost");
      User user = client.getUserManager().getCurrentUser();
      user.setPreferredCredential(new PreferredCredential(new Target("OEMREP", "oracle_sysman_database"), "system",
                                                          "manager", "NORMAL"));
      user.commit();
      page = get("/em/OEMGenerationServlet?reportName=EM_DB_INSTANCE_STATUS&targetType=oracle_sysman_database"
                 + "&targetName=OEMREP");
      assertTrue(page.contains("Hit Rate (%)") && !page.contains("Error rendering element"), page);
      // the Current Users' logon time, a date and time (V$SESSION.LOGON_TIME a DATE)
      assertTrue(page.matches("(?s).*ACTIVE</FONT></TD>\\s*<TD[^>]*><FONT[^>]*>\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d</FONT>.*"),
                 page);
    }
    finally
    {
      jetty.stop();
    }
  }

  @Test
  void reportJobNamesItsReportInTheQuery()
  {
    TriggerReportTask task = new TriggerReportTask();
    task.setReportName("Weekly Status");
    task.setGenerationURL("http://localhost:3339/em/OEMGenerationServlet");
    task.updateParent();
    assertEquals("http://localhost:3339/em/OEMGenerationServlet?reportName=Weekly+Status&triggeringMode=fromJob",
                 task.getParameters());
  }

  @Test
  void tableWithoutRowsNeedsNoColumnHeaders()
  {
    assertTrue(new TableHelper().saveTableNoRows("No rows").contains("<TD><CENTER>No rows</CENTER></TD>"));
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:17810" + path).openConnection();
    assertEquals(200, c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
