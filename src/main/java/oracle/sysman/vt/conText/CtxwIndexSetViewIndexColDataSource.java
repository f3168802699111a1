/*
 * Feeds a three-column grid (name, datatype, order) listing the columns that can be indexed for a
 * text index, and also supplies the grid's header labels. populate refills the rows from a result
 * set with no order set. nextIndexColumn toggles a row in or out of the index order and renumbers
 * the other rows so the orders stay consecutive. columnOrder holds the highest order handed out.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

class CtxwIndexSetViewIndexColDataSource
  extends VtxGridAndColHeadDataSource
  implements VtxIndexOrderDS
{

  public CtxwIndexSetViewIndexColDataSource(CtxwIndexSetViewIndexColDialog page, 
                                            NullOneDDataSource ds)
  {
    super(ds);
    this.page = page;
    createHeaderArray();
  }

  void populate(CtxwsPreferenceView obj, VdbStringResultSet rs)
  {
    this.obj = obj;
    // Old rows and columns are cleared first, so repeated calls do not pile up entries.
    removeRows(0, getRowCount());
    columns.removeAllElements();

    if (rs != null)
    {
      int i, rowCount = rs.getNumRows();

      for (i = 0; i < rowCount; ++i)
      {
        VbosIndColumn col = 
          VbosIndColumnList.createAColumn(rs.getItem(i, 0));
        col.datatype  = rs.getItem(i, 1);
        // An order of -1 marks a column not yet in the index; getData shows it as an empty cell.
        col.order     = -1;
        columns.addColumn(col);
      }
      // Rows are added only after all columns are stored, so getRowCount already matches.
      addRows(0, rowCount);
    }
    
  }

  
  protected void createHeaderArray()
  {
    names = new String[3];
    names[NAME]     = msgBundle.getMessage("4124", false);   
    names[DATATYPE] = msgBundle.getMessage("4125", false);        
    names[ORDER]    = msgBundle.getMessage("4126", false);      
  }

  // The grid data source implementation
  public int getColumnCount()
  {
    return numColumns;
  }

  public int getRowCount()
  {
    return columns.size();
  }

  public Object getData(int col, int row)
  {
    String data = null;
    VbosIndColumn field = columns.columnAtIndex(row);

    if (col == NAME)
    {
      data = field.name;
    }
    else if (col == DATATYPE)
    {
      data = field.datatype;
    }
    else if (col == ORDER)
    {
      if (field.order == -1)
        data = "";
      else
        data = new Integer(field.order).toString();
    }
    return data;
  }

  public void setData(int col, int row, Object value)
  {
    VbosIndColumn field = columns.columnAtIndex(row);

    if (col == ORDER)
    {
      // The value must be a String; a non-numeric one makes the parse throw NumberFormatException.
      if (((String) value).equals(""))
        field.order = -1;
      else
        field.order = new Integer((String) value).shortValue();
    }

    invalidateCell(col, row);
  }
  
  public void nextIndexColumn(int col, int row) { }

  /**
   * Example: with rows A, B and C, clicking A gives it 1 and clicking C gives it 2; clicking A
   * again clears it, drops columnOrder to 1 and moves C from 2 to 1.
   */
  public void nextIndexColumn(int row)
  {
    String data = (String)getData(ORDER, row);
    if(data.equals(""))
    {
      VbosIndColumn indColumn = null;

      // The new order is one past the highest order handed out so far.
      Integer oCur = new Integer(columnOrder + 1); 
      
      setData(ORDER, row, oCur.toString());
      //update ind columns list
      indColumn = VbosIndColumnList.createAColumn((String)(getData(NAME, row)));
      indColumn.order = (short)(oCur.intValue());
      indColumn.datatype = (String)(getData(DATATYPE, row));
      ++columnOrder;
    }
    else
    {
      Integer oRemoved = new Integer(data);

      setData(ORDER, row, "");
      --columnOrder;
      //update indexed columns
      for(int i = 0; i < getRowCount(); ++ i)
      {
        data = (String)getData(ORDER, i);
        if(!(data.equals("")))
        {
          Integer oTmp = new Integer(data);
          // The removed row is already cleared, so only rows with a higher order shift down by
          // one.
          if(oTmp.intValue() >= oRemoved.intValue())
          {
            setData(ORDER, i, 
                    new Integer(oTmp.intValue() - 1).toString());
          }
        }
      }
    }
  }

  /**
   * Only the counter is reset; the orders already in the cells are left as they are.
   */
  public void resetOrder()
  {
    columnOrder = 0;
  }

  public int getOrder()
  {
    return columnOrder;
  }

  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int index)
  {
    String data = null;

    // An index outside the three headers gives an empty label instead of an exception.
    try {
      data = names[index];
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      data = new String("");
    }
    return data;
  }

  /**
   * The header labels cannot be edited.
   */
  public void setData(int index, Object value)       { }

  private CtxwIndexSetViewIndexColDialog page = null;
   private CtxwsPreferenceView obj = null;
   private VbosIndColumnList columns = new VbosIndColumnList();
   private VbosIndColumnList createLikeColumnsList = new VbosIndColumnList();
  
  private String names[];
  public static final int NAME = 0;
  public static final int DATATYPE = 1;
  public static final int ORDER = 2;
  private int numColumns = 3;
  private int columnOrder = 0;
  private int m_indexColumnsCount = 0;
  private CtxwSchemaSQLList sqlList;
  private VbosIndColumn[] createLikeColumns;
  /**
   * Shared by all instances and loaded once by the static block below.
   */
  private static MessageBundle msgBundle = null;

  
  static {
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }
}

/*
    DESCRIPTION
      Provides dataSource to display the columns to be indexed for 
      text index
*/
