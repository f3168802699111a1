package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosError implements org.omg.CORBA.portable.IDLEntity
{
  public boolean columnNum = false;
  public boolean errorText = false;
  public int lineNum = 0;

  public VbosError ()
  {
  } // ctor

  public VbosError (boolean _columnNum, boolean _errorText, int _lineNum)
  {
    columnNum = _columnNum;
    errorText = _errorText;
    lineNum = _lineNum;
  } // ctor

} // class VbosError
