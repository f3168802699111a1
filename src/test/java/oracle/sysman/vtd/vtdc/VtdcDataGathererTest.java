package oracle.sysman.vtd.vtdc;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.vtd.VtdClientPropertiesRegistry;
import oracle.sysman.vtd.VtdRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Requests of the direct connection go to the configured cartridge whose id they name.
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
      assertSame(cartridge, VtdcDataGatherer.getCartridge("vtm"));
      assertNull(VtdcDataGatherer.getCartridge("VTP"));
    }
    finally
    {
      VtdcDataGatherer.getCartridges().removeElement(cartridge);
      registry.removeSubtree("/direct/cartridge/testcart");
    }
  }
}
