/*
 * Plain struct of a wide-string attribute name and a short order, marshalled in that field order
 * by VbosOIDAttrHelper.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class VbosOIDAttr
    implements org.omg.CORBA.portable.IDLEntity
{
    public String attrName = null;
    public short order = 0;

    public VbosOIDAttr ()
    {
    } // VbosOIDAttr

    public VbosOIDAttr (
        String __attrName,
        short __order)
    {
        attrName = __attrName;
        order = __order;
    } // VbosOIDAttr

} // VbosOIDAttr
