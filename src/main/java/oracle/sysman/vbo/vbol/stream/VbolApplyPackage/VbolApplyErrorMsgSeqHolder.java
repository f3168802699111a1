/*
 * Wraps a VbolApplyErrorMsg array in a mutable Streamable holder so the array can travel where
 * CORBA expects a Streamable, such as out and inout arguments. Reading, writing and the TypeCode
 * all delegate to VbolApplyErrorMsgSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Holder class for VbolApplyErrorMsgSeq
 */
public final class VbolApplyErrorMsgSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg value[] = null;

    public VbolApplyErrorMsgSeqHolder()
    {
    }

    public VbolApplyErrorMsgSeqHolder(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[] initial)
    {
    value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
    // Replaces value with a newly read array instead of filling the existing one.
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper.type();
    }

}
