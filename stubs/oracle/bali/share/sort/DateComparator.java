// Stand-in for the shared library's comparator of dates by time.
package oracle.bali.share.sort;

import java.util.Date;

public class DateComparator implements Comparator
{
  private static final DateComparator s_instance = new DateComparator();

  public static Comparator getComparator()
  {
    return s_instance;
  }

  /** Null comes first. */
  public int compare(Object o1, Object o2)
  {
    if (o1 == null || o2 == null)
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : 1;
    return ((Date)o1).compareTo((Date)o2);
  }
}
