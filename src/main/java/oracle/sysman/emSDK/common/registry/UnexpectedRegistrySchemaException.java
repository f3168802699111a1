package oracle.sysman.emSDK.common.registry;

/**
 * UnexpectedRegistrySchemaException.
 */
public class UnexpectedRegistrySchemaException extends Exception
{
  public UnexpectedRegistrySchemaException()
  {
    super();
  }

  public UnexpectedRegistrySchemaException(String message)
  {
    super(message);
  }
}
