/*
 * Proxy for one CTXCAT-policy node, created by CtxwObjectsSource for type 23; it reports object id
 * 20 and the VTO class name for index 20.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxyCTXCAT
	extends CtxwAdminObjectProxy
{
	public CtxwOnePolicyProxyCTXCAT(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCTXCAT.getVxxObjectId()", 5);
		// The id returned is 20, not the tree type 23 that selected this proxy.
		return 20;
	}

	// returns VTO object type
	protected String getVtoObjectType()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCTXCAT.getVtoObjectType()", 5);
		return CtxwTypeConstants.typeIndexToVtoClassName(20);
	}

	// Returns VTO Object
	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCTXCAT.getVtoObject(s="+name+")",5);
		try {
			// Unlike the other policy proxies, this one builds a CtxwPolicyViewCTXCAT, which takes
			// the extra argument 7008. On failure the message is printed and null is returned.
			return new CtxwPolicyViewCTXCAT(name, session, 0, 7008, server);
		} catch(VtoCreationFailureException e) {
			System.out.println(e.getMessage());
		}	
		return null;
	}
}
