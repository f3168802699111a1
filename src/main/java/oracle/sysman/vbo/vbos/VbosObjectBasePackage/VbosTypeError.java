/*
 * One compilation error as a CORBA struct: line and column kept as strings, plus the error text.
 * All three start null, and VbosTypeErrorHelper marshals them.
 */
package oracle.sysman.vbo.vbos.VbosObjectBasePackage;

public final class VbosTypeError implements org.omg.CORBA.portable.IDLEntity
{
  public String lineNum = null;
  public String columnNum = null;
  public String errorText = null;

  public VbosTypeError ()
  {
  } // ctor

  public VbosTypeError (String _lineNum, String _columnNum, String _errorText)
  {
    lineNum = _lineNum;
    columnNum = _columnNum;
    errorText = _errorText;
  } // ctor

} // class VbosTypeError
