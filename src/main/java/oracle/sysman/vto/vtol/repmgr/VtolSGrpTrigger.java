package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpTriggerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Class        - VtolSGrpTrigger                                                                    <BR>
 * Description  - Replication group trigger presentation object.
 *
 * @see         oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger
 */

public class VtolSGrpTrigger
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
    public VtolSGrpTrigger(String name, VxxTargetCredentials credentials, int id, VboDBServer server)
            throws VtoCreationFailureException
    {
        // Invoke parent's constructor.
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", name, credentials, id, server);
    }   // 4 parameter constructor.



    /**
     * Constructor - Creates an empty(non-persistent) object with specified credentials.
     *
     * @param   Credentials  - Login credential to login to repository.
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpTrigger(VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        // The same backend class name is passed by every constructor. getPageAt narrows the
        // backend object to VbolSGrpTrigger, so this name must stay in step with that helper.
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", credentials, server);
    }



    /**
     *  Constructor - initializes itself from an existing VtoObject.
     */
    public VtolSGrpTrigger(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", object, credentials, server);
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
    public VtolSGrpTrigger(String name, VdbIDLSession session, int id, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", name, session, id, server);
    }


    /**
     * Constructor - Creates an empty(non-persistent) object with specified session.
     *
     * @param   oracle.sysman.vdb.VdbIDLSession  - session to the vdb server
     * @param   oracle.sysman.vbo.VboDBServer - backend database server helper
     * @exception   oracle.sysman.vto.VtoCreationFailureException
     */
    public VtolSGrpTrigger(VdbIDLSession session, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", session, server);
    }


    /**
     *  Constructor - initializes itself from an existing VtoObject.
     */
    public VtolSGrpTrigger(VtoObject object, VdbIDLSession session, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger", object, session, server);
    }

    // VtoObject methods
    /**
     * Method       -   getNumBasicPages
     */
    public int getNumBasicPages()
    {
        // This reports one basic and one advanced page. getPageAt builds a page only for index 0,
        // so a request for index 1 returns null.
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
        // Key "9047" belongs to this class. VtolSGrpView reads a different key from the same
        // "Vtol" bundle.
        return msgBundle.getMessage( "9047", false);
    }       // End getDisplayName()

    /**
     * Method       -   getPreferredPageSize
     */
    public Dimension getPreferredPageSize()
    {
        // This is a fixed size of 420 wide by 440 high. The same size is used by VtolSGrpView.
        return new Dimension( 420, 440 );
    }       // End getPreferredPageSize()

    /**
     * Method       -   getPageAt
     */
    public VtoPropertyPage getPageAt( int index )
    {
        // The backend object is narrowed before the switch, so it is done for every index,
        // including ones that return null.
        VbolSGrpTrigger trigger =
            VbolSGrpTriggerHelper.narrow(getBackendObj());

        // Switch on the requested page.
        switch( index )
        {
            case 0 : // General
                return new VtolRepObjGenPage( trigger, false );
            // Any index other than 0, negative ones included, has no page and gets null.
            default :
                return null;
        }               // End switch()
    }       // End getPageAt()

    public String getPropertySheetClassName()
    {
        // This is a fully qualified class name held in a string, so the compiler does not check a
        // rename or a typo here.
        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }

    /**
     * This is static, so it is set up when the class is initialized. That happens before any
     * constructor or getDisplayName runs, even though the field is declared last.
     */
    private static MessageBundle msgBundle = new MessageBundle( "Vtol" );

}       // End class VtolSGrpTrigger
