// Stand-in for the charting library's debug output switch: levels above 0 trace to standard error.
package netcharts.util;

public class NFDebug
{
  private static long s_level;

  public static void set(long level)
  {
    s_level = level;
  }

  public static void print(String message)
  {
    if (s_level > 0)
      System.err.println("netcharts: " + message);
  }
}
