package oracle.sysman.vto.vtoIcache;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Scrollbar;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.TableAccessibleHeader;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtx.VtxBarChartPainter;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This class is the table (EWT Grid) containing the rows of data files and
 * their properties.
 */
public class VtoDataFilesGrid 
    extends VtoSpreadTable  
    implements TableEditListener
{
  /**
   * Indices into the m_ds columns. DATAFILE_COLUMN holds the row's VtoDataFile, or null, and is
   * hidden. NUM_COLUMNS must stay one past the last index because it sizes the data source and the
   * header array.
   */
  public static final int FILENAME_COLUMN  = 0;
  public static final int DIRECTORY_COLUMN = 1;
  public static final int SIZE_COLUMN      = 2;
  public static final int USED_COLUMN      = 3;
  public static final int DATAFILE_COLUMN  = 4;
  public static final int NUM_COLUMNS      = 5;

  /**
   * Pixel widths. Their sum, 120+180+60+70+17 = 447, becomes the preferred width in addNotify, and
   * three quarters of that, 335, the minimum width.
   */
  private static final int FILENAME_WIDTH    = 120;
  private static final int DIRECTORY_WIDTH   = 180;
  private static final int SIZE_WIDTH        = 60;
  private static final int USED_WIDTH        = 70;
  private static final int ROW_HEADER_WIDTH  = 17;

  /**
   * Size in MB given to a file the user adds. The same instance is stored in every such cell.
   */
  private static final Long s_defaultSize = new Long(5);

  /**
   * Sum in MB of the SIZE_COLUMN values. addFile, createNewFile, cellEdited and removeSelectedFile
   * each adjust it to keep it equal to the grid, and clear resets it.
   */
  private long  m_totalDiskSpace;
  private ImagePainter m_newFileRowHeaderPainter ;

  private ArrayTwoDDataSource m_ds;
  
  //dialog that created this pane
  private VtoChangeDiskSpaceDialog m_dialog;
  
  //keep the original value of grid cell before the user changes it
  private Object m_origCellValue;
    
  private int m_minGridHeight;
  private int m_preferredGridHeight;
  private int m_minGridWidth;
  private int m_preferredGridWidth ;

  /**
   * Get the total allocated disk space as seen by the datafiles in grid
   * @return total allocated disk space
   */
  public long getTotalDiskSpace()
  { return m_totalDiskSpace; }
  
  /**
   * Set once adjustDirectoryColumn has stretched the directory column, so later layouts leave the
   * column widths alone.
   */
  private boolean m_initialResizeDone = false;
  // Set an initial value for a new file's suffix. An integer is to be appended
  // to the default name to make the name unique for new files.
  private int m_defaultNewFileSuffix = 1;

  //minimum hieght of the grid, in number of rows
  private static final int MIN_NUM_ROWS =8;
  //preferred height of the grid, in number of rows
  private static final int PREFERRED_NUM_ROWS =10;

  
  /**
   * Appended to the accessible name of rows whose file does not exist yet.
   */
  private static final String s_notYetCreated= VtoMessage.getMessage("2807");
  /**
   * Constructor.
   */
  public VtoDataFilesGrid ()
  {
    super();
    initTable();
  }
  
  public void setDialog(VtoChangeDiskSpaceDialog dlg) 
  {
      m_dialog = dlg;
  }  

  public int getNumColumns()
  { return NUM_COLUMNS; }

  /**
   * Initialize the grid.
   */
  private void initTable()
  {
    // Until setDialog is called, total and change notifications are dropped.
    m_totalDiskSpace = 0;
    m_dialog = null;
    // Only four headers are filled in; the header for the hidden DATAFILE_COLUMN stays null.
    String[] columnHeaders = new String[NUM_COLUMNS]; 
    columnHeaders[FILENAME_COLUMN] = VtoMessage.getMessage("2800");
    columnHeaders[DIRECTORY_COLUMN] = VtoMessage.getMessage("2801");
    columnHeaders[SIZE_COLUMN] = VtoMessage.getMessage("2802");
    columnHeaders[USED_COLUMN] = VtoMessage.getMessage("2803");
    
    ArrayOneDDataSource columnHeaderSource = new ArrayOneDDataSource(columnHeaders);

    // The row header carries no data, only an item count. addFile keeps that count equal to the
    // number of rows in m_ds.
    NullOneDDataSource rowHeaderSource = new NullOneDDataSource(0);

    // Starts with no rows. Files and the trailing empty row are added through addFile.
    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

    setDataSources(m_ds, columnHeaderSource, rowHeaderSource);
    
    setColumnWidth (FILENAME_COLUMN, FILENAME_WIDTH);
    setColumnWidth (DIRECTORY_COLUMN, DIRECTORY_WIDTH);
    setColumnWidth (SIZE_COLUMN, SIZE_WIDTH);
    setColumnWidth (USED_COLUMN, USED_WIDTH);

    //only allow row selection 
    m_grid.setGridSelection(new VtxSingleRowSelection());
    setRowHeaderWidth (ROW_HEADER_WIDTH);
    Header rowHeader = getRowHeader();
    rowHeader.setCanResizeItems(false);
    rowHeader.setCanMoveItems(false);

    Image newFileImage = VtoImage.getImage("6000");
    m_newFileRowHeaderPainter = new FixedImagePainter(newFileImage, 0);
    // Set up tool tips
    m_grid.setToolTipValue (new VtoDataFilesGridToolTipClient ());
    
    //input handlers    
    m_grid.setColumnCellInputHandler(FILENAME_COLUMN, 
                                     TextFieldInputHandler.getCellInputHandler());

    m_grid.setColumnCellInputHandler(DIRECTORY_COLUMN, 
                                     TextFieldInputHandler.getCellInputHandler());

    // Upper bound for a size entered in MB.
    VtoNumberInputHandler numHandler = 
        new VtoNumberInputHandler(999999999L);
    m_grid.setColumnCellInputHandler(SIZE_COLUMN, 
                                     numHandler);

    //painting for used
    VtxBarChartPainter usedPainter = new VtxBarChartPainter();
    m_grid.setColumnPainter (USED_COLUMN, usedPainter);

    //hide the datafile column
    m_grid.setColumnVisible(DATAFILE_COLUMN, false);
    // The column is hidden in the header as well as in the grid, so both report the same visible
    // columns.
    getColumnHeader().setItemVisible(DATAFILE_COLUMN, false);
    addEditListener(this);
    
    setHorizontalJustify(2);
  }

  protected Header createRowHeader(OneDDataSource ds)
  {
    Header header = super.createRowHeader(ds);
    
    // Only need to do this once - it adds itself to header after that
    new DataFilesAccessibleRowHeader(this, header);
    
    return header;
  }
  
  /**
   * Gives row headers an accessible name. Rows for files not yet created get s_notYetCreated
   * appended. isNewFile is false for the trailing empty row, so that row keeps the plain name.
   */
  private static class DataFilesAccessibleRowHeader 
    extends TableAccessibleHeader
  {
    private final VtoDataFilesGrid grid;
    
    public DataFilesAccessibleRowHeader(VtoDataFilesGrid grid, 
                                        Header rowHeader)
    {
      super(rowHeader);
      this.grid = grid;
    }
    
    public String getAccessibleName (int row)
    {
      String name = super.getAccessibleName(row);
      if(grid.isNewFile(row))
      {
        name += s_notYetCreated;
      }
      return name;
    }
  }
  /**
   * Update the total disk space label as changes are made to the grid
   */
  private void updateTotalDiskSpaceLabel ()
  {
      if(m_dialog != null)
      {
          m_dialog.updateTotalDiskSpaceLabel (m_totalDiskSpace);
      }
  }

  /**
   * Notify the dialog that a change was made.
   */
  private void changeMade()
  {
      if(m_dialog != null)
      {
          m_dialog.changeMade();
      }
  }

  protected void validateTree()
  {
    super.validateTree();
    adjustDirectoryColumn();
  }

  /**
   * The directory column is auto-sized - based on the other columns.
   */
  private void adjustDirectoryColumn()
  {
    // If we've already done this once, then no need to mess with the
    // column widths.
    if(m_initialResizeDone)
      return;

    // If there are no rows, we can't really resize anything, so get out
    int rowCount = getRowCount();
    if(rowCount == 0)
      return;

    // Set before any measuring, so every later validateTree returns at once. With zero rows the
    // flag stays clear and the next validation tries again.
    m_initialResizeDone = true;

    int colCount = m_grid.getVisibleColumnCount();
    // One separator per visible column; the count is multiplied by the separator width below.
    int totalSepWidth = colCount;

    Painter verticalSepPainter = m_grid.getVerticalSeparatorPainter();
    // Row 0 must exist for this paint context, which the row count check above guarantees.
    PaintContext pc = m_grid.getCellPaintContext(DIRECTORY_COLUMN, 0);

    int sepWidth = verticalSepPainter.getPreferredSize(pc).width;

    totalSepWidth *= sepWidth;

    Dimension gridSize = m_grid.getInnerSize();

    int usableWidth = gridSize.width;

    // Take off the separator width
    usableWidth -= totalSepWidth;

    // With fewer rows than the preferred count, add the width of a
    // vertical scroll bar to the usable width.
    if(rowCount < PREFERRED_NUM_ROWS)
    {
      LWScrollbar dummy = new LWScrollbar(Scrollbar.VERTICAL);
      Dimension scrollSize = dummy.getPreferredSize();

      usableWidth += scrollSize.width;
    }

    int totalWidth = 0;
    // Work out how much the current column lengths add up to
    for(int i = 0; i < colCount; i++)
    {
      // Example: an inner width of 500 with four visible columns and 1-pixel separators leaves
      // 496. If the columns sum to 430, the directory column grows by 66. A negative difference
      // narrows it.
      totalWidth += m_grid.getColumnWidth(i);
    }

    // Work out the difference...
    int diffWidth = usableWidth - totalWidth;

    // ...and add it to the appropriate column.
    setColumnWidth(DIRECTORY_COLUMN, getColumnWidth(DIRECTORY_COLUMN)+diffWidth);
  }
  
  public void addNotify()
  {
    super.addNotify();
    
    // These heights need row and header sizes, so they are read only after super.addNotify().
    // Before this runs, both size methods return 0 by 0. Example: 20-pixel rows and a 24-pixel
    // header give a minimum of 184 and a preferred height of 224.
    m_minGridHeight       = getDefaultRowHeight() * MIN_NUM_ROWS + getColumnHeaderHeight();
    m_preferredGridHeight = getDefaultRowHeight() * PREFERRED_NUM_ROWS + getColumnHeaderHeight();
    m_preferredGridWidth  = FILENAME_WIDTH+DIRECTORY_WIDTH+SIZE_WIDTH+USED_WIDTH+ROW_HEADER_WIDTH;
    m_minGridWidth        = m_preferredGridWidth*3/4;
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(m_minGridWidth, m_minGridHeight);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(m_preferredGridWidth, m_preferredGridHeight);
  }
  
  /**
   * Get one row of VtoDataFile parameters. This is used by getFiles.
   * @param row - index
   * @return array of objects - one for each column
   */
  private Object[] getRow(int row)
  {
      Object[] file = null;
      file = new Object[NUM_COLUMNS];
      for(int i = 0; i < NUM_COLUMNS; i++)
          file[i] = m_ds.getData(i, row);

      return file;
  }
  
  /**
   * Get files metadata from grid, without the last (empty) row
   * @return a vector of row arrays, one object per column
   */
  public Vector getFiles ()
  {
      Vector vec = new Vector ();
      // The last row is the empty entry row and is left out. With no rows at all the count is -1,
      // and the vector comes back empty.
      int rowCount = getRowCount() - 1;

      for(int rowNum = 0; rowNum < rowCount; rowNum++)
      {
		  vec.addElement(getRow(rowNum));
      }
      return vec;
  }

  /**
   * Convert the size value in KB to MB
   * @param sizeInKB - size in KB
   * @return size in MB; if sizeInKB is not evenly divisible by 1024 then
   *         add an additional MB from residue value.
   */
  public static long kbToMb (long sizeInKB)
  {
      // Rounds up: 1025 KB gives 2 MB, 2048 KB gives 2, and 0 gives 0. A negative remainder is not
      // counted, so negative input truncates toward zero.
      long rv = sizeInKB / 1024;
      if(sizeInKB % 1024 > 0)          // If not evenly divisble by 1024...
        rv++;                         // ...value must be at least one larger

      return rv;
  }

  /**
   * Add a file as a row in the grid. This can be a new file or an
   * existing file. In the latter case, the VtoDataFile object will be non-null.
   * Used is displayed as used/total in megabytes.
   * @param dataFile - the data file, or null for an empty row.
   */
  public void addFile(VtoDataFile dataFile)
  {
      String  fileName = null;
      String  directory = null;
      long    size = 0;
      Long    tempLong = null;
      String  usedSize = null;
      int     rowCount = getRowCount ();

      if(dataFile != null)
      {
         fileName = dataFile.getFileName();                 // filename
         directory= dataFile.getDirectory();                // directory
         size     = kbToMb(dataFile.getAllocated());        // size
         // The division is done in double so fractional MB are kept. With 1536 KB used of 3072 KB
         // allocated, the cell reads "1.5/3". getUsedVal and the tool tip both parse this
         // "used/size" form.
         double dblUsed = (double) dataFile.getUsed() / 1024;  // used
         tempLong = new Long(size);
         usedSize = new StringBuffer().append(dblUsed)
                                      .append("/")           // append used/total
                                      .append(size).toString();

      }// if we have file

      // The row is appended at the end, and the row header gets a matching item so the two counts
      // stay equal. For a null file every cell is null and the total does not change.
      m_ds.addRows (rowCount, 1);
      ((NullOneDDataSource)getRowHeader().getDataSource()).addItems(rowCount, 1);

      m_ds.setData (FILENAME_COLUMN, rowCount, fileName);

      m_ds.setData(DIRECTORY_COLUMN, rowCount, directory);

      m_ds.setData(SIZE_COLUMN, rowCount, tempLong);
      m_totalDiskSpace += size;

      m_ds.setData (USED_COLUMN, rowCount, usedSize);

      m_ds.setData(DATAFILE_COLUMN, rowCount, dataFile);

      if(dataFile != null)
	  {
		 if (dataFile.isNew())
		 { // set the marker
			getRowHeader().setPainter(rowCount, m_newFileRowHeaderPainter);
		 } // if file is new
	  }// if file not null

  }

  /**
   * Is the file at row row new/non-existing?
   * @param row
   * @return true if the file at row is new (not yet created)
   */
  public boolean isNewFile (int row)
  {
      boolean rv = true;
      if(row == getRowCount() - 1)
      {
           rv = false;  // Last row is not a file - it just allows the user
                        // to enter a new file
      }// if row is the last row
      else
      {
          // A row without a VtoDataFile was added by the user and is new.
          Object datafile = m_ds.getData (DATAFILE_COLUMN, row);
          if(datafile != null)
              rv = ((VtoDataFile)datafile).isNew();
      }
      return rv;
  }

  /**
   * Get currently selected row. There can be only one row selected at
   * a time in this grid.
   * @return the selected row. Returns -1 if there is no row selected
   */
  public int getSelectedRow()
  {
    //the selection is made with a focus cell.
    Cell focusCell = m_grid.getFocusCell();
    int row;
    if(focusCell != null){
		row = focusCell.row;
	} else {
		row = -1;		
	}
    return row;
  }

  /**
   * Remove the currently selected new file.
   * Only files added during the run of the dialog can be removed.
   * When we delete the datafile, we reduce the row (file) count and also
   * decrease the total disk space.
   * @return the removed VtoDataFile object, or null.
   */
  public VtoDataFile removeSelectedFile()
  {
      VtoDataFile rv = null;
      int selectedRow = getSelectedRow();

      // isNewFile is false for the empty last row and for files that already exist, so only files
      // not yet created are ever removed.
      if((selectedRow != -1) && isNewFile(selectedRow))
      {
          try
          {
              // when we delete a new file, we reduce the total
              // disk space allocated.
              this.freezeRepaints();
              // New rows always hold a Long size, set by addFile, createNewFile or cellEdited.
              Long usedSize = (Long) m_ds.getData(SIZE_COLUMN, selectedRow);
              m_totalDiskSpace -= usedSize.longValue();

              Object datafile = m_ds.getData(DATAFILE_COLUMN, selectedRow);
              // Rows typed in by the user have no VtoDataFile, so null is returned for them.
              if(datafile != null)
                 rv = (VtoDataFile) datafile;

              removeRow(selectedRow);

              //keep a row selected at the same index, or the last row
              int rowCount = getRowCount();
              // Clamp to the last remaining row. The check below skips the selection when no rows
              // are left.
              if(selectedRow >= rowCount)
                 selectedRow = rowCount - 1;
              if(selectedRow >= 0)
                  selectRow(selectedRow, false);
          } //try
          finally
          {
             // Repaints are resumed even if the removal throws.
             this.unfreezeRepaints();
          }
      } // if a new file is selected

      return rv;
  } //removeSelectedFile

  /**
   * Remove all the files and reset the total disk space.
   */
  public void clear()
  {
    super.clear();
    // The superclass clears the rows; the total must be zeroed here to match.
    m_totalDiskSpace = 0;
  }

  /**
   * Creates a new file (row ) in the grid.
   *
   * @param row the new, non-existent file row in the grid.
   */
  private void createNewFile(int row)
  {
      // Called when the user starts editing the name in the empty last row. That row becomes a new
      // file with default values, and a fresh empty row is appended, so exactly one entry row
      // always stays at the end. Row 0 has no previous directory and gets an empty string.
      String dirLocation = "";
      if(row > 0)
          dirLocation = (String) m_ds.getData(DIRECTORY_COLUMN, row - 1);

      //For the prepopulated value of a new file, use the directory of previous row.
      m_ds.setData(DIRECTORY_COLUMN, row, dirLocation);         // DIRECTORY
      m_ds.setData (SIZE_COLUMN, row, s_defaultSize); // SIZE
      // The total grows by the 5 MB default, and the row shows "0/5".
      m_totalDiskSpace += s_defaultSize.longValue();
      updateTotalDiskSpaceLabel();
      changeMade();
      StringBuffer usedBuf = new StringBuffer ();           // USED
      usedBuf.append ("0");
      usedBuf.append ("/");
      usedBuf.append (s_defaultSize.toString());
      m_ds.setData(USED_COLUMN, row, usedBuf.toString());
      //mark the row header of the new file
      getRowHeader().setPainter(row, m_newFileRowHeaderPainter);
      // add a new empty last row
      try
      {
		   this.freezeRepaints();
	       addFile(null);
	   }
	   finally
	   {
		   this.unfreezeRepaints();
	   }
  }// createNewFile

  /**
   * Get the numerical value of the "used" column. This corresponds to the
   * bytes used in MB before the "/"
   * @param row the row from which to retrieve the used value
   * @return the used value
   */
  private double getUsedVal (int row)
  {
      double usedVal = 0.0;
      Object o = m_ds.getData (USED_COLUMN, row);
      if (o instanceof String)
      {
          String s = (String) o;
          int i = s.indexOf ('/');
          // Returns 0 when the cell is not a String (the empty row), has no "/", or starts with
          // "/". "1.5/8" gives 1.5.
          if(i > 0)
              usedVal = Double.valueOf (s.substring (0, i)).doubleValue ();
      }
      return usedVal;
  }

  /**
  *************************************************************************************************
  *************************************************************************************************
   * Listener methods                                                                        *
  *************************************************************************************************
  *************************************************************************************************
  */

  /**
   * Do not allow editing on "bogus" last row and only edit file name for new
   * file
   * Also, set m_origCellValue with the value from the grid.
   * @param tableEvt datafile grid.
   */
  public void cellEditing (TableEvent tableEvt)
  {
    try
    {
      Cell cell = tableEvt.getCell();
      // Only cancelable events can be vetoed. Others are ignored, and m_origCellValue then keeps
      // the value from the previous edit.
      if (cell != null && tableEvt instanceof Cancelable)
      {
        int row = cell.row;
        int col = cell.column;
        int lastDataRow = getRowCount() - 1; // index = row - 1
        boolean cancelEvent = false;

        // Only the fields of a file that was newly created can be modified
        if (row == lastDataRow) 
        { 
          // Editing the name in the entry row turns that row into a new file before the edit
          // begins.
          if (col != FILENAME_COLUMN)          // can only edit filename
            cancelEvent = true;
          else
            createNewFile(row);
        } 
        else // editing a row that holds a file
        {
          // Name and directory are locked for existing files; size can be edited on every file
          // row.
          if ((col == FILENAME_COLUMN) || (col == DIRECTORY_COLUMN))
          {
            if (! isNewFile(row))
              cancelEvent = true;
          }
        }// could be editing an existing file

        if(cancelEvent)
        {
          ((Cancelable)tableEvt).cancel ();
        }
        else // not cancel
        {
          // Saved so cellEdited can restore it or work out the change to the total.
          m_origCellValue = m_ds.getData(col, row);
        }
      }// if cell and Cancelable
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBoxLater(t);
    }
  }

  /**
   * Listen for the size column changes and update the totaldiskspace if
   * necessary. As a change was made here, notify the dialog.
   * However , for the filename and directory columns editing we compare the
   * old and new values and only update the dialog if the value has changed.
   * @param e datafile grid event.
   */
  public void cellEdited (TableEvent e)
  {
    try
    {
      Cell cell = e.getCell();
      if (cell == null)
        return;

      int col         = cell.column;
      int row         = cell.row;
      boolean changed = true;

      if (col == SIZE_COLUMN)
      {
        Long newSize = (Long) m_ds.getData(SIZE_COLUMN, row);
        // A size is rejected when it is empty, not positive, or changed to no more than the used
        // MB. With "1.5/8", a new size of 1 is refused and 2 is accepted. Re-entering the
        // unchanged value always passes this check.
        if ((newSize == null) || (newSize.longValue() <= 0) ||
            ((m_origCellValue != null) && 
             (newSize.longValue() != ((Long)m_origCellValue).longValue()) && 
             (newSize.longValue() <= getUsedVal(row))))
        {
          Long prevValue;
          if(m_origCellValue != null)
          {
              prevValue = ((Long)m_origCellValue);
          }
          else
          { //use default value
              // With no saved value, the row gets the 5 MB default back.
              prevValue = s_defaultSize;
          }
          m_ds.setData(SIZE_COLUMN, row, prevValue);
          VxxUtil.reportError(VtoMessage.getMessage("2805"));
          changed = false;
        } 
        else
        {
          if(m_origCellValue != null)
          {
              long longVal = ((Long) m_origCellValue).longValue();
              if(longVal != newSize.longValue())
              {
                  // The total moves only by the difference; changing 8 to 20 adds 12. The cell is
                  // rebuilt from the parsed used value, giving "1.5/20".
                  m_totalDiskSpace -= longVal;
                  m_totalDiskSpace += newSize.longValue();
                  StringBuffer useStr = new StringBuffer ();
                  useStr.append(getUsedVal(row));
                  useStr.append("/");
                  useStr.append(newSize.longValue());
                  m_ds.setData(USED_COLUMN, row, useStr.toString());
                  updateTotalDiskSpaceLabel();
	      	  }
              else
              {
                  // The same value was entered again, so no change is reported.
                  changed = false;
              }
		  }
        } // newSize valid
      }// if size column
      else // filename or directory column
      {
	      if (col == FILENAME_COLUMN)
	      {
	          //if the filename is left blank, give it a default name
	          String fname =  (String) m_ds.getData(FILENAME_COLUMN, row);
	          if ((fname == null) || (fname.trim().length() == 0)) 
	          {
	            // Blank names get a numbered default. The counter only ever increases, so a number
	            // is not reused even after its row is removed.
	            fname = VtoMessage.getMessage("2806", 
	                                    new Object[] {new Integer(m_defaultNewFileSuffix++)});
	            m_ds.setData(FILENAME_COLUMN, row, fname);
	          }
	      }// filename column

          // We made a change, compare the new and old values.
          if(m_origCellValue != null)
          {
              Object obj = m_ds.getData(col, row);
              // Compared against the value after any default name was filled in.
              if(m_origCellValue.equals(obj))
                  changed = false;
          }
      }// else of size column

      // if a change was made then notify the dialog
      if(changed)
          changeMade();

    } // try
    catch (Throwable t)
    {
        VxxUtil.displayExceptionBox(t);
    } // catch

  } // cellEdited method

} // class VtoDataFilesGrid
