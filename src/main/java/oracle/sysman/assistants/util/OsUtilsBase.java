package oracle.sysman.assistants.util;

/**
 * What the assistants need to know of the operating system they run on.
 */
public class OsUtilsBase
{
  protected OsUtilsBase()
  {
  }

  /**
   * Returns true when the platform is Windows.
   */
  public static boolean isWindows()
  {
    String os = System.getProperty("os.name");
    return (os != null) && os.toLowerCase().startsWith("windows");
  }
}
