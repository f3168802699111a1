/*
 * Starts the paging server in a child JVM in test mode, then binds to it from this JVM through the
 * port derived from the shared boot port. The test captures VnnPagingStatus output and starts a
 * second server on the same port, expecting exit code 1. It sends two pages, then stops the server
 * with VnnStop and waits for the child to exit. destroy in the finally block ends the child on any
 * failure path.
 */
package oracle.sysman.vnn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;

/**
 * The paging server run as its own process (in test mode, without the modem): VnnPagingStatus
 * reports it up, a second server on its port fails to start, a page is refused while the line is
 * busy only, and VnnStop ends the process.
 */
class VnnPagingServerTest
{
  @Test
  void startStatusPageAndStop() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // inheritIO sends the child's output to this test's console. ORACLE_HOME points at the build's
    // target directory.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17971", "-DOEM.PAGING.TESTMODE=TRUE",
                                        "-DORACLE_HOME=" + new File("target").getAbsolutePath(),
                                        "oracle.sysman.vnn.VnnPagingServer").inheritIO().start();
    try
    {
      // This JVM is given the same base port as the child. VxxPortComputer then derives the paging
      // server's port, which becomes oem.BootPort for the ORB bind.
      System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17971");
      VxxPortComputer.setBasePort(17971);
      System.setProperty("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));
      VnnPageManager pmgr = null;
      // Binding is retried up to 50 times, 200 ms apart, about 10 seconds in all, while the child
      // process starts.
      for (int i = 0; i < 50 && pmgr == null; i++)
      {
        try
        {
          pmgr = VnnPageManagerHelper.narrow(new VxxoEMORB(true, "OEM").bind(new VxxoLooseName("PagingServer")));
        }
        catch (Exception e)
        {
          Thread.sleep(200);
        }
      }
      // VnnPagingStatus.main writes its report to System.out. That stream is swapped for a buffer
      // and restored in finally, even if main throws.
      PrintStream out = System.out;
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      System.setOut(new PrintStream(text, true));
      try
      {
        VnnPagingStatus.main(new String[0]);
      }
      finally
      {
        System.setOut(out);
      }
      assertTrue(text.toString().contains("Paging Server is up"), text.toString());

      Process second = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                          "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17971", "-DOEM.PAGING.TESTMODE=TRUE",
                                          "-DORACLE_HOME=" + new File("target").getAbsolutePath(),
                                          "oracle.sysman.vnn.VnnPagingServer").inheritIO().start();
      // The second server on the same port must exit within 20 seconds, with exit code 1.
      assertTrue(second.waitFor(20, TimeUnit.SECONDS));
      assertEquals(1, second.exitValue());

      // The two requests differ in pager type and in the fields after the number. The numeric one
      // returns 2, and the alphanumeric one, whose message contains a tab, returns 0.
      VnnCallReturn r = pmgr.page(new VnnCarrierInfo(VnnPagerEnum.NUMERIC, 1, 650, "5551234", "#", "", "", 3, 5, "x"));
      assertEquals(2, r.retVal);
      r = pmgr.page(new VnnCarrierInfo(VnnPagerEnum.ALPHANUMERIC, 1, 650, "5551234", "", "4711", "TAP", 3, 5,
                                       "disk\tfull"));
      assertEquals(0, r.retVal);

      // VnnStop returns true, and the child then exits within 20 seconds. The destroy in finally
      // is called even when the child has already ended.
      assertTrue(pmgr.VnnStop());
      assertTrue(server.waitFor(20, TimeUnit.SECONDS));
    }
    finally
    {
      server.destroy();
    }
  }
}
