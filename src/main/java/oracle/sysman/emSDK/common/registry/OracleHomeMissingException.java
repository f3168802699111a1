package oracle.sysman.emSDK.common.registry;

/**
 * OracleHomeMissingException.
 */
public class OracleHomeMissingException extends Exception
{
  public OracleHomeMissingException()
  {
    super();
  }

  public OracleHomeMissingException(String message)
  {
    super(message);
  }
}
