package oracle.sysman.vto.vtoq;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;

/** This class overrides the oracle.ewt.table.SpreadTable 
 * to provide custom functionality.
 */
public class VtoqSpreadTable extends SpreadTable implements
    TableColSelectListener
{
    protected TwoDDataSource                m_dataSource             = null;
    private boolean                     m_allowVerticalResize    = false;

    VtoqGridMouseListener m_mouseClickListener = null;

    /** Constructor
     * @param dataSource    The data source for the two-dimensional table data.
     * @param columnHeaders The contents of the column headers.
     * @param nIconsInVerticalHeader   If we are to display icons inside
     *                                 the vertical table headers.
     */
    public VtoqSpreadTable(TwoDDataSource dataSource, OneDDataSource columnHeaders,
        boolean nIconsInVerticalHeader)
    {
        // With icons, the row header gets an empty source sized to the data rows, so it shows only
        // icons. Otherwise no row-header source is passed.
        super(dataSource, columnHeaders, nIconsInVerticalHeader ? (OneDDataSource) (new NullOneDDataSource(dataSource.getRowCount()))
            : null);
  
        if (nIconsInVerticalHeader)
            setRowHeaderWidth(15);

        m_allowVerticalResize = nIconsInVerticalHeader;
        m_dataSource = dataSource;

        columnHeaders.getItemCount();
        
        getColumnHeader().setDrawSelected(false);
        setDefaultColumnWidth(125);
        // The table listens to its own column selection events so it can suppress them.
        addColSelectListener(this);
    }

    /** Constructor
     * @param dataSource    The data source for the two-dimensional table data.
     * @param colHdrs       The contents of the column headers.
     * @param nIconsInVerticalHeader   If we are to display icons inside
     *                                 the vertical table headers.
     */
    public VtoqSpreadTable(TwoDDataSource dataSource, String[] colHdrs,
        boolean nIconsInVerticalHeader)
    {
        this(dataSource, new ArrayOneDDataSource(colHdrs),
            nIconsInVerticalHeader);
    }

    /** Constructor
     * @param dataSource    The data source for the two-dimensional table data.
     * @param colHdrs       The contents of the column headers.
     */
    public VtoqSpreadTable(TwoDDataSource dataSource, OneDDataSource colHdrs)
    {
        this(dataSource, colHdrs, false);
    }

    /** Constructor
     * @param dataSource    The data source for the two-dimensional table data.
     * @param colHdrs       The contents of the column headers.
     */
    public VtoqSpreadTable(TwoDDataSource dataSource, String[] colHdrs)

    {
        // Unlike the OneDDataSource two-argument form, this one turns the icon row header on.
        this(dataSource, new ArrayOneDDataSource(colHdrs), true);
    }
    public void setNoSelection() {
       getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }

    public void setSingleSelection() {
       getGrid().setGridSelection(new SingleRowSelection());
    }

    public void setMultiSelection() {
       getGrid().setGridSelection(new MultipleRowSelection());
    }
    
    // disable column selection, do nothing
    public void columnDeselected(TableEvent tableevent)
    {
    }

    public void columnDeselecting(TableEvent tableevent)
    {
    }

    public void columnSelected(TableEvent tableevent)
    {
    }

    /**
     * Cancelling here keeps columns from ever being selected. The other column callbacks stay
     * empty.
     */
    public void columnSelecting(TableEvent tableevent)
    {
        // disable selection all together
        ((Cancelable) tableevent).cancel();
    }

    // Intentionally empty; subclasses may override if necessary.
    public void configureTableRows(int i0)
    {}

    public void updateColumnHeader(Vector headerList)
    {

        // If the number of columns were decreased, then this array may
        // have a smaller total count; account for this.
        int _count;

        OneDDataSource data = getColumnHeader().getDataSource();
        // Only the overlap is updated. Five names for eight columns replace the first five and
        // leave three unchanged, and names beyond the column count are dropped.
        _count = Math.min(headerList.size(), data.getItemCount());


        for (int i = 0; i < _count; i++)
        {
            data.setData(i, (String) headerList.elementAt(i));
        }
    }
    
    public void setMouseClickHandler(VtoqGridMouseHandler mouseHandler)
    {
    	// The listener is installed once as the grid's input handler. Later calls only swap the
    	// handler it forwards to.
    	if (m_mouseClickListener == null)
    	{
    		m_mouseClickListener = new VtoqGridMouseListener(mouseHandler);
            getGrid().setDefaultInputHandler(m_mouseClickListener);

    	}
    	else
    	{
    		m_mouseClickListener.setMouseClickHandler(mouseHandler);
    	}

    }

}
