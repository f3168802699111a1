package oracle.sysman.vt.slr;

/**
 * The help of the service level reports.
 */
public class SlrHelp
{
  private SlrHelp()
  {
  }

  /**
   * The help book the service level reports' topics are in.
   */
  public static String getHelpBook()
  {
    return "master";
  }
}
