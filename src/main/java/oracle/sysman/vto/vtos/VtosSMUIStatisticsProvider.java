/*
 * Supplies column statistics by running SQL through a VtoBUIQueryEngine inside cancelable
 * operations. getColumnStatistics and computeColumnStatistics only build a GetOperation or
 * ComputeOperation over a copy of the columns, and the SQL runs when that operation's execute is
 * called. Both operations group the columns by table with _getTables and _getColumns, then issue
 * one statement per table, built from templates held in a static list that every provider instance
 * shares. GetOperation reads distinct-value counts and returns ColumnStatistics, while
 * ComputeOperation runs ANALYZE and returns null. Each checks for cancellation between tables and
 * again before returning.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtosSMUIStatisticsProvider is the implementation of StatisticsProvider
 * that adapts to VDB / VBO.
 *
 */
class VtosSMUIStatisticsProvider extends StatisticsProvider 
{
  private VtoBUIQueryEngine _queryEngine;

  // -----------------------------------------------
  // constants
  // -----------------------------------------------

  private static VdbSQLList _sSQLList;   
  /**
   * Keys under which _getSQLList stores the two templates and under which the operations look them
   * up again.
   */
  static final String _COMPUTE_KEY = "Compute";
  static final String _GET_KEY = "Get";

  /**
   * The three %s slots take schema, table and column list, each already quoted as an identifier by
   * ComputeOperation, because here they name database objects.
   */
  private static final String _COMPUTE_SQL = 
      "ANALYZE TABLE %s.%s ESTIMATE STATISTICS FOR COLUMNS %s";

  /**
   * The slots take quoted string literals, because owner, table_name and column_name are compared
   * here as values.
   */
  private static final String _GET_SQL =
    "SELECT column_name, num_distinct FROM sys.dba_tab_columns " +
    "WHERE owner = %s AND table_name = %s " +
    " AND column_name IN (%s)";
      
    
  // -----------------------------------------------
  // constructors
  // -----------------------------------------------

  /**
   * Construct a VtosSMUIStatisticsProvider that adapts to the 
   * specifed VtoBUIQueryEngine.
   *
   * @param engine the VtoBUIQueryEngine to adapt to.
   */
  public VtosSMUIStatisticsProvider(VtoBUIQueryEngine engine) {
    _queryEngine = engine;
    }  
  

  // -----------------------------------------------
  // StatisticsProvider methods 
  // -----------------------------------------------

  /**
   * Get the VtoBUIQueryEngine that the provider
   * adapts to.
   *
   * @return the query engine.
   */
  public VtoBUIQueryEngine getQueryEngine() {
    return _queryEngine;
  }

  /**
   * Get statistics for a list of columns.
   *
   * @param columns the columns for which to
   *       fetch the statistics.
   * @return the cancelable operation.
   */
  public CancelableOperation getColumnStatistics(SMUIColumn[] columns) {
    // No SQL runs here; the query happens only when the returned operation is executed.
    return (new GetOperation(columns));
  }


  /**
   * Compute statistics for a list of columns.
   *
   * @param columns the columns for which to
   *       compute the statistics.
   * @return the cancelable operation.
   */
  public CancelableOperation computeColumnStatistics(SMUIColumn[] columns) {
    return (new ComputeOperation(columns));
  }  


  // -----------------------------------------------
  // VtosSMUIStatisticsProvider methods
  // -----------------------------------------------
    
  /**
   * Fetch the list of SQL commands in use.
   * The list will be created lazily.
   * 
   */
  VdbSQLList _getSQLList()
  {
    // The field is static, so the list is built on first use and then reused by every provider
    // instance.
    if (_sSQLList == null)
      {
      _sSQLList = new VdbSQLList();
      _sSQLList.addElement(new VdbSQLItem(_COMPUTE_KEY, _COMPUTE_SQL));
      _sSQLList.addElement(new VdbSQLItem(_GET_KEY, _GET_SQL));
      }
    return _sSQLList;
  }  

  /**
   * Quote a value as an SQL string literal.
   */
  private static String _quoteLiteral(String value) {
    // Each single quote is doubled and the whole value wrapped in single quotes, so O'Neil becomes
    // 'O''Neil'. The capacity is only a starting size; the buffer grows if quotes are doubled.
    StringBuffer buffer = new StringBuffer(value.length() + 2);
    buffer.append('\'');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'')
        buffer.append('\'');
      buffer.append(c);
    }
    buffer.append('\'');
    return buffer.toString();
  }

  /**
   * Quote a name as an SQL identifier.
   */
  private static String _quoteIdentifier(String name) {
    // Same scheme for identifiers: each double quote is doubled and the name wrapped, so my"tab
    // becomes "my""tab".
    StringBuffer buffer = new StringBuffer(name.length() + 2);
    buffer.append('"');
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (c == '"')
        buffer.append('"');
      buffer.append(c);
    }
    buffer.append('"');
    return buffer.toString();
  }

  /**
   * Get all supplied columns belonging to the specified table.
   */
  SMUIColumn[] _getColumns(SMUITable table, SMUIColumn[] columns) {
    SMUIColumn column;
    Vector       columnVector  = new Vector();
    // Tables are matched by reference, not equals, so only columns holding this exact table object
    // are kept.
    for (int i = 0; i < columns.length; i++) {
      column = columns[i];
      if (column.getTable() == table)
        columnVector.addElement(column);
    }
    columns = new SMUIColumn[columnVector.size()];
    columnVector.copyInto(columns);
    return columns;
  }


  /**
   * Compile a list of all tables for which supplied
   * columns belong to.
   */
  SMUITable[] _getTables(SMUIColumn[] columns) {
    SMUIColumn column;
    Vector       tableVector  = new Vector ();
    SMUITable tables[];
    SMUITable table;
    // contains relies on equals, and tables keep the order of first appearance, so columns from
    // T1, T2, T1 give [T1, T2].
    for (int i = 0; i < columns.length; i++) {
      column = columns[i];
      table  = column.getTable();
      if (!tableVector.contains(table))
        tableVector.addElement(table);
    }
    tables = new SMUITable[tableVector.size()];
    tableVector.copyInto(tables);
    return tables;
  }



  // -----------------------------------------------
  // GetOperation
  // -----------------------------------------------

  /**
   * The actual get statistics operation spawned by
   * the spawning VtosSMUIStatisticsProvider class.
   */
  private class GetOperation extends VtosSMUICancelableOperation {
        
    // private data
    private SMUIColumn[] _columns;


    /**
     * The array is copied so later changes to the caller's array do not affect the operation; a
     * null argument leaves _columns null.
     */
    public GetOperation(SMUIColumn[] columns) {
      if (columns != null) {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy(columns, 0, _columns, 0, columns.length);
      }
    }

    public Object execute() throws OperationCanceledException,
         OperationFailedException {
      // Gather up the tables of the provided columns.
      Vector           columnValuesVector = new Vector ();
      SMUITable tables[] = VtosSMUIStatisticsProvider.this._getTables(_columns);
      // Go through each table getting column statistics
      // for that table.
      for ( int i = 0; i < tables.length; i++ ) {
        // Cancellation is checked before each table's query, so a cancel takes effect between
        // tables, not during a running query.
        if (isCanceled())
          throw new OperationCanceledException();
        SMUITable table = tables[i];
        _addStatistics(columnValuesVector, table);
      }

      // Throw all the statistics into an array
      // and return.
      int                   size = columnValuesVector.size();
      // With no rows from any table the result is null rather than an empty array.
      if (size == 0)
        return null;
      ColumnStatistics[] columnValues = new ColumnStatistics[size];
      columnValuesVector.copyInto(columnValues);
      if (isCanceled())
        throw new OperationCanceledException();
      return columnValues;
    }


    private void _addStatistics(Vector       columnValuesVector,
                             SMUITable table)
            throws OperationFailedException, OperationCanceledException {

      ColumnStatistics[] columnStats;
      SMUIColumn                   columns[];
      columns = VtosSMUIStatisticsProvider.this._getColumns(table, _columns);
      columnStats = _getStatistics(table, columns);
      if (columnStats != null)
        for (int i = 0; i < columnStats.length; i++)
          columnValuesVector.addElement(columnStats[i]);
    }


    /**
     * Maps a name returned by the query back to a supplied column of the same table. The name is
     * compared ignoring case, so EMPNO matches a column named empno; null is returned when nothing
     * matches.
     */
    private SMUIColumn _getColumn(SMUITable table, String columnName) {
      SMUIColumn column;
      for ( int i = 0; i < _columns.length; i++ ) {
        column = _columns[i];
        if ( column.getTable() == table &&
             columnName.equalsIgnoreCase(column.getName()) )
          return column;
      }
      return null;
    }


    private String _getColumnList(SMUIColumn columns[]) {
      int          length = 0;
      for (int i = 0; i < columns.length; i++)
        length += columns[i].getName().length();
      // For each column: 'name', and a ',' for each
      // column except the last one.
      length += (columns.length * 3 - 1);
      // Capacity is each name plus two quotes and a comma, less the last comma: names A and BC
      // give 3 + 6 - 1 = 8, the length of 'A','BC'. From execute the array is never empty, since
      // each table came from at least one column.
      StringBuffer buffer = new StringBuffer(length);
      for (int i = 0; i < columns.length; i++) {
        buffer.append(_quoteLiteral(columns[i].getName()));
        if (i < columns.length - 1)
          buffer.append(",");
      }
      return buffer.toString();
    }


    private VdbSQLItem _getSQL(SMUITable table, SMUIColumn columns[]) {
      VdbParamList params = new VdbParamList();
      // Schema and table are quoted as literals because the Get template compares them with
      // dictionary values.
      params.addItem( _quoteLiteral(table.getSchema().getName()) );
      params.addItem( _quoteLiteral(table.getName()) );
      params.addItem( _getColumnList(columns) );
      VdbSQLItem origSQL = VtosSMUIStatisticsProvider.this._getSQLList().getSQLItem(_GET_KEY);
      // A new item is returned under the same key with the values substituted, so the shared
      // template in the static list is left as it was.
      return new VdbSQLItem(_GET_KEY, origSQL.doSubs(params));
    }



    private ColumnStatistics[] _getStatistics(SMUITable table, SMUIColumn columns[])
            throws OperationFailedException, OperationCanceledException {
      Vector                 statsColumnVector = new Vector();
      VdbStringResultSet     resultSet         = null;
      ColumnStatistics[] statistics      = null;

      try {
        // Both SQL errors and a lost connection are traced and then rethrown as
        // OperationFailedException, ending the whole get.
        resultSet = VtosSMUIStatisticsProvider.this.getQueryEngine().doSQLQuery(_getSQL(table, columns));
      } catch (VdbSQLException e) {
        VxxtTRACE.out(e);
        throw new OperationFailedException(e);
      } catch (VdbLostConnectionException e) {
        VxxtTRACE.out(e);
        throw new OperationFailedException(e);
      }

      // Checked right after the query returns, so a cancel during the query discards its results.
      if ( isCanceled() )
        throw new OperationCanceledException();

      // A null result set makes _addStatistics add nothing for this table.
      if ( resultSet == null )
        return null;

      int numRows = resultSet.getNumRows();
      for ( int i = 0; i < numRows; i++ ) {
        String columnName = resultSet.getItem(i, 0);
        try {
          // A row whose num_distinct does not parse as an int is dropped without error, and the
          // null-row count is always 0 because the query does not fetch it.
          int    numDistinct = Integer.parseInt(resultSet.getItem(i, 1));
          long numNullRows = 0;
          statsColumnVector.addElement(new ColumnStatistics( _getColumn(table, columnName),
                                                                 numDistinct,
                                                                 numNullRows ));
          } catch (NumberFormatException ignoreException) {
        }          
      }

      statistics = new ColumnStatistics[statsColumnVector.size()];
      statsColumnVector.copyInto(statistics);
      if (isCanceled())
        throw new OperationCanceledException();
      return statistics;
    }

  }


  // -----------------------------------------------
  // ComputeOperation
  // -----------------------------------------------

  /**
   * The actual compute statistics operation spawned by
   * the spawning VtosSMUIStatisticsProvider class.
   */
  private class ComputeOperation extends VtosSMUICancelableOperation {
        
    // private data
    private SMUIColumn[] _columns;


    public ComputeOperation(SMUIColumn[] columns) {
      if (columns != null) {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy(columns, 0, _columns, 0, columns.length);
      }
    }

    public Object execute() throws OperationCanceledException,
         OperationFailedException {
      // Gather up the tables of the provided columns.
      SMUITable tables[] = VtosSMUIStatisticsProvider.this._getTables(_columns);
      VtoBUIQueryEngine              qEngine = VtosSMUIStatisticsProvider.this.getQueryEngine();
      // The template is looked up once and reused for every table; the parameters go to doSQLQuery
      // alongside it instead of being substituted here.
      VdbSQLItem                     origSQL = VtosSMUIStatisticsProvider.this._getSQLList().getSQLItem(_COMPUTE_KEY);


      // A failure on one table ends the loop with an exception, but tables already analyzed in
      // earlier passes stay analyzed.
      for ( int i = 0; i < tables.length; i++ ) {
        if (isCanceled())
          throw new OperationCanceledException();
        SMUITable table = tables[i];
        SMUIColumn[] columns = VtosSMUIStatisticsProvider.this._getColumns(table, _columns);
        String columnList = _getColumnList(columns);
 
        VdbParamList params = new VdbParamList();
        // Identifier quoting is used here, unlike GetOperation, because ANALYZE names the schema,
        // table and columns as objects.
        params.addItem(  _quoteIdentifier(table.getSchema().getName()) );
        params.addItem(  _quoteIdentifier(table.getName()) );
        params.addItem( columnList );

        try {
          qEngine.doSQLQuery(origSQL, params);
        } catch (VdbSQLException e) {
          // A SQL error fails the whole operation.
          VxxtTRACE.out(e);
          throw new OperationFailedException(e);
        } catch (VdbLostConnectionException e) {
	        // A lost connection also fails the whole operation.
	        System.out.println( "VtosSMUIStatisticsProvider VdbLostConnectionException" ); 
          VxxtTRACE.out(e);
          throw new OperationFailedException(e);
        }

      }

      if (isCanceled())
        throw new OperationCanceledException();
      // The result is always null, so callers learn only whether the operation finished, failed or
      // was canceled.
      return null;

    }

    /**
     * Same length estimate as GetOperation's list but with identifier quoting, so names A and BC
     * give "A","BC".
     */
    private String _getColumnList(SMUIColumn columns[]) {
      int          length = 0;
      for (int i = 0; i < columns.length; i++)
        length += columns[i].getName().length();
      length += (columns.length * 3 - 1);
      StringBuffer buffer = new StringBuffer(length);
      for (int i = 0; i < columns.length; i++) {
        buffer.append(_quoteIdentifier(columns[i].getName()));
        if (i < columns.length - 1)
          buffer.append(",");
      }
      return buffer.toString();
    }


  }




}
