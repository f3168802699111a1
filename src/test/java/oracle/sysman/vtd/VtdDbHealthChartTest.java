package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;
import java.nio.file.Path;

import datagatherer.DataGatherer;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Database Health Overview of a database (DBA class 52) is the client's own chart: the client
 * registry adds VtdDbHealthChart to the class's charts, so the chart that the performance manager's
 * Performance Overview opens (the service's default chart) and the one that the web reports' chart
 * link asks the class for by its id (which VtmDBHealthHtmlChart casts) are that chart.
 */
class VtdDbHealthChartTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void theClassListsTheHealthChart(@TempDir Path dir) throws Exception
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());
    System.setProperty("ORACLE_HOME", dir.toString());
    System.setProperty("PORT", "18540");
    Thread dg = new Thread(() -> {
      try
      {
        DataGatherer.main(new String[0]);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    dg.setDaemon(true);
    dg.start();
    for (int i = 0; i < 50; i++)
      try (Socket s = new Socket("localhost", 18540))
      {
        break;
      }
      catch (java.io.IOException e)
      {
        Thread.sleep(100);
      }
    VtdRegistry.initOptions();
    EMClient client = new EMClient(new ApplicationName("oracle.com", "Performance Manager"));
    client.setAlternateLogin(true);
    VtdConsole.setConsoleClient(client);

    VtdService service = new VtdService(new VtdSession(), "ORCL", new VtdOraDbCredentials());
    service.setDiscovered(false);
    service.getConnectInfo().setDGHost("localhost");
    service.getConnectInfo().setDirectConnect(false);
    for (String credential : new String[] {"system", "manager", "ORCL", "Normal"})
      service.getConnectInfo().setCredential(credential);
    assertTrue(service.Connect());

    VtdChart overview = (VtdChart)service.getDefaultCharts().firstElement();
    assertTrue(overview instanceof VtdDbHealthChart, overview.getClass().getName());
    VtdClass cls = ((VtdCartridge)service.getCartridges().firstElement()).lookupClass(52);
    assertSame(overview, cls.getChart(overview.getId()));
    service.disconnect();
  }
}
