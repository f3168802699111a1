/*
 * Plain struct carrying two short positions and a text, marshalled in the field order lineNum,
 * columnNum, errorText by VbosErrorHelper.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class VbosError 
    implements org.omg.CORBA.portable.IDLEntity
{
    public short lineNum = 0;
    public short columnNum = 0;
    public String errorText = null;

    /**
     * Leaves both positions at zero and the text null.
     */
    public VbosError ()
    {
    } // VbosError

    public VbosError (
        short __lineNum,
        short __columnNum,
        String __errorText)
    {
        lineNum = __lineNum;
        columnNum = __columnNum;
        errorText = __errorText;
    } // VbosError

} // VbosError
