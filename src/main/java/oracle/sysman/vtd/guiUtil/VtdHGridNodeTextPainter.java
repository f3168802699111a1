package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * Text painter of the nodes of a hierarchical grid: the label of the node, beside its icon
 * (VtdHGridNodeImagePainter).
 */
public class VtdHGridNodeTextPainter extends TextPainter
{
  public VtdHGridNodeTextPainter()
  {
  }

  protected String getStringData(PaintContext context)
  {
    Object o = context.getPaintData(null);
    if (o instanceof HDataObject)
      o = ((HDataObject)o).getData();
    if (o instanceof DTreeSimpleChild)
      return ((DTreeSimpleChild)o).getLabel();
    return (o == null) ? null : o.toString();
  }
}
