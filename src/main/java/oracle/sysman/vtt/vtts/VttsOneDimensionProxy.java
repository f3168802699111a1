/*
 * Tree proxy for one dimension. It reports object id 78 and the VtosDimension class name, and
 * creates a VtosDimension from the name, session and database server, with 0 as the third
 * argument. VttsOneCubeDimensionProxy extends it and only changes how the name is prepared.
 * Creation failures are traced and turned into a null result.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosDimension;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneDimensionProxy extends VttAdminObjectProxy
	implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

	public VttsOneDimensionProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		return 78;
	}

	protected String getVtoObjectType()
	{
		// Matches the class constructed in getVtoObject.
		return "oracle.sysman.vto.vtos.VtosDimension";
	}

	/**
	 * Returns null, after tracing the message, when VtosDimension cannot be created.
	 */
	protected VtoObject getVtoObject(String name, VdbIDLSession sess,
									 VboDBServer dbServer)
	{
		try
		{
			return new VtosDimension(name, sess, 0, dbServer);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}
}
