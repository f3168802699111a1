/*
 * Holds one LocationType in a public field so CORBA calls can return it through out or inout
 * parameters. Reading, writing and the TypeCode are handed to LocationTypeHelper.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public final class LocationTypeHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until a constructor sets it or _read fills it.
     */
    public oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType value = null;

    public LocationTypeHolder ()
    {
    }

    public LocationTypeHolder (oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType value)
    {

        this.value = value;

    }

    public void _read (org.omg.CORBA.portable.InputStream is)
    {

        value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.read (is);
    }

    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.write (os, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.type ();
    }
}
