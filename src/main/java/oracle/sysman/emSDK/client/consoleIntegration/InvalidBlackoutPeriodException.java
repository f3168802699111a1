/*
 * A checked exception with two constructors, with or without a detail message.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * InvalidBlackoutPeriodException.
 */
public class InvalidBlackoutPeriodException extends Exception
{
  public InvalidBlackoutPeriodException()
  {
    super();
  }

  /**
   * The message is kept as the detail message that getMessage() returns.
   */
  public InvalidBlackoutPeriodException(String message)
  {
    super(message);
  }
}
