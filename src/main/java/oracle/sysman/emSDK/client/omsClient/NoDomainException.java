package oracle.sysman.emSDK.client.omsClient;

/**
 * NoDomainException - no management server answers for the domain. It is unchecked: the
 * client's calls raise it where their callers may or may not look for it.
 */
public class NoDomainException extends RuntimeException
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
