/*
 * Presents one table to the SMUI layer. Its columns are fetched lazily through the query engine
 * with the "ColumnList" statement from VtoBUITableSQLList, substituting the schema name and then
 * the table name. Each returned row becomes a VtoBUIColumn holding only its name, and the list is
 * kept after the first successful query. Key and relationship accessors are not backed by any
 * query and always report none.
 */
package oracle.sysman.vto.vtobui;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUIRelationship;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUITable extends SMUITable
{
  // Instance Variables
  //------------------------------
  private VtoBUIQueryEngine      _queryEngine;
  private VtoBUIDatabase         _database;
  private SMUISchema             _schema;
  private String                 _tableName;

  /**
   * Null until the column query succeeds; afterwards it is the fixed, ordered column list.
   */
  private Vector                 _columnList;


  public VtoBUITable( SMUISchema schema
                    , String tableName
                    , VtoBUIQueryEngine qEngine
                    )
  {
    _queryEngine = qEngine;

    _schema = schema;
    _tableName = tableName;
    _columnList = null;
  }

  public VtoBUIQueryEngine getQueryEngine()
  {
    return ( _queryEngine );
  }

  public SMUISchema getSchema()
  {
    return ( _schema );
  }

  public String getName()
  {
    return ( _tableName );
  }

  public String getDisplayName(Locale locale)
  {
    return ( getName() );
  }

  public int getColumnCount()
  {
    Vector columnList = _getColumnList();

    // A failed column query counts as zero columns and is retried on the next call.
    return ( columnList == null ? 0 : columnList.size() );
  }

  public SMUIColumn getColumn( int idx )
  {
    Vector columnList = _getColumnList();

    // An index outside 0..size-1 makes elementAt throw.
    return ( columnList == null ? null : (SMUIColumn)columnList.elementAt( idx ) );
  }

  public String getColumnName(int idx)
  {
    SMUIColumn sch = getColumn( idx );

    return ( sch == null ? null : sch.getName() );
  }

  public String getColumnDisplayName(int idx, Locale locale)
  {
    SMUIColumn sch = getColumn( idx );

    return ( sch == null ? null : sch.getDisplayName( locale ) );
  }

  /**
   * For primary, unique and foreign keys, every count is 0 and every getter returns null.
   */
  public int getPrimaryKeyCount()
  {
    return ( 0 );
  }

  public SMUIColumn getPrimaryKey(int idx)
  {
    return ( null );
  }

  public int getUniqueKeyCount()
  {
    return ( 0 );
  }

  public SMUIColumn getUniqueKey(int idx)
  {
    return ( null );
  }

  public int getForeignKeyCount()
  {
    return ( 0 );
  }

  public SMUIRelationship getForeignKey(int idx)
  {
    return ( null );
  }

  private Vector _getColumnList()
  {
    // Once a query has succeeded, the table never runs it again.
    if ( _columnList != null )
      return ( _columnList );

    VdbSQLList sqlList = new VtoBUITableSQLList();
    VdbSQLItem sql = sqlList.getSQLItem( "ColumnList" );

    VdbStringResultSet rs = null;
    try
    {
      VtoBUIQueryEngine qEngine = getQueryEngine();
      // Have to substitute in the schema name and table name
      VdbParamList vpl = new VdbParamList();
      // Order matters: the schema name fills the first substitution and the table name the second.
      vpl.addItem( _schema.getName() );
      vpl.addItem( _tableName );
      rs = qEngine.doSQLQuery( sql, vpl );
    }
    catch( VdbSQLException sqle )
    {
      VxxtTRACE.out( sqle );
    }
    catch( VdbLostConnectionException vlce )
    {
      VxxtTRACE.out( vlce );
    }

    // Leaves _columnList null so that a later call tries again.
    if ( rs == null )
      return ( null );

    Vector columnList = new Vector();
    for ( int idx = 0; idx < rs.getNumRows(); idx++ )
    {
      // Column 0 of each row is the column name, and columns keep result order, so index i is row
      // i.
      columnList.addElement( new VtoBUIColumn( this, rs.getItem( idx, 0 ) ) );
    }

    _columnList = columnList;

    return ( _columnList );
  }
}
