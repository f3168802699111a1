package oracle.sysman.vtcConsole.vtcd;

/**
 * Raised when the configuration of a node cannot be read.
 */
public class VtcdLoadConfigException extends VtcdConfigException
{
  public VtcdLoadConfigException(String message)
  {
    super(message);
  }
}
