/*
 * Paints a tree node's icon by taking the image paint data, unwrapping an HDataObject to its data,
 * and returning null when there is none.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

public class VtoqHGridNodeImagePainter extends ImagePainter
{
  public Image getImageData(PaintContext pc)
  {
    Object data = pc.getPaintData(PaintContext.IMAGE_KEY);
    if(data instanceof HDataObject)
    {
      HDataObject hobj = (HDataObject) data;
      data = hobj.getData();
    }
    if(data == null)
      return null;
      
    // Any other data must be a DTreeSimpleChild, or this cast throws.
    DTreeSimpleChild node = (DTreeSimpleChild)data;
    return node.getIcon();
  }
}
