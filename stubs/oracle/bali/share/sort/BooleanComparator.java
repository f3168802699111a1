// Stand-in for the shared library's comparator of booleans: false before true.
package oracle.bali.share.sort;

public class BooleanComparator implements Comparator
{
  private static final BooleanComparator s_instance = new BooleanComparator();

  public static Comparator getComparator()
  {
    return s_instance;
  }

  /** Null comes first. */
  public int compare(Object o1, Object o2)
  {
    if (o1 == null || o2 == null)
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : 1;
    return Boolean.compare(((Boolean)o1).booleanValue(), ((Boolean)o2).booleanValue());
  }
}
