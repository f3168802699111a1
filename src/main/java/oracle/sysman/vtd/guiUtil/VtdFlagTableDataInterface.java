package oracle.sysman.vtd.guiUtil;

import java.util.Vector;

/**
 * Data source of VtdFlagTable. The table skips header state setup when getSelectedObjects returns
 * null.
 */
public interface VtdFlagTableDataInterface extends VtdTableDataInterface
{
	/**
		returns true if 'column' is a flag column (aka: checkbox column)
	 */
        public boolean isFlagColumn(int column);

	/**
		returns a Vector of selected objects, typically list objects.
	 */
	public Vector getSelectedObjects();

	/**
		sets the table data and the selected objects
	 */
	public void setData(Vector data, Vector selectedObjects);

}
