// Stand-in for the shared library's comparator of strings in dictionary order: case is ignored
// unless it is all that differs.
package oracle.bali.share.sort;

public class LexiComparator implements Comparator
{
  private static final LexiComparator s_instance = new LexiComparator();

  public static Comparator getComparator()
  {
    return s_instance;
  }

  public int compare(Object o1, Object o2)
  {
    if (o1 == null || o2 == null)
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : 1;
    String s1 = o1.toString();
    String s2 = o2.toString();
    int r = s1.compareToIgnoreCase(s2);
    return (r != 0) ? r : s1.compareTo(s2);
  }
}
