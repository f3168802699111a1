/*
 * Describes one database table or view to the dbUI framework by reading its column names and types
 * from sys.dba_tab_columns over a VdbIDLSession. The constructor splits a qualified name into
 * schema and table. The first call to any column accessor runs the dictionary query and caches the
 * resulting Column array on the instance. Column data types are mapped to Java classes, and column
 * names get a readable display form. Static helpers decide which LogMiner columns are shown by
 * default, which database types the data browser accepts, and which localized description a known
 * column name gets.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

/**
 * Base DBUI Table representing LogMiner Viewer logminer views.
 * 
 * This class currently doesn't encode any information about primary keys,
 * foreign keys, exported keys or unique keys.
 */

public class DBUITableIDL extends Table
{

  /**
   * Session used for the dictionary queries; it is read only when the columns are first built.
   */
  private VdbIDLSession m_session   = null;
  /**
   * Bare table name; after initTableAndSchema it holds only the part after the first dot.
   */
  private String        m_name      = "";
  /**
   * Schema prefix of the qualified name, or the empty string when the name had no dot; used as the
   * owner filter in every query and by getSchema.
   */
  private String        m_schema    = "";

  /**
   * Empty means all columns of the table are loaded; otherwise the value is appended verbatim
   * after "column_name in", so it has to be a complete parenthesized SQL list of quoted names.
   */
  private String        m_columnNames = "";
  /**
   * Number of Column slots allocated when m_columnNames restricts the query; ignored when
   * m_columnNames is empty, because the count is then queried instead.
   */
  private int           m_tableColumnCount = 0;

  /**
   * Per-instance cache of the built columns despite the prefix; it stays null until the first
   * accessor call and also after a query error, so the next accessor call queries again.
   */
  private Column[]            _sColumns = null;

  private static Database _sDatabase;
  private static Table    _sInstance;

  // cached Class objects for the column data types
  static Class cachedStringClass;
  static Class cachedSqlDateClass;
  static Class cachedIntegerClass;

  public DBUITableIDL(VdbIDLSession session, String name)
  {
    // Parsing comes first so m_schema and m_name are ready before any column query runs.
    initTableAndSchema( name );
    m_session = session;
    // _sInstance is static, so it always refers to the most recently constructed table, whichever
    // constructor ran.
    _sInstance = this;
  }

  public DBUITableIDL(VdbIDLSession session, String name, String column_names, int tableColumnCount )
  {
    initTableAndSchema( name );

    // _createColumns reads exactly tableColumnCount rows, so the count is expected to match the
    // number of rows the name list selects.
    m_columnNames = column_names;
    m_tableColumnCount = tableColumnCount;
    m_session = session;
    _sInstance = this;

  }


  public String toString()
  {
    return getName();
  }

  // impl of Table
  public Column[] getColumns()
  {
    // The result can still be null after a lost connection or SQL error; getColumnAt and
    // getNumColumns check for that, but callers of this method must.
    if ( _sColumns == null )
      _sColumns = _createColumns();
    return _sColumns;
  }

  public Column[] getPrimaryKey() { return null; }
  public Relationship[] getForeignKeys() { return null; }


  private void initTableAndSchema(String name)
  {
    m_name   = name;
    // Splits at the first dot only: "SYS.V$LOGMNR_CONTENTS" gives schema "SYS" and name
    // "V$LOGMNR_CONTENTS", while a name without a dot leaves m_schema empty.
    int max_inx = m_name.indexOf('.');
    if ( max_inx != -1)
    {
      m_schema = m_name.substring(0,max_inx);
      m_name   = m_name.substring(max_inx+1);
    }
  }

  private String fixDisplayName(String column_name)
  {
    // Names of up to three characters, such as SCN, are returned unchanged.
    if ( column_name.length() < 4 ) return column_name;
    
    // The first character keeps its case and the rest is lowercased, so SEG_OWNER becomes
    // Seg_owner before the loop.
    String display_name = column_name.substring( 0,1 ) +
                          column_name.substring( 1 ).toLowerCase();
    int max_inx = display_name.indexOf('_');
    // Each pass replaces the first remaining underscore with a space and uppercases the character
    // after it: Seg_owner becomes Seg Owner, and SQL_REDO ends as Sql Redo. The loop stops once no
    // underscore is left.
    while ( max_inx != -1)
    {
      display_name = display_name.substring( 0,max_inx   ) +
                     " "                                   +
                     display_name.substring( max_inx+1,max_inx+2 ).toUpperCase() +
                     display_name.substring( max_inx+2 );
      max_inx = display_name.indexOf('_');
    }

    return display_name;
  }

  // escapes single quotes for use inside a SQL string literal
  private static String quoteLiteral(String value)
  {
    // Doubling each single quote keeps a value such as O'X inside the literal as 'O''X'.
    return value.replace( "'", "''" );
  }

  private Column[] _createColumns()
  {
    try
    {
      VdbStringResultSet rst = null;
      int size = m_tableColumnCount;
      // With no column list, a count query sizes the array first and the second query returns
      // every column of the table.
      if ( m_columnNames.equals( "" ) )
      {
        VdbStringResultSet size_rst = new VdbStringResultSet(
          m_session.executeQuery( "select count(*) from sys.dba_tab_columns "
                                  + "where owner = '" + quoteLiteral( m_schema ) + "' "
                                  + "and table_name = '" + quoteLiteral( m_name ) + "'" ) );
        // The count comes back as a string in row 0, field 0 and is parsed to an int.
        size = Integer.valueOf( size_rst.getItem(0,0) ).intValue();
        // Rows are ordered by column name, so array indexes follow alphabetical order, not the
        // table's own column order.
        rst = new VdbStringResultSet(
          m_session.executeQuery( "select column_name, data_type from sys.dba_tab_columns "
                                  + "where owner = '" + quoteLiteral( m_schema ) + "' "
                                  + "and table_name = '" + quoteLiteral( m_name ) + "'"
                                  + " ORDER by column_name" ) );
      }
      else
      {
        // With a column list, the size comes from m_tableColumnCount rather than from a count
        // query.
        rst = new VdbStringResultSet(
          m_session.executeQuery( "select column_name, data_type from sys.dba_tab_columns "
                                  + "where owner = '" + quoteLiteral( m_schema ) + "' "
                                  + "and table_name = '" + quoteLiteral( m_name ) + "'"
                                  + " and column_name in " + m_columnNames
                                  + " ORDER by column_name" ) );
      }
      Column[] columns = new Column[ size ];
      // Row i fills slot i; each row holds the column name in field 0 and its database type name
      // in field 1.
      for ( int i = 0; i < size; i++ )
      {
        String  column_name = rst.getItem(i,0);
        String  display_name = fixDisplayName( column_name );
        ColumnImpl column = new ColumnImpl( column_name, display_name,
                                _getColumnDataType( rst.getItem(i,1) ), this );
        columns[i] = column;
      }
      return columns;
    }
    catch( VdbLostConnectionException e )
    {
      // On a lost connection or SQL error no columns are returned; the accessors treat null as
      // zero columns or throw on index access.
      return null;
    }
    catch( VdbSQLException e )
    {
      return null;
    }
  }

  // maps a database type name to the Java class used for the column
  static public Class _getColumnDataType( String dbtype )
  {
    // Matching ignores case; character, raw, long, rowid and label types all map to String.
    if      (   ( dbtype.equalsIgnoreCase( "VARCHAR2" ) )
             || ( dbtype.equalsIgnoreCase( "VARCHAR" )  )
             || ( dbtype.equalsIgnoreCase( "CHAR" )     )
             || ( dbtype.equalsIgnoreCase( "MLSLABEL" ) )
             || ( dbtype.equalsIgnoreCase( "ROWID" )    )
             || ( dbtype.equalsIgnoreCase( "LONG" )     )
             || ( dbtype.equalsIgnoreCase( "LONG RAW" ) )
             || ( dbtype.equalsIgnoreCase( "RAW" )      ) )
    {
      // Each Class is looked up on first need and then reused from its static field.
      if ( cachedStringClass == null )
        cachedStringClass = classForName( "java.lang.String");

      return cachedStringClass;
    }
    else if ( dbtype.equalsIgnoreCase( "DATE" ) )
    {
      // DATE maps to java.sql.Date.
      if ( cachedSqlDateClass == null )
        cachedSqlDateClass = classForName( "java.sql.Date" );

      return cachedSqlDateClass;
    }
    else
    {
      // Every other type name, including NUMBER and any unlisted type, maps to Integer.
      if ( cachedIntegerClass == null )
        cachedIntegerClass = classForName( "java.lang.Integer" );

      return cachedIntegerClass;
    }
  }


  /**
   * Returns true if the data browser supports the given database type.
   */
  static public boolean isDataBrowserSupportedType( String dbtype )
  {
    // Comparison is exact and case-sensitive, unlike _getColumnDataType; only these ten names are
    // accepted, so lowercase or unlisted names return false.
    if ( ( dbtype.equals( "VARCHAR2" ) ) ||
         ( dbtype.equals( "NUMBER" )   ) ||
         ( dbtype.equals( "DATE" )     ) ||
         ( dbtype.equals( "RAW" )      ) ||
         ( dbtype.equals( "CHAR" )     ) ||
         ( dbtype.equals( "VARCHAR" )  ) ||
         ( dbtype.equals( "LONG" )     ) ||
         ( dbtype.equals( "LONG RAW" ) ) ||
         ( dbtype.equals( "ROWID" )    ) ||
         ( dbtype.equals( "MLSLABEL" ) ) 
       )
    {
      return true;
    }

    return false;
  }

  static public boolean isVisible(String column)
  {
    // These eight LogMiner columns are visible, compared without regard to case; any other name
    // returns false.
    if (   (column.equalsIgnoreCase("SCN")) 
        || (column.equalsIgnoreCase("TIMESTAMP"))
        || (column.equalsIgnoreCase("USERNAME"))
        || (column.equalsIgnoreCase("OPERATION"))
        || (column.equalsIgnoreCase("SEG_OWNER"))
        || (column.equalsIgnoreCase("SEG_NAME"))
        || (column.equalsIgnoreCase("SQL_REDO"))
        || (column.equalsIgnoreCase("SQL_UNDO")) 
       )
    {
      return true;
    }
      
    return false;
  }

  static public String getDescription(String column)
  {
    // Unknown names fall through every branch and are returned unchanged.
    String message = column;

    // Each known column name, compared without regard to case, selects a message id passed to
    // MsgStr.getMessage; the first matching branch wins.
    if(column.equalsIgnoreCase("SCN"))
    {
      message = MsgStr.getMessage("6029");
    }
    else if(column.equalsIgnoreCase("TIMESTAMP"))
    {
      message = MsgStr.getMessage("6030");
    }
    else if(column.equalsIgnoreCase("USERNAME"))
    {
      message = MsgStr.getMessage("6036");
    }
    else if(column.equalsIgnoreCase("OPERATION"))
    {
      message = MsgStr.getMessage("6037");
    }
    else if(column.equalsIgnoreCase("SEG_OWNER"))
    {
      message = MsgStr.getMessage("6038");
    }
    else if(column.equalsIgnoreCase("SEG_NAME"))
    {
      message = MsgStr.getMessage("6039");
    }
    else if(column.equalsIgnoreCase("SQL_REDO"))
    {
      message = MsgStr.getMessage("6040");
    }
    else if(column.equalsIgnoreCase("SQL_UNDO"))
    {
      message = MsgStr.getMessage("6041");
    }
    else if(column.equalsIgnoreCase("THREAD#"))
    {
      message = MsgStr.getMessage("6042");
    }
    else if(column.equalsIgnoreCase("LOG_ID"))
    {
      message = MsgStr.getMessage("6043");
    }
    else if(column.equalsIgnoreCase("XIDUSN"))
    {
      message = MsgStr.getMessage("6044");
    }
    else if(column.equalsIgnoreCase("XIDSLT"))
    {
      message = MsgStr.getMessage("6045");
    }
    else if(column.equalsIgnoreCase("XIDSQN"))
    {
      message = MsgStr.getMessage("6046");
    }
    else if(column.equalsIgnoreCase("RBASQN"))
    {
      message = MsgStr.getMessage("6047");
    }
    else if(column.equalsIgnoreCase("RBABLK"))
    {
      message = MsgStr.getMessage("6048");
    }
    else if(column.equalsIgnoreCase("RBABYTE"))
    {
      message = MsgStr.getMessage("6049");
    }
    else if(column.equalsIgnoreCase("UBAFIL"))
    {
      message = MsgStr.getMessage("6050");
    }
    else if(column.equalsIgnoreCase("UBABLK"))
    {
      message = MsgStr.getMessage("6051");
    }
    else if(column.equalsIgnoreCase("UBAREC"))
    {
      message = MsgStr.getMessage("6052");
    }
    else if(column.equalsIgnoreCase("UBASQN"))
    {
      message = MsgStr.getMessage("6053");
    }
    else if(column.equalsIgnoreCase("ABS_FILE#"))
    {
      message = MsgStr.getMessage("6054");
    }
    else if(column.equalsIgnoreCase("REL_FILE#"))
    {
      message = MsgStr.getMessage("6055");
    }
    else if(column.equalsIgnoreCase("DATA_BLK#"))
    {
      message = MsgStr.getMessage("6056");
    }
    else if(column.equalsIgnoreCase("DATA_OBJ#"))
    {
      message = MsgStr.getMessage("6057");
    }
    else if(column.equalsIgnoreCase("DATA_OBJD#"))
    {
      message = MsgStr.getMessage("6058");
    }
    else if(column.equalsIgnoreCase("SEG_TYPE"))
    {
      message = MsgStr.getMessage("6059");
    }
    else if(column.equalsIgnoreCase("SEG_TYPE_NAME"))
    {
      message = MsgStr.getMessage("6060");
    }
    else if(column.equalsIgnoreCase("TABLE_SPACE"))
    {
      message = MsgStr.getMessage("6061");
    }
    else if(column.equalsIgnoreCase("ROW_ID"))
    {
      // Ids are not in branch order here: ROW_ID through SERIAL# take 6068 to 6070, after the 6062
      // to 6067 used by the branches that follow.
      message = MsgStr.getMessage("6068");
    }
    else if(column.equalsIgnoreCase("SESSION#"))
    {
      message = MsgStr.getMessage("6069");
    }
    else if(column.equalsIgnoreCase("SERIAL#"))
    {
      message = MsgStr.getMessage("6070");
    }
    else if(column.equalsIgnoreCase("SESSION_INFO"))
    {
      message = MsgStr.getMessage("6062");
    }
    else if(column.equalsIgnoreCase("ROLLBACK"))
    {
      message = MsgStr.getMessage("6063");
    }
    else if(column.equalsIgnoreCase("RS_ID"))
    {
      message = MsgStr.getMessage("6064");
    }
    else if(column.equalsIgnoreCase("CSF"))
    {
      message = MsgStr.getMessage("6065");
    }
    else if(column.equalsIgnoreCase("INFO"))
    {
      message = MsgStr.getMessage("6066");
    }
    else if(column.equalsIgnoreCase("STATUS"))
    {
      message = MsgStr.getMessage("6067");
    }
    else if(column.equalsIgnoreCase("PH1_NAME"))
    {
      // The PH1 to PH5 columns use consecutive ids in name, redo, undo order, from 6138 for
      // PH1_NAME to 6152 for PH5_UNDO.
      message = MsgStr.getMessage("6138");
    }
    else if(column.equalsIgnoreCase("PH1_REDO"))
    {
      message = MsgStr.getMessage("6139");
    }
    else if(column.equalsIgnoreCase("PH1_UNDO"))
    {
      message = MsgStr.getMessage("6140");
    }
    else if(column.equalsIgnoreCase("PH2_NAME"))
    {
      message = MsgStr.getMessage("6141");
    }
    else if(column.equalsIgnoreCase("PH2_REDO"))
    {
      message = MsgStr.getMessage("6142");
    }
    else if(column.equalsIgnoreCase("PH2_UNDO"))
    {
      message = MsgStr.getMessage("6143");
    }
    else if(column.equalsIgnoreCase("PH3_NAME"))
    {
      message = MsgStr.getMessage("6144");
    }
    else if(column.equalsIgnoreCase("PH3_REDO"))
    {
      message = MsgStr.getMessage("6145");
    }
    else if(column.equalsIgnoreCase("PH3_UNDO"))
    {
      message = MsgStr.getMessage("6146");
    }
    else if(column.equalsIgnoreCase("PH4_NAME"))
    {
      message = MsgStr.getMessage("6147");
    }
    else if(column.equalsIgnoreCase("PH4_REDO"))
    {
      message = MsgStr.getMessage("6148");
    }
    else if(column.equalsIgnoreCase("PH4_UNDO"))
    {
      message = MsgStr.getMessage("6149");
    }
    else if(column.equalsIgnoreCase("PH5_NAME"))
    {
      message = MsgStr.getMessage("6150");
    }
    else if(column.equalsIgnoreCase("PH5_REDO"))
    {
      message = MsgStr.getMessage("6151");
    }
    else if(column.equalsIgnoreCase("PH5_UNDO"))
    {
      message = MsgStr.getMessage("6152");
    }
    else if(column.equalsIgnoreCase("SSN"))
    {
      message = MsgStr.getMessage("6153");
    }
    else if(column.equalsIgnoreCase("COMMIT_TIMESTAMP"))
    {
      message = MsgStr.getMessage("6154");
    }
    else if(column.equalsIgnoreCase("CSCN"))
    {
      message = MsgStr.getMessage("6155");
    }
    else if(column.equalsIgnoreCase("OPERATION_CODE"))
    {
      message = MsgStr.getMessage("6156");
    }
    else if(column.equalsIgnoreCase("REDO_LENGTH"))
    {
      message = MsgStr.getMessage("6157");
    }
    else if(column.equalsIgnoreCase("REDO_OFFSET"))
    {
      message = MsgStr.getMessage("6158");
    }
    else if(column.equalsIgnoreCase("REDO_VALUE"))
    {
      message = MsgStr.getMessage("6159");
    }
    else if(column.equalsIgnoreCase("SEQUENCE#"))
    {
      message = MsgStr.getMessage("6160");
    }
    else if(column.equalsIgnoreCase("SQL_COLUMN_NAME"))
    {
      message = MsgStr.getMessage("6161");
    }
    else if(column.equalsIgnoreCase("SQL_COLUMN_TYPE"))
    {
      message = MsgStr.getMessage("6162");
    }
    else if(column.equalsIgnoreCase("UNDO_LENGTH"))
    {
      message = MsgStr.getMessage("6163");
    }
    else if(column.equalsIgnoreCase("UNDO_OFFSET"))
    {
      message = MsgStr.getMessage("6164");
    }
    else if(column.equalsIgnoreCase("UNDO_VALUE"))
    {
      message = MsgStr.getMessage("6165");
    }
    else if(column.equalsIgnoreCase("TX_NAME")) 
    {
      message = MsgStr.getMessage("6223");
    }
    else if (column.equalsIgnoreCase("PXIDUSN"))
    {
      message = MsgStr.getMessage("6403");
    }
    else if (column.equalsIgnoreCase("PXIDSLT"))
    {
      message = MsgStr.getMessage("6404");
    }
    else if (column.equalsIgnoreCase("PXIDSQN"))
    {
      message = MsgStr.getMessage("6405");
    }
     
    return message;
  }

  // impl of Table
  public Column getColumnAt(int param)
  {
    // Builds the columns lazily in the same way as getColumns.
    if ( _sColumns == null )
      _sColumns = _createColumns();
    // An empty cache after a query error is reported as an out-of-range index rather than a null;
    // valid indexes run from 0 to getNumColumns() minus 1, and larger ones also throw
    // ArrayIndexOutOfBoundsException from the array access.
    if ( _sColumns == null )
      throw new ArrayIndexOutOfBoundsException( param );
    return ( _sColumns[param] );
  }
  public int getNumColumns()
  {
    if ( _sColumns == null )
      _sColumns = _createColumns();
    // A query error counts as zero columns, so loops bounded by this count never reach
    // getColumnAt.
    return ( _sColumns == null ? 0 : _sColumns.length );
  }

  /**
   * These aliases delegate to the lazy accessors, so any of them can trigger the dictionary query.
   */
  public Column getColumn(int index) { return getColumnAt(index); }
  public int    getColumnCount() { return getNumColumns(); }
  public String getColumnDisplayName(int index, Locale locale)
  {
    // Returns the Column's getName result and does not use the locale.
    return getColumnAt(index).getName();
  }
  public String getColumnName(int index) { return getColumnAt(index).getName(); }

  /**
   * The table's display name is the bare name without the schema, for every locale.
   */
  public String getDisplayName(Locale locale) { return getName(); }

  // key information is not provided
  public Relationship getExportedKey(int index) { return null; }
  public int getExportedKeyCount() { return 0; }
  public Relationship getForeignKey(int index) { return null; }
  public int getForeignKeyCount() { return 0; }

  public String getName    () { return m_name; }
  public Column getPrimaryKey(int index) { return null; }
  public int    getPrimaryKeyCount() { return 0; }
  /**
   * The Schema comes from VtosDBUISchema, keyed by the prefix parsed from the constructor name,
   * which is empty when that name had no dot.
   */
  public Schema getSchema() { return VtosDBUISchema.getSchema( m_schema ); }
  public Column getUniqueKey(int index) { return null; }
  public int    getUniqueKeyCount() { return 0; }

  static Class classForName(String clazz)
  {
    try
    {
      return Class.forName(clazz);
    }
    catch(ClassNotFoundException e)
    {
      // A missing core class becomes an unchecked NoClassDefFoundError, so _getColumnDataType
      // needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
