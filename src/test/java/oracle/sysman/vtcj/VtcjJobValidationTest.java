/*
 * Two tests that start a management server as a child process, log in, make a job and bind a
 * Create Job sheet to it, both skipped without a display. The first submits the sheet on the event
 * thread, dismisses any alert that shows, finds the validation dialog and checks that its list has
 * three messages each drawn whole, then closes the dialog and expects submit to return false. The
 * second checks the job's incomplete status bits after the general page captures an empty
 * destination list and after a check run over a stale task parameter bit.
 */
package oracle.sysman.vtcj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import oracle.ewt.alert.Alert;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Job's sheet submitted with no name, target or task lists its problems under "Correct the
 * following", each message whole (the list was packed to about 141 pixels and cut them). It needs
 * a display (e.g. xvfb-run): without one it is skipped.
 */
class VtcjJobValidationTest
{
  @TempDir
  static Path s_dir;

  @Test
  void theProblemsOfANewJobShowWhole() throws Exception
  {
    // The dialogs and alerts need a display; without one the test is skipped, not failed.
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The boot port must match oem.BootPort below and differs from the other test's, so the two
    // servers do not share a port.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18090",
                                        "-Doms.services=vds vdu vdn mas vde vdj", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18090");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcjJobValidationTest"));
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (Exception e)
        {
          Thread.sleep(300);
        }
      }
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
      VtcjJob job = new VtcjJob(VdjJob.class.getName(), client.getSessionKey(),
                                EMClient.getBackendJobManager().getMasObjectServer("JOB"), null, null);
      // Page configuration (0, 0) makes the sheet Create Job's.
      job.setPageConfiguration(new VtcxPageConfiguration(0, 0));
      ((VtcxClient)job).m_serverObj.setTargetType("oracle_sysman_node");
      VtcjJobPropSheet sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);

      // Submit, on the event thread as a click: the sheet checks its pages and waits while the
      // dialog of their problems shows; the windows are closed on that thread, in their modal loops
      FutureTask<Boolean> submit = new FutureTask<>(() -> sheet.validate(true));
      // validate runs on the event thread and blocks there while its modal windows show, so it is
      // queued and this thread polls for the windows.
      EventQueue.invokeLater(submit);
      ValidationDialog dialog = null;
      // Polls every 100 ms, up to 100 times, for a showing validation dialog; an alert met
      // meanwhile is dismissed on the event thread so validation can go on to the dialog.
      for (int i = 0; i < 100 && dialog == null; i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
        {
          if (w instanceof ValidationDialog && w.isShowing())
            dialog = (ValidationDialog)w;
          // the general page first alerts that no target is chosen
          else if (w instanceof Alert && w.isShowing())
            EventQueue.invokeLater(() -> ((Alert)w).dismissAlert(null));
        }
      }
      assertNotNull(dialog);
      // The dialog's second component is an AWT list, java.awt.List as imported, not a collection.
      List list = (List)dialog.getComponent(1);
      // One message each for the missing name, target and task.
      assertEquals(3, list.getItemCount());
      FontMetrics fm = list.getFontMetrics(list.getFont());
      // Each message needs 20 pixels to spare: one 300 pixels wide passes only if the list is at
      // least 320 wide.
      for (String message : list.getItems())
        assertTrue(fm.stringWidth(message) + 20 <= list.getWidth(), message + " is cut");

      ValidationDialog shown = dialog;
      // A closing event sent on the event thread ends the dialog's modal loop, and validate then
      // returns false, which is awaited for at most 10 seconds.
      EventQueue.invokeLater(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
      assertFalse(submit.get(10, TimeUnit.SECONDS));
      job.doCleanUp();
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  /** A job with no target is marked incomplete for its targets (bit 1), not for task parameters. */
  @Test
  void aJobWithNoTargetIsIncompleteForItsTargets() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // A subdirectory keeps this server's data apart from the first test's in the class's shared
    // directory.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir.resolve("bits"),
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17920",
                                        "-Doms.services=vds vdu vdn mas vde vdj", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      // Matches the boot port given to this test's server.
      System.setProperty("oem.BootPort", "17920");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcjJobValidationTest"));
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (Exception e)
        {
          Thread.sleep(300);
        }
      }
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
      VtcjJob job = new VtcjJob(VdjJob.class.getName(), client.getSessionKey(),
                                EMClient.getBackendJobManager().getMasObjectServer("JOB"), null, null);
      job.setPageConfiguration(new VtcxPageConfiguration(0, 0));
      // Held as VdjJob so its incomplete status can be read and set directly.
      VdjJob serverObj = job.m_serverObj;
      serverObj.setTargetType("oracle_sysman_node");
      VtcjJobPropSheet sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);
      // The general page is the content of the tab panel's first page.
      VtcjGeneralPage general = (VtcjGeneralPage)sheet.getTabPanel().getPage(0).getContent();

      // the destination list, left empty, is taken
      EventQueue.invokeAndWait(() -> general.captureDestinationData());
      // With no target taken, only bit 1 is set.
      assertEquals(1, serverObj.getOpStatusIncomplete());
      // a task parameter problem marked before, since fixed, is not kept by the next check, whose
      // alert tells of the targets alone
      serverObj.setOpStatusIncomplete(2);
      // doValidation shows a modal alert and would block this thread, so it is queued and the
      // alert is polled for.
      EventQueue.invokeLater(() -> general.doValidation());
      Alert alert = null;
      for (int i = 0; i < 100 && alert == null; i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w instanceof Alert && w.isShowing())
            alert = (Alert)w;
      }
      assertNotNull(alert);
      // The alert speaks of the targets alone, not of task parameters.
      assertEquals("The object is incomplete: no targets are selected.", alert.getMessage());
      Alert shown = alert;
      // invokeAndWait makes sure the dismissal has finished before the status is read.
      EventQueue.invokeAndWait(() -> shown.dismissAlert(null));
      // The earlier 2 is dropped and only the targets' bit 1 is left.
      assertEquals(1, serverObj.getOpStatusIncomplete());
      job.doCleanUp();
    }
    finally
    {
      server.destroy();
      // Waits at most 20 seconds for the server to exit.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
