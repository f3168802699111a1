package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * Raised when the PLAN_TABLE holds no rows for the statement.
 */
public class EmptyPlanDataContentException extends InvalidPlanDataContentException
{
  public EmptyPlanDataContentException(String message)
  {
    super(message);
  }
}
