/*
 * Streamable wrapper around one EsmsDirObject reference for holder-style parameters; all
 * marshalling and the TypeCode come from EsmsDirObjectHelper.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : EsmsDirObject
*/
public final class EsmsDirObjectHolder implements Streamable
{
    /**
     * Starts null; _read replaces it, and _write sends whatever is held here.
     */
    public EsmsDirObject value = null;

    public EsmsDirObjectHolder()
    {
    }

    public EsmsDirObjectHolder(EsmsDirObject initial)
    {
        value = initial;
    }

    /**
     * Replaces any earlier value with the narrowed reference read from the stream.
     */
    public void _read(InputStream i)
    {
        value = EsmsDirObjectHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        EsmsDirObjectHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return EsmsDirObjectHelper.type();
    }
}
