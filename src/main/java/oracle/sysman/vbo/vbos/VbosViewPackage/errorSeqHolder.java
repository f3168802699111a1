/*
 * Holds a VbosError array as a Streamable, passing _read, _write and _type to errorSeqHelper so
 * the ORB can fill or send the whole sequence.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class errorSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] value = null;

    public errorSeqHolder ()
    {
    }

    public errorSeqHolder (oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Reading replaces the array reference rather than filling the existing array.
        value = oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper.type ();
    }

} // class errorSeqHolder
