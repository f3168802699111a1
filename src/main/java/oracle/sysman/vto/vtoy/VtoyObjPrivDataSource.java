/*
 * Serves a grantee's object privileges to a table, with column privileges mixed in as entries
 * named like SELECT(SAL). initPrivilegeList fills the list from the backend object and from a
 * nested ColumnPrivilegeDS, which also turns such entries back into column privileges. That helper
 * exists only after initPrivilegeList has run. Revokes and grantable-flag edits call the backend
 * as they happen, choosing the column or object call by whether the name ends in a closing
 * parenthesis.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyObjPrivDataSource extends VtoyPrivilegeDataSource {
	/**
	 * Field indexes for getDataAtField and setDataAtField; only OBJPRIV_ISGRANTABLE can be
	 * changed.
	 */
	public static final int PRIVILEGE = 0;
	public static final int SCHEMA_NAME = 1;
	public static final int OBJECT_NAME = 2;
	public static final int OBJPRIV_ISGRANTABLE = 3;
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");
	/**
	 * Set by initPrivilegeList; grant, revoke, removePrivilegeAt and flag edits on column entries
	 * need it.
	 */
	private ColumnPrivilegeDS colPrivDS;

	public VtoyObjPrivDataSource(VboyGrantee grantee, int numOfColumns) {
		super(grantee, numOfColumns);
		privilegeGrantedList = new VboyObjPrivList();
	}

	/**
	 * Adds object privileges first, then the column entries, then keeps a copy as
	 * alreadyGrantedList. Both lists are sorted only after the copy, so both end in sorted order.
	 * If the backend throws, the error is traced and the list keeps whatever was added before.
	 */
	public void initPrivilegeList() {
		privilegeGrantedList.removeAllElements();
		VboyObjPrivList columnPrivList = new VboyObjPrivList();
		try {
			VboyObjPriv grantedObjPrivs[] = obj.getAllGrantedObjPrivs();
			for (int j = 0; j < grantedObjPrivs.length; j++)
				privilegeGrantedList.addElement(grantedObjPrivs[j]);
			// column privileges are listed as "PRIVILEGE(COLUMN)" object privileges
			colPrivDS = new ColumnPrivilegeDS(obj, numberOfColumns);
			columnPrivList = colPrivDS.initColumnPrivilegeList();
			for (int i = 0; i < columnPrivList.size(); i++)
				privilegeGrantedList.addElement(columnPrivList.elementAt(i));
			alreadyGrantedList = (VboyObjPrivList) privilegeGrantedList.clone();
			privilegeGrantedList.sort();
			alreadyGrantedList.sort();
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out(exception.toString());
			exception.printStackTrace();
		}
	}

	/**
	 * Revokes entry i, drops it from the list and the table, then revokes the column entries that
	 * belong to it and reloads with initialize. Example: removing SELECT on S.T also revokes
	 * SELECT(C1) on S.T. Removing SELECT(C1) itself matches nothing, since its base name SELECT
	 * never equals SELECT(C1). A failed column revoke is traced and the rest still run.
	 */
	public void removePrivilegeAt(int i) {
		Object removed = privilegeGrantedList.elementAt(i);
		revokePrivilegeFromBackend(removed);
		privilegeGrantedList.removeElementAt(i);
		removeRows(i, 1);
		Vector vector = new Vector();
		if (removed instanceof VboyObjPriv) {
			VboyObjPriv removedPriv = (VboyObjPriv) removed;
			String basePrivilege = "";
			// collect the column privileges that belong to the removed object privilege
			for (int j = 0; j < privilegeGrantedList.size(); j++) {
				VboyObjPriv listedPriv = (VboyObjPriv) privilegeGrantedList.elementAt(j);
				// An entry ending in ')' is taken to contain '('; its base name is the text before
				// that character.
				if (listedPriv.privilege.endsWith(")")) {
					basePrivilege = listedPriv.privilege.substring(0, listedPriv.privilege.indexOf("("));
					if (removedPriv.privilege.equals(basePrivilege) && removedPriv.schemaName.equals(listedPriv.schemaName)
							&& removedPriv.objectName.equals(listedPriv.objectName))
						vector.addElement(listedPriv);
				}
			}

			for (int k = 0; k < vector.size(); k++)
				try {
					VboyObjPriv columnObjPriv = (VboyObjPriv) vector.elementAt(k);
					VboyColumnPriv columnPriv = colPrivDS.convertObjToColumnPriv(columnObjPriv);
					obj.revokeColumnPriv(columnPriv);
				} catch (VboInsufficientInitException exception) {
					VxxtTRACE.out(exception.toString());
					exception.printStackTrace();
				}

		}
		initialize();
	}

	public void grantPrivilegeToBackend(Object item) {
		try {
			if (item instanceof VboyObjPriv) {
				VboyObjPriv objPriv = (VboyObjPriv) item;
				// A name ending in ")" is a column entry and goes through the column grant. Items
				// that are not a VboyObjPriv are ignored; backend failures are traced.
				if (objPriv.privilege.endsWith(")")) {
					VboyColumnPriv columnPriv = colPrivDS.convertObjToColumnPriv(objPriv);
					obj.grantColumnPriv(columnPriv);
				} else {
					obj.grantObjPriv((VboyObjPriv) item);
				}
			}
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out(exception.toString());
			exception.printStackTrace();
		}
	}

	/**
	 * Mirrors grantPrivilegeToBackend: column entries use revokeColumnPriv and others use
	 * revokeObjPriv; other item types are ignored and backend failures are only traced.
	 */
	public void revokePrivilegeFromBackend(Object item) {
		try {
			if (item instanceof VboyObjPriv) {
				VboyObjPriv objPriv = (VboyObjPriv) item;
				if (objPriv.privilege.endsWith(")")) {
					VboyColumnPriv columnPriv = colPrivDS.convertObjToColumnPriv(objPriv);
					obj.revokeColumnPriv(columnPriv);
				} else {
					obj.revokeObjPriv((VboyObjPriv) item);
				}
			}
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out(exception.toString());
			exception.printStackTrace();
		}
	}

	/**
	 * Maps a column index to the matching field of an object or column privilege. The grantable
	 * field comes back as a Boolean, and an unknown index or item type gives null.
	 */
	public Object getDataAtField(Object item, int i) {
		VboyObjPriv objPriv = null;
		VboyColumnPriv columnPriv = null;
		if (item instanceof VboyObjPriv)
			objPriv = (VboyObjPriv) item;
		if (item instanceof VboyColumnPriv)
			columnPriv = (VboyColumnPriv) item;
		Object value = null;
		switch (i) {
		case PRIVILEGE:
			if (item instanceof VboyObjPriv)
				value = objPriv.privilege;
			if (item instanceof VboyColumnPriv)
				value = columnPriv.privilege;
			break;

		case SCHEMA_NAME:
			if (item instanceof VboyObjPriv)
				value = objPriv.schemaName;
			if (item instanceof VboyColumnPriv)
				value = columnPriv.schemaName;
			break;

		case OBJECT_NAME:
			if (item instanceof VboyObjPriv)
				value = objPriv.objectName;
			if (item instanceof VboyColumnPriv)
				value = columnPriv.objectName;
			break;

		case OBJPRIV_ISGRANTABLE:
			if (item instanceof VboyObjPriv)
				value = new Boolean(objPriv.isGrantable);
			if (item instanceof VboyColumnPriv)
				value = new Boolean(columnPriv.isGrantable);
			break;
		}
		return value;
	}

	/**
	 * The name fields only trace a warning. A grantable edit sets the flag on the item before the
	 * backend calls, so those calls see the new value; value must be a Boolean.
	 */
	public void setDataAtField(Object item, int i, Object value) {
		VboyObjPriv objPriv = null;
		VboyColumnPriv columnPriv = null;
		if (item instanceof VboyObjPriv)
			objPriv = (VboyObjPriv) item;
		if (item instanceof VboyColumnPriv)
			columnPriv = (VboyColumnPriv) item;
		switch (i) {
		case PRIVILEGE:
		case SCHEMA_NAME:
		case OBJECT_NAME:
			VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
			break;

		case OBJPRIV_ISGRANTABLE:
			if (item instanceof VboyObjPriv)
				try {
					objPriv.isGrantable = ((Boolean) value).booleanValue();
					if (objPriv.privilege.endsWith(")")) {
						// the revoke takes the privilege off all the object's columns: each listed
						// column is granted again
						String basePrivilege = objPriv.privilege.substring(0, objPriv.privilege.indexOf("(") + 1);
						obj.revokeColumnPriv(colPrivDS.convertObjToColumnPriv(objPriv));
						// basePrivilege keeps the '(' so that, for SELECT(C1), it matches
						// SELECT(C2) on the same object but not plain SELECT.
						for (int j = 0; j < privilegeGrantedList.size(); j++) {
							VboyObjPriv listedPriv = (VboyObjPriv) privilegeGrantedList.elementAt(j);
							if (listedPriv.privilege.startsWith(basePrivilege) && listedPriv.schemaName.equals(objPriv.schemaName)
									&& listedPriv.objectName.equals(objPriv.objectName))
								obj.grantColumnPriv(colPrivDS.convertObjToColumnPriv(listedPriv));
						}
					} else {
						obj.objGranteePrivEnabled(objPriv);
					}
				} catch (VboInsufficientInitException exception) {
					VxxtTRACE.out(exception.toString());
					exception.printStackTrace();
				}
			if (item instanceof VboyColumnPriv)
				columnPriv.isGrantable = ((Boolean) value).booleanValue();
			break;
		}
	}

	/**
	 * Three headers when numberOfColumns is 3; any other count, including 4, adds a fourth header
	 * for the grantable column.
	 */
	public String[] getColumnHeaderStrings() {
		String headers[];
		switch (numberOfColumns) {
		case 3:
			headers = (new String[] { msgBundle.getMessage("3115", false), msgBundle.getMessage("3116", false), msgBundle.getMessage("3117", false) });
			break;

		default:
			headers = (new String[] { msgBundle.getMessage("3115", false), msgBundle.getMessage("3116", false), msgBundle.getMessage("3117", false),
					msgBundle.getMessage("4701", false) });
			break;
		}
		return headers;
	}

	/**
	 * Reuses the outer class for its backend object and keeps a separate privilegeGrantedList, so
	 * building column entries does not touch the outer list.
	 */
	private class ColumnPrivilegeDS extends VtoyObjPrivDataSource {
		public ColumnPrivilegeDS(VboyGrantee grantee, int numOfColumns) {
			super(grantee, numOfColumns);
		}

		/**
		 * Appends one entry per column privilege to this helper's own list and returns it. SELECT
		 * on column SAL becomes SELECT(SAL), with the schema, the object and the grantable flag
		 * copied. A backend failure is traced, and the list is returned as built so far.
		 */
		public VboyObjPrivList initColumnPrivilegeList() {
			try {
				VboyColumnPriv grantedColumnPrivs[] = obj.getAllGrantedColumnPrivs();

				for (int i = 0; i < grantedColumnPrivs.length; i++) {
					VboyColumnPriv columnPriv = grantedColumnPrivs[i];
					VboyObjPriv objPriv = new VboyObjPriv();
					objPriv.privilege = (new StringBuffer()).append(columnPriv.privilege).append("(")
							.append(columnPriv.columnName).append(")").toString();
					objPriv.schemaName = columnPriv.schemaName;
					objPriv.objectName = columnPriv.objectName;
					objPriv.isGrantable = columnPriv.isGrantable;
					privilegeGrantedList.addElement(objPriv);
				}

			} catch (VboInsufficientInitException exception) {
				VxxtTRACE.out(exception.toString());
				exception.printStackTrace();
			}
			return (VboyObjPrivList) privilegeGrantedList;
		}

		/**
		 * Inverse of initColumnPrivilegeList's naming. UPDATE(SAL) splits at the first '(' into
		 * privilege UPDATE and, with the last character dropped, column SAL. A name without '('
		 * makes substring throw StringIndexOutOfBoundsException.
		 */
		public VboyColumnPriv convertObjToColumnPriv(VboyObjPriv objPriv) {
			VboyColumnPriv columnPriv = new VboyColumnPriv();
			int i = objPriv.privilege.indexOf("(");
			columnPriv.privilege = objPriv.privilege.substring(0, i);
			columnPriv.schemaName = objPriv.schemaName;
			columnPriv.objectName = objPriv.objectName;
			columnPriv.columnName = objPriv.privilege.substring(i + 1, objPriv.privilege.length() - 1);
			columnPriv.isGrantable = objPriv.isGrantable;
			return columnPriv;
		}
	}

}
