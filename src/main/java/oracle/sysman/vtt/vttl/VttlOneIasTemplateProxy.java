/*
 * Proxy for the template nodes of type 135 that VttlObjectsSource builds. It reports its object ID
 * and type class name, and on request builds a VtolIasTemplate for an identifier, session and
 * server.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolIasTemplate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneIasTemplateProxy extends VttAdminObjectProxy
{
	public VttlOneIasTemplateProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		return 135;
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate";
	}

	protected VtoObject getVtoObject(String ident, VdbIDLSession session,
			VboDBServer obtainedDBServer)
	{
		try
		{
			// If creation fails, the failure is traced and null is returned rather than an
			// exception.
			return new VtolIasTemplate(ident, session, 0, obtainedDBServer);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VttlOneIasTemplateProxy getVtoObject "
					+ "VtoCreationFailureException");
			return null;
		}
	}
}
