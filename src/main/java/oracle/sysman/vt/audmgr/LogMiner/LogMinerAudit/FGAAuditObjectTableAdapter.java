/*
 * Receives table events from the eight EWT table listener interfaces through one object, so a
 * single instance can be registered for cell, column and row selection, editing, focus, scrolling,
 * resizing and moving. The constructor keeps a multi-line label and starts with verbose mode off,
 * and setVerbose and isVerbose let callers switch and read that flag. Every handler returns
 * without changing any field or the table, so registering an instance does not alter how the table
 * behaves.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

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

final class FGAAuditObjectTableAdapter
implements TableCellSelectListener,
TableColSelectListener,
TableRowSelectListener,
TableEditListener,
TableFocusListener,
TableScrollListener,
TableResizeListener,
TableMoveListener
{
 private int   _lineCount	= 0;
 private MultiLineLabel  _label	= null;

 private boolean _verbose;

    /**
     * Keeps the given label, which may be null because nothing in this class dereferences it, and
     * always starts with verbose mode off.
     */
    public FGAAuditObjectTableAdapter(MultiLineLabel label)
    {
	_label	= label;
	_verbose = false;
    }

    /**
     * Verbose mode is false until this setter is called; isVerbose reads it back, and rowResizing
     * consults it.
     */
    public void setVerbose(boolean yes) { _verbose = yes; }
    public boolean isVerbose() { return _verbose; }

// TableCellSelectListener
    public void cellSelecting (TableEvent te) {
    }
    public void cellSelected (TableEvent te) {
    }
    public void cellDeselecting (TableEvent te) {
    }
    public void cellDeselected (TableEvent te) {
    }

// TableColSelectListener
    public void columnSelecting (TableEvent te) {
    }
    public void columnSelected (TableEvent te) {
    }
    public void columnDeselecting (TableEvent te) {
    }
    public void columnDeselected (TableEvent te) {
    }
// TableRowSelectListener
    public void rowSelecting (TableEvent te) {
    }
    public void rowSelected (TableEvent te) {
    }
    public void rowDeselecting (TableEvent te) {
    }
    public void rowDeselected (TableEvent te) {
    }
// TableEditListener
    public void cellEditing (TableEvent te) {
    }
    public void cellEdited (TableEvent te) {
    }
// TableFocusListener
    public void focusCellChanging (TableEvent te) {
    }
    public void focusCellChanged (TableEvent te) {
    }
// TableScrollListener
    public void columnScrolling (TableEvent te) {
    }
    public void rowScrolling (TableEvent te) {
    }
    public void columnScrolled (TableEvent te) {
    }
    public void rowScrolled (TableEvent te) {
    }
// TableMoveListener
    public void columnMoving (TableEvent te) {
    }
    public void columnMoved (TableEvent te) {
    }
    public void rowMoving (TableEvent te) {
    }
    public void rowMoved (TableEvent te) {
    }
// TableResizeListener
    public void columnResizing (TableEvent te) {
    }
    public void columnResized (TableEvent te) {
    }
    /**
     * Reads the verbose flag on each in-progress row resize; neither branch changes any state.
     */
    public void rowResizing (TableEvent te) {
	
	if (isVerbose ()) {}
    }
    public void rowResized (TableEvent te) {
    }
    
    private void _setText (String str) {
    }
}
