package oracle.sysman.vtcv;

/**
 * The user's e-mail or paging settings (formats, carriers) can't be read or used.
 */
public class VtcvInvalidEncException extends Exception
{
  public VtcvInvalidEncException(String message)
  {
    super(message);
  }
}
