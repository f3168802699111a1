package oracle.sysman.via;

import oracle.sysman.vt.console.tree.NodePropertySheetTest;

import org.junit.jupiter.api.Test;

/**
 * The sheet of a connection manager in the console's tree, shown for one and then for another.
 */
class ViaCMPropertySheetTest
{
  @Test
  void aSheetShownForAnotherConnectionManagerKeepsOnePageAndOneHelpButton() throws Exception
  {
    NodePropertySheetTest.assertSetItemShowsOnlyANewGeneralPage(
      item -> new ViaCMPropertySheet(NodePropertySheetTest.LOADER, item), ViaCMPropertySheet::setItem,
      "oracle_sysman_cmanager");
  }
}
