// Stand-in for the shared library's sorting: quicksort of an array's first elements, in place or
// through an index.
package oracle.bali.share.sort;

public class Sort
{
  /**
   * Sorts the first count elements of the array in place.
   */
  public static void qSort(Object[] array, int count, Comparator comparator)
  {
    qSort(array, 0, count - 1, comparator);
  }

  private static void qSort(Object[] a, int lo, int hi, Comparator c)
  {
    while (lo < hi)
    {
      if (hi - lo < 8)
      {
        for (int i = lo + 1; i <= hi; i++)
        {
          Object v = a[i];
          int j = i - 1;
          while (j >= lo && c.compare(a[j], v) > 0)
          {
            a[j + 1] = a[j];
            j--;
          }
          a[j + 1] = v;
        }
        return;
      }
      Object pivot = a[lo + (hi - lo) / 2];
      int i = lo;
      int j = hi;
      while (i <= j)
      {
        while (c.compare(a[i], pivot) < 0)
          i++;
        while (c.compare(a[j], pivot) > 0)
          j--;
        if (i <= j)
        {
          Object t = a[i];
          a[i] = a[j];
          a[j] = t;
          i++;
          j--;
        }
      }
      // Recurse into the smaller part, loop on the larger.
      if (j - lo < hi - i)
      {
        qSort(a, lo, j, c);
        lo = i;
      }
      else
      {
        qSort(a, i, hi, c);
        hi = j;
      }
    }
  }

  /**
   * Leaves the array as it is and returns the order of its first count elements: element
   * result[i] of the array is the i-th in sorted order.
   */
  public static int[] indirectQSort(Object[] array, int count, final Comparator comparator)
  {
    final Object[] keys = array;
    Integer[] index = new Integer[count];
    for (int i = 0; i < count; i++)
      index[i] = Integer.valueOf(i);
    qSort(index, count, new Comparator()
      {
        public int compare(Object o1, Object o2)
        {
          int i1 = ((Integer)o1).intValue();
          int i2 = ((Integer)o2).intValue();
          int r = comparator.compare(keys[i1], keys[i2]);
          return (r != 0) ? r : i1 - i2;
        }
      });
    int[] result = new int[count];
    for (int i = 0; i < count; i++)
      result[i] = index[i].intValue();
    return result;
  }
}
