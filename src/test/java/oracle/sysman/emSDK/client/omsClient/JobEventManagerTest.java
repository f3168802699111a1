/*
 * Starts a management server as a child JVM on the test's own classpath, with its database
 * directory in a temporary folder, then logs a client on and drives one job and one event through
 * their whole life. The job is built, committed, read back for its permissions, notify permission
 * and task parameters, asked for output it never produced, and deleted. The event is committed,
 * found by name, listed and deleted. Around each commit the manager's notification queue is
 * checked: it holds exactly the one new notification and is empty once read. The finally block
 * destroys the server whatever fails.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs and events of a management server started against the database stand-in, through the
 * job and event managers as the console's tools use them: permissions, notification and tasks
 * of a job, a run without output, deletion; an event registered, listed and deleted; the
 * notifications of a job submitted and an event registered.
 */
class JobEventManagerTest
{
  /**
   * Static, so the class shares it; it is passed to the server through the driver's directory
   * property, so the data lives only for this run.
   */
  @TempDir
  static Path s_dir;

  @Test
  void jobsAndEvents() throws Exception
  {
    // Launches the child with the same Java runtime that runs the test.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The BOOTPORT given here must equal the oem.BootPort the client sets below. oms.services
    // lists the services to start, and the oms.service.* properties map mas, vde and vdj to
    // classes. inheritIO sends the server's output to the test's console.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18451",
                                        "-Doms.services=vds vdu vdn mas vde vdj crypto", "-Doms.objects=",
                                        "-Doms.service.mas=oracle.sysman.vde.VdeMasServerImpl",
                                        "-Doms.service.vde=oracle.sysman.vde.VdeEventManagerImpl",
                                        "-Doms.service.vdj=oracle.sysman.vdj.VdjJobManagerImpl",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      // The client finds the server through this property, so it must match the child's BOOTPORT.
      System.setProperty("oem.BootPort", "18451");
      EMClient client = new EMClient(new ApplicationName("OEM", "JobEventManagerTest"));
      // The server takes time to start, so logon is retried up to 100 times, 300 ms apart, which
      // is about 30 seconds. If it never succeeds, the loop simply ends and the steps below run
      // anyway.
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (NoDomainException e)
        {
          Thread.sleep(300);
        }
        catch (ServiceInitException e)
        {
          Thread.sleep(300);
        }
      }
      Target db = new Target("OEMREP", "oracle_sysman_database");

      JobManager jobs = client.getJobManager();
      // The queue starts empty, so the single notification counted after the commit can only be
      // this job's.
      assertEquals(0, jobs.newJobNotifications().length);
      Job job = jobs.createNewJob();
      job.setImmediateNotificationMode(true);
      job.setName("Backup");
      job.setTargetType("oracle_sysman_database");
      job.setTargets(new Target[] {db});
      job.setPermissions(new Permission[] {new Permission("REPORTS", "VIEW")});
      RunTCL script = new RunTCL();
      script.setParameters("-dir /tmp/reports");
      job.setTasks(new Task[] {script});
      // A second permission for REPORTS with level READ is refused with BadParameterException. The
      // earlier VIEW level is the one read back below.
      assertThrows(BadParameterException.class,
                   () -> job.setPermissions(new Permission[] {new Permission("REPORTS", "READ")}));
      job.setCommitMode(true);
      job.commit();
      // The job is released before it is fetched again by its ID.
      job.release();

      Notification[] submitted = jobs.newJobNotifications();
      assertEquals(1, submitted.length);
      assertEquals("Backup", ((JobNotification)submitted[0]).getName());
      assertEquals("OEMREP", ((JobNotification)submitted[0]).getTarget().name);
      // Reading the notifications drains them, so a second call returns none.
      assertEquals(0, jobs.newJobNotifications().length);
      // The job is looked up by its name and the owner SYSMAN, the user logged on above.
      ObjectID id = jobs.getIDs(new NameID("Backup", "SYSMAN"))[0];
      Job again = jobs.getExistingJob(id);
      assertEquals("VIEW", again.getSinglePermission("REPORTS").getLevel());
      // The owner has FULL permission and notify permission without being granted either, next to
      // the VIEW level set for REPORTS.
      assertEquals("FULL", again.getSinglePermission("SYSMAN").getLevel());
      assertTrue(again.getSingleNotifyPermission("SYSMAN").isNotify());
      assertEquals("-dir /tmp/reports", ((RunTCL)again.getTasks()[0]).getParameters());
      again.release();
      // The job never ran, so asking for the output of execution 1 fails with an InternalException
      // whose message starts with VD-3006.
      InternalException none = assertThrows(InternalException.class,
                                            () -> jobs.getJobOutput(new ExecutionID(id, db, 1)));
      assertTrue(none.getMessage().startsWith("VD-3006"));
      // Deletion returns true, and afterwards no active job is left.
      assertTrue(jobs.deleteJob(id));
      assertFalse(jobs.getActiveJobs().hasMoreElements());

      EventManager events = client.getEventManager();
      // Drains any event notifications queued earlier, so the count checked after the commit is
      // this event's alone.
      events.newEventNotifications();
      Event event = events.createNewEvent();
      event.setName("Down");
      event.setTargetType("oracle_sysman_database");
      event.setTargets(new Target[] {db});
      event.setCommitMode(true);
      event.commit();
      event.release();
      Notification[] registeredNow = events.newEventNotifications();
      assertEquals(1, registeredNow.length);
      assertTrue(((EventNotification)registeredNow[0]).isStatusNotification());
      assertEquals("Down", ((EventNotification)registeredNow[0]).getName());
      // A null owner still finds the one event named Down.
      ObjectID[] ids = events.getIDs(new NameID("Down", null));
      assertEquals(1, ids.length);
      RegisteredEventResultEnumeration registered = events.getRegisteredEvents();
      assertEquals("Down", ((NameID)registered.nextElement()).getName());
      events.deleteEvent(ids[0]);
      // After deletion the registered events are empty.
      assertFalse(events.getRegisteredEvents().hasMoreElements());
    }
    finally
    {
      // After destroying the server, the test waits up to 20 seconds for the child to exit before
      // the method returns.
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
