package oracle.sysman.vxx;

import oracle.ewt.util.Comparator;

/**
 * VxxBooleanComparator - orders the Boolean values of a table column, false
 * first; a null comes before both.
 */
public class VxxBooleanComparator implements Comparator
{
  private static final VxxBooleanComparator s_comparator = new VxxBooleanComparator();

  public static Comparator getComparator()
  {
    return s_comparator;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null) ? ((b == null) ? 0 : -1) : 1;
    boolean x = (a instanceof Boolean) ? ((Boolean)a).booleanValue() : Boolean.valueOf(a.toString()).booleanValue();
    boolean y = (b instanceof Boolean) ? ((Boolean)b).booleanValue() : Boolean.valueOf(b.toString()).booleanValue();
    return (x == y) ? 0 : (x ? 1 : -1);
  }
}
