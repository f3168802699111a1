package oracle.sysman.vtcConsole.vtcd;

/**
 * Raised when the configuration of a node cannot be saved.
 */
public class VtcdSaveConfigException extends VtcdConfigException
{
  public VtcdSaveConfigException(String message)
  {
    super(message);
  }
}
