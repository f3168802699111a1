package oracle.sysman.vtcv;

import java.text.Collator;
import java.util.Locale;

import oracle.bali.share.sort.Comparator;

/**
 * Orders the names of the locales a user can choose (HashCode entries) as the language of a
 * locale sorts words: that of the locale given, or the default one for null.
 */
class VtcvLocaleComparator implements Comparator
{
  private Collator m_collator;

  VtcvLocaleComparator(Locale locale)
  {
    m_collator = Collator.getInstance((locale == null) ? Locale.getDefault() : locale);
  }

  public int compare(Object o1, Object o2)
  {
    return m_collator.compare(((HashCode)o1).m_str, ((HashCode)o2).m_str);
  }
}
