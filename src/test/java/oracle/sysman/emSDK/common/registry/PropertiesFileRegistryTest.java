/*
 * Each test opens a PropertiesFileRegistry through open, on a file in its own fresh temporary
 * directory, with the file not required to exist. Subtrees are written, saved, reopened in order
 * and removed. Missing keys, blank keys and a missing required file are shown to be errors, and a
 * naming context is shown to be put before keys. On top of such a file, an ObjectRegistry stores
 * Domain objects and groups the keys of a type into objects by name.
 */
package oracle.sysman.emSDK.common.registry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The registries of properties files and the objects kept in them.
 */
class PropertiesFileRegistryTest
{
  @TempDir
  Path m_dir;

  /**
   * With false, a missing file is allowed, so each registry starts empty; with true a missing file
   * throws FileNotFoundException, as a test below shows.
   */
  private PropertiesFileRegistry open(String name)
    throws Exception
  {
    PropertiesFileRegistry registry = new PropertiesFileRegistry();
    registry.setPropertiesFile(new File(m_dir.toFile(), name).getPath(), false);
    return registry;
  }

  @Test
  void subtreesKeepTheirOrderAndSurviveSavingWithTheirSpecialCharacters()
    throws Exception
  {
    PropertiesFileRegistry registry = open("client.properties");
    // The second value holds =, :, space and #, all special in the properties format, so reading
    // it back shows they survive the save.
    registry.putSubtree("/target/pack", new Entry[] {new Entry("oracle_sysman_node", "a.B"),
                                                      new Entry("oracle_sysman_database", "c=d: #e")});
    registry.put("/options/target_order", "node,database");
    // The data is saved, so a new registry on the same file reads it from disk.
    registry.saveRegistry();

    PropertiesFileRegistry again = open("client.properties");
    // Keys come back relative to the path asked for, so /target/pack/oracle_sysman_node reads as
    // pack/oracle_sysman_node, in the order written.
    Entry[] targets = again.getSubtree("/target");
    assertEquals(2, targets.length);
    assertEquals("pack/oracle_sysman_node", targets[0].key);
    assertEquals("c=d: #e", targets[1].val);
    assertArrayEquals(new String[] {"pack/oracle_sysman_node", "pack/oracle_sysman_database"},
                      again.getSubtreeKeys("/target"));

    // Removing the subtree leaves keys outside it untouched.
    again.removeSubtree("/target/pack");
    assertEquals(0, again.getSubtree("/target").length);
    assertEquals("node,database", again.get("/options/target_order"));
  }

  @Test
  void missingKeysEmptyKeysAndAMissingRequiredFileAreErrors()
    throws Exception
  {
    PropertiesFileRegistry registry = open("empty.properties");
    assertThrows(NotFoundException.class, () -> registry.get("OEM.REPOSITORY.USER"));
    assertThrows(NotFoundException.class, () -> registry.removeKey("OEM.REPOSITORY.USER"));
    // A key of a single space is refused as invalid.
    assertThrows(InvalidKeyException.class, () -> registry.put(" ", "x"));
    assertThrows(FileNotFoundException.class, () -> new PropertiesFileRegistry()
      .setPropertiesFile(new File(m_dir.toFile(), "none").getPath(), true));
  }

  @Test
  void theNamingContextPrefixesTheKeys()
    throws Exception
  {
    PropertiesFileRegistry registry = open("vtm.properties");
    // While this context is set, /options/x is stored as /com/oracle/sysman/em/VTM/options/x.
    // After the context is reset below, only that full key finds the value.
    registry.setRegistryNamingContext("/com/oracle/sysman/em/VTM/");
    registry.put("/options/x", "1");
    registry.setRegistryNamingContext("");
    assertEquals("1", registry.get("/com/oracle/sysman/em/VTM/options/x"));
  }

  @Test
  void domainsAreObjectsOfTheClientConfiguration()
    throws Exception
  {
    ObjectRegistry registry = new ObjectRegistry(open("ClientConfig.properties"));
    // Here the server name equals the name. No port is set, and the domain reads back 7771 below.
    registry.putObject(new Domain("oms1", "host1", "oms1"));
    Domain other = new Domain("oms2", "host2", "server2");
    other.setMasterPort("7780");
    registry.putObject(other);

    Domain[] domains = Domain.getDomains(registry);
    assertEquals(2, domains.length);
    assertEquals("host1", Domain.getDomainInfo(registry, "oms1").getMasterHost());
    assertEquals("7771", Domain.getDomainInfo(registry, "oms1").getMasterPort());
    // A domain is found by its server name too, in any case.
    assertEquals("7780", Domain.getDomainInfo(registry, "SERVER2").getMasterPort());
    assertNull(Domain.getDomainInfo(registry, "oms3"));

    // The domain is removed through the object read back; removing a domain by that name again
    // throws NotFoundException.
    registry.removeObject(Domain.getDomainInfo(registry, "oms1"));
    assertNull(Domain.getDomainInfo(registry, "oms1"));
    assertThrows(NotFoundException.class, () -> registry.removeObject(new Domain("oms1", "h", "oms1")));
  }

  @Test
  void aDomainWithoutItsMasterHostBreaksTheSchema()
    throws Exception
  {
    ObjectRegistry registry = new ObjectRegistry(open("broken.properties"));
    // Only the server name is written under the domain and no master host, so reading the domains
    // throws.
    registry.put("/com/oracle/sysman/em/domains/oms1/servername", "oms1");
    assertThrows(UnexpectedRegistrySchemaException.class, () -> Domain.getDomains(registry));
  }

  @Test
  void objectsOfATypeAreGroupedByName()
    throws Exception
  {
    ObjectRegistry registry = new ObjectRegistry(open("objects.properties"));
    // The context stands for the key path /com/oracle/sysman/em/commandexecutor, and objects of
    // type templates are grouped by the path element after templates.
    ObjectContext context = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP,
                                              new String[] {"em", "commandexecutor"});
    registry.put("/com/oracle/sysman/em/commandexecutor/templates/t1/command", "echo 1");
    registry.put("/com/oracle/sysman/em/commandexecutor/templates/t2/command", "echo 2");
    registry.put("/com/oracle/sysman/em/commandexecutor/templates/t1/filter/node", "n1");
    // t1 and t2 give two objects. t1's nested key filter/node becomes a field of that name.
    RegistryObject[] objects = registry.getObjectsOfType(context, "templates");
    assertEquals(2, objects.length);
    assertEquals("t1", objects[0].getRawName());
    assertEquals("n1", objects[0].getField("filter/node"));
    assertNotNull(objects[1].getField("command"));
  }
}
