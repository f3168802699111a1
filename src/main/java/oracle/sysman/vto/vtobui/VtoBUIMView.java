/*
 * Represents one materialized view of a schema. Its only database-backed attribute is the defining
 * query, which is fetched on demand from sys.dba_mview_analysis through the query engine and then
 * kept. The other property accessors return null or -1. The SQL item for the lookup lives in a
 * static list shared by all instances and built on first use.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIMaterializedView;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUIMView extends SMUIMaterializedView
{
  // Instance Variables
  //-----------------------------------------------------
  private VtoBUIQueryEngine _queryEngine;
  private SMUISchema        _schema;
  private String            _mviewName;

  /**
   * Defining query text; stays null until a lookup returns exactly one row.
   */
  private String            _subquery;
  // Statics
  private static VdbSQLList _sSQLList;

  private static final String       _SUBQUERY_KEY = "Subquery";
  /**
   * The two %s markers are filled in order with the schema name and the view name, as added to the
   * parameter list in getSubquery.
   */
  private static final String       _SUBQUERY_SQL =
    "SELECT query FROM sys.dba_mview_analysis WHERE owner = '%s' AND mview_name = '%s' ";

  public VtoBUIMView( SMUISchema schema
                    , String mviewName
                    , VtoBUIQueryEngine qEngine
                    )
  {
    _queryEngine = qEngine;
    _schema = schema;
    _mviewName = mviewName;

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
    return ( _mviewName );
  }

  public String getTablespaceName()
  {
    return ( null );
  }
  public String getRefreshMethod()
  {
    return ( null );
  }
  public String getSubquery()
  {
    // A null result, from a failed query or a row count other than one, is not remembered, so each
    // later call queries again.
    if ( _subquery == null )
    {
      VdbSQLItem sqlItem = _getSQLList().getSQLItem( _SUBQUERY_KEY );
      // Substitution params: owner and mview name
      VdbParamList vpl = new VdbParamList();
      vpl.addItem( _schema.getName() );
      vpl.addItem( _mviewName );

      VdbStringResultSet vsrs = null;
      try
      {
        vsrs = getQueryEngine().doSQLQuery( sqlItem, vpl );
      }
      catch( VdbSQLException e )
      {
        VxxtTRACE.out(e);
      }
      catch( VdbLostConnectionException e )
      {
        VxxtTRACE.out(e);
      }

      // Zero rows and several rows both leave the subquery unknown; only a single row is taken,
      // from column 0.
      if ( vsrs != null && vsrs.getNumRows() == 1 )
      {
        _subquery = vsrs.getItem( 0, 0 );
      }
    }
    return ( _subquery );

  }

  /**
   * Builds the shared static list once, holding just the subquery item under _SUBQUERY_KEY.
   */
  private VdbSQLList _getSQLList()
  {
    if ( _sSQLList == null )
    {
      _sSQLList = new VdbSQLList();
      _sSQLList.addElement( new VdbSQLItem( _SUBQUERY_KEY, _SUBQUERY_SQL ) );
    }

    return ( _sSQLList );
  }
  public String getIndexNameList()
  {
    return ( null );
  }
  public String getIndexColNameList()
  {
    return ( null );
  }
  public String getPartitionClause()
  {
    return ( null );
  }
  public int    getMViewType()
  {
    return ( -1 );
  }
}
