// Stand-in for the shared library's binary search of a sorted array.
package oracle.bali.share.sort;

public class Search
{
  /** What bSearch returns for a key that is not in the array. */
  public static final int ITEM_NOT_FOUND = -1;

  /**
   * The index of an element equal to the key among the first count elements, sorted by the
   * comparator, or ITEM_NOT_FOUND.
   */
  public static int bSearch(Object key, Object[] array, int count, Comparator comparator)
  {
    int lo = 0;
    int hi = count - 1;
    while (lo <= hi)
    {
      int mid = (lo + hi) >>> 1;
      int r = comparator.compare(array[mid], key);
      if (r < 0)
        lo = mid + 1;
      else if (r > 0)
        hi = mid - 1;
      else
        return mid;
    }
    return ITEM_NOT_FOUND;
  }

  /**
   * Inserts the object among the first count elements, sorted by the comparator, after any equal
   * ones, moving the later elements up by one; the array must have room for count + 1 elements.
   *
   * @return the index the object went to
   */
  public static int bSearchAndInsert(Object obj, Object[] array, int count, Comparator comparator)
  {
    int lo = 0;
    int hi = count;
    while (lo < hi)
    {
      int mid = (lo + hi) >>> 1;
      if (comparator.compare(array[mid], obj) <= 0)
        lo = mid + 1;
      else
        hi = mid;
    }
    System.arraycopy(array, lo, array, lo + 1, count - lo);
    array[lo] = obj;
    return lo;
  }
}
