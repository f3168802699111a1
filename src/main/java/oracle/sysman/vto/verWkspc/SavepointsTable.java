package oracle.sysman.vto.verWkspc;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableAccessibleHeader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxSingleRowSelection;

/**
 * Editable table of savepoints. Each row keeps its SavepointInfo in the hidden column. The same
 * objects are also appended to spInfoVector, and canRollbackToSp reads only that vector.
 */
public class SavepointsTable extends VerWkspcSpreadTable
{

    public static final int  NAME_COLUMN              = 0;
    public static final int  DESCRIPTION_COLUMN       = 1;
    public static final int  TYPE_COLUMN              = 2;
    public static final int  OWNER_COLUMN             = 3;
    public static final int  POSITION_COLUMN          = 4;
    public static final int  TIME_COLUMN             = 5;

    // Hidden column to store the savepoint information
    public static final int  SAVEPOINT_INFO_COLUMN    = 6;

    /**
     * Counts the hidden column. Only six headings are filled, so the hidden slot in the column
     * array stays null.
     */
    public static final int  NUM_COLUMNS              = 7;


    private static final int NAME_WIDTH          = 80;
    private static final int DESCRIPTION_WIDTH   = 150;
    private static final int TYPE_WIDTH          = 60;
    private static final int OWNER_WIDTH         = 90;
    private static final int POSITION_WIDTH      = 50;
    private static final int TIME_WIDTH          = 80;


    private ArrayTwoDDataSource  m_ds;
    /**
     * Starts at 1 and is never reset by reset().
     */
    private int      m_defaultNewSpSuffix  = 1;
	private boolean     m_initialResizeDone     = false;
    private static      final int PREFERRED_NUM_ROWS = 10;

	private String		m_currentUser;

    // Save point action "painters"
    private Image     deletedSpGif ;
    private ImagePainter deletedSpImagePainter = null;
    private Image     rollbackSpGif;
    private ImagePainter rollbackSpImagePainter = null;
    private Image 	   newSpGif;
    private ImagePainter newSpImagePainter = null;

    private Vector spInfoVector;

    // Actions associated with rows
    private static final int ACTION_NEW      = 0;
    private static final int ACTION_ROLLBACK = 1;
    private static final int ACTION_REMOVE   = 2;

    public SavepointsTable(String currentUser)
    {
        // initTable runs before spInfoVector and m_currentUser are assigned, so it must not use
        // them.
        super();
        this.initTable();

        spInfoVector = new Vector();
		m_currentUser = currentUser;
    }

    public int getNumColumns()
    {
        return NUM_COLUMNS;
    }

    public void initTable()
    {
        // Column headings
        String columns[] = new String[NUM_COLUMNS];

        columns[NAME_COLUMN] = MessageHelper.getMessage("1040");
        columns[DESCRIPTION_COLUMN] = MessageHelper.getMessage("1041");
        columns[TYPE_COLUMN] = MessageHelper.getMessage("1042");
        columns[OWNER_COLUMN] = MessageHelper.getMessage("1043");
        columns[POSITION_COLUMN] = MessageHelper.getMessage("1044");
        columns[TIME_COLUMN] = MessageHelper.getMessage("1045");

        // Create the data sources
        ArrayOneDDataSource colDS = new ArrayOneDDataSource( columns );
        NullOneDDataSource  rowDS = new NullOneDDataSource(0);
        m_ds = new ArrayTwoDDataSource( NUM_COLUMNS, 0 );

        // Set up the table
        setDataSources( m_ds, colDS, rowDS );

        setColumnWidth(NAME_COLUMN, NAME_WIDTH);
        setColumnWidth(DESCRIPTION_COLUMN, DESCRIPTION_WIDTH);
        setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
        setColumnWidth(OWNER_COLUMN, OWNER_WIDTH);
        setColumnWidth(POSITION_COLUMN, POSITION_WIDTH);
        setColumnWidth(TIME_COLUMN, TIME_WIDTH);

        // Set selection style
        m_grid.setGridSelection( new VtxSingleRowSelection() );

        // Setup cell editing
        m_grid.setColumnCellInputHandler( NAME_COLUMN, TextFieldInputHandler.getCellInputHandler());
        m_grid.setColumnCellInputHandler( DESCRIPTION_COLUMN, TextFieldInputHandler.getCellInputHandler());

        // Hide the column for storing the savepoint info
        m_grid.setColumnVisible(SAVEPOINT_INFO_COLUMN, false);
        // Both the grid column and its header item must be hidden, or the header would still show
        // an empty heading.
        getColumnHeader().setItemVisible(SAVEPOINT_INFO_COLUMN, false);

        // Set the number of rows displayed in the table
        m_grid.setPreferredRowsOnScreen( PREFERRED_NUM_ROWS );


        // Load savepoint gifs (get them once here, rather than repeatedly for each row)
		ImageBundle imagesResourceBundle = new ImageBundle("VtoVerWkspc");
		deletedSpGif = imagesResourceBundle.getImage("1003");
		rollbackSpGif = imagesResourceBundle.getImage("1004");
		newSpGif = imagesResourceBundle.getImage("1005");

		// Create a painter for each  gif
		deletedSpImagePainter = new FixedImagePainter( deletedSpGif, 0 );
		rollbackSpImagePainter = new FixedImagePainter( rollbackSpGif, 0 );
		newSpImagePainter = new FixedImagePainter(newSpGif, 0);


        // Setup row header
        Header rowHeader = getRowHeader();

        rowHeader.setCanResizeItems( false );
        rowHeader.setCanMoveItems  ( false );
    }

    /**
     * Always appends at the end, and the row header source grows with m_ds so both keep the same
     * row count. A new savepoint fills only type and owner, leaving name, description, position
     * and time null.
     */
    public void addSavepoint(boolean isNewSp, SavepointInfo spInfo)
    {
        int row = getRowCount();

        // Add new row to data sources
        m_ds.addRows( row, 1 );
        (( NullOneDDataSource )getRowHeader().getDataSource()).addItems( row, 1 );

        // If the savepoint is on disk We need to add all of the information
        // If the save point was "new" we only need to add the type and Owner
        if (!isNewSp)
        {
            m_ds.setData(NAME_COLUMN, row, spInfo.getName());
            m_ds.setData(DESCRIPTION_COLUMN, row, spInfo.getDesc());
            m_ds.setData(TYPE_COLUMN, row, spInfo.getTypeString());
            m_ds.setData(OWNER_COLUMN, row, spInfo.getOwner());
            m_ds.setData(POSITION_COLUMN, row, new Long(spInfo.getPosition()));
            m_ds.setData(TIME_COLUMN, row, spInfo.getTime());

		    Header rowHeader = getRowHeader();


		    // Set the row header for savepoints marked for deletion or rollback
			if (spInfo.isMarkedForDeletion())
			    rowHeader.setPainter(row, deletedSpImagePainter);
		    else
		   	    if (spInfo.isMarkedForRollback())
			        rowHeader.setPainter(row, rollbackSpImagePainter);
        }
        else
        {
        	// Only Type and Owner need to be set
        	m_ds.setData(TYPE_COLUMN, row, spInfo.getTypeString())	;
        	m_ds.setData(OWNER_COLUMN, row, spInfo.getOwner());

			// Set the row header
			getRowHeader().setPainter(row, newSpImagePainter);
        }

        // Save the savepoint info in the hidden column
        m_ds.setData(SAVEPOINT_INFO_COLUMN, row, spInfo);
        // removeSelectedRow does not touch this vector, so rows dropped from the table must also
        // be passed to removeFromSpInfoVector.
        spInfoVector.addElement(spInfo);
    }


    /**
     * The last row counts as the empty row and returns false. Any other row with no stored
     * SavepointInfo returns true.
     */
    public boolean isNewSavepoint(int row)
    {
        boolean result = true;

        // Return FALSE if this is the last ("empty") row
        if (row == getRowCount() - 1)
            result = false;
        else
        {
		    Object data = m_ds.getData(SAVEPOINT_INFO_COLUMN, row);

		    if (data != null)
		        result = ((SavepointInfo)data).isNew();
        }

        return result;
    }


    public SavepointInfo getSavepointInfo(int row)
    {
        return (SavepointInfo)m_ds.getData(SAVEPOINT_INFO_COLUMN, row);
    }


    public String getRowName(int row)
    {
        // Expects a non-null name cell, so it cannot be used on a new row whose name was never
        // set.
        return ((String)m_ds.getData( NAME_COLUMN, row )).trim();
    }


    /**
     * Returns 0 when the trimmed type text equals message 1049, otherwise 1. The type cell must be
     * non-null.
     */
    public int getRowType(int row)
    {
        int type = 1;

        String temp = ((String)m_ds.getData(TYPE_COLUMN, row)).trim();
        String impl_type = MessageHelper.getMessage("1049");
        if (temp.equals(impl_type))
            type = 0;

        return type;
    }

    /**
     * Suppressing repaints while the row is added, and always re-enabling them even if adding
     * fails.
     */
    public void createNewSavepoint(int row)
    {
	    try
	    {
	        freezeRepaints();

		// Add a row for a new savepoint owned by the current user
	        SavepointInfo spInfo = new SavepointInfo(m_currentUser);
	        addSavepoint(true, spInfo);
	    }
	    finally
	    {
	        unfreezeRepaints();
	    }

    }

    public String getDefaultSPName()
    {
		// The suffix is incremented before use, so the first default name ends in 2.
		m_defaultNewSpSuffix++;

		String spName = MessageHelper.getMessage("1050");
		spName = spName + m_defaultNewSpSuffix;
		return spName;
    }

	/**
	 * Returns false if any savepoint in spInfoVector has a higher position and type 0. For
	 * example, with type 0 at position 5, rolling back to position 3 is refused but rolling back
	 * to 5 is allowed. An empty vector returns true.
	 */
	public boolean canRollbackToSp(SavepointInfo spInfo)
	{
	    int numSvpts = spInfoVector.size();

	    // Rolling back is not allowed if a later savepoint has type 0
	    int mySpPosition = spInfo.getPosition();

	    for (int i = 0; i < numSvpts; i++)
	    {
            SavepointInfo spinfo = (SavepointInfo)spInfoVector.elementAt(i);

            if ((spinfo.getPosition() > mySpPosition) && (spinfo.getType() == 0))
			   return false;
	    }

	    return true;
	}

	public void removeFromSpInfoVector(SavepointInfo spInfo)
	{
		spInfoVector.removeElement(spInfo);
	}

    /**
     * Returns an empty string and marks nothing when no row is selected.
     */
    public String markSelectedRowForRemoval()
    {
        int row = getSelectedRow();
        String rowName = "";

        if (row == -1)
            return rowName;

        rowName = getRowName(row);
        markRow(row, ACTION_REMOVE);
        selectAnotherRow(row);

        return rowName;
    }

    public String markSelectedRowForRollback()
    {
        int row = getSelectedRow();
        String rowName = "";

        if (row == -1)
            return rowName;

        rowName = getRowName(row);
        markRow(row, ACTION_ROLLBACK);
        // Must follow markRow so the rollback target is already marked before the newer explicit
        // savepoints are marked for removal.
        markNewerExplicitSpForRemoval(row);
        selectAnotherRow(row);

        return rowName;
    }


    /**
     * Scans every row except the last one. Rows at position -1 are skipped. For example, a
     * rollback to position 4 marks type 1 rows at positions 5 and 7 and leaves positions 2 and 4
     * alone.
     */
    private void markNewerExplicitSpForRemoval(int row)
    {
        // The position of the desired rollback point target (specified by the row)
        int rollbackSpPosition = getSavepointInfo(row).getPosition();

        int numRows = getRowCount() - 1;
        for (int i = 0; i < numRows; i++)
    	{
            	// If the position of this savepoint is greater than the rollback savepoint,
            	// and its type is explicit, then mark it for eventual removal.
            	SavepointInfo spInfo = getSavepointInfo(i);

            	int spPosition = spInfo.getPosition();

            	if (spPosition == -1)
            	    continue;

            	if ((rollbackSpPosition != spPosition) &&
            	    (spPosition > rollbackSpPosition))
            	{
            	    if (spInfo.getType() == 1)
            	        markRow(i, ACTION_REMOVE);
            	}
        }
    }


    /**
     * Only sets one flag, and earlier flags stay set, so a row can be marked both for rollback and
     * deletion. The row must hold a SavepointInfo. An unknown action throws, and repaints are
     * unfrozen either way.
     */
    public void markRow(int row, int action)
    {
        try
        {
            freezeRepaints();

            SavepointInfo spInfo = getSavepointInfo(row);
            Header rowHeader = getRowHeader();

            switch(action)
            {
               case ACTION_NEW:
                 spInfo.setIsNew(true);
                 rowHeader.setPainter(row, newSpImagePainter);
                 break;

               case ACTION_ROLLBACK:
                 spInfo.setMarkedForRollback(true);
                 rowHeader.setPainter(row, rollbackSpImagePainter);
                 break;

               case ACTION_REMOVE:
                 spInfo.setMarkedForDeletion(true);
                 rowHeader.setPainter(row, deletedSpImagePainter);
                 break;

               default:
                 throw new VerWkspcInternalException();
            }
        }
        finally
        {
            unfreezeRepaints();
        }
    }


    /**
     * Searches forward first and selects the first row with neither mark. Only when the row is the
     * last one does it search backward. If every later row is marked, the selection is left as it
     * is.
     */
    private void selectAnotherRow(int row)
    {
        //
        // Select the next row after the one that is being marked for removal
        // If the next row is marked for removal as well, or it is the end
        // of the table, select the one before the row being removed.
        //
        // For example:
        //
        // Select -- Remove
        //   Y         N
        //   RY        N
        //   N         N
        //
        int numRows = getRowCount();
        int newRow = row + 1;

        if (newRow < numRows)
        {
            // Still may be some rows left
            // Start at newRow and look for next save point not marked for remove/rollback
            while(newRow < numRows)
            {
               SavepointInfo spInfo = getSavepointInfo(newRow);

               if ((!spInfo.isMarkedForDeletion()) &&
                    (!spInfo.isMarkedForRollback()))
               {
                     selectRow(newRow);
                     break;
               }
               else
               {
                   // This one is marked for remove/rollback; look at next one.
                   newRow++;
               }
            }
        }
        else
        {
            // looking for previous one in list ('row-1')
            newRow = row - 1;
            while(newRow >= 0)
            {
                SavepointInfo spInfo = getSavepointInfo(newRow);

                if ((!spInfo.isMarkedForDeletion()) &&
                   (!spInfo.isMarkedForRollback()))
                {
                    selectRow(newRow);
                    break;
                }
                else
                {
                    // This one is marked for remove/rollback; look at previous one.
                    newRow--;
                }
            }
        }
    }

    /**
     * Removes the row from both sources in step. The same index is then selected, which is now the
     * following row, or the new last row. Nothing is selected when the table becomes empty.
     */
    public void removeSelectedRow()
    {
        int row = getSelectedRow();

        if (row == -1)
            return;

        try
        {
            freezeRepaints();

            // Remove row from data sources
            m_ds.removeRows( row, 1 );
            (( NullOneDDataSource )getRowHeader().getDataSource()).removeItems( row, 1 );

            // Select another row if necessary
            int numRows = getRowCount();

            // After removing the last row, move the index back to the new last row.
            if (row >= numRows)
                row = numRows - 1;

            if (row >= 0)
                selectRow(row);
        }
        finally
        {
            unfreezeRepaints();
        }
    }

    public Object getCellData(int col, int row)
    {
        return  m_ds.getData(col, row);
    }

    public void setCellData(int col, int row, Object data)
    {
        m_ds.setData(col, row, data);
    }

    public void reset()
    {
        // Clear the data and column headings
        clear();

        // Keeps the vector empty along with the table so stale savepoints cannot block a rollback.
        spInfoVector.removeAllElements();
    }

    // Return a header with custom accessibility support for marked rows
    protected Header createRowHeader(OneDDataSource rowDS)
    {
      Header header = super.createRowHeader(rowDS);
      new AccessibleRowHeader(this, header, this);
      return header;
    }

    private static class AccessibleRowHeader extends TableAccessibleHeader
    {
          private SavepointsTable m_table;

          public AccessibleRowHeader (SavepointsTable outer, Header header, SavepointsTable table)
          {
            super(header);
            outerTable=outer;
            m_table       = table;
          }

		  /**
		   * The indicator is appended directly to the base name with no separator.
		   */
		  public String getAccessibleName(int row)
          {
	      	String name = super.getAccessibleName(row);
	      	String specialRowIdentification = getSpecialNameForRow(row);

	         // If there are any special identification for the row, concatenate the same
		     if (specialRowIdentification.length() > 0 && !specialRowIdentification.equals("") )
	   		 name += specialRowIdentification;

	   		 return name;
		  }

		  /**
		   * Only one indicator is reported, in priority order: new, then marked for deletion, then
		   * marked for rollback. The row must hold a SavepointInfo.
		   */
		  private String getSpecialNameForRow (int row)
		  {
		      String specialRowIndicator = "";
		      SavepointInfo sp = m_table.getSavepointInfo(row);

		      // If the row is a 'new' savepoint where the user can enter
		      // the name and description value, identify the same
		      if (sp.isNew())
		         specialRowIndicator = MessageHelper.getMessage("1123");
		      else
   		          // If the seleted row is marked for deletion, append the deletion
		          // indication to the row name
		          if (sp.isMarkedForDeletion())
		             specialRowIndicator = MessageHelper.getMessage("1125");
		          else
		              if (sp.isMarkedForRollback())
		                 specialRowIndicator = MessageHelper.getMessage("1124");

                    return specialRowIndicator;
	      }

	      final private SavepointsTable outerTable;

    }

}
