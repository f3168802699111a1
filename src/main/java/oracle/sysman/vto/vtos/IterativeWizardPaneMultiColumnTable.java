/*
 * Shows rows of a caller-supplied ArrayTwoDDataSource in a SpreadTable inside a scroll box, with
 * headers from the given array and single-row selection. The data source is kept by reference, not
 * copied. Item operations work on column 0: getItem casts it to String, add and replaceItem store
 * the object argument there, and remove matches against it with equals. All columns share the
 * table width equally, recomputed by layoutColumns and on resizes that change that share.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;

public class IterativeWizardPaneMultiColumnTable extends IterativeWizardPaneTable
{
    /**
     * multiColumnNumber must be non-zero, because the column-width calculation divides by it.
     */
    public IterativeWizardPaneMultiColumnTable(int multiColumnNumber, String[] headers, ArrayTwoDDataSource grid)
    {
        _gridDataSource = grid;
        _columnNumber = multiColumnNumber;

        ArrayOneDDataSource oneDDataSource = new ArrayOneDDataSource(headers);
        _multiColumnTable = new SpreadTable(grid, oneDDataSource, null);

        _rowSelection = new SingleRowSelection();
        _multiColumnTable.getGrid().setGridSelection(_rowSelection);

        setLayout(new BorderLayout(0, _VGAP));
        add(BorderLayout.CENTER, new TableScrollBox((Component)_multiColumnTable, 0, 0));

        layoutColumns();

        // make resizable when wizard is resized
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    public int getItemCount()
    {
        return _multiColumnTable.getGrid().getRowCount();
    }

    /**
     * Returns the first selected row, or -1 when none is selected.
     */
    public int getSelectedIndex()
    {
        int[] rows = _rowSelection.getSelectedRows();

        return ((rows==null || rows.length<=0) ? -1 : rows[0]);
    }

    public void deselect(int index)
    {
        _rowSelection.setRowSelected(index, false);
    }

    public void select(int index)
    {
        _rowSelection.setRowSelected(index, true);
    }

    /**
     * Removes every row and then clears the selection, so no stale selected index outlives the
     * rows.
     */
    public void removeAll()
    {
        _gridDataSource.removeRows(0, getItemCount());
        _rowSelection.deselectAll();
    }

    public String getItem(int index)
    {
        return (String)_gridDataSource.getData(0, index);
    }

    public boolean isIndexSelected(int index)
    {
        return _rowSelection.isRowSelected(index);
    }

    /**
     * newItem is not used; the object goes into column 0, and getItem casts that cell to String,
     * so objects stored here should be Strings or null.
     */
    public void replaceItem(String newItem, Object object, int index)
    {
        _gridDataSource.setData(0, index, object);
    }

    /**
     * Inserts one row at index, pushing later rows down, and fills only column 0.
     */
    public void add(String item, Object object, int index)
    {
        _gridDataSource.addRows(index, 1);
        _gridDataSource.setData(0, index, object);
    }

    /**
     * Removes only the first row whose column 0 equals item; item must be non-null, and nothing
     * happens when there is no match.
     */
    public void remove(String item)
    {
        int items = getItemCount();
        for (int i=0; i<items; i++)
        {
            if (item.equals((String)_gridDataSource.getData(0, i)))
            {
                _gridDataSource.removeRows(i, 1);
                break;
            }
        }
    }

    // override
    public Dimension getPreferredSize()
    {
        // Raises the width to at least 150 pixels and keeps the inherited height.
        Dimension preferredSize = super.getPreferredSize();

        if (preferredSize.width<_MIN_WIDTH)
        {
            preferredSize.width = _MIN_WIDTH;
        }

        return preferredSize;
    }

    public void paintRow(int row)
    {
        _multiColumnTable.getGrid().paintRow(row);
    }

    /**
     * Re-lays out only when the computed share changes. For example, going from 400 to 402 pixels
     * with 4 columns still gives 99 and is skipped.
     */
    protected void processComponentEvent(ComponentEvent componentEvent)
    {
        super.processComponentEvent(componentEvent);
        if (componentEvent.getID() == ComponentEvent.COMPONENT_RESIZED)
        {
            // only re-layout columns if driven by wizard pane resize
            if (((_multiColumnTable.getSize().width / _columnNumber) - 1) != _columnWidth)
            {
                layoutColumns();
            }
        }
    }

    //////////////////////////////////////// public ////////////////////////////////////////////////////

    public void layoutColumns()
    {
        // subtract one for each separator
        _columnWidth = (_multiColumnTable.getSize().width / _columnNumber) - 1;

        // Example: a 400-pixel table with 4 columns gives 400/4 - 1 = 99 pixels per column.
        for (int i=0; i<_columnNumber; i++)
        {
            _multiColumnTable.setColumnWidth(i, _columnWidth);
        }
    }

    //////////////////////////////////////// public ////////////////////////////////////////////////////

    public void addRowSelectListener(TableRowSelectListener rowListener)
    {
        _multiColumnTable.addRowSelectListener(rowListener);
    }

    private SpreadTable _multiColumnTable;
    private ArrayTwoDDataSource _gridDataSource;
    private SingleRowSelection _rowSelection;

    private int _columnNumber;
    private int _columnWidth;

    private static final int _VGAP = 5;

    private static final int _MIN_WIDTH = 150;
}
