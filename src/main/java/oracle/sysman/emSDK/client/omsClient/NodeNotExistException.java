package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeNotExistException - the node is not known.
 */
public class NodeNotExistException extends OmsClientException
{
  public NodeNotExistException()
  {
    super();
  }

  public NodeNotExistException(String message)
  {
    super(message);
  }
}
