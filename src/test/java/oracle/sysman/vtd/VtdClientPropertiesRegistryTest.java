/*
 * Points ORACLE_HOME at a temporary folder and checks the registry program. A saved subtree lands
 * in sysman/config/vtdclient.properties and is read by a second instance. An option can be read
 * from the same instance without saving, and construction fails with no ORACLE_HOME set.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client properties registry program: the credentials classes of the target types of a
 * pack are kept in $ORACLE_HOME/sysman/config/vtdclient.properties.
 */
class VtdClientPropertiesRegistryTest
{
  @Test
  void keepsTheTargetsOfAPackUnderTheOracleHome(@TempDir Path dir) throws Exception
  {
    // Set before the registry is built, since construction alone throws when it is missing, as the
    // last test shows.
    System.setProperty("ORACLE_HOME", dir.toString());
    VtdClientPropertiesRegistry registry = new VtdClientPropertiesRegistry();
    registry.putSubtree("/target/apps",
      new Entry[] {new Entry("oracle_sysman_database", "oracle.sysman.vtd.VtdOraDbCredentials")});
    registry.saveRegistry();

    assertTrue(Files.isRegularFile(dir.resolve("sysman/config/vtdclient.properties")));
    // A second instance, so the entry is read through what saveRegistry wrote.
    Entry[] read = new VtdClientPropertiesRegistry().getSubtree("/target/apps");
    assertEquals(1, read.length);
    assertEquals("oracle_sysman_database", read[0].key);
    assertEquals("oracle.sysman.vtd.VtdOraDbCredentials", read[0].val);
  }

  @Test
  void readsBackAnOptionItJustSaved(@TempDir Path dir) throws Exception
  {
    System.setProperty("ORACLE_HOME", dir.toString());
    VtdClientPropertiesRegistry registry = new VtdClientPropertiesRegistry();
    // Never saved: the option is read back from the same instance.
    registry.putOption("TARGET_ORDER", "node,database");

    assertEquals("node,database", registry.getOption("TARGET_ORDER"));
  }

  @Test
  void needsAnOracleHome()
  {
    // Cleared because the other tests leave ORACLE_HOME set in this JVM.
    System.clearProperty("ORACLE_HOME");
    assertThrows(OracleHomeMissingException.class, VtdClientPropertiesRegistry::new);
  }
}
