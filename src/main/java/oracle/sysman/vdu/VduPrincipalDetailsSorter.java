package oracle.sysman.vdu;

import java.text.Collator;

import oracle.bali.share.sort.Comparator;

/**
 * Orders administrators (VduPrincipalDetails) by name, with the collator of the user's language.
 */
public class VduPrincipalDetailsSorter implements Comparator
{
  private Collator m_collator;

  public VduPrincipalDetailsSorter(Collator collator)
  {
    m_collator = collator;
  }

  public int compare(Object o1, Object o2)
  {
    return m_collator.compare(((VduPrincipalDetails)o1).name, ((VduPrincipalDetails)o2).name);
  }
}
