package oracle.sysman.emSDK.common.registry;

/**
 * InvalidKeyException - a key is empty or not valid in the registry.
 */
public class InvalidKeyException extends Exception
{
  /** Why the operation failed (the message). */
  public String reason;

  public InvalidKeyException()
  {
    super();
  }

  public InvalidKeyException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
