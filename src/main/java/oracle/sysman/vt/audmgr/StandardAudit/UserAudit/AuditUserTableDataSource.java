/*
 * A two-dimensional data source that holds three columns of user audit settings for an EWT table.
 * Storage is column-major: the first index picks one of three arrays and the second indexes a row
 * within it. setData enforces two rules before storing a value, and every stored value marks the
 * connection "CHANGED" and flags the property page as needing a save. This marking is skipped
 * while querying_data is true, which is the initial state, so loaders must call
 * setQueryingData(false) once the initial fill is done. After each write, listeners registered
 * through addDataSourceListener are told to repaint the affected cell.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;

/**
 * Table data source holding the user audit option settings.
 */
class AuditUserTableDataSource implements TwoDDataSource {

    /**
     * Audit options that may be audited BY SESSION.
     **/
   private String[] optionsBySession = new String [] {
                                         "COMMENT ANY TABLE"
                                       , "EXECUTE ANY TYPE"
                                       , "NETWORK"
                                       , "COMMENT TABLE"
                                       , "EXECUTE LIBRARY"
                                       , "SELECT ANY SEQUENCE"
                                       , "DELETE ANY TABLE"
                                       , "EXECUTE PROCEDURE"
                                       , "SELECT ANY TABLE"
                                       , "DELETE TABLE"
                                       , "EXTENDS ANY TYPE"
                                       , "SELECT SEQUENCE"
                                       , "EXECUTE ANY INDEXTYPE"
                                       , "INSERT ANY TABLE"
                                       , "SELECT TABLE"
                                       , "EXECUTE ANY LIBRARY"
                                       , "INSERT TABLE"
                                       , "UPDATE ANY TABLE"
                                       , "EXECUTE ANY OPERATOR"
                                       , "LOCK ANY TABLE"
                                       , "UPDATE TABLE"
                                       , "EXECUTE ANY PROCEDURE"
                                       , "LOCK TABLE"
                                       };
    
   protected static MessageBundle m_msgBundle = new MessageBundle ("Aud");
   protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Table format constants.
     */    
    private static final int CHECK = 0;         
    private static final int TEXT = 1;
    private static final int CHOICE = 2;
    private static final int NUMBER = 3;
   
  /**
   * Constructs an AuditUserTableDataSource object.
   * @param rows The number of rows in this table data source.
   * @param editable Whether the data source holds editable data.
   */
    public AuditUserTableDataSource(int rows, boolean editable, Conn conn, AuditUserPropertyPage property) {
        // Delegates with showRowLabels set to false.
        this(rows, editable,false, conn,property);
    }

    public AuditUserTableDataSource(int rows, boolean editable, boolean showRowLabels, Conn conn, AuditUserPropertyPage property) {
     
       _editable = editable;
        _rows = rows;
         this.conn = conn;
        this.property = property;
        m_msgBundle.setPackage( m_sPackage );
        
        // Column arrays are only allocated when the source is editable; otherwise reads return ""
        // and writes throw.
        if (_editable) {
            _rows = rows;
            int col = _columns;
            _other = new Vector(col);
            for (int i = 0; i < col; i++)
                 _other.addElement(new Object[_rows]);
        }
    }

  public int getColumnCount() {
    return _columns;
  }

  public Object getData(int row, int column) {
   
      return getStringData(row, column);
}

   
   /**
    * An exact, case-sensitive match against optionsBySession.
    */
   private boolean isInOptionsBySession(String type) {
      for (int i=0; i < optionsBySession.length; i++) {
          if (optionsBySession[i].equals(type)){
             return true;
          }
      }
      return false;
  }

  public void setData(int row, int column, Object object) {
    if (!_editable) {
      throw new IllegalArgumentException(); // No error message
    } else if (object instanceof String) {
         // Reads the option name stored for this row in the first array, which is the name the two
         // rules below are checked against.
         String object1= (String)getData(0 ,column);
           // A value written to the second or third array (row > 0) for a row with no option name
           // shows message 1169 and is not stored; writing "" is still accepted, which is what
           // lets ClearAllData blank those cells.
           if (row >0 && "".equals(object1) && !"".equals(object)) {
              AlertUtil.msgBox(m_msgBundle.getMessage ("1169", false));
           } else if  ( ! isInOptionsBySession(object1) && ((String)object).equals("BY SESSION")) { 
               // "BY SESSION" for an option outside optionsBySession shows message 1170 with the
               // option name appended, but the value is still stored on the next line.
               AlertUtil.msgBox( m_msgBundle.getMessage ("1170", false)+object1);
               setStringData(row, column, object);
           } else {
             setStringData(row, column, object); 
           }  
      }
    _invalidateCell(row, column);
  }

  /**
   * The argument is ignored; any call outside query mode marks the connection and the page as
   * changed.
   */
  private void setChangeFlag(boolean value) {
           if (!querying_data) {
                conn.setDialogState("CHANGED");
                property.setRequireSave(true);
            }
        }

    /**
     * Each call also resets the connection state to "NONE", whichever way the flag is set.
     */
    public void setQueryingData( boolean querying_data ) {
         this.querying_data = querying_data;         
         conn.setDialogState("NONE");
      }
  /**
   * Creates the listener manager on the first registration.
   */
  public void addDataSourceListener(TwoDDataSourceListener listener) {
    if (_manager == null) {
      _manager = new ListenerManager();
    }
    
    _manager.addListener(listener);
  }

  public int getRowCount() {
    return _rows;
  }

  /**
   * Counts rows from the top until the first empty name. For example, names "A", "B", "", "C" give
   * 2, because the count stops at the empty third row.
   */
  public int getRealRowCount() {
      int j = 0;
      String rowData = "";
      for (int i = 0; i < _rows; i++) {
        rowData = (String)getData(0 ,i);
         if ( rowData .length()<=0){
             break;
         }
         j++;
      }
      return j;
   }

  public void removeDataSourceListener(TwoDDataSourceListener listener) {
    if (_manager != null) {
      _manager.removeListener(listener);
    }
  }

  //---------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------

  private Object getStringData(int row, int column) {
    // A non-editable source answers "" for every cell.
    if (!_editable) {
      return "";
    } else {
      Object[] sa = (Object[])_other.elementAt(row);
      Object s = sa[column];

      // Empty slots are filled with "" on first read, so later reads compare against that stored
      // literal.
      if (s == null) {
        s = "";
        sa[column] = s;
      }

      return s;
    }
  }

  private void setStringData(int row, int column, Object object) {

    // Stores the value in the array picked by the first index, then marks the change.
    Object [] rowData = (Object[])_other.elementAt(row);
    rowData[column] = object;
    setChangeFlag(true);

  }

  //
  // Post a data source event notifying the table that the data for a given cell
  // has changed.
  //
  private void _invalidateCell(int row, int column) {
    // Returns without notifying anyone when the manager has no listener enumeration.
    Enumeration enum1 = _manager.getListeners();
    
    if (enum1 == null) {
      return;
    }
    
    // The event covers exactly one cell: one unit starting at the given row and one unit starting
    // at the given column.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                        2007,
                                                        row, 1,
                                                        column, 1);
    
    while (enum1.hasMoreElements()) {
      TwoDDataSourceListener listener = (TwoDDataSourceListener)enum1.nextElement();
      
      listener.invalidateCells(event);
    }
  }
// Clear all cells in the table
  public void ClearAllData() {
        // Only rows with some non-empty cell are rewritten. The name is cleared first; the later
        // "" writes still pass the rule at setData because the new value is empty.
        for (int i=0; i < getRowCount(); i++) {
            if ((getData(0,i) != "") ||
                (getData(1,i) != "") ||
                (getData(2,i) != "")) {
         setData( 0, i, (Object)"");
         setData( 1, i, (Object)"");
         setData( 2, i, (Object)""); 
       }
        }
    }
  //---------------------------------------------------------------------------
  // Private fields
  //---------------------------------------------------------------------------

  private int _columns = 3;
  private int _rows;
  private boolean _editable;
  private ListenerManager _manager;
  private Conn conn;
  private AuditUserPropertyPage property; 
  private boolean querying_data= true;
  /**
   * Holds _columns arrays, each _rows long; it stays null for a non-editable source.
   */
  private Vector _other;   
  private boolean _showNumber = false;

  
}
