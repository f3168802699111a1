/*
 * Mutable Streamable holder for a VbolApplyError array, for use where CORBA expects a Streamable
 * such as out or inout arguments. Every operation delegates to VbolApplyErrorSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Holder class for VbolApplyErrorSeq
 */
public final class VbolApplyErrorSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError value[] = null;

    public VbolApplyErrorSeqHolder()
    {
    }

    public VbolApplyErrorSeqHolder(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] initial)
    {
    value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
    // Assigns a newly read array, discarding any previous value.
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.type();
    }

}
