package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdOPSCredentials extends VtdOraDbCredentials
{
  public VtdOPSCredentials ()
  {
    // This reuses the database credentials handling under its own type id, display proxy class and
    // label.
    super("oracle_sysman_ops", "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy", VtdMsgStr.getMessage("5430"));

    /* OPS Console specific code - BEGIN */

    ClientRuntime crt = ClientRuntime.getDefault();
    Object treeResource = crt.getResource("EMSDK_NAV_TREE_RSC");
    // The tree and session manager are registered only when no tree resource exists yet, so a
    // later instance leaves the existing ones in place.
    if (treeResource == null)
    {
      DataDrivenTree ddtRssc = new VtaEmTree();
      ddtRssc.setClientRuntime(crt);
      Object dbmgrRssc = new VtaDbSessionManager(null, null, null, null, null);
      crt.setResource("DB_SESSION_MGR_RSC", dbmgrRssc);
      crt.setResource("EMSDK_NAV_TREE_RSC", ddtRssc);
    }

    /* OPS Console specific code - END */

    setShowIfEmpty(false);
  }
/**
 * Returns the cartridge type to use in the cartridge list panel. This service
 * type uses the oracle_sysman_database cartridge.
 */
public String getTypeForCartridgeSelection () {
  return new String ("oracle_sysman_database");
}
/**
 * Returns a boolean that dictates if the "Navigator" button on the service
 * details page should be visible.
 */
public boolean isNavigatorVisible () {
  return false;
}
    /**
     * Returns a vector of VtdChart objects that should be automatically open
     * when the user connects to a new service.
     */
    public Vector getDefaultCharts (int version, String cartridgeId) {
        Vector dc = new Vector();
        // Only gatherers at version 9200 or later get a default chart. Older ones get an empty
        // vector.
        if (version >= 9200)
        {
            VtdChart chart = new VtdChart();
            chart.setExtCartridge(cartridgeId);
            chart.setExtClass(68);
            chart.setId(332);
            dc.addElement(chart);
        }

    return dc;
    }

}
