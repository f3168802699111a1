/*
 * Adapts a partition's column high values to a three-column grid (name, data type, high value) and
 * supplies the column headers from the bundle. initialize copies the partition's VbosPartColHValue
 * array into a vector and rebuilds the rows; getData reads fields by row and column, and setData
 * changes only the high-value column, writing the changed entry back to the partition and
 * invalidating the cell. The partition given to initialize is kept for those write-backs, so
 * setData must come after initialize.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosOnePartitionHVDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * One entry per column high value, in the order the partition returns them; grid row i is
   * element i.
   */
  private Vector highvalues = null;
  private VbosOnePartition obj = null;

  private String[] names;

  public static final int NAME = 0;
  public static final int DATATYPE = 1;
  public static final int HIGHVALUE = 2;

  /**
   * Fixed at three; both getColumnCount and getItemCount return it, matching the header array.
   */
  private int numColumns = 3;

private static MessageBundle msgBundle = new MessageBundle( "Vtos" );
  /**
   * Input the 1DDS that will generate the column headers.
   */
  public VtosOnePartitionHVDataSource( NullOneDDataSource columnheaderdatasource )
  {
    super( columnheaderdatasource );
    highvalues = new Vector();
  }

  /**
   * Fills the header texts at the indexes of the column constants; getData(int) reads them.
   */
  protected void createHeaderArray()
  {
    names = new String[3];
    names[NAME] =
        msgBundle.getMessage( "4020", false );
    names[DATATYPE] =
        msgBundle.getMessage( "3050", false );
    names[HIGHVALUE] =
        msgBundle.getMessage( "3077", false );
  }

  public void initialize( VbosOnePartition obj )
  {
      _debug("VtosOnePartitionHVDataSource begin initialize");
    this.obj = obj;

    // Rows are removed before the vector is cleared, because getRowCount still reports the old
    // size that removeRows needs.
    removeRows(0, getRowCount());
    highvalues.removeAllElements();
    int count = 0;
    try
    {
        // If the partition is not initialized enough, the exception is traced and the table stays
        // empty, since the vector was already cleared.
        VbosPartColHValue[] vals = this.obj.getHighValues();
        count = vals.length;
        _debug("VtosOnePartitionHVDataSource initialize, count = "+count);
        
        for(int i=0; i<count; ++i)
        {
            highvalues.addElement(vals[i]);
        }
    }
    catch(VboInsufficientInitException insufinit)
    {
     VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: "
                     + insufinit.getMessage() );
      insufinit.printStackTrace();
    }
    // Adds one row per copied value; three high values, for example, give rows 0 to 2.
    addRows( getRowCount() );

  }

  public int getColumnCount()
  {
    // this 3 equals to the number of columns existing in this spread table
    
    _debug("getColumnCount() " + numColumns);
      return numColumns;
  }

  public int getRowCount()
  {
    _debug("getRowCount() " + highvalues.size());
       if(highvalues == null)
           return 0;
       else
           return highvalues.size();
  }

public Object getData( int col, int row )
{
    _debug("VtosOnePartitionHVDataSource begin getData: " + row + "," +col);
    String ret = null;
    // Out-of-range rows and unknown columns give null instead of throwing.
    if( (row >=0) && (row< highvalues.size())) {
    VbosPartColHValue item = (VbosPartColHValue) highvalues.elementAt(row);
    switch( col )
    {
      case NAME:
          ret = item.columnName;
          break;
      case DATATYPE:
        ret = item.datatype;
        break;
      case HIGHVALUE:
          ret = item.highValue;
        break;
      default:
        return null;
    }
    
    return ret;
    } 
    return null;
  }

  public void setData( int col, int row, Object data )
  {
    // Unlike getData there is no range check: row must be a valid index, and data must be non-null
    // because toString is called on it before the switch.
    VbosPartColHValue item = (VbosPartColHValue) highvalues.elementAt(row); 
    
    _debug("setData: " + row + ", " + col);
    _debug("\tdata: " + data.toString());
    _debug("\thighvalues.size()-1: " + (highvalues.size()-1));
    
    switch( col)
    {
      case NAME:
          break;
      case DATATYPE:
        break;
      case HIGHVALUE:
        {
          String highValueAsString = (String)data;
          // Nothing happens when the text is unchanged; otherwise the stored item is changed in
          // place and handed back to the partition.
          if( item.highValue.equals(highValueAsString) == false )
          {
            item.highValue = highValueAsString;
            try
            {
                obj.updateColumnHighValue( item );
            }
            catch(VboInsufficientInitException insufinit)
            {
             VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: "
                             + insufinit.getMessage() );
              insufinit.printStackTrace();
            }  catch(VboDataSourceUpdateException insufinit)
            {
             VxxtTRACE.out( "Exception: VtosOnePartitionHVDataSource.initializePage: "
                             + insufinit.getMessage() );
              insufinit.printStackTrace();
            }  
            // Invalidation runs even when the update failed, so the grid shows the new text that
            // the item already holds.
            invalidateCell( col, row );
          }
        }
        break;
      default:
        break;
    }
  }

  private void addRows( int num )
  {
    // Inserts num rows starting at index 0.
    addRows( 0, num );
  }

  /**
   * Returns the number of entries.
   * Tells the table how many items to display.
   * @return number of items
   */
  public int getItemCount()
  {
    // Number of column headers, the same three as the grid's columns.
    return numColumns;
  }

  /**
   * Tells the table what to display.
   * @param item zero-based index of data item to return.
   * @return the text name of this item.
   */
  public Object getData( int item )
  {
    // Header text for the given column index, from the array built in createHeaderArray.
    return names[item];
  }

  /**
   * Headers cannot be edited; new values are dropped.
   */
  public void setData( int item, Object newval )
  {
  }

  /**
   * Debug output is discarded, though callers still build the message strings.
   */
  private void _debug(String s)
  {
  }
}
