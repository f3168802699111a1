/*
 * Saves a registry under a temporary ORACLE_HOME with a target order option and one pack's subtree
 * mapping two target types to credentials classes. VtdServiceType must then list both types with
 * the node first, as target_order puts it, though the pack lists the database first. A lookup by
 * type gives an instance of the mapped class. Two more tests check that Informix and Rdb
 * credentials report the data gatherer host in capitals after their first initialization.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.Entry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The target types of the diagnostics tools (top sessions, performance manager, capacity
 * planner) are those a pack registered in the diagnostics client registry, as its add_target
 * command does, listed in the registry's target order.
 */
class VtdServiceTypeTest
{
  @Test
  void theTypesAreThoseThePacksRegisteredInTheTargetOrder(@TempDir Path dir) throws Exception
  {
    System.setProperty("ORACLE_HOME", dir.toString());
    VtdClientPropertiesRegistry registry = new VtdClientPropertiesRegistry();
    // The reverse of the entries' order below, so the node coming first shows that the order comes
    // from this option.
    registry.putOption("target_order", "oracle_sysman_node,oracle_sysman_database");
    registry.putSubtree("/target/oracle_sysman_diag_pack", new Entry[] {
      new Entry("oracle_sysman_database", "oracle.sysman.vtd.VtdOraDbCredentials"),
      new Entry("oracle_sysman_node", "oracle.sysman.vtd.VtdHostCredentials")});
    registry.saveRegistry();

    Vector types = VtdServiceType.getServiceTypes();

    assertEquals(2, types.size());
    assertEquals("oracle_sysman_node", ((VtdServiceType)types.elementAt(0)).getTypeId());
    // getServiceType gives the credentials object itself, so its class is the one the pack mapped
    // to the type.
    assertEquals(VtdOraDbCredentials.class,
      VtdServiceType.getServiceType("oracle_sysman_database").getClass());
  }

  @Test
  void informixCredentialsShowTheDataGathererHostOnTheirFirstInitialization()
  {
    VtdInformixCredentials type = new VtdInformixCredentials();
    VtdService service = new VtdService(null, "INF1", "oracle_sysman_informix", "dghost", 1808);

    // The service was made with host "dghost", and the credentials report it as "DGHOST" once
    // initialized.
    assertTrue(type.initializeCredentials(service));
    assertEquals("DGHOST", type.getDGHost(service));
  }

  @Test
  void rdbCredentialsShowTheDataGathererHostOnTheirFirstInitialization()
  {
    VtdRdbCredentials type = new VtdRdbCredentials();
    VtdService service = new VtdService(null, "RDB1", "oracle_sysman_rdbdatabase", "dghost", 1808);

    // As for Informix: "dghost" comes back as "DGHOST" after initializeCredentials returns true.
    assertTrue(type.initializeCredentials(service));
    assertEquals("DGHOST", type.getDGHost(service));
  }
}
