package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Spread table whose rows are sorted by clicking a column header.
 */
public class VtmSortableMouseClickTable extends VtmSpreadTable implements HeaderItemInputHandler
{

    /**
     * This constructor creates a new vtmsortablemouseclicktable.
     * @param dataSource The data source for this table.
     * @param columnLabel The column label.
     * @param isHorizontal A boolean value.
     * @param sortColumn The index of the column to be sorted.
     * @param multiSelection A boolean value.
     * @param addScrollPane A boolean value.
     * @param showRowHeaders A boolean value.
     * @param hideGridSeparators A boolean value.
     * @param font The font.
     */
    public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource, String columnLabel[], boolean isHorizontal, 
        int sortColumn,boolean multiSelection,boolean addScrollPane,boolean showRowHeaders,boolean hideGridSeparators,java.awt.Font font )
    {
        this(dataSource, columnLabel, isHorizontal, sortColumn, multiSelection, addScrollPane, showRowHeaders, hideGridSeparators,font, null);
    }

    /**
     * This constructor creates a new vtmsortablemouseclicktable.
     * @param dataSource The data source for this table.
     * @param columnLabel The column label.
     * @param isHorizontal A boolean value.
     * @param sortColumn The index of the column to be sorted.
     * @param multiSelection A boolean value.
     * @param addScrollPane A boolean value.
     * @param showRowHeaders A boolean value.
     * @param hideGridSeparators A boolean value.
     * @param font The font.
     * @param appContext The application context.
     */
    public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource, String columnLabel[], boolean isHorizontal, 
                     int sortColumn,boolean multiSelection,boolean addScrollPane,boolean showRowHeaders,boolean hideGridSeparators,java.awt.Font font,VtdAppContext appContext)
    {
        // Column labels become the column header's data source. The sort handler's column count
        // comes from columnLabel.length, so it should match the data's column count.
        super(dataSource, new ArrayOneDDataSource(columnLabel), isHorizontal, sortColumn, multiSelection, addScrollPane, showRowHeaders,hideGridSeparators,font,appContext);

        
        if(!multiSelection)
          setSingleSelection();

        m_sortInputHandler = new VtdSortInputHandler(dataSource, columnLabel.length);
        
        // Space on a focused header item is replayed as a click on this table.
        m_colHeaderKeyHandler = new ColumnHeaderKeyHandler(this,this);
        Header columnHeader = getVtmColumnHeader();
        // Items cannot be reordered, so header index i is passed straight to the sort handler as
        // the column.
        columnHeader.setCanMoveItems(false);

        columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        // Header mouse events come to this table, which forwards them to m_sortInputHandler and
        // restores the selection afterwards.
        columnHeader.setItemInputHandler(this);
        columnHeader.setHeaderKeyHandler(m_colHeaderKeyHandler);
        
      getGrid().setDrawFocusCellHighlite(true);
    }
 
  /**
   * This constructor creates a new vtmsortablemouseclicktable .
   */
   public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource,String columnLabel[]){
    // Vertical, sort column -1, single selection, no scroll pane, no row headers, separators
    // shown, no font.
    this(dataSource,columnLabel,false,-1,false,false,false,false,null);
   }

    /**
     * This method performs the sort operation.
     * @param rowValue The row value.
     */
    public void sort(Object rowValue){

    // horizontal tables are not sorted here
    if(getIsHorizontal()) {
      // Horizontal tables return without sorting and leave m_sameInst unchanged.
      return;
    }
 
    m_sortInputHandler.sort();
      // Here the selection is read after sorting. rowValue is expected to be a column-0 value.
      Cell selectedCells[] = getGrid().getGridSelection().getSelectedCells();
      // A null rowValue means there is nothing to restore, so the selection counts as kept.
      if(rowValue!=null)
        m_sameInst = resetSelectRow(rowValue, selectedCells);
      else
        m_sameInst = true;
    }

    /**
     * This method sets the sort column.
     * @param newColumn The new column to set.
     */
    public void setSortColumn( int newColumn ){
      m_sortInputHandler.setSortColumn( newColumn );
    }


    /**
     * Reselects the row whose column 0 equals rowValue, keeping the column of the first selected
     * cell. The selection is cleared first. Returns false, leaving nothing selected, when no row
     * matches. rowValue must not be null.
     */
    private boolean resetSelectRow(Object rowValue, Cell[] selectedCells)
    {
        // Tables without selection keep nothing, and this counts as success.
        if(m_noSelection) return true;
 
        Cell origSelectedCellInfo = null;
        Object origSelectedCellValue = null;

        if (selectedCells != null)
        {
          origSelectedCellInfo = selectedCells[0];
          origSelectedCellValue = getGrid().getDataSource().getData(origSelectedCellInfo.column, origSelectedCellInfo.row); 
        }

        getGrid().getGridSelection().deselectAll();
        
        // Keep the original cell when its row still holds rowValue in column 0.
        if (origSelectedCellValue != null
            && origSelectedCellInfo != null
            && rowValue.equals(getGrid().getDataSource().getData(0, origSelectedCellInfo.row))
            && origSelectedCellValue.equals(getGrid().getDataSource().getData(origSelectedCellInfo.column, origSelectedCellInfo.row)))
        {
            getGrid().getGridSelection().setRowSelected(origSelectedCellInfo.row, true);
            getGrid().getGridSelection().setCellSelected(origSelectedCellInfo.column, origSelectedCellInfo.row, true);
            m_selectedRow = origSelectedCellInfo.row;
            return true;
        }
        else
        {
            // Otherwise the first row whose column 0 equals rowValue wins; later duplicates are
            // ignored.
            for(int r = 0; r < getGrid().getRowCount(); r++) 
            {
                if(rowValue.equals(getGrid().getDataSource().getData(0, r)))
                {
                    getGrid().getGridSelection().setRowSelected(r, true);
                    if (origSelectedCellInfo != null)
                    {
                      getGrid().getGridSelection().setCellSelected(origSelectedCellInfo.column, r, true);
                    }
                    m_selectedRow = r;
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Rebuilds the sort handler for the new data and keeps the sort column while it is in range.
     * Example: sort column 4 with three new columns falls back to 0. Header mouse events still
     * come to this table, which forwards them to the new sort handler.
     */
    public void setDataSources(SortableTwoDDataSource data, OneDDataSource columnInfo, OneDDataSource rowInfo) {
      super.setDataSources(data,columnInfo,rowInfo) ;
      int colCnt = columnInfo.getItemCount();
      int curSortCol = m_sortInputHandler.getSortColumn() ;
      if(curSortCol >= columnInfo.getItemCount())
         curSortCol = 0 ;
      m_sortInputHandler = new VtdSortInputHandler(data, colCnt);
      m_sortInputHandler.setSortColumn(curSortCol);
      Header columnHeader = getVtmColumnHeader();
      columnHeader.setItemInputHandler(this);
    }

    /**
     * This method handles mouse release events on the table header.
     * @param e The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param i The header item index.
     */
    public void mouseReleased(MouseEvent e, Header header, int i)
    {

      if (getIsHorizontal())
      {
        return;
      }

      // Capture the first selected row's column-0 value before sorting reorders the rows.
      int[] selectedRows = getGrid().getGridSelection().getSelectedRows();
      Cell selectedCells[] = getGrid().getGridSelection().getSelectedCells();
      Object rowValue = null;
      if (selectedRows != null)
      {
        rowValue = getGrid().getDataSource().getData(0, selectedRows[0]);
      }
      
      // The arrow is drawn only for columns the sort handler accepts. The direction is read before
      // the handler processes the release.
      if (m_sortInputHandler.isInside(i)){
          addSortIndicator(header, i,isSortedAscending(i)) ;
      }
      m_sortInputHandler.mouseReleased(e, header, i);

      
      // Put the selection back on the row that held rowValue before the sort.
      if(rowValue!=null)
        m_sameInst = resetSelectRow(rowValue, selectedCells);
      else
        m_sameInst = true;
    }

    /**
     * This method handles mouse button down events on the table header.
     * @param e The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param i The header item index.
     */
    public void mousePressed(MouseEvent e, Header header, int i)
    {
      m_sortInputHandler.mousePressed(e, header, i);


    }

    /**
     * This method handles mouse movement events on the table header.
     * @param e The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param i The header item index.
     */
    public void mouseEntered(MouseEvent e, Header header, int i)
    {
      m_sortInputHandler.mouseEntered(e, header, i);
    }

    /**
     * This method handles mouse movement events on the table header.
     * @param e The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param i The header item index.
     */
    public void mouseExited(MouseEvent e, Header header, int i)
    {
      m_sortInputHandler.mouseExited(e, header, i);
    }

    /**
     * This method checks if a given column is sorted in ascending order and returns true if it is sorted.
     * @param col The column to check.
     * @return true 
     */
    public boolean isSortedAscending(int col)
    {
        return m_sortInputHandler.isSortedAscending(col);
    }

    /**
     * Only one header item carries an arrow at a time. Horizontal tables, and tables hiding both
     * kinds of separators, get no arrow. A null header means the column header.
     */
    public void addSortIndicator (Header header, int col, boolean isUp)
    {

      if (getIsHorizontal() || 
          (getHideGridSeparators() && getHideHeaderGridSeparators()))
        return;

      if (header == null)
        header = getVtmColumnHeader();
        
      header.getDataSource();

      Painter origPainter = header.getDefaultPainter();      
        
      // reset currently painted Item if any
      if (m_prevSortItem > -1)
      {
        // The previous item goes back to the default painter and is repainted.
        header.setPainter(m_prevSortItem, origPainter);
        header.paintItem(m_prevSortItem);
      }
      
      
      // determine sort direction
      Image bmp = isUp ? UP_ARROW_IMAGE : DOWN_ARROW_IMAGE;

      // set current painter with sort arrow indicator
      m_prevSortItem = col;
            
      FixedBorderPainter fpain = new FixedBorderPainter(new FixedImagePainter(bmp, 0) , 0, 1, 0, 1);

      // The arrow is joined to the default painter, so the item's label is still painted.
      header.setPainter(col, new PainterJoiner(fpain, origPainter,
          1, true));


      return;

    }

    /**
     * This method handles mouse movement events on the table header.
     * @param e The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param columnNumber The column number.
     */
    public void mouseClicked(MouseEvent e, Header header, int columnNumber)
    {
    }

    /**
     * This method handles mouse dragged events on the table header.
     * @param mouseevent The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param columnNumber The column number.
     */
    public void mouseDragged(MouseEvent mouseevent, Header header, int columnNumber)
    {
    }

    /**
     * This method handles mouse moving events on the table header.
     * @param mouseevent The mouse event that triggered the method call.
     * @param header The column header that was clicked.
     * @param columnNumber The column number.
     */
    public void mouseMoved(MouseEvent mouseevent, Header header, int columnNumber)
    {
    }

    /**
     * This method detaches the item input handler from the column header.
     */
     public void dispose(){
      // Only detaches the item input handler; nothing else is released.
      Header columnHeader = getVtmColumnHeader();
      columnHeader.setItemInputHandler(null);
    }

    /**
     * This method returns whether the selection was kept after the last sort.
     * @return The m_sameInst.
     */
    public boolean selectionKept(){
     // False until the first sort or header release.
     return m_sameInst ;
    }
    
   /**
   * This method returns the row that is selected.
   */
    public int getSelectedRow() {
      // -1 until a row is reselected. A failed restore leaves the previous value.
      return m_selectedRow;
    }
    


    VtdSortInputHandler m_sortInputHandler = null;
    ColumnHeaderKeyHandler m_colHeaderKeyHandler = null;    
    /**
     * -1 means no item shows an arrow.
     */
    int m_prevSortItem=-1;
    boolean m_sameInst = false;
    private int m_selectedRow = -1;
    
    Image DOWN_ARROW_IMAGE = VtmImages.getImage("1065");
    Image UP_ARROW_IMAGE = VtmImages.getImage("1066");

 /**
  * Lets the space key sort the focused header column the same way a mouse click does.
  */
 private static class ColumnHeaderKeyHandler extends StandardHeaderKeyHandler {
   
  private VtmSortableMouseClickTable m_table = null;
    
    public ColumnHeaderKeyHandler(VtmSortableMouseClickTable table,VtmSortableMouseClickTable actualTable) {
    // Events are delivered to actualTable.
    m_table = actualTable;
    }
    
    public void handleKeyEvent(Header header, KeyEvent e) {
    // Only an unconsumed KEY_PRESSED of space sorts; every other key goes to the standard handler.
    if ((e.getKeyCode() == KeyEvent.VK_SPACE) && (e.getID() == KeyEvent.KEY_PRESSED) && !e.isConsumed()) {
      int column = header.getFocusItem();
      
      // call mouse Entered for painting focus
      MouseEvent me = new MouseEvent(m_table,MouseEvent.MOUSE_ENTERED,0L,0,0,0,1,false);
      m_table.mouseEntered(me,header,column);
      
      
      // first deliver a mouse event
      me = new MouseEvent(m_table,MouseEvent.MOUSE_PRESSED,0L,0,0,0,1,false);
      m_table.mousePressed(me,header,column);
      
      // now deliver a mouse release event to actually sort
      me = new MouseEvent(m_table,MouseEvent.MOUSE_RELEASED,0L,0,0,0,1,false);
      m_table.mouseReleased(me,header,column);

      // now invalidate canvas so arrows are painted correctly
      m_table.invalidateCanvas();
      // Consumed so no later handler acts on the same space press.
      e.consume();

    } else {
      super.handleKeyEvent(header, e);
    }
    
    }
 }
}
