/*
 * Starts a management server on boot port 17881 with vds, vdu and vdn, logs in as sysman, and
 * binds both the vdn target manager and the vdnDiscovery object. The repository must start with
 * exactly two targets: the OEMREP database and the localhost node it runs on. The lookups by type,
 * by node and of the address are checked against them. Removing the node takes both targets away,
 * so that step comes after every query that needs them.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdn.TargetManagerErr;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetDiscoveryHelper;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdu.VduHelper;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The target service of a management server started against the database stand-in, as the console
 * reaches it: the repository's database and node are its targets, found by type and by node, with
 * their address; unknown targets, agents that don't run and stale keys are refused.
 */
class VxaTargetServiceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void targetsOfTheRepository() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17881");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      Vdn vdn = VdnHelper.narrow(orb.bind(new VxxoLooseName("vdn")));
      VdnTargetDiscovery discovery = VdnTargetDiscoveryHelper.narrow(orb.bind(new VxxoLooseName("vdnDiscovery")));

      // The type filter is the literal string "null". It matches both the database and the node
      // here, while the database type alone gives only OEMREP.
      assertEquals(2, vdn.getTargets(key, "null").length);
      VdnTarget[] dbs = vdn.getTargets(key, "oracle_sysman_database");
      assertEquals("OEMREP", dbs[0].name);
      assertEquals("localhost:1521:OEMREP", vdn.getTNSAddress(dbs[0]));
      VdnTarget node = vdn.getNode(key, dbs[0]);
      assertEquals("localhost", node.name);
      // For the same node, the last argument changes the count from 2 to 1.
      VdnTarget[] onNode = vdn.getTargetsAtLocation(key, "null", node, true);
      assertEquals(2, onNode.length);
      assertEquals(1, vdn.getTargetsAtLocation(key, "null", node, false).length);
      // The node is named here as LOCALHOST, while its name reads localhost above.
      assertEquals("oracle_sysman_database", vdn.getTargetTypesOnNode(key, "LOCALHOST")[0]);

      VdnException e = assertThrows(VdnException.class,
                                    () -> vdn.getTargetInfo(key, new VdnTarget("NOSUCH", "oracle_sysman_database")));
      // The missing target is recognised by exceptionId, not by a distinct exception class.
      assertEquals(TargetManagerErr._TargetNotExistsErr, e.exceptionId);
      // pingAgent throws because no agent runs for the node.
      assertThrows(VdnTargetHasNoAgentException.class, () -> discovery.pingAgent(key, node));
      VxxOEMKey stale = new VxxOEMKey(key.username, key.repositoryUser, key.locale,
                                      new VxxTimeStamp(key.perSessionToken.timeStamp, -1));
      // A stale key is refused with VxxSecurityException on this service.
      assertThrows(VxxSecurityException.class, () -> vdn.getTargets(stale, "null"));

      // Removing the node also removes the database on it: the count drops from 2 to 0.
      discovery.removeTarget(key, node);
      assertEquals(0, vdn.getTargets(key, "null").length);
      // Target types are still listed after the targets are gone, at least as many as the two seen
      // earlier.
      assertTrue(vdn.getTargetTypes(key).length >= 2);
    }
    finally
    {
      server.shutdown();
    }
  }
}
