package oracle.sysman.vt.euser.base;

import oracle.sysman.vt.euser.util.AdminSortedList;

public class BaseObjectList extends AdminSortedList implements Cloneable
{
  static final long serialVersionUID = 118828294002471006L;

  /**
   * Bit flags for compareWithMask that combine with OR; for example PRIVILEGE_MASK |
   * GRANTABLE_MASK is 0x0009.
   */
  public static final int PRIVILEGE_MASK=0x0001;
  public static final int SCHEMANAME_MASK=0x0001<<1;
  public static final int OBJECTNAME_MASK=0x0001<<2;
  public static final int GRANTABLE_MASK=0x0001<<3;

  /**
    * Need to define this method to ensure that subtype belongs to appropriate list
    */
  public void checkInstanceOf(Object object) throws ClassCastException
  {
  }

  /**
    * Compares two objects according to the given mask.
    * The base implementation always returns 0 (equal).
    * @param obj1 element compared with obj2
    * @param obj2 element compared with obj1
    * @param maskValue the fields to compare
    * @return int the comparison result
    */
  public int compareWithMask(Object obj1, Object obj2, int maskValue)
  {
    // Subclasses override this; the mask has no effect here.
    int iStringDiff=0;

    return iStringDiff;
  }

  public BaseObjectList()
  {
    super(0);
  }

}
