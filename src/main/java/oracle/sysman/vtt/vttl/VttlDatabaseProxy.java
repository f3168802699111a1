/*
 * Links the database tree node to a VtolDatabase object. It passes along the preference registry
 * that the constructor fetches from the tree's client runtime.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolDatabase;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlDatabaseProxy extends VttAdminObjectProxy
{
	private static MessageBundle menuBundle	= new MessageBundle("VtolMenu");

	private DataDrivenTree	m_tree;
	private VtaPrefRegistry m_prefRegistry = null;
	public VttlDatabaseProxy(DataDrivenTree tree)
	{
		super(tree);
		m_tree = tree;
		// Without a client runtime the registry stays null, and that null is what getVtoObject
		// passes to VtolDatabase.
		ClientRuntime clRuntime = m_tree.getClientRuntime();
		if(clRuntime != null)
		    m_prefRegistry = (VtaPrefRegistry) clRuntime.getResource("EMSDK_PREF_RGSTRY_RSC");
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.vtol.repmgr.VtolDatabase";
	}
	
	/**
	 * Creation failures are logged and give null instead of an exception, so callers must handle a
	 * missing object.
	 */
	protected VtoObject getVtoObject(String szObjectName, VdbIDLSession oDbSession, VboDBServer oTargetInfo)
	{
		try
		{
			return new VtolDatabase(szObjectName, oDbSession, 0, oTargetInfo, m_prefRegistry);
		}
		catch( VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}
}
