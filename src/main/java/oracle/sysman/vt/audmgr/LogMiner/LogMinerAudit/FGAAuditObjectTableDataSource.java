/*
 * Backs a three-column table grid: column 0 holds a Boolean check per row, and columns 1 and 2
 * hold strings that are either "NOT SET" or a value such as "ACCESS". Checking or unchecking a row
 * through setData rewrites both string columns, and a string other than "NOT SET" is refused with
 * an alert while the row is unchecked. After each setData call, listeners get a single-cell
 * invalidation event. Once setQueryingData(false) has been called, accepted changes mark the
 * connection's dialog state and the property page as needing a save. A non-editable instance
 * allocates no storage and reports FALSE and "NOT SET" for every cell.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;

class FGAAuditObjectTableDataSource implements TwoDDataSource
{
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage   = "oracle.sysman.resources";
  public FGAAuditObjectTableDataSource(int rows, boolean editable, Conn conn, FGAAuditObjectPropertyPage page)
  {
    this(rows, editable, false, conn, page);
  }

  public FGAAuditObjectTableDataSource(int rows, boolean editable, boolean showNumber, Conn conn, FGAAuditObjectPropertyPage page)
  {

    _editable = editable;
    _rows = rows;
    _showNumber = showNumber;
    this.conn = conn;
    this.page=page;

    // Storage exists only when the source is editable; otherwise the getters return fixed values,
    // and setData throws before it touches these arrays.
    if (_editable)
    {
      _rows = rows;
      _checkColumn = new Boolean[_rows];

      // _columns is already 3 here because field initializers run before the constructor body, so
      // two arrays of _rows entries are made, one for each string column.
      int otherCount = _columns-1;

      _other = new Vector(otherCount);

      for (int j = 0; j < otherCount; j++)
        _other.addElement(new Object[_rows]);
    }

  }


  // TwoDDataSource interface

  public int getColumnCount()
  {
    return _columns;
  }

  public int getRowCount()
  {
    return _rows;
  }

  /**
   * Counts rows from the top until the first row whose column 1 text is empty. Because
   * getStringData turns a null cell into "NOT SET", unset rows still count, so a fresh editable
   * source of 5 rows returns 5.
   */
  public int getRealRowCount()
  {
     String cellVal = "";
     int rowCount = 0;

     for (int i = 0; i < _rows; i++)
     {
        Object cell = getData(TEXT,i);
        cellVal = (cell == null) ? "" : (String)cell;

        if (cellVal.length() > 0)
           rowCount++;
        else
           break;
     }

     return rowCount;
  }


  public Object getData(int column, int row)
  {
    return (column == CHECK) ? getCheckData(row) : getStringData(column, row);
  }

  public void setData(int column, int row, Object data)
  {
    if (!_editable)
      throw new IllegalArgumentException();

    // Non-String values for the string columns are dropped, yet the cell is still invalidated
    // below.
    if (column == CHECK)
      setCheckData(row, data);
    else if (data instanceof String)
       setStringData(column, row, data);

    _invalidateCell(column,row);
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


  private Object getCheckData(int row)
  {
    if (!_editable)
      return Boolean.FALSE;

    // A row that has never been read or set is stored as FALSE on its first read.
    Boolean data = _checkColumn[row];

    if (data == null)
      _checkColumn[row] = data = Boolean.FALSE;

    return data;
  }

  private void setCheckData(int row, Object o)
  {
    // The check is stored before the strings are written, because setStringData refuses "ACCESS"
    // while the row's check reads FALSE; unchecking writes "NOT SET", which always passes that
    // test.
    _checkColumn[row] = (Boolean)o;
    if (_checkColumn[row] == Boolean.TRUE)
    {
       setStringData(1, row, "ACCESS");
       setStringData(2, row, "ACCESS");
    }
    else
    {      
       setStringData(1, row, "NOT SET");
       setStringData(2, row, "NOT SET");
    }
    setChangeFlag(true);
  }


  private Object getStringData(int column, int row)
  {
    if (!_editable)
      return "NOT SET";

    // Column 1 maps to _other element 0 and column 2 to element 1, since column 0 is the check
    // column.
    Object data = ((Object[]) _other.elementAt(column-1))[row];

    if (data == null)
      ((Object[]) _other.elementAt(column-1))[row] = data = "NOT SET";

    return data;
  }

  private void setStringData(int column, int row, Object o)
  {
    String strColData = (String)o;
    Object[] data = (Object[]) _other.elementAt(column-1);


    // A rejected value leaves both the cell and the change flag untouched; only the alert from
    // message 1104 is shown.
    if (!strColData.equals("NOT SET") && getData(0,row) == Boolean.FALSE)
    {
       AlertUtil.msgBox(m_msgBundle.getMessage("1104", false));
    }
    else
    {
      setChangeFlag(true);
      data[row] = o;
    }
  }

  private int _columns = 3;
  private static final int CHECK   = 0;
  private static final int TEXT    = 1;
  private static final int CHOICE  = 2;
  private static final int NUMBER  = 3;

  private int _rows;
  private Image _image;

  private Boolean[] _checkColumn;
  private Vector _other;

  private ListenerManager _manager;
  private boolean _editable;
  private boolean _showNumber = false;
  Conn conn;
  FGAAuditObjectPropertyPage page;
  private boolean querying_data=true;

  private void _invalidateCell(int column, int row)
  {
    if (_manager == null)
       return;

    Enumeration objs = _manager.getListeners();

    if (objs == null)
       return;

    // The event covers exactly one column and one row, starting at the changed cell.
    TwoDDataSourceEvent evt =
      new TwoDDataSourceEvent(this, 2007,
                              column, 1, row, 1);

    while (objs. hasMoreElements())
    {
      TwoDDataSourceListener source =
        (TwoDDataSourceListener)objs.nextElement();
      source.invalidateCells(evt);
    }
  }

  private void setChangeFlag(boolean value) {
    // querying_data starts true, so loading the initial values does not mark the dialog as
    // changed.
    if (!this.querying_data) {
    	conn.setDialogState("CHANGED");
    	page.setRequireSave(true);
    }
  }
  /**
   * Also resets the connection's dialog state to NONE on every call, whichever value is passed.
   */
  public void setQueryingData (boolean b) {
    	this.querying_data=b;
    	conn.setDialogState("NONE");
  }
  /**
   * Unchecks each row through setCheckData, which also writes "NOT SET" to both string columns;
   * listeners get no invalidation events from this.
   */
  public void ClearAllData () {
    for (int i=0;i<this.getRowCount();i++) 
      setCheckData(i, Boolean.FALSE);
      
  }

}
