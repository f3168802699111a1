/*
 * Two-column table model of redo log file names, fixed at 50 rows, in which only column 0 holds
 * stored text and column 1 always reads as empty. Storage exists only when the source is editable;
 * a read-only source reads every cell as "" and rejects writes. Each write notifies registered
 * listeners for that one cell. A write also marks the connection's dialog state as changed unless
 * a query load is in progress, which setQueryingData switches on and off.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vt.audmgr.DataAccess.Conn;

class RedoLogTableDataSource
    implements TwoDDataSource
{

	public RedoLogTableDataSource(boolean onEditable, Conn con)
    {
        this(onEditable, false, con);
    }

	public RedoLogTableDataSource(boolean onEditable, boolean onShowNumber, Conn con)
    {
        _editable = onEditable;
        conn = con;
		// The row count is fixed here, and cells are stored per column as arrays of this length.
		_rows = 50;
        if(_editable)
        {
            int i = _columns;
            // One array per column, indexed first by column and then by row.
            _other = new Vector(i);
            for(int j = 0; j < i; j++)
                _other.addElement(new Object[_rows]);

        }
    }

    public int getColumnCount()
    {
        return _columns;
    }

    private Object getCheckData(int i, int j)
    {
        Object obj = Boolean.FALSE;
        if(!_editable)
            obj = Boolean.FALSE;
        else
        if(obj == null)
            obj = Boolean.FALSE;
        return obj;
    }

    public Object getData(int i, int j)
    {
      Object obj;
      
	  // Only column 0 is backed by storage.
	  if ( i == 0 )
		obj = getStringData(i, j);
      else
		obj = "";

      return obj;
    }

    public void setData(int i, int j, Object obj)
    {
        // Throws for read-only sources, so ClearAllData also requires an editable one.
        if(!_editable)
            throw new IllegalArgumentException();
        setStringData(i, j, obj);
        _invalidateCell(i, j);
    }


	private void setChangeFlag(boolean onChange) {
		// querying_data starts true, so writes made before setQueryingData(false) do not mark the
		// dialog as changed.
		if ( !querying_data)
			conn.setDialogState("CHANGED");
		
	}

	public void setQueryingData( boolean val ) {
		querying_data = val;
		// Each call also resets the dialog state to NONE.
		conn.setDialogState("NONE");
	}
	
	public boolean isInDataSource(String column_name) {
		Object tmp_col_name;	
		// Only the leading filled rows are searched, because the loop stops at getRealRowCount.
		for (int i = 0 ; i < getRealRowCount() ;  i ++ ) {
			tmp_col_name = getData(FILE_NAME, i);
			if ( tmp_col_name.equals(column_name))
				return true;
		}

		return false;
	}

    public void addDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
    {
        if(_manager == null)
            _manager = new ListenerManager();
        _manager.addListener(twoddatasourcelistener);
    }

    public int getRowCount()
    {
        return _rows;
    }

	public int getRealRowCount() {
		int count = 0;
		String Data = "";
		
		// Counts non-empty names until the first empty row; for example, rows "a", "b", "", "c"
		// give 2.
		for (int i=0;i<_rows;i++) {
			Data = (String)getData(FILE_NAME,i);
			if ( Data.length() > 0 ) 
				count++;
			else
				return count;
		}	
		return count;
	}

    public void removeDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
    {
        if(_manager != null) {
			_manager.removeListener(twoddatasourcelistener);
		}
    }

    private Object getStringData(int i, int j)
    {
        Object obj;
        if(!_editable)
            obj = "";
        else {
        	Object aobj[] = (Object[])_other.elementAt(i);
            obj = aobj[j];
            // An empty cell is filled with "" on first read, so later reads and getRealRowCount's
            // String cast find a value.
            if(obj == null) {
                obj = "";
                aobj[j] = obj;
            }
        }
        return obj;
    }

    private void setStringData(int i, int j, Object obj)
    {
        ((Object[])_other.elementAt(i))[j] = obj;
        setChangeFlag( true );
    }

    private void _invalidateCell(int i, int j)
    {
        // no listener has been registered yet
        if(_manager == null)
            return;
        // Builds one event for the changed cell and hands it to each listener's invalidateCells.
        Enumeration enumeration = _manager.getListeners();
        if(enumeration == null)
            return;
        TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this, 2007, i, 1, j, 1);
        while(enumeration.hasMoreElements()) 
            ((TwoDDataSourceListener)enumeration.nextElement()).invalidateCells(twoddatasourceevent);
    }


	public void ClearAllData() {
		for ( int i = 0; i < getRowCount(); i ++) {
			// Goes through setData, so each row triggers a listener notification and, outside a
			// query load, marks the dialog as changed.
			setData(FILE_NAME, i, "");	
		}
	}

    private static final int FILE_NAME = 0;
    private int _columns = 2;
    private int _rows;
    private Conn conn;

    private ListenerManager _manager;
    private boolean _editable;
    private boolean querying_data = true;
    private Vector _other;
    private boolean _showNumber = false;
}
