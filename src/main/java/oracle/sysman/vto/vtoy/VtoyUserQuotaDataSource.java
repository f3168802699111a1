/*
 * Presents a user's tablespace quotas as a two-column table. initPrivilegeList reloads the rows
 * from the backend user object. getDataAtField turns each quota into a tablespace name or size
 * text, and setDataAtField parses edited text back into the same quota object.
 * grantPrivilegeToBackend then sends a changed quota to the backend. Revoking does nothing, and
 * backend init failures are traced and printed rather than thrown.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbo.vboy.VboyUserQuotaList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyUserQuotaDataSource extends VtoyPrivilegeDataSource
{
private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtoy");
public static final int TABLESPACE = 0;
public static final int SIZE = 1;
public static final String UNLIMITED_SIZE = msgBundle.getMessage("3110", false);
public static final String NONE_SIZE = msgBundle.getMessage("3109", false);
public VtoyUserQuotaDataSource(VboyUser user)
{
    super(user, 2);

    // Replaces the list the superclass set up, so the rows it holds are VboyUserQuota entries.
    privilegeGrantedList = new VboyUserQuotaList();
}

/**
*  Initializes privilege list
*/
public void initPrivilegeList()
{
    // The list is cleared first so a reload replaces the rows instead of appending to them; if
    // getAllUserQuota fails, the list stays empty.
    privilegeGrantedList.removeAllElements();

    try
    {
        VboyUserQuota[] userQuota = ((VboyUser)obj).getAllUserQuota();
        for (int i = 0; i < userQuota.length; i ++)
        {
            privilegeGrantedList.addElement(userQuota[i]);
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
    }
}

/**
* Changes the user's quota on the backend
*/
public void grantPrivilegeToBackend(Object privilege)
{
    // A failed change is traced.
    try
    {
        ((VboyUser)obj).changeUserQuota((VboyUserQuota)privilege);
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
    }
}

/**
* Quotas are not revoked; nothing to do
*/
public void revokePrivilegeFromBackend(Object privilege)
{
}

/**
 * Any column other than TABLESPACE or SIZE gives null.
 */
public Object getDataAtField(Object userquota, int col)
{
    VboyUserQuota item = (VboyUserQuota)userquota;
    String strData = null;

    switch(col)
    {
    case VtoyUserQuotaDataSource.TABLESPACE:
        strData = item.tablespace;
        break;

    case VtoyUserQuotaDataSource.SIZE:
        // A size of -1 shows the unlimited text and 0 shows the none text. Other sizes show the
        // number with a unit letter: size 500 with unit 4 gives "500 M", and unit 2 gives "500 K".
        // Any other unit, such as 1, gives a bare "500".
        if (item.size == -1)
        {
            strData = UNLIMITED_SIZE;
        }
        else if (item.size == 0)
        {
            strData = NONE_SIZE;
        }
        else
        {
            strData = "" + item.size;
            switch (item.sizeUnit)
            {
            case 2:
                strData = strData + " K";
                break;
            case 4:
                strData = strData + " M";
                break;
            }
        }
        break;

    default:
        strData = null;
    }

    return strData;
}

public void setDataAtField(Object userquota, int col, Object data)
{
    VboyUserQuota item = (VboyUserQuota)userquota;

    switch(col)
    {
    case VtoyUserQuotaDataSource.TABLESPACE:

        // The edit is traced as a warning but is still written into the item.
        VxxtTRACE.out("Warning: The tablespace name can not be changed!");
        item.tablespace = (String)data;
        break;

    case VtoyUserQuotaDataSource.SIZE:
        String strSize = (String)data;
        // The unlimited and none texts map back to -1 and 0, both with unit 2, the reverse of
        // getDataAtField.
        if (strSize.equals(UNLIMITED_SIZE))
        {
            item.size = -1;
            item.sizeUnit = 2;
        }
        else if (strSize.equals(NONE_SIZE))
        {
            item.size = 0;
            item.sizeUnit = 2;
        }
        else
        {
            // Takes the text before the unit letter, with or without a space, as getDataAtField
            // writes it: "500 M" gives "500". A letter at position 0 is not taken as a
            // unit. Text with no letter is read as bytes (unit 1). Unparsable text keeps the old
            // size and unit.
            int i = 0;
            int unit;
            if ((i = strSize.indexOf("K")) > 0)
            {
                strSize = strSize.substring(0, i).trim();
                unit = 2;
            }
            else if ((i = strSize.indexOf("M")) > 0)
            {
                strSize = strSize.substring(0, i).trim();
                unit = 4;
            }
            else
            {
                unit = 1;
            }

            try
            {
            item.size = Integer.valueOf(strSize).intValue();
            item.sizeUnit = unit;
            }
            catch (NumberFormatException e)
            {
            }
        }
        break;
        
    }
}

public String[] getColumnHeaderStrings()
{
    // The header order matches the column indices TABLESPACE (0) and SIZE (1).
    return new String[]{msgBundle.getMessage("3077",
                                             false), msgBundle.getMessage("3078",
                                                                          false)};
}

}
