/*
 * Mutable Streamable holder for one VbolApplyReaderInfo, for use where CORBA expects a Streamable
 * such as out or inout arguments. All marshalling and the TypeCode come from
 * VbolApplyReaderInfoHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Holder class for VbolApplyReaderInfo
 */
public final class VbolApplyReaderInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo value = null;

    public VbolApplyReaderInfoHolder()
    {
    }

    public VbolApplyReaderInfoHolder(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo initial)
    {
    value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
    // Assigns a fresh object from the helper, discarding the previous value.
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.type();
    }

}
