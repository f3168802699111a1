/*
 * Grid model for the users that hold a given privilege, built on VtoyGranteesOfPrivDS with
 * user-specific backend calls added. initGranteesList loads the users from the privilege and keeps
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
 * VtoyGranteeUsersOfPrivDS
 */

class VtoyGranteeUsersOfPrivDS extends VtoyGranteesOfPrivDS
{
	public VtoyGranteeUsersOfPrivDS(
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
			VboyGranteeItem[] tempList = privilege.getAllUsersGranted();

			for (int i = 0; i < tempList.length; i ++)
				this.granteesList.addElement(tempList[i]);				
	
			 // The clone is the baseline the row header compares against to mark new rows. It is
			 // taken only when loading succeeds, so after a failure the earlier baseline stays.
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
		// any backend call. With commit set, the user's changed options are then sent to the
		// privilege.
		super.setData(c,r, value, commit);
		
		if (commit){
			try
			{
				VboyGranteeItem granteeItem = 
					(VboyGranteeItem)granteesList.elementAt(r);
				privilege.updateOptionsOfUser(granteeItem);
			}
			catch(VboInsufficientInitException e)
			{	
				VxxtTRACE.out(e);
				// Both failures are traced and then passed on as VboyUnnecessaryException; the
				// second one is rethrown as the same object.
				throw(new VboyUnnecessaryException(e.toString()));
			}
			catch(VboyUnnecessaryException e)
			{
				VxxtTRACE.out(e);
				throw e;
			}
		}
	}

	public void addGrantee(VboyGranteeItem granteeItem)
	{
		try{
			// The grant comes first; if it throws, the list and the grid stay unchanged and the
			// error is only traced.
			privilege.grantToUser(granteeItem);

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
		// The row's item is read before the revoke; a failed revoke leaves the row in place.
		VboyGranteeItem granteeItem = 
			(VboyGranteeItem)granteesList.elementAt(rowIndex);
		try{
			privilege.revokeFromUser(granteeItem);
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
					vtoy_msgBundle.getMessage("3095", false)
				};
			case 2:
				return new String[]
				{
					vtoy_msgBundle.getMessage("3095", false),
					vtoy_msgBundle.getMessage("3070", false)
				};
			default:
				return new String[]
				{
					vtoy_msgBundle.getMessage("3095", false),
					vtoy_msgBundle.getMessage("3070", false),
					vtoy_msgBundle.getMessage("3075", false)
				};
		}
	}
}
