/*
 * Wraps one VbosError in a mutable Streamable box, delegating _read, _write and _type to
 * VbosErrorHelper so the ORB can fill in or send the value.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class VbosErrorHolder 
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbos.VbosViewPackage.VbosError value = null;

    public VbosErrorHolder ()
    {
    }

    public VbosErrorHolder (oracle.sysman.vbo.vbos.VbosViewPackage.VbosError initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with a new instance read from the stream.
        value = oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.type ();
    }

} // class VbosErrorHolder
