/*
 * _read replaces value with a newly decoded array and _write encodes the current one, both through
 * VdnTargetItemSeqHelper, so the holder and the helper share one wire format. _type gives the same
 * alias TypeCode.
 */
package oracle.sysman.vdn;

/**
 * Holder that carries a sequence of VdnTargetItem through CORBA out and
 * inout parameters.
 */
public final class VdnTargetItemSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vdn.VdnTargetItem value[] = null;

    public VdnTargetItemSeqHolder()
    {
    }

    public VdnTargetItemSeqHolder(oracle.sysman.vdn.VdnTargetItem[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the whole array; the array held before is dropped, not filled in.
        value = oracle.sysman.vdn.VdnTargetItemSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vdn.VdnTargetItemSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vdn.VdnTargetItemSeqHelper.type();
    }
}
