/*
 * Checks two parts of the direct connection: finding a cartridge by the ID stored under its
 * registry subtree, and one sweep of the thread manager over its thread table. The first test
 * writes an entry to the system properties file and adds a cartridge to the shared cartridge list.
 * It undoes both in finally, so later tests see the list and the registry as they were. The second
 * test fills the manager's tables and sets its interval through reflection, then runs one pass on
 * the test thread.
 */
package oracle.sysman.vtd.vtdc;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.vtd.VtdClientPropertiesRegistry;
import oracle.sysman.vtd.VtdRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Requests of the direct connection go to the configured cartridge whose id they name; the
 * manager of its threads drops a thread that has ended.
 */
class VtdcDataGathererTest
{
  @Test
  void anIdThatNoCartridgeHasFindsNoCartridge(@TempDir Path dir) throws Exception
  {
    System.setProperty("ORACLE_HOME", dir.toString());
    VtdClientPropertiesRegistry registry = VtdRegistry.getSystemPropFile();
    registry.putSubtree("/direct/cartridge/testcart", new Entry[] {new Entry("ID", "VTM")});
    VtdcCartridge cartridge = new VtdcCartridge("testcart");
    VtdcDataGatherer.getCartridges().addElement(cartridge);
    try
    {
      // "vtm" finds the cartridge stored as "VTM", so the ID lookup ignores case, and an ID that
      // no cartridge has gives null.
      assertSame(cartridge, VtdcDataGatherer.getCartridge("vtm"));
      assertNull(VtdcDataGatherer.getCartridge("VTP"));
    }
    finally
    {
      VtdcDataGatherer.getCartridges().removeElement(cartridge);
      registry.removeSubtree("/direct/cartridge/testcart");
    }
  }

  /**
   * Reads a declared field of the manager by name through reflection, with access checks turned
   * off.
   */
  private static Object field(VtdcDataGathererThreadManager manager, String name) throws Exception
  {
    Field f = VtdcDataGathererThreadManager.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(manager);
  }

  @Test
  void theThreadManagerDropsAThreadThatHasEnded() throws Exception
  {
    VtdcDataGathererThreadManager manager = new VtdcDataGathererThreadManager();
    Field interval = VtdcDataGathererThreadManager.class.getDeclaredField("m_interval");
    interval.setAccessible(true);
    interval.setInt(manager, 0);
    // The thread is keyed by 7 in the table below. It is created but never started, which is what
    // makes it the ended thread here.
    VtdcDataGathererThread ended = new VtdcDataGathererThread(7, null, null, "ended");
    ((Hashtable)field(manager, "m_threads")).put(new Integer(7), ended);
    ((Hashtable)field(manager, "m_timesWaited")).put(ended, new Integer(0));

    // run is called on the test thread, so its pass has finished when the assertion below runs.
    manager.run();

    assertNull(manager.getThread(7));
  }
}
