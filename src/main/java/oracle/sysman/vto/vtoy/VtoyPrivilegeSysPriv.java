package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPrivHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class implements system privilege objects.
 */
public class VtoyPrivilegeSysPriv extends VtoDBObject
{

	private static MessageBundle msgBundle = new MessageBundle("Vtoy");
    /**
     * Constructor.
     */
    public VtoyPrivilegeSysPriv(String name, VxxTargetCredentials credentials, int navAccessMode, VboDBServer server) 
         throws VtoCreationFailureException          
    {               
        // The class name selects the backend type. It must match VboyPrivilegeSysPriv, because
        // getPageAt and constructModifiedEvent narrow the backend object to that type.
        super("oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", name, credentials, navAccessMode, server);
    }


    /**
     * Constructor.
     */
    public VtoyPrivilegeSysPriv(String name, VdbIDLSession session, int navAccessMode, VboDBServer server) 
         throws VtoCreationFailureException
    {
        // Pass information to parent.
        super("oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", name, session, navAccessMode, server);
    }

    /**
     * OMS defined type string for system privilege.
     */
    public String getType()
    {
        return "oracle_sysman_privilege_syspriv";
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
	    // Message 3096 supplies the display name.
        return msgBundle.getMessage("3096", false);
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


    public VtoPropertyPage getPageAt(int index)
    {
    
        // Get the back end object
        VboyPrivilegeSysPriv bkobj = VboyPrivilegeSysPrivHelper.narrow(getBackendObj());      

        switch(index)
        {
        case 0:
            return new VtoyGranteeUsersOfPrivPage(bkobj, 2, 39);        

        case 1:
            return new VtoyGranteeRolesOfPrivPage(bkobj, 2, 39);
        }
        // Reached for any index other than 0 or 1.
        return null;
    }
    
    
    /**
     * Returns a title string to be displayed by the property sheet dialog.
     */
    public String getPropertySheetDialogTitle() 
    {
        String vals[] = new String[1];
        vals[0] = getBackendObj().getName();
	    // The backend object's name is substituted as the first argument of message 3104.
        return msgBundle.getMessage("3104", false, vals);
    }
    
    
    /**
     * Called by objectModified to see if an event needs to be sent out
     * as a result of changing this object..
     */
    protected VtoAdminObjectEvent constructModifiedEvent() 
    {
        // Get the grantees changed on the backend object
        VboyPrivilegeSysPriv bkobj = VboyPrivilegeSysPrivHelper.narrow(getBackendObj());
        VboyChangedGranteeItem list[] = bkobj.getChangedGranteeList();

        // Create and return a event list if necessary
        VtoAdminObjectEventList elist = null;
        // An empty changed-grantee list returns null, and no event is built.
        if(list.length > 0)
        {
            // The first changed grantee heads the event list. Each later one is linked after the
            // previous, so the original order is kept.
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
