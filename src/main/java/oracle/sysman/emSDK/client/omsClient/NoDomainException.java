package oracle.sysman.emSDK.client.omsClient;

/**
 * NoDomainException - no management server answers for the domain.
 */
public class NoDomainException extends ClientException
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
