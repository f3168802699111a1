/*
 * Registers a drop target on the provider component and answers a drop in three steps. It accepts
 * only the program's selection flavor. It then hands the selection to the proxy of the navigator
 * tree's focused item, through isDropAllowed and then drop. Finally it reports that proxy's answer
 * as the drop's result. cleanUp undoes the registration.
 */
package oracle.sysman.vtaGallery.dragDrop;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Lets a component take selections dragged from elsewhere (another window of the program): a
 * selection dropped on it is dropped on the focused item of the navigator tree, when that item's
 * proxy takes it.
 */
public class VtaEMDropTargetAdapter extends DropTargetAdapter
{
  private DropTarget m_dropTarget = null;

  public VtaEMDropTargetAdapter(VtaEMDnDResourceProvider provider)
  {
    // Only a provider that is a Component gets a drop target. Otherwise m_dropTarget stays null
    // and cleanUp does nothing.
    if (provider instanceof Component)
      m_dropTarget = new DropTarget((Component)provider, DnDConstants.ACTION_COPY_OR_MOVE, this,
                                    true);
  }

  public void drop(DropTargetDropEvent event)
  {
    boolean done = false;
    try
    {
      // The flavor is the same for every selection, so passing null is enough to get it.
      if (event.isDataFlavorSupported(VtaSelectionTransferable.getSelectionFlavor(null)))
      {
        event.acceptDrop(DnDConstants.ACTION_COPY);
        VtaDragDropSelection source = (VtaDragDropSelection)event.getTransferable()
          .getTransferData(VtaSelectionTransferable.getSelectionFlavor(null));
        done = dropOnFocusedItem(source);
      }
      else
        event.rejectDrop();
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    // Reached on every path, including an exception thrown after acceptDrop. The result stays
    // false unless the proxy's drop returned true.
    event.dropComplete(done);
  }

  private boolean dropOnFocusedItem(VtaDragDropSelection source)
  {
    // Each step returns false when its lookup fails: no navigator tree resource, no focused
    // TreeItem, a proxy that takes no drops, or a refused drop.
    Object tree = ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    if (!(tree instanceof DataDrivenTree))
      return false;
    DTreeItem item = ((DataDrivenTree)tree).getFocusedItem();
    if (!(item instanceof TreeItem))
      return false;
    TreeItem target = (TreeItem)item;
    if (!(target.getProxy() instanceof VtaDropTargetListener))
      return false;
    VtaDropTargetListener listener = (VtaDropTargetListener)target.getProxy();
    if (!listener.isDropAllowed(target.getType(), source))
      return false;
    // The target is described by the focused item's type, ID and label; its position is left null.
    VtaDragDropSelection targetSel =
      new VtaDragDropSelection(new Selection(target.getType(), target.getID()), target.getLabel());
    return listener.drop(targetSel, source);
  }

  /**
   * Stops taking drops.
   */
  public void cleanUp()
  {
    if (m_dropTarget != null)
    {
      Component c = m_dropTarget.getComponent();
      // The target is deactivated, then detached from its component, so no further drop reaches
      // this adapter.
      m_dropTarget.setActive(false);
      if (c != null)
        c.setDropTarget(null);
      m_dropTarget = null;
    }
  }
}
