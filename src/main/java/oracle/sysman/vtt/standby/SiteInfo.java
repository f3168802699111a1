/*
 * Holds one standby site as a VboSiteInfo record plus the client-side resource objects that belong
 * to it. Most getters and setters read or write fields of that record directly. Names and IDs also
 * go to the StandbyInfo base, and getVboInfo copies the base name back before handing the record
 * out. Resources added as VboResourceInfo are wrapped and parented to this site, and the internal
 * one also becomes the database resource. Static helpers map site types and states to display
 * messages and to the integer codes 1 and 2.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;

public class SiteInfo extends StandbyInfo implements Serializable
{
    // typical site values
    public static final String PRIMARY = "PRIMARY";
    public static final String STANDBY = "STANDBY";
    public static final String OFFLINE = "OFFLINE";
    public static final String DEFAULT_STATE = "ONLINE";

    /**
     * PHYSICAL and LOGICAL are standby_type values; INTERNAL is the manager_type that marks the
     * database resource.
     */
    public static final String PHYSICAL = "physical";
    public static final String LOGICAL = "logical";
    public static final String INTERNAL = "internal";
 

	private DBResourceInfo dbResource;
    /**
     * Holds ResourceInfo objects, including the database resource when it was added through
     * addResource.
     */
    private Vector resourceList = new Vector();
    private VboSiteInfo siteInfo; 
    private String eventName;
    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    private transient EventOccurrenceInfo eventOccurrence;
    
    /**
     * Starts from initSite's defaults with an empty resource array, so getVboResourceList returns
     * an empty array here rather than null.
     */
    public SiteInfo()
    {
    	siteInfo=new VboSiteInfo();
    	VboSiteXMLDoc.initSite(siteInfo);
        siteInfo.resources=new VboEnumInfo[0];
    }

    /**
     * Keeps the given record itself, not a copy, so later setters change the caller's object too.
     */
    public SiteInfo(VboSiteInfo info)
    {
        setName(info.name);
        setObjectID(info.id);
        siteInfo = info;
    }
    
    // constructs a site from an array of 6 strings
    public SiteInfo(String[] siteAttrs) {
    	// siteAttrs needs at least six entries, and index 5 sets both the intended state and the
    	// type.
    	siteInfo=new VboSiteInfo();
    	VboSiteXMLDoc.initSite(siteInfo);
    	siteInfo.name=siteAttrs[0];     // site name
    	siteInfo.id=siteAttrs[1];       // site id
    	siteInfo.sid=siteAttrs[2];      // instance name
    	siteInfo.host=siteAttrs[3];     // host name
    	siteInfo.connect=siteAttrs[4];  // connect string
    	siteInfo.intended_state=siteAttrs[5]; // state
    	siteInfo.default_state=siteAttrs[5];  // state
    	setName(siteInfo.name);
		setObjectID(siteInfo.id);
    }

    public VboSiteInfo getVboInfo() {
        // Copies the base-class name into the record first, so a rename through setName is
        // reflected.
        siteInfo.name = getName();
        return siteInfo;
    } 

    public void setHostName(String host)
    {
        siteInfo.host = host;
    }

    public void setInstanceName(String sid)
    {
        siteInfo.sid = sid;
    }

    public void setTNSAddr(String connect)
    {
        siteInfo.connect = connect;
    }

    public void setState(String state)
    {
        siteInfo.intended_state = state;
    }

    public void setDefaultState(String type)
    {
        siteInfo.default_state = type;
    }

    public void setStandbyType(String stype)
    {
        siteInfo.standby_type = stype;
    }

    public void setDBResName(String dbName)
    {
        siteInfo.dbName= dbName;
    }

    public boolean isPrimary()
    {
        // Compares the type held in default_state and ignores case, so "primary" counts too.
        return(siteInfo.default_state.equalsIgnoreCase(PRIMARY));
    }

	public DBResourceInfo getDBRes()
	{
		return dbResource;
	}

    //return an enumeration of ResourceInfo objects
    public Enumeration getResourceList()
    {
        return(resourceList.elements()); 
    } 

	public String getSiteID()
	{
		return siteInfo.id;
	}

	public String getStatus()
	{
		return siteInfo.status;
	}

    public String getState()
    {
        return siteInfo.intended_state;
    }

    
    /**
     * The site type, PRIMARY or STANDBY, lives in default_state, not intended_state.
     */
    public String getType()
    {
    	return siteInfo.default_state;
    }

    
    public String getStandbyType()
    {
    	return siteInfo.standby_type;
    }

	public String getHostName()
    {
        return siteInfo.host;
    }

    public String getInstanceName()
    {
        return siteInfo.sid;
    }
    public String getTNSAddr()
    {
        return siteInfo.connect;
    }

    public boolean isEnabled()
    {
        return this.isEnabled(siteInfo.enabled);
    }
    
    public VboEnumInfo[] getVboResourceList()
    {
    	return siteInfo.resources;
    }
    
    /** Returns resource info from siteInfo.resources */
    public VboEnumInfo getResourceEnum(String resName)
    {
    	// Linear search by exact name: null when the array is null or nothing matches, and the
    	// first match wins on duplicates.
    	if (siteInfo.resources==null)
    		return null;
    	VboEnumInfo resEnum=null;
    	for (int i=0;i<siteInfo.resources.length;i++) {
    		resEnum=siteInfo.resources[i];
    		if (resEnum.name.equals(resName))
    			return resEnum;
    	}
    	return null;
    }

    public VboEnumInfo getDBResourceEnum()
    {
    	// Builds a new entry on each call from dbName and dbID, with the other fields empty.
    	return new VboEnumInfo(siteInfo.dbName, siteInfo.dbID, "", "", "", "", ""); 
    }
    
    public String getDBResName()
    {
    	return siteInfo.dbName;
    }
    
	public void addDBRes(DBResourceInfo dbResource)
	{
		this.dbResource = dbResource;
	}
	
    public void addResource(VboResourceInfo info)
    {
    	// An internal resource becomes a DBResourceInfo stored both in the list and as dbResource;
    	// a later internal one replaces dbResource, but both stay in the list.
    	if (info.manager_type.equals(SiteInfo.INTERNAL))
    	{
    		DBResourceInfo res=new DBResourceInfo(info);
    		addResource(res);
			addDBRes(res);
    	}
    	else
    	{
    		addResource(new ResourceInfo(info));
    	}
    }

    public void addResource(ResourceInfo info)
    {
        resourceList.addElement(info);
		// Sets this site as the resource's parent.
		info.setParent(this);
    }

    public void setEventName(String eventName)
    {
        this.eventName=eventName;
        // The database resource is also in resourceList when it was added through addResource, so
        // it receives the name twice.
        if (dbResource!=null)
        	dbResource.setEventName(eventName);
        if (resourceList!=null) {
        	Enumeration elems=resourceList.elements();
        	while (elems.hasMoreElements()) {
        		ResourceInfo res=(ResourceInfo) elems.nextElement();
        		res.setEventName(eventName);
        	}
        }
    }
    
    public void setEventOccurrence(EventOccurrenceInfo occInfo)
    {
    	eventOccurrence = occInfo;
    }
    
    public String getEventName()
    {
        return eventName;
    }
    
    public EventOccurrenceInfo getEventOccurrence()
    {
    	return eventOccurrence;
    }

    /** Returns display name for site type values*/
    public static String getTypeDisplayString(String type)
    {
        // Case-sensitive, unlike isPrimary: null, "primary" and any other value fall through to
        // the shared fallback message.
        MessageBundle nl = new MessageBundle("StandbyVto");

		if (type==null)
			return nl.getMessage("3719",false);
        else if (type.equals(PRIMARY))
            return nl.getMessage("3019",false);
        else if (type.equals(STANDBY))
            return nl.getMessage("3020",false);
		return nl.getMessage("3719",false);
    }

    public String getDBTypeDisplayString()
    {
        MessageBundle nl = new MessageBundle("StandbyVto");

        String type=getType();
        if (type.equals(PRIMARY))
            return nl.getMessage("3246",false);
        else if (type.equals(STANDBY)) {
            // Any standby type other than PHYSICAL, logical included, gets the second standby
            // message.
            if (getStandbyType().equals(PHYSICAL))
                return nl.getMessage("3247",false);
            else
               return nl.getMessage("3248",false);
        }
		return nl.getMessage("3719",false);
    }


    public boolean isPhysicalStandby()
    {
        if (getType().equals(SiteInfo.STANDBY)&&
            getStandbyType().equals(SiteInfo.PHYSICAL))
            return true;
        return false;
    }

    public boolean isLogicalStandby()
    {
        if (getType().equals(SiteInfo.STANDBY)&&
            getStandbyType().equals(SiteInfo.LOGICAL))
            return true;
        return false;
    }

    /**
     * Checks only standby_type, so it also answers for a site that is currently primary.
     */
    public boolean isPhysicalWhenStandby()
    {
        return getStandbyType().equals(SiteInfo.PHYSICAL);
    }

    public boolean isLogicalWhenStandby()
    {
        return getStandbyType().equals(SiteInfo.LOGICAL);
    }

    public static String getState(int state, SiteInfo site)
    {
        // Code 1 yields the site's own type, 2 yields OFFLINE, and anything else yields "Unknown".
        String sstate="Unknown";
        if (state==0x1)
            sstate=site.getType();
        else if (state==0x2)
            sstate=OFFLINE;
        return sstate;
    }

    public static int convertState(String state)
    {
        // Inverse of getState, ignoring case: PRIMARY or STANDBY gives 1, OFFLINE gives 2 and
        // anything else 0. DEFAULT_STATE "ONLINE" gives 0, which getState turns into "Unknown",
        // and "STANDBY" gives 1, which getState maps back to whatever the site's type is.
        int rstate=0;
        if (state.equalsIgnoreCase(SiteInfo.PRIMARY)||
           state.equalsIgnoreCase(SiteInfo.STANDBY))
            rstate=0x1;
        else if (state.equalsIgnoreCase(SiteInfo.OFFLINE))
            rstate=0x2;
        return rstate;
    }
}
