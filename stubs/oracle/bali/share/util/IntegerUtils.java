// Stand-in for the shared library's cache of Integer objects.
package oracle.bali.share.util;

public class IntegerUtils
{
  public static Integer getInteger(int i)
  {
    return Integer.valueOf(i);
  }
}
