/*
 * Holds a site's data in one VboSiteInfo and provides a copy that shares neither that object nor
 * its resource entries with the source. Deserializing starts from a fresh VboSiteInfo before the
 * default field read fills it in.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

/*******************************************************************************
 * This class defines site attributes.
 ******************************************************************************/
public class VboSiteAttributes 
    extends VboAttributesObject
    implements Cloneable
{
    VboSiteInfo site;

    public VboSiteAttributes() 
    {
        setDefault();
    }

    private void setDefault()
	{
		site = new VboSiteInfo();
    }

    private void readObject(ObjectInputStream s) 
        throws ClassNotFoundException, IOException
    {
		// Gives site a fresh object first; the default read then restores whatever the stream
		// holds for it.
		setDefault();
        s.defaultReadObject();
    }

	// Return a copy of this object.
	public Object clone() 
    {
		try 
        {
			VboSiteAttributes v = (VboSiteAttributes) super.clone();
			if (v != null) {
				// super.clone() copies only the reference to site, so a new VboSiteInfo is made
				// and the listed fields are copied into it; edits to the copy's site then leave
				// this object's site alone. Fields that are not listed keep the defaults of a new
				// VboSiteInfo.
				v.setDefault();
                v.site.name             = site.name;         
                v.site.intended_state    = site.intended_state;
                v.site.default_state     = site.default_state;
                v.site.enabled           = site.enabled;      
                v.site.status            = site.status;       
                v.site.error_text        = site.error_text;   
                v.site.error_num         = site.error_num;    
                v.site.status            = site.status;       
                v.site.host              = site.host;         
                v.site.sid               = site.sid;          
                v.site.id                = site.id;           
    			v.site.dbID              = site.dbID;         
    			v.site.dbName            = site.dbName;       
                v.site.standby_type      = site.standby_type; 
                v.site.connect           = site.connect;
                // The resources array is rebuilt entry by entry. With a count of 0 the copy gets
                // an empty array; with a count of 3 it gets three new VboEnumInfo objects, each
                // holding the name, id, status, enabled, state, type and error_text of the
                // matching source entry.
                int count = site.resources.length;
                v.site.resources =  new VboEnumInfo[count];
                for (int i = 0; i < count; i++)
                {
			        v.site.resources[i]         = new VboEnumInfo();
                    v.site.resources[i].name    = site.resources[i].name;
                    v.site.resources[i].id      = site.resources[i].id;
                    v.site.resources[i].status  = site.resources[i].status;
                    v.site.resources[i].enabled = site.resources[i].enabled;
                    v.site.resources[i].state   = site.resources[i].state;
                    v.site.resources[i].type    = site.resources[i].type; 
                    v.site.resources[i].error_text = site.resources[i].error_text;
                }
			}
			return v;
		} 
        catch (CloneNotSupportedException e) 
        {
			return null;
		}
	}

	public void print() {}
} // end class VboSiteAttributes
