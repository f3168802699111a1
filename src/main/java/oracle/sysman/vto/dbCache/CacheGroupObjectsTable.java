package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;

import javax.swing.SwingUtilities;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.pages.DbCachePropertyPage;
import oracle.sysman.vtx.dbCache.BaseSpreadTable;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
* CacheGroupObjectsTable presents the objects of a cache group in table form<BR>
* <BR>
* When the table is read only, no rows can be selected and the
* modification policy cannot be edited.<BR>
*/
public class CacheGroupObjectsTable extends BaseSpreadTable implements TableEditListener, ItemListener
{
  //
  // The columns in the table
  //
  public static final int TYPE_COLUMN = 0;
  /**
   * Column indexes into the data source. They must match the order of the headings array and the
   * widths.
   */
  public static final int NAME_COLUMN = 1;
  public static final int SCHEMA_COLUMN= 2;
  public static final int MOD_POLICY_COLUMN= 3;
  /**
   * Holds the Integer type id (0 to 8) of each row. It is hidden but drives editing, tool tips and
   * the backend calls.
   */
  public static final int INVISIBLE_TYPE_COLUMN= 4;
  public static final int NUM_COLUMNS = 5;

  private static final int TYPE_IMAGE_WIDTH = 25;
  private static final int NAME_WIDTH = 135;
  private static final int SCHEMA_WIDTH = 135;
  private static final int MOD_POLICY_WIDTH = 120;

  // default titles
  private static final String s_modPolicyReadonly = DbCacheMisc.getMessage("0033");
  private static final String s_modPolicyUpdatable = DbCacheMisc.getMessage("0034");

  // modification policy options
  private static final String[] s_modPolicies = { s_modPolicyReadonly, s_modPolicyUpdatable };

  /**
   * Indexed by type id, in the same order as the DBObjectType ids. Ids 1 and 2 both show the table
   * text.
   */
  private static final String[] s_objectTypeStrMap = new String[]
  {
		  DBObjectType.USER_TEXT,
		  DBObjectType.TABLE_TEXT,
		  DBObjectType.TABLE_TEXT,
		  DBObjectType.PACKAGE_TEXT, 
		  DBObjectType.PROCEDURE_TEXT,  
		  DBObjectType.FUNCTION_TEXT,
		  DBObjectType.SEQUENCE_TEXT,
		  DBObjectType.VIEW_TEXT,
		  DBObjectType.TABLE_TEMP_TEXT
  };

  /**
   * Must equal the length of s_objectTypeStrMap and the count of DBObjectType ids. It sizes
   * m_imageList and bounds addRow.
   */
  private static final int NUM_TYPES = 9;

  //
  // data source used for the table
  //
  private SortableTwoDDataSource m_ds;

  //
  // list of images to be used with each row based on its type
  //
  private Image[] m_imageList = new Image[NUM_TYPES];

  //
  // whether this is read only or not
  //
  private boolean m_isReadOnly;
  
  //
  // backup value on which to check for undo
  //
  private Object m_origModPolicy;

  //
  // property page containing the table
  //
  private DbCachePropertyPage m_propertyPage;


  /**
   * Method setReadOnly<BR>
   * <BR>
   */
  public void setReadOnly(boolean isReadOnly)
  {
    m_isReadOnly = isReadOnly;
  }

  /**
   * Used to ask whether a table has a primary key before it may become updatable.
   */
  private VdbIDLSession m_session = null;
  
  /**
   * Constructor for CacheGroupObjectsTable<BR>
   * <BR>
   * Sets up property settings<BR>
   *
   */
  public CacheGroupObjectsTable(boolean isReadOnly, DbCachePropertyPage propertyPage, VdbIDLSession session)
  {
    super();

    m_isReadOnly = isReadOnly;
    m_propertyPage = propertyPage;
    m_session = session;

    //
    // setup the column headings and data
    //
    // The order/number of data elements is significant.
    //
    String[] headings = new String[NUM_COLUMNS];

    // The type column shows only an icon, so its heading is empty.
    headings[TYPE_COLUMN] = "";
    headings[NAME_COLUMN] = DbCacheMisc.getMessage("0030");
    headings[SCHEMA_COLUMN] =  DbCacheMisc.getMessage("0031");
    headings[MOD_POLICY_COLUMN] = DbCacheMisc.getMessage("0032");

    ArrayOneDDataSource oneDDS = new ArrayOneDDataSource(headings);
    // Starts with no rows. addRow appends them one at a time.
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS,0);

    setDataSources(m_ds,oneDDS,null);

    //
    // set widths of each column
    //
    setColumnWidth(TYPE_COLUMN, TYPE_IMAGE_WIDTH);
    setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(SCHEMA_COLUMN, SCHEMA_WIDTH);
    setColumnWidth(MOD_POLICY_COLUMN, MOD_POLICY_WIDTH);

    //
    // setup sorting routines for some columns
    //
    ObjectsTableComparator comparator =  new ObjectsTableComparator();
    // Schema is empty for users and the policy is empty for non-tables. These columns get the
    // comparator that places nulls last.
    m_ds.setColumnComparator(SCHEMA_COLUMN, comparator);
    m_ds.setColumnComparator(MOD_POLICY_COLUMN, comparator);

    //
    // hide the object type - used to store internal type
    // representation for the database
    //
    m_grid.setColumnVisible(INVISIBLE_TYPE_COLUMN, false);

    //
    // setup grid characteristics
    //
    if (m_isReadOnly)
    {
      // A read-only table allows no selection at all.
      m_grid.setGridSelection(NullGridSelection.getGridSelection());
    }
    else
    {
      m_grid.setGridSelection(new MultipleRowSelection());
    }
    m_grid.setDrawFocusCellHighlite(true);

    //
    // image painter for type column
    //
    FixedAlignmentPainter imgPainter = new FixedAlignmentPainter(new ImagePainter((Image) null,0));
    m_grid.setColumnPainter(TYPE_COLUMN,imgPainter);
    ComplexAppearanceManager appMgr = (ComplexAppearanceManager)m_grid.getAppearanceManager();
    appMgr.getColumnAppearance(TYPE_COLUMN).setHorizontalJustify(3);

    //
    // setup choicehandler, painter and data source for the modification choice
    //
    ChoiceInputHandler modPolicyHandler = new ChoiceInputHandler();
    modPolicyHandler.setItems(s_modPolicies);
    // The listener on the choice editor commits each pick at once, so cellEdited fires without
    // leaving the cell.
    m_grid.setColumnCellInputHandler(MOD_POLICY_COLUMN, modPolicyHandler);
    ((LWChoice) modPolicyHandler.getEditControl(m_grid, MOD_POLICY_COLUMN, 0)).addItemListener(this);

    //
    // listen for changes in edits to disable readonly table from being 
    // changed
    //
    addEditListener(this);

    //
    // listen to column resizing for things like pack method
    //
    addResizeListener(this);

    //
    // setup the fixed column colors
    //
    setFixedColumn(TYPE_COLUMN);

    //
    // setup sort handler
    //
    Header header = getColumnHeader();
    // Header clicks and keys go to the sort handler, which calls aboutToSort before sorting.
    BaseSpreadTable.ColSortHandler sortHandler = new BaseSpreadTable.ColSortHandler(this);
    header.setItemInputHandler(sortHandler);
    header.setHeaderKeyHandler(sortHandler);

	// Its header item is hidden as well as its grid column.
	header.setItemVisible(INVISIBLE_TYPE_COLUMN, false);

	// add images to array for display on grid
	m_imageList[0] = DBObjectType.USER.getIcon();
	// Slots are indexed by type id. Slot 2 is the read-only table and slot 1 the updatable one,
	// even though they are filled out of order.
	m_imageList[2] = DBObjectType.RO_TABLE.getIcon(); 
	m_imageList[1] = DBObjectType.UPDATE_TABLE.getIcon();
	m_imageList[3] = DBObjectType.PACKAGE.getIcon();  
	m_imageList[4] = DBObjectType.PROCEDURE.getIcon();  
	m_imageList[5] = DBObjectType.FUNCTION.getIcon();
	m_imageList[6] = DBObjectType.SEQUENCE.getIcon();
	m_imageList[7] = DBObjectType.VIEW.getIcon();
	m_imageList[8] = DBObjectType.TEMP_TABLE.getIcon();
	
	m_grid.setToolTipValue(new ObjectsGridToolTipClient(this));
	new ObjectsAccessibleGrid(this, this);
  }

  public int getNumColumns()
  {
    return NUM_COLUMNS;
  }

  /**
   * The number of objects (rows) in the table.
   */
  public int getRowCount()
  {
    return m_ds.getRowCount();
  }

  /**
   * The rows the user selected, in the grid's order; empty when none.
   */
  public int[] getSelectedRows()
  {
    return m_grid.getGridSelection().getSelectedRows();
  }

  /**
   * Removes the object of the row from the table.
   */
  public void removeRow(int row)
  {
    m_ds.removeRows(row, 1);
  }

  /**
   * Removes every object from the table.
   */
  public void clear()
  {
    if (m_ds.getRowCount() > 0)
    {
      m_ds.removeRows(0, m_ds.getRowCount());
    }
  }

  /**
   * Returns name, schema and type id in that order, not in grid column order. updateModPolicy
   * reads it by these positions.
   */
  public Object[] getRow(int row)
  {
    Object[] data = new Object[3];
    data[0] = m_ds.getData(NAME_COLUMN, row);
    data[1] = m_ds.getData(SCHEMA_COLUMN, row);
    data[2] = m_ds.getData(INVISIBLE_TYPE_COLUMN, row);
    return data;
  }
  
  // 2 is a read only table, 1 an updatable table
  private boolean isTableType(int intType)
  {
    return (intType == 2 || intType == 1);
  }

  /**
   * Method addRow<BR>
   * <BR>
   */
  public void addRow(int type, String name, String schema)
  {
    // type indexes m_imageList and s_objectTypeStrMap, so it must lie in 0 to 8.
    if (type < 0 || type > (NUM_TYPES - 1))
    {
      throw new IllegalArgumentException("Invalid type passed to addRow: " + type);
    }
    
    // A name that is blank or only whitespace is rejected like null.
    if (name == null || name.trim().length() == 0)
    {
      throw new IllegalArgumentException("Null name passed to addRow");
    }
    
    // users (type 0) need no schema
    if (type != 0 && (schema == null || schema.trim().length() == 0))
    {
      throw new IllegalArgumentException("Null schema passed to addRow");
    }
    
    // New rows always go at the end.
    int row = this.getRowCount();
    m_ds.addRows(row, 1);

    //
    // add image based on type
    //
    m_ds.setData(TYPE_COLUMN, row, m_imageList[type]);
    m_ds.setData(NAME_COLUMN, row, name);
    m_ds.setData(SCHEMA_COLUMN, row, schema);
    // Only ids 1 and 2 get a policy. Other rows leave the cell null, and cellEditing refuses to
    // edit it.
    if (isTableType(type))
    {
	    if (type == 2)
    	{
    		m_ds.setData(MOD_POLICY_COLUMN, row, s_modPolicyReadonly);	    	
    	}
    	else
    	{
    		m_ds.setData(MOD_POLICY_COLUMN, row, s_modPolicyUpdatable);	    		
    	}
    }

    // Stored boxed. cellEditing, getRow and the tool tips unbox it with an Integer cast.
    m_ds.setData(INVISIBLE_TYPE_COLUMN, row, new Integer(type));

  }

  /* (non-Javadoc)
   * @see oracle.sysman.vtx.dbCache.BaseSpreadTable#aboutToSort(int)
   */
  protected void aboutToSort(int colIndex)
  {
    switch (colIndex)
    {
      case SCHEMA_COLUMN:
      case MOD_POLICY_COLUMN:
        {
          // Sets the direction before the sort runs. Name and type columns keep their default
          // comparators.
          ObjectsTableComparator comparator = (ObjectsTableComparator)m_ds.getColumnComparator(colIndex);
          comparator.setAscendingSortOrder(this.getNextSortOrder(colIndex));
        }
      break;
    }
  }

  /**
  * Listens for Modification Policy changes and then
  * forces commit of value<BR>
  * <BR>
  * @parm itemEvent
  */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    try
    {
      // Only the selection event commits. The deselection fired by the same change is ignored, so
      // one pick commits once.
      if (itemEvent.getStateChange() == ItemEvent.SELECTED)
      {
        // force the current editor to commit to modify the value in the underlying
        // data source
        //
        m_grid.commitCellEdit();
      
      }
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
  }


   /**
    * Cancels editing of the modification policy unless the row is an
    * editable table; otherwise remembers the current value.<BR>
    *
    * @param tableEvent
    */
   public void cellEditing(TableEvent tableEvent)
   {
     try
     {
       Cell theCell = tableEvent.getCell();
       // Only cancelable events can be vetoed. Others pass through unchecked.
       if (theCell != null && tableEvent instanceof Cancelable)
       {
         int currentColumn = theCell.column;
         if (currentColumn == MOD_POLICY_COLUMN)
         {
           int row = theCell.row;
           int intType = ((Integer)m_ds.getData(INVISIBLE_TYPE_COLUMN, row)).intValue();
           // Read-only tables and rows that aren't tables never get their policy edited.
           if (m_isReadOnly || !isTableType(intType))
           {
           	  ((Cancelable)tableEvent).cancel();
           }
           else
           {
             // Saved so updateModPolicy can skip backend calls when the pick equals the old value.
             m_origModPolicy = m_ds.getData(currentColumn, row);  
           }
         }
       }
     }
     catch (Throwable e)
     {
       DbCacheUtil.handleExceptionLater(e);
     }
   }

   public void cellEdited(TableEvent tableEvent)
   {
     try
     {
       Cell cell = tableEvent.getCell();
       if (cell != null)
       {
         updateModPolicy(cell.row);
       }
     }
     catch (Throwable e)
     {
       DbCacheUtil.handleException(e);
     }
   }
  

  /**
  * Update the object list with the given row.<BR>
  * <BR>
  * @parm row
  */
  private void updateModPolicy(int row) throws TemplateMethodFailedException, UnknownObjectType, ObjectNotFound, ObjectAlreadyInList, VboInsufficientInitException
  {
      Object value = m_ds.getData(MOD_POLICY_COLUMN, row);
      // A null value, or one equal to the value saved in cellEditing, changes nothing.
      if (value != null && !value.equals(m_origModPolicy))
      {
        Object[] rowData = getRow(row);
        String name = (String)rowData[0];
        String schema= (String)rowData[1];
        int type = ((Integer)rowData[2]).intValue();
        // a read only table may only become updatable if it has a primary key
        if (type == 2)
        {
        	// Without a primary key the cell reverts to read only and the backend list is left
        	// untouched.
        	if (!DbCacheMisc.doesTableHavePrimaryKey(name, schema, m_session))
        	{
            	m_ds.setData(MOD_POLICY_COLUMN, row, s_modPolicyReadonly);  
            	String qualifiedName = schema + "." + name;
            	DbCacheUtil.reportError(DbCacheMisc.getMessage("0055", new Object[]{qualifiedName}));
		final Grid grid = m_grid;
		// The focus request is queued on the event thread so it runs after the current edit and
		// error handling finish.
		SwingUtilities.invokeLater(new Runnable(){public void run(){grid.requestFocus();}});

		return;
        	}
        }
        
        //
        // cache group being edited
        //
        IasTemplate cacheGroup = (IasTemplate)m_propertyPage.getVboObject();
        
        //
        // Remove object from list
        //
        cacheGroup.removeObjectFromList(type, schema, name);
        //
        // add again with the new modification policy
        //
        if (value.toString().equals(s_modPolicyReadonly))
        {
          // The new id comes from the chosen text. The read-only text gives 2, anything else gives
          // 1.
          type = 2;
        }
        else
        {
          type = 1;
        }
        
        // The object was removed under its old id first. If this add throws, it stays removed and
        // the hidden column keeps the old id.
        cacheGroup.addObjectToList(type, schema, name);
        // Keeps the hidden id in step so the next change removes the object under the right type.
        m_ds.setData(INVISIBLE_TYPE_COLUMN, row, new Integer(type));
        
        m_propertyPage.setPropertyPageModifiedFlag();
 
    }
  }


   private class ObjectsTableComparator implements Comparator { 
   
        /**
         * Strings are ordered by the default locale's collator.
         */
        private Comparator m_comparator = new StringComparator(Collator.getInstance());
        /**
         * Ascending until aboutToSort sets otherwise.
         */
        private boolean m_sortAscending = true;
   
        public void setAscendingSortOrder(boolean ascendingOrder)
        {
          m_sortAscending = ascendingOrder;
        }
   
       public int compare(Object o1, Object o2)
       {
          //
          // only handle null values for ascending order, where
          // null values are sorted last
          //
          if (m_sortAscending)
          {
            // Two nulls are equal, and a single null sorts after any value.
            if (o1 == null && o2 == null)
            {
              return 0;
            }
   
            if (o1 == null)
            {
              return 1;
            }
   
            if (o2 == null)
            {
              return -1;
            }
          }
   
          return m_comparator.compare(o1, o2);
       }
   }



   private String getObjectTypeToolTip(int row)
   {
            // find out the object type (use the invisible rep for the type)
            int objType = ((Integer)m_grid.getDataSource().getData(INVISIBLE_TYPE_COLUMN, row)).intValue();

             // Reads the hidden id, which must be 0 to 8. Both table ids give the same text.
             return s_objectTypeStrMap[objType];
   }
   
   private static class ObjectsGridToolTipClient extends GridToolTipClient 
   {
   	private final CacheGroupObjectsTable table;

   	private ObjectsGridToolTipClient( final CacheGroupObjectsTable table)
   	{
   	  this.table = table;
   	}

    protected Object getCellToolTipValue(Grid grid, int column, int row)
    {
     Object value=null;

     try 
        {
         // The type cell holds an image, so its tip is the type name instead of the cell value.
         if (column != TYPE_COLUMN)
          {
            value = super.getCellToolTipValue(grid,column,row);
          }
          else 
          {
            value = table.getObjectTypeToolTip(row);
          }
        }
        catch (Throwable e)
        {
          DbCacheUtil.handleException(e);
        }
       return value;
    }

    protected boolean shouldDisplay(Grid grid, int column, int row)
    {
       boolean display=false;

       try 
       {
         if (column != TYPE_COLUMN)
         {
           display = super.shouldDisplay(grid, column, row);
         }
         else 
         {
           // The type column always shows its tip.
           display = true;
         }
       }
       catch (Throwable e)
       {
          DbCacheUtil.handleException(e);
       }
    return display;
    }
  }
   
   private static class ObjectsAccessibleGrid extends TableAccessibleGrid
   {
   	private final CacheGroupObjectsTable table;

   	/**
   	 * The grid table goes to the superclass, and the other table is used for type lookups. The
   	 * constructor call passes the same table for both.
   	 */
   	ObjectsAccessibleGrid(final CacheGroupObjectsTable table, final CacheGroupObjectsTable gridTable)
   	{
   		super(gridTable);
   		this.table = table;
   	}

   	protected String getAccessibleName(int col, int row, Object data)
   	{
   		// The icon column is announced by its type name.
   		if (col == TYPE_COLUMN)
   		{
   			return table.getObjectTypeToolTip(row);
   		}
   		return super.getAccessibleName(col, row, data);
   	}

   }
   

}
