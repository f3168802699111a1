// Stand-in for the charting library's licence check. No key is valid here, so every chart stays
// unlicensed and draws a notice that it is unlicensed in place of its plot.
package netcharts.graphics;

public class NFLicense2
{
  private static String s_key;

  /**
   * Offers a licence key. The key is kept but never accepted.
   */
  public static void setKey(String key)
  {
    s_key = key;
  }

  /** Whether a valid licence key was given: never. */
  public static boolean isLicensed()
  {
    return false;
  }
}
