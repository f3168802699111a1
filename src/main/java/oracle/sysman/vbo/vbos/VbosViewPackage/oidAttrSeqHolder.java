/*
 * Holds a VbosOIDAttr array as a Streamable, forwarding _read, _write and _type to
 * oidAttrSeqHelper so the ORB can fill or send the sequence.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class oidAttrSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr[] value = null;

    public oidAttrSeqHolder ()
    {
    }

    public oidAttrSeqHolder (oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // Sends whatever array value currently holds, so it must be set to a non-null array before
        // the holder is marshalled.
        oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper.type ();
    }

} // class oidAttrSeqHolder
