// Stand-in for the shared library's comparator of numbers by value; strings are read as numbers.
package oracle.bali.share.sort;

public class NumberComparator implements Comparator
{
  private static final NumberComparator s_instance = new NumberComparator();

  public static Comparator getComparator()
  {
    return s_instance;
  }

  /** Null and text that is no number come first. */
  public int compare(Object o1, Object o2)
  {
    Double d1 = value(o1);
    Double d2 = value(o2);
    if (d1 == null || d2 == null)
      return (d1 == null) ? ((d2 == null) ? 0 : -1) : 1;
    return Double.compare(d1.doubleValue(), d2.doubleValue());
  }

  private static Double value(Object o)
  {
    if (o instanceof Number)
      return Double.valueOf(((Number)o).doubleValue());
    if (o == null)
      return null;
    try
    {
      return Double.valueOf(o.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
