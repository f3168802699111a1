/*
 * Backs an editable three-column table of audit settings. Column 0 holds a per-row Boolean check,
 * and columns 1 and 2 hold strings kept in two row arrays inside a Vector. Checking a row sets
 * both string columns to "ACCESS", and unchecking resets them to "NOT SET". A string other than
 * "NOT SET" is refused on an unchecked row. Every accepted edit marks the connection and property
 * page as changed, except while querying_data is true. That flag is true from construction until
 * setQueryingData(false) is called. Edits made through setData notify the registered listeners to
 * invalidate the edited cell.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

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

class AuditObjectTableDataSource
  implements TwoDDataSource
{
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
  
  Conn conn;
  AuditObjectPropertyPage page;
  
 
  public AuditObjectTableDataSource (int p_rows, boolean p_editable, Conn p_conn,  AuditObjectPropertyPage p_page)
  { this (p_rows, p_editable, false, p_conn, p_page);
  }
 
  /**
   * The editable flag decides whether any backing storage exists; a read-only instance allocates
   * nothing and its getters return fixed defaults. The message bundle is static, so setting its
   * package here affects every instance.
   */
  public AuditObjectTableDataSource (int p_rows, boolean p_editable, boolean p_show_number,  Conn p_conn, AuditObjectPropertyPage p_page)
  { int rows;

    _editable = p_editable;
    _rows = p_rows;
    _showNumber = p_show_number;
    conn = p_conn;
    page = p_page;
    
     m_msgBundle.setPackage (m_sPackage);
    if (_editable)
    { _rows = p_rows;
      rows   = _rows;
      _checkColumn = new Boolean [_rows];
      // There is one storage array per string column, so column c maps to index c-1: with three
      // columns, two arrays of p_rows slots.
      int cols = _columns-1;
      _other = new Vector (cols);
      for (int col = 0;col < cols;col++)
      { _other.addElement (new Object [rows]);
      }
    }
  }
  public int getColumnCount ()
  { return _columns;
  }
  public int getRowCount ()
  { return _rows;
  }
  /**
   * Counts rows from the top until the first row whose column 1 string is empty. Unset cells read
   * as "NOT SET", which is non-empty, so they are counted.
   */
  public int getRealRowCount()
  {  int nRows = 0;
     String wkspName = "";
     for (int i = 0; i < _rows; i++)
     {  if (((String)getData (TEXT, i)).length() <= 0)
            break;
        nRows++;
     }
     return nRows;
  }
  public Object getData (int p_column, int p_row)
  { Object data;
    if (p_column == CHECK)
      data = getCheckData (p_row);
    else
      data = getStringData (p_column, p_row);
    return data;
  }
  /**
   * A non-String value for a column other than 0 is ignored, but the cell is still invalidated.
   */
  public void setData (int p_column, int p_row, Object p_object)
  { 
    if (!_editable)
      throw new IllegalArgumentException ();
    if (p_column == CHECK)
      setCheckData (p_row, p_object);
    else if (p_object instanceof String)
      setStringData (p_column, p_row, p_object);
    _invalidateCell (p_column, p_row);
  }
  public void addDataSourceListener (TwoDDataSourceListener l)
  { if (_manager == null)
      _manager = new ListenerManager ();
    _manager.addListener (l);
  }
  public void removeDataSourceListener (TwoDDataSourceListener l)
  { if (_manager != null)
      _manager.removeListener (l);
  }
  private Object getCheckData (int p_row)
  { Object data;

    if (!_editable)
      data = Boolean.FALSE;
    else
    { if (_checkColumn [p_row] == null)
        _checkColumn [p_row] = Boolean.FALSE;
      data = _checkColumn [p_row];
    }
    return data;
  }
  private void setCheckData (int p_row, Object p_object)
  { 
      _checkColumn [p_row] = (Boolean)p_object;
      // The cascaded writes pass the check in setStringData: once the row is checked "ACCESS" is
      // accepted, and "NOT SET" is always accepted.
      if(_checkColumn [p_row] == Boolean.TRUE)
      {
          setStringData (1, p_row, "ACCESS");
          setStringData (2, p_row, "ACCESS");
      }
      else
      {
          setStringData (1, p_row, "NOT SET");
          setStringData (2, p_row, "NOT SET");
      }
      setChangeFlag(true);
  }
  private Object getStringData (int p_column, int p_row)
  { Object data;
    if (!_editable)
      data = "NOT SET";
    else
    { Object [] other = (Object [])_other.elementAt (p_column-1);
      data = other [p_row];
      if (data == null)
        other [p_row] = data = "NOT SET"; 
    }
    return data;
  }
  private void setStringData (int p_column, int p_row, Object p_object)
  { String choice = (String)p_object;
    Object [] other = (Object [])_other.elementAt (p_column-1);

       // Column 0 is read here, so setCheckData must store the new Boolean before calling this. A
       // rejected value shows message 1104 and leaves the cell unchanged.
       if(!choice.equals("NOT SET") && this.getData (0,p_row) == Boolean.FALSE)
       {
        AlertUtil.msgBox (m_msgBundle.getMessage ("1104",false));
       }
       else
        {
         setChangeFlag(true);
         other [p_row] = p_object;
        }
  }
  private void _invalidateCell (int p_column, int p_row)
  { Enumeration enumeration = _manager.getListeners();
    if (enumeration == null)
    { return;
    }
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
                                  this, 2007, p_column, 1, p_row, 1);
    while (enumeration.hasMoreElements())
    { ((TwoDDataSourceListener)enumeration.nextElement()).invalidateCells(event);
    }
  }
  private void setChangeFlag(boolean state)
  {  if(!querying_data)
     {
      conn.setDialogState("CHANGED");
      page.setRequireSave(true);
     }
  }
  
  public void setQueryingData(boolean state)
  {
      querying_data = state;
      conn.setDialogState("NONE");
  }
  /**
   * Unchecking each row also resets both string columns to "NOT SET" and, when not querying, flags
   * the dialog as changed.
   */
  public void ClearAllData()
  {
      for (int i = 0; i < this.getRowCount(); i++)
      {
          setCheckData(i, Boolean.FALSE);
      }
  }
  
  private int _columns = 3;
  private int _rows;
  private Image _image;
  private Boolean [] _checkColumn;
  private Vector _other;
  private ListenerManager _manager;
  private boolean _editable;
  private boolean querying_data = true;
  private boolean _showNumber = false;

  private static final int CHECK      = 0;
  private static final int TEXT       = 1;
  private static final int CHOICE     = 2;
  private static final int NUMBER     = 3;
}
