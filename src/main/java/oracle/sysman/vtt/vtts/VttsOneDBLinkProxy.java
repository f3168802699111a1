/*
 * Tree proxy for one database link. It reports object id 1 and the class name of VtosDBLink. It
 * constructs that object from the link name, the session and the database server, with 0 as the
 * third argument. If construction throws VtoCreationFailureException, the message is sent to the
 * trace and null is returned instead of propagating the error.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosDBLink;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneDBLinkProxy extends VttAdminObjectProxy
	implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

	public VttsOneDBLinkProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		return 1;
	}

	protected String getVtoObjectType()
	{
		// The same class that getVtoObject instantiates.
		return "oracle.sysman.vto.vtos.VtosDBLink";
	}

	/**
	 * A null result means creation failed; nothing is thrown to the caller.
	 */
	protected VtoObject getVtoObject(String name, VdbIDLSession sess,
									 VboDBServer dbServer)
	{
		try
		{
			return new VtosDBLink(name, sess, 0, dbServer);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}
}
