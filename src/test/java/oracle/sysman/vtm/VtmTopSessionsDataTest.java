/*
 * Starts a data gatherer in this JVM on a daemon thread and waits until its port accepts
 * connections. It then connects a performance service through it and loads a chart's header and
 * ancestors. It runs one collection whose client queues each finished sample. From the first
 * sample it counts the rows whose User column reads SYSTEM. The queue is the only thing the client
 * callbacks and the test method share.
 */
package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.net.Socket;
import java.nio.file.Path;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import datagatherer.DataGatherer;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Top sessions' data, as its launcher gets it: the service connects to the data gatherer (the
 * stand-in, on the port of the PORT option), the top sessions chart (DBA class 25, chart 105) is
 * read by its id, and its collection sends one row per session of the database, the logon's own
 * session among them.
 */
class VtmTopSessionsDataTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    // Reads the directory from the driver's property at teardown time, so it acts on whatever
    // directory that property names after the test has run.
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void theCollectionListsTheDatabaseSessions(@TempDir Path dir) throws Exception
  {
    // These properties are set before the gatherer thread starts and before any connection is
    // made, so code that reads them at startup sees the temporary folder and the port.
    System.setProperty("oracle.jdbc.dbdir", dir.toString());
    System.setProperty("ORACLE_HOME", dir.toString());
    System.setProperty("PORT", "17910");
    // Running the gatherer's main on its own thread lets the test go on; a checked exception is
    // rethrown unchecked, which ends only that thread and does not fail the test directly.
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
    // As a daemon thread, a gatherer still running does not keep the JVM alive once the tests end.
    dg.setDaemon(true);
    dg.start();
    // Tries to connect up to 50 times, pausing 100 ms after each failure, so it waits about 5
    // seconds plus connect time; the first success breaks out, and if none succeeds the loop just
    // ends and the test goes on to Connect.
    for (int i = 0; i < 50; i++)
      try (Socket s = new Socket("localhost", 17910))
      {
        break;
      }
      catch (java.io.IOException e)
      {
        Thread.sleep(100);
      }
    VtdRegistry.initOptions();

    VtdService service = new VtdService(new VtdSession(), "ORCL", new VtdOraDbCredentials());
    service.setDiscovered(false);
    service.getConnectInfo().setDGHost("localhost");
    service.getConnectInfo().setDirectConnect(false);
    for (String credential : new String[] {"system", "manager", "ORCL", "Normal"})
      service.getConnectInfo().setCredential(credential);
    // The chart calls below take this service, so it must be connected first.
    assertTrue(service.Connect());

    VtdChart chart = new VtdChart();
    chart.setExtCartridge("DBA");
    chart.setExtClass(25);
    chart.setId(105);
    chart.getExtChartHeader(service);
    chart.loadAncestors(service);
    assertEquals("Top Sessions", chart.getLabel());

    // The same vector later gives the column index of User, because each row's items are read at
    // the index of their resource.
    Vector resources = chart.getClassV().getResources();
    LinkedBlockingQueue<Vector> samples = new LinkedBlockingQueue<>();
    VtdChartRuntime runtime = chart.addRuntime();
    runtime.setChartClient(new Rows(samples));
    runtime.setChartInstances(new Vector());
    runtime.setChartResources(resources);
    runtime.setChartInterval(1);
    runtime.startCollection();

    // Takes only the first complete sample and waits at most 30 seconds; poll returns null if none
    // arrives in time.
    Vector sample = samples.poll(30, TimeUnit.SECONDS);
    runtime.endCollection();
    service.disconnect();
    int users = 0;
    // A row counts once for each column labelled User that holds SYSTEM; for example, three rows
    // with SYSTEM in one row's User column give users 1.
    for (int r = 0; r < sample.size(); r++)
    {
      VtdDataRow row = (VtdDataRow)sample.elementAt(r);
      for (int c = 0; c < resources.size(); c++)
        if (((VtdResource)resources.elementAt(c)).getLabel().equals("User")
            && "SYSTEM".equals(((VtdDataItem)row.getResources().elementAt(c)).getString()))
          users++;
    }
    assertTrue(users > 0, "no session of SYSTEM among " + sample.size() + " rows");
  }

  /** Hands each sample's rows on when the end of the sample comes. */
  static class Rows implements VtdClient
  {
    /**
     * Each sample is passed from the collection callbacks to the waiting test through this queue.
     */
    final LinkedBlockingQueue<Vector> m_samples;
    /**
     * Holds the rows of the sample now arriving; it is replaced after each hand-over, so later
     * rows never change a vector already in the queue.
     */
    Vector m_rows = new Vector();

    Rows(LinkedBlockingQueue<Vector> samples)
    {
      m_samples = samples;
    }

    public void OnVarData(VtdDataRow row, int count)
    {
      m_rows.addElement(row);
    }

    public void OnEndVarData(int count, long time)
    {
      m_samples.add(m_rows);
      m_rows = new Vector();
    }

    /**
     * Only the row callbacks matter here; every other callback is ignored and the file stream is
     * always null.
     */
    public void OnVarLabel(VtdLabelList labels) {}
    public void OnEndOfStream() {}
    public void OnIntervalExceeded(int count) {}
    public void OnError(VtdException e) {}
    public void OnBadData(VtdBadDataException e) {}
    public void OnCallbackStatus(VtdCallbackStatus status) {}
    public FileOutputStream getFileStream() { return null; }
    public void setFileStream(FileOutputStream s) {}
    public void setResourceCount(int count) {}
    public int getResourceCount() { return 0; }
  }
}
