package oracle.sysman.vtcConsole.vtcx;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vdiBaseComps.VdiPermission;

class PermissionComparator implements Comparator {
	private static PermissionComparator m_comparator = null;

	private PermissionComparator() {

	}

	/**
	 * Use only one comparator object in order to avoid multiple instances of
	 * the Comparator (the method is synchronized to ensure that this method
	 * call is thread safe)
	 */
	public static synchronized PermissionComparator getComparator() {
		if (m_comparator == null) {
			m_comparator = new PermissionComparator();
		}
		return m_comparator;
	}

	/**
	 * Orders by userName with String.compareTo, so the order is case-sensitive. Both arguments
	 * must be VdiPermission objects with a non-null userName, or a cast or null-pointer exception
	 * follows.
	 */
	public int compare(Object a, Object b) {
		VdiPermission perm1 = (VdiPermission) a;
		VdiPermission perm2 = (VdiPermission) b;
		return perm1.userName.compareTo(perm2.userName);
	}
}
