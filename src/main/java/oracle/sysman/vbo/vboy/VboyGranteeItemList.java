/*
 * Orders grantee items by their name field for a sorted list, and accepts only VboyGranteeItem
 * entries.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The users or roles a privilege is granted to, sorted by name.
 */
public class VboyGranteeItemList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboyGranteeItemList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    // Any mask without the NAME_MASK bit makes every pair compare equal.
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboyGranteeItem) obj1).name;
    String b = ((VboyGranteeItem) obj2).name;
    // String.valueOf turns a null name into the text "null", so it sorts as that word instead of
    // throwing.
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    VboyGranteeItem item = (VboyGranteeItem) obj;
  }
}
