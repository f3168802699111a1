// Stand-in for the shared library's comparator of strings, by a collator or by their chars.
package oracle.bali.share.sort;

import java.text.Collator;

public class StringComparator implements Comparator
{
  private Collator m_collator;

  public StringComparator()
  {
  }

  public StringComparator(Collator collator)
  {
    m_collator = collator;
  }

  /** Compares the objects' strings; null comes first. */
  public int compare(Object o1, Object o2)
  {
    if (o1 == null || o2 == null)
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : 1;
    String s1 = o1.toString();
    String s2 = o2.toString();
    return (m_collator != null) ? m_collator.compare(s1, s2) : s1.compareTo(s2);
  }
}
