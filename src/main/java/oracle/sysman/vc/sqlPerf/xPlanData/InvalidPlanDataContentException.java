package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vc.sqlPerf.InternalException;

/**
 * Raised when the rows of a PLAN_TABLE cannot be read as an execution plan tree.
 */
public class InvalidPlanDataContentException extends InternalException
{
  public InvalidPlanDataContentException(String message)
  {
    super(message);
  }
}
