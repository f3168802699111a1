package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vtd.VtdObject;

/**
 * Two-dimensional table source that also supports per-column Select All state, F1 help text and
 * the VtdObject behind any cell. setSelectAll state must be kept by the implementation and applied
 * whenever getModelValueAt is called.
 */
public interface VtdTableDataInterface extends TwoDDataSource
{
	/**
	 * This method tells if a header may have 'Select All' feature for the column column.
	 *
	 * @param col	The column at for which we want to know if 'SelectAll' is supported
	 */
	public boolean supportsSelectAll(int col);

	/**
	 * This method would be called when the user selects 'Select All' option
	 * from the popup menu for the item in the header. We need to store this
	 * selection and would be used when getModelValueAt method is called.
	 *
	 * @param col		The column on which this selection has been made
	 * @param doit		true to select the option false for removing it
	 *
	 */
	public void setSelectAll(int col, boolean doit);

	/**
	 * This method is called when header itself handles F1
	 * @return	true, if the implemeation supports help
	 *
	 */
	public boolean supportsHelp();

	/**
	 * This method is called to display F1 text
	 * @param row			The row at which mouse is positioned
	 *
	 * @param column	The column at which mouse is positioned
	 *
	 * @return			The help string
	 */
	public java.lang.String getHelp(int row, int column);

	/**
	 * This method is used to retrieve the VtdObject at the given cell
	 *
	 * @param row		The row from which we want the VtdObject
	 * @param column	The column from which we want the VtdObject
	 * @return			The VtdObject
	 */
	public VtdObject getVtdObject(int row, int column);
}
