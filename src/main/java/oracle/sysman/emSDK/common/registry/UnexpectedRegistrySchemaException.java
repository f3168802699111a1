package oracle.sysman.emSDK.common.registry;

/**
 * UnexpectedRegistrySchemaException - an object in the registry doesn't have the fields its
 * kind needs (a domain without its master host, for one).
 */
public class UnexpectedRegistrySchemaException extends RegistryException
{
  public UnexpectedRegistrySchemaException()
  {
    super();
  }

  public UnexpectedRegistrySchemaException(String reason)
  {
    super(reason);
  }
}
