/*
 * Streamable holder that lets a VbolApply reference be passed as a CORBA out or inout value. _read
 * and _write pass the value field to VbolApplyHelper, and _type reports that helper's TypeCode.
 */
package oracle.sysman.vbo.vbol.stream;

final public class VbolApplyHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolApply value = null;

    public VbolApplyHolder ()
    {
    } // ctor

    public VbolApplyHolder (VbolApply initialValue)
    {
        this.value = initialValue;
    } // ctor

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = VbolApplyHelper.read (istream);
    } // _read

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        VbolApplyHelper.write (ostream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type ()
    {
        return VbolApplyHelper.type ();
    } // _type

} // class VbolApplyHolder
