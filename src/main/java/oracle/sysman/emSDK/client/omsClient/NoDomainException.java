package oracle.sysman.emSDK.client.omsClient;

/**
 * NoDomainException.
 */
public class NoDomainException extends Exception
{
  public NoDomainException()
  {
    super();
  }

  public NoDomainException(String message)
  {
    super(message);
  }
}
