package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Dimension;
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
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Spreadsheet view of plan steps with whole-row selection. Right-clicks open the plan command
 * popup, and resizing only ever widens the step column.
 */
public class TabularView extends SpreadTable implements TableRowSelectListener, ComponentListener
{
  public static final int SMALL_COLUMN_HEIGHT = 20;

  private ExplainPlanBean m_parentBean = null;
  private int m_width = 0;

  public static final int PREFERRED_STEP_COLUMN_WIDTH = 300; 

  /**
   * Default cell input handler for every column except 0. A meta or popup-trigger press opens the
   * step menu; any other press gets the normal grid handling.
   */
  private static final class RightMouseListener extends CellInputHandler
  {
    private final TabularView outer;

    public RightMouseListener(TabularView outer)
    {
      super();
      this.outer = outer;
    }

    public void /*CellInputHandler*/ mousePressed(
      MouseEvent event,
      Grid grid,
      int col,
      int row)
    {
      if (event.isMetaDown() || event.isPopupTrigger())
      {
        TabularDataSource ds = (TabularDataSource)this.outer.getGrid().getDataSource();

        RowSourceData data = ds.findData(row);
        // The canvas origin plus the cell's column and row positions plus the event coordinates
        // give the popup location in grid canvas terms.
        Point pt = grid.getCanvasOrigin();
        pt.x += event.getX() + grid.getColumnPosition(col);
        pt.y += event.getY() + grid.getRowPosition(row);

        // convert location to screen location
        Point screenLoc = grid.getLocationOnScreen();
        // The same point shifted by the grid's screen location is passed for placing the popup on
        // screen.
        screenLoc.x += pt.x;
        screenLoc.y += pt.y;

        // show a popup
        this.outer.m_parentBean.getPlanCommandHandler().menuPopup(data, grid, pt, screenLoc);
      }
      else
        super.mousePressed(event, grid, col, row);
    }

  }

  /**
   * Column 0 variant of the right-click handler. It also paints the tree node, image joined to
   * text, so one object serves as both painter and input handler.
   */
  private static final class HRightMouseListener extends HCellHandler
  {
    private final TabularView outer;

    public HRightMouseListener(TabularView outer, PainterJoiner pj)
    {
      super(pj);
      this.outer = outer;
    }

    public void /*CellInputHandler*/ mousePressed(
      MouseEvent event,
      Grid grid,
      int col,
      int row)
    {
      if (event.isMetaDown() || event.isPopupTrigger())
      {
        TabularDataSource ds = (TabularDataSource)this.outer.getGrid().getDataSource();

        RowSourceData data = ds.findData(row);
        Point pt = grid.getCanvasOrigin();
        pt.x += event.getX() + grid.getColumnPosition(col);
        pt.y += event.getY() + grid.getRowPosition(row);

        // convert location to screen location
        Point screenLoc = grid.getLocationOnScreen();
        screenLoc.x += pt.x;
        screenLoc.y += pt.y;

        // show a popup
        this.outer.m_parentBean.getPlanCommandHandler().menuPopup(data, grid, pt, screenLoc);
      }
      else
        super.mousePressed(event, grid, col, row);
    }
  }

  public TabularView(TwoDDataSource dataSource, OneDDataSource rowDataSource, 
                     ExplainPlanBean parent)
  {
    super(dataSource, rowDataSource, null);

    // store away the parent
    m_parentBean = parent;

    // Disable selection since we want the entire row
    getColumnHeader().setDrawSelected(false);

    // Set initial Column Width
    this.setDefaultColumnWidth(50);

	//set selection type to row selection.
	Grid g = getGrid();

    // Single-row selection is used because the grid highlights whole steps rather than cells.
    GridSelection sel = new SingleRowSelection();
    g.setGridSelection(sel);

    g.setDrawFocusCellHighlite(false);

	  // Set custom GridKeyNavigator
	  g.setGridKeyNavigator(HGridNavigator.getGridKeyNavigator());

    TabularAccHGrid tablegrid = new TabularAccHGrid(g);

    // The image painter is wrapped in a fixed border so there is a gap of 5 between the node image
    // and the text.
    PainterJoiner pj = new PainterJoiner(new FixedBorderPainter(new HGridNodeImagePainter(), 0, 0, 0, 5), 
                                         new HGridNodeTextPainter(),
                                         7);
    HRightMouseListener rListener = new HRightMouseListener(this, pj);
    g.setColumnPainter(0, rListener);
    g.setColumnCellInputHandler(0, rListener);

    // add row selection listener
    this.addRowSelectListener(this);

    // Add right click listener
    g.setDefaultInputHandler(new RightMouseListener(this));

    // Adjust header properties

    // header height small
    setColumnHeaderHeight(SMALL_COLUMN_HEIGHT);

    // hide the vertical separators
    setVerticalSeparatorsVisible(false);

    // set column widths
    setColumnWidth( 0, 355 );
    setColumnWidth( 1, 45 );
    setColumnWidth( 2, 48 );
    setColumnWidth( 3, 55 );
    setColumnWidth( 4, 60 );

    getColumnHeader().setDrawRaised(false);
    getColumnHeader().setCanMoveItems(false);
    getColumnHeader().setFirstEdge(false);

    // hide the horizontal separators
    setHorizontalSeparatorsVisible(false);

    setScrollByColumn(false);
    
    // add component listener
    this.addComponentListener(this);

    // Set focus and select the first row
    g.requestFocus(0,0,null);
    sel.setRowSelected(0, true);
  }

  public void rowDeselected (TableEvent te)
  {

  }

  public void rowDeselecting (TableEvent te)
  {

  }

  public void rowSelecting (TableEvent te)
  {

  }

  /**
   * Maps the selected grid row back to its RowSourceData and tells the client data manager, which
   * notifies the other listeners.
   */
  public void rowSelected (TableEvent te)
  {
    // A row was selected lets inform the client data manager so it can tell all 
    // listeners

    // get the row that was selected
    int  row = te.getRow();

    // get the data object that corresponds to this row and fire the selection event
    TabularDataSource ds = (TabularDataSource)getGrid().getDataSource();
    RowSourceData rsd = ds.findData(row);

    // fire step selected event
    m_parentBean.getClientDataMgr().fireStepSelectedEvent(rsd);
  }

  public void componentHidden(ComponentEvent p0) { }

  public void componentMoved(ComponentEvent p0) { }

  /**
   * Column 0 only grows here, never shrinks. For example, width 700 gives 700 - 208 = 492, which
   * is more than 355, so column 0 becomes 492. Width 400 gives max(192, 300) = 300, so column 0
   * stays at 355.
   */
  public void componentResized(ComponentEvent p0) 
  { 
    // get new size
    Dimension newSize = this.getSize();

    // we only care when the width has changed
    if (newSize.width != m_width)
    {
      // get fixed size for rest of columns
      int totalWidth = getColumnWidth(1) + getColumnWidth(2) + 
                       getColumnWidth(3) + getColumnWidth(4); 

      // now calc the step columns width
      int stepWidth = Math.max(newSize.width - totalWidth, 
                               PREFERRED_STEP_COLUMN_WIDTH);

      // set step width if not currently at that size
      if (stepWidth > this.getColumnWidth(0))
      {
        this.setColumnWidth(0, stepWidth);
      }

      // set m_width so we don't take any action below our width changes
      m_width = newSize.width;      
    }
  }

  public void componentShown(ComponentEvent p0) { }

  public void selectRoot()
  {
    Grid g = this.getGrid();
    GridSelection sel = g.getGridSelection();
    g.requestFocus(0,0,null);
    sel.setRowSelected(0, true);        
  }

  /**
   * Null is ignored. The step's ancestor rows are expanded so the step has a visible row, then
   * that row is selected and scrolled into view.
   */
  public void selectStep(RowSourceData rsd)
  {
    if (rsd == null)
      return;

    // get grid and datasource
    Grid g = this.getGrid();
    GridSelection sel = g.getGridSelection();
    TabularDataSource ds = (TabularDataSource)g.getDataSource();

    
    // ask data source to find content objects row 
    int rowNum = ds.expandParentRows(rsd);

    // select new row and set focus on it
    g.requestFocus(0,rowNum,null);
    // The first call places the focus cell on the row; this one asks for component focus.
    g.requestFocus();
    sel.setRowSelected(rowNum, true);

    // now if row is not visible make it so by making it first visible row
    int firstRow = this.getFirstRowOnScreen();
    // For example, first row 10 with 5 rows on screen gives last row 14. Row 15 would then become
    // the first row shown.
    int lastRow = firstRow + this.getOnScreenRowCount() - 1;

    if ((rowNum < firstRow) || (rowNum > lastRow))
      this.setFirstRowOnScreen(rowNum);
  }

  /**
   * Opens the details dialog for the first selected row only. Does nothing when no row is
   * selected.
   */
  public void viewSelStepDetails()
  {
    Grid g = this.getGrid();
    int [] rows = g.getGridSelection().getSelectedRows();

    if ((rows == null) || (rows.length == 0))
      return;

    TabularDataSource ds = (TabularDataSource)g.getDataSource();
    Point pt = g.getCanvasOrigin();
    pt.x += g.getColumnPosition(0);
    // With a zero canvas origin this is halfway across column 0, e.g. 0 + (355 - 0) / 2 = 177,
    // using integer division.
    pt.x += (g.getColumnPosition(1) - pt.x) / 2;
    pt.y += g.getRowPosition(rows[0]);

    // convert location to screen location
    Point screenLoc = g.getLocationOnScreen();
    screenLoc.x += pt.x;
    screenLoc.y += pt.y;

    PlanDetailsDlg.showDetailDialog(
      VtxWindowsUtil.getFrame(this), 
      m_parentBean.getClientDataMgr(),
      ds.findData(rows[0]), 
      screenLoc);
  }

  public void popupSelStepMenu(PlanCommandHandler pch)
  {
    Grid g = this.getGrid();
    int [] rows = g.getGridSelection().getSelectedRows();

    if ((rows == null) || (rows.length == 0))
      return;

    TabularDataSource ds = (TabularDataSource)g.getDataSource();
    Point pt = g.getCanvasOrigin();
    pt.x += g.getColumnPosition(0);
    pt.x += (g.getColumnPosition(1) - pt.x) / 2;
    pt.y += g.getRowPosition(rows[0]);

    // convert location to screen location
    Point screenLoc = g.getLocationOnScreen();
    screenLoc.x += pt.x;
    screenLoc.y += pt.y;

    // popup the menu
    pch.menuPopup(ds.findData(rows[0]), g, pt, screenLoc);
  }

  /**
   * Expands or collapses rsd's row, or the selected row when rsd is null. Returns true only when
   * the row acted on is the current selection.
   */
  public boolean expandOrCollapseStep(RowSourceData rsd, boolean expand)
  {
    boolean enable = false;

    // get grid and datasource
    Grid g = this.getGrid();
    TabularDataSource ds = (TabularDataSource)g.getDataSource();
    int rowNum = -1;
    int selRow = -1;

    // first lets get the selected row number
    int[] selRows = g.getGridSelection().getSelectedRows();
    // selRow stays -1 when nothing is selected.
    if ((selRows != null) && (selRows.length != 0))
      selRow = selRows[0];

    // if data is non-null then enable is true as long as we are operating on the selection
    if (rsd != null)
    {
      // ask data source to find object's row 
      rowNum = ds.expandParentRows(rsd);

      // set enable based on if row is equal to current selection
      enable = (rowNum == selRow);
    }
    else
    {
      // data is null so operate on the current selection
      rowNum = selRow;

      // enable will be true if rowNum >= 0 otherwise false
      enable = (rowNum >= 0);
    }

    // if rowNum >= 0 then we will do something
    if (rowNum >= 0)
    {
      // expand or collapse row based on boolean
      if (expand)
        ds.expandRow(0, rowNum);
      else
        ds.collapseRow(0, rowNum);
    }

    return enable;
  }
}
