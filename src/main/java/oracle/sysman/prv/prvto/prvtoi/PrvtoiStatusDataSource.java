package oracle.sysman.prv.prvto.prvtoi;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This is the data source for the Status matrix. It returns icons
 * to each cell along with the labelling in the first two columns.
 */
public class PrvtoiStatusDataSource implements TwoDDataSource
{
    //Message bundle for Prvtoi
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtoi",
                                                                              Locale.getDefault(),
                                                                              "oracle.sysman.prv.resources");

    private ImageBundle m_imgBundle;
    private ImageLoader m_imgLoader;
    private int         m_rows;
    private int         m_cols;
    private String    [] m_colHdrs;
    private int    [][] m_statusVal;
    private boolean[][] m_cellDim;

    private Vector       m_listeners = new Vector();

    private Vector       m_nodeInfo;    // copy of caller's node mappings
	private Hashtable	 m_colNameIndex = new Hashtable();

	/**
	 * Positions within each icon row; the order must match the image lists built in
	 * setStatusIcons.
	 */
	private static int INDEX_STATUS_UP=0,
					   INDEX_STATUS_DOWN=1,
					   INDEX_STATUS_UNKNOWN=2,
					   INDEX_STATUS_INPROGRESS=3,
					   INDEX_STATUS_NOTCNF=4,
					   INDEX_CELL_INIT=5;

	// Icons for the cells (normal and dim icons for each state

	private Image m_stateIcons[][]=new Image[2][];
	private int[] m_nodeNumbers;
	private String[] m_nodeNames;


    /**
     * This is a data source for the Stattus matrix, which sets up	the stateIcons array
     * with the appropriate icon values for Normal and Dim Images for each
     * Event that could become a possible status for an operation.
     * Constructor for a PrvtoiStatusDataSource
     * @param imgLoader ImageLoader
     * @param rows int
     * @param cols int
     * @param columnNames String[]
     * @param nodeNumbers int[]
     * @param nodeNames String[]
     */
	public PrvtoiStatusDataSource(ImageLoader imgLoader, int rows,int cols,
								  String []columnNames, int [] nodeNumbers,
								  String []nodeNames)
    {
		m_imgLoader			=	imgLoader;	// for loading icons
        m_rows = rows;
        m_cols = cols;
		m_nodeNumbers	=	nodeNumbers;
		m_nodeNames		=	nodeNames;
        // Two extra leading columns hold node number and name, so status column c is stored at c +
        // 2. For example, cols 4 gives arrays 6 wide, and getColumnCount returns 6.
        m_statusVal = new int[m_rows][m_cols+2];     // +2 due to hidden columns
        m_cellDim   = new boolean[m_rows][m_cols+2]; // ditto

		// Create the colHdrs setting up col 0 as node numbers and col 1 as
		// node names

        setColumnHeaders(columnNames);
        // Icons must be loaded before the first getData call, which reads them.
        setStatusIcons();
    }

    /**
     * Method to retrieve the column headers
     * @return OneDDataSource
     */
	public OneDDataSource getColumnHeaders()
    {
        return new ArrayOneDDataSource(m_colHdrs);
    }

    /**
     * Get column count method
     * @return int
     */
	public int getColumnCount()
    {
        return m_cols + 2;
    }

    /**
     * Get row count method
     * @return int
     */
	public int getRowCount()
    {
        return m_rows;
    }

    /**
     * Method to add a data source listener
     * @param l TwoDDataSourceListener
     */
	public void addDataSourceListener(TwoDDataSourceListener l)
    {
        m_listeners.addElement(l);
    }

    /**
     * Method to remove a Datasource listener
     * @param l TwoDDataSourceListener
     */
	public void removeDataSourceListener(TwoDDataSourceListener l)
    {
        m_listeners.removeElement(l);
    }

    /**
     * Method to get data at the specified column and row
     * @param col int
     * @param row int
     * @return Object
     */
	public Object getData(int col, int row)
    {
		// col here counts the two label columns, unlike setCellStatus and setColumnStatusData,
		// which add 2 themselves. nodeNumbers and nodeNames need at least rows entries.
		if ( col == 0 )
            {
                return (Integer.toString(m_nodeNumbers[row]));
            }
		else if ( col == 1 )
            {
                return(m_nodeNames[row]);
            }
		else
            return getCellImage(m_statusVal[row][col], m_cellDim[row][col]);
    }

    /**
     * Method to set data at the specified column and row position
     * @param col int
     * @param row int
     * @param value Object
     */
	public void setData(int col, int row, Object value)
    {
    }

    /**
     * Sets the status values of one column for all rows
     * @param col int
     * @param status int[]
     */
	public void setColumnStatusData(int col, int[] status)
    {
    		// +2 skips the node number and node name columns

        for (int i=0; i<m_rows; i++)
            {
                // status needs at least m_rows entries; the whole column is shown undimmed
                // afterwards.
                m_statusVal[i][col+2] = status[i];
                m_cellDim[i][col+2] = false;
            }
    }

    /**
     * Method to set the column headers
     * @param columns String[]
     */
	private void setColumnHeaders(String []columns)
    {
		// calc the column headers including the special 2 columns

		this.m_colHdrs = new String[columns.length + 2];

		// Headers 0 and 1 label the node number and node name columns.
		this.m_colHdrs[0] = m_msgBundle.getMessage( "3057",  false ) ;
		this.m_colHdrs[1] = m_msgBundle.getMessage ( "3058" , false ) ;

        for (int i=0; i<columns.length; i++)
            {
                // With duplicate names, both headers appear but the index map keeps only the last
                // position.
                this.m_colHdrs[i+2] = columns[i];

                // The index stored here does not count the two
                // leading node number and node name columns
                this.m_colNameIndex.put(columns[i],new Integer(i));

            }
    }

    /**
     * Stores the caller's node mappings.
     * @param pairs Vector
     */
	public void setNodeMapping(Vector pairs)
    {
        // Keeps the caller's Vector itself, not a copy.
        m_nodeInfo = pairs;
    }

    /**
     * Method to set the status of a particular cell
     * @param row int
     * @param col int
     * @param status int
     */
	public void setCellStatus(int row, int col, int status)
    {
        // For example, setCellStatus(0, 0, 1) changes what getData(2, 0) returns.
        m_statusVal[row][col+2] = status;
        m_cellDim[row][col+2] = false;
    }

    /**
     * Method to make the cells appear as dim when status update cycle starts.
     */
	public void makeCellsDim()
    {
        // Values are kept; each cell stays dim until setCellStatus or setColumnStatusData sets it
        // again.
        for (int i=0; i<m_rows; i++)
            for (int j=0; j<m_cols; j++)
                m_cellDim[i][j+2] = true;
    }

    /**
     * Method to initialize the stateIcons array with proper icon files
     */
	private void setStatusIcons()
    {
		// The icons come from the Prvta bundle, not the Prvtoi one used for messages.
		m_imgBundle = new ImageBundle(m_imgLoader, Locale.getDefault(), "Prvta", "oracle.sysman.prv.resources");

        // Six images per row, in INDEX_ order; the dim row must have the same length and order.
        Image []imgNormArr={m_imgBundle.getImage("2301"),m_imgBundle.getImage("2302"),m_imgBundle.getImage("2303"),
                           m_imgBundle.getImage("2304"),m_imgBundle.getImage("2305"),m_imgBundle.getImage("2306")};

        Image []imgDimArr={m_imgBundle.getImage("2307"),m_imgBundle.getImage("2308"),m_imgBundle.getImage("2309"),
                            m_imgBundle.getImage("2310"),m_imgBundle.getImage("2311"),m_imgBundle.getImage("2312")};
		m_stateIcons[0]= imgNormArr;
        m_stateIcons[1]= imgDimArr;
    }

    /**
     * Method to get the index in the stateIcons array
     * @param type int
     * @return int
     */
	private int getStateIconIndex(int type)
    {
		// Any status other than 1 to 5, including the 0 every cell holds before it is first set,
		// shows the INDEX_CELL_INIT icon.
		if (type == 1)
            return INDEX_STATUS_UP;
		else if (type == 2)
            return INDEX_STATUS_DOWN;
		else if (type == 3)
            return INDEX_STATUS_UNKNOWN;
		else if (type == 4)
            return INDEX_STATUS_INPROGRESS;
		else if (type == 5)
            return INDEX_STATUS_NOTCNF;
		return INDEX_CELL_INIT;
    }

    /**
     * Method to get the proper Image for the cell status.
     * @param status int
     * @param dim boolean
     * @return Image
     */
	private Image getCellImage(int status, boolean dim)
    {
        // Row 1 holds the dim icons, row 0 the normal ones.
        return m_stateIcons [(dim)?1:0][getStateIconIndex(status)];
    }
}
