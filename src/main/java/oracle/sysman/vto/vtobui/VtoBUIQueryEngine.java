package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * A query engine is an interface with interfaces for executing a query. the input of such an
 * interface should be a VdbSQLItem (representing the query).
 *
 */
public interface VtoBUIQueryEngine
{

  /**
   * Runs the statement as given; failures surface only as the two checked exceptions.
   */
  public VdbStringResultSet doSQLQuery( VdbSQLItem query ) throws VdbSQLException
                                                                , VdbLostConnectionException;
  /**
   * subs fill the statement's placeholders in order.
   */
  public VdbStringResultSet doSQLQuery( VdbSQLItem query, VdbParamList subs )
    throws VdbSQLException, VdbLostConnectionException;
  /**
   * in_binds travel as bind values, separate from the substituted text.
   */
  public VdbStringResultSet doSQLQuery( VdbSQLItem query
                                      , VdbParamList subs
                                      , VdbParamList in_binds
                                      )
    throws VdbSQLException
         , VdbLostConnectionException;

  /**
   * Compares the connected database's version with the given version string.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException
          ,VdbLostConnectionException;

}
