/*
 * Starts an application server with the vds, vdu and vde services and seeds the repository
 * directly with one event, its target and one outstanding occurrence. It then drives the event
 * manager over the ORB as a logged-in user. The steps rely on their order: the occurrence is
 * edited first, and a plain removal is refused while the occurrence is outstanding. After that the
 * occurrence is acknowledged and the event force-removed, the history is read and then cleared,
 * and setting and reading a threshold come last. The server's start and shutdown methods are
 * called through reflection.
 */
package oracle.sysman.vde;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The event system of a management server started against the database stand-in, as the console's
 * event pane reaches it: the registered events and outstanding occurrences it lists, deregistering
 * an event whose occurrence is outstanding (refused, then forced), the history it clears, and the
 * thresholds of a diagnostic metric.
 */
class VdeEventServiceTest
{
  @TempDir
  static Path s_dir;

  /** Starts or stops the server as its main does. */
  static void run(VxaAppServer server, String step) throws Exception
  {
    // getDeclaredMethod also finds non-public methods and setAccessible permits the call. step
    // must name a method with no parameters, here start or shutdown.
    java.lang.reflect.Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      // Unwraps the reflective wrapper so the caller sees the server's own exception.
      throw (Exception)e.getCause();
    }
  }

  @Test
  void eventPaneJobs() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18201");
    System.setProperty("oem.BootHost", "localhost");
    // Only these three services start; no mas or crypto service is listed, unlike the other server
    // tests.
    System.setProperty("oms.services", "vds vdu vde");
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      // What an agent would have reported: an event of SYSMAN on the repository database, and
      // one outstanding occurrence of it.
      VdbAutoCommitSession repository = new VdbAutoCommitSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:OEMREP", "NORMAL", Locale.getDefault().toString()), true);
      // Event id 7 links the three seeded rows: the target row and occurrence 1 both point at it.
      repository.executeDML("INSERT INTO smp_vde_event_list (id, name, owner, target_type) VALUES (7, 'DB down', 'SYSMAN', 'oracle_sysman_database')");
      repository.executeDML("INSERT INTO smp_vde_event_target (event_id, target_name, target_type) VALUES (7, 'OEMREP', 'oracle_sysman_database')");
      repository.executeDML("INSERT INTO smp_vde_occurrence (id, event_id, target_name, target_type, severity) VALUES (1, 7, 'OEMREP', 'oracle_sysman_database', 2)");
      repository.close();

      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdeEventManager events = VdeEventManagerHelper.narrow(orb.bind(new VxxoLooseName("vde")));

      VdbCachedResultSet registered = events.getRegisteredEventSummary(key);
      // Expected columns of a registered-event row, in order: id, name, target, type, a 0 field
      // and owner.
      assertArrayEquals(new String[] {"7", "DB down", "OEMREP", "oracle_sysman_database", "0", "SYSMAN"},
                        registered.getRows(0, 1)[0]);
      events.releaseRegisteredEventSummary(key, registered);

      VdbCachedResultSet outstanding = events.getEventOccurrenceSummaryForConsole(key);
      assertEquals("DB down", outstanding.getRows(0, 1)[0][2]);
      events.releaseEventOccurrenceSummaryForConsole(key, outstanding);

      // The occurrence is looked up by its id as the string "1" and the owner SYSMAN.
      VdeEventOccurrence occurrence = VdeEventOccurrenceHelper.narrow(
        events.getEventOccurrenceServer().getExistingObject(VdeEventOccurrence.class.getName(), key, "1", "SYSMAN"));
      assertEquals(7, occurrence.getEventID());
      assertEquals("OEMREP", occurrence.getTargetName());
      assertEquals(true, occurrence.isEditable());
      occurrence.setAssignee("SYSMAN");
      occurrence.addComment("looking at it");
      occurrence.updateDataSource(true);

      VdnTarget db = new VdnTarget("OEMREP", "oracle_sysman_database");
      VdiObjectInstID[] ids = {new VdiObjectInstID("7", "SYSMAN", db)};
      // Plain removal is refused because occurrence 1 is still outstanding. The exception lists
      // the blocking occurrences, whose target is checked.
      VdeOccurrenceExistsException refused = assertThrows(VdeOccurrenceExistsException.class,
                                                          () -> events.removeActiveEvents(key, ids));
      assertEquals("OEMREP", refused.occurrences[0].targetName);
      // The exec id adds the occurrence number 1 to the same event id, owner and target as the
      // instance ids.
      events.acknowledgeEventOccurrences(key, new VdiObjectExecID[] {new VdiObjectExecID("7", "SYSMAN", db, 1)});
      events.forceRemoveActiveEvents(key, ids);
      // After forced removal both the registered and the normalized summaries are empty.
      assertEquals(0, events.getRegisteredEventSummary(key).getNumRows());
      assertEquals(0, events.getNormRegisteredEventSummary(key).getNumRows());
      VdbCachedResultSet history = events.getEventHistorySummary(key);
      // History keeps the occurrence after its event is removed. The first three columns hold id
      // 1, name and target, and columns 8 and 6 are checked below.
      assertArrayEquals(new String[] {"1", "DB down", "OEMREP"}, java.util.Arrays.copyOf(history.getRows(0, 1)[0], 3));
      assertEquals("1", history.getRows(0, 1)[0][8]);
      VdbCachedResultSet log = occurrence.getLogEntriesCRS();
      // Three log entries are expected, one of them the comment added above.
      assertEquals(3, log.getNumRows());
      assertEquals(true, java.util.Arrays.stream(log.getRows(0, 3)).anyMatch(r -> r[0].equals("looking at it")));
      assertEquals("SYSMAN", history.getRows(0, 1)[0][6]);

      // The unknown id 99 comes back in the exception as an int in invalidEventIdArray.
      VdeIncompleteRemovalException unknown = assertThrows(VdeIncompleteRemovalException.class,
        () -> events.removeActiveEventsAgainstAllTargets(key, new String[] {"99"}));
      assertArrayEquals(new int[] {99}, unknown.invalidEventIdArray);
      events.clearAllHistory(key);
      assertEquals(0, events.getEventHistorySummary(key).getNumRows());

      VdeDiagThreshold set = new VdeDiagThreshold(6, 7, 1, "SYSMAN", "90", "80", 1);
      VdeDiagMetric metric = new VdeDiagMetric("cpu", "", "OEMREP", "oracle_sysman_database", new VdeDiagThreshold[] {set});
      events.setThreshold(key, metric);
      // The metric's thresholds are replaced before the get, so the 90 and event id 7 in the
      // result can only come from the stored threshold, not from the argument.
      metric.thresholds = new VdeDiagThreshold[] {new VdeDiagThreshold(16, 0, 0, "", "0", "0", 0)};
      VdeDiagThreshold got = events.getThresholds(key, new VdeDiagMetric[] {metric})[0].thresholds[0];
      assertEquals("90", got.nAlert);
      assertEquals(7, got.nEventID);
    }
    finally
    {
      // Shutdown runs in finally, through the same reflective call as start.
      run(server, "shutdown");
    }
  }
}
