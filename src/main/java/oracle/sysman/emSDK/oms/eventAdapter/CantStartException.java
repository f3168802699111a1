/*
 * Checked exception with an optional message and no other state.
 */
package oracle.sysman.emSDK.oms.eventAdapter;

/**
 * CantStartException.
 */
public class CantStartException extends Exception
{
  public CantStartException()
  {
    super();
  }

  public CantStartException(String message)
  {
    super(message);
  }
}
