/*
 * Gives the policy page's table one object to register for all eight of its table listener kinds.
 * Each of the 28 callbacks is empty and ignores its event, so registering it changes no behaviour.
 * The class is final, so reacting to an event means filling in a method here rather than
 * subclassing.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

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
 * A no-op implementation of the table listener interfaces of the policy's object table.
 */
final class AuditPolicyTableAdapter implements TableCellSelectListener, TableColSelectListener,
  TableRowSelectListener, TableEditListener, TableFocusListener, TableScrollListener,
  TableResizeListener, TableMoveListener
{
    /**
     * Cell, column and row selection callbacks: all empty.
     */
    public void cellSelecting(TableEvent te) {}
    public void cellSelected(TableEvent te) {}
    public void cellDeselecting(TableEvent te) {}
    public void cellDeselected(TableEvent te) {}
    public void columnSelecting(TableEvent te) {}
    public void columnSelected(TableEvent te) {}
    public void columnDeselecting(TableEvent te) {}
    public void columnDeselected(TableEvent te) {}
    public void rowSelecting(TableEvent te) {}
    public void rowSelected(TableEvent te) {}
    public void rowDeselecting(TableEvent te) {}
    public void rowDeselected(TableEvent te) {}
    /**
     * Edit and focus-cell callbacks: empty.
     */
    public void cellEditing(TableEvent te) {}
    public void cellEdited(TableEvent te) {}
    public void focusCellChanging(TableEvent te) {}
    public void focusCellChanged(TableEvent te) {}
    /**
     * Scroll callbacks: empty.
     */
    public void columnScrolling(TableEvent te) {}
    public void rowScrolling(TableEvent te) {}
    public void columnScrolled(TableEvent te) {}
    public void rowScrolled(TableEvent te) {}
    /**
     * Column and row move callbacks: empty.
     */
    public void columnMoving(TableEvent te) {}
    public void columnMoved(TableEvent te) {}
    public void rowMoving(TableEvent te) {}
    public void rowMoved(TableEvent te) {}
    /**
     * Column and row resize callbacks: empty.
     */
    public void columnResizing(TableEvent te) {}
    public void columnResized(TableEvent te) {}
    public void rowResizing(TableEvent te) {}
    public void rowResized(TableEvent te) {}
}
