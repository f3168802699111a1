/*
 * Paints a tree node's label by taking the label paint data, unwrapping an HDataObject to its
 * data, and returning the node's label, or null without data.
 */
package oracle.sysman.vto.vtoq;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

public class VtoqHGridNodeTextPainter extends TextPainter
{
  protected String getStringData(PaintContext pc)
  {
    Object data = pc.getPaintData(PaintContext.LABEL_KEY);
    if(data instanceof HDataObject)
    {
      HDataObject hobj = (HDataObject) data;
      data = hobj.getData();
    }
    if(data == null)
      return null;
      
    DTreeSimpleChild node = (DTreeSimpleChild)data;
    return node.getLabel();
  }
}
