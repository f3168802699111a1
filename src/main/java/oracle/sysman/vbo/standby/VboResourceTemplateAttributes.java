/*
 * Holds a resource template's fields in one VboResourceTmplInfo, so the implementation can keep
 * separate current and original copies. Cloning and deserializing both start from a fresh template
 * object before filling it in.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;

/*******************************************************************************
 * This class defines attributes of VboResourceTemplate.
 ******************************************************************************/

public class VboResourceTemplateAttributes 
    extends VboAttributesObject
    implements Cloneable
{
    VboResourceTmplInfo tmpl;

    public VboResourceTemplateAttributes() 
    {
        setDefault();
    }

    private void setDefault()
	{
		tmpl = new VboResourceTmplInfo();
    }

    private void readObject(ObjectInputStream s) 
        throws ClassNotFoundException, IOException
    {
		// Gives tmpl a fresh object first; the default read then restores whatever the stream
		// holds for it.
		setDefault();
        s.defaultReadObject();
    }

	// Return a copy of this object.
	public Object clone() {
		try {
			VboResourceTemplateAttributes v = (VboResourceTemplateAttributes) super.clone();
			if (v != null) {
				// super.clone() is shallow, so without this the copy would share one tmpl with the
				// source; only name, type, schema and entry are copied, and other template fields
				// keep the defaults of a new VboResourceTmplInfo.
				v.setDefault();
				v.tmpl.name = tmpl.name;
				v.tmpl.type = tmpl.type;
				v.tmpl.schema = tmpl.schema;
				v.tmpl.entry = tmpl.entry;
			}
			return v;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public void print() {}
} // end class VboResourceTemplateAttributes
