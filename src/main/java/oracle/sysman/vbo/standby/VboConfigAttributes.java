/*
 * Wraps one VboConfigInfo record as a VboAttributesObject. The record is created at construction
 * and again just before default deserialization. clone makes a deep copy: the top-level fields and
 * each site entry are copied into newly allocated objects, so the clone's record and its sites
 * array can change without touching the original.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;

public class VboConfigAttributes extends VboAttributesObject implements Cloneable
{
    VboConfigInfo config;

    public VboConfigAttributes ()
    {
        setDefault();
    }

    private void setDefault()
    {
        config = new VboConfigInfo();
    }

    private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException {
        // Allocating first gives config a value before the stream is read; defaultReadObject then
        // replaces it with the serialized record.
        setDefault();
        in.defaultReadObject();
    }

    public Object clone()
    {
        try 
        {
            VboConfigAttributes vca = (VboConfigAttributes) super.clone();
            if(vca != null)
            {
                // Replaces the config reference that super.clone() shares with the original, so
                // the field copies below go into a separate record.
                vca.setDefault();
    
                vca.config.name = config.name;
                vca.config.intended_state = config.intended_state;
                vca.config.default_state = config.default_state;
                vca.config.enabled = config.enabled;
                vca.config.status = config.status;
                vca.config.error_text = config.error_text;
                vca.config.error_num = config.error_num;
                vca.config.version = config.version;
                vca.config.timeout_enabled = config.timeout_enabled;
                vca.config.timeout_interval = config.timeout_interval;
                vca.config.timeout_units = config.timeout_units;
                vca.config.protection_mode = config.protection_mode;
      
       // config.sites must be non-null here. Each VboEnumInfo is rebuilt field by field, so an
       // original with three sites yields a clone with three new entries.
       int arraySize = config.sites.length;
                vca.config.sites = new VboEnumInfo[ arraySize ];
                for (int i=0; i<arraySize; i++)
                {
                    vca.config.sites[i] = new VboEnumInfo();
                    vca.config.sites[i].name = config.sites[i].name;
                    vca.config.sites[i].id = config.sites[i].id;
                    vca.config.sites[i].status = config.sites[i].status;
                    vca.config.sites[i].enabled = config.sites[i].enabled;
                    vca.config.sites[i].state = config.sites[i].state;
                    vca.config.sites[i].type = config.sites[i].type;
                    vca.config.sites[i].error_text = config.sites[i].error_text;
                }
            }
    
            return vca;
        }
        catch (CloneNotSupportedException e)
        {
        }
        // Reached only when super.clone() throws CloneNotSupportedException, and the caller then
        // gets null.
        return null;
    }
  
    public void print()
    {
    }
}
