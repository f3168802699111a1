/*
 * Proxy for one policy node in the object tree: it reports object id 0, returns the VTO class name
 * for index 0, and builds a CtxwPolicyView for a named policy.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxy
	extends CtxwAdminObjectProxy
{
	public CtxwOnePolicyProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxy.getVxxObjectId()", 5);
		// Same index 0 as the one used for the VTO class name.
		return 0;
	}

	// returns VTO object type
	protected String getVtoObjectType()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxy.getVtoObjectType()", 5);
		return CtxwTypeConstants.typeIndexToVtoClassName(0);
	}

	// Returns VTO Object
	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxy.getVtoObject(s="+name+")",5);
		try {
			// If creation fails, the message is printed to standard output and null is returned,
			// so callers get no object rather than an exception.
			return new CtxwPolicyView(name, session, 0, server);
		} catch(VtoCreationFailureException e) {
			System.out.println(e.getMessage());
		}	
		return null;
	}
}
