/*
 * Paints hierarchical-grid cells with an HGridTextPainter, then, for cells without children,
 * covers the expand/collapse button area with the background color. getPreferredSize reserves the
 * same area: indent for the cell's depth, a 4-pixel gap, the expanded painter's width, then the
 * text width.
 */
package oracle.sysman.vxx.vxxIcache;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

class HGridCellHandler extends HCellHandler
{
    private static final int BUTTON_MARGIN = 2;
    /**
     * With usePainters false, both button painters become NullPainter, yet paint and
     * getPreferredSize still size the button area from getExpandedPainter.
     */
    HGridCellHandler(boolean usePainters)
    {
        super(new HGridTextPainter());

        if (!usePainters)
        {
            setExpandedPainter(new NullPainter());
            setCollapsedPainter(new NullPainter());
        }
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        super.paint(context, g, x, y, width, height);
        // clear the expand/collapse button area of cells without children
       
        int state = context.getPaintState();  
        Cell cell = (Cell)context.getPaintData("Cell");
        TwoDDataSource datasource = (TwoDDataSource)context.getPaintData("DataSource");   
        if (cellHasChildren(datasource, cell.column, cell.row))
          return;               // leave the expand/collapse buttons
        // only clear for paint states with bit 0x1 unset and bit 0x80 set
        if ((state & 1) != 0)
            return;
        if ((state & 0x80) == 0)
            return;
        Appearance ap = (Appearance) context.getPaintData("Appearance");

        ImmInsets insets = ap.getInsets();
        
        // calculate the width of the expand/collapse button area
        int level = getCellDepth(datasource, cell.column, cell.row);
        int indent = getIndentWidth() * level;
        int bwidth = 4;
        // For example, left inset 3, indent width 10 at depth 2, and a 9-pixel-wide painter give 3
        // + 20 + 4 + 9 = 36 pixels cleared.
        int fullButtonWidth = insets.left + indent + bwidth + getExpandedPainter().getPreferredSize(context).width;
             
        Color c = g.getColor();
        g.setColor( context.getPaintBackground() );
       
        // Shifting by the left and top insets and growing the height by both vertical insets makes
        // the fill cover the inset border as well as the content area.
        g.fillRect( x - insets.left, y - insets.top, fullButtonWidth, height + insets.top + insets.bottom );        
        // Restores the caller's color so later painting on the shared Graphics is unchanged.
        g.setColor( c );
    }

    public Dimension getPreferredSize(PaintContext pc)
    {         
        TwoDDataSource datasource = (TwoDDataSource)pc.getPaintData("DataSource"); 
        Cell cell = (Cell) pc.getPaintData("Cell");
        Dimension tsize = getPainter().getPreferredSize(pc);
        Dimension psize = getExpandedPainter().getPreferredSize (pc);
        int level = getCellDepth (datasource, cell.column, cell.row);
        int indent = getIndentWidth() * level;
        // Equals the literal 4 used in paint, keeping measured and cleared widths in step.
        int bwidth = 2 + BUTTON_MARGIN;


        int width = indent + bwidth + psize.width + tsize.width;
        int height = Math.max(tsize.height, psize.height);
        return new Dimension(width, height);
    }
}
