/*
 * Presents a list of refresh-group snapshots as table rows, implementing both the two-dimensional
 * (grid) and one-dimensional (row header) data source interfaces over the same items list. Every
 * change to the list is followed by rowsAdded/itemsAdded or rowsRemoved/itemsRemoved events
 * carrying a start row and count. The events go first to the 2D listeners and then to the 1D
 * listeners, and each listener manager is created lazily on the first registration. Cell reads map
 * column constants to snapshot fields, and cell writes update the snapshot in place and fire a
 * single-cell invalidation.
 */
package oracle.sysman.vto.vtol;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * The datasource for the SnapshotCollection class
 */
public class VtolRGSnapshotDataSource implements OneDDataSource, TwoDDataSource
{
    /**
     * Column indexes used by getData and setData; they match the positions in
     * getColumnHeaderStrings.
     */
    public static final int IMAGE = 0;
    public static final int SCHEMA = 1;
    public static final int NAME = 2;
    public static final int STATUS = 3;
    public static final int NEXT_DATE = 4;
    public static final int JOB_ID = 5;

    protected int numberOfColumns;

    /**
     * Both managers stay null until the first listener of that kind registers; every event method
     * checks for null before firing.
     */
    protected ListenerManager twoDManager;
    protected ListenerManager oneDManager;

    protected VxxlSnapshotList items = null;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    // construct
    public VtolRGSnapshotDataSource(VxxlSnapshotList someItems, ImageLoader imgContainer)
    {
        super();
        m_imgContainer = imgContainer;

        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
        // The same image is returned for the IMAGE column of every row.
        m_image = m_imgBundle.getImage("2122");

        // A null list is replaced by an empty one, so items is never null and size() is safe
        // everywhere.
        if(someItems == null)
            items = new VxxlSnapshotList();
        else
            items = someItems;

        numberOfColumns = 5;

        // Both listener managers are still null here, so this fires nothing; it only matters if
        // listeners exist.
        addRows(getRowCount());
    }
    
    /*
      ** method to refresh the list of the Snapshot Objects
      */
    public void addObjects(VxxlSnapshotList someItems)
	{
        // The removal is announced with the old size before the list is cleared, so listeners see
        // rows 0 to size-1 go away, then rows 0 to the new size-1 come back.
        removeRows(items.size());

        items.removeAllElements();

        Enumeration e = someItems.elements();
        while(e.hasMoreElements())
        {
            Object o = e.nextElement();
            items.addElement(o);
        }

        addRows(0, someItems.size());
    }

    public void addObject(VbolSnapshot o)
    {
        items.addElement(o);
        // The new row's index is size-1 after appending; for example, with 3 items the new one is
        // row 3, announced as (3, 1).
        addRows(items.size() - 1, 1);
    }

    public int getRowCount()
    {
        return items.size();
    }

    private void addRows(int count)
    {
        addRows(0, count);
    }

    /**
     * A count of zero sends no event at all, so empty lists produce no notifications.
     */
    private void addRows(int row, int count)
    {
        if(count==0)
            return;

        if(twoDManager != null)
        {
            Enumeration tdEnum = twoDManager.getListeners();

            if(tdEnum != null)
            {
                TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                              2004, row, count);

                while(tdEnum.hasMoreElements())
                    ((TwoDDataSourceListener)tdEnum.nextElement()).rowsAdded(event);
            }
        }

        if (oneDManager != null)
        {
            Enumeration odEnum = oneDManager.getListeners();

            if (odEnum != null)
            {
                OneDDataSourceEvent event = new OneDDataSourceEvent(this, 2001, row, count);

                while(odEnum.hasMoreElements())
                    ((OneDDataSourceListener)odEnum.nextElement()).itemsAdded(event);
            }
        }
    }

    /*
     * Removes all the Rows from the table
     */
    public void removeAllRows()
	{
        removeRows(items.size());
        items.removeAllElements();
    }

    /* Removes element from the specified row in this Collection*/
    public void removeRowAt(int i)
    {
        // The item is removed from the list before the event, so listeners already see the
        // shortened list when asked for data.
        items.removeElementAt(i);
        removeRows(i, 1);
    }

    private void removeRows(int count)
    {
        removeRows(0, count);
    }

    private void removeRows(int row, int count)
    {
        if(count == 0)
            return;

        if(twoDManager != null)
        {
            Enumeration tdEnum = twoDManager.getListeners();

            if(tdEnum != null)
            {
                TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                              2005, row, count);

                while(tdEnum.hasMoreElements())
                    ((TwoDDataSourceListener)tdEnum.nextElement()).rowsRemoved(event);
            }
        }

        if(oneDManager != null)
        {
            Enumeration odEnum = oneDManager.getListeners();

            if(odEnum != null)
            {
                OneDDataSourceEvent event = new OneDDataSourceEvent(this,
                             2002, row, count);

                while(odEnum.hasMoreElements())
                    ((OneDDataSourceListener) odEnum.nextElement()).itemsRemoved(event);
            }
        }
    }

    /* Returns the object in the given row*/
    public VbolSnapshot getObjectAtRow(int rowIndex)
    {
        return (items.snapshotAtIndex(rowIndex));
    }

	public String [] getColumnHeaderStrings ()
	{
		// Six headers, one per column constant from IMAGE to JOB_ID.
		String [] cols = new String[6];
		
		 // first column is empty - used for the image
		cols[0] = "";
		cols[1] = msgBundle.getMessage("9004", false);  //Schema
		cols[2] = msgBundle.getMessage("3501", false);  //Name
		cols[3] = msgBundle.getMessage("9018", false);  //Status
		cols[4] = msgBundle.getMessage("3302", false);  //Next Date
		cols[5] = msgBundle.getMessage("8561", false);  //Job Id
			
		return cols;
	}

    // TwoDDataSource specific
    public void addDataSourceListener (TwoDDataSourceListener listener)
    {
        if (twoDManager == null)
            twoDManager = new ListenerManager();
        twoDManager.addListener(listener);
    }

    public void removeDataSourceListener (TwoDDataSourceListener listener)
    {
        if (twoDManager != null)
            twoDManager.removeListener(listener);
    }

    public int getColumnCount()
    {
		// The count comes from the header array, so it is 6 and tracks any change to the header
		// list.
		return(getColumnHeaderStrings().length);
    }

    public Object getData (int column, int row)
    {
        Object data = null;
        // The row is fetched before the column switch, so an invalid row fails even for the IMAGE
        // column.
        VbolSnapshot o = (VbolSnapshot) items.elementAt(row);

        switch(column)
        {
            case IMAGE:
                data = m_image;
                break;
            case SCHEMA:
                data = o.schema;
                break;
            case NAME:
                data = o.name;
                break;
            case STATUS:
                // The status text is chosen from bBroken: message 3907 when broken, 3906
                // otherwise. Any column outside the constants leaves data null.
                data = o.bBroken ? msgBundle.getMessage("3907", false): msgBundle.getMessage("3906", false);
                break;
            case NEXT_DATE:
                data = o.nextDate;
                break;
            case JOB_ID:
                data = o.jobID;
                break;
        }

        return(data);
    }

    public void setData (int column, int row, Object data)
    {
        VbolSnapshot o = (VbolSnapshot) items.elementAt(row);

        switch(column)
        {
            case SCHEMA:
                o.schema = (String) data;
                break;
            case NAME:
                o.name = (String) data;
                break;
            case STATUS:
                // Reverses getData: only the exact 3907 text marks the snapshot broken, and any
                // other string clears the flag. A non-String value throws ClassCastException.
                o.bBroken = ((String) data).equals(msgBundle.getMessage("3907", false));
                break;
            case NEXT_DATE:
                o.nextDate = (String) data;
                break;
            case JOB_ID:
                o.jobID = (String) data;
                break;
            default:
                break;
        }
        // Fires even for the IMAGE column or an unknown column, where nothing was changed.
        invalidateCell(column, row);
    }

    // fire an invalidate-cells event for a single cell
    private void invalidateCell(int column, int row)
    {
        if (twoDManager == null)
            return;

        Enumeration elements = twoDManager.getListeners();
        if (elements == null)
            return;

        TwoDDataSourceEvent evt;
        // The event spans one column starting at column and one row starting at row.
        evt = new TwoDDataSourceEvent(this, 2007, column, 1, row, 1);
        while (elements.hasMoreElements())
        {
            TwoDDataSourceListener listener;
            listener = (TwoDDataSourceListener) elements.nextElement();
            listener.invalidateCells(evt);
        }

    }
    // OneDDataSource specific
    public void addDataSourceListener (OneDDataSourceListener listener)
    {
        if (oneDManager == null)
            oneDManager = new ListenerManager();
        oneDManager.addListener(listener);
    }

    public void removeDataSourceListener (OneDDataSourceListener listener)
    {
        if (oneDManager != null)
            oneDManager.removeListener(listener);
    }

    public int getItemCount()
    {
        return(getRowCount());
    }

    public Object getData (int row)
    {
        // Row headers show 1-based numbers, for example row 0 displays "1".
        return("" + (row + 1));
    }

    public void setData (int index, Object obj)
    {
        // OO object does not support rearranging of rows.
    }
}
