package oracle.sysman.emSDK.common.registry;

/**
 * OracleHomeMissingException - the ORACLE_HOME system property, under which the registry files
 * live, is not set. It is unchecked: callers that can go on without the file catch it.
 */
public class OracleHomeMissingException extends RuntimeException
{
  public OracleHomeMissingException()
  {
    super("The ORACLE_HOME system property is not set");
  }

  public OracleHomeMissingException(String message)
  {
    super(message);
  }
}
