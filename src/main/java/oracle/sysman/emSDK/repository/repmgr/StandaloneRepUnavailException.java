/*
 * Checked exception with an optional message; it adds no fields or methods to Exception.
 */
package oracle.sysman.emSDK.repository.repmgr;

/**
 * StandaloneRepUnavailException.
 */
public class StandaloneRepUnavailException extends Exception
{
  public StandaloneRepUnavailException()
  {
    super();
  }

  public StandaloneRepUnavailException(String message)
  {
    super(message);
  }
}
