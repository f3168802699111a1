package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreePicker;

/**
 * The source picker of the view wizard's columns page: over a tree of schemas, their tables and
 * views and their columns, it gives columns only, labelled "schema.table:column" as the view
 * wizard reads them. A table or schema picked gives the columns loaded under it.
 */
public class VtosViewWizardDTreePicker extends VtonDTreePicker
{
  /**
   * @param tree the tree
   * @param component the component shown for it
   * @param images the item images
   */
  public VtosViewWizardDTreePicker(VtaEmTree tree, Component component, Image[] images)
  {
    super(tree, component, images);
  }

  /**
   * Adds the column nodes at or under the item.
   */
  protected void enumerateChildNodes(DTreeItem item, DTreeItem container)
  {
    if (!(item instanceof TreeItem))
    {
      return;
    }
    if (isPartition(((TreeItem) item).getID()))
    {
      _itemsSelected.addElement(new VtosAnalyzeNameAndType(((TreeItem) item).getID(),
                                                           ((TreeItem) item).getType()));
      return;
    }
    for (int i = 0; i < item.getItemCount(); i++)
    {
      enumerateChildNodes(item.getItem(i), item);
    }
  }

  /** Every column is labelled schema.table:column. */
  protected boolean toFormat(String id)
  {
    return isPartition(id);
  }
}
