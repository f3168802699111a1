/*
 * Proxy for one server or queue entry; CtxwObjectsSource uses it for both type 3 and type 8, and
 * it always reports object id 3 and the VTO class name for index 3.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOneServerProxy
	extends CtxwAdminObjectProxy
{
	public CtxwOneServerProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("Entering CtxwOneServerProxy.getVxxObjectId()", 5);
		// Queue rows (type 8) also report 3, because they share this proxy.
		return 3;
	}

	// returns VTO object type
	protected String getVtoObjectType()
	{
		VxxtTRACE.out("Entering CtxwOneServerProxy.getVtoObjectType()", 5);
		return CtxwTypeConstants.typeIndexToVtoClassName(3);
	}

	// Returns VTO Object
	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VxxtTRACE.out("Entering CtxwOneServerProxy.getVtoObject(s="+name+")",5);
		try {
			// On failure the message is printed to standard output and null is returned instead of
			// a view.
			return new CtxwServerView(name, session, 0, server);
		} catch(VtoCreationFailureException e) {
			System.out.println(e.getMessage());
		}

		return null;
	}
}
