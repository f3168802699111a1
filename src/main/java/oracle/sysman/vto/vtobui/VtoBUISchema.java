/*
 * Presents one schema to the SMUI layer with two lazily loaded child lists, tables and
 * materialized views. Each list is fetched through the query engine using a statement from
 * VtoBUISchemaSQLList, with the schema name substituted in. Each list has a companion cache of
 * objects handed out by name before it was loaded; the first load reuses those objects and then
 * drops the cache. Failed queries are traced, give zero counts and null elements, and are retried
 * on the next call. Dimensions are not backed by any query and always report none.
 */
package oracle.sysman.vto.vtobui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUIDimension;
import oracle.sysman.vto.vtos.SMUIMaterializedView;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUISchema extends SMUISchema
{

  // Instance Variables
  //--------------------------------------------------------------------
  private SMUIDatabase               _database;
  private VtoBUIQueryEngine          _queryEngine;
  private String                     _schemaName;
  /**
   * Null until the table query succeeds; afterwards it is the fixed list that the index-based
   * table accessors read.
   */
  private Vector                     _tableList;
  /**
   * Same role as _tableList, for materialized views.
   */
  private Vector                     _mviewList;
  /**
   * Tables handed out by getTableByName before _tableList exists; set to null once the list is
   * built.
   */
  private Hashtable                  _tableCache;
  /**
   * Same role as _tableCache, for materialized views; released by _getMViewList.
   */
  private Hashtable                  _mviewCache;


  public VtoBUISchema( SMUIDatabase database
                     , String schemaName
                     , VtoBUIQueryEngine qEngine
                     )
  {
    _database = database;

    _queryEngine = qEngine;

    _schemaName = schemaName;
    _tableList = null;
  }

  public VtoBUIQueryEngine getQueryEngine()
  {
    return ( _queryEngine );
  }

  public SMUIDatabase getDatabase()
  {
    return ( _database );
  }

  public String getName()
  {
    return ( _schemaName );
  }

  public String getDisplayName(Locale locale)
  {
    return ( getName() );
  }

  public int getTableCount()
  {
    Vector tableList = _getTableList();

    // A failed table query gives a count of 0 and is retried on the next call.
    return ( tableList == null ? 0 : tableList.size() );
  }

  public SMUITable getTable( int idx )
  {
    Vector tableList = _getTableList();

    // Vector.elementAt throws if idx is outside 0..size-1.
    return ( tableList == null ? null : (SMUITable)tableList.elementAt( idx ) );
  }
  /**
   * Exact, case-sensitive lookup that never triggers the table query itself. Before the list is
   * loaded, each name maps to one cached object. After it is loaded, names in the list return
   * their entry and any other name gets a new uncached object on every call. A null name throws
   * NullPointerException.
   */
  public VtoBUITable getTableByName(String tableName)
  {
    if ( _tableList != null )
    {
      int count = _tableList.size();
      for ( int idx = 0; idx < count; idx++ )
      {
        VtoBUITable table = (VtoBUITable)_tableList.elementAt( idx );
        if ( tableName.equals( table.getName() ) )
          return ( table );
      }

      // Not in the loaded list: the new table is neither added to the list nor cached.
      return ( new VtoBUITable( this, tableName, getQueryEngine() ) );
    }
    if ( _tableCache != null )
    {
      VtoBUITable table = (VtoBUITable)_tableCache.get( tableName );
      if ( table != null )
        return ( table );
    }
    // Cached so that _getTableList later puts this same object into the list.
    VtoBUITable table = new VtoBUITable( this, tableName, getQueryEngine() );
    if ( _tableCache == null )
      _tableCache = new Hashtable(10);

    _tableCache.put( tableName, table );

    return ( table );
  }

  public String getTableName(int idx)
  {
    SMUITable table = getTable( idx );

    return ( table == null ? null : table.getName() );
  }

  public String getTableDisplayName(int idx, Locale locale)
  {
    SMUITable table = getTable( idx );

    return ( table == null ? null : table.getDisplayName( locale ) );
  }

  /**
   * Dimensions always count zero, and getDimension and getDimensionName return null for any index.
   */
  public int getDimensionCount()
  {
    return ( 0 );
  }

  public SMUIDimension getDimension(int idx)
  {
    return ( null );
  }

  public String getDimensionName(int idx)
  {
    return ( null );
  }

  public int getMaterializedViewCount()
  {
    // A failed view query gives a count of 0 and is retried on the next call.
    Vector mviewList = _getMViewList();

    return ( mviewList == null ? 0 : mviewList.size() );
  }
  public SMUIMaterializedView getMaterializedView( int idx )
  {
    Vector mviewList = _getMViewList();

    return ( mviewList == null ? null : (SMUIMaterializedView)mviewList.elementAt( idx ) );
  }

  /**
   * Follows the same lookup rules as getTableByName, over _mviewList and _mviewCache.
   */
  public VtoBUIMView getMaterializedViewByName(String mviewName)
  {
    if ( _mviewList != null )
    {
      int count = _mviewList.size();
      for ( int idx = 0; idx < count; idx++ )
      {
        VtoBUIMView mview = (VtoBUIMView)_mviewList.elementAt( idx );
        if ( mviewName.equals( mview.getName() ) )
          return ( mview );
      }

      // Unknown name after loading: a fresh, uncached view is returned on each call.
      return ( new VtoBUIMView( this, mviewName, getQueryEngine() ) );
    }
    if ( _mviewCache != null )
    {
      VtoBUIMView mview = (VtoBUIMView)_mviewCache.get( mviewName );
      if ( mview != null )
        return ( mview );
    }
    VtoBUIMView mview = new VtoBUIMView( this, mviewName, getQueryEngine() );
    if ( _mviewCache == null )
      _mviewCache = new Hashtable(10);

    _mviewCache.put( mviewName, mview );

    return ( mview );
  }

  /**
   * Delegates to getDimensionName, so the result is null for every index.
   */
  public String getDimensionDisplayName(int idx, Locale locale)
  {
    return ( getDimensionName( idx ) );
  }

  /**
   * Runs the "TableList" statement once, with the schema name as its single substitution. It
   * builds one VtoBUITable per row from column 0, in result order.
   */
  private Vector _getTableList()
  {
    if ( _tableList != null )
      return ( _tableList );

    VdbSQLList sqlList = new VtoBUISchemaSQLList();

    VdbSQLItem sql = sqlList.getSQLItem( "TableList" );

    VdbStringResultSet rs = null;
    try
    {
      VtoBUIQueryEngine qEngine = getQueryEngine();
      // Have to substitute in the schema name
      VdbParamList vpl = new VdbParamList();
      vpl.addItem( _schemaName );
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

    // A failure leaves _tableList null, so the next call queries again.
    if ( rs == null )
      return ( null );

    Vector tableList = new Vector();
    for ( int idx = 0; idx < rs.getNumRows(); idx++ )
    {
      String tableName = rs.getItem( idx, 0 );
      VtoBUITable table = null;
      // Reuses the object given out earlier by name. For example, if getTableByName("EMP") ran
      // first, the list's EMP entry is that same object.
      if ( _tableCache != null )
      {
        table = (VtoBUITable)_tableCache.get( tableName );
      }
      if ( table == null )
      {
        table = new VtoBUITable( this, tableName, getQueryEngine() );
      }
      tableList.addElement( table );
    }

    // Reclaim table cache info
    _tableList = tableList;
    // getTableByName stops reading the cache once the list exists, so the cache can be dropped.
    _tableCache = null;

    return ( _tableList );
  }
  /**
   * Follows the same loading steps as _getTableList, but uses the "MViewList" statement and builds
   * VtoBUIMView objects.
   */
  private Vector _getMViewList()
  {
    if ( _mviewList != null )
      return ( _mviewList );

    VdbSQLList sqlList = new VtoBUISchemaSQLList();

    VdbSQLItem sql = sqlList.getSQLItem( "MViewList" );

    VdbStringResultSet rs = null;
    try
    {
      VtoBUIQueryEngine qEngine = getQueryEngine();
      // Have to substitute in the schema name
      VdbParamList vpl = new VdbParamList();
      vpl.addItem( _schemaName );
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

    // Left null on failure so that the query is retried.
    if ( rs == null )
      return ( null );

    Vector mviewList = new Vector();
    for ( int idx = 0; idx < rs.getNumRows(); idx++ )
    {
      String viewName = rs.getItem( idx, 0 );
      VtoBUIMView view = null;
      if ( _mviewCache != null )
      {
        // Reuses a view handed out earlier by getMaterializedViewByName, so callers keep the same
        // object.
        view = (VtoBUIMView)_mviewCache.get( viewName );
      }
      if ( view == null )
      {
        view = new VtoBUIMView( this, viewName, getQueryEngine() );
      }
      mviewList.addElement( view );
    }

    // Reclaim mview cache info
    _mviewList = mviewList;
    // The cache is no longer consulted once _mviewList is set.
    _mviewCache = null;

    return ( _mviewList );
  }

}
