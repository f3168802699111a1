/*
 * Keeps VboyXDBResPriv entries in a VxxSortedList ordered by resource name, and rejects entries of
 * any other type.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The XML DB resource privileges of a user or role, sorted by resource.
 */
public class VboyXDBResPrivList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboyXDBResPrivList()
  {
    super(NAME_MASK);
  }

  /**
   * Only the NAME_MASK bit compares anything; without it every pair returns 0. A null resource
   * name compares as the text "null", and upper-case names sort before lower-case ones because
   * compareTo is case-sensitive.
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboyXDBResPriv) obj1).resourceName;
    String b = ((VboyXDBResPriv) obj2).resourceName;
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    // The cast alone is the check: an object of another type throws ClassCastException.
    VboyXDBResPriv item = (VboyXDBResPriv) obj;
  }
}
