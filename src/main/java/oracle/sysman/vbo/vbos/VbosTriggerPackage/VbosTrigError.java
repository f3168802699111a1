package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTrigError implements org.omg.CORBA.portable.IDLEntity
{
  public String columnNum = null;
  public String errorText = null;
  public String lineNum = null;

  public VbosTrigError ()
  {
  } // ctor

  public VbosTrigError (String _columnNum, String _errorText, String _lineNum)
  {
    columnNum = _columnNum;
    errorText = _errorText;
    lineNum = _lineNum;
  } // ctor

} // class VbosTrigError
