package oracle.sysman.sdo.sdox;

/**
 * A spatial server object method failed; the message is the server's reason.
 */
public class SdoxMethodFailedException extends SdoxRuntimeException
{
  public SdoxMethodFailedException(String reason)
  {
    super(reason);
  }
}
