package oracle.sysman.vtcConsole.vtcx;

/**
 * Raised when the selection of a job or event view does not fit the command, such as no row or too many rows.
 */
public class VtcxSelectionException extends Exception
{
  public VtcxSelectionException(String message)
  {
    super(message);
  }
}
