/*
 * Abstract base for static-item sources in the replication tree, passing null as the superclass's
 * second argument. isOracleVersion reads the session cached on the owning node, which must be a
 * VtaEmTreeSQLNode. It returns true when there is no session, when the comparison result is zero
 * or positive, or when the comparison fails; failures are only traced.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VttlRMStaticItemSource extends VttDbStaticItemSource
{
  public VttlRMStaticItemSource( DataDrivenTree tree )
  {
    super( tree, null );
  }

  protected boolean isOracleVersion( String releaseLevel )
  {
    boolean status = true;
    int result = 0;

    VdbIDLSession _targetSess = null;

    _targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();

    if ( _targetSess == null )
      return( status );

    try 
    {
      result = _targetSess.compareDatabaseProductVersionTo( releaseLevel );
      status = ( result >= 0 );
    }
    catch ( VdbLostConnectionException lce ) 
      { VxxtTRACE.out( lce.toString() ); }
    catch ( VdbSQLException sql ) 
      { VxxtTRACE.out( sql.toString() ); }

    return( status );
  }
}
