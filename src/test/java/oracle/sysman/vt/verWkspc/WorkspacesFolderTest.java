package oracle.sysman.vt.verWkspc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

import org.junit.jupiter.api.Test;

/**
 * The Workspace Manager category's Workspaces node, as the category's source makes it, selects as the
 * folder of the workspaces (whose pop-up menu is then Create only, and which has no sheet), and
 * Version-Enabled Tables, whose sheet lists the tables, as an object.
 */
class WorkspacesFolderTest
{
  @Test
  void workspacesNodeIsAFolder()
  {
    VtaEmTree tree = new VtaEmTree();
    VtaEmTreeSQLParentNode category = new VtaEmTreeSQLParentNode(new VerWkspcFolderSource(tree, null),
      new VthHtmlProxy(tree), new VerWkspcCategory().getType(), null);
    category.expandHelper(true);

    TreeItem tables = (TreeItem)category.getItem(0);
    TreeItem workspaces = (TreeItem)category.getItem(1);
    EMSelection folder = (EMSelection)workspaces.getProxy().getSelectionInfo(workspaces);
    assertEquals(121, folder.getVxxType());
    assertTrue(folder.isNodeTypeFolder());
    assertTrue(((EMSelection)tables.getProxy().getSelectionInfo(tables)).isNodeTypeInstance());
  }
}
