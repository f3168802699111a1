/*
 * Specializes the generic create-object list dialog so its list comes from the Targets tree's
 * categories; the only override supplies VthCreateObjListDataSource. VthCommandHandler builds it,
 * selects the current type, then shows it.
 */
package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.vtos.VtosCreateObjListDialog;

/**
*   Dialog that present a list a create-able objects.   This list is specifically tuned to this type of tree.
*/

public class VthCreateObjListDialog extends VtosCreateObjListDialog 
{
    /**
    * @see VtosCreateObjListDialog
    */

    public VthCreateObjListDialog(  BufferedFrame  parent, 
                            VboDBServer        vboDbServer,    
                            VtoApp             vtoApp,    
                            ImageLoader        imgContainer,    
                            VdbIDLSession      vdbSession, 
                            String             rootNodeText,
                            String             selectedNodeStr )
    {

        // rootNodeText is the service label built by VthCommandHandler; selectedNodeStr is null
        // when the selection is a container or lacks an ID or type.
        super( parent, vboDbServer, vtoApp, imgContainer, vdbSession, 
                                                 rootNodeText, selectedNodeStr );

    }

    /**
    *   From VtosCreateObjListDialog.
    */

    protected VtoCreateObjListDataSource getDataSource( ImageLoader imgContainer, 
                                                              VdbIDLSession dbSession )
    {
        // Passing this dialog as the parent ties the data source to this window.
        return new VthCreateObjListDataSource( imgContainer, dbSession, this );
    }
}
