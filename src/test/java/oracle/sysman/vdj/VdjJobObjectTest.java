/*
 * Starts a management server in this JVM, logs in over the ORB and works through the job object
 * server as a property sheet would. System properties pick the data directory, boot port and
 * services, and they must all be set before the reflective start. A job flagged as a library fixit
 * job is submitted, checked in the manager's active and library lists, then reopened by its ID. An
 * event on the same target picks that job as its fixit and is registered, after which removing the
 * job must fail and name the event.
 */
package oracle.sysman.vdj;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventManagerHelper;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vde.VdeMasServerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The job and event objects of the object server of a management server started against the
 * database stand-in, as the console's property sheets make them.
 */
class VdjJobObjectTest
{
  @TempDir
  static Path s_dir;

  /** Starts or stops the server as its main does. */
  static void run(VxaAppServer server, String step) throws Exception
  {
    // getDeclaredMethod finds the no-argument method even when it is not public, and setAccessible
    // lets invoke call it.
    Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (InvocationTargetException e)
    {
      // Unwraps the reflection wrapper so the test fails with the server's own exception.
      throw (Exception)e.getCause();
    }
  }

  /**
   * A job made, submitted and saved to the library as the console's job property sheet does it,
   * opened again, and an event with it as its fixit job.
   */
  @Test
  void submitAJobAndAnEventThatFixesWithIt() throws Exception
  {
    // System properties are JVM-wide and must be in place before start; this boot port differs
    // from those the other server tests in this package tree use.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18221");
    System.setProperty("oem.BootHost", "localhost");
    // Six services start; mas, vde and vdj get their implementation classes from the matching
    // oms.service.* properties.
    System.setProperty("oms.services", "vds vdu vdn mas vde vdj");
    System.setProperty("oms.service.mas", VdeMasServerImpl.class.getName());
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.service.vdj", VdjJobManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      // The returned key goes to every manager and object server call below; the job and event
      // setters take none.
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdjJobManager jobs = VdjJobManagerHelper.narrow(orb.bind(new VxxoLooseName("vdj")));
      // Both the job and the event below are created through this one "JOB" object server.
      VdiMasServer objects = jobs.getMasObjectServer("JOB");
      VdnTarget db = new VdnTarget("OEMREP", "oracle_sysman_database");

      VdjJob job = VdjJobHelper.narrow(objects.getObjectForCreate(VdjJob.class.getName(), key));
      job.setDisplayName("Restart");
      job.setDescription("Restarts the database");
      job.setTargetType("oracle_sysman_database");
      job.setTargetList(new VdnTarget[] {db});
      job.setIsFixit(true);
      job.setSaveToLib(true);
      job.setToSubmit(true);
      // The ID is read only after updateDataSource(true), and the same ID later reopens the job
      // and is matched against the event's fixit list.
      job.updateDataSource(true);
      int id = job.getJobID();

      VdbCachedResultSet active = jobs.getJobResultSet(key);
      // Exactly one active row, the job just submitted; only its first five columns are compared.
      assertEquals(1, active.getNumRows());
      assertArrayEquals(new String[] {"Restart", "OEMREP", "oracle_sysman_database", "SYSMAN", "2"},
                        java.util.Arrays.copyOf(active.getRows(0, 1)[0], 5));
      // The saved-to-library flag is what should give this library row, whose first three columns
      // are name, owner and description.
      assertArrayEquals(new String[] {"Restart", "SYSMAN", "Restarts the database"},
                        java.util.Arrays.copyOf(jobs.getJobLibResultSet(key).getRows(0, 1)[0], 3));

      // Reopening by the string form of the ID and reading the fields back checks that the display
      // name, first target and fixit flag were stored.
      VdjJob again = VdjJobHelper.narrow(objects.getExistingObject(VdjJob.class.getName(), key, Integer.toString(id), 3, "SYSMAN"));
      assertEquals("Restart", again.getDisplayName());
      assertEquals("OEMREP", again.getTargetList()[0].name);
      assertEquals(true, again.getIsFixit());

      VdeEvent event = VdeEventHelper.narrow(objects.getObjectForCreate(VdeEvent.class.getName(), key));
      event.setDisplayName("DB down");
      event.setTargetType("oracle_sysman_database");
      event.setTargetList(new VdnTarget[] {db});
      // The available fixits follow the event's target type and list, which are set first; the
      // first entry must carry the job's ID.
      VdeFixitJob[] fixits = event.getAvailFixitJobs();
      assertEquals(id, fixits[0].id);
      event.setFixitJob(fixits[0]);
      event.setToSubmit(true);
      event.updateDataSource(true);
      VdeEventManager events = VdeEventManagerHelper.narrow(orb.bind(new VxxoLooseName("vde")));
      // Column 1 of the first registered event row holds its display name.
      assertEquals("DB down", events.getRegisteredEventSummary(key).getRows(0, 1)[0][1]);
      // Removal is refused because the event now uses the job; the exception lists the events that
      // do.
      VdjIncompleteRemovalException kept = assertThrows(VdjIncompleteRemovalException.class,
        () -> jobs.removeActiveJobsAgainstAllTargets(key, new String[] {Integer.toString(id)}));
      assertArrayEquals(new String[] {"DB down"}, kept.eventsThatUseFixits);
    }
    finally
    {
      // Shutdown runs in finally so the port and services are released even when an assertion
      // fails.
      run(server, "shutdown");
    }
  }
}
