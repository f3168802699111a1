package oracle.sysman.vxx.vxxSchedule;

/**
 * Raised when the intervals of a schedule overlap or are out of order.
 */
public class VxxInvalidIntervalsException extends Exception
{
  public VxxInvalidIntervalsException(String message)
  {
    super(message);
  }
}
