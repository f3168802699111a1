package oracle.sysman.vto.olap;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid of MeasureItems with owner, cube and measure columns, in the order set by the column
 * constants.
 */
public class FolderDataSource extends VtxGridAndColHeadDataSource
{
    private String[] m_headerLabels;
    private MeasureList m_measureList = new MeasureList(0);
   
    /*
    * Sequence of columns
    */
    static int _OWNERCOL         = 0;
    static int _CUBECOL          = 1;
    static int _MEASURECOL       = 2;
    static int _COLUMN_COUNT     = 3;

    /**
    * The Message bundle
    */
    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

   
    public FolderDataSource(NullOneDDataSource l)
    {
        super(l);
    }
   
   
    protected void createHeaderArray()
    {
        // Initialize the Array with the right size
        m_headerLabels = new String[getColumnCount()];

        // Fills in the header labels.
        m_headerLabels[_OWNERCOL]    = s_msgBundle.getMessage("5505",false); // Owner Name
        m_headerLabels[_CUBECOL]     = s_msgBundle.getMessage("5508",false); // Cube Name
        m_headerLabels[_MEASURECOL]  = s_msgBundle.getMessage("5502",false); // Measure Name
    }

    public Object getData(int column)
    {
        // Returns a header label. The array is null until createHeaderArray has run.
        return m_headerLabels[column];
    }
   
    public int getColumnCount()
    {
        return _COLUMN_COUNT;
    }
      
    public int getRowCount()
    {
        int rows = 0;
        if ( m_measureList != null )
            rows = m_measureList.size();

        return rows;
    }
   
    /** Set the data value for the current column at index row and column.  In the TableModel interface. */
    public void setData(int column, int row, Object oData)
    {
    }
   
    /**
     * Retrieves the data for the requested column at the given row index.  In the
     * table model interface.
     */
    public Object getData(int column, int row)
    {
        MeasureItem item = null;
        String data = null;
      
        // row must be below getRowCount(). A column other than the three known ones yields null.
        item = (MeasureItem)m_measureList.elementAt(row);    
      
        if ( column == _OWNERCOL )
            data = item.cube_owner;
        if ( column == _CUBECOL )
            data = item.cube_name;
        if ( column == _MEASURECOL )
            data = item.measure_name;
                  
        return data;
    }
     
    /**
     * There is one header item per column.
     */
    public int getItemCount()
    {
        return _COLUMN_COUNT;
    }
   
    public void setData(int index, Object o)
    {
        m_headerLabels[index] = (String)o;
    }
   
        
    public void setMeasureList( MeasureItem[] items )
    {
        /* empty out the measure List irrespective of whether a null list
          is being sent or an actual list has been sent through.
        */
      
        removeRows( 0 , m_measureList.size() );
        // removeRows runs first so that it reports the old row count; clearing the list before it
        // would report zero.
        m_measureList.removeAllElements();
        
        if ( items == null )
         return;
            
        for ( int x = 0; x < items.length; x++ )
            m_measureList.addElement( items[x] );

        // The rows are announced only after every item has been added. A null or empty array adds
        // no rows.
        addRows( 0, items.length );
    }
   
    public Vector getMeasureList()
    {
        // This returns the list itself, so changes made through it bypass the row notifications.
        return m_measureList;
    }
   
    public void addMeasure( MeasureItem item )
    {
        m_measureList.addElement( item );
        addRows( m_measureList.size() - 1, 1 );
    }
   
    public void removeMeasure( int row )
    {
        // The item is removed from the list before the grid is told, so the row count is already
        // lower when it refreshes.
        m_measureList.removeElementAt(row);
        removeRows( row, 1 );
        invalidateRows( row, 1 );
    }
}
