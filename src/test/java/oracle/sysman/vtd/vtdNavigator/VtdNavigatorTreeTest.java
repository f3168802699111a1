package oracle.sysman.vtd.vtdNavigator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ewt.dTree.DTreeSimpleRoot;

import org.junit.jupiter.api.Test;

/**
 * The diagnostics navigator fills a folder when it is opened: the tree hands the opening to the
 * folder's proxy, which has the folder populate its subtree, and a folder that can't be filled
 * stays closed.
 */
class VtdNavigatorTreeTest
{
  @Test
  void openingAFolderFillsItOrKeepsItClosed()
  {
    VtdNavigatorTree tree = new VtdNavigatorTree(null);
    VtdTreeItem filled = new VtdCtnrTreeItem("Databases", "folder")
    {
      public boolean populateSubtree()
      {
        addItem(new VtdTreeItem("OEMREP", null, "service"));
        return true;
      }
    };
    VtdTreeItem failing = new VtdCtnrTreeItem("Nodes", "folder")
    {
      public boolean populateSubtree()
      {
        return false;
      }
    };
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    root.addItem(filled);
    root.addItem(failing);
    tree.setRoot(root);

    tree.toggleExpanded(filled);
    tree.toggleExpanded(failing);

    assertTrue(filled.isExpanded());
    assertEquals(1, filled.getItemCount());
    assertFalse(failing.isExpanded());
  }
}
