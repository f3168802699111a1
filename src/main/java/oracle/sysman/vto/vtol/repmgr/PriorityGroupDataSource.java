/*
 * Supplies PriorityGroup rows from the inherited items list to a two-column table: name in column
 * 0, type in column 1.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PriorityGroupDataSource extends VtolObjectDataSource
{
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	public PriorityGroupDataSource()
	{
		super();

		String[] columnHeaderStrings = new String[2];
		columnHeaderStrings[0] = "Name";
		columnHeaderStrings[1] = "Data Type";
		setColumnHeaderStrings(columnHeaderStrings);
	}

	/**
	 * Any other column returns null; the row must index an element of items that is a
	 * PriorityGroup, or the cast fails.
	 */
	public Object getData(int col, int row)
	{
		String	ret = null;
		PriorityGroup pg = (PriorityGroup) items.elementAt(row);

		switch (col)
		{
			case 0:
				ret = pg.getName();
				break;
			case 1:
				ret = pg.getType();
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * Every row label is an empty string.
	 */
	public Object getData(int row)
	{
		return "";
	}

}
