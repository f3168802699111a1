// Stands in for the outside oracle.ewt toolkit: orders two values.
package oracle.ewt.util;

public interface Comparator
{
  int compare(Object a, Object b);
}
