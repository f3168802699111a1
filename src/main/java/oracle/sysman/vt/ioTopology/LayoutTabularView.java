/*
 * A SpreadTable that shows a LayoutTabularDataSource as a hierarchical grid with one selected row
 * at a time. HRightMouseListener paints the name column with the node image and text and handles
 * its input; other columns use RightMouseListener. On a right press, both open the parent bean's
 * popup menu for the item in the clicked row. Selecting a row passes its IOLayoutItem to the
 * LayoutBean. selectItem works the other way, expanding an item's ancestors so its row can be
 * selected and scrolled into view.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.HGridNodeImagePainter;
import oracle.sysman.vt.sqlExplain.xPlanBean.HGridNodeTextPainter;
import oracle.sysman.vtx.VtxSTableUtil;

public class LayoutTabularView extends SpreadTable
 implements TableRowSelectListener, ComponentListener
{
    public final static int SMALL_COLUMN_HEIGHT = 20;
    public final static int PREFERRED_STEP_COLUMN_WIDTH = 200;
    /**
     * Painter and input handler for the name column. Right presses open the popup menu, and all
     * other presses go to HCellHandler.
     */
    private final static class HRightMouseListener extends HCellHandler
    {
    
        private final LayoutTabularView view;
        
        public HRightMouseListener(LayoutTabularView view, PainterJoiner painter)
        {
          super(painter);
          this.view = view;
        }

        public void mousePressed(MouseEvent event, Grid grid, int col, int row)
        {
           // isMetaDown reports a right button press and isPopupTrigger the platform's popup
           // gesture, so either one opens the menu.
           if(event.isMetaDown() || event.isPopupTrigger())
           {
               LayoutTabularHItem  item = ((LayoutTabularDataSource)view.getGrid().getDataSource()).findData(row);
               Point   point = grid.getCanvasOrigin();
               // The popup point starts at the canvas origin and adds the event position plus the
               // cell's column and row positions. Adding the grid's screen location to it gives
               // the screen point that is passed along as well.
               point.x    += (event.getX()+grid.getColumnPosition(col));
               point.y    += (event.getY()+grid.getRowPosition(row));
               Point   mpoint = grid.getLocationOnScreen();
               mpoint.x += point.x;
               mpoint.y += point.y;
                view.m_parentBean.getPlanCommandHandler().menuPopup(item.getDataItem(),grid, point, mpoint);

           }else
            {
                super.mousePressed(event,grid,col,row);
            }

        }

    }

    /**
     * Default input handler for the other columns, with the same popup handling as
     * HRightMouseListener but built on CellInputHandler.
     */
    private final static class RightMouseListener extends CellInputHandler
    {
        private final LayoutTabularView view;

        public RightMouseListener(LayoutTabularView view)
        {
          this.view = view;
        }

        public void mousePressed(MouseEvent event, Grid grid, int col, int row)
        {
           if(event.isMetaDown() || event.isPopupTrigger())
           {
               LayoutTabularHItem  item = ((LayoutTabularDataSource)view.getGrid().getDataSource()).findData(row);
               Point   point = grid.getCanvasOrigin();
               point.x    += (event.getX()+grid.getColumnPosition(col));
               point.y    += (event.getY()+grid.getRowPosition(row));
               Point   mpoint = grid.getLocationOnScreen();
               mpoint.x += point.x;
               mpoint.y += point.y;
                view.m_parentBean.getPlanCommandHandler().menuPopup(item.getDataItem(),grid, point, mpoint);

           }else
            {
                super.mousePressed(event,grid,col,row);
            }

        }
    }

    //---------- Field Variables ----------

    private LayoutBean m_parentBean = null;

    private int m_width = 0;

    /**
     * Node of the most recently selected row, stored by rowSelected and read by selectItem.
     */
    private LayoutTabularHItem m_selectedTreeNode = null;

    //---------- Constructor Method ----------

    /**
     *  Creates a new LayoutTabularView which displays the specified
     *  SpreadTable data and column headers.
     */
    public LayoutTabularView(TwoDDataSource sd, OneDDataSource hd, LayoutBean parentBean)
    {
        super( sd, hd, null );

        m_parentBean  = parentBean;
		
		(getColumnHeader()).setDrawSelected(false);

	    setDefaultColumnWidth(50);

        //---------- Set Grid properties ----------

        Grid grid = getGrid();

        GridSelection rowSel = new SingleRowSelection();
        grid.setGridSelection(rowSel);
        grid.setDrawFocusCellHighlite(false);

        // Add column painter which paints the node-image and node-text 
        PainterJoiner joiner = new PainterJoiner(
            new FixedBorderPainter(new HGridNodeImagePainter(), 0, 0, 0, 5),
            new HGridNodeTextPainter(),
            7
        );
        // The same handler both paints the name column and takes its mouse input.
        HRightMouseListener listener = new HRightMouseListener(this, joiner);
        grid.setColumnPainter(LayoutTabularDataSource.COL_NAME, listener);
        grid.setColumnCellInputHandler(LayoutTabularDataSource.COL_NAME, listener);

        //---------- Install Selection Listeners ----------

        addRowSelectListener(this);

        // Columns without a handler of their own get right-click popups through
        // RightMouseListener.
        grid.setDefaultInputHandler(new RightMouseListener(this));


        //---------- Change SpreadTable properties ----------

        setColumnHeaderHeight(SMALL_COLUMN_HEIGHT);

        // Hide vertical grid lines.
        
        setVerticalSeparatorsVisible(false);

        // Set initial column widths.
        setColumnWidth(LayoutTabularDataSource.COL_NAME, 100);
        setColumnWidth(LayoutTabularDataSource.COL_TYPE, 80);
        setColumnWidth(LayoutTabularDataSource.COL_DESCRIPTION, 80);
        setColumnWidth(LayoutTabularDataSource.COL_NUM_SUBELEMENTS, 100);
        setColumnWidth(LayoutTabularDataSource.COL_SIZE, 80);
        setColumnWidth(LayoutTabularDataSource.COL_STRIPE_SIZE, 80);

        
        // Get rid of excessive column decorations.
        (getColumnHeader()).setDrawRaised(false);
        (getColumnHeader()).setCanMoveItems(false);
        (getColumnHeader()).setFirstEdge(false);
        setHorizontalSeparatorsVisible(false);

        // Set scrollByColumn property to false so that horizontal
        // scrolling occurs one pixel at a time; otherwise scrolling
        // happens one column at a time.
        setScrollByColumn(false);
        addComponentListener(this);

        //Select root Row, by default
        grid.requestFocus(0,0,null);
        // The root row is selected when the table is created; selectRoot repeats the same two
        // steps.
        rowSel.setRowSelected(0,true);
        // Tooltips use the shared client, which shows the full name for a shortened label in the
        // name column.
        grid.setToolTipValue(LayoutTabularGridToolTipClient.getToolTipClient());
        VtxSTableUtil.enableAutoResize(this);
    }
    public void selectRoot()
    {
        Grid grid = getGrid();
        GridSelection rowSel = grid.getGridSelection();
        grid.requestFocus(0,0,null);
        rowSel.setRowSelected(0,true);
    }

    /**
     *  TableRowSelectListener methods.
     */
    public void rowDeselected(TableEvent e)
    {
    }

    public void rowDeselecting(TableEvent e)
    {
    }

    public void rowSelecting(TableEvent e)
    {
    }

    public void rowSelected(TableEvent e)
    {
        // Maps the selected row to its tree node through the data source, keeps the node for
        // selectItem and hands its item to the bean.
        int row = e.getRow();
        LayoutTabularHItem tdo = ((LayoutTabularDataSource)getGrid().getDataSource()).findData(row);
        m_selectedTreeNode = tdo;
        IOLayoutItem selectedElement = tdo.getDataItem();
        m_parentBean.setSelectedElement(selectedElement);
    }

    public void componentResized(ComponentEvent e)
    {
        // Each resize refits every column through VtxSTableUtil.
        VtxSTableUtil.autoResizeAllColumns(this, true);        
    }

    public void componentMoved(ComponentEvent e)
    {
    }
    public void componentShown(ComponentEvent e)
    {
    }
    public void componentHidden(ComponentEvent e)
    {
    }

    /**
     * Selects the Layout Item item.
     */

    public void selectItem(IOLayoutItem item )
    {
        // A null item leaves the selection unchanged.
        if( item == null)
            return;

        Grid            grid      = getGrid();
        GridSelection   rowSel    = grid.getGridSelection();
        LayoutTabularDataSource  treeDS    = (LayoutTabularDataSource)grid.getDataSource();

        // Requires a row to have been selected earlier, because m_selectedTreeNode is read here.
        // The stored node is reused when it already holds item; otherwise the tree is searched by
        // identity.
        if(m_selectedTreeNode.getDataItem() != item)
            m_selectedTreeNode = treeDS.findTreeNodeForData(item);

        // Expanding the ancestors first makes the node visible, so the returned index matches the
        // row the grid now shows.
        int     row = treeDS.expandParentRows(m_selectedTreeNode);
        grid.requestFocus(0,row,null);
        grid.requestFocus();
        rowSel.setRowSelected(row,true);
        // The table scrolls only when the row lies outside the on-screen window. With first row 10
        // and 15 rows on screen, the window is rows 10 to 24, so row 30 becomes the first row
        // shown.
        int     first_row     = getFirstRowOnScreen();
        int     last_row      = first_row + getOnScreenRowCount()-1;
        if ((row < first_row) || (row > last_row)) {
            setFirstRowOnScreen(row);
        }
    }
}
