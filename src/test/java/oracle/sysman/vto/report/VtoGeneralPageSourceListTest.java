package oracle.sysman.vto.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdn.VdnTarget;

import org.junit.jupiter.api.Test;

/**
 * The available targets of a report definition's General page (P6): a target the definition
 * already names leaves the list, and the rows left still stand for their own targets.
 */
class VtoGeneralPageSourceListTest
{
  @Test
  void aRowLeftAfterRemovingPreselectedTargetsGivesItsOwnTarget()
  {
    VdnTarget orcl = new VdnTarget("ORCL", "oracle_sysman_database");
    VdnTarget oemrep = new VdnTarget("OEMREP", "oracle_sysman_database");
    VdnTarget test = new VdnTarget("TEST", "oracle_sysman_database");
    VtoGeneralPageSourceList list = new VtoGeneralPageSourceList();
    list.init(new VdnTarget[] { orcl, oemrep, test });

    list.removePreselectedVdnTargets(new VdnTarget[] { orcl });
    list.selectedFirstRow();

    EMSelection[] chosen = list.getSelectedData();
    assertEquals(1, chosen.length);
    assertSame(oemrep, chosen[0].getData());
  }
}
