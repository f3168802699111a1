/*
 * A tree picker that only lets column nodes be selected. Before a selection change, it checks
 * every item in each new range. If any item that is not null is not a VttsSubObjectChildNode, it
 * cancels the change; otherwise it hands the event to the base picker. For every node type,
 * isPartition and isTable return false and toFormat returns true.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.Cancelable;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class LogicalAsstDTreePicker extends VtonDTreePicker 
implements DTreeSelectionListener
{
  public LogicalAsstDTreePicker (VtaEmTree tree, Component     baseline,
                                 Image []       images)
  {
    super (tree, baseline, images);
  }
  
  protected boolean isPartition (String nodeType)
  { return false; }
  
  protected boolean isTable (String nodeType)
  { return false; }

  protected boolean toFormat (String nodeType)
  { return true; }
 
  // Only column nodes may be selected
  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
    for(int i = 0; i < event.getNewSelectionRanges().getCount(); i++)
    {
      DTreeRange range = event.getNewSelectionRanges().getRange(i);
      DTreeItem parentItem = range.getParent();
      int count = range.getCount();
      int startIndex = range.getStartIndex();
      for(int index = startIndex; index < startIndex + count; index++)
      {
        // Null items are skipped and do not block the selection.
        DTreeItem child = parentItem.getItem(index);
        if (child != null && !(child instanceof VttsSubObjectChildNode))
        {
          // The cast assumes the selection event implements Cancelable.
          Cancelable cEvent = (Cancelable)event;  
          cEvent.cancel();
          return;
        }
      }
    }
    // This is reached only when every selected item is a column node or null.
    super.dTreeSelectionChanging(event);
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    super.dTreeSelectionChanged(event);  
  }
}
