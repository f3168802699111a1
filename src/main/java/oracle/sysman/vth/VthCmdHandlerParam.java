package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;

/**
*   Used to provide access to various objects that the commmand handler
*   needs.
*
*/

public class VthCmdHandlerParam
{
    /*
    * Current application frame window to be used during commands.
    */
    public BufferedFrame     frame;
    
    /*
    * Container for images used by the various components the Command Handler
    * will manage.
    */
    public ImageLoader       imgContainer;

    /*
    * Reference to the <code>EMSelectionManager</code> to be used by
    * the Command Handler.
    */
    public EMSelectionManager selManager;
    
    /*
    * Reference to the <code>VtaDbSessionManager</code> to be used by
    * the Command Handler.
    */
    public VtaDbSessionManager sessionManager;
    
    /*
    * Reference to the <code>VtoApp</code> to be used by the Command Handler.
    */
    public VtoApp            vtoApp;

    /*
    * Reference to the vbo server to be used by the Command Handler.
    */
    public VboDBServer        vboDbServer;

    /*
    * If the Command Handler has one, a reference to the SystemCommandAdapter
    * that is to update its state based on what <code>SelAwareCommands</code>
    * the Command Handler currently provides.
    */
    public SystemCommandAdapter commandAdapter;

    /*
    * If the Command Handler has one, a reference to the WebApplication
    * associated with the SystemCommandAdapter above.
    */
    public WebApplication    webApplication;
}
