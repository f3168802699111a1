/*
 * Wraps a replication master site for a property sheet and builds its pages. Each constructor
 * hands the superclass the backend class name, plus either target credentials or an IDL session.
 * getPageAt narrows the backend object to a master site and creates one of three pages by index,
 * giving the snapshots page the stored session. The page counts depend on whether
 * isOracleVersion("8.0") is true.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMasterSite extends VtolDBObject
{
	private static MessageBundle	msgBundle	= MessageBundle.getMessageBundle("Vtol");

	/**
	 * Only the constructor that takes a name, a session and a timestamp assigns this field. Every
	 * other constructor leaves it null, so the snapshots page then receives a null session.
	 */
	VdbIDLSession m_session = null;

	public VtolMasterSite(String sName, VxxTargetCredentials vxxtargetCredentials, int iTimestamp, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",sName, vxxtargetCredentials, iTimestamp, dbServer);
	}

	public VtolMasterSite(VxxTargetCredentials vxxtargetCredentials, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",vxxtargetCredentials, dbServer);
	}

	public VtolMasterSite(VtoObject vtoObj, VxxTargetCredentials vxxtargetCredentials, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",vtoObj, vxxtargetCredentials, dbServer);
	}

	public VtolMasterSite(String sName, VdbIDLSession session, int iTimestamp, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",sName, session, iTimestamp, dbServer);
		m_session = session;
	}

	public VtolMasterSite(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",session, dbServer);
	}
	
	public VtolMasterSite(VtoObject vtoObj, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite",vtoObj, session, dbServer);
	}

	/**
	 * Gives 3 pages when isOracleVersion("8.0") holds and 1 otherwise, which matches the three
	 * indices getPageAt can build.
	 */
	public int getNumBasicPages()
	{
		if (isOracleVersion("8.0") )
			return 3;
		else
			return 1;
	}

	/**
	 * Uses the same version rule as the basic count, so both modes offer the same number of pages.
	 */
	public int getNumAdvancedPages()
	{
		if (isOracleVersion("8.0") )
			return 3;
		else
			return 1;
	}

	public String getDisplayName()
	{
	  return msgBundle.getMessage("9202", false);

	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(420,440);
	}


	public VtoPropertyPage getPageAt(int iIndex)
	{
		// The backend object is narrowed again on every call, so each new page gets the current
		// backend instance.
		VbolMasterSite obj = VbolMasterSiteHelper.narrow(getBackendObj());

		switch (iIndex)
		{
			case 0:
				return new VtolMasterSiteGenPage(obj);
			case 1:
				return new VtolMasterSiteSnapshotsPage(obj, m_session);
			case 2:
				return new VtolMasterSiteSnapshotGroupsPage(obj);
			// Any index outside 0 to 2 yields no page.
			default:
				return null;
		}
	}

	public String getPropertySheetClassName()
	{

		return "oracle.sysman.vto.vtol.VtolRMPropertySheet";

	}

}
