/*
 * Serves as the base record for standby objects: it holds a name, an object id and an optional
 * parent, and it supplies shared status constants. Its static helpers classify status strings, map
 * a status to localized state text and check that an enum entry has all its fields. The class is
 * Serializable, so its fields travel with any serialized subclass.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the root of all status and information packaging classes used in VttStandby
 */
public class StandbyInfo implements Serializable
{
 	/**
 	 * Unlike the other constants this is localized text, so isTimeoutStatus matches only a status
 	 * carrying that same message.
 	 */
 	public static final String TIMEOUT = VxxUtil.stbyMsgBundle.getMessage("5001", false);
	public static final String SUCCESS = "SUCCESS";
    public static final String ERROR = "FAILURE";
    public static final String WARNING = "WARNING";
    public static final String UNKNOWN = "Unknown";
    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";
    public static final String PERM_DISABLED = "PERM";
	public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String HOURS = "HOURS";
    public static final String MINUTES = "MINUTES";
    public static final String SECONDS = "SECONDS";
	/**
	 * These integer states are not used by any method in this class.
	 */
	public static final int STATE_UNKNOWN				= 0;
	public static final int STATE_ONLINE				= 1;
	public static final int STATE_OFFLINE				= 2;
	public static final int STATE_PAUSEDP				= 3;
	public static final int STATE_PAUSEDS				= 4;
	public static final int STATE_READONLY				= 5;

	private String name;
	private String objectID;
	/**
	 * Null for a root object; both constructors and setParent accept null.
	 */
	private StandbyInfo parent;

	public StandbyInfo(StandbyInfo parent)
	{
		this.parent = parent;
	}

	public StandbyInfo()
	{
		this.parent = null;
	}

	public void setParent(StandbyInfo parent)
	{
		this.parent = parent;
	}

	public StandbyInfo getParent()
	{
		return this.parent;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void setObjectID(String oid)
	{
		objectID = oid;
	}

	public String getObjectID()
	{
		return objectID;
	}

	public String toString()
	{
		// Joins name and id with a colon; for example name "boston" and id "7" give "boston:7",
		// and an unset field prints as "null".
		return this.name+":"+this.objectID;
	}

	public static boolean isOffline(String status)
	{
		// Case-sensitive exact match with "OFFLINE"; a null status throws NullPointerException,
		// unlike isTimeoutStatus.
		if (status.equals(OFFLINE))
			return true;
		return false;
	}

	public static boolean isTimeoutStatus(String status)
	{
		if (status == null)
		{
			VxxtTRACE.out("StandbyInfo:isTimeoutStatus : null status");
			return false;
		}
		if (status.equals(TIMEOUT))
			return true;
		return false;
	}

	public static String getStateString(String status, boolean fPrimary)
	{
		// A new bundle is created on every call.
		MessageBundle stbyVtoMsgBundle = new MessageBundle("StandbyVto");
		String state = "";
		
		// Checks run in order: offline, then read-only, then paused, with fPrimary choosing
		// between two messages, and otherwise 3717. For example, "OFFLINE" gives 3718 whatever
		// fPrimary is.
		if (isOffline(status))
			state = stbyVtoMsgBundle.getMessage("3718", false);
		else
		{
			if (DBResourceInfo.isPhysStandbyReadonly(status))
				state = stbyVtoMsgBundle.getMessage("3912", false);
			else
			{ 
				if (DBResourceInfo.isPausedState(status) && fPrimary == true)
					state = stbyVtoMsgBundle.getMessage("3966", false);
				else
				{
					if (DBResourceInfo.isPausedState(status) && fPrimary == false)
						state = stbyVtoMsgBundle.getMessage("3965", false);
					else
						state = stbyVtoMsgBundle.getMessage("3717", false);
				}
			}
		 }

		return state;
	}

	public static boolean isEnabled(String enabled)
	{
	    // Case-insensitive, and null gives false; for example "yes" is true and "Y" is false.
	    if (enabled != null && enabled.equalsIgnoreCase(StandbyInfo.YES))
	    	return true;
	    
	    return false;
	}
	
	/**
	 * Valid only when all six fields are non-null and non-empty; a failing entry is traced with
	 * its toString, and a null enumInfo throws NullPointerException.
	 */
	static public boolean validateEnum(VboEnumInfo enumInfo)
	{
		boolean valid = false;
		
		//must specify all six fields
		if ((enumInfo.name != null) && (enumInfo.name.length() != 0) &&
			(enumInfo.id != null) && (enumInfo.id.length() != 0) &&
			(enumInfo.status != null) && (enumInfo.status.length() != 0) &&
			(enumInfo.enabled != null) && (enumInfo.enabled.length() != 0) &&
			(enumInfo.type != null) && (enumInfo.type.length() != 0) &&
			(enumInfo.error_text != null) && (enumInfo.error_text.length() != 0))
				valid = true;
		else
		{
			VxxtTRACE.out("validateEnum failed: ");
			VxxtTRACE.out(enumInfo.toString());
		}
		
		return valid;
	}
}
