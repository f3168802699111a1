/*
 * Page that lists the roles holding a privilege and offers every role in the database as a grant
 * choice. It does this by filling in the hooks of VtoyGranteesOfPrivPage. It supplies a roles data
 * source, the page labels, the duplicate warning and the mode the privilege is initialised with.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoyGranteeRolesOfPrivPage
 * 
 * @see		VtoyGranteesOfPrivPage
 */

public class VtoyGranteeRolesOfPrivPage extends VtoyGranteesOfPrivPage
{
	/**
	 * Cached per page because it contains the privilege name; allRolesLabel is static because its
	 * text does not depend on the privilege.
	 */
	private String rolesGrantedLabel = null;
	private static String allRolesLabel = null;
	private int m_vxxTypeId = -1;

	VtoyGranteeRolesOfPrivPage(VboyPrivilege privilege)
	{
		// Defaults to three columns and a type id of -1, which matches no case in getGrantedLabel.
		this(privilege, 3, -1);
	}

	VtoyGranteeRolesOfPrivPage(
		VboyPrivilege privilege,
		int numOfColumns,
		int vxxTypeId)
	{
		super(vtoy_msgBundle.getMessage("3098", false), privilege, numOfColumns);
		this.m_vxxTypeId = vxxTypeId;
	}

	protected  String getGrantedLabel()
	{

		// When the type id matches none of the cases the label stays null, so each call retries
		// the lookup and returns null.
		if (rolesGrantedLabel == null)			
		{
			String pName = privilege.getName();

			// label depends on the type of the object the page is shown for
			switch(m_vxxTypeId)
			{
				case 9:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3101", false, new String[]
					{
						pName
					});
					break;		
				case 38:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3091", false, new String[]{pName});
					break;					
				case 39:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3099", false, new String[]{pName});
					break;
			}
		}

		return rolesGrantedLabel;
	}
	protected String getAllGranteeLabel()
	{
		if (allRolesLabel == null)
			allRolesLabel = vtoy_msgBundle.getMessage("3093", false);

		return allRolesLabel;
	}

	protected void oneTimeInitialization()
	{
		try
		{

			// The list holds exactly the roles returned, with no extra entry. If the lookup fails,
			// allGranteeList keeps its previous data source.
			String[] roles = privilege.getAllRolesInDB();
			ArrayOneDDataSource ds =
				new ArrayOneDDataSource(roles.length);

			for (int i = 0; i < roles.length; i++)
				ds.setData(i, roles[i]);

			allGranteeList.setDataSource(ds);

		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e);
		}
	}

	protected VtoyGranteesOfPrivDS createDataSource(VboyPrivilege privilege)
	{	
		// Passes the inherited numOfColumns field, not a parameter, so the grid gets the page's
		// column count.
		return new VtoyGranteeRolesOfPrivDS(privilege, numOfColumns);
	}

	public void initBackenObject()
	{
		try
		{
			// Failure is only traced, so later calls run against a privilege that failed to
			// initialise.
			privilege.init(2);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e);
		}
	}

	protected String getDuplicateWarning(String name)
	{
		// name fills the message's single placeholder.
		return vtoy_msgBundle.getMessage("2003", false, 
					new Object[]{name});
	}
}
