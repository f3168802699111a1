/*
 * Starts a management server as a child process on the test's own class path, with its data in a
 * temporary directory, logs in to it, registers the node type with the client runtime and makes a
 * job on the server's JOB object server. A Create Job sheet must show its general page's single
 * checkbox unticked; the page is given a name and an empty description and written into the job
 * with updateObject, and a new Modify Job sheet on the same job must show the box unticked again.
 * The child is destroyed in finally.
 */
package oracle.sysman.vtcj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A job made in the Job pane with Override Preferred Credentials unticked is written with empty
 * credentials; Modify Job's general page shows the box unticked again, so the job can be changed.
 */
class VtcjGeneralPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void aJobMadeWithoutOverrideCredentialsIsModifiedWithoutThem() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The boot port given to the server must match oem.BootPort set for the client below, or the
    // login cannot reach it.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18400",
                                        "-Doms.services=vds vdu vdn mas vde vdj crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18400");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcjGeneralPageTest"));
      // The server may not be listening yet, so login is tried up to 100 times, 300 ms apart,
      // stopping once logged in; if every try fails the loop ends quietly and the next server
      // calls fail instead.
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
      // The sheet's pages find the client through this runtime resource.
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
      // the node type, as the console registers it
      ServiceNodeInfo node = new ServiceNodeInfo();
      node.type = "oracle_sysman_node";
      node.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
      Registration.getInstance(ClientRuntime.getDefault()).addNodeInfo(node);
      VtcjJob job = new VtcjJob(VdjJob.class.getName(), client.getSessionKey(),
                                EMClient.getBackendJobManager().getMasObjectServer("JOB"), null, null);
      // Create Job in the Job pane's context
      job.setPageConfiguration(new VtcxPageConfiguration(0, 2));
      ((VtcxClient)job).m_serverObj.setTargetType("oracle_sysman_node");
      VtcjJobPropSheet sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);
      // Create Job's sheet starts with Override Preferred Credentials unticked.
      assertEquals(false, overrideBox(sheet).getState());
      VtcjGeneralPage general = (VtcjGeneralPage)sheet.getPageAt(0);
      general.setObjectName("NIGHTLY");
      general.setDescriptionText("");
      // Writes the page's name and empty description into the job before the sheet for Modify Job
      // is built.
      general.updateObject();

      // Modify Job
      job.setPageConfiguration(new VtcxPageConfiguration(1, 2));
      sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);
      // The fresh sheet reads the box's state back from the job that was just written.
      assertEquals(false, overrideBox(sheet).getState());
      job.doCleanUp();
    }
    finally
    {
      server.destroy();
      // Waits at most 20 seconds for the child to exit.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  private static LWCheckbox overrideBox(VtcjJobPropSheet sheet)
  {
    List<LWCheckbox> boxes = new ArrayList<>();
    collect(sheet.getPageAt(0), boxes);
    // The general page must hold exactly one checkbox, so the first one found is the override box.
    assertEquals(1, boxes.size());
    return boxes.get(0);
  }

  private static void collect(Container parent, List<LWCheckbox> found)
  {
    for (Component c : parent.getComponents())
    {
      // Checkboxes are collected but not searched inside; other containers are searched
      // recursively.
      if (c instanceof LWCheckbox)
        found.add((LWCheckbox)c);
      else if (c instanceof Container)
        collect((Container)c, found);
    }
  }
}
