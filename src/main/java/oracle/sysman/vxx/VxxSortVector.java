/*
 * Sorts arrays in place. quickSortItemsByCollKey runs a recursive two-index quicksort over the
 * collation keys and makes every swap in both arrays at once, so items[i] stays paired with
 * keys[i]. The String overload sorts only the first count entries with Arrays.sort, through a
 * Comparator that forwards to the StringComparator.
 */
package oracle.sysman.vxx;

import java.text.CollationKey;

import oracle.bali.share.sort.StringComparator;

/**
 * VxxSortVector - sorting arrays in place.
 */
public class VxxSortVector
{
  private VxxSortVector()
  {
  }

  /**
   * Sorts the items by their collation keys; the keys are sorted with them.
   */
  public static void quickSortItemsByCollKey(CollationKey[] keys, Object[] items)
  {
    // Precondition: items is at least as long as keys. An empty keys array gives hi = -1, so the
    // first range check returns at once.
    quickSort(keys, items, 0, keys.length - 1);
  }

  private static void quickSort(CollationKey[] keys, Object[] items, int lo, int hi)
  {
    if (lo >= hi)
      return;
    // The middle element is the pivot; >>> 1 gives the right midpoint even when lo + hi overflows
    // int.
    CollationKey pivot = keys[(lo + hi) >>> 1];
    int i = lo;
    int j = hi;
    while (i <= j)
    {
      while (keys[i].compareTo(pivot) < 0)
        i++;
      while (keys[j].compareTo(pivot) > 0)
        j--;
      if (i <= j)
      {
        CollationKey k = keys[i];
        keys[i] = keys[j];
        keys[j] = k;
        Object o = items[i];
        items[i] = items[j];
        items[j] = o;
        i++;
        j--;
      }
    }
    // After the scan j < i, so [lo, j] and [i, hi] are sorted apart, and anything left between
    // them equals the pivot.
    quickSort(keys, items, lo, j);
    quickSort(keys, items, i, hi);
  }

  /**
   * Sorts the first count strings with the comparator.
   */
  public static void quickSort(String[] strings, int count, StringComparator comparator)
  {
    java.util.Arrays.sort(strings, 0, count, new java.util.Comparator()
    {
      public int compare(Object a, Object b)
      {
        return comparator.compare(a, b);
      }
    });
  }
}
