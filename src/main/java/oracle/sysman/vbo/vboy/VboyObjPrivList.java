package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The object privileges granted to a user or role, sorted by privilege.
 */
public class VboyObjPrivList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboyObjPrivList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboyObjPriv) obj1).privilege;
    String b = ((VboyObjPriv) obj2).privilege;
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    VboyObjPriv item = (VboyObjPriv) obj;
  }

  /**
   * A new privilege item named priv, not yet on any object.
   */
  public static VboyObjPriv createUseName(String priv)
  {
    VboyObjPriv item = new VboyObjPriv();
    item.privilege = priv;
    item.schemaName = "";
    item.objectName = "";
    item.isGrantable = false;
    return item;
  }
}
