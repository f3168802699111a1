/*
 * Carries three results of a parse together (a boolean, an error flag and an int), which default
 * to false, false and 0.
 */
package oracle.sysman.vbo.vbol;

public final class ParseRetVal implements org.omg.CORBA.portable.IDLEntity
{
  public boolean boolValue = false;
  public boolean error = false;
  public int intValue = 0;

  public ParseRetVal ()
  {
  } // ctor

  /**
   * Sets all three public fields at once; they remain writable afterwards.
   */
  public ParseRetVal (boolean _boolValue, boolean _error, int _intValue)
  {
    boolValue = _boolValue;
    error = _error;
    intValue = _intValue;
  } // ctor

} // class ParseRetVal
