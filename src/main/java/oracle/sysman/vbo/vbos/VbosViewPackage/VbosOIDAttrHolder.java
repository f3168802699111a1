package oracle.sysman.vbo.vbos.VbosViewPackage;

/**
 * Out and inout carrier for one VbosOIDAttr. value starts null and _read replaces it. Marshalling
 * and type are delegated to VbosOIDAttrHelper.
 */
public final class VbosOIDAttrHolder
    implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr value = null;

    public VbosOIDAttrHolder ()
    {
    }

    public VbosOIDAttrHolder (oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttrHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttrHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttrHelper.type ();
    }

} // class VbosOIDAttrHolder
