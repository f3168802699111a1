package oracle.sysman.vto.lmviewer;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;

/**
 * Table and list data source over a RedoLogFilesList, one row per redo log file. Rows are
 * read-only, and row changes are reported to both the 2D and the 1D listeners.
 */
public class RedoLogFilesDS implements TwoDDataSource, OneDDataSource
{

	/***********************************************************************
 	 * Members
 	 ***********************************************************************/
  private RedoLogFilesList        m_redologfiles = null;
  private ListenerManager twoDManager;
  private ListenerManager oneDManager;
  public static final int NAME =  0;
  public static final int START_TIME =  1;
  public static final int END_TIME =  2;
  public static final int START_SCN =  3;
  public static final int END_SCN =  4;
  public static final int DICTIONARY =  5;
  /**
   * Must match the six column constants 0 to 5 and the six header strings.
   */
  private int numColumns = 6;

  /***********************************************************************
 	 * Constructor
 	 ***********************************************************************/
  RedoLogFilesDS()
  {
  	// createImageArray is an overridable hook called from the constructor, so a subclass override
  	// runs before that subclass's own field initialisers.
  	super();
	createImageArray();
  }

  /***********************************************************************
 	 * Setter Methods
 	 ***********************************************************************/
  /**
   * Replaces the contents of the given list with the given entries and
   * notifies the listeners.
   */
  void populate(  RedoLogFileEntry[]     redologfileList,
  				  RedoLogFilesList       redologfiles
  				)
 {
    // Listeners are told of the removal of the rows shown before the new list is adopted, and of
    // the addition only after it is refilled, so they never see a count that disagrees with the
    // list. Both arguments must be non-null.
    removeRows(0, getRowCount());
    m_redologfiles = redologfiles;

    // The caller's list is emptied and refilled in place, so whoever else holds it sees the new
    // entries too.
    m_redologfiles.removeAllRedoLogFiles();
  	int redologfilecnt = redologfileList.length;
   
    for (short i=0;i<redologfilecnt;i++)
    	m_redologfiles.addRedoLogFile(redologfileList[i]);

    // An empty entry array adds nothing, and addRows then sends no event.
    addRows(0, getRowCount());
 }

  protected void createImageArray()
  {
  }

  /***********************************************************************
 	 * Getter Methods
 	 ***********************************************************************/

  public RedoLogFilesList getRedoLogFiles()
  {
    return m_redologfiles;
  }

  /***********************************************************************
 	 * Setter Methods
 	 ***********************************************************************/
  /**
   * Adds a listener that will be notified each time a change to the data model
   * occurs.
   * @param l The TwoDDataSourceListener
   */
  public final void addDataSourceListener(TwoDDataSourceListener l)
  {
    // Created on the first add only. Removing before any add does nothing.
    if (twoDManager==null)
      twoDManager = new ListenerManager();
    twoDManager.addListener(l);
  }

  /**
   * Removes a listener.
   *  @param l The TwoDDataSourceListener
   */
  public final void removeDataSourceListener(TwoDDataSourceListener l)
  {
    if (twoDManager!=null)
      twoDManager.removeListener(l);
  }

  /**
   * Returns the number of columns contained in the data model.
   * @return The number of columns
   */
  public int getColumnCount()
  {
  	return numColumns;
  }

  /**
   *  Returns the number of rows at the root of the hierarchical data model.
   *  One has to populate the RedoLogFilesDS with a valid set of
   *  RedoLogFilesList, if not this will return zero as the number of rows.
   * @return The number of rows.
   */
  public int getRowCount()
  {
  	if (m_redologfiles == null)
  		return 0;
  	else
  		return m_redologfiles.size();
  }

  /**
   * Returns the data located at the specified rowIndex and columnIndex, or
   * null for an unknown column.
   *
   * @param columnIndex The column number
   * @param rowIndex The row number
   * @return The data at (columnIndex, rowIndex).
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    Object result = null;
    // Rows are fetched by index from the adopted list, so a list must have been given to populate
    // first.
    RedoLogFileEntry redologfileentry = m_redologfiles.getRedoLogFileAt(rowIndex);
    switch (columnIndex)
    {
      case NAME:
        result = redologfileentry.name;
        break;
      case START_TIME:
        result = redologfileentry.starttime;
        break;
      case END_TIME:
        result = redologfileentry.endtime;
        break;
      case START_SCN:
        result = redologfileentry.startscn;
        break;
      case END_SCN:
        result = redologfileentry.endscn;
        break;
      case DICTIONARY:
        // The dictionary flag is a primitive boolean, so it is wrapped here. The other columns are
        // returned as stored.
        result = new Boolean(redologfileentry.dictionary);
        break;
    }
    // Stays null for any column index outside 0 to 5.
    return result;
  }

  /**
   * Does nothing; the data model is read-only.
   * @param rowIndex The row value.
   * @param columnIndex The column value.
   * @param data The data to set at (rowIndex, columnIndex).
   */
  public void setData(int rowIndex, int columnIndex, Object data)
  {

  }

  /**
   * Inserts count rows into the root of the data model.
   * @param start The row number to start from.
   * @param count The number of rows to insert.
   */
  public final void addRows(int start, int count)
  {
    // A zero count sends nothing. Any other count, even a negative one, is passed to listeners
    // unchanged.
    if (count==0)
      return;

    if (twoDManager!=null)
    {
        // 2D listeners are notified before 1D listeners, and every listener of one kind receives
        // the same event object.
        Enumeration listeners = twoDManager.getListeners();
      if (listeners!=null)
      {
        TwoDDataSourceEvent ce = new TwoDDataSourceEvent(this, 2004, start, count);
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsAdded(ce);
        }
      }
    }
    if (oneDManager!=null)
    {
        Enumeration listeners = oneDManager.getListeners();
      if (listeners!=null)
      {
        OneDDataSourceEvent ce = new OneDDataSourceEvent(this, 2001, start, count);
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsAdded(ce);
        }
      }
    }
  }

  /**
   * Removes count rows from the root of the data model.
   * @param start The row number to start from.
   * @param count The number of rows to remove.
   */
  public final void removeRows(int start, int count)
  {
    if (count==0)
      return;

    if (twoDManager!=null)
    {
        Enumeration listeners = twoDManager.getListeners();
      if (listeners!=null)
      {
        TwoDDataSourceEvent ce = new TwoDDataSourceEvent(this, 2005, start, count);
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsRemoved(ce);
        }
      }
    }
    if (oneDManager!=null)
    {
        Enumeration listeners = oneDManager.getListeners();
      if (listeners!=null)
      {
        OneDDataSourceEvent ce = new OneDDataSourceEvent(this, 2002, start, count);
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsRemoved(ce);
        }
      }
    }
  }

  /**
   * Invalidates the cell located at  rowIndex and columnIndex.
   * Calling this method will notify any listeners of a change to the data
   * model which will do yield a refresh of the data.
   * @param rowIndex The row number which contains the invalidated cell.
   * @param columnIndex The column number which contains the invalidated cell
   */
  public final void invalidateCell(int rowIndex, int columnIndex)
  {
    // Unlike addRows, this assumes a 2D listener has already been added, because twoDManager is
    // only created by addDataSourceListener.
    Enumeration listeners = twoDManager.getListeners();
    if (listeners==null)
      return;
    // Covers exactly one row and one column.
    TwoDDataSourceEvent ce = new TwoDDataSourceEvent(
    this,
    2007,
    rowIndex, 1,
    columnIndex, 1);
    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
      l.invalidateCells(ce);
    }
  }

  /**
   * Invalidates a number of rows of starting at  rowIndex, covering the entire
   * known set of columns.
   * Calling this method will notify any listeners of a change to the data
   * model which will do yield a refresh of the data.
   * @param rowIndex The first row number which should be invalidated.
   * @param count The number of rows to invalidate
   * @see #invalidateCell
   */
  public final void invalidateRows(int rowIndex, int count)
  {
    if (count==0)
      return;
    Enumeration listeners = twoDManager.getListeners();
    if (listeners==null)
      return;
    // Only a row range is given, so the event covers every column of those rows.
    TwoDDataSourceEvent ce = new TwoDDataSourceEvent(
        this,
        2006,
        rowIndex, count);
    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
      l.invalidateRows(ce);
    }
  }

    /**
     * Adds a listener that will be notified each time a change to the data model
     * occurs.
     * @param l The OneDDataSourceListener
     */
  public final void addDataSourceListener(
      OneDDataSourceListener l)
  {
    if (oneDManager==null)
      oneDManager = new ListenerManager();
    oneDManager.addListener(l);
  }

    /**
     * Removes a listener.
     * @param l The OneDDataSourceListener
     */
  public final void removeDataSourceListener(OneDDataSourceListener l)
  {
    if (oneDManager!=null)
      oneDManager.removeListener(l);
  }

  /**
   * Returns the number of objects at the root of the hierarchical data model.  It returns zero if 
   * the data model is null or empty.
   * @return The number of items in the data model.
   */
  public int getItemCount()
  {
    // Delegates so that the 1D and 2D views always report the same count.
    return getRowCount();
  }

  /**
   * Single-index access is not supported; always returns null.
   * 
   * @param rowIndex The row number
   * @return null
   */
  public Object getData(int rowIndex)
  {
    return null;
  }

  /**
   * Does nothing; the data model is read-only.
   * @param rowIndex The row number.
   * @param data The data to set at ( rowIndex)
   */
  public void setData(int rowIndex, Object data)
  {
  }

  /***********************************************************************
 	 * Implementation Methods
 	 ***********************************************************************/
  public String[] getColumnHeaderStrings()
  {
  	// Index i holds the header for column constant i.
  	String[] headerStrings = new String[6];
  	headerStrings[0] = MsgStr.getMessage("6021");
  	headerStrings[1] = MsgStr.getMessage("6022");
  	headerStrings[2] = MsgStr.getMessage("6023");
  	headerStrings[3] = MsgStr.getMessage("6024");
  	headerStrings[4] = MsgStr.getMessage("6025");
  	headerStrings[5] = "";
  	return headerStrings;
  }
  /***********************************************************************
 	 * Debug Methods
 	 ***********************************************************************/
  protected void debug(String str)
  {
  }

}
