/*
 * Shows the chart's dataset as a sortable grid. Each data row becomes one table row (or column,
 * when horizontal), with an instance-name column, a hidden original-index column and one column
 * per resource starting at CHART_COL_START. initChart reads chart parameters and then calls
 * updateConfiguration, which rebuilds the data source, table and scroll box and feeds the dataset
 * through processNewData; later data updates call processNewData directly. Column comparators and
 * cell painters are chosen from the first known type code of each resource column, and those codes
 * are cached in m_dataTypes until every column is resolved. A nested mouse handler maps clicks
 * back to dataset rows and resources and forwards them to the chart's event listeners.
 */
package oracle.sysman.vtm.chart;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.WrappingTextPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmHeader;
import oracle.sysman.vtm.table.VtmSortableMouseClickTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
* A table view of the data stream.
*/
public class VtmChartTable extends VtmChart implements VtmChartInterface
{
    /**
    * Constructor
    */
    public VtmChartTable()
    {
        // The chart passes itself both as the source of listeners and as the target of context
        // updates; the handler is attached to each new scroll box in updateConfiguration.
        m_mouseHandler = new MouseHandler( this, this );
        // In screen-reader mode, column sorting is turned off and each data update selects the
        // first visible cell.
        m_isScreenReader = VtdRegistry.isScreenReader();
    }


    /**
    * Destroy the chart.
    */
    public void destroyChart()
    {
        // The table is disposed before the references are dropped, and super.destroyChart runs
        // only after this class's widgets are released.
        if (m_table != null)
            m_table.dispose();

        m_table = null;
        m_scrollBox = null;
        m_dataSource = null;

        super.destroyChart();
    }


    /**
    * Inits the chart.
    */
    public void initChart(VtmChartRuntimeData crt) throws Exception
    {
        super.initChart(crt);

        VtmChartParams chartParams = crt.getChartParams();

        // hide grid support flag
        m_hideGrid = chartParams.getSupported(VtmChartParams.S_NHIDE_GRID);
        // horizontal table orientation
        m_isHorizontal = (m_chartAttrs.m_tableOrientation == VtmChartAttr.HORIZONTAL);
        m_floatPainter = getFloatPainter(chartParams);

        // m_hideGrid, m_isHorizontal and m_floatPainter are read by the painter choosers, so they
        // must be set before updateConfiguration builds and fills the table.
        updateConfiguration();
    }


    /**
     * Returns the shared two-digit float painter when the precision is 2. Otherwise it builds a
     * right-aligned painter whose format shows at most prec fraction digits: prec 3 renders
     * 1.23456 as 1.235 and 1.5 as 1.5, because only the shared painter pads to two digits.
     */
    public static Painter getFloatPainter(VtmChartParams chartParams)
    {
        Painter retVal = (Painter) null;
        int prec = chartParams.getPrecision();
        if (prec == 2)
        {
            retVal = s_floatPainter;
        }
        else
        {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(prec);
            retVal = new FixedAlignmentPainter(new FormatPainter(nf), 1.0F, 0.0F);
        }

        return retVal;
    }


    /**
    * Update table configuration attributes.
    * Replaces the old table's data with the current chart runtime data.
    */
    public void updateConfiguration() throws Exception
    {
        super.updateConfiguration();

        // The listener is removed from the old scroll box before removeAll discards it, and it is
        // added to the new one at the end of this method, so the handler is not left on a
        // discarded scroll box.
        if (m_scrollBox != null)
        {
            VtdUtil.removeGlobalMouseListener( m_scrollBox, m_mouseHandler );
        }
        // Create new table from the chart runtime data
        removeAll();

        // Cached types are cleared so that the new table's comparators and painters are derived
        // again from the data.
        m_emptyLabelVisible = false;
        m_dataTypes = null;

        int numResources = m_chartAttrs.m_resources.size();
        // Column layout: index 0 holds the instance name, index 1 holds each row's original
        // dataset index, and resource i sits at i + 2. Three resources therefore give five labels.
        String[] colLabels = new String[ (m_chartAttrs.m_resources.size() + CHART_COL_START) ];

        if (m_chartAttrs.m_hideInstName)
        {
            colLabels[INSTNAME_COL] = "";
        }
        else
        {
            colLabels[INSTNAME_COL] = getInstanceColLabel();
        }

        boolean isHorizontal = (m_chartAttrs.m_tableOrientation == VtmChartAttr.HORIZONTAL);
        m_isHorizontal = isHorizontal;
        // The dimension arguments are swapped between orientations. One extent equals the column
        // count and the other starts at zero; processNewData later calls configureTableRows with
        // the number of data rows.
        if (isHorizontal)
            m_dataSource = new SortableTwoDDataSource(0, (numResources + CHART_COL_START));
        else
            m_dataSource = new SortableTwoDDataSource((numResources + CHART_COL_START), 0);

        for (int i = 0; i < numResources; i++)
        {
            colLabels[i + CHART_COL_START] = (String) m_chartAttrs.m_resourceNames.elementAt(i);
        }
        // s_font is static, so a console frame font, when present, replaces the font shared by all
        // instances before it is passed to the new table.
        Frame consoleFrame = m_appContext.getConsoleFrame();
        if (consoleFrame != null)
        {
            s_font = consoleFrame.getFont();
        }
        boolean columnsSortable = true;
        if (m_isScreenReader)
            columnsSortable = false;
        m_table = new VtmSortableMouseClickTable(m_dataSource, colLabels, columnsSortable,
                                                 MAX_COL_WIDTH, isHorizontal,
                                                 m_chartAttrs.m_hideGridSeparators,
                                                 m_chartAttrs.m_hideHeaderGridSeparators,
                                                 m_chartAttrs.m_noSelection,
                                                 s_font, m_appContext);

        // The original-index column is always hidden. It lets clicks and selection be mapped from
        // sorted positions back to dataset rows.
        m_table.setVtmColumnVisible(INSTNAME_COL, (m_chartAttrs.m_hideInstName == false));
        m_table.setVtmColumnVisible(ROWNUM_COL, false);

        // Hidden resources are listed by resource id, not by position, so each id is matched
        // against m_chartAttrs.m_resources. For example, id 42 found at index 1 hides column 3.
        // Ids with no match are skipped.
        Vector hiddenVec = m_chartRT.getHiddenResources();
        if (hiddenVec != null)
        {
            boolean found;
            int resId, col;
            int max = hiddenVec.size();
            for (int i = 0; i < max; i++)
            {
                found = false;
                resId = ((Integer) hiddenVec.elementAt(i)).intValue();
                for (int j = 0; !found && j < numResources; j++)
                {
                    if ((((VtdResource) (m_chartAttrs.m_resources.elementAt(j)))
                                                   .getId()) == resId)
                    {
                        col = j + CHART_COL_START;
                        m_table.setVtmColumnVisible(col, false);
                        found = true;
                    }
                }
            }
        }

        // Forces processNewData to derive comparators and painters for the new table.
        // setSortResourceId reads m_dataSource and m_table, so it can only run once both exist.
        m_needColumnComparators = true;

        // Register and set the sort indicator
        setSortResourceId();

        m_scrollBox = new TableScrollBox((java.awt.Component) m_table,
                                         0,
                                           0);

        this.add("Center", m_scrollBox);

        // Add the new table data
        processNewData( m_chartAttrs.m_dataset );

        if (isVisible())
            this.invalidateCanvas();
        VtdUtil.addGlobalMouseListener(m_scrollBox, m_mouseHandler );
    }



    public void processNewData(Vector data) throws Exception
    {
        // Repaints are frozen while all cells are rewritten, and the finally block unfreezes them
        // even when a step throws.
        m_table.freezeRepaints();
        try
        {
            super.processNewData( data );

            // Before the cells are overwritten, the instance name of the first selected row (or
            // the first selected column when horizontal) is saved, so it can be passed to the
            // vertical sort below.
            int[] selRows = null;
            if (!m_table.getIsHorizontal())
                selRows = m_table.getGrid().getGridSelection().getSelectedRows();
            else
                selRows = m_table.getGrid().getGridSelection().getSelectedColumns();
            Object selectedValue = null;
            if (selRows != null)
                selectedValue = m_table.getVtmData(INSTNAME_COL, selRows[0]);

            // (Re)set the table row size and cell data painters
            VtdDataRow row;
            Vector instNames = getInstanceNames();
            int numRows = data.size();
            // The table is sized to the row count, and comparators are first set with resetData
            // true so that m_dataTypes is rebuilt from this data.
            m_table.configureTableRows(numRows);
            if (m_needColumnComparators)
                setColumnComparators(data, true);

            for (int i = 0; i < numRows; i++)
            {
                row = (VtdDataRow) data.elementAt(i);
                // instNames is indexed in step with data, so it must hold at least as many entries
                // as there are data rows.
                m_table.setVtmData(INSTNAME_COL, i, instNames.elementAt(i));
                // The row's position in data is stored before sorting, and setContext later reads
                // it back to find the dataset row behind a clicked cell.
                m_table.setVtmData(ROWNUM_COL, i, (new Integer(i)));

                Vector rowResources = row.getResources();
                VtdDataItem rowValue;
                int numItems = rowResources.size();
                for (int j = 0; j < numItems; j++)
                {
                    rowValue = (VtdDataItem) rowResources.elementAt(j);

                    // Type code 1 is stored via getFloat, 0 via getInt, 7 via getDate, and 2, -1
                    // and 6 as strings. Any other code shows an error box and leaves that cell
                    // unset, and the loop then continues.
                    switch (rowValue.getType())
                    {
                    case 1:
                        m_table.setVtmData(j + CHART_COL_START, i, (rowValue.getFloat()));

                        break;

                    case 0:
                        m_table.setVtmData(j + CHART_COL_START, i, (rowValue.getInt()));

                        break;

                    case 7:
                        m_table.setVtmData(j + CHART_COL_START, i, (rowValue.getDate()));

                        break;

                    case 2:
                    case -1:
                    case 6:
                        m_table.setVtmData(j + CHART_COL_START, i, rowValue.toString());

                    break;

                    default:
                        VtdUtil.displayErrorBox(this,
                                VtmMessage.formatMessage("0036",
                                        new Object[] { new Integer(rowValue.getType()) }));

                    break;

                    }
                }
            }

            // A second pass with resetData false fills any types that were still -1. Once
            // setColumnComparators returns true, the flag is cleared and later updates skip this
            // work.
            if (m_needColumnComparators)
                m_needColumnComparators = !setColumnComparators(data, false);

            // Horizontal tables are resized to fit their columns; vertical ones are re-sorted and
            // given the saved instance name.
            if (m_table.getIsHorizontal())
                m_table.sizeColumns(true);
            else
                m_table.sort(selectedValue);

            if ((m_isScreenReader) && (numRows > 0))
            {
                Grid grid = m_table.getGrid();
                // The first visible column and row are searched forward from -1 and selected after
                // each update.
                m_table.getGrid().getGridSelection().setCellSelected(grid.getNextVisibleColumn(-1), grid.getNextVisibleRow(-1), true);
            }
        }
        finally
        {
            m_table.unfreezeRepaints();
        }
        // Runs after repaints resume, and it receives the row count even when that count is zero.
        this.showEmptySampleLabel(data.size());

        // The selected index must lie within the new dataset before it is used to pick m_dataRow;
        // otherwise m_dataRow keeps its previous value.
        if ((m_table.getSelectedRow() >= 0) && (data.size() > 0) &&
            (m_table.getSelectedRow() < data.size()))
        {
            m_dataRow = (VtdDataRow) data.elementAt(m_table.getSelectedRow());
        }
    }


    /**
    * deselect all
    */
    public void deselect()
    {
        m_table.getGrid().getGridSelection().deselectAll();
    }


    /** set each column's comparator object into the table. */
    protected boolean setColumnComparators(Vector data, boolean resetData)
    {
        // Returns false for an empty dataset, since no types can be read from it. Otherwise it
        // returns whether every column's type is now known, as reported by the
        // orientation-specific helper.
        boolean retVal = false;

        if (data.size() > 0)
        {
            Vector firstRow = ((VtdDataRow) data.firstElement()).getResources();
            int max = firstRow.size();

            m_dataTypes = getDataTypes(data, m_dataTypes, resetData);

            if (m_table.getIsHorizontal())
                retVal = setCellPaintersHorizontal(max);
            else
                retVal = setColumnComparatorsVertical(max);
        }
        return retVal;
    }


    /**
     * Fills each -1 slot from the first row whose item in that column has a known type, and reuses
     * the passed array unless it is null or resetData is true. For example, rows typed [0,-1] then
     * [0,1] give [0,-1] after row 0 and [0,1] after row 1, and the scan then stops. data must not
     * be empty, and each row needs at least as many items as the first.
     */
    public static int[] getDataTypes(Vector data, int[] types, boolean resetData)
    {
        int max = ((VtdDataRow) data.elementAt(0)).getResources().size();

        int[] dataTypes = types;
        if ((dataTypes == null) || (resetData == true))
        {
            dataTypes = new int[max];
            for (int i = 0; i < max; i++)
                dataTypes[i] = -1;
        }
        int numRows = data.size();
        boolean stillNeedPainter = true;
        for (int i = 0; ( (i < numRows) && stillNeedPainter); i++)
        {
            Vector rows = ( (VtdDataRow) data.elementAt(i)).getResources();

            stillNeedPainter = false;
            for (int j = 0; j < max; j++)
            {
                if (dataTypes[j] == -1)
                {
                    stillNeedPainter = true;
                    dataTypes[j] = ( (VtdDataItem) rows.elementAt(j)).getType();
                }
            }
        }

        return dataTypes;
    }


    /**
     * Sets the instance-name column painter, then gives each resource column a comparator by type
     * code (numeric for 1 and 0, date for 7, string for 2 and 6) and a painter from getPainter. An
     * unknown type (-1) gets a string comparator and makes the result false, so the next update
     * tries again; other codes get no comparator.
     */
    private boolean setColumnComparatorsVertical(int max)
    {
        boolean retVal = true;
        int k = CHART_COL_START;
        Grid grid = m_table.getGrid();
        grid.setColumnPainter(INSTNAME_COL,
                              m_hideGrid && !m_isHorizontal ?
                                 s_textPainterLF : s_textPainter);

        for (int i = 0; i < max; i++)
        {
            switch (m_dataTypes[i])
            {
            case 1:
            case 0:
                {
                    m_dataSource.setColumnComparator(i + k,
                                                     NumberComparator.getComparator());

                    break;
                }

            case 7:
                {
                    m_dataSource.setColumnComparator(i + k,
                                                     DateComparator.getComparator());

                    break;
                }

            case 2:
            case 6:
                {
                    m_dataSource.setColumnComparator(i + k,
                                                     getStringComparator());

                    break;
                }

            case -1:

                // Couldn't determine the data type, so we'll just treat it as a string.
                m_dataSource.setColumnComparator(i + k,
                                                 getStringComparator());

                retVal = false;

                break;

            default:

                // ignore.
                break;
            }
            setCellPainter(grid, i, (m_dataTypes[i]));
        }
        return retVal;
    }


    /**
     * Horizontal grids get one default painter for all cells. The result is false as soon as any
     * column's type is unknown, and in that case, or when the instance name is shown, the text
     * painter is used.
     */
    private boolean setCellPaintersHorizontal(int max)
    {
        boolean retVal = true;

        for (int i = 0; i < max; i++)
        {
            if (m_dataTypes[i] == -1)
            {
                retVal = false;
                break;
            }
        }

        Painter comparePainter = (Painter) null;
        // With all types known and the instance column hidden, one painter is picked for every
        // column. Matching painters are kept, and an int/float mix uses the float painter: types
        // [0,1,0] start with the int painter, meet the float painter at column 1 and settle on
        // float. Any other mismatch gives null, which falls back to text.
        if ((retVal == true) && (m_chartAttrs.m_hideInstName == true))
        {
            comparePainter = getPainter(m_dataTypes[0]);
            for (int i = 1; i < max; i++)
            {
                Painter curr = getPainter(m_dataTypes[i]);
                if (curr != comparePainter)
                {
                    if (((curr == s_intPainter) || (comparePainter == s_intPainter)) &&
                        ((curr == m_floatPainter) || (comparePainter == m_floatPainter)))
                    {
                        comparePainter = m_floatPainter;
                    }
                    else
                    {
                        comparePainter = (Painter) null;
                    }
                    break;
                }
            }
        }
        if (comparePainter == null)
        {
            comparePainter = VtmChartTable.getPainterForType(
                                               2,
                                               m_hideGrid,
                                               m_isHorizontal);
        }
        Grid grid = m_table.getGrid();
        grid.setDefaultPainter(comparePainter);
        return retVal;
    }


    private void setCellPainter(Grid grid, int col, int type)
    {
        grid.setColumnPainter(col + CHART_COL_START, getPainter(type));
    }


    private Painter getPainter(int type)
    {
        Painter p = VtmChartTable.getPainterForType(type, m_hideGrid, m_isHorizontal);
        // Swaps the shared two-digit float painter for this chart's precision-specific one, so
        // float columns follow the configured precision.
        return (p == s_floatPainter) ? m_floatPainter : p;
    }


    /**
     * Codes 1, 7 and 0 map to the float, date and int painters. Every other code, including -1,
     * gets a wrapping text painter, which is left-aligned through s_textPainterLF when the grid is
     * hidden in a vertical table.
     */
    public static
    Painter getPainterForType(int dataType, boolean hideGrid, boolean isHorizontal)
    {
        Painter retVal = null;
        switch (dataType)
        {
        case 1:
            retVal = s_floatPainter;
            break;

        case 7:
            retVal = s_datePainter;
            break;

        case 0:
            retVal = s_intPainter;
            break;

        default:
            retVal = (hideGrid && !isHorizontal) ?
                                               s_textPainterLF :
                                               s_textPainter;
            break;
        }
        return retVal;
    }


    /**
    * Convenience method for chart <-> tables
    */
    public void setSortResourceId()
    {
        // -1 selects the instance-name column, and -2 selects the first resource column when one
        // exists (else the instance column). Any other value is offset by CHART_COL_START, so 3
        // becomes column 5.
        int resId = m_chartRT.getSortPosition();
        int sortCol = NOT_IN_GRID;

        if (resId == -1)
        {
            sortCol = INSTNAME_COL;
        }
        else if (resId == -2)
        {
            if (m_dataSource.getColumnCount() > CHART_COL_START)
                sortCol = CHART_COL_START;
            else
                sortCol = INSTNAME_COL;
        }
        else
        {
            sortCol = resId
                      + CHART_COL_START;
        }

        // Horizontal tables get neither a sort column nor an indicator.
        if (!m_table.getIsHorizontal())
        {
            m_table.setSortColumn(sortCol);
            m_table.addSortIndicator(null, sortCol, false);
        }
    }


    public void setOrientation(int orientation) throws Exception
    {
        m_chartAttrs.m_tableOrientation = orientation;
        // Changing the orientation rebuilds the whole table from the chart attributes.
        updateConfiguration();
    }


    public int getOrientation()
    {

        return m_chartAttrs.m_tableOrientation;
    }


    public static Font getTableFont()
    {
        return s_font;
    }


    public boolean supportsOrientation()
    {
        return true;
    }


    // Nested Classes
    /**
    *  Mouse handler for sending events out.
    */
    private static class MouseHandler extends MouseAdapter
    {
        /** private class with access to parent for callback purposes */
        public MouseHandler(VtmChartTable chart, VtmChartTable parent)
        {
            // m_parent receives the context updates, while chart supplies the listeners, table and
            // data; VtmChartTable passes itself for both.
            m_parent = null;
            this.chart = chart;
            m_resource = null;
            m_dataRow = null;
            m_instName = null;
            last_resource = null;
            last_dataRow = null;
            last_instName = null;
            m_parent = parent;

        }


        public void mouseClicked(MouseEvent event)
        {
            try
            {
                Vector eventListener = chart.getChartEventListener();
                // When no listener is registered nothing happens, not even cell selection.
                if ((eventListener == null) || (eventListener.isEmpty()))
                    return;

                // The previous context is saved and the current one cleared, so a click outside
                // any cell leaves all three context fields null.
                last_instName = m_instName;
                last_resource = m_resource;
                last_dataRow = m_dataRow;

                m_instName = null;
                m_resource = null;
                m_dataRow = null;

                boolean resourcesChanged = false;
                int table_col = NOT_IN_GRID;

                // Grid clicks return the clicked column or NOT_IN_GRID. Header clicks always
                // return NOT_IN_GRID and can only set m_resource.
                if (event.getSource() instanceof Grid)
                    table_col = setContext((Grid) event.getSource(),
                                           event.getX(), event.getY());
                else if (event.getSource() instanceof VtmHeader)
                    table_col = setContext((VtmHeader) event.getSource(),
                                            event.getX(), event.getY());

                // The context counts as changed only for a click on a grid cell whose instance,
                // resource or row differs by reference, not by equals, from the previous click.
                if ((table_col != NOT_IN_GRID) &&
                    ((last_instName != m_instName) || (last_resource != m_resource) ||
                     (last_dataRow != m_dataRow)))
                {
                    resourcesChanged = true;
                }

                if (resourcesChanged == true)
                {
                    m_parent.setInstanceContext(m_instName);
                    m_parent.setResourceContext(m_resource);
                    m_parent.setDataRowContext(m_dataRow);
                }

                // get a listener and invoke the appropriate method.
                if ((event.getModifiers() & InputEvent.BUTTON3_MASK) == 0)
                {
                    // Each listener gets one call per click. A single click sends the
                    // context-carrying leftClick only when the context changed, and the
                    // no-argument leftClick otherwise. A double click sends doubleClick only
                    // inside a cell, and the plain leftClick otherwise.
                    Enumeration eventListener_enum = eventListener.elements();
                    while (eventListener_enum.hasMoreElements())
                    {
                        if (event.getClickCount() == 1) //Single Click
                        {
                            if (resourcesChanged == true)
                            {
                                ((VtmChartEventListener)
                                 eventListener_enum.nextElement()).leftClick(event.getX(),
                                                         event.getY(),
                                                         (java.awt.Component) event.getSource(),
                                                         m_resource,
                                                                    m_instName,
                                                         m_dataRow);
                             }
                            else
                            {
                                ((VtmChartEventListener)
                                 eventListener_enum.nextElement()).leftClick();
                            }
                        }
                        else if (event.getClickCount() >= 2)
                        {
                            if (table_col != NOT_IN_GRID)
                            {
                                ((VtmChartEventListener) eventListener_enum.nextElement()).doubleClick(event.getX(),
                                                          event.getY(),
                                                          (java.awt.Component) event.getSource(),
                                                          m_resource,
                                                                      m_instName,
                                                          m_dataRow);
                            }
                            else // didn't click within a cell. Send a normal left click event.
                            {
                                ((VtmChartEventListener) eventListener_enum.nextElement()).leftClick();
                            }
                        }
                    }
                }
                else
                {
                    // A right-button click (BUTTON3_MASK set) sends each listener a leftClick and
                    // then a rightClick with the current context, whether or not the context
                    // changed.
                    Enumeration eventListener_enum = eventListener.elements();
                    while (eventListener_enum.hasMoreElements())
                    {
                        VtmChartEventListener listener = ((VtmChartEventListener)
                                                          eventListener_enum.nextElement());

                        // send both right & left events when right click happens
                        listener.leftClick(event.getX(),
                                           event.getY(),
                                           (java.awt.Component) event.getSource(),
                                           m_resource,
                                           m_instName,
                                           m_dataRow);
                        listener.rightClick(event.getX(),
                                            event.getY(),
                                            (java.awt.Component) event.getSource(),
                                            m_resource,
                                            m_instName,
                                            m_dataRow);
                    }
                }
            }
            catch (Throwable e)
            {
                // Any failure in a listener or a context lookup is shown in an error box instead
                // of propagating out of the event handler.
                VtdUtil.displayErrorBox(chart, e,
                                     VtmMessage.formatMessage("0042"));
            }
        }


        private int setContext(Grid grid, int xcoord, int ycoord)
        {
            // Event coordinates are relative to the viewport, so the scroll offset is added before
            // asking the grid which row and column lie under the point.
            Point p = chart.m_scrollBox.getScrollPosition();
            xcoord = xcoord + p.x;
            ycoord = ycoord + p.y;

            int row = grid.getRowAt(ycoord);
            int table_col = grid.getColumnAt(xcoord);
            int int_row;
            if ((row != NOT_IN_GRID) && (table_col != NOT_IN_GRID))
            {
                grid.getGridSelection().setCellSelected(table_col, row, true);
                // In horizontal tables, grid columns are data rows and grid rows are resources, so
                // the indices are swapped. For example, grid column 4 and row 3 become row 4 and
                // resource column 3, which is resource index 1.
                if (chart.m_table.getIsHorizontal())
                {
                    int temp = row;
                    row = table_col;
                    table_col = temp;
                }

                // Clicking the instance-name column leaves m_resource null.
                if (table_col != INSTNAME_COL)
                {
                    m_resource = (VtdResource) (chart.m_chartAttrs.
                                                m_resources.elementAt(
                            table_col - CHART_COL_START));
                }
                // The hidden ROWNUM_COL value maps the displayed, possibly sorted, row back to its
                // index in m_dataset.
                int_row = ((Integer) chart.m_table.getVtmData(ROWNUM_COL, row)).
                              intValue();
                m_dataRow = (VtdDataRow) (chart.m_chartAttrs.m_dataset.
                                          elementAt(int_row));
                m_instName = m_dataRow.getInstance();
            }
            else
                table_col = NOT_IN_GRID;

            return table_col;
        }


        /**
         * Only horizontal tables or horizontal headers are handled. A non-negative item other than
         * the instance column sets m_resource from position num - 2. The return is always
         * NOT_IN_GRID, so a header click never marks the context as changed.
         */
        private int setContext(VtmHeader header, int xcoord, int ycoord)
        {
            int table_col = NOT_IN_GRID;
            if (chart.m_table.getIsHorizontal() || header.isHorizontal())
            {
                int num = header.getItemAt(xcoord, ycoord);
                if ((num >= 0) && (num != VtmChartTable.INSTNAME_COL))
                {
                     m_resource = (VtdResource) (
                         chart.m_chartAttrs.m_resources.
                                  elementAt(
                        num - VtmChartTable.CHART_COL_START));
                }
            }

            return table_col;
        }


        /**
         * Context of the latest click; the last_ fields hold the previous click's values for the
         * change test.
         */
        private String m_instName;
        private VtdResource m_resource;
        private VtdDataRow m_dataRow;
        private String last_instName;
        private VtdResource last_resource;
        private VtdDataRow last_dataRow;
        private final VtmChartTable chart;
        private VtmChartTable m_parent;
    }

    /**
     * Created by updateConfiguration and set to null by destroyChart.
     */
    protected VtmSortableMouseClickTable m_table = null;
    protected TableScrollBox m_scrollBox = null;
    protected SortableTwoDDataSource m_dataSource = null;
    /**
     * True until every resource column's type is known and comparators and painters have been set
     * for the current table.
     */
    protected boolean m_needColumnComparators = true;
    /**
     * Per-chart float painter built from the configured precision; getPainter substitutes it for
     * s_floatPainter.
     */
    private Painter m_floatPainter = null;
    /**
     * Holds one type code per resource column, with -1 while a type is unknown; it is cleared on
     * each rebuild.
     */
    private int m_dataTypes[] = null;
    private MouseHandler m_mouseHandler = null;
    private boolean m_hideGrid = false;
    private boolean m_isHorizontal = false;
    private boolean m_isScreenReader = false;

    // Constants

    protected static final int NOT_IN_GRID  = -1;
    protected static final int INSTNAME_COL = 0;
    protected static final int ROWNUM_COL   = 1;
    /**
     * Resource columns start at 2, after the instance-name and original-index columns.
     */
    protected static final int CHART_COL_START = INSTNAME_COL + 2;
    protected static final int MAX_COL_WIDTH = 400;

    public static Font s_font =  null;

    /**
     * Message 7008 supplies the font name and 7009 the point size. If reading or parsing either
     * one fails, an error box is shown and s_font stays null until a console frame font replaces
     * it.
     */
    static
    {
        // Setup the Font for table and initialize it from resources.
        Font tmpFont = null;

        try
        {
            tmpFont = new Font(VtmMessage.getMessage("7008"), Font.PLAIN,
                               Integer.parseInt(VtmMessage.getMessage("7009")));
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e,
                                     VtmMessage.formatMessage("0060",
                                new Object[] { VtmMessage.getMessage("7008"),
                                VtmMessage.getMessage("7009") }));

        }
        finally
        {
            if (tmpFont != null)
            {
                s_font = tmpFont;
            }

        }
    }

    private static NumberFormat s_defFloatFormat = null;
    static
    {
        // We are using 2 digit decimal and 2 digit trailing zero's for default.
        s_defFloatFormat = NumberFormat.getInstance();
        // Minimum and maximum fraction digits are both 2, so 1.5 is shown as 1.50 and 1.234 as
        // 1.23.
        s_defFloatFormat.setMaximumFractionDigits(2);
        s_defFloatFormat.setMinimumFractionDigits(2);
    }

    private static Painter s_textPainter = new WrappingTextPainter();

    /**
     * Numeric painters are right-aligned (horizontal alignment 1.0) and s_textPainterLF is
     * left-aligned (0.0). All of these painters are static and shared by every instance.
     */
    public static FixedAlignmentPainter s_floatPainter =
        new FixedAlignmentPainter( new FormatPainter( s_defFloatFormat ),
                                      1.0F, 0.0F );
    private static FixedAlignmentPainter s_intPainter =
            new FixedAlignmentPainter( new TextPainter(),
                                       1.0F, 0.0F );

    private static Painter s_textPainterLF = new FixedAlignmentPainter(
                                                      new WrappingTextPainter(),
                                     0.0F, 0.0F );

    private static FormatPainter s_datePainter = new FormatPainter(
                                                      DateFormat.getDateTimeInstance(
                                                      DateFormat.SHORT, DateFormat.SHORT));

    /**
    * Can the chart selection be kept between updates ?
    */
    public boolean selectionKept()
    {
        return m_table.selectionKept();
    }

}
