package oracle.sysman.emSDK.common.registry;

/**
 * NotFoundException.
 */
public class NotFoundException extends Exception
{
  public NotFoundException()
  {
    super();
  }

  public NotFoundException(String message)
  {
    super(message);
  }
}
