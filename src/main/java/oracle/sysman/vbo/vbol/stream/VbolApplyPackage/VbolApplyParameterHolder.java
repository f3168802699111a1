/*
 * Mutable Streamable holder for a single VbolApplyParameter, for places where CORBA expects a
 * Streamable such as out or inout arguments. Reading, writing and the TypeCode come from
 * VbolApplyParameterHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Holder class for VbolApplyParameter
 */
public final class VbolApplyParameterHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter value = null;

    public VbolApplyParameterHolder()
    {
    }

    public VbolApplyParameterHolder(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter initial)
    {
    value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
    // Replaces value with a new instance built by the helper, not by updating the existing object.
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.type();
    }

}
