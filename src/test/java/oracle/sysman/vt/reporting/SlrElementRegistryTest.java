/*
 * Loads each service level report element by class name through a
 * VtoCommonElementDefinitionObject, round-trips its display's serialized parameters, and renders
 * the monthly downtime element against a fake repository session. The element name picks the
 * report type: names starting with SlrRt are response time elements, the rest availability.
 * Rendering goes through an anonymous ReportGenerator that collects HTML into a buffer and answers
 * every session request with one dynamic proxy, whose every method returns the same two rows. The
 * blackout case renders under a preemptive timeout, so a render that does not finish fails the
 * test instead of hanging it.
 */
package oracle.sysman.vt.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemRend;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemRend;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.PeriodType;
import oracle.sysman.vto.report.VtoCommonElementDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The service level report elements load through the element registry: each descriptor names a
 * display, an info and a renderer that exist; the display edits an info of the named class, and
 * the parameters it saves are the options the report wizard reads back (with their period, and
 * for the response time elements their response time settings). The monthly downtime element
 * writes a column for each month of its period.
 */
class SlrElementRegistryTest
{
  /**
   * Sixteen element names; each becomes a descriptor class name by adding ElemDesc and prefixing
   * the slr package.
   */
  private static final String[] ELEMENTS = {
    "SlrAvDiagSeq", "SlrAvDown", "SlrAv", "SlrAvMoPctDn", "SlrAvOverallCig", "SlrAvOverallSeq",
    "SlrAvPctCig", "SlrAvPct", "SlrAvSeq", "SlrRtCSResponse", "SlrRtExcepByServCig",
    "SlrRtExcepByServDet", "SlrRtExcepTimeline", "SlrRtHistByServDet", "SlrRtStats", "SlrRtTimeOfDay" };

  @Test
  void everyServiceLevelElementLoadsThroughTheRegistry() throws Exception
  {
    for (String element : ELEMENTS)
    {
      String pkg = "oracle.sysman.vt.reporting.element.slr.";
      // For example SlrRtStats is a response time element and gets the slr_rt report type, while
      // SlrAvPct gets slr_avail.
      boolean rt = element.startsWith("SlrRt");
      VtoCommonElementDefinitionObject listed = new VtoCommonElementDefinitionObject(
        new ElementDefinition(element, pkg + element + "ElemDesc", new String[] { rt ? "oracle_sysman_report_slr_rt" : "oracle_sysman_report_slr_avail" }));
      listed.init();
      BaseElementDescriptor desc = listed.getElementDiscriptor();
      assertNotNull(desc, element);
      // Each named class is built with its no-argument constructor, which proves it exists and can
      // be made.
      assertTrue(Class.forName(desc.getRendererClass()).getDeclaredConstructor().newInstance() instanceof SlrBaseElemRend, element);

      BaseElementDisplay display =
        (BaseElementDisplay) Class.forName(desc.getDisplayClass()).getDeclaredConstructor().newInstance();
      display.init();
      // The bytes are a serialized info object; reading them back with ObjectInputStream shows
      // which class the display saved.
      byte[] parameters = display.getParameters();
      Object info = new ObjectInputStream(new ByteArrayInputStream(parameters)).readObject();
      assertEquals(desc.getInfoClass(), info.getClass().getName());
      assertNotNull(((SlrBaseElemInfo) info).getPeriodSettings(), element);
      // The response time options the wizard's options page edits come with the response time elements.
      assertEquals(rt, ((SlrBaseElemInfo) info).find("oracle.sysman.vt.slr.OptionsSettingsRT") != null, element);

      BaseElementDisplay reopened =
        (BaseElementDisplay) Class.forName(desc.getDisplayClass()).getDeclaredConstructor().newInstance();
      // A second, fresh display is given the saved bytes, and the loop passes if that does not
      // throw.
      reopened.setParameters(parameters);
    }
  }

  @Test
  void monthlyDowntimeHasAColumnForEachMonthAcrossTheYear() throws Exception
  {
    // Null means no exclusion period.
    String html = renderMonthlyDowntime(null);
    // The period crosses a year end, so the columns have to carry on from the last month of one
    // year into the first of the next.
    for (int month : new int[] { Calendar.DECEMBER, Calendar.JANUARY, Calendar.FEBRUARY })
      assertTrue(html.contains(">" + month(month) + "<"), html);
  }

  @Test
  void monthlyDowntimeEndsWithABlackoutFromMidnight() throws Exception
  {
    // every night from midnight for two hours, as the period starts and each month begins
    GregorianCalendar start = new GregorianCalendar(2023, 10, 1, 0, 0, 0);
    // A daily schedule from midnight that runs indefinitely in server time; only its token is
    // used, as the tail of the blackout schedule string.
    String token = new EMSchedule(new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, 1,
                                                           ScheduleDetails.SERVER_TIME_ZONE)).getScheduleToken();
    BlackoutPeriod nightly = new BlackoutPeriod(new BlackoutPeriodStruct(1, new VdnTarget("OEMREP", "oracle_sysman_database"),
      false, false, new BlackoutScheduleStruct[] { new BlackoutScheduleStruct("nightly", "2;0;" + token, true) }));
    // A render stuck on the blackout would otherwise hang; the timeout runs it on another thread
    // and abandons it after 20 seconds.
    String html = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> renderMonthlyDowntime(nightly));
    assertTrue(html.contains(">" + month(Calendar.FEBRUARY) + "<"), html);
  }

  /**
   * The monthly downtime of OEMREP from December 2023 to February 2024: up since November, down
   * from the tenth of February.
   */
  private static String renderMonthlyDowntime(BlackoutPeriod exclusion) throws Exception
  {
    // Every method of the session proxy, whatever its name or arguments, returns these two rows,
    // so any query the renderer issues sees the same data.
    VdbCORBASession session = (VdbCORBASession) Proxy.newProxyInstance(
      VdbCORBASession.class.getClassLoader(), new Class[] { VdbCORBASession.class },
      (proxy, method, args) -> new String[][] { { "11-15-2023 10:00:00", "15", "0", "0" },
                                                { "02-10-2024 10:00:00", "25", "0", "0" } });
    StringBuilder html = new StringBuilder();
    // Only output and sessions matter here: HTML goes to the buffer, both session getters return
    // the proxy, and the other hooks do nothing or return null.
    ReportGenerator generator = new ReportGenerator(ReportGenerator.ON_DEMAND)
    {
      public void writeHTML(String output) { html.append(output); }
      public VdnTarget[] getInfoSources() { return new VdnTarget[] { new VdnTarget("OEMREP", "oracle_sysman_database") }; }
      public VdbCORBASession getSessionForRepository() { return session; }
      public VdbCORBASession getSessionForDB(String databaseName) { return session; }
      public void releaseSession(VdbCORBASession s) { }
      public void releaseRepositorySession(VdbCORBASession s) { }
      public void doCleanUp() { }
      public URL getURLForReport() { return null; }
      public URL getURLForReportForBaseHRef() { return null; }
      public TargetManager getTargetManager() { return null; }
      public UserManager getUserManager() { return null; }
      public EMClientRegistry getEMClientRegistry() { return null; }
    };
    SlrAvMoPctDnElemInfo info = new SlrAvMoPctDnElemInfo();
    OptionsSettingsPeriod period = info.getPeriodSettings();
    period.setPeriodType(PeriodType.SPAN_START_AND_END);
    // Calendar months are zero-based, so 11 is December and 1 is February, and the period spans
    // three months.
    period.setStartDate(new GregorianCalendar(2023, 11, 1).getTime());
    period.setEndDate(new GregorianCalendar(2024, 1, 29).getTime());
    period.setExclusionPeriod(exclusion);
    SlrAvMoPctDnElemRend renderer = new SlrAvMoPctDnElemRend();
    renderer.setInfo(info);
    ReportContext context = new ReportContext(generator, null, ReportGenerator.ON_DEMAND);
    renderer.putOptionsElementInfo(context, info);
    assertTrue(renderer.doRendering(context));
    return html.toString();
  }

  private static String month(int month)
  {
    // Four or more M letters make SimpleDateFormat print the full month name in the default
    // locale, as the column headers are compared; the year has no effect on the name.
    return new SimpleDateFormat("MMMMMM").format(new GregorianCalendar(2024, month, 1).getTime());
  }
}
