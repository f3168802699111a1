package oracle.sysman.vto.vtoy;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyRoleItemList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Role data source for use in the property sheet pages of this object.
 *
 */

public class VtoyRoleDataSource extends VtoyPrivilegeDataSource
{
    // datafield for each role: name, isAdmin, isDefault.
    static public final int ROLE_NAME = 0;
    /**
     * These are the column indices used by getDataAtField, setDataAtField and
     * getColumnHeaderStrings. The header order must follow them.
     */
    static public final int ROLE_ISADMIN = 1;
    static public final int ROLE_ISDEFAULT = 2;

    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    /**
     * Constructor.
     * @param grantee The Backend grantee
     * @param nGrantType The grant type
    */
    public VtoyRoleDataSource(VboyGrantee grantee, int nGrantType)
    {
        super(grantee, nGrantType);
        // The list has to be a VboyRoleItemList, because initPrivilegeList casts its clone to that
        // type.
        privilegeGrantedList = new VboyRoleItemList();
    }

    /**
     * Load the roles granted to the grantee into the granted list.
    */
    public void initPrivilegeList()
    {
        debug("Role page: initPrivilegeList()");
        // The list is cleared first so that calling this again reloads the roles instead of
        // appending duplicates.
        privilegeGrantedList.removeAllElements();

        try
        {
            VboyRoleItem[] roleList = obj.getAllGrantedRoles();

            debug("roleItemArray.length" + roleList.length);
            for(int i=0; i<roleList.length; i++)
            {
                // Add the current privilege to the granted list
                privilegeGrantedList.addElement(roleList[i]);
            }

            // Store a copy of the database state in 'alreadyGrantedList'.
            alreadyGrantedList = (VboyRoleItemList) privilegeGrantedList.clone();
        }
        catch(VboInsufficientInitException e)
        {
            // On failure the granted list is left empty and alreadyGrantedList keeps its previous
            // value.
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Grant this role privilege to the DB.
     * @param granted The privilege role info that was changed
    */
    public void grantPrivilegeToBackend(Object granted)
    {
        try
        {
            obj.grantRoleItem((VboyRoleItem)granted);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Revoke this role privilege from the DB.
     * @param revoked The privilege role info that was changed
    */
    public void revokePrivilegeFromBackend(Object revoked)
    {
        try
        {
            obj.revokeRoleItem((VboyRoleItem)revoked);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Get the data from the appropriate field of the roleinfo data structure.
     * @param info The role privilege info
     * @param nColumn The column to get
     * @return The object
    */
    public Object getDataAtField(Object info, int nColumn)
    {
        Object obj = null;

        VboyRoleItem roleItem = (VboyRoleItem) info;

        // Any column other than the three constants returns null.
        switch(nColumn)
        {
            case ROLE_NAME:
                obj = (Object) roleItem.name;
                break;
            case ROLE_ISADMIN:
                obj = (Object) new Boolean(roleItem.isAdmin);
                break;
            case ROLE_ISDEFAULT:
                obj = (Object) new Boolean(roleItem.isDefault);
                break;
        }

        return obj;
    }

    /**
     * Set the data to the appropriate field of the roleinfo data structure.
     * @param info The role privilege info
     * @param nColumn The column to set
     * @param fieldData The object to set
    */
    public void setDataAtField(Object info, int nColumn, Object fieldData)
    {
        VboyRoleItem roleItem = (VboyRoleItem) info;

        switch(nColumn)
        {
            case ROLE_NAME:
                VxxtTRACE.out("Warning: The name can not be changed!");
                roleItem.name = (String) fieldData;
                break;
            case ROLE_ISADMIN:
                // fieldData must be a Boolean here. Any other type throws ClassCastException, and
                // null throws NullPointerException.
                roleItem.isAdmin = ((Boolean) fieldData).booleanValue();
                break;
            case ROLE_ISDEFAULT:
                roleItem.isDefault = ((Boolean) fieldData).booleanValue();
                break;
        }
    }

    /**
     * Return the column headers need for the table, any null column headers trigger the use of the column number.
     * @return The column headers as an array of strings
    */
    public String[] getColumnHeaderStrings()
    {

        String retArray[] = null;
        // The header count follows the table width. 1 shows the name only, 2 adds the admin
        // column, and any other count shows all three in constant order.
        switch(numberOfColumns)
        {
            case 1:
                retArray = new String[] {msgBundle.getMessage("3074",false)};
                break;
            case 2:
                retArray = new String[] {msgBundle.getMessage("3074",false), msgBundle.getMessage("3070",false)};
                break;
            default:
                retArray = new String[] {msgBundle.getMessage("3074",false), msgBundle.getMessage("3070",false), msgBundle.getMessage("3075",false)};
                break;
        }

        return (retArray);
    }
}
