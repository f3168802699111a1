package oracle.sysman.vt.slr;

/**
 * A service level report has no information source (target) to report on.
 */
public class SlrNoInfoSourcesException extends Exception
{
  public SlrNoInfoSourcesException()
  {
    super();
  }

  public SlrNoInfoSourcesException(String msg)
  {
    super(msg);
  }
}
