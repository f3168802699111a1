/*
 * Shows a cube's makeup as a two-column hierarchical spread table, with a component column and a
 * column naming where each component comes from. constructDataSource reads the cube's name, fact
 * table, dimension views and measure views and keeps them in fields. It builds a cube root row
 * with a measures group and a dimensions group. The measures group takes the fact table as its
 * source and lists each measure with its source column. The dimensions group lists each dimension
 * with its distinct level tables. Resize and show events split the width evenly between the two
 * columns, and getters expose the cached lists, with getDimTables collecting table names per
 * dimension.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*  TABLE:        Spreadsheet for Summary page in Cube wizard
*  OBJECT:       SpreadTable
*/

/**
* Class extending the Spread Table component.
*/
class CubeSummaryTable extends SpreadTable
{
    // Variables
    private Cube           m_vboObj      = null;
    private BufferedFrame m_frame        = null;
    private ImageLoader m_loader         = null;
    /**
     * Width the columns were last sized for; 0 until the first resize or show event.
     */
    private int m_width                  = 0;

    // Constants
    static int COLUMNS                 = 2;

    // Column numbers
    static int COMPONENT_COLUMN        = 0;
    static int SOURCES_COLUMN          = 1;

    private String              m_cubeName     = null;
    private String              m_factTable    = null;
    private CubeDimView[]     m_dimList        = null;
    private CubeMeasureView[] m_measureList    = null;

    /**
    * Constructor
    */
    public CubeSummaryTable(OneDDataSource rows, BufferedFrame frame,
        ImageLoader loader)
    {
        // The data source starts with COLUMNS columns and one row, which constructDataSource uses
        // as the cube root.
        super(new HArrayTwoDDataSource(COLUMNS,1),rows,null);
        // initializeGrid runs before the fields are set and only touches the grid's column 0.
        initializeGrid();

        m_frame  = frame;
        m_loader = loader;
        // Component events are enabled so processComponentEvent receives resize and show events
        // without any listener.
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    /**
    * Get the frame
    */
    public BufferedFrame getFrame()
    {
        return m_frame;
    }

    /**
    * Get the image loader
    */
    public ImageLoader getImageLoader()
    {
        return m_loader;
    }

    /**
    * Get the dimension list
    */
    public CubeDimView[] getDimViewList()
    {
        return m_dimList;
    }

    /**
    * Get the measure list
    */
    public CubeMeasureView[] getMeasureViewList()
    {
        return m_measureList;
    }

    /**
    * Get the fact table
    */
    public String getFactTable()
    {
        return m_factTable;
    }

    /**
    * Get the Message bundle.
    */
    public MessageBundle getMessageBundle()
    {
        return VtoCubeWizard.s_msgBundle;
    }

    /**
    * Method to set the column sizes
    */
    public void setColSize( )
    {
        Dimension dim = getSize( );

        // Columns are recomputed only when the width has changed since the last call.
        if ( dim.width != m_width)
        {
            m_width = dim.width;
            getFontMetrics( getFont( ) );

            // get the separator width
            int separatorWidth = _getSeparatorWidth();

            // get the column size
            int colSize = ((m_width - separatorWidth)/2) -1;

            // Both columns get half of the width left after separators, minus one pixel. For a
            // width of 400 and separators totalling 2, each column is (398 / 2) - 1 = 198, so
            // together with the separators they take 398 and stay under 400.
            setColumnWidth(0,colSize);
            setColumnWidth(1, colSize);
        }
    }

    protected void processComponentEvent(ComponentEvent evt)
    {
        super.processComponentEvent(evt);
        if((evt.getID() == ComponentEvent.COMPONENT_RESIZED) ||
           (evt.getID() == ComponentEvent.COMPONENT_SHOWN))
            setColSize();
    }

    /**
    * Get the vertical separator width
    */
    private int _getSeparatorWidth()
    {
        // The separator painter's preferred width is counted once per visible column, so a 1-pixel
        // separator with 2 visible columns totals 2.
        int separatorWidth = 0;
        // get the separator widths
        separatorWidth = getVerticalSeparatorPainter().getPreferredSize(
            getPaintContext()).width * getGrid().getVisibleColumnCount();

        return separatorWidth;
    }

    /**
    * Method that does hierarchical spread table create functionality
    */
    protected void initializeGrid()
    {
        Grid grid = getGrid();
        Painter currentRowColumnPainter = grid.getColumnPainter(0);

        // The handler wraps column 0's existing painter and serves as both painter and input
        // handler, so the component column can show the row hierarchy.
        HCellHandler currentPainter = new HCellHandler( currentRowColumnPainter );
        grid.setColumnPainter( 0, currentPainter );
        grid.setColumnCellInputHandler( 0, currentPainter );
    }

    protected void constructDataSource(Cube cube)
    {
        HArrayTwoDDataSource ds = (HArrayTwoDDataSource)getGrid().getDataSource();

        // Rows under the root left by an earlier call are removed first, keeping row 0 for reuse.
        if( ds.getExpandedRowCount() > 1 )      ds.removeRows(1, 2);

        // If any cube getter fails, the failure is traced and alerted, and the fields set before
        // the failure keep their new values.
        try
        {
            // get the fact table, dimension and measures
            m_cubeName  = cube.getObjectName();
            m_factTable = cube.getFactTable();
            m_dimList   = cube.getDimViewList();
            m_measureList = cube.getMeasureViewList();


            // row indices of the cube, the measures and the dimensions
            int currentRow = 0;
            // Expanded row indices: the root is 0, the measures group 1 and the dimensions group 2
            // until measure rows are inserted.
            int currentMeasLevel = currentRow + 1;
            int currentDimLevel = currentMeasLevel + 1;
            ds.setData(COMPONENT_COLUMN, currentRow, m_cubeName);
            // Adds the two group rows under the root; the root is expanded below so they can be
            // addressed by expanded index.
            ds.addChildrenRows(currentRow,2);

            String measureContainer =
                (VtoCubeWizard.s_msgBundle.getMessage("3004",false));
            ds.setExpandedData(COMPONENT_COLUMN, currentMeasLevel, measureContainer);

            // show the fact table as source of the measures
            ds.setExpandedData(SOURCES_COLUMN,currentMeasLevel,m_factTable);

            // set the dimension levels
            String dimContainer = VtoCubeWizard.s_msgBundle.getMessage("3002",false);
            ds.setExpandedData(COMPONENT_COLUMN,currentDimLevel,dimContainer);

            ds.expandRow(0, 0);
            if(m_measureList != null)
            {
                ds.addChildrenRows(currentMeasLevel,m_measureList.length);
                for(int k = 0; k<m_measureList.length; k++)
                {
                    ds.setExpandedData(COMPONENT_COLUMN, currentMeasLevel + k +1,
                        m_measureList[k].name);
                    ds.setExpandedData(SOURCES_COLUMN,currentMeasLevel+k+1,
                        m_measureList[k].sCol);
                }
                // Measure rows sit just below their group, so the dimensions group moves down by
                // their count. With 3 measures, they fill rows 2 to 4 and the group is at 5.
                currentDimLevel = currentMeasLevel + m_measureList.length +1;
            }
            ds.expandExpandedRow(currentMeasLevel);

            if(m_dimList != null)
            {
                ds.addChildrenRows(currentDimLevel, m_dimList.length);
                for(int k= 0; k<m_dimList.length; k++)
                {
                    ds.setExpandedData(COMPONENT_COLUMN, currentDimLevel +k+1,
                        m_dimList[k].alias);
                    // Each dimension's source shows its level tables as one separated string with
                    // repeats removed.
                    String[] tableList = _getTables(m_dimList[k].levels);
                    ds.setExpandedData(SOURCES_COLUMN, currentDimLevel +k+1,
                        _getTableList(tableList) );

                }
            }
            ds.expandExpandedRow(currentDimLevel);
        }
        catch(VboInitFailureException vbe)
        {
            VxxtTRACE.out(vbe + ": " + vbe.reason);
            CubeGenPage.showAlert(
                getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508",true),
                0, 1);
        }

    }


    private String[] _getTables(DimLevel[] lvlList)
    {
        String[] tables = new String[lvlList.length];
        for(int i = 0; i< lvlList.length; i++)
        {
            // Each level becomes its table qualified by owner, such as SH.TIMES, one entry per
            // level in level order.
            tables[i] = (lvlList[i].table_owner + "." +  lvlList[i].table);
        }

        return tables;
    }


    /**
    * Method that returns a separated list of a table string,
    * avoiding duplicates
    */
    protected static String _getTableList(String[] tables)
    {
        // Returns null for a null or empty array. Otherwise it returns the first name, followed by
        // each later name not seen before, joined with the text of message 3175 as separator. For
        // example, [A.X, A.Y, A.X] gives A.X and A.Y with one separator between them.
        String tableList = null;

        if(tables != null && tables.length != 0)
        {
            String separator = VtoCubeWizard.s_msgBundle.getMessage("3175",false);

            for(int i = 0; i< tables.length; i++)
            {
                if(i != 0)
                {
                    // Each name is compared with all earlier ones, so the order of first
                    // appearance is kept.
                    boolean unique = true;
                    for(int j= 0; j< i; j++)
                    {
                        if(tables[i].equals(tables[j])) {
                            unique = false;
                            break;
                        }
                    }
                    if(unique)
                        tableList = tableList + separator + tables[i];
                }
                else
                {
                    tableList = tables[i];
                }
            }
        }
        return tableList;
    }

    public String[] getDimTables()
    {
        // Uses the dimension list cached by the last constructDataSource. Repeats are removed only
        // within one dimension's levels, so a table shared by two dimensions appears once for
        // each.
        Vector dimTables = new Vector();
        if(m_dimList != null && m_dimList.length > 0 )
        {
            for(int i = 0; i< m_dimList.length; i++)
            {
                String[] dimTableList = _getTables(m_dimList[i].levels);
                if(dimTableList != null)
                {
                    for(int j = 0; j<dimTableList.length; j++)
                    {
                        boolean isUnique = true;
                        for(int k = 0; k<j; k++)
                        {
                            if(dimTableList[j].equals(dimTableList[k]))
                            {
                                isUnique =false;
                                break;
                            }
                        }
                        if(isUnique)
                        {
                            dimTables.addElement(dimTableList[j]);
                        }
                    }
                }
            }
        }

        // create a array of the dimtables
        String[] dimTableArray = null;
        int size = dimTables.size();

        // Returns null rather than an empty array when no tables were found.
        if(size > 0)
        {
            dimTableArray = new String[size];
            dimTables.copyInto((Object[])dimTableArray);
        }

        return dimTableArray;
    }
}
