/*
 * Implements eight EWT table listener interfaces (cell, column and row selection, editing, focus,
 * scrolling, resizing and moving) with empty handlers, so a single instance can be registered for
 * all of a table's events. The only state it keeps is a label passed to the constructor and a
 * verbose flag, which starts false and is changed through setVerbose.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollListener;

/**
 * This class provides a convenience no-op implementation of the table listener interfaces.
 */
final class AuditObjectTableAdapter implements TableCellSelectListener, TableColSelectListener,
		TableRowSelectListener, TableEditListener, TableFocusListener,
		TableScrollListener, TableResizeListener, TableMoveListener
{

	private int _lineCount;

	private MultiLineLabel _label;

	/**
	 * Starts false in the constructor and changes only through setVerbose; rowResizing is the only
	 * handler that reads it.
	 */
	private boolean _verbose;


	/**
	 * Keeps the given label as is; verbose output is off until setVerbose(true) is called.
	 */
	public AuditObjectTableAdapter(MultiLineLabel label)
	{
		this._label = label;
		this._verbose = false;
	}


	public void setVerbose(boolean v)
	{
		this._verbose = v;
	}


	public boolean isVerbose()
	{
		return this._verbose;
	}


	/********************************************************************************************************************
	 * TABLE CELL SELECTION EVENTS
	 *******************************************************************************************************************/
	public void cellSelecting(TableEvent e) {
	}


	/**
	 * Selection events are ignored; the page configures single-row selection and the focus
	 * highlight on the grid itself.
	 */
	public void cellSelected(TableEvent e) {
	}


	public void cellDeselecting(TableEvent e) {
	}


	public void cellDeselected(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE COLUMN SELECTION EVENTS.
	 *******************************************************************************************************************/

	public void columnSelecting(TableEvent e) {
	}


	public void columnSelected(TableEvent e) {
	}


	public void columnDeselecting(TableEvent e) {
	}


	public void columnDeselected(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE ROW SELECTION EVENTS
	 *******************************************************************************************************************/
	public void rowSelecting(TableEvent e) {
	}


	public void rowSelected(TableEvent e) {
	}


	public void rowDeselecting(TableEvent e) {
	}


	public void rowDeselected(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE CELL EDITING EVENTS
	 *******************************************************************************************************************/
	public void cellEditing(TableEvent e) {
	}


	/**
	 * Edits are not tracked here; AuditObjectPropertyPage reads the edited values back from its
	 * data source when Apply is pressed.
	 */
	public void cellEdited(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE FOCUS_CELL CHANGING EVENTS
	 *******************************************************************************************************************/
	public void focusCellChanging(TableEvent e) {
	}


	/**
	 * Focus moves between cells have no effect.
	 */
	public void focusCellChanged(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE SCROLL EVENTS
	 *******************************************************************************************************************/
	public void columnScrolling(TableEvent e) {
	}


	public void rowScrolling(TableEvent e) {
	}


	public void columnScrolled(TableEvent e) {
	}


	/**
	 * Scrolling in either direction is ignored.
	 */
	public void rowScrolled(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE COLUMN MOVE EVENTS
	 *******************************************************************************************************************/
	public void columnMoving(TableEvent e) {
	}


	/**
	 * Moves are ignored; the page already stops row header items from being moved or resized.
	 */
	public void columnMoved(TableEvent e) {
	}


	public void rowMoving(TableEvent e) {
	}


	public void rowMoved(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE COLUMN RESIZE EVENTS
	 *******************************************************************************************************************/
	public void columnResizing(TableEvent e) {
	}


	/**
	 * Column width changes are not tracked, so widths set by the page can be changed freely by the
	 * user.
	 */
	public void columnResized(TableEvent e) {
	}


	/********************************************************************************************************************
	 * TABLE ROW RESIZE EVENTS
	 *******************************************************************************************************************/
	public void rowResizing(TableEvent e) {
		// The verbose check leads to an empty block, so the event has no effect either way.
		if (isVerbose())
		{
		}
	}


	/**
	 * Finished row resizes are ignored as well.
	 */
	public void rowResized(TableEvent e) {
	}


	/********************************************************************************************************************
	 * Miscellaneous Methods
	 *******************************************************************************************************************/

	private void _setText(String string) {
	}


}
