package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/*******************************************************************************

 File:     VtolNRMPropertySheet.java
 Class:    VtolNRMPropertySheet
 Purpose:  Shows the current Non Replication Manager state.

********************************************************************************/


public class VtolNRMPropertySheet extends VtolRMPropertySheet
{
    /*************************************************************************
     ********************    Constructor Section   ***************************
     ************************************************************************/

    public VtolNRMPropertySheet( ImageLoader imageContainer )
    {
        // Same sheet as VtolRMPropertySheet, but shown with the replication manager state off.
        super( imageContainer );
        setReplicationManagerState( false );
    }

}  // End of class VtolNRMPropertySheet
