package oracle.sysman.emSDK.common.registry;

/**
 * InvalidKeyException.
 */
public class InvalidKeyException extends Exception
{
  public InvalidKeyException()
  {
    super();
  }

  public InvalidKeyException(String message)
  {
    super(message);
  }
}
