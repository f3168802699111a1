package oracle.sysman.vt.outlineMgmt;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxWindowsUtil;

public class OutlineMgmtMCW extends MultiColumnWidget
  implements HeaderResizeListener
{
  private OutlineMgmtList m_outlineList = null;
  /**
   * -1 means no sort recorded yet. setData sets the real value through setColumnSorted.
   */
  int m_sortColumn = -1;
  boolean m_sortAscending = true;
  boolean m_resizing = false;

  public OutlineMgmtMCW( )
  {
  }

  public OutlineMgmtMCW( TwoDDataSource a_gridDS,
                         OneDDataSource a_colHeaderDS,
                         OneDDataSource a_rowHeaderDS,
                         Container      a_container )
  {
    super( a_gridDS, a_colHeaderDS, a_rowHeaderDS, a_container );
    // The container must be an OutlineMgmtList, or this cast throws ClassCastException.
    m_outlineList = (OutlineMgmtList)a_container;
  }

  /**
   * Get the object container
   *
   * @return OutlineMgmtList container
   */
  public OutlineMgmtList getContainer( )
  {
    return( m_outlineList );
  }

  /**
   * Keeps track of sort parms across updates
   * @param a_column    column last sorted on
   * @param a_ascending ascending/descending
   */
  public void setColumnSorted( int a_column, boolean a_ascending)
  {
    m_sortColumn     = a_column;
    m_sortAscending  = a_ascending;
  }

  /**
   * Overrides superclass. Column highlighting through the header is not allowed.
   * @param a_tableEvent event
   */
  public void columnSelected( TableEvent a_tableEvent)
  {
  }

  /**
   * If a column is clicked, then sort on that column.
   * @param a_column        index of column to sort on
   */
  private void _sortDataForColumn( int a_column )
  {
    // If nothing is displayed, then ignore this
    if( getGrid().getRowCount() == 0 )
      return;

    // Sort it
    TwoDDataSource ds = getGrid().getDataSource();
    // A data source that is not Sortable ignores the click and leaves the sort state unchanged.
    if( ds instanceof Sortable )
    {
      // A new column always starts ascending, and another click on the same column reverses it.
      // For example, two clicks on column 2 give ascending, then descending.
      if( m_sortColumn != a_column )
      {
        m_sortColumn     = a_column;
        m_sortAscending  = true;
      }
      else
      {
        m_sortAscending  = !m_sortAscending;
      }

      // Set cursor
      VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), 
                                 getContainer().getFrame() );

      // Sort it
      ((Sortable)ds).sort( a_column, m_sortAscending );

      // Remember it for updates
      getContainer().setSortColumn(a_column);
      // Pushed back to the list so setData re-applies this order after a refresh.
      getContainer().setSortAscending(m_sortAscending);

      // Reset cursor
      VtxWindowsUtil.setCursor( Cursor.getDefaultCursor(), 
                                 getContainer().getFrame() );
    }
  }

  /**
   * If no modifier keys are pressed and no resize is in progress,
   * then sort on the clicked column.
   * @param a_mouseEvent mouse event
   * @param a_header header
   * @param a_item item number
   */
  public void mousePressed(MouseEvent a_mouseEvent, Header a_header, int a_item)
  {
    // Shift and Ctrl clicks are not sorts, and neither is a click between itemResizing and
    // itemResized.
    if (!a_mouseEvent.isShiftDown() && !a_mouseEvent.isControlDown() && !m_resizing)
    {
      HeaderSelection header = a_header.getHeaderSelection();

      // Sort Table
      _sortDataForColumn(a_item);

      // Runs after the sort because the rows have moved and the selection must be rebuilt from the
      // outline flags.
      header.setItemSelected( a_item, false );

      // Restore the row selection after sorting
      getContainer().handleSelection();
    }
  }

  /**
   * OutlineMgmtMCW is about to resize.
   * @param a_evt The HeaderEvent to handle
   */
  public void itemResizing(HeaderEvent a_evt)
  {
    m_resizing = true;
  }

  /**
   * OutlineMgmtMCW has resized
   * @param a_evt The HeaderEvent to handle
   */
  public void itemResized(HeaderEvent a_evt)
  {
    m_resizing = false;
  }
}
