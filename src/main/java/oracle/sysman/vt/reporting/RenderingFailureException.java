package oracle.sysman.vt.reporting;

/**
 * A report element that could not be rendered.
 */
public class RenderingFailureException extends Exception
{
  public RenderingFailureException(String message)
  {
    super(message);
  }
}
