/*
 * Keeps VboySysPriv entries in a VxxSortedList ordered by privilege name, and rejects entries of
 * any other type.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The system privileges granted to a user or role, sorted by name.
 */
public class VboySysPrivList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboySysPrivList()
  {
    super(NAME_MASK);
  }

  /**
   * Only the NAME_MASK bit compares anything; without it every pair returns 0. String.valueOf
   * turns a null name into "null", and compareTo is case-sensitive, so "ALTER" sorts before
   * "alter".
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboySysPriv) obj1).name;
    String b = ((VboySysPriv) obj2).name;
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    // The cast alone is the check: an object of another type throws ClassCastException.
    VboySysPriv item = (VboySysPriv) obj;
  }
}
