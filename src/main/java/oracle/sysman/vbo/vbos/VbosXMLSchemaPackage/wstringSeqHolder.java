/*
 * Carries a String array as a Streamable for CORBA out and inout parameters. Reading, writing and
 * the TypeCode are delegated to the XMLSchema wstringSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public final class wstringSeqHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned or filled by _read.
     */
    public String value[] = null;

    public wstringSeqHolder()
    {
    }

    public wstringSeqHolder(String[] value)
    {

        this.value = value;

    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {

        value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.type();
    }
}
