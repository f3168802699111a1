/*
 * Holds one row per database session of a versioned workspace, in three columns: session ID,
 * owning user and status. initTable sets up an empty grid with a header row, fixed column widths
 * and multiple-row selection. addSession then appends rows one at a time. It keeps two sources in
 * step: the grid data and the row header.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;

public class SessionsTable extends VerWkspcSpreadTable
{

    public static final int  SESS_ID_COLUMN    = 0;
    public static final int  USER_NAME_COLUMN  = 1;
    public static final int  STATUS_COLUMN     = 2;

    /**
     * Must equal the number of column constants above. It sizes both the heading array and the
     * data grid.
     */
    public static final int  NUM_COLUMNS       = 3;


    private static final int SESS_ID_WIDTH     = 100;
    private static final int USER_NAME_WIDTH   = 200;
    private static final int STATUS_WIDTH      = 120;


    private static final int PREFERRED_NUM_ROWS = 7;

    private ArrayTwoDDataSource  m_ds;


    public SessionsTable()
    {
        super();
        this.initTable();
    }

    public int getNumColumns()
    {
        return NUM_COLUMNS;
    }

    public void initTable()
    {
        // Column headings
        String columns[] = new String[NUM_COLUMNS];

        columns[ SESS_ID_COLUMN ] = MessageHelper.getMessage("1054");
        columns[ USER_NAME_COLUMN ] = MessageHelper.getMessage("1055");
        columns[ STATUS_COLUMN ] = MessageHelper.getMessage("1056");

        // Create the data sources
        ArrayOneDDataSource  colDS = new ArrayOneDDataSource( columns );
        // Starts with zero items. addSession grows it by one item for each data row, so the row
        // header matches the grid.
        NullOneDDataSource   rowDS = new NullOneDDataSource(0);
        // Built with three columns and zero rows. Every row after that comes from addSession.
        m_ds = new ArrayTwoDDataSource( NUM_COLUMNS, 0 );

        // Set up the table
        setDataSources( m_ds, colDS, rowDS );

        setColumnWidth( SESS_ID_COLUMN, SESS_ID_WIDTH );
        setColumnWidth( USER_NAME_COLUMN, USER_NAME_WIDTH );
        setColumnWidth( STATUS_COLUMN, STATUS_WIDTH );

        // Set selection style
        m_grid.setGridSelection( new MultipleRowSelection() );

        // Set the number of rows displayed in the table
        m_grid.setPreferredRowsOnScreen( PREFERRED_NUM_ROWS );

        // Setup row header
        Header rowHeader = getRowHeader();

        rowHeader.setCanResizeItems( false );
        rowHeader.setCanMoveItems  ( false );
    }


    public void addSession(VerWkspcSessionInfo session)
    {
        // The current count is the index one past the last row, so each session is added at the
        // bottom. For example, with two rows present it goes in at row 2.
        int row = getRowCount();

        // Add new row to data sources
        m_ds.addRows( row, 1 );
        (( NullOneDDataSource )getRowHeader().getDataSource()).addItems( row, 1 );

        // Set data
        Object data = null;

        // The numeric ID is boxed as a Long because the grid holds objects. The owner and status
        // are stored as given.
        Long sessID = new Long(session.sessionID);
        m_ds.setData(SESS_ID_COLUMN, row, sessID);
        m_ds.setData(USER_NAME_COLUMN, row, session.owner);
        m_ds.setData(STATUS_COLUMN, row, session.status );
    }

}
