package oracle.sysman.vtcj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Job's sheet, made as the job command handler makes it: ticking "Submit and Add to
 * Library" and then "Submit" again hands each choice to the Access page, which the sheet sets up
 * when it is bound to the new job. Made in the Job pane's context (1), as after the Job pane was
 * shown, the sheet leaves the Access page's row of an administrator with job access enabled: a
 * new job may be changed fully.
 */
class VtcjJobPropSheetTest
{
  @TempDir
  static Path s_dir;

  @Test
  void theLibraryBoxSetsTheAccessPage() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18365",
                                        "-Doms.services=vds vdu vdn mas vde vdj", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18365");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcjJobPropSheetTest"));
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
      // the general page, shown first, lists the types of the client registry, none here
      ((VtcxClient)job).m_serverObj.setTargetType("oracle_sysman_node");
      VtcjJobPropSheet sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);

      // Submit, Add to Library, Submit and Add to Library
      List<LWCheckbox> boxes = new ArrayList<>();
      collect(sheet.getButtonPanel(), boxes, LWCheckbox.class);
      assertEquals(3, boxes.size());
      tick(sheet, boxes.get(2));
      assertTrue(sheet.isSubmit() && sheet.isSaveToLib());
      tick(sheet, boxes.get(0));
      assertTrue(sheet.isSubmit() && !sheet.isSaveToLib());
      job.doCleanUp();

      System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
           PreparedStatement st = c.prepareStatement("INSERT INTO smp_vdu_principals_table VALUES (?, ?, ?, ?, ?, ?)"))
      {
        Object[] row = {12, "SCOTT", "TIGER", 0, 1, 1};
        for (int i = 0; i < row.length; i++)
          st.setObject(i + 1, row[i]);
        st.execute();
      }
      job = new VtcjJob(VdjJob.class.getName(), client.getSessionKey(),
                        EMClient.getBackendJobManager().getMasObjectServer("JOB"), null, null);
      job.setPageConfiguration(new VtcxPageConfiguration(0, 1));
      ((VtcxClient)job).m_serverObj.setTargetType("oracle_sysman_node");
      sheet = new VtcjJobPropSheet(null);
      sheet.setChoiceConfiguration(job.getPageConfiguration());
      sheet.setObject(job);
      // the Access page; its hidden last column tells whether a row's choice can be changed
      sheet.selectPage(sheet.getPageAt(4));
      List<Grid> grids = new ArrayList<>();
      collect(sheet.getPageAt(4), grids, Grid.class);
      int row = 0;
      while (!"SCOTT".equals(grids.get(0).getData(1, row)))
        row++;
      assertEquals(Boolean.TRUE, grids.get(0).getData(grids.get(0).getColumnCount() - 1, row));
      job.doCleanUp();
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  private static void tick(VtcjJobPropSheet sheet, LWCheckbox box)
  {
    box.setState(true);
    sheet.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
  }

  private static <T> void collect(Container parent, List<T> found, Class<T> type)
  {
    for (Component c : parent.getComponents())
    {
      if (type.isInstance(c))
        found.add(type.cast(c));
      else if (c instanceof Container)
        collect((Container)c, found, type);
    }
  }
}
