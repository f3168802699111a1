/*
 * Supplies table rows of XML DB resource privileges for a grantee and passes grants and revokes to
 * the backend. initPrivilegeList clears privilegeGrantedList and reloads it from the grantee's
 * granted privileges. It clones that list into alreadyGrantedList and sorts both. getDataAtField
 * and setDataAtField map the column constants onto VboyXDBResPriv fields, and only the granted
 * flag can be written. Backend calls catch VboInsufficientInitException and only trace it, so
 * callers get no failure signal.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyXDBResPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyResPrivDataSource extends VtoyPrivilegeDataSource 
{
    // Constants
    public static final int PRIV_ISGRANTED    = 0;
    /**
     * Column indices used by getDataAtField and setDataAtField. Column 0 is the editable grant
     * flag, and columns 1 to 3 are read-only.
     */
    public static final int PRIVILEGE          = 1;
    public static final int OWNER            = 2;
    public static final int RES_NAME            = 3;
    
    // Message Bundle
    private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
    

    public VtoyResPrivDataSource(VboyGrantee obj, int nColumns)
    {   
        // Repository
        super(obj, nColumns);
        // Replaces the list the superclass set up with a resource-privilege list, which the cast
        // on clone in initPrivilegeList relies on.
        privilegeGrantedList = new VboyXDBResPrivList();
    }

    public void initPrivilegeList()
    {        
        // Cleared first so a repeated load does not duplicate rows.
        privilegeGrantedList.removeAllElements();
        VboyXDBResPrivList  vPrivs = new VboyXDBResPrivList();
        try 
        {
            VboyXDBResPriv[] tmpList;
            tmpList = obj.getAllGrantedXDBResPrivs();
            for(int i = 0; i < tmpList.length; i++)
                privilegeGrantedList.addElement(tmpList[i]);
            // The snapshot is cloned before sorting. Sorting both lists afterwards puts them in
            // the same order.
            this.alreadyGrantedList = (VboyXDBResPrivList)privilegeGrantedList.clone();
            privilegeGrantedList.sort();
            alreadyGrantedList.sort();
        } 
        catch (VboInsufficientInitException e) 
        {
            // On failure privilegeGrantedList keeps whatever was added before the exception, and
            // alreadyGrantedList is not replaced.
            VxxtTRACE.out(e.toString());
            e.printStackTrace();
        }
    }


    /**
     * The backend revoke runs before the local removal. revokePrivilegeFromBackend only traces
     * VboInsufficientInitException, so the row is dropped locally even then.
     */
    public void removePrivilegeAt(int i)
    {
        // The item is fetched before the removal, because removeElementAt shifts later indexes
        // down by one.
        Object item = privilegeGrantedList.elementAt(i);
        // Remove from the backend
        revokePrivilegeFromBackend(item);
        // Remove from the repository
        privilegeGrantedList.removeElementAt(i);
        // Drops the matching table row so the view stays aligned with privilegeGrantedList before
        // initialize() rebuilds it.
        removeRows(i, 1);
        Vector   sortedVector= new Vector();
        if(item instanceof VboyXDBResPriv)
        {
            VboyXDBResPriv newPriv = (VboyXDBResPriv)item;
            String   privName = "";

            for(int j = 0; j < privilegeGrantedList.size(); j++)
            {
                newPriv = (VboyXDBResPriv)privilegeGrantedList.elementAt(j);
            }  
        }
        // Update the table        
        initialize();
    }

    /**
     * Items that are not VboyXDBResPriv are ignored. An init failure is only traced, so the caller
     * proceeds as if the grant succeeded.
     */
    public void grantPrivilegeToBackend(Object item)
    {
        try 
        {
            if(item instanceof VboyXDBResPriv)
            {
                VboyXDBResPriv newPriv = (VboyXDBResPriv)item;
                obj.grantXDBResPriv((VboyXDBResPriv)item);             
            }
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out(e.toString());
            e.printStackTrace();
        }
    }
    
    /**
     * Same rules as granting: other item types are ignored, and an init failure is traced without
     * being rethrown.
     */
    public void revokePrivilegeFromBackend(Object item)
    {
        try 
        {
            if(item instanceof VboyXDBResPriv)
            {
                VboyXDBResPriv newPriv = (VboyXDBResPriv)item;               
                obj.revokeXDBResPriv((VboyXDBResPriv)item);  
            }
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out(e.toString());
            e.printStackTrace();
        }
    }

    
    //---------------------------------------
    //Internal Method
    //
    
    public Object getDataAtField(Object pRow, int column)
    {
        // Returns null for a row that is not a VboyXDBResPriv or for an unknown column. The grant
        // flag is boxed as a Boolean for the table.
        Object rValue = null;
        VboyXDBResPriv grantedPriv = null;
        if(pRow instanceof  VboyXDBResPriv)
            grantedPriv = (VboyXDBResPriv)pRow;
        
        switch(column)
        {
        case PRIV_ISGRANTED:
            if(pRow instanceof VboyXDBResPriv)
                rValue = new Boolean(grantedPriv.isGranted);
            break; 
        case PRIVILEGE:
            if(pRow instanceof VboyXDBResPriv)
                rValue = grantedPriv.privilege;
            break;
        case OWNER:
            if(pRow instanceof VboyXDBResPriv)
                rValue = grantedPriv.owner;
            break;
        case RES_NAME:
            if(pRow instanceof VboyXDBResPriv)
                rValue = grantedPriv.resourceName;
            break;
        }
        return rValue;
    }
    
    /**
     * Only the grant flag is written into the row object, and pVal must then be a Boolean. Writes
     * to the name columns are traced and dropped.
     */
    public void setDataAtField(Object pRow, int column, Object pVal)
    {
        VboyXDBResPriv grantedPriv = null;
        if(pRow instanceof  VboyXDBResPriv)
            grantedPriv = (VboyXDBResPriv)pRow;
        
        switch(column)
        {
        case PRIV_ISGRANTED:
            if(pRow instanceof VboyXDBResPriv)
                grantedPriv.isGranted = ((Boolean)pVal).booleanValue();
            break; 
        case PRIVILEGE:
            VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
            break;
        case OWNER:
            VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
            break;
        case RES_NAME:
            VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
            break;
        }
    }

    /**
     * Returns the same four headers whatever numberOfColumns is.
     */
    public String[] getColumnHeaderStrings() 
    {
        String[] columnHeaders = null;
        switch(numberOfColumns)
        {
        case 4:
            columnHeaders = new String[] {m_msgBundle.getMessage("4803", false),
                    m_msgBundle.getMessage("4804", false),
                    m_msgBundle.getMessage("4806", false),
                    m_msgBundle.getMessage("4805", false)};
            break;
        default:
            columnHeaders = new String[] {m_msgBundle.getMessage("4803", false),
                    m_msgBundle.getMessage("4804", false),
                    m_msgBundle.getMessage("4806", false),
                    m_msgBundle.getMessage("4805", false)};
            break;
        }
        return columnHeaders;
    }
}
