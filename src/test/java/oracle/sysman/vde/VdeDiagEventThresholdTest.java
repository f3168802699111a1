/*
 * Starts an application server in the test's own process, with the services named in system
 * properties, and logs in over the ORB. It then builds a metric test task whose parameter is
 * encrypted with a crypto context derived from the login key, and creates a chart-only diagnostic
 * event with that task for one target. Finally it asks the event manager for the thresholds of the
 * same metric, key and target and checks that the values from the task's arguments come back. The
 * server is shut down in finally.
 */
package oracle.sysman.vde;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A chart-only threshold of a diagnostic event, made as the console's diagnostic event does it:
 * the metric test goes to the server as a task whose parameter is encrypted with the client's
 * session key, and the server keeps the test's thresholds for the metric on each target.
 */
class VdeDiagEventThresholdTest
{
  @TempDir
  static Path s_dir;

  @Test
  void chartOnlyThresholdOfAnEncryptedMetricTest() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // This boot port differs from the ones the other server tests here use.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18311");
    System.setProperty("oem.BootHost", "localhost");
    // mas and vde take their implementing classes from the two properties that follow.
    System.setProperty("oms.services", "vds vdu vdn mas vde crypto");
    System.setProperty("oms.service.mas", VdeMasServerImpl.class.getName());
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    // The static server field is set before start.
    VxaAppServer.m_appServer = server;
    server.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      // The client id is derived from the login key, which ties the encryption to this login.
      VxxdClientCryptoContext crypto = new VxxdClientCryptoContext(InetAddress.getByName("localhost"),
                                                                   VxxPortComputer.getCryptoPort(),
                                                                   VduImpl.cryptoClientId(key), true);
      VdeEventManager events = VdeEventManagerHelper.narrow(orb.bind(new VxxoLooseName("vde")));
      VdiMasServer objects = events.getMasObjectServer("EVENT");

      // There are 34 arguments, all the string "null" except the few set here. The assertions
      // expect index 8 to come back as the operator 2, index 11 as the alert "90" and index 13 as
      // the warning "75".
      String[] args = new String[34];
      Arrays.fill(args, "null");
      args[0] = "cpu_util";
      args[3] = "oracle_sysman_database";
      args[7] = "cpu0";
      args[8] = "2";
      args[11] = "90";
      args[13] = "75";
      EMMetricTest test = new EMMetricTest();
      test.init(args);
      VniTaskInfo task = test.getTaskInfo();
      // The task parameter is replaced by its encrypted form before the task is attached to the
      // event.
      task.parameter = crypto.encrypt(task.parameter);

      VdeDiagEvent event = VdeDiagEventHelper.narrow(objects.getObjectForCreate(VdeDiagEvent.class.getName(), key));
      event.setTargetType("oracle_sysman_database");
      event.setTargetList(new VdnTarget[] {new VdnTarget("OEMREP", "oracle_sysman_database")});
      event.setTasks(new VniTaskInfo[] {task});
      event.setDisplayName("CPU utilization");
      // The event is marked chart-only before updateDataSource stores it.
      event.setDiagChartOnlyThreshold(true);
      event.updateDataSource(true);

      // The query metric carries no thresholds of its own, so the first threshold of the first
      // returned metric can only come from what the server kept.
      VdeDiagThreshold kept = events.getThresholds(key, new VdeDiagMetric[] {
        new VdeDiagMetric("cpu_util", "cpu0", "OEMREP", "oracle_sysman_database", new VdeDiagThreshold[0])})[0].thresholds[0];
      assertEquals("90", kept.nAlert);
      assertEquals("75", kept.nWarning);
      assertEquals(2, kept.nOperator);
      assertEquals(38, kept.nState);
    }
    finally
    {
      server.shutdown();
    }
  }
}
