package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeRole;
import oracle.sysman.vbo.vboy.VboyPrivilegeRoleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * 
 * This class extends VtoDBObject and implements the behavior specific to
 * role privilege objects.
 *
 */
public class VtoyPrivilegeRole extends VtoDBObject
{

	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    /**
     * Constructs a VtoDBObject from an existing back end object.
     */
    public VtoyPrivilegeRole(String name, VxxTargetCredentials credentials, int navAccessMode, VboDBServer server) 
         throws VtoCreationFailureException          
    {               
        // The class name selects the backend type. It must match VboyPrivilegeRole, because
        // getPageAt and constructModifiedEvent narrow the backend object to that type.
        super("oracle.sysman.vbo.vboy.VboyPrivilegeRole", name, credentials, navAccessMode, server);
    }


    /**
     * Constructs a VtoDBObject given an existing session, name and nav tree
     * access mode.
     */
    public VtoyPrivilegeRole(String name, VdbIDLSession session, int navAccessMode, VboDBServer server) 
         throws VtoCreationFailureException
    {
        // Pass information to parent.
        super("oracle.sysman.vbo.vboy.VboyPrivilegeRole", name, session, navAccessMode, server);
    }

    /**
     * OMS defined type string for role priv.
     */
    public String getType()
    {
        return "oracle_sysman_privilege_role";
    }

    /**
     * Returns the number of basic property pages supported.
     */
    public int getNumBasicPages()
    { 
        // Matches getPageAt, which builds pages only for indexes 0 and 1.
        return 2;
    }


    /**
     * Returns the number of advanced property pages supported.
     */
    public int getNumAdvancedPages()
    {
        return 2;
    }


    /**
     * Returns the display name of this object.
     */
    public String getDisplayName()
    {
	    // Message 3002 supplies the display name.
        return msgBundle.getMessage("3002", false);
    }

    /**
     * Should this object allow resizable property dlg pages?
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Returns the preferred size
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(480, 450);
    }


    /**
     * Returns the minimum size
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(320, 320);
    }


    /**
     * Returns the property page for the given index.
     *
     * @param index Index of the page to return.
     * @return VtoPropertyPage Page for the given index.
     */
    public VtoPropertyPage getPageAt(int index)
    {
    
        // Get the back end object
        VboyPrivilegeRole bkobj = VboyPrivilegeRoleHelper.narrow(getBackendObj());      

	    VtoPropertyPage vpp = null;

        // Any index other than 0 or 1 returns null.
        switch(index)
        {
	    case 0:
            vpp = new VtoyGranteeUsersOfPrivPage(bkobj, 3, 9);     
            break;
	    case 1:
            vpp = new VtoyGranteeRolesOfPrivPage(bkobj, 1, 9);
            break;
        }
        return vpp;
    }
    
    
    /**
     * Returns a title string to be displayed by the property sheet dialog.
     */
    public String getPropertySheetDialogTitle() 
    {
        String vals[] = new String[1];
        vals[0] = getBackendObj().getName();
	    // The backend object's name is substituted as the first argument of message 3103.
        return msgBundle.getMessage("3103", false, vals);
    }
    
    
    /**
     * Called by objectModified to see if an event needs to be sent out
     * as a result of changing this object..
     */
    protected VtoAdminObjectEvent constructModifiedEvent() 
    {
        // Get the grantees changed on the backend object
        VboyPrivilegeRole bkobj = VboyPrivilegeRoleHelper.narrow(getBackendObj());
        VboyChangedGranteeItem list[] = bkobj.getChangedGranteeList();

        // Create and return a event list if necessary
        VtoAdminObjectEventList elist = null;
        // An empty changed-grantee list returns null, and no event is built.
        if(list.length > 0)
        {
            // The first changed grantee heads the event list. Each later one is linked after the
            // previous, so three changes give the chain first, then second, then third.
            elist = new VtoAdminObjectEventList(this, 1, 
                list[0].type, list[0].name, null );
            int ii;
            VtoAdminObjectEventList x, prev = elist;
            for(ii = 1; ii < list.length; ii++)
            {
                x = new VtoAdminObjectEventList(this, 1, 
                    list[ii].type, list[ii].name, null );
                prev.setNext(x);
                prev = x;
            }            
        }
        return elist;
    }

}
