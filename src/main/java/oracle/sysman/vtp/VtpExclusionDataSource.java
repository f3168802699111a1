/*
 * Supplies the rows of the exclusions table. Each row is one data point, shown as an excluded
 * flag, a formatted timestamp and a formatted value. The constructor copies the points into
 * timestamp order. Flag changes go straight to the data point objects, which are the same objects
 * the caller passed in. Each change is then reported to the registered table listeners as an
 * invalidated cell.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;

class VtpExclusionDataSource implements VtdFlagTableDataInterface {

	private VtpExclusionsDialog m_parent;
	private Vector m_exclusions;
	
	/**
	 * Row count is fixed when the source is built, and rows are never added or removed afterwards.
	 */
	private int m_numrows;

	static final int NUM_COLUMNS = 3;
	
	/**
	 * Inserts each point after every point already placed whose timestamp is not later, so points
	 * with equal times keep their input order. For input times 30, 10, 20 the vector grows [30],
	 * then [10, 30], then [10, 20, 30].
	 */
	public VtpExclusionDataSource(VtpExclusionsDialog parent, Vector exclusions) {
		m_parent = parent;
		m_numrows = exclusions.size();
		
		// Sort by timestamp
		m_exclusions = new Vector(exclusions.size());
		for (int i=0; i<exclusions.size(); i++) {
			VtpDataPoint dp = (VtpDataPoint)exclusions.elementAt(i);
			boolean foundSpot = false;
			int pos = 0;
			// The outer loop runs exactly once; pos ends at the index of the first later
			// timestamp, or at the end of the vector.
			while (!foundSpot) {
				for (int j=0; j<m_exclusions.size(); j++) {
					VtpDataPoint temp = (VtpDataPoint)m_exclusions.elementAt(j);
					
					if (dp.getTimestamp().getTime() < temp.getTimestamp().getTime()) {
						break;
					}
					pos++;
				}
				foundSpot = true;
			}
			m_exclusions.insertElementAt(dp, pos);
		}
	}
    // DataSource methods
    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }

    public int getRowCount()
    {
        return m_numrows;
    }
    
    //
    // VtdFlagTableDataInterface methods
    //
    public boolean supportsSelectAll(int column)
    {
        if(column == 0)
            return true;
        else
            return false;
    }

    /**
     * Only the flag column supports select-all; it sets every point to the same excluded value and
     * repaints each flag cell.
     */
    public void setSelectAll(int column, boolean flag)
    {
        if(column != 0)
            return;
        for(int i = 0; i < m_exclusions.size(); i++) {
            VtpDataPoint dp = (VtpDataPoint)m_exclusions.elementAt(i);
            dp.setExcluded(flag);
            invalidateCell(0, i);
        }
    }

    public boolean isFlagColumn(int column)
    {
        if(column == 0)
            return true;
        else
            return false;
    }

    /**
     * Flips the point's excluded state in place, so the change is seen by anyone else holding the
     * same VtpDataPoint.
     */
    public void toggleFlag(int row)
    {
        VtpDataPoint dp = (VtpDataPoint)m_exclusions.elementAt(row);
        dp.setExcluded(!(dp.isExcluded()));
        invalidateCell(0, row);
    }

    public boolean supportsHelp()
    {
        return false;
    }

    public String getHelp(int column, int row)
    {
        return null;
    }

    // methods to support Cell renderers
    public Object getData(int column, int row)
    {
        Object data = null;
        VtpDataPoint dp = (VtpDataPoint)m_exclusions.elementAt(row);
        if(column == 0) {
            if(dp.isExcluded()) {
                data = Boolean.TRUE;
            } else {
                data = Boolean.FALSE;
            }
        } else if(column == 1) {
            data = dp.getFormattedTimestamp();
        } else if(column == 2) {
            data = dp.getFormattedValue();
        }

        return data;
    }

    /**
     * The supplied value is ignored: an edit in column 0 always toggles the current flag, and
     * other columns are only repainted.
     */
    public void setData(int column, int row, Object value)
    {
        if(column == 0) {
            toggleFlag(row);
        }
        invalidateCell(column, row);
    }

    public VtdObject getVtdObject(int i, int j)
	{
		return null;
	}

	public Vector getSelectedObjects()
	{
		return null;
	}

	public void setData(Vector vector, Vector vector1)
	{
	}


   
    /**
     * Builds one event covering a single cell and hands it to each listener in turn; with no
     * listener enumeration nothing is sent.
     */
    private void invalidateCell(int col, int row) {
        Enumeration enumeration = _manager.getListeners();
        if(enumeration == null) {
            return;
        }
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2007, col, 1, row, 1);
        do {
            if(!enumeration.hasMoreElements()) {
                break;
            }
            ((TwoDDataSourceListener)enumeration.nextElement()).invalidateCells(event);
        } while(true);
    }
    
    private void invalidateRows(int row) {
        Enumeration enumeration = _manager.getListeners();
        if(enumeration == null) {
            return;
        }
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2006, 0, row);
        do {
            if(!enumeration.hasMoreElements()) {
                break;
            }
            ((TwoDDataSourceListener)enumeration.nextElement()).invalidateRows(event);
        } while(true);
    }
    
    private void rowsRemoved(int row) {
        Enumeration enumeration = _manager.getListeners();
        if(enumeration == null) {
            return;
        }
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2005, 0, row);
        do {
            if(!enumeration.hasMoreElements()) {
                break;
            }
            ((TwoDDataSourceListener)enumeration.nextElement()).rowsRemoved(event);
        } while(true);
    }
    
    private void rowsAdded(int row) {
        Enumeration enumeration = _manager.getListeners();
        if(enumeration == null) {
            return;
        }
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2004, 0, row);
        do {
            if(!enumeration.hasMoreElements()) {
                break;
            }
            ((TwoDDataSourceListener)enumeration.nextElement()).rowsAdded(event);
        } while(true);
    }
    
    /**
     * The listener manager is created lazily on the first registration.
     */
    public void addDataSourceListener(TwoDDataSourceListener twoddatasourcelistener) {
        if(_manager == null) {
            _manager = new ListenerManager();
        }
        _manager.addListener(twoddatasourcelistener);
    }

    /**
     * Removing a listener before any has been added does nothing.
     */
    public void removeDataSourceListener(TwoDDataSourceListener twoddatasourcelistener) {
        if(_manager != null) {
            _manager.removeListener(twoddatasourcelistener);
        }
    }
        private ListenerManager _manager;

	
}
