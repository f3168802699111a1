/*
 * Reads every palette of the default client registry, loads each application's entry point class
 * without initializing it, and collects the display names under each palette's internal name in
 * sorted sets. The assertions then fix the palette names, the full lists of some palettes, a
 * subset of one and a count for another.
 */
package oracle.sysman.vtcConsole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;

import org.junit.jupiter.api.Test;

/**
 * The palettes of the client registry as the console reads them for its drawers and Tools
 * submenus: each holds applications named by their display drivers, whose entry points are
 * classes of the code.
 */
class VtcPaletteRegistryTest
{
  @Test
  void registersThePacksAndToolsWithTheirApplications() throws Exception
  {
    EMClientRegistry registry = EMClientRegistry.getDefaultRegistry();
    // TreeMap and TreeSet keep keys and names sorted, so the lists compared below are in
    // alphabetical order whatever order the registry gives.
    Map<String, TreeSet<String>> read = new TreeMap<>();
    for (Palette palette : registry.getPalettes())
    {
      TreeSet<String> names = new TreeSet<>();
      for (PaletteApplication app : registry.getApplicationsForPalette(palette))
      {
        // With false no static initializer runs; the call only proves the class exists, throwing
        // ClassNotFoundException otherwise.
        Class.forName(app.getEntrypoint(), false, getClass().getClassLoader());
        names.add(new VtcApplication(app, null).getDisplayName());
      }
      // A palette name met twice would replace the names gathered for it earlier.
      read.put(palette.getInternalName(), names);
    }

    assertEquals(List.of("SDKPalette", "oracle_sysman_appmgmt", "oracle_sysman_dbapp",
                         "oracle_sysman_diag_pack", "oracle_sysman_tuning_pack"),
                 List.copyOf(read.keySet()));
    // containsAll, so this palette may hold more applications than these four.
    assertTrue(read.get("oracle_sysman_dbapp").containsAll(
      List.of("LogMiner Viewer", "Schema Manager", "Standby Manager", "Text Manager")));
    assertEquals(List.of("Capacity Planner", "Lock Monitor", "Performance Manager",
                         "Performance Overview", "Service Level Report Wizard", "Top SQL",
                         "Top Sessions"),
                 List.copyOf(read.get("oracle_sysman_diag_pack")));
    assertEquals(List.of("Outline Management"), List.copyOf(read.get("oracle_sysman_tuning_pack")));
    assertEquals(List.of("SDK Sample App"), List.copyOf(read.get("SDKPalette")));
    // Only the count is fixed for this palette.
    assertEquals(4, read.get("oracle_sysman_appmgmt").size());
    assertTrue(Palette.isPaletteInstalled("oracle_sysman_tuning_pack"));
  }
}
