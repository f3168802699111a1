package oracle.sysman.vt.xdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

import org.junit.jupiter.api.Test;

/**
 * The XML Database category node's pop-up menu: the node's selection (a folder of no object type,
 * as its proxy makes it) reaches the XML DB menu factory's category entry, SQL Scratchpad.
 */
class XDBCategoryMenuTest
{
  @Test
  void categoryNodeGetsItsMenu()
  {
    VtaEmTree tree = new VtaEmTree();
    VthHtmlProxy proxy = new VthHtmlProxy(tree);
    Selection selection = proxy.getSelectionInfo(
      new VtaEmTreeSQLParentNode(null, proxy, new XDBCategory().getType(), null));
    // the entry made, the menu (an AWT pop-up, not made headless) is left unbuilt
    XDBMenuFactory factory = new XDBMenuFactory()
    {
      protected PopupMenuCommandItem getRMCI_SQL_EXECUTOR(String type)
      {
        throw new IllegalStateException("SQL Scratchpad");
      }
    };
    assertEquals("SQL Scratchpad",
      assertThrows(IllegalStateException.class, () -> factory.getMenuCommandItems(selection)).getMessage());
  }
}
