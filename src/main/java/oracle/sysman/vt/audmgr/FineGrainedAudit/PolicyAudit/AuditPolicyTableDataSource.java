package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vt.audmgr.DataAccess.Conn;

/**
 * The objects of a fine-grained audit policy, one a row: schema, object name, the SELECT,
 * INSERT, UPDATE, DELETE and ENABLE check boxes and the audit condition. A blank row has "" in
 * its text columns and Boolean.FALSE in its check boxes. Rows are packed from the top, and there
 * is always a blank row after the last one in use, so a new object has somewhere to go.
 *
 * An edit made while the data is not being queried marks the page as needing a save.
 */
class AuditPolicyTableDataSource implements TwoDDataSource
{
  private static final int COLUMNS = 8;
  private static final int FIRST_CHECK = 2;
  private static final int LAST_CHECK = 6;
  private static final int MIN_ROWS = 10;

  private Vector _rows = new Vector();
  private ListenerManager _manager;
  private boolean _editable;
  private boolean querying_data = true;
  private Conn conn;
  private AuditPolicyPropertyPage page;

  /**
   * @param editable whether the cells may be set
   * @param showNumber kept for the form of the other audit tables; rows are not numbered
   */
  public AuditPolicyTableDataSource(boolean editable, boolean showNumber, Conn conn,
                                    AuditPolicyPropertyPage page)
  {
    _editable = editable;
    this.conn = conn;
    this.page = page;
    for (int i = 0; i < MIN_ROWS; i++)
      _rows.addElement(blankRow());
  }

  public int getColumnCount()
  {
    return COLUMNS;
  }

  public int getRowCount()
  {
    return _rows.size();
  }

  /**
   * The number of rows in use: those before the first with an empty schema.
   */
  public int getRealRowCount()
  {
    int count = 0;
    while (count < _rows.size() && ((String)getData(0, count)).length() > 0)
      count++;
    return count;
  }

  public Object getData(int column, int row)
  {
    return ((Object[])_rows.elementAt(row))[column];
  }

  /**
   * Sets a cell. A check box takes the shared Boolean constants, whatever Boolean it is given.
   */
  public void setData(int column, int row, Object data)
  {
    if (!_editable)
      throw new IllegalArgumentException();
    if (column >= FIRST_CHECK && column <= LAST_CHECK)
      data = Boolean.valueOf(Boolean.TRUE.equals(data));
    else if (data == null)
      data = "";
    ((Object[])_rows.elementAt(row))[column] = data;
    setChangeFlag();
    fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1));
    if (row == _rows.size() - 1 && ((String)getData(0, row)).length() > 0)
    {
      _rows.addElement(blankRow());
      fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, row + 1, 1));
    }
  }

  /**
   * Whether a row holds the object.
   */
  public boolean isInDataSource(String schema, String objectName)
  {
    for (int i = 0; i < _rows.size(); i++)
    {
      if (schema.equals(getData(0, i)) && objectName.equals(getData(1, i)))
        return true;
    }
    return false;
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager == null)
      _manager = new ListenerManager();
    _manager.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager != null)
      _manager.removeListener(listener);
  }

  /**
   * While true, setData does not mark the page as changed.
   */
  public void setQueryingData(boolean b)
  {
    querying_data = b;
    conn.setDialogState("NONE");
  }

  /**
   * Blanks every row.
   */
  public void ClearAllData()
  {
    for (int i = 0; i < _rows.size(); i++)
      _rows.setElementAt(blankRow(), i);
    fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.INVALIDATE_ROWS, 0, _rows.size()));
  }

  private static Object[] blankRow()
  {
    Object[] row = new Object[COLUMNS];
    for (int c = 0; c < COLUMNS; c++)
      row[c] = (c >= FIRST_CHECK && c <= LAST_CHECK) ? (Object)Boolean.FALSE : (Object)"";
    return row;
  }

  private void setChangeFlag()
  {
    if (!querying_data)
    {
      conn.setDialogState("CHANGED");
      page.setRequireSave(true);
    }
  }

  private void fireEvent(TwoDDataSourceEvent evt)
  {
    if (_manager == null)
      return;
    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
      return;
    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
      switch (evt.getID())
      {
        case TwoDDataSourceEvent.ROWS_ADDED:
          l.rowsAdded(evt);
          break;
        case TwoDDataSourceEvent.INVALIDATE_ROWS:
          l.invalidateRows(evt);
          break;
        default:
          l.invalidateCells(evt);
      }
    }
  }
}
