/*
 * CORBA user exception for an invalid application registry; its reason travels in strDescription.
 */
package oracle.sysman.vdrRegistry;

import org.omg.CORBA.UserException;

public final class
VdrInvalidAppRegistryException extends UserException
{
    /**
     * Stays null with the no-argument constructor; the helper's read fills it from the stream.
     */
    public String strDescription    = null;

    public VdrInvalidAppRegistryException()
    {
        super();
    }

    public VdrInvalidAppRegistryException( final String i_reason ) 
    {
        this.strDescription     = i_reason;
    }

    public VdrInvalidAppRegistryException( final String i_id, final String i_reason ) 
    {
        this.strDescription     = i_reason;
    }
}
