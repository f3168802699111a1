/*
 * Receives every kind of event an EWT table reports (cell, column and row selection, editing,
 * focus, scrolling, moving and resizing) and, only in verbose mode, appends a localized line
 * describing it to a MultiLineLabel. Each handler follows the same pattern: check isVerbose, build
 * a message-bundle prefix followed by the column and/or row and a newline, and pass it to
 * _setText. _setText counts lines so that the label is wiped and restarted after fifteen messages.
 * Verbose starts off, so the label receives nothing until setVerbose(true) is called.
 */
package oracle.sysman.vt.audmgr.common.Report;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

final class TableAdapter implements TableCellSelectListener,
                                    TableColSelectListener,
                                    TableRowSelectListener,
                                    TableEditListener,
                                    TableFocusListener,
                                    TableScrollListener,
                                    TableResizeListener,
                                    TableMoveListener {
     //  Variables for i18n
     protected static MessageBundle m_msgBundle;
     protected String m_sPackage = "oracle.sysman.resources";

     static {
             m_msgBundle = new MessageBundle("Aud");
     }

    /**
     * The label must be non-null, because every verbose event reads and rewrites its text. The
     * bundle is static, so each instance sets the package on the same shared bundle.
     */
    public TableAdapter(MultiLineLabel label) {
        _label = label;
        _verbose = false;

        // Set the msg bundle package
        m_msgBundle.setPackage(m_sPackage);

    }

    /**
     * Affects only events arriving after the call; text already in the label stays.
     */
    public void setVerbose(boolean verbose) {
        _verbose = verbose;
    }

    public boolean isVerbose() {
        return _verbose;
    }

    // Implementation of TableCellSelectListener
    public void cellSelecting(TableEvent e) {
        if (isVerbose()) {
        // Cell messages put the column first; for example, column 2 and row 5 give the prefix
        // followed by "2,5" and a newline.
        _setText(m_msgBundle.getMessage("1195", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    public void cellSelected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1201", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    public void cellDeselecting(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1199", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    public void cellDeselected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1205", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    // Implementation of TableColSelectListener
    public void columnSelecting(TableEvent e) {
        if (isVerbose()) {
        // Column events report only the column index.
        _setText(m_msgBundle.getMessage("1196", false)+ e.getColumn() + "\n");
        }
    }

    public void columnSelected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1202", false)+ e.getColumn() + "\n");
        }
    }

    public void columnDeselecting(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1198", false)+ e.getColumn() + "\n");
        }
    }

    public void columnDeselected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1204", false)+ e.getColumn() + "\n");
        }
    }

    // Implementation of TableRowSelectListener
    public void rowSelecting(TableEvent e) {
        if (isVerbose()) {
        // Row events report only the row index.
        _setText(m_msgBundle.getMessage("1197", false)+ e.getRow() + "\n");
        }
    }

    public void rowSelected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1203", false)+ e.getRow() + "\n");
        }
    }

    public void rowDeselecting(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1200", false)+ e.getRow() + "\n");
        }
    }

    public void rowDeselected(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1206", false)+ e.getRow() + "\n");
        }
    }

//  Implementation of TableEditListener
    public void cellEditing(TableEvent e) {
        if (isVerbose()) {
        // Editing messages use the same column,row layout as selection.
        _setText(m_msgBundle.getMessage("1207", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    public void cellEdited(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1208", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

// Implementation of TableFocusListener
    public void focusCellChanging(TableEvent e) {
        if (isVerbose()) {
        // Reports the cell coordinates carried by the focus event.
        _setText(m_msgBundle.getMessage("1209", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

    public void focusCellChanged(TableEvent e) {
        if (isVerbose()) {
        _setText(m_msgBundle.getMessage("1210", false)+ e.getColumn()+","+e.getRow() + "\n");
        }
    }

// Implementation of TableScrollListener
    public void columnScrolling(TableEvent e) {
        if (isVerbose()) {
           // Scroll events carry one index: the column for column scrolling and the row for row
           // scrolling.
           _setText(m_msgBundle.getMessage("1211", false)+ e.getColumn() + "\n");
        }
    }

     public void rowScrolling(TableEvent e) {
        if (isVerbose()) {
            _setText(m_msgBundle.getMessage("1214", false)+ e.getRow() + "\n");
        }
    }

    public void columnScrolled(TableEvent e) {
        if (isVerbose()) {
            _setText(m_msgBundle.getMessage("1212", false)+ e.getColumn() + "\n");
        }
    }

     public void rowScrolled(TableEvent e) {
        if (isVerbose()) {
            _setText(m_msgBundle.getMessage("1213", false)+ e.getRow() + "\n");
        }
    }


// Implementation of TableMoveListener
    public void columnMoving(TableEvent e) {
        if (isVerbose()) {
            _setText(m_msgBundle.getMessage("1215", false)+ e.getColumn() + "\n");
        }
    }

    public void columnMoved(TableEvent e) {
        if (isVerbose()) {
            int col = e.getColumn();
            // Casts the event source to SpreadTable, so the adapter must be registered on a
            // SpreadTable or a ClassCastException is thrown, but only while verbose.
            SpreadTable table = (SpreadTable)e.getSource();
            // The message shows both the column number carried by the event and the visible index
            // the grid returns for it, joined by the text of message 1217.
            int tableIndex = table.getGrid().getColumnVisibleIndex(col);
            _setText(m_msgBundle.getMessage("1216", false)+ col +
                     m_msgBundle.getMessage("1217", false) + tableIndex + "\n");
        }
    }

    public void rowMoving(TableEvent e) {
        if (isVerbose()){
            _setText(m_msgBundle.getMessage("1218", false)+ e.getRow() + "\n");
        }
    }

    public void rowMoved(TableEvent e) {
        if (isVerbose()) {
            int row = e.getRow();
            SpreadTable table = (SpreadTable)e.getSource();
            // Same as columnMoved, using the row and the grid's visible row index.
            int tableIndex = table.getGrid().getRowVisibleIndex(row);
            _setText(m_msgBundle.getMessage("1219", false)+ e.getRow() + m_msgBundle.getMessage("1217", false) +
                     tableIndex + "\n");
        }
    }

// Implementation of TableResizeListener
    public void columnResizing(TableEvent e) {
        if (isVerbose()) {
           // Resize events report the single column or row index they carry.
           _setText(m_msgBundle.getMessage("1220", false)+ e.getColumn() + "\n");
        }
    }

    public void columnResized(TableEvent e) {
        if (isVerbose()) {
            _setText(m_msgBundle.getMessage("1223", false)+ e.getColumn() + "\n");
        }
    }

     public void rowResizing(TableEvent e) {
        if (isVerbose()) {
           _setText(m_msgBundle.getMessage("1221", false)+ e.getRow() + "\n");
        }
    }

    public void rowResized(TableEvent e) {
        if (isVerbose()) {
           _setText(m_msgBundle.getMessage("1222", false)+ e.getRow() + "\n");
        }
    }


    /**
     * Appends one message to the label and clears the label on the sixteenth message. Counting
     * from an empty label, messages one through fifteen append while _lineCount goes 1 to 15. The
     * next call sees 15, resets the count, starts from empty text and leaves the count at 1.
     */
    private void _setText(String text) {
        final String orig = _label.getText();
        String newText;
        // Compared by reference, so this branch runs only when the label returns the empty-string
        // literal itself; it then restarts the count and appends.
        if (orig == "") {
            _lineCount = 0;
            newText = orig;
        } else if (_lineCount == 15) {
            _lineCount = 0;
            newText = "";
        } else {
            newText = orig;
        }
        newText = newText + text;
        _label.setText(newText);
        // Incremented after appending, so the count equals the messages shown since the last
        // reset.
        ++_lineCount;
    }

    private MultiLineLabel _label;
    private boolean        _verbose;
    /**
     * Starts at zero by default.
     */
    private int            _lineCount;
}
