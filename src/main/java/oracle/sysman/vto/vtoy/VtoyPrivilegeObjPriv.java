package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPrivHelper;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Admin object for an object privilege. Its property pages list the users and the roles that hold
 * the privilege.
 */
public class VtoyPrivilegeObjPriv
    extends VtoDBObject
{
    /**
     * Display strings are looked up by key in the "Vtoy" bundle. This one static instance is
     * shared by all instances.
     */
    private static MessageBundle msgBundle =
        new oracle.sysman.emSDK.common.nls.MessageBundle("Vtoy");

/**
 *  Creates an object with specified VxxTargetCredentials
 *  @param String         aBoName :  The name of the VbO backend object.
 *  @param VxxTargetCredentials someCredentials. 
 *  @param int            aMode   :  the mode
 *  @param VboDBServer    aDBServer
 */
    public VtoyPrivilegeObjPriv(
        String aBoName,
        VxxTargetCredentials someCredentials,
        int aMode,
        VboDBServer aDBServer)
        throws VtoCreationFailureException
    {
        // The backend type is passed as a fully qualified class name. Both constructors pass the
        // same name and differ only in credentials versus session.
        super("oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv", aBoName, someCredentials, aMode, aDBServer);
    }

/**
 *  Creates an object with specified DBSession
 *  @param String         aBoName :  The name of the VbO backend object.
 *  @param VdbIDLSession  aSession. 
 *  @param int            aMode   :  the mode
 *  @param VboDBServer    aDBServer
 */
    public VtoyPrivilegeObjPriv(
        String aBoName,
        VdbIDLSession aSession,
        int aMode,
        VboDBServer aDBServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv", aBoName, aSession, aMode, aDBServer);
    }

    /**
     * This identifies the object type as a fixed string.
     */
    public String getType()
    { return "oracle_sysman_privilege_objpriv"; }

/*
  Returns the number of Basic Pages for this object, 
*/
    public int getNumBasicPages()
    { return 2; }

/**
 *  Returns the number of Advanced Pages for this object.
 *  @return the number of Advanced Pages for this object
 */
    public int getNumAdvancedPages()
    { return 2; }

    public String getDisplayName()
    { return msgBundle.getMessage("3097", false);  }

    public boolean arePagesResizable()
    { return true; }

/**
* This method returns the preferred size of the page
*/
    public Dimension getPreferredPageSize()
    { 
        // The preferred size is 480 wide by 450 high. Pages are resizable, so this is only the
        // starting size.
        return new Dimension(480, 450);
    }

/**
* This method returns the minimum size of the page
*/
    public Dimension getMinimumPageSize()
    { 
        // Resizing stops at 320 by 320.
        return new Dimension(320, 320);
    }


/**
 *  Returns the VtoPropertyPage for this object at the specified index
 */
    public VtoPropertyPage getPageAt(
        int pageNumber)
    {
        // narrow converts the generic backend object to the object-privilege interface that both
        // pages need.
        VboyPrivilegeObjPriv prop =
            VboyPrivilegeObjPrivHelper.narrow(getBackendObj());

        // Only indexes 0 and 1 yield pages, matching the 2 reported by getNumBasicPages and
        // getNumAdvancedPages.
        switch(pageNumber)
        {
            case 0:
                return new VtoyGranteeUsersOfPrivPage(prop,
                2,
                38 );

            case 1:
                return new VtoyGranteeRolesOfPrivPage(prop,
                1,
                38 );
     
            // Any other index yields no page.
            default: return null;
        }
    }


/**
 *  This method needs to be overriden, if necessary, by its subclasses to provide a dynamic title to
 *  the property sheet dialog. This should answer the question : What name will the user associate with the propertysheet for this object.
 *  This is what the user associates the 'name' with.
 *  @return String, which in essence is the name of the property sheet dialog.
 */
    public String getPropertySheetDialogTitle()
    {
        //get the backend object name
        String strArr[] = { getBackendObj().getName()};
        
        // The backend name is the only argument substituted into the title message.
        return msgBundle.getMessage("3105", false, strArr);
    }


/**
* Returns the list to construct MODIFIED event.
*/
    protected VtoAdminObjectEvent constructModifiedEvent()
    {
    // Default VtoyPrivilegeObjPriv event list.
        VtoAdminObjectEventList myEventList = null;
        
        // Array of VboyChangedGranteeItems
        VboyChangedGranteeItem[] changedGranteeList = VboyPrivilegeObjPrivHelper.narrow(getBackendObj()).getChangedGranteeList();

        // Walk the list of changed grantees. Add them to the event chain.
        if(changedGranteeList.length > 0)
        {
            // Get the first element.
            myEventList = new VtoAdminObjectEventList(
                this,
                1,
                changedGranteeList[0].type,
                changedGranteeList[0].name,                     //name
                null);

            // Walk the chain.
            VtoAdminObjectEventList head = myEventList;
            // The loop starts at 1 because element 0 is already the head. The chain keeps array
            // order, so grantees A, B, C become A -> B -> C.
            for(int i = 1; i < changedGranteeList.length; i++)
            {
                VboyChangedGranteeItem changedGrantee = changedGranteeList[i];

                // Create the event (initialized with self)
                VtoAdminObjectEventList next =
                    new VtoAdminObjectEventList(
                        this,
                        1,
                        changedGrantee.type,
                        changedGrantee.name,                            //name
                        null);

                // Add to the chain.
                head.setNext(next);

                // Move head.
                head = next;
            }
        }

        // This is null when no grantees changed, meaning an empty array produces no event.
        return myEventList;   
    }
}
