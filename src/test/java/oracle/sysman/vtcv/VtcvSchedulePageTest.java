package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.ewt.grid.Grid;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The administrator's notification schedule as Edit Preferences > Schedule keeps it: E-mail on one
 * chosen cell is stored for that day and hour alone, and on a day chosen by its header for the
 * whole day.
 */
class VtcvSchedulePageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void emailOnTheCellsChosen() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18405",
                                        "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18405");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcvSchedulePageTest"));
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

      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);

      // Thursday (row 4), 12 AM (column 0), as a click on the cell selects it.
      VtcvSchedulePage page = _page(client);
      _grid(page).getGridSelection().setCellSelected(0, 4, true);
      page.setSelectedData(Integer.valueOf(102));
      page.updateObject();
      assertEquals("4/0", _cells(_page(client)));

      // Monday (row 1), as a click on its header selects it.
      page = _page(client);
      _grid(page).getGridSelection().setRowSelected(1, true);
      page.setSelectedData(Integer.valueOf(102));
      page.updateObject();
      assertEquals(25, _cells(_page(client)).split(" ").length);
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  /** The schedule page of the administrator logged on, filled from his stored schedule. */
  private static VtcvSchedulePage _page(EMClient client) throws Exception
  {
    VdvUser me = VdvUserHelper.narrow(EMClient.getBackendUserService()
                                      .getUser(client.getSessionKey(), client.getSessionKey().getUserID()));
    VtcvUser user = new VtcvUser(me.getUserManager(), me.getUserName());
    VtcvSchedulePage page = (VtcvSchedulePage)user.getPageAt(VtcvUser.m_iSchedulePageIdx);
    page.onCreatePage();
    page.initializePage();
    return page;
  }

  /** The page's schedule grid. */
  private static Grid _grid(Component c)
  {
    if (c instanceof VtcvWkSchedule)
      return ((VtcvWkSchedule)c).getTable().getGrid();
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        if (_grid(child) != null)
          return _grid(child);
    return null;
  }

  /** The day/hour of each cell with E-mail. */
  private static String _cells(VtcvSchedulePage page)
  {
    StringBuilder s = new StringBuilder();
    for (int d = 0; d < 7; d++)
      for (int h = 0; h < 24; h++)
        if (Integer.valueOf(102).equals(page.getData(d, h)))
          s.append(s.length() == 0 ? "" : " ").append(d + "/" + h);
    return s.toString();
  }
}
