package oracle.sysman.vbo.vbos.VbosObjectBasePackage;

public final class VbosTypeError implements org.omg.CORBA.portable.IDLEntity
{
  public String columnNum = null;
  public String errorText = null;
  public String lineNum = null;

  public VbosTypeError ()
  {
  } // ctor

  public VbosTypeError (String _columnNum, String _errorText, String _lineNum)
  {
    columnNum = _columnNum;
    errorText = _errorText;
    lineNum = _lineNum;
  } // ctor

} // class VbosTypeError
