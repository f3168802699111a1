package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeNotResolvedException.
 */
public class NodeNotResolvedException extends Exception
{
  public NodeNotResolvedException()
  {
    super();
  }

  public NodeNotResolvedException(String message)
  {
    super(message);
  }
}
