package oracle.sysman.vtcConsole;

/**
 * A failure of a call to the management server, with the text of the CORBA system exception.
 */
public class VtcCorbaException extends Exception
{
  public VtcCorbaException(String message)
  {
    super(message);
  }
}
