/*
 * Page that lists the users holding a privilege and offers every database user, plus PUBLIC, as a
 * grant choice. It does this by filling in the hooks of VtoyGranteesOfPrivPage. It supplies a
 * users data source, the page labels, the duplicate warning and the mode the privilege is
 * initialised with.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoyGranteeUsersOfPrivPage
 * 
 * @see VtoyGranteesOfPrivPage
 */

public class VtoyGranteeUsersOfPrivPage extends VtoyGranteesOfPrivPage
{
	/**
	 * Cached per page because it contains the privilege name; allUsersLabel is static because its
	 * text does not depend on the privilege.
	 */
	private String usersGrantedLabel = null; 
	private static String allUsersLabel = null;
	private int m_vxxTypeId = -1;
	
	VtoyGranteeUsersOfPrivPage(VboyPrivilege privilege)
	{
		// Defaults to three columns and a type id of -1, which matches no case in getGrantedLabel.
		this(privilege, 3, -1);
	}

	VtoyGranteeUsersOfPrivPage(
		VboyPrivilege privilege,
		int numberOfColumns,
		int vxxTypeId)
	{
		super(
			vtoy_msgBundle.getMessage("3083", false),
			privilege,
			numberOfColumns);
		this.m_vxxTypeId = vxxTypeId;
	}

	protected String getGrantedLabel()
	{

		// When the type id matches none of the cases the label stays null, so each call retries
		// the lookup and returns null.
		if (usersGrantedLabel == null)
		{

			String pName = privilege.getName();

			// label depends on the type of the object the page is shown for
			switch(m_vxxTypeId)
			{
				case 9:
					usersGrantedLabel = vtoy_msgBundle.getMessage("3102", false, new String[]
											{
												pName
											});
					break;		
				case 38:
					usersGrantedLabel = vtoy_msgBundle.getMessage("3092", false, new String[]{pName});
					break;					
				case 39:
					usersGrantedLabel = vtoy_msgBundle.getMessage("3100", false, new String[]{pName});
					break;
			}

		}

		return usersGrantedLabel;
	}

	protected String getAllGranteeLabel()
	{
		if (allUsersLabel == null)
			allUsersLabel = vtoy_msgBundle.getMessage("3094", false);

		return allUsersLabel;
	}

	protected void oneTimeInitialization()
	{
		try
		{

			String[] users = privilege.getAllUsersInDB();
			// The source has one slot more than there are users so that slot 0 can hold PUBLIC;
			// three users fill slots 1 to 3 of a four-slot source.
			ArrayOneDDataSource ds = 
				new ArrayOneDDataSource(users.length + 1);

			ds.setData(0, "PUBLIC");

			for (int i = 0; i < users.length; i++)
				ds.setData(i+1, users[i]);

			// If the lookup fails, allGranteeList keeps its previous data source.
			allGranteeList.setDataSource(ds);

		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e);
		}
	}

	protected VtoyGranteesOfPrivDS createDataSource(VboyPrivilege privilege)
	{
		// Passes the inherited numOfColumns field, not the constructor argument, so the grid gets
		// the page's column count.
		return new VtoyGranteeUsersOfPrivDS(privilege, numOfColumns);
	}

	public void initBackenObject()
	{
		try
		{
			// Failure is only traced, so later calls run against a privilege that failed to
			// initialise.
			privilege.init(1);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e);
		}
	}

	protected String getDuplicateWarning(String name)
	{
		return vtoy_msgBundle.getMessage("2004", false, 
					new Object[]{name});
	}
}
