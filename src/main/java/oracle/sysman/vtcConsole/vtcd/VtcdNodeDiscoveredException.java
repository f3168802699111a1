package oracle.sysman.vtcConsole.vtcd;

/**
 * Raised instead of a configuration when the node has already been discovered by an agent.
 */
public class VtcdNodeDiscoveredException extends VtcdLoadConfigException
{
  public VtcdNodeDiscoveredException(String message)
  {
    super(message);
  }
}
