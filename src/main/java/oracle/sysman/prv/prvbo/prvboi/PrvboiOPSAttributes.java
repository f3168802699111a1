package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a parallel server database object: the state of its database.
 */
public class PrvboiOPSAttributes
    extends VboAttributesObject
    implements Cloneable
{
    /**
     * 0 not available, 1 started, 2 mounted, 3 open.
     */
    int dbState = 0;

    public Object clone()
    {
        try
        {
            return (PrvboiOPSAttributes) super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
    }
}
