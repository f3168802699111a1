package oracle.sysman.sdo.sdox;

/**
 * An internal error of the spatial tools, given by the id of its message in the Sdox bundle.
 */
public class SdoxInternalException extends SdoxRuntimeException
{
  public SdoxInternalException(String messageId)
  {
    super(SdoxMessageBundle.getMessage(messageId));
  }
}
