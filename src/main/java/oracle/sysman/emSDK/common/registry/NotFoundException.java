package oracle.sysman.emSDK.common.registry;

/**
 * NotFoundException - no value is stored under a key.
 */
public class NotFoundException extends Exception
{
  /** Why the operation failed (the message). */
  public String reason;

  public NotFoundException()
  {
    super();
  }

  public NotFoundException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
