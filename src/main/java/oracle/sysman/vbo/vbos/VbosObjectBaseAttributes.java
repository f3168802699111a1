/*
 * Attribute holder for an object base. It adds two error lists and the original type spec text,
 * which starts empty.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosObjectBaseAttributes extends VbosSchemaAttributes
	implements Cloneable
{
    static final long serialVersionUID = -8936171202902152205L;

    Vector typeSpecErrors = new Vector();
    Vector typeBodyErrors = new Vector();
    String origTypeSpec = "";

    public VbosObjectBaseAttributes()
    {
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the error is
     * traced and null is returned.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            VxxtTRACE.out(clonenotsupportedexception.getMessage());
            VxxtTRACE.stackTrace();
            return null;
        }
    }

    public void dump()
    {
    }


}
