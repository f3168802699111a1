package oracle.sysman.vt.slr;

/**
 * The repository holds no service level report to choose.
 */
public class SlrNoReportsException extends Exception
{
  public SlrNoReportsException()
  {
    super(SlrStr.getMessage("5301"));
  }
}
