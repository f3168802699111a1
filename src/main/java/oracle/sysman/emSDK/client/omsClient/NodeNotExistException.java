package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeNotExistException.
 */
public class NodeNotExistException extends Exception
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
