package oracle.sysman.vto.vtoIcache;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;

/**
 * A table of query hit and miss data in the spreadsheet format of the grid.
 */
public class VtoHitMissTable extends VtoSpreadTable
{
   /* Columns in our spread table */
   public final static int CACHED_COLUMN = 0;
   /**
    * These indices address columns in m_ds and must stay below NUM_COLUMNS.
    */
   public final static int COUNT_COLUMN  = 1;
   public final static int QUERY_COLUMN  = 2;
   public final static int USER_COLUMN   = 3;

   public final static int NUM_COLUMNS = 4;

   private final static int CACHED_WIDTH = 60;
   private final static int COUNT_WIDTH  = 70;
   private final static int QUERY_WIDTH  = 280;
   private final static int USER_WIDTH = 80;

   // We need to do translation on the cached status values off the db
   private static final String s_cachedYes =
      VtoMessage.getMessage("0204");
   private static final String s_cachedNo =
      VtoMessage.getMessage("0205");
   private static final String s_cachedUnknown =
      VtoMessage.getMessage("0206");

   // Our table data source, four columns
   private SortableTwoDDataSource m_ds;

   /**
    * Create an empty table of hits and misses with sortable column headers.
    */
   public VtoHitMissTable()
   {
      // Setup column headers for our table
      String tips[] =
      {
         VtoMessage.getMessage("0200"),
         VtoMessage.getMessage("0201"),
         VtoMessage.getMessage("0202"),
         VtoMessage.getMessage("0203")
      };
      ArrayOneDDataSource hd = new ArrayOneDDataSource(tips);

      m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);
      // Only the count column gets a number comparator; the other columns keep the data source's
      // default.
      m_ds.setColumnComparator(COUNT_COLUMN,NumberComparator.getComparator());

      setDataSources(m_ds,hd,null);

      setColumnWidth(CACHED_COLUMN, CACHED_WIDTH);
      setColumnWidth(COUNT_COLUMN, COUNT_WIDTH);
      setColumnWidth(QUERY_COLUMN, QUERY_WIDTH);
      setColumnWidth(USER_COLUMN, USER_WIDTH);

      m_grid.setDrawFocusCellHighlite(true);

      m_grid.setGridSelection(new SingleRowSelection());

      m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

      Header hdr = getColumnHeader();
      // One handler takes both mouse and keyboard input on the header.
      ColSortHandler cshandle = new ColSortHandler(this);
      hdr.setItemInputHandler(cshandle);
      hdr.setHeaderKeyHandler(cshandle);

      setHorizontalJustify(1);
   }

   /**
    * Num columns is fixed for our table
    */
   public int getNumColumns()
   {
      return NUM_COLUMNS;
   }

   /**
    * Add a row of hit and miss data
    */
   public void addRow(int status,
                      long count,
                      String sql,
                      String username)
   {
      // New rows always go at the end. The checks below throw VxxInternalException for a negative
      // count or for a null or empty query or user, before any row is added.
      int insertRow = getRowCount();

      // Verify parameters
      if (count < 0)
         throw new VxxInternalException("0200");
      if (sql == null || sql.length() == 0)
         throw new VxxInternalException("0201");
      if (username == null || username.length() == 0)
         throw new VxxInternalException("0202");

      m_ds.addRows(insertRow,1);

      // Any status other than cached or not cached, including out-of-range values, shows the
      // unknown text.
      if (status == VtoHitMissInfo.STATUS_NOT_CACHED)
         m_ds.setData(CACHED_COLUMN,insertRow,s_cachedNo);
      else if (status == VtoHitMissInfo.STATUS_CACHED)
         m_ds.setData(CACHED_COLUMN,insertRow,s_cachedYes);
      else
         m_ds.setData(CACHED_COLUMN,insertRow,s_cachedUnknown);
      
      // Stored as a Long so the number comparator on this column sorts counts numerically.
      m_ds.setData(COUNT_COLUMN,insertRow,new Long(count));
      m_ds.setData(QUERY_COLUMN,insertRow,sql);
      m_ds.setData(USER_COLUMN,insertRow,username);

      // Scroll the vertical table to last row
      m_grid.scrollRowIntoView(insertRow);
   }

   /**
    * Get the query currently selected, need single row selection
    */
   public String getSelectedQuery()
   {
      // Returns an empty string, never null, when no row or more than one row is selected.
      int spr[]  = m_grid.getGridSelection().getSelectedRows();
      String sql = "";

      // Should not have more then one selection
      if (spr != null && spr.length == 1)
         sql = (String)m_ds.getData(QUERY_COLUMN,spr[0]);

      return sql;
   }

}  // End class VtoHitMissTable
