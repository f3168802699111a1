package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * Sorted list of grantee items with one mask bit per sort key. checkInstanceOf accepts elements of
 * any type.
 */
public class EsmoEdObjectList extends AdminSortedList
    implements Cloneable {
    // Typical masks to use

    // The serial version UID
    static final long serialVersionUID = 118828294002471006L;

    // Masks
    public static final int PRIVILEGE_MASK = 1;
    public static final int SCHEMANAME_MASK = 2;
    public static final int OBJECTNAME_MASK = 4;
    public static final int GRANTABLE_MASK = 8;


    /**
   * Default constructor.
   */
  public EsmoEdObjectList() {
        super(0);
    }

    public int compareWithMask(Object obj, Object obj1, int mask) {
	return 0;
    }

    /**
     * Accepts elements of any type.
     * @param obj The object to be added to the list
     */
    public void checkInstanceOf(Object obj)
	throws ClassCastException {
    }
}
