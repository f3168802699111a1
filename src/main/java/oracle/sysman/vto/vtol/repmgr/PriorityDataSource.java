/*
 * Supplies PriorityValue rows from the inherited items list to a two-column table of priority and
 * value.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PriorityDataSource extends VtolObjectDataSource
{
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	public PriorityDataSource()
	{
		super();

		String[] columnHeaderStrings = new String[2];
		columnHeaderStrings[0] = "Priority";
		columnHeaderStrings[1] = "Value";
		setColumnHeaderStrings(columnHeaderStrings);
	}

	/**
	 * Column 0 gives the priority, column 1 the value, any other column null; a row outside items
	 * throws from Vector.elementAt.
	 */
	public Object getData(int col, int row)
	{
		String	ret = null;
		PriorityValue pv = (PriorityValue) items.elementAt(row);

		switch (col)
		{
			case 0:
				ret = pv.getPriority();
				break;
			case 1:
				ret = pv.getValue();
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
