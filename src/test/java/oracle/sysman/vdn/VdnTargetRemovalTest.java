/*
 * Puts a job on the repository database, starts a server that includes the job manager, and asks
 * the discovery service to remove the node. The refusal names the database that carries the job,
 * together with its agent status. A target of an unknown type is refused with a different
 * exception. forceRemoveNode then removes the node, along with the job's target rows.
 */
package oracle.sysman.vdn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Removing a node that a job is submitted on, as the console's navigator does it: refused with the
 * job as the reason (no agent runs, so the removal can be forced), then forced.
 */
class VdnTargetRemovalTest
{
  @TempDir
  static Path s_dir;

  /**
   * Runs a server lifecycle method reflectively and rethrows the exception that the method itself
   * raised.
   */
  static void run(VxaAppServer server, String step) throws Exception
  {
    Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (InvocationTargetException e)
    {
      throw (Exception)e.getCause();
    }
  }

  @Test
  void removeANodeInUse() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18271");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn vdj");
    // The job manager is the only service given an explicit implementation class in this test.
    System.setProperty("oms.service.vdj", VdjJobManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      // This session stays open through the whole test. It is used again at 284 to count job
      // target rows after the forced removal, and only closed after that.
      VdbAutoCommitSession repository = new VdbAutoCommitSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:OEMREP", "NORMAL", Locale.getDefault().toString()), true);
      repository.executeDML("INSERT INTO smp_vdj_job_list (id, name, owner) VALUES (3, 'Backup', 'SYSMAN')");
      // Job 3 is tied to the OEMREP database, not to the node, yet removing the node is still
      // refused because of it.
      repository.executeDML("INSERT INTO smp_vdj_job_target (job_id, target_name, target_type) VALUES (3, 'OEMREP', 'oracle_sysman_database')");
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      Vdn vdn = VdnHelper.narrow(orb.bind(new VxxoLooseName("vdn")));
      VdnTargetDiscovery discovery = VdnTargetDiscoveryHelper.narrow(orb.bind(new VxxoLooseName("vdnDiscovery")));
      VdnTarget node = new VdnTarget("localhost", "oracle_sysman_node");

      VdnTargetRemovalException refused = assertThrows(VdnTargetRemovalException.class, () -> discovery.removeTarget(key, node));
      // The reason names the database under the node rather than the node itself. Its agent status
      // is compared through value() against the DOWN constant.
      assertEquals("OEMREP", refused.reasons[0].target.name);
      assertEquals(VdnAgentStatus._VDN_AGENT_STATUS_DOWN, refused.reasons[0].agentStatus.value());
      // A type the service does not know is rejected with VdnTypeException, before any removal
      // check.
      assertThrows(VdnTypeException.class, () -> discovery.removeTarget(key, new VdnTarget("x", "no_such_type")));

      vdn.forceRemoveNode(key, node);
      // Queried with the literal type string "null", the target service returns nothing once the
      // node has been force-removed.
      assertEquals(0, vdn.getTargets(key, "null").length);
      // The forced removal also deleted the job's row in smp_vdj_job_target.
      assertEquals(0, repository.executeSingletonIntQuery("SELECT COUNT(*) FROM smp_vdj_job_target"));
      repository.close();
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}
