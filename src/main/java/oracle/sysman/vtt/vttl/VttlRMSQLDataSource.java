/*
 * Abstract base for replication data sources that run SQL through a session, adding a release
 * check. isOracleVersion compares the session's database product version with the given level and
 * returns true when the result is zero or positive. A lost connection is only traced, a SQL error
 * is shown in an error dialog, and in both cases the method still returns true.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VttlRMSQLDataSource extends VttSQLDataSource
{
  public VttlRMSQLDataSource( DataDrivenTree tree, VdbIDLSession session )
  {
    super( tree, session );
  }

  protected boolean isOracleVersion( String releaseLevel )
  {
    boolean status = true;
    int result = 0;

    try 
    {
      result = getSession().compareDatabaseProductVersionTo( releaseLevel );
      status = ( result >= 0 );
    }
    catch ( VdbLostConnectionException lce ) 
    { 
      VxxtTRACE.out( lce.toString() );
    }
    catch ( VdbSQLException sql ) 
    { 
      // A new BufferedFrame is created only to parent the error dialog.
      VtolUtility.displayError( new BufferedFrame(), sql.reason, sql.sqlStmt ); 
    }

    return( status );
  }
}
