/*
 * Implements eight EWT table listener interfaces, so one object can be registered for every kind
 * of table event: cell, column and row selection, edits, focus, scrolling, resizing and moving.
 * The object holds the label passed to the constructor and a verbose flag. The flag starts as
 * false and can be read and changed through isVerbose and setVerbose. Because each handler has an
 * empty body, registering this adapter has no effect on how the table behaves.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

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
 * A listener for user events on the user audit table. All handlers are no-ops.
 */
final class AuditUserTableAdapter implements     TableCellSelectListener,
                                        TableColSelectListener,
                                        TableRowSelectListener,
                                        TableEditListener,
                                        TableFocusListener,
                                        TableScrollListener,
                                        TableResizeListener,
                                        TableMoveListener {

  /**
   * Constructs an AuditUserTableAdapter that keeps a reference to a given label.
   * @param label The label associated with this adapter.
   */
  public AuditUserTableAdapter(MultiLineLabel label) {
    // Keeps the label reference supplied by the caller.
    _label = label;

    // Verbose mode is off until setVerbose(true) is called.
    _verbose = false;
  }

  public void setVerbose(boolean verbose) {
    _verbose = verbose;
  }

  public boolean isVerbose() {
    return _verbose;
  }

  //---------------------------------------------------------------------------
  // TableCellSelectListener interface
  //---------------------------------------------------------------------------

  public void cellSelecting(TableEvent te) {
  }
  
  public void cellSelected(TableEvent te) {
  }

  public void cellDeselecting(TableEvent te) {
  }
  
  public void cellDeselected(TableEvent te) {
  }

  //---------------------------------------------------------------------------
  // TableColSelectListener interface
  //---------------------------------------------------------------------------

  public void columnSelecting(TableEvent te) {
  }
  
  public void columnSelected(TableEvent te) {
  }

  public void columnDeselecting(TableEvent te) {
  }
  
  public void columnDeselected(TableEvent te) {
  }

  //---------------------------------------------------------------------------
  // TableRowSelectListener interface
  //---------------------------------------------------------------------------

  public void rowSelecting(TableEvent te) {
  }
  
  public void rowSelected(TableEvent te) {
  }

  public void rowDeselecting(TableEvent te) {
  }
  
  public void rowDeselected(TableEvent te) {
  }

  //---------------------------------------------------------------------------
  // TableEditListener interface
  //---------------------------------------------------------------------------

  public void cellEditing(TableEvent event) {
  }
  
  public void cellEdited(TableEvent event) {
  }
  
  //---------------------------------------------------------------------------
  // TableFocusListener interface
  //---------------------------------------------------------------------------

  public void focusCellChanging(TableEvent te) {
  }
  
  public void focusCellChanged(TableEvent te) {
  }
  
  //---------------------------------------------------------------------------
  // TableScrollListener interface
  //---------------------------------------------------------------------------

  public void columnScrolling(TableEvent te) {
  }
  
  public void rowScrolling(TableEvent te) {
  }

  public void columnScrolled(TableEvent te) {
  }
  
  public void rowScrolled(TableEvent te) {
  }

  //---------------------------------------------------------------------------
  // TableMoveListener interface
  //---------------------------------------------------------------------------

  public void columnMoving(TableEvent te) {
  }

  public void columnMoved(TableEvent te) {
  }

  public void rowMoving(TableEvent te) {
  }

  public void rowMoved(TableEvent te) {
  }
  
  //---------------------------------------------------------------------------
  // TableResizeListener interface
  //---------------------------------------------------------------------------

  public void columnResizing(TableEvent te) {
  }

  public void columnResized(TableEvent te) {
  }

  public void rowResizing(TableEvent te) {
    if (isVerbose()) {
    }
  }
  
  public void rowResized(TableEvent te) {
  }
  
  //---------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------

  private void _setText(String s) {
  }
  
  
  //---------------------------------------------------------------------------
  // Private fields
  //---------------------------------------------------------------------------

  private int              _lineCount;
  private MultiLineLabel   _label;
  private boolean          _verbose;
}
