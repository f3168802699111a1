/*
 * Implements the query engine by passing statements to a VboDBObject and wrapping the String[][]
 * it returns in a VdbStringResultSet. Substitution parameters are applied on the client with
 * VdbSQLItem.doSubs before the text is sent. Bind values are sent separately in their IDL form.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public class VtoBUIVboQueryEngine implements VtoBUIQueryEngine
{
  // Database object all queries are run against
  private VboDBObject _vboDBObj;

  public VtoBUIVboQueryEngine( VboDBObject vboDBObj)
  {
    _vboDBObj = vboDBObj;
  }

  /**
   * Sends the stored statement text unchanged, with no substitution.
   */
  public VdbStringResultSet doSQLQuery( VdbSQLItem query ) throws VdbSQLException, VdbLostConnectionException
  {
    String statement = query.getStatement();

    String[][] result = _vboDBObj.executeQuery( statement );

    return ( new VdbStringResultSet( result ) );
  }

  public VdbStringResultSet doSQLQuery( VdbSQLItem query, VdbParamList params )
    throws VdbSQLException, VdbLostConnectionException
  {
    // The parameter values are merged into the SQL text before it is executed.
    String[][] result = _vboDBObj.executeQuery( query.doSubs( params ) );

    return ( new VdbStringResultSet( result ) );
  }

  public VdbStringResultSet doSQLQuery( VdbSQLItem query
                                      , VdbParamList params
                                      , VdbParamList binds
                                      )
    throws VdbSQLException
          ,VdbLostConnectionException
  {
    // Substitution values are merged into the text, while bind values are passed alongside it for
    // the database to bind.
    String[][] result = _vboDBObj.executeQueryWithBinds( query.doSubs( params )
                                                       , binds.getIDLRepresentation()
                                                       );

    return ( new VdbStringResultSet( result ) );
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException , VdbLostConnectionException
  {
    // Delegates directly, so exceptions reach the caller; it is VtoBUIDatabase that turns a
    // failure into 1.
    return ( _vboDBObj.compareDBVersionTo( version ) );
  }
}
