/*
 * Holds one log line as a CORBA IDL struct: its text and its line number, both kept as strings.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

public final class VbozLogLine implements org.omg.CORBA.portable.IDLEntity
{
  public String line = null;
  public String lineNumber = null;

  public VbozLogLine ()
  {
  } // ctor

  public VbozLogLine (String _line, String _lineNumber)
  {
    line = _line;
    lineNumber = _lineNumber;
  } // ctor

} // class VbozLogLine
