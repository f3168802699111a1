/*
 * Abstract model that serves both as the grid of grantees of a privilege, with name, admin and
 * default columns, and as that grid's row header. Subclasses fill granteesList in initGranteesList
 * and keep originalGranteesList as a snapshot of it. The row header marks any item missing from
 * the snapshot with an image. Each change to granteesList is paired with events sent to the grid
 * listeners and the header listeners, so both views stay in line with the list. For a whole-list
 * change, the old rows are reported as removed before the list changes and the new rows as added
 * afterwards.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoyGranteesOfPrivDS
 */
abstract class VtoyGranteesOfPrivDS implements TwoDDataSource,
								   OneDDataSource
{	
	public final static int NAME       = 0;
	public final static int ISADMIN    = 1;
	public final static int ISDEFAULT  = 2;
	
	/**
	 * Also the upper bound that getData and setData check column indices against.
	 */
	protected int 	  		   numberOfColumns;
	/**
	 * Null until a subclass loads the list; while it is null, the row header shows no images.
	 */
	protected VxxSortedList originalGranteesList; 
	protected VxxSortedList granteesList;
	protected VboyPrivilege privilege;
	/**
	 * Created on the first listener registration; while null, events for that kind of listener are
	 * skipped.
	 */
	private   ListenerManager twoDManager;
	private   ListenerManager oneDManager;
	/**
	 * Built on the first request and reused afterwards, so the header text is fixed from then on.
	 */
	private   OneDDataSource   columnHeaderDS;

	protected static ImageBundle vtoy_imgBundle = new ImageBundle("Vtoy");
	protected static MessageBundle vtoy_msgBundle = new MessageBundle("Vtoy");
	protected static Image headerImage =
			vtoy_imgBundle.getImage("1003");

	VtoyGranteesOfPrivDS(
		VboyPrivilege privilege,
		int numberOfColumns)
	{
		this.privilege = privilege;
		this.numberOfColumns  = numberOfColumns;
	}
	
	public void setBackendObject(VboyPrivilege privilege)
	{
		this.privilege = privilege;
	}

	public void initialize()
	{
		// The removal is reported while getRowCount still gives the old size, and the addition
		// once it gives the new one; swapping the steps would report the wrong counts.
		removeRows(getRowCount());
		initGranteesList();
		addRows(getRowCount());
	}

	protected int getMaskForColumn(int column)
	{
		// One bit per column, so column 2 gives mask 4; this value is passed to isSorted and
		// sortWithMask.
		return(1 << column);
	}

	public void sortDataForColumn(int column)
	{
		int mask = getMaskForColumn(column);

	
		// Skips the rebuild when the list is already sorted for this column, so repeated sort
		// requests on the same column send no events.
		if (! granteesList.isSorted(mask))
		{
			removeRows(getRowCount());
			granteesList.sortWithMask(mask);
			addRows(getRowCount());
		}
	}


  	public abstract void  initGranteesList();
	
	public boolean isGranteeInList(VboyGranteeItem granteeItem)
	{
		int pos = granteesList.searchByKey(granteeItem);
		// searchByKey returns -1 when nothing matches.
		return pos != -1;					
	}

	public void addGrantee(VboyGranteeItem granteeItem)
	{

		// insertElement returns the position the item took, so the added-row event names that slot
		// and not the end of the list.
		int pos = granteesList.insertElement(granteeItem);

		addRows(pos, 1);
	
	}
	public void  removeGranteeAt(int pos)
	{
		// The list shrinks first, so listeners handling the event see the new row count.
		granteesList.removeElementAt(pos);
		
		removeRows(pos, 1);
	}	
	
	/********************************************************
	 * TwoDDataSource
	 *********************************************************/
	
	private void addRows(int count)
	{
		addRows(0, count);
	}

	private void addRows(int startRow, int count)
	{
		// A zero count sends no event, which happens when initialize runs on an empty list.
		if (count == 0)
			return;

		if (twoDManager != null)
		{
			Enumeration elements = twoDManager.getListeners();

			// When getListeners gives null, no event is built.
			if (elements != null)
			{
				// 2004: rows added
				TwoDDataSourceEvent tdse =
					new TwoDDataSourceEvent(
						this, 2004, startRow, count);
				while (elements.hasMoreElements())
					((TwoDDataSourceListener)elements.nextElement()).rowsAdded(tdse);
			}
		}

		if (oneDManager != null)
		{
			Enumeration elements = oneDManager.getListeners();

			if (elements != null)
			{
				// 2001: items added
				OneDDataSourceEvent odse =
					new OneDDataSourceEvent(
						this, 2001, startRow, count);

				while (elements.hasMoreElements())
					((OneDDataSourceListener) elements.nextElement()).itemsAdded(odse);
			}
		}
	}


	private void removeRowAt(int row)
	{
		removeRows(row, 1);
	}

	private void removeRows(int count)
	{
		removeRows(0, count);
	}

	private void removeRows(int startRow, int count)
	{
		if (count == 0)
			return;

		if (twoDManager != null)
		{

			Enumeration elements = twoDManager.getListeners();

			if (elements != null)
			{
				// 2005: rows removed
				TwoDDataSourceEvent tdse =
					new TwoDDataSourceEvent(
						this, 2005, startRow, count);
				while (elements.hasMoreElements())
					((TwoDDataSourceListener)elements.nextElement()).rowsRemoved(tdse);
			}
		}

		if (oneDManager != null)
		{
			Enumeration elements = oneDManager.getListeners();

			if (elements != null)
			{
				// 2002: items removed
				OneDDataSourceEvent odse = 
					new OneDDataSourceEvent(
						this,	2002, startRow, count);
					
				while (elements.hasMoreElements())
					((OneDDataSourceListener) elements.nextElement()).itemsRemoved(odse);
			}

		}
	}
	public abstract String[] getColumnHeaderStrings();
	
	public OneDDataSource getColumnHeaderDS()
	{
		// Built once; later calls return the cached source even if getColumnHeaderStrings would
		// now differ.
		if (columnHeaderDS == null)
			columnHeaderDS = new ArrayOneDDataSource(getColumnHeaderStrings());
		
		return columnHeaderDS;
	}

	public OneDDataSource getRowHeaderDS()
	{
		// This object is also the row header, answering through getItemCount and getData(int)
		// below.
		return(this);

	}

	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager == null)
			twoDManager = new ListenerManager();

		twoDManager.addListener(listener);
	}

	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager != null)
			twoDManager.removeListener(listener);
	}

	public int getColumnCount()
	{
		return numberOfColumns;
	}

	public int getRowCount()
	{
		return granteesList.size();		
	}

	public Object getData(int column, int row)
	{
		Object data = null;
		int rowCount = getRowCount();

		// Out-of-range indices give null instead of throwing; columns at or beyond numberOfColumns
		// count as absent even though the item holds their values.
		if ((row >= 0) && (row < rowCount) &&
			(column >= 0) && (column < numberOfColumns))
		{

			VboyGranteeItem granteeItem = 
				(VboyGranteeItem)granteesList.elementAt(row);

			switch (column)
			{
				case NAME:								 
					data = granteeItem.name;
					break;

				case ISADMIN:
					data = new Boolean(granteeItem.isAdmin);
					break;
  			
				case ISDEFAULT:
					data = new Boolean(granteeItem.isDefault);				
					break;				
  			
			}
		}
		return (data);

	}

	public void setData(int column, int row, Object data, boolean commit) 
										throws VboyUnnecessaryException
	{
		int rowCount = getRowCount();

		if ((row < 0) || (row >= rowCount) ||
			(column < 0) || (column >= numberOfColumns))
		{
			// Unlike getData, this method throws on bad indices.
			throw (new VboyUnnecessaryException("Index out of range."));
		}
		else
		{
			VboyGranteeItem granteeItem = 
					(VboyGranteeItem)granteesList.elementAt(row);
			switch (column)
			{
				case NAME:
					// Throwing here also skips the cell invalidation below.
					throw (new VboyUnnecessaryException("Name can not be changed."));
					
				case ISADMIN:
					// data must be a Boolean.
					granteeItem.isAdmin = ((Boolean)data).booleanValue();
					break;
  			
				case ISDEFAULT:
					granteeItem.isDefault = ((Boolean)data).booleanValue();
					break;
			}
		}
		
		// Reached only after a flag has been changed, since every other path throws; subclasses
		// then send the change to the backend when commit is set.
		invalidateCell(column, row);
  			
	}
	public void setData(int column, int row, Object data)
	{
		try{
			// Grid edits always commit, and a failure is only traced, so the caller of this
			// overload gets no error.
			setData(column, row, data, true);
		}
		catch (VboyUnnecessaryException e){
			VxxtTRACE.out(e);
		}
	}

	private void invalidateCell(int column, int row)
	{
		// Only grid listeners are told about cell changes; the row header has no per-cell event.
		if (twoDManager == null)
			return;

		Enumeration elements = twoDManager.getListeners();

		if (elements == null)
			return;

		// 2007: invalidate cells
		TwoDDataSourceEvent tdse =
			new TwoDDataSourceEvent(
				this,
				2007,
				column,
				1,
				row,
				1);

		while (elements.hasMoreElements())
			((TwoDDataSourceListener)elements.
				nextElement()).invalidateCells(tdse);
	}
	
	
	
	/****************************************************
	 * OneDDataSource
	 ****************************************************/
	
	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager == null)
			oneDManager = new ListenerManager();

		oneDManager.addListener(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager != null)
			oneDManager.removeListener(listener);
	}

	public int getItemCount()
	{
		// One header item per grid row, so the header and the grid stay the same length.
		return(getRowCount());
	}

	
	// rows not in the original list are marked with the header image
	public Object getData(int index)	
	{
		// A grantee added after loading is not in the snapshot, so its header item is headerImage;
		// a row that was loaded gets null.
		Object vgi = granteesList.elementAt(index);
		
		if ((originalGranteesList != null) &&
			(originalGranteesList.searchByKey(vgi) == -1))		
			return headerImage;
		else
			return null;
	}

	/**
	 * Header items are derived from the lists, so writes are dropped.
	 */
	public void setData(int index, Object data) {}

}
