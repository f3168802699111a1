/*
 * CORBA holder for one VxaServiceStatus, letting an ORB call fill value as an out or inout
 * parameter. Reading, writing and the type code are all delegated to VxaServiceStatusHelper.
 */
package oracle.sysman.vxa;

public final class VxaServiceStatusHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until it is set through the constructor or by _read.
     */
    public oracle.sysman.vxa.VxaServiceStatus value = null;

    public VxaServiceStatusHolder()
    {
    }

    public VxaServiceStatusHolder(oracle.sysman.vxa.VxaServiceStatus initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vxa.VxaServiceStatusHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vxa.VxaServiceStatusHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vxa.VxaServiceStatusHelper.type();
    }
}
