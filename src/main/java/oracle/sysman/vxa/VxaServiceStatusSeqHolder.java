/*
 * Carries a VxaServiceStatus array as a CORBA out parameter: the callee sets value, and _read,
 * _write and _type delegate to VxaServiceStatusSeqHelper.
 */
package oracle.sysman.vxa;

/**
 * Holder that carries a sequence of VxaServiceStatus through CORBA out and
 * inout parameters.
 */
public final class VxaServiceStatusSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by the constructor, _read or the callee; _write reads its length, so it must
     * be set first.
     */
    public oracle.sysman.vxa.VxaServiceStatus value[] = null;

    public VxaServiceStatusSeqHolder()
    {
    }

    public VxaServiceStatusSeqHolder(oracle.sysman.vxa.VxaServiceStatus[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vxa.VxaServiceStatusSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vxa.VxaServiceStatusSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vxa.VxaServiceStatusSeqHelper.type();
    }
}
