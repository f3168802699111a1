/*
 * Presents one database to the SMUI layer and loads its schema list lazily through a
 * VtoBUIQueryEngine, using the "SchemaList" statement from VtoBUIDatabaseSQLList. Before that list
 * is loaded, schemas asked for by name are kept in a cache. The first successful load reuses those
 * cached objects and then drops the cache, after which the loaded list is the only store. Failed
 * queries are traced and turn into empty or default answers instead of exceptions.
 */
package oracle.sysman.vto.vtobui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUIDatabase extends SMUIDatabase
{
  // Instance Variables
  //------------------------------------------
  private String _dbname;
  private VtoBUIQueryEngine _qEngine;
  /**
   * Null until the schema query succeeds once; after that it is the fixed, ordered list that every
   * index-based accessor reads.
   */
  private Vector _schemaList;
  /**
   * Schemas handed out by name before the list was loaded; it is created on first need and set
   * back to null once the list is built.
   */
  private Hashtable _schemaCache;

  public VtoBUIDatabase( String dbname
                       , VtoBUIQueryEngine qEngine
                       )
  {
    _dbname = dbname;
    _qEngine = qEngine;
    _schemaList = null;
  }

  public VtoBUIQueryEngine getQueryEngine()
  {
    return ( _qEngine );
  }

  public String getName()
  {
    return ( _dbname );
  }

  public String getDisplayName(Locale locale)
  {
    return ( getName() );
  }

  public int getSchemaCount()
  {
    Vector schemaList = _getSchemaList();

    // A failed schema query counts as zero schemas, and the query is tried again on the next call.
    return ( schemaList == null ? 0 : schemaList.size() );
  }

  public SMUISchema getSchema( int idx )
  {
    Vector schemaList = _getSchemaList();

    // An index outside 0..size-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
    return ( schemaList == null ? null : (SMUISchema)schemaList.elementAt( idx ) );
  }

  public String getSchemaName(int idx)
  {
    SMUISchema sch = getSchema( idx );

    return ( sch == null ? null : sch.getName() );
  }

  public String getSchemaDisplayName(int idx, Locale locale)
  {
    SMUISchema sch = getSchema( idx );

    return ( sch == null ? null : sch.getDisplayName( locale ) );
  }

  /**
   * Finds a schema by exact, case-sensitive name without running the schema query itself; it only
   * searches the list if an earlier call already loaded it. A null name throws
   * NullPointerException from equals.
   */
  public VtoBUISchema getSchemaByName( String schemaName )
  {
    if ( _schemaList != null )
    {
      int count = _schemaList.size();
      for ( int idx = 0; idx < count; idx++ )
      {
        VtoBUISchema sch = (VtoBUISchema)_schemaList.elementAt( idx );
        if ( schemaName.equals( sch.getName() ) )
          return ( sch );
      }

      // Once the list is loaded, an unknown name gets a fresh object that is neither added to the
      // list nor cached, so two calls with the same unknown name return different objects.
      return ( new VtoBUISchema( this, schemaName, getQueryEngine() ) );
    }
    if ( _schemaCache != null )
    {
      VtoBUISchema sch = (VtoBUISchema)_schemaCache.get( schemaName );
      if ( sch != null )
        return ( sch );
    }
    // List not loaded yet: create and remember the schema, so that _getSchemaList can later put
    // this same object into the list.
    VtoBUISchema sch = new VtoBUISchema( this, schemaName, getQueryEngine() );
    if ( _schemaCache == null )
      _schemaCache = new Hashtable(10);

    _schemaCache.put( schemaName, sch );

    return ( sch );
  }

  private Vector _getSchemaList()
  {
    if ( _schemaList != null )
      return ( _schemaList );

    VdbSQLList sqlList = new VtoBUIDatabaseSQLList();
    VdbSQLItem sql = sqlList.getSQLItem( "SchemaList" );
    VdbStringResultSet rs = null;
    try
    {
      rs = _qEngine.doSQLQuery( sql );
    }
    catch( VdbSQLException sqle )
    {
      VxxtTRACE.out( sqle );
    }
    catch( VdbLostConnectionException vlce )
    {
      VxxtTRACE.out( vlce );
    }

    // _schemaList stays null here, so the next accessor call retries the query.
    if ( rs == null )
      return ( null );

    Vector schemaList = new Vector();
    VtoBUISchema sch = null;
    for ( int idx = 0; idx < rs.getNumRows(); idx++ )
    {
      String schemaName = rs.getItem( idx, 0 );
      sch = null;
      // Reuse any schema already handed out by name, so callers holding it see the same object
      // that the list contains.
      if ( _schemaCache != null )
      {
       sch = (VtoBUISchema)_schemaCache.get( schemaName );
      }
      if ( sch == null )
      {
        sch = new VtoBUISchema( this, schemaName, _qEngine );
      }
      schemaList.addElement( sch );
    }
    // Reclaim schema cache info
    _schemaList = schemaList;
    // With the list in place, getSchemaByName no longer reads the cache, so it is released.
    _schemaCache = null;

    return ( _schemaList );
  }

  public int compareDBVersionTo(String version)
  {
    // 1 is what callers get when the engine call fails with either exception.
    int result = 1;

    try
    {
      result = _qEngine.compareDBVersionTo( version );
    }
    catch ( VdbSQLException e1 )
    {
      VxxtTRACE.out( e1 );
    }
    catch ( VdbLostConnectionException e2 )
    {
      VxxtTRACE.out( e2 );
    }

    return ( result );
  }

}
