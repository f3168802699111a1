// Stand-in for the shared library's comparator of two objects, used by Sort and Search.
package oracle.bali.share.sort;

public interface Comparator
{
  /** Below 0 when o1 comes before o2, 0 when they are equal, above 0 when it comes after. */
  int compare(Object o1, Object o2);
}
