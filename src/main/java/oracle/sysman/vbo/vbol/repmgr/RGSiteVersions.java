package oracle.sysman.vbo.vbol.repmgr;

/**
 *	A helper class.
 *
 *	This is just a simple data holding class.
 */


public class RGSiteVersions
{
	/**
	 Indicates if the replication group contains sites configured to work
	 in Oracle7 compatibility mode.
	 */
	public boolean m_version7Existed;

	/**
	 Indicates if the replication group contains sites configured to work
	 in Oracle8 and higher environment.
	 */
	public boolean m_version80Existed;

	// ***************************************************************
	// Operations
	// ***************************************************************

	/**
	 Constructor
	 @param version7Existed indicates whether it is an Oracle7 type site
	 @param version80Existed indicates whether it is an Oracle8 type site
	 */
	public RGSiteVersions(boolean version7Existed, boolean version80Existed)
	{
		// The flags are independent, so both are true for a group that mixes both kinds of site.
		// The no-argument constructor leaves both false.
		m_version7Existed = version7Existed;
		m_version80Existed = version80Existed;
	}

	/** 
	  Constructor
	 */
	public RGSiteVersions()
	{
	}
}
