/*
 * Gives the tooltip for a point over a task tree: the description of the task or test there, or no
 * tooltip.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Shows, over a task or test of the task tree, its description.
 */
public class VtcxTaskTreeToolTipClient implements ToolTipClient
{
  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    if (!(component instanceof DTree))
      return null;
    DTreeItem item = ((DTree)component).getItemAt(x, y);
    // Other items, or a point with no item (null fails instanceof), get no tooltip.
    if (!(item instanceof VtcxTaskTreeChild))
      return null;
    String description = ((VtcxTaskTreeChild)item).getData().getNlsDisplayDescriptionText();
    // A description that is empty or only whitespace also gives none.
    if (description == null || description.trim().length() == 0)
      return null;
    return new ToolTipSite(description, null, null, MLLabelToolTip.getToolTip());
  }
}
