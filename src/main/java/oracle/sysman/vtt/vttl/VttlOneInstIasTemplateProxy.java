/*
 * Proxy for the site-template nodes of type 136 that VttlObjectsSource builds. It reports its
 * object ID and type class name, and on request builds a VtolInstIasTemplate for an identifier,
 * session and server.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneInstIasTemplateProxy extends VttAdminObjectProxy
{
	public VttlOneInstIasTemplateProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		return 136;
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate";
	}

	protected VtoObject getVtoObject(String ident, VdbIDLSession session,
			VboDBServer obtainedDBServer)
	{
		try
		{
			// If creation fails, the failure is traced and null is returned rather than an
			// exception.
			return new VtolInstIasTemplate(ident, session, 0, obtainedDBServer);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VttlOneInstIasTemplateProxy getVtoObject "
					+ "VtoCreationFailureException");
			return null;
		}
	}
}
