package oracle.sysman.dateFormat;

/**
 * Thrown when a date format mask holds an element that OracleDateFormat does not know.
 */
public class BadOracleDateFormatException extends Exception
{
  public BadOracleDateFormatException(String message)
  {
    super(message);
  }
}
