package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeNotResolvedException - the name of the node could not be resolved.
 */
public class NodeNotResolvedException extends OmsClientException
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
