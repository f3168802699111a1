/*
 * Keeps VboyUserQuota entries in a VxxSortedList ordered by tablespace name, and rejects entries
 * of any other type.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The tablespace quotas of a user, sorted by tablespace.
 */
public class VboyUserQuotaList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboyUserQuotaList()
  {
    super(NAME_MASK);
  }

  /**
   * Only the NAME_MASK bit compares anything; without it every pair returns 0. A null tablespace
   * compares as the text "null", and the comparison is case-sensitive, so "USERS" sorts before
   * "users".
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboyUserQuota) obj1).tablespace;
    String b = ((VboyUserQuota) obj2).tablespace;
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    // The cast alone is the check: an object of another type throws ClassCastException.
    VboyUserQuota item = (VboyUserQuota) obj;
  }
}
