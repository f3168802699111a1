/*
 * Swaps its contents for the detail component of the tree item the master selects, under a busy
 * cursor. On any failure it reports the error and flags the item's service node.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appComponent.DetailPanel;
import oracle.sysman.emSDK.client.appComponent.MasterSelectionEvent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdDetailPanel extends DetailPanel
{

  public VtdDetailPanel()
  {
    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(1, 2, 0, 2));
  }

  protected void  handleMasterSelectionChanged(MasterSelectionEvent p_masterSelectionEvent)
  {
    Cursor  origCursor = null;
    VtdTreeItem treeItem = null;
    try
    {
      origCursor = Vtd.setBusy(this);
      
      // Only the first selected item is used. An empty selection, or data that is not a
      // VtdTreeItem, throws here, and the catch below handles it.
      treeItem = (VtdTreeItem)p_masterSelectionEvent.getSelectionComponent()
                                                    .getSelectedItems()[0].getData();
      // The old contents are removed even when the new item has no detail panel, which leaves the
      // area blank.
      this.removeAll();
      Component detailPanel = treeItem.getDetailPanel();
      if (detailPanel != null)
        add(BorderLayout.CENTER, detailPanel);
      validate();
    }
    catch (Throwable exception)
    {
      VtdUtil.displayErrorBox(exception);
      // treeItem is still null when the lookup itself failed, so then no node is flagged.
      if(treeItem != null)
      {
        VtdServiceTreeItem parentServiceNode = treeItem.getServiceNode();
        if(parentServiceNode != null)
          parentServiceNode.setErrorCondition();
      }
    }
    finally
    {
      Vtd.resetBusy(this, origCursor);
    }
  }

  protected void  handleMasterSelectionChanging(MasterSelectionEvent p_masterSelectionEvent)
  {
  }
}
