package oracle.sysman.emSDK.common.registry;

/**
 * RegistryException - the registry can't be read or written (the reason says why).
 */
public class RegistryException extends Exception
{
  /** Why the operation failed (the message). */
  public String reason;

  public RegistryException()
  {
    super();
  }

  public RegistryException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
