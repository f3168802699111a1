/*
 * Table listener registered for cell, column and row selection, editing, focus, scrolling,
 * resizing and moving events. Of all these callbacks, only cellSelecting has a visible effect: it
 * pops up a message box giving the column and row of the cell being selected, framed by two
 * localized texts. A verbose flag can be set and read but changes no output, and the label passed
 * in is only stored.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.common.AlertUtil;

final class RedoLogTableAdapter
    implements TableCellSelectListener, TableColSelectListener, TableRowSelectListener, TableEditListener, TableFocusListener, TableScrollListener, TableResizeListener, TableMoveListener

{
        public RedoLogTableAdapter(MultiLineLabel onMultiLineLabel)
        {
            // Keeps the label; no method here writes to it.
            _label = onMultiLineLabel;
            _verbose = false;
			// m_sPackage is an instance field that is initialised before this body runs, so the
			// shared static bundle gets its package here; every instance sets the same value.
			m_msgBundle.setPackage(m_sPackage);
        }

        /**
         * Sets the flag checked by rowResizing; the branch there is empty, so the flag does not
         * change any output.
         */
        public void setVerbose(boolean verbose)
        {
            _verbose = verbose;
        }

        public boolean isVerbose()
        {
            return _verbose;
        }

        public void cellSelecting(TableEvent tableevent)
        {
            // Runs on every attempt to select a cell, before the selection is made. For column 2,
            // row 5, the text is message 1066, then 2, then message 1067, then 5.
            AlertUtil.msgBox(new StringBuffer().append(m_msgBundle.getMessage("1066",false)).append(tableevent.getColumn()).append(m_msgBundle.getMessage("1067",false)).append(tableevent.getRow()).toString());
        }

        /**
         * The remaining callbacks have empty bodies, so the adapter can register for every
         * listener interface while reacting only to cell selection.
         */
        public void cellSelected(TableEvent tableevent)
        {
        }

        public void cellDeselecting(TableEvent tableevent)
        {
        }

        public void cellDeselected(TableEvent tableevent)
        {
        }

        public void columnSelecting(TableEvent tableevent)
        {
        }

        public void columnSelected(TableEvent tableevent)
        {
        }

        public void columnDeselecting(TableEvent tableevent)
        {
        }

        public void columnDeselected(TableEvent tableevent)
        {
        }

        public void rowSelecting(TableEvent tableevent)
        {
        }

        public void rowSelected(TableEvent tableevent)
        {
        }

        public void rowDeselecting(TableEvent tableevent)
        {
        }

        public void rowDeselected(TableEvent tableevent)
        {
        }

        public void cellEditing(TableEvent tableevent)
        {
        }

        public void cellEdited(TableEvent tableevent)
        {
        }

        public void focusCellChanging(TableEvent tableevent)
        {
        }

        public void focusCellChanged(TableEvent tableevent)
        {
        }

        public void columnScrolling(TableEvent tableevent)
        {
        }

        public void rowScrolling(TableEvent tableevent)
        {
        }

        public void columnScrolled(TableEvent tableevent)
        {
        }

        public void rowScrolled(TableEvent tableevent)
        {
        }

        public void columnMoving(TableEvent tableevent)
        {
        }

        public void columnMoved(TableEvent tableevent)
        {
        }

        public void rowMoving(TableEvent tableevent)
        {
        }

        public void rowMoved(TableEvent tableevent)
        {
        }

        public void columnResizing(TableEvent tableevent)
        {
        }

        public void columnResized(TableEvent tableevent)
        {
        }

        public void rowResizing(TableEvent tableevent)
        {
            if(isVerbose())
            {
            }
        }

        public void rowResized(TableEvent tableevent)
        {
        }

        private void _setText(String s1)
        {
        }

        private int _lineCount;
        private MultiLineLabel _label;
        private boolean _verbose;
		/**
		 * Shared across instances, so the package set by any constructor applies to all of them.
		 */
		protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
		protected String m_sPackage = "oracle.sysman.resources"; 
}
