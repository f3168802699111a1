package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

/**
 * A compilation error of a PL/SQL object: its line, column and message.
 */
public final class VbosError implements org.omg.CORBA.portable.IDLEntity
{
  public short lineNum = 0;
  public short columnNum = 0;
  public String errorText = "";

  public VbosError ()
  {
  } // ctor

  public VbosError (short _lineNum, short _columnNum, String _errorText)
  {
    lineNum = _lineNum;
    columnNum = _columnNum;
    errorText = _errorText;
  } // ctor

} // class VbosError
