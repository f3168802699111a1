/*
 * Starts a GreenMail SMTP server and a management server with job, notification and user services,
 * and runs the agent's main on a daemon thread. It sets the mail server and sender, then gives
 * SYSMAN an address, a filter and an hourly schedule. It submits an immediate ls job on localhost,
 * waits for the mail and checks the notification details. A second job, sent after the mail server
 * stops, must be listed as not sent with the failure text. Teardown stops the mail server,
 * interrupts the agent thread and shuts the server down.
 */
package oracle.sysman.vdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Calendar;

import jakarta.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeMasServerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobHelper;
import oracle.sysman.vdj.VdjJobManagerHelper;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdv.VdvNotificationSchedule;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManagerHelper;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A job's end notified by the server to the administrator its Access page names, through the
 * notification system: the agent stand-in runs the job, and the administrator, with a mail address,
 * a schedule of mails at every hour and completed jobs in his mail filter, gets the mail of VdmEmailMsgFmt from the mail server set
 * (GreenMail); the job's notification details list it as sent, and as not sent once the mail
 * server is gone.
 */
class VdmJobNotificationTest
{
  @TempDir
  static Path s_dir;

  @Test
  void jobEndMailed() throws Exception
  {
    GreenMail mail = new GreenMail(new ServerSetup(18555, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    mail.start();
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18550");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn mas vdj vdm vdv crypto");
    System.setProperty("oms.service.mas", VdeMasServerImpl.class.getName());
    System.setProperty("oms.service.vdj", VdjJobManagerImpl.class.getName());
    System.setProperty("oms.service.vdm", VdmManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    System.setProperty("agent.interval", "1");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    // The agent runs on its own thread; InterruptedException is swallowed because the interrupt in
    // finally is how it is stopped, and any other failure is rethrown unchecked.
    Thread standIn = new Thread(() -> {
      try
      {
        agent.Agent.main(new String[0]);
      }
      catch (InterruptedException e)
      {
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    // Daemon, so the thread cannot hold the JVM open if the join below times out.
    standIn.setDaemon(true);
    standIn.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdmGlobalInfo settings = VdmManagerHelper.narrow(orb.bind(new VxxoLooseName("vdm"))).getGlobalInfo();
      settings.setSMTPServer(key, "localhost:18555");
      settings.setSMTPEmail(key, "oem@example.com");
      VdvUser sysman = VdvUserManagerHelper.narrow(orb.bind(new VxxoLooseName("vdv"))).getUser(key, "SYSMAN");
      sysman.setSMTPEmailAddress(key, "dba@example.com");
      EnhancedNotificationFilter completed = new EnhancedNotificationFilter();
      completed.setFilter(1, 9, Boolean.TRUE);
      // The filter's bit mask is stored as a decimal string under this named preference.
      sysman.setNamedPreference(new String[] {"system"}, "notification.email.filter", Integer.toString(completed.getMask()));
      VxxNotificationSchedule hours = new VxxNotificationSchedule();
      // All 7 × 24 = 168 day and hour slots get the same value, giving a schedule of mails at
      // every hour.
      for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++)
        for (int hour = 0; hour < 24; hour++)
          hours.setScheduleAt(day, hour, (short)102);
      // Read, change, write: the existing schedule object is fetched, given the new slots and
      // saved back.
      VdvNotificationSchedule schedule = sysman.getNotificationSchedule(key);
      schedule.setSchedule(hours.getSchedule());
      sysman.setNotificationSchedule(key, schedule);
      VdiMasServer objects = VdjJobManagerHelper.narrow(orb.bind(new VxxoLooseName("vdj"))).getMasObjectServer("JOB");
      Thread.sleep(2000);

      VdjJob job = submit(objects, key, "List");
      // Waits up to 20 seconds for one message.
      assertTrue(mail.waitForIncomingEmail(20000, 1));
      MimeMessage received = mail.getReceivedMessages()[0];
      assertEquals("dba@example.com", received.getAllRecipients()[0].toString());
      assertEquals("Job SYSMAN.List Completed on localhost", received.getSubject());
      String body = GreenMailUtil.getBody(received);
      assertTrue(body.startsWith("SYSMAN,") && body.contains("Job on localhost (localhost): Completed at "), body);
      // In a detail row, column 1 is the recipient, column 3 the method, column 4 is 1 when sent
      // and 0 when not, and column 5 is the subject or the failure message.
      String[] sent = details(job, 1)[0];
      assertEquals("9", sent[0]);
      assertEquals("SYSMAN", sent[1]);
      assertEquals("Email", sent[3]);
      assertEquals("1", sent[4]);
      assertEquals("Job SYSMAN.List Completed on localhost", sent[5]);

      mail.stop();
      // A new name means this job's run is also number 1, which is what details asks for.
      String[] notSent = details(submit(objects, key, "Again"), 1)[0];
      assertEquals("0", notSent[4]);
      assertEquals("The mail server localhost:18555 did not take the mail to dba@example.com", notSent[5]);
    }
    finally
    {
      mail.stop();
      standIn.interrupt();
      // Waits at most 10 seconds for the agent thread to end before the server shuts down.
      standIn.join(10000);
      server.shutdown();
    }
  }

  /** A job on this node, at once, that notifies SYSMAN. */
  private static VdjJob submit(VdiMasServer objects, VxxOEMKey key, String name) throws Exception
  {
    RunOSCommand task = new RunOSCommand();
    task.setCommand("ls");
    VniTaskInfo info = task.getTaskInfo();
    // The task's parameter is encrypted with the client crypto context of the logged-in key before
    // it goes into the job.
    info.parameter = oracle.sysman.emSDK.client.omsClient.EMClient.getClientCryptoContext(key).encrypt(info.parameter);
    VdjJob job = VdjJobHelper.narrow(objects.getObjectForCreate(VdjJob.class.getName(), key));
    job.setDisplayName(name);
    job.setTargetType("oracle_sysman_node");
    job.setTargetList(new VdnTarget[] {new VdnTarget("localhost", "oracle_sysman_node")});
    job.setTasks(new VniTaskInfo[] {info});
    job.setSchedule("IMMEDIATE;0;UTC;1;0;");
    // Notifies SYSMAN, whose filter, address and schedule were set in the test.
    job.setNotificationPrefs(new VdiNotificationPref[] {new VdiNotificationPref("SYSMAN", true)});
    job.setToSubmit(true);
    job.updateDataSource(true);
    return job;
  }

  /** The job's notification details once there are as many rows. */
  private static String[][] details(VdjJob job, int count) throws Exception
  {
    // Polls up to 100 times with 200 ms pauses, about 20 seconds, until the job's first run has at
    // least count detail rows, then returns all of them.
    for (int i = 0; i < 100; i++)
    {
      VdbCachedResultSet rows = job.getNotificationDetails(
        new VdiObjectExecID(job.getDisplayName(), "SYSMAN", new VdnTarget("localhost", "oracle_sysman_node"), 1));
      if (rows.getNumRows() >= count)
        return rows.getRows(0, rows.getNumRows());
      Thread.sleep(200);
    }
    throw new AssertionError("No notification of " + job.getDisplayName());
  }
}
