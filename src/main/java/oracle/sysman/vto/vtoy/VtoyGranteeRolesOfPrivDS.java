/*
 * Grid model for the roles that hold a given privilege, built on VtoyGranteesOfPrivDS with
 * role-specific backend calls added. initGranteesList loads the roles from the privilege and keeps
 * a clone as the original list, so the base class can mark rows that are added later. A grant or
 * revoke goes to the privilege first and changes the shared list and notifies listeners only if
 * that call succeeds. An option edit is applied to the list first by the base class and then sent
 * to the privilege.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteeItemList;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoyGranteeRolesOfPrivDS
 */

class VtoyGranteeRolesOfPrivDS extends VtoyGranteesOfPrivDS
{	
	public VtoyGranteeRolesOfPrivDS(
		VboyPrivilege privilege,
		int numberOfColumns)
	{
		super(privilege, numberOfColumns);

		// The base constructor does not set granteesList, so this empty list must exist before
		// initialize calls initGranteesList.
		this.granteesList = new VboyGranteeItemList();
		
	}
		
	public void initGranteesList()
	{
		granteesList.removeAllElements();
	
		try{
			VboyGranteeItem[] tempList = privilege.getAllRolesGranted();
			for (int i = 0; i < tempList.length; i ++)
				this.granteesList.addElement(tempList[i]);						
	
		 // The clone is the baseline that the row-header getData compares against. It is taken
		 // only when loading succeeds, so after a failure the earlier baseline stays.
		 originalGranteesList = (VboyGranteeItemList)granteesList.clone();
			
		}
		catch (VboInsufficientInitException e){
			VxxtTRACE.out(e);
		}
	}

	public void setData(int c, int r, Object value, boolean commit) 
								throws VboyUnnecessaryException
	{
		// The base call validates the indices, refuses the name column and updates the item before
		// any backend call. With commit set, the role's changed options are then sent to the
		// privilege.
		super.setData( c, r, value, commit);
		
		if (commit){
			try{
				VboyGranteeItem granteeItem = 
					(VboyGranteeItem)granteesList.elementAt(r);
				privilege.updateOptionsOfRole(granteeItem);
			}
			catch(VboInsufficientInitException e){
				// Both backend failures reach the caller as VboyUnnecessaryException, so callers
				// handle a single type.
				throw(new VboyUnnecessaryException(e.toString()));
			}
			catch(VboyUnnecessaryException e){
				throw(new VboyUnnecessaryException(e.reason));
			}
		}
	}

	public void addGrantee(VboyGranteeItem granteeItem) {
		try{
			// The grant comes first; if it throws, the list and the grid stay unchanged and the
			// error is only traced.
			privilege.grantToRole(granteeItem);
			super.addGrantee(granteeItem);
		} 
		catch(VboInsufficientInitException e) {	
			VxxtTRACE.out(e);
		}
		catch(VboyUnnecessaryException e) {	
			VxxtTRACE.out(e);
		}
	}

	public void removeGranteeAt(int rowIndex) {
		// The row's item is read before the revoke so the backend gets the same object; a failed
		// revoke leaves the row in place.
		VboyGranteeItem granteeItem = 
			(VboyGranteeItem)granteesList.elementAt(rowIndex);
		try{
			privilege.revokeFromRole(granteeItem);
			super.removeGranteeAt(rowIndex);
		} 
		catch(VboInsufficientInitException e) {	
			VxxtTRACE.out(e);
		}
		catch(VboyUnnecessaryException e){
			VxxtTRACE.out(e);
		}
	}

	public String[] getColumnHeaderStrings()
	{
		// Any column count other than 1 or 2 yields all three headers.
		switch (numberOfColumns)
		{
			case 1:
				return new String[]
				{
					vtoy_msgBundle.getMessage("3074", false)
				};
			case 2:
				return new String[]
				{
					vtoy_msgBundle.getMessage("3074", false),
					vtoy_msgBundle.getMessage("3070", false)
				};
			default:
				return new String[]
				{
					vtoy_msgBundle.getMessage("3074", false),
					vtoy_msgBundle.getMessage("3070", false),
					vtoy_msgBundle.getMessage("3075", false)
				};
		}
	}
			
}
