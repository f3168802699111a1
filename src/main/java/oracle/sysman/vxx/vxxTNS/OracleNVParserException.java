package oracle.sysman.vxx.vxxTNS;

/**
 * Raised when a network configuration file or entry can't be read.
 */
public class OracleNVParserException extends Exception
{
  public OracleNVParserException(String message)
  {
    super(message);
  }

  /**
   * Returns the parser's message.
   */
  public String getNLErrorMsg()
  {
    return getMessage();
  }
}
