/*
 * A VxxSortedList of VboyRoleItem entries, ordered by role name with NAME_MASK as its one sort
 * key.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The roles granted to a user or role, sorted by name.
 */
public class VboyRoleItemList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboyRoleItemList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    // Without NAME_MASK, every pair compares equal.
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboyRoleItem) obj1).name;
    String b = ((VboyRoleItem) obj2).name;
    // String.valueOf turns a null name into "null", so null names sort as that text instead of
    // throwing.
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    VboyRoleItem item = (VboyRoleItem) obj;
  }
}
