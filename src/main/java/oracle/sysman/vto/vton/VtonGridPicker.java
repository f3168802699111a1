package oracle.sysman.vto.vton;

import java.awt.Component;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.sysman.vto.VtoGridPicker;

public class VtonGridPicker extends VtoGridPicker {

	/**
	 * This is a Constructor of VtonGridPicker.
	 * 
	 * @param grid
	 *            Grid
	 */
	public VtonGridPicker(Grid grid) {
		super(grid);
	}

	/**
	 * This is a Constructor of VtonGridPicker.
	 * 
	 * @param grid
	 *            Grid
	 * @param contentRef
	 *            The reference component
	 */
	public VtonGridPicker(Grid grid, Component contentRef) {
		super(grid, contentRef);
	}

	/**
	 * This is a Constructor of VtonGridPicker.
	 * 
	 * @param grid
	 *            Grid
	 * @param contentRef
	 *            The reference component
	 * @param dialogMode
	 *            boolean value passed on to VtoGridPicker
	 */
	public VtonGridPicker(Grid grid, Component contentRef, boolean dialogMode) {
		super(grid, contentRef, dialogMode);
	}

	/**
	 * True when the text after the first '.' holds another '.' or a ':'. For example, "HR.EMP:P1"
	 * is true and "HR.EMP" is false. With no '.', the whole name is checked, so "EMP:P1" is true.
	 */
	private boolean isPartition(String name) {
		boolean res = false;
		if (name == null) {
			return false;
		}
		name.trim();
		if ((name.substring(name.indexOf(".") + 1)).indexOf(".") != -1
				|| (name.substring(name.indexOf(".") + 1)).indexOf(":") != -1) {
			res = true;
		}
		return res;
	}

	/**
	 * True only for one '.' with nothing after it containing '.' or ':'. For example, "HR.EMP" is
	 * true, while "EMP" and "HR.EMP:P1" are false.
	 */
	private boolean isTable(String name) {
		boolean res = false;
		if (name == null) {
			return false;
		}

		name.trim();
		if (name.indexOf(".") != -1)
		{
			if ((name.substring(name.indexOf(".") + 1)).indexOf(".") == -1
					&& (name.substring(name.indexOf(".") + 1)).indexOf(":") == -1) {
				res = true;
			}
		}
		return res;
	}

	/**
	 * Checks whether the selected node is a duplicate entry. Some nodes are represented as String of the format
	 * "owner.table" and some nodes are represented as String of the format "owner.table:partition". Partitions of a
	 * newly added table are removed from the grid.
	 */
	protected int isDuplicateItem(String addedNode, int column) {
		int result = NOT_DUPLICATE;
		Object addedStr;

		int j = 0;
		if (addedNode == null) {
			return NOT_DUPLICATE;
		}

		ArrayTwoDDataSource two_d_source = (ArrayTwoDDataSource) _grid.getDataSource();
		j = two_d_source.getRowCount() - 1;
		// Walks rows from last to first so that removing row j does not shift rows that are still
		// to be checked.
		for (; j >= 0; j--)
		{
			addedStr = two_d_source.getData(column, j);

			if (!(addedStr instanceof String)) {
				continue;
			}

			// An exact match, ignoring case, is reported before any table/partition check.
			if (((String) addedStr).equalsIgnoreCase(addedNode))// check if the grid entry is same as addedNode
			{
				result = DUPLICATE_OBJECT_EXISTS;
				break;
			}

			// Adding "HR.EMP:P1" while "HR.EMP" is listed reports that the whole table is already
			// selected.
			if (isPartition(addedNode) == true && isTable((String) addedStr) == true) {
				String compareNode = addedNode;
				int loc = compareNode.indexOf(":");

				if (loc != -1) {
					if (compareNode.substring(0, loc).equalsIgnoreCase((String) addedStr)) {
						result = DUPLICATE_TABLE_EXISTS_FOR_PARTTION;
						break;
					}
				}
			}
			else if (isTable(addedNode) == true && isPartition((String) addedStr) == true) {
				// Adding a table removes its listed partitions, such as "HR.EMP:P1" for "HR.EMP".
				// This is not counted as a duplicate, and the scan goes on.
				String compareNode = (String) addedStr;
				int loc = compareNode.indexOf(":");
				if (loc != -1) {
					if ((compareNode.substring(0, loc)).equalsIgnoreCase(addedNode) == true) {
						two_d_source.removeRows(j, 1);
					}
				}
			}

		}
		return result;
	}
}
