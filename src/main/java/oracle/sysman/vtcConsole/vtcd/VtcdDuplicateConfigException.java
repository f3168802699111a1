package oracle.sysman.vtcConsole.vtcd;

/**
 * Raised when a node's configuration names a service that another configuration already has.
 */
public class VtcdDuplicateConfigException extends VtcdConfigException
{
  public VtcdDuplicateConfigException(String message)
  {
    super(message);
  }
}
