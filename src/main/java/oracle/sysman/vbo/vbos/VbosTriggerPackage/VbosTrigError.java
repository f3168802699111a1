/*
 * Holds one error entry: a line and a column number, each a 16-bit short, and its text.
 * VbosTrigErrorHelper encodes these fields in that order.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTrigError implements org.omg.CORBA.portable.IDLEntity
{
  public short lineNum = 0;
  public short columnNum = 0;
  public String errorText = null;

  public VbosTrigError ()
  {
  } // ctor

  public VbosTrigError (short _lineNum, short _columnNum, String _errorText)
  {
    lineNum = _lineNum;
    columnNum = _columnNum;
    errorText = _errorText;
  } // ctor

} // class VbosTrigError
