/*
 * Backs a grid of consumer groups granted to a grantee, along with that grid's column-header list.
 * A Vector of VboyConsumerGroupPriv objects is the row model. populate rebuilds the Vector from
 * the grantee and reports the change through the inherited removeRows and addRows notifications.
 * addRow and removeRow keep the Vector and those notifications in step, one row at a time. Grid
 * cells read and write the privilege fields directly. The header side reuses the column count, so
 * a role grantee shows only the name column.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoyGrantedGroupsDataSource
 * 
 * @see	VtxGridAndColHeadDataSource
 */
class VtoyGrantedGroupsDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle msgBundle;

	static
	{
		msgBundle = new MessageBundle("Vtoy");
	}

	/**
	 * Column indices shared by the header array slots and by the getData and setData switches;
	 * with isRoleObject set, only index 0 is reported as a column.
	 */
	public final static int GROUP_NAME = 0;
	public final static int ADMIN_OPTION = 1;
	public final static int DEFAULT = 2;

	//granted consumer groups ,list of VboyConsumerGroupPriv
	private Vector grantedGroups = null;

	private String[] columnNames; 

	private boolean isRoleObject;

	/**
	 * isRoleObject is read by getColumnCount, and through it by getItemCount, to narrow the grid
	 * to the name column.
	 */
	VtoyGrantedGroupsDataSource(NullOneDDataSource ds, boolean isRoleObject)
	{
		super(ds);
		this.isRoleObject = isRoleObject;
	}

	protected void createHeaderArray()
	{
		// The array always has three slots, even for role grantees; getItemCount limits which
		// slots the header reads.
		columnNames = new String[3];
		columnNames[GROUP_NAME] = msgBundle.getMessage("4503", false);
		columnNames[ADMIN_OPTION] = msgBundle.getMessage("4504", false);
		columnNames[DEFAULT] = msgBundle.getMessage("4505", false);
	}

	void populate(VboyGrantee grantee)
	{
		// Listeners hear that the old rows are gone before grantedGroups is replaced, because
		// getRowCount reads the current Vector; on the first call it is still null, so the count
		// is 0.
		removeRows(0, getRowCount());

		grantedGroups = new Vector();

		try
		{
			// Each privilege is copied into a new object, so later edits made through setData
			// change these copies and not the array the grantee returned.
			VboyConsumerGroupPriv[] groupPriv =
				grantee.getAllGrantedConsumerGroupPrivs();

			for (int i = 0; i < groupPriv.length; i++)
			{
				grantedGroups.addElement(
					new VboyConsumerGroupPriv(
						groupPriv[i].groupName,
						groupPriv[i].isGrantable,
						groupPriv[i].isInitialGroup));
			}

		}
		catch (VboInsufficientInitException e)
		{
			// The error is only traced, and populate goes on to announce however many rows
			// grantedGroups holds at that point.
			VxxtTRACE.out("Exception: VtoiGrantedGroupsDataSource.populate: " + e);
			e.printStackTrace();
		}

		addRows(0, grantedGroups.size());
	}

	void addRow(VboyConsumerGroupPriv groupPriv)
	{
		// The new row goes at the end, so its index equals the old size; with 3 rows it lands at
		// index 3 and addRows(3, 1) is fired. populate must have run first, because grantedGroups
		// starts out null.
		int i = grantedGroups.size();
		grantedGroups.addElement(groupPriv);

		addRows(i, 1);
	}

	void removeRow(int rowIndex)
	{
		// The element is removed before listeners are told, so a listener that re-reads the rows
		// sees the shortened Vector.
		grantedGroups.removeElementAt(rowIndex);

		removeRows(rowIndex, 1);
	}

	public VboyConsumerGroupPriv getConsumerGroupPrivAt(int rowIndex)
	{
		return (VboyConsumerGroupPriv) grantedGroups.elementAt(rowIndex);
	}

	//*************************************************************************
	//*TwoDDataSource
	//*************************************************************************


	public int getRowCount()
	{
		// Before the first populate there is no Vector, so the grid reports zero rows.
		return(
			(grantedGroups == null)
				? 0 : grantedGroups.size());

	}

	public int getColumnCount()
	{
		return (isRoleObject)?1:3;
	}

	public Object getData(int c, int r)
	{
		Object ret = null;

		// A column index other than the three constants leaves ret null.
		VboyConsumerGroupPriv groupPriv =
			(VboyConsumerGroupPriv) grantedGroups.elementAt(r);

		switch (c)
		{
			case GROUP_NAME :
				ret = groupPriv.groupName;
				break;
			case ADMIN_OPTION :
				ret = new Boolean(groupPriv.isGrantable);
				break;
			case DEFAULT :
				ret = new Boolean(groupPriv.isInitialGroup);
				break;
			
		}

		return ret;
	}

	public void setData(int c, int r, Object value)
	{
		// value must be a Boolean for every column; for the name column the cast is the only
		// effect.
		boolean booleanValue = ((Boolean) value).booleanValue();

		VboyConsumerGroupPriv groupPriv =
			(VboyConsumerGroupPriv) grantedGroups.elementAt(r);

		// Setting DEFAULT to true clears isInitialGroup on every row that has it and invalidates
		// each cleared cell, then marks row r, so at most one row is the default. With row 1 as
		// default, setting row 2 clears row 1, invalidates cell (2, 1) and marks row 2. Setting
		// DEFAULT to false changes nothing.
		if (c == ADMIN_OPTION)		
			groupPriv.isGrantable = booleanValue;		
		else if (c == DEFAULT && booleanValue == true)
		{									
			int tempSize = grantedGroups.size();
			for (int i = 0; i < tempSize; i++)
			{					
				VboyConsumerGroupPriv tempgroupPriv = (VboyConsumerGroupPriv) grantedGroups.elementAt(i);
				if (tempgroupPriv.isInitialGroup)
				{
					tempgroupPriv.isInitialGroup = false;																										
					invalidateCell(c, i);							
				}
			}
			groupPriv.isInitialGroup = booleanValue;
		}			
	}
	//*************************************************************************
	//*OneDDataSource
	//*************************************************************************

	public int getItemCount()
	{
		// The header has one item per visible column.
		return(getColumnCount());
	}

	public Object getData(int i)
	{
		// Indexes the array filled by createHeaderArray, which must have run before this is
		// called.
		return columnNames[i];
	}

	/**
	 * Header labels cannot be written; the value is dropped.
	 */
	public void setData(int i, Object obj){}
}
