package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpView;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Class        - VtolSGrpView                                                                       <BR>
 * Description  - Replication group view presentation object.
 *
 * @see         oracle.sysman.vbo.vbol.repmgr.VbolSGrpView
 */

public class VtolSGrpView
    extends VtolDBObject
{
    /**
     * Constructor - initializes itself with the passed object identifier.
     *
     * @param   String  - Object's name.
     * @param   Credentials  - Login credential to login to repository.
     * @param   int - Object's id in repository
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpView(String name, VxxTargetCredentials credentials, int id, VboDBServer server)
            throws VtoCreationFailureException
    {
        // Invoke parent's constructor.
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", name, credentials, id, server);
    }   // 4 parameter constructor.



    /**
     * Constructor - Creates an empty(non-persistent) object with specified credentials.
     *
     * @param   Credentials  - Login credential to login to repository.
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpView(VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        // Every constructor passes the same backend class name. getPageAt narrows the backend
        // object to VbolSGrpView, so this name must match that helper.
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", credentials, server);
    }



    /**
     *  Constructor - initializes itself from an existing VtoObject.
     */
    public VtolSGrpView(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", object, credentials, server);
    }



    /**
     * Constructor - initializes itself with the passed object identifier.
     *
     * @param   String  - Object's name.
     * @param   oracle.sysman.vdb.VdbIDLSession  - session to the vdb server
     * @param   int - Object's id in repository
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpView(String name, VdbIDLSession session, int id, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", name, session, id, server);
    }


    /**
     * Constructor - Creates an empty(non-persistent) object with specified session.
     *
     * @param   oracle.sysman.vdb.VdbIDLSession  - session to the vdb server
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpView(VdbIDLSession session, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", session, server);
    }


    /**
     *  Constructor - initializes itself from an existing VtoObject.
     */
    public VtolSGrpView(VtoObject object, VdbIDLSession session, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", object, session, server);
    }

    // VtoObject methods
    /**
     * Method       -   getNumBasicPages
     */
    public int getNumBasicPages()
    {
        // The sheet is told there is one basic and one advanced page. Only index 0 yields a page
        // in getPageAt; index 1 yields null.
        return 1;
    }       // getNumBasicPages()

    /**
     * Method       -   getNumAdvancedPages
     */
    public int getNumAdvancedPages()
    {
        return 1;
    }       // getNumAdvancedPages()

    /**
     * Method       -   getDisplayName
     */
    public String getDisplayName()
    {
        // Key "9007" is this class's label. VtolSGrpTrigger uses a different key from the same
        // "Vtol" bundle.
        return msgBundle.getMessage( "9007", false);
    }       // End getDisplayName()

    /**
     * Method       -   getPreferredPageSize
     */
    public Dimension getPreferredPageSize()
    {
        // The page is a fixed 420 by 440 pixels, the same size VtolSGrpTrigger asks for.
        return new Dimension( 420, 440 );
    }       // End getPreferredPageSize()

    /**
     * Method       -   getPageAt
     */
    public VtoPropertyPage getPageAt( int index )
    {
        // The narrowing happens before the switch, so it runs even for indexes that end up
        // returning null.
        VbolSGrpView view =
                VbolSGrpViewHelper.narrow(getBackendObj());

        // Switch on the requested page.
        switch( index )
        {
            case 0 : // General
                return new VtolRepObjGenPage( view, false );
            default :
                // Every index but 0, negative values included, returns null.
                return null;
        }               // End switch()
    }       // End getPageAt()

    public String getPropertySheetClassName()
    {
        // The class is named by a fully qualified string, which the compiler cannot check against
        // a rename.
        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }

    /**
     * As a static field it is initialized with the class, before any instance exists, even though
     * it is declared last.
     */
    private static MessageBundle msgBundle = new MessageBundle( "Vtol" );

}       // End class VtolSGrpView
