/*
 * Checked exception whose message is "Invalid Request", or that text followed by a colon and the
 * given detail.
 */
package oracle.sysman.vt.reporting;

public class InvalidRequestException extends Exception
{
  public InvalidRequestException()
  {
    super("Invalid Request");
  }
  public InvalidRequestException(String message)
  {
    super("Invalid Request: "+message);
  }
}
