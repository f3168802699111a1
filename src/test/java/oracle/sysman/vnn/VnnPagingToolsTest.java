/*
 * Runs the paging tools as separate JVMs against a temporary ORACLE_HOME that holds a written
 * config file. The config lister must print the file's boot port, and a server process is then
 * polled through the status tool until it reports up. The shutdown tool must then stop it. Every
 * child is launched by start with the test's own java binary, class path and home.
 */
package oracle.sysman.vnn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P3's configuration and shutdown tools: VnnPagingConfigProperties lists the settings of
 * ORACLE_HOME/sysman/config/paging.cfg, and VnnPagingShutdown finds the paging server started on the
 * boot port of that file and stops it.
 */
class VnnPagingToolsTest
{
  @TempDir
  static Path s_home;

  @Test
  void configurationAndShutdown() throws Exception
  {
    Path config = Files.createDirectories(s_home.resolve("sysman/config"));
    Files.createDirectories(s_home.resolve("sysman/log"));
    Files.writeString(config.resolve("paging.cfg"),
                      "OEM.MANAGEMENT_SERVER.BOOTPORT=17864\nOEM.PAGING.TESTMODE=TRUE\n");
    // The lister's whole output, stderr included, is searched for the setting exactly as it was
    // written to the file.
    assertTrue(run("oracle.sysman.vnn.VnnPagingConfigProperties").contains("OEM.MANAGEMENT_SERVER.BOOTPORT=17864"));

    // inheritIO sends the server's output to the test's console, so the server never writes into a
    // pipe that nothing reads.
    Process server = start("oracle.sysman.vnn.VnnPagingServer").inheritIO().start();
    try
    {
      String out = "";
      // At most 50 polls of 200 ms, about 10 seconds; if the server never reports up, the loop
      // just ends and the shutdown assertion below fails instead.
      for (int i = 0; i < 50 && !out.contains("Paging Server is up"); i++)
      {
        Thread.sleep(200);
        out = run("oracle.sysman.vnn.VnnPagingStatus");
      }
      out = run("oracle.sysman.vnn.VnnPagingShutdown");
      assertTrue(out.contains("Paging Server Shutdown Successfully"), out);
      assertTrue(server.waitFor(20, TimeUnit.SECONDS));
    }
    finally
    {
      server.destroy();
    }
  }

  private static ProcessBuilder start(String main)
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-DORACLE_HOME=" + s_home, main);
  }

  private static String run(String main) throws Exception
  {
    Process p = start(main).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Each tool must exit with 0, and its output is the failure message, so a failing tool shows
    // what it printed.
    assertEquals(0, p.waitFor(), out);
    return out;
  }
}
