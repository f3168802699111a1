// Stands in for the outside oracle.ewt toolkit: the look of trees.
package oracle.ewt.plaf;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;

public class TreeUI
{
  /** The painter of an item: its image, then its label. */
  public Painter getItemPainter(DTree tree, DTreeItem item)
  {
    return s_itemPainter;
  }

  private static final Painter s_itemPainter =
    new PainterJoiner(new FixedBorderPainter(new ImagePainter(PaintContext.IMAGE_KEY, 0), 0, 0, 0, 2),
                      new TextPainter(PaintContext.LABEL_KEY), 1);
}
