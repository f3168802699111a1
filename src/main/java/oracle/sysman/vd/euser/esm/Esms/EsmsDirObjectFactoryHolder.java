/*
 * Streamable wrapper around one EsmsDirObjectFactory reference, for parameters passed by holder;
 * reading, writing and the TypeCode all delegate to EsmsDirObjectFactoryHelper.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : EsmsDirObjectFactory
*/
public final class EsmsDirObjectFactoryHolder implements Streamable
{
    /**
     * Starts null; _read replaces it, and _write sends whatever is held here.
     */
    public EsmsDirObjectFactory value = null;

    public EsmsDirObjectFactoryHolder()
    {
    }

    public EsmsDirObjectFactoryHolder(EsmsDirObjectFactory initial)
    {
        value = initial;
    }

    /**
     * Overwrites any earlier value with the narrowed reference read from the stream.
     */
    public void _read(InputStream i)
    {
        value = EsmsDirObjectFactoryHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        EsmsDirObjectFactoryHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return EsmsDirObjectFactoryHelper.type();
    }
}
