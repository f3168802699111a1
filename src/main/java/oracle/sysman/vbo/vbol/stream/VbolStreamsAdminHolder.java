/*
 * Carries a VbolStreamsAdmin reference for CORBA out and inout parameters, and hands reading,
 * writing and the TypeCode to VbolStreamsAdminHelper.
 */
package oracle.sysman.vbo.vbol.stream;

/**
 * Holder class for : VbolStreamsAdmin
 */
public final class VbolStreamsAdminHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by a constructor or replaced by _read.
     */
    public VbolStreamsAdmin value = null;

    public VbolStreamsAdminHolder()
    {
    }

    public VbolStreamsAdminHolder(VbolStreamsAdmin initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VbolStreamsAdminHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VbolStreamsAdminHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VbolStreamsAdminHelper.type();
    }
}
