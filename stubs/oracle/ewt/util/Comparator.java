// Stands in for the outside oracle.ewt toolkit: orders two values; the same comparator as the
// shared library's sorting uses.
package oracle.ewt.util;

public interface Comparator extends oracle.bali.share.sort.Comparator
{
}
