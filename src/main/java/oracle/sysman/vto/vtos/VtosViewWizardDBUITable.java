package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * VtosViewWizardDBUITable
 **/
public class VtosViewWizardDBUITable extends Table
{

  private String         m_columnName = "";
  int                    m_tableColumnCount = 0;
  private Column[]       _sColumns = null;
  private static Table   _sInstance;
  private VbosBrowsableObject m_backendObj;
  private String         m_name;
  private String         m_schema = "";
  private String         m_tableName = "";
  public static    int[] disabledRowArray = null;
  public static    int   numberDisabledColumns = 0;
  private VdbIDLSession  m_session = null;

  public VtosViewWizardDBUITable(VdbIDLSession session, String Name, String columnName, int tableColumnCount )
  {
         m_name = Name;
         m_columnName=columnName;
         m_tableColumnCount = tableColumnCount;
         _sInstance = this;
         m_session = session;
         int index = m_name.indexOf(".");
         if ( index != -1 )
         {
           m_schema = m_name.substring(0,index);
           m_tableName = m_name.substring(index + 1);
         }
         // this table is not added to the schema
  }

  public VtosViewWizardDBUITable(VdbIDLSession session, String Name )
  {
         m_name = Name;
         _sInstance = this;
         m_session = session;
         int index = m_name.indexOf(".");
         if ( index != -1 )
         {
           m_schema = m_name.substring(0,index);
           m_tableName = m_name.substring(index + 1);
         }
         // this table is not added to the schema
  }

  public String        getName(){ return m_tableName;}

  public String        getDisplayName(Locale locale){ return getName();}

   /**
   * Returns a collection of the Columns for this <code>Table</code>.
   * <P>
   * @return Column[] -- an array of <code>Column</code> objects
   */
  public Column[] getColumns()
  {
    if ( _sColumns == null )
       _sColumns = _createColumns();
    return _sColumns;
  }

  public Column        getPrimaryKey(int i){ return null;}
  public int           getPrimaryKeyCount(){ return 0;}
  public Relationship  getForeignKey(int i){ return null;}
  public int           getForeignKeyCount(){ return 0;}
  public String        toString(){ return getName();}
  public Schema getSchema()
  {
    return VtosDBUISchema.getSchema(m_schema);
  }

  /**
   * Returns the number of <code>Column</code>s in this <code>Table</code>.
   * <P>
   * @return int -- the number of <code>Columns</code>
   */
  public int getColumnCount()
  {
    if ( _sColumns == null )
       _sColumns = _createColumns();
    return _sColumns.length;
  }

  /**
   * Returns the clustered <code>Column</code> at the specifed index.
   * <P>
   * @param i int
   * @return Column
   */
  public Column getColumn(int i)
  {
    if ( _sColumns == null )
       _sColumns = _createColumns();
    return _sColumns[i];
  }

  public Column        getUniqueKey(int i){ return null;}
  public int           getUniqueKeyCount(){ return 0;}

  /**
   * Method to create an array of Columns for this Table
   */
  private Column[] _createColumns()
  {
    Column[] Cols = null;
    int i = 0;
    int maxRows = m_tableColumnCount;
    String schema = "";
    String tableName = m_name;
    int index = m_name.indexOf(".");
    if (index != -1)
    {
      schema = m_name.substring(0, index);
      tableName = m_name.substring(index+1);
    }
    // escape quotes so the names stay inside the SQL string literals
    schema = schema.replace("'", "''");
    tableName = tableName.replace("'", "''");

    try
    {
      VdbStringResultSet rss=null;
      if ( ! m_columnName.equals("")) {
        rss = new VdbStringResultSet(m_session.executeQuery("select column_name, data_type from " +
                                                                       "sys.dba_tab_columns where owner = '" +
                                                                       schema + "' and table_name = '" +
                                                                       tableName + "'" +
                                                                       " and column_name in " + m_columnName +
                                                                       " ORDER by column_name"));
      } else {
        String altCount = new VdbStringResultSet(m_session.executeQuery("select count(*) from sys.dba_tab_columns where owner = '" +
                                                                       schema + "' and table_name = '" +
                                                                       tableName + "'")).getItem(0,0);
        maxRows = Integer.valueOf(altCount).intValue();
        rss = new VdbStringResultSet(m_session.executeQuery("select column_name, data_type from sys.dba_tab_columns where owner = '" +
                                                                       schema + "' and table_name = '" +
                                                                       tableName + "'" +
                                                                       " ORDER by column_name"));
      }
      Cols = new Column[maxRows];
      disabledRowArray = new int[maxRows];
      numberDisabledColumns = 0;

      for (i = 0; i < maxRows; i++)
      {
        String colName = rss.getItem(i,0);
        Cols[i] = new ColumnImpl(colName, colName,
                                 _getColumnDataType(rss.getItem(i,1)), this);
      }
      return Cols;
    }
    catch (VdbLostConnectionException e)
    {
        return null;
    }
    catch (VdbSQLException e)
    {
        return null;
    }
  }

  /**
   * Method to map the vbos Data Type to the oracle.bali.dbUI DataType object
   *
   * @param dataType the vbos datatype of the column
   *
   * @return a Class object for the database field that corresponds to that data type
   */
  public static Class _getColumnDataType(String dataType)
  {
    if (dataType.equalsIgnoreCase("VARCHAR2") || dataType.equalsIgnoreCase("VARCHAR") ||
        dataType.equalsIgnoreCase("CHAR") || dataType.equalsIgnoreCase("MLSLABEL") ||
        dataType.equalsIgnoreCase("ROWID") || dataType.equalsIgnoreCase("LONG") ||
        dataType.equalsIgnoreCase("LONG RAW") || dataType.equalsIgnoreCase("RAW") ||
        dataType.equalsIgnoreCase("NCHAR") || dataType.equalsIgnoreCase("NVARCHAR2") ||
        dataType.equalsIgnoreCase("UROWID")
        )
       return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
    else if (dataType.equalsIgnoreCase("DATE"))
        return (sqlDateClass == null ? (sqlDateClass = classForName("java.sql.Date")) : sqlDateClass);
    else if (dataType.equalsIgnoreCase("FLOAT"))
        return (floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass);
    return (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
  }
  static Class stringClass;
  static Class sqlDateClass;
  static Class floatClass;
  static Class integerClass;
  static Class varchar2Class;
  static Class charClass;
  static Class numberClass;
  static Class longClass;
  static Class longRawClass;
  static Class rawClass;
  static Class rowIdClass;
  static Class mlsLabelClass;
  static Class blobClass;
  static Class clobClass;
  static Class nclobClass;
  static Class bfileClass;
  static Class ncharClass;
  static Class nvarchar2Class;
  static Class uRowIdClass;
  static Class vtosFloatClass;

  /**
   * Indicates whether the DataBrowser GUI can display the dbType
   * passed in.

   * @param dbType the database type of the column
   *
   * @return true if it's supported to be displayed on the databrowser
   */
  public static boolean isDataBrowserSupportedType(String dbType)
  {

          if ( dbType.equals("VARCHAR2") || dbType.equals("NUMBER") ||
               dbType.equals("DATE") || dbType.equals("RAW") || dbType.equals("CHAR")
               || dbType.equals("VARCHAR")|| dbType.equals("LONG") ||
               dbType.equals("LONG RAW") || dbType.equals("ROWID") ||
               dbType.equals("MLSLABEL") || dbType.equals("NCHAR") ||
               dbType.equals("NVARCHAR2") || dbType.equals("UROWID") ||
               dbType.equals("FLOAT"))
               return true;

          return false;
  }

  /**
   * Maps a Class to a data type in the database
   *
   * @param c Class object
   *
   * @return the name of the database data type
   */
  public static String getDataTypeForClassName( Class c )
  {
    if ( c == (varchar2Class == null ? (varchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")) : varchar2Class) )
      return "VARCHAR2";
    else if ( c == (varchar2Class == null ? (varchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")) : varchar2Class) )
      return "VARCHAR";
    else if ( c == (charClass == null ? (charClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")) : charClass) )
      return "CHAR";
    else if ( c == (numberClass == null ? (numberClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber")) : numberClass) )
      return "NUMBER";
    else if ( c == (sqlDateClass == null ? (sqlDateClass = classForName("java.sql.Date")) : sqlDateClass) )
      return "DATE";
    else if ( c == (longClass == null ? (longClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")) : longClass) )
            return "LONG";
    else if ( c == (longRawClass == null ? (longRawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw")) : longRawClass) )
            return "LONG RAW";
    else if ( c == (rawClass == null ? (rawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw")) : rawClass) )
            return "RAW";
    else if ( c == (rowIdClass == null ? (rowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")) : rowIdClass) )
            return "ROWID";
    else if ( c == (mlsLabelClass == null ? (mlsLabelClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")) : mlsLabelClass) )
            return "MLSLABEL";
    else if ( c == (blobClass == null ? (blobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob")) : blobClass) )
            return "BLOB";
    else if ( c == (clobClass == null ? (clobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob")) : clobClass) )
            return "CLOB";
    else if ( c == (nclobClass == null ? (nclobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob")) : nclobClass) )
            return "NCLOB";
    else if ( c == (bfileClass == null ? (bfileClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile")) : bfileClass) )
            return "BFILE";
    else if ( c == (ncharClass == null ? (ncharClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")) : ncharClass) )
            return "NCHAR";
    else if ( c == (nvarchar2Class == null ? (nvarchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2")) : nvarchar2Class) )
            return "NVARCHAR2";
    else if ( c == (uRowIdClass == null ? (uRowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID")) : uRowIdClass) )
            return "UROWID";
    else if ( c == (vtosFloatClass == null ? (vtosFloatClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat")) : vtosFloatClass) )
            return "FLOAT";
    else
            return "USER DEFINED";
  }

    /**
     * Returns the clustered column at the specifed index.
     *
     * @param columnIndex to get the column from
     *
     * @return the Column object at the columnIndex
     */
    public Column getColumnAt(int columnIndex)
    {
        if ( _sColumns == null )
           _sColumns = _createColumns();
        return _sColumns[columnIndex];
    }

   /**
     * Returns the number of columns that this table holds.
     *
     * @return int number of columns associated with this Table
     */
    public int getNumColumns()
    {
        if ( _sColumns == null )
           _sColumns = _createColumns();
        return _sColumns.length;
    }


    /**
     * get around for the ClassNotFoundException that is thrown by
     * the Class.forName method, when putting the method in a static
     * member. i'm rethrowing a NoClassDefFoundError since this
     * error will break and exit anyways.
     *
     * @params name the class name to get the Class object of.
     *
     * @see java.lang.Class
     *
     * @returns A Class object for the name that is passed in
     */
    static Class classForName( String name )
    {
        try
        {
            return Class.forName(name);
        }
        catch( ClassNotFoundException ex )
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
