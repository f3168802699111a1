package oracle.sysman.vto.olap;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid and column-header data source for the aggregation table: one row per dimension, with three
 * columns for dimension, operator and argument.
 */
public class AggregationDataSource extends VtxGridAndColHeadDataSource
{

   /**
    * Constructor
    *
    * @param rowHeadDBMgr data source for the row headers
    */
   public AggregationDataSource( NullOneDDataSource rowHeadDBMgr)
   {
      super( rowHeadDBMgr);
   }

   /**
    * Initializes m_headerLabels with the column header
    * names.
    */
   protected void createHeaderArray()
   {
      // Sized by getColumnCount(), which is 3, so _DIMCOL, _OPERATORCOL and _ARGUMENTCOL must stay
      // within 0..2.
      m_headerLabels = new String[getColumnCount()];

      // _DIMCOL header
      String dimName = CubeGenPage.s_msgBundle.getMessage("3052", false);
      m_headerLabels[_DIMCOL] = dimName;

      // _OPERATORCOL header
      String operator = CubeGenPage.s_msgBundle.getMessage("3053", false);
      m_headerLabels[_OPERATORCOL] = operator;

      // _ARGUMENTCOL header
      String argument = CubeGenPage.s_msgBundle.getMessage("3054", false);
      m_headerLabels[_ARGUMENTCOL] = argument;
   }

   public Object getData( int column)
   {
      return m_headerLabels[column];
   }
   
   public int getColumnCount()
   {
      return 3;
   }

   public int getRowCount()
   {
      int rowCount = 0;
      if(m_dimList!=null) rowCount = m_dimList.length;
      return rowCount;
   }

   public Object getData( int col, int row)
   {
      String data = null;
      // The dimension column needs only m_dimList; operator and argument cells stay null until
      // populate has supplied m_aggrList.
      if(col==_DIMCOL) data = m_dimList[row];
      if (col==_OPERATORCOL && m_aggrList!=null) data = m_aggrList[row].function;
      if (col==_ARGUMENTCOL && m_aggrList!=null) data = _filterColumn(m_aggrList[row].argument);
      return data;
   }

   /**
    * utility function for filtering DimName.ColumnName to ColumnName
    * when data is to be displayed
    *
    * @params   argument
    * @return   ColumnName
    */
   private String _filterColumn(String argument)
   {
      String column = null;
      if(argument!=null)
         column = argument.substring(argument.lastIndexOf('.')+1);
      return column;
   }

   public void setData( int col, int row, Object data)
   {
      if(col==_OPERATORCOL && m_aggrList!=null)
      {
         if(m_aggrList[row].function!=(String)data)
         {
            // The entry is changed in place, so the array returned by getAggrList and passed to
            // populate sees the new value.
            m_aggrList[row].function = (String)data;
            invalidateCell( col, row);
         }
      }
      if(col==_ARGUMENTCOL && m_aggrList!=null)
      {
         if(m_aggrList[row].argument!=(String)data)
         {
            m_aggrList[row].argument = (String)data;
            invalidateCell( col, row);
         }
      }
   }

   /**
    * Gets the number of items stored
    *
    * @return Integer which represents the number of items
    */
   public int getItemCount()
   {
      return 3;
   }
 
   /**
    * Sets the data which is the column header in this dataSource
    *
    * @param dc Column number
    * @param val Column header name
    */
   public void setData( int dc, Object val)
   {
      m_headerLabels[dc] = (String) val;
   }

   /**
    * Initializes this datasource with the aggregation list,
    * replacing empty entries by the default value
    *
    */
   public void populate( AggrInfo[] aggrList)
   {
      if(aggrList==null) return;

      for(int i=0; i<aggrList.length; i++)
      {
         // Null entries and entries with an empty function are replaced in the caller's array by a
         // default holding message 3057 as both function and argument; a non-null entry must have
         // a non-null function.
         if(aggrList[i]==null||aggrList[i].function.length()==0)
         {
            String def = CubeGenPage.s_msgBundle.getMessage("3057", false);
            aggrList[i] = new AggrInfo(def,def);
         }
      }

      m_aggrList = aggrList;

      // Every cell is redrawn because any operator or argument may differ from the previous list.
      for(int i=0;i<getColumnCount();i++)
      {
         for(int j=0;j<getRowCount();j++)
         {
            invalidateCell(i, j);
         }
      }
   }

   /**
    * Sets the dimension list, one row per dimension
    *
    */
   public void setDimList( String[] dimList)
   {
      // Rows are removed before m_dimList is replaced, because getRowCount reads m_dimList;
      // dimList must not be null.
      removeRows(0,getRowCount());
      m_dimList = dimList;
      addRows(0,dimList.length);
   }


   // get methods
   public AggrInfo[] getAggrList()
   {
      return m_aggrList;
   }

   // members
   private String[] m_headerLabels;
   private AggrInfo[] m_aggrList;
   private String[] m_dimList;
 
   // static members
   static int _DIMCOL=0;
   static int _OPERATORCOL=1;
   static int _ARGUMENTCOL=2;
}
