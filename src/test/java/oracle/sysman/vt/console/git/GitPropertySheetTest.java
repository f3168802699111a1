package oracle.sysman.vt.console.git;

import oracle.sysman.vt.console.tree.NodePropertySheetTest;

import org.junit.jupiter.api.Test;

/**
 * The sheet of a target of the console's tree that a plug-in registers, shown for one target and
 * then for another.
 */
class GitPropertySheetTest
{
  @Test
  void aSheetShownForAnotherTargetKeepsOnePageAndOneHelpButton() throws Exception
  {
    NodePropertySheetTest.assertSetItemShowsOnlyANewGeneralPage(
      item -> new GitPropertySheet(NodePropertySheetTest.LOADER, item), GitPropertySheet::setItem, "oracle_exchange");
  }
}
