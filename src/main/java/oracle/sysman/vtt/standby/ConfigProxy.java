/*
 * Tree proxy for a standby configuration that creates the Config object on demand and hands a
 * StandbyContext to selections. The context wraps a bare StandbyInfo holding the configuration's
 * name and object ID "0". The same context goes both to each Config it builds and to every
 * selection set up by setSelectionInfo.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigProxy extends VttStandbyProxy
{
	private StandbyContext ctx;

	public ConfigProxy(DataDrivenTree tree, String name)
	{
		super(tree);

		StandbyInfo configInfo = new StandbyInfo();

    configInfo.setName(name);

		configInfo.setObjectID("0");

		ctx = new StandbyContext(configInfo);

		m_bShowOnlyForRealSession = false;
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("ConfigProxy::getVxxObjectID()");
    	return 131;
	}

	protected String getVtoObjectType()
	{
		VxxtTRACE.out("ConfigProxy::getVtoObjectType()");
		return "oracle.sysman.vto.standby.Config";
	}

	protected VtoObject getVtoObject(String name, VdbIDLSession dbsess, VboDBServer vboServer)
	{
		VxxtTRACE.out("ConfigProxy::getVtoObject()");

		VtoObject vtoObject = null;
		try
		{
			// If construction fails, the message is traced at level 15 and null is returned.
			vtoObject = new Config(name, ctx, dbsess, 0, vboServer);
		}
		catch (VtoCreationFailureException vce)
		{
			VxxtTRACE.out(vce.getMessage(), 15);
			vtoObject = null;
		}
		return vtoObject;
	}

	protected void setSelectionInfo(EMSelection selection, TreeItem proxyItem)
	{
		super.setSelectionInfo(selection, proxyItem);

		// Added after the superclass has filled the selection.
		selection.setData(ctx);
	}
}
