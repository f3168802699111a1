package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vc.sqlPerf.InternalException;

/**
 * Raised when the ExtensionData class of a plan step cannot be made.
 */
public class InvalidExtensionException extends InternalException
{
  public InvalidExtensionException(String message)
  {
    super(message);
  }
}
