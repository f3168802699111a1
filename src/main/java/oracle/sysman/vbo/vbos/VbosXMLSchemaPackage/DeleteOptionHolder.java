/*
 * Wraps a single DeleteOption in a mutable Streamable so it can be passed as a CORBA out or inout
 * argument. Streaming and the TypeCode are delegated to DeleteOptionHelper.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public final class DeleteOptionHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until a constructor sets it or _read fills it.
     */
    public oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption value = null;

    public DeleteOptionHolder ()
    {
    }

    public DeleteOptionHolder (oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption value)
    {

        this.value = value;

    }

    public void _read (org.omg.CORBA.portable.InputStream is)
    {

        value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.read (is);
    }

    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.write (os, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.type ();
    }
}
