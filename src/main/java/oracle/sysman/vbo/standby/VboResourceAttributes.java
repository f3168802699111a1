/*
 * Holds one resource's info record and a properties vector as copyable attribute state. The
 * constructor and deserialization both start from fresh empty objects through setDefault. clone
 * builds a copy with its own info record and states array, so assigning to the copy's record
 * fields or states entries does not touch this object.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

public class VboResourceAttributes extends VboAttributesObject implements Cloneable
{
     VboResourceInfo resource;
     Vector properties;

    /**
     * Make a new Attributes Object.
     */
    public VboResourceAttributes()
    {
        setDefault();
    }

    /**
     * the reader for the object
     */
    private void readObject(java.io.ObjectInputStream in)
    	throws ClassNotFoundException, java.io.IOException
    {
        // Deserialization skips the constructor, so defaults are set first; defaultReadObject then
        // replaces the fields found in the stream.
        setDefault();
        in.defaultReadObject();
    }

    private void setDefault()
    {
         resource = new VboResourceInfo();
         properties = new Vector();
    }

    /**
     * Make a copy of this attribute Object and set
     * all the values to this.
     * @return a clone.
     */
    public Object clone()
    {
        VboResourceAttributes v = null;
        try
        {
            v = (VboResourceAttributes)super.clone();
            if(v != null)
            {
                // super.clone copies references only, so v would share this.resource; setDefault
                // gives it its own record and vector before the fields are copied across.
                v.setDefault();
                v.resource.name = this.resource.name;
                v.resource.id = this.resource.id;
                v.resource.parent_id = this.resource.parent_id;
                v.resource.intended_state = this.resource.intended_state;
                v.resource.default_state = this.resource.default_state;
                v.resource.primary_default_state = this.resource.primary_default_state;
                v.resource.standby_default_state = this.resource.standby_default_state;
                v.resource.enabled = this.resource.enabled;
                v.resource.status = this.resource.status;
                v.resource.error_text = this.resource.error_text;
                v.resource.error_num = this.resource.error_num;
                v.resource.manager_type = this.resource.manager_type;
                v.resource.manager_entry_type = this.resource.manager_entry_type;
                v.resource.manager_entry = this.resource.manager_entry;
                v.resource.manager_schema = this.resource.manager_schema;
                // Vector.clone is shallow: the copy gets its own list but shares the property
                // elements.
                v.properties = (Vector)this.properties.clone();

                int len = this.resource.states.length;
                v.resource.states = new String[len];

                for ( int i = 0; i < len; i++ )
                {
                    v.resource.states[i] = new String();
                    v.resource.states[i] = this.resource.states[i];
                }
            }
        }
        catch(CloneNotSupportedException ex)
        {
            // Callers receive null rather than an exception when cloning is refused.
            v = null;
        }
        return v;
    }

   /**
     * Print the contents of this object
     */
    public void print()
    {
    }
}
