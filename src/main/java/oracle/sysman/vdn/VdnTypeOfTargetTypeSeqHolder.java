/*
 * Wraps a VdnTypeOfTargetType array so that CORBA streaming can replace it in place, delegating
 * reading, writing and the TypeCode to VdnTypeOfTargetTypeSeqHelper.
 */
package oracle.sysman.vdn;

/**
 * Holder that carries a sequence of VdnTypeOfTargetType through CORBA out and
 * inout parameters.
 */
public final class VdnTypeOfTargetTypeSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vdn.VdnTypeOfTargetType value[] = null;

    public VdnTypeOfTargetTypeSeqHolder()
    {
    }

    public VdnTypeOfTargetTypeSeqHolder(oracle.sysman.vdn.VdnTypeOfTargetType[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the held array with a newly read one rather than filling the old array.
        value = oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.type();
    }
}
