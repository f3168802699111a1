package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Image painter for hierarchical grid nodes that indents the node icon
 * according to the node depth.
 */
public class VtdHGridNodeImagePainter extends ImagePainter
{
/**
 * Returns the image to paint
 *
 * @param context The PaintContext
 * @return the icon of the node, or null if there is no paint data
 */
    public Image getImageData(PaintContext context)
    {
        // Paint data may arrive wrapped in an HDataObject; it is unwrapped to reach the node.
        Object o = context.getPaintData(PaintContext.IMAGE_KEY);
        if (o instanceof HDataObject)
            o = ((HDataObject) o).getData();

        if (o == null)
            return null;

        // Any non-null data must be a DTreeSimpleChild, or the cast throws ClassCastException.
        return((DTreeSimpleChild)o).getIcon();
    }

    public void setIndentWidth(int indentWidth) { m_indentWidth = indentWidth;}

    /**
     * Returns the default size
     *
     * @param context The PaintContext
     */
    public Dimension getPreferredSize(PaintContext context)
    {
        Dimension d = super.getPreferredSize(context);
        Object o = context.getPaintData(PaintContext.IMAGE_KEY);
        if (o instanceof HDataObject)
        {
            int depth = ((HDataObject) o).getDepth();
            // One indent is added per depth level plus one more. Depth 2 with indent 16 adds 48
            // pixels.
            d.width += (depth+1)*m_indentWidth;
        }
        return d;
    }

    public int m_indentWidth = 0 ;
}
