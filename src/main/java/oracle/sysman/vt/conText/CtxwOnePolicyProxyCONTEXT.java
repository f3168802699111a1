/*
 * Proxy for one CONTEXT-policy node, created by CtxwObjectsSource for type 22; it reports object
 * id 19 and the VTO class name for index 19.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxyCONTEXT
	extends CtxwAdminObjectProxy
{
	public CtxwOnePolicyProxyCONTEXT(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCONTEXT.getVxxObjectId()", 5);
		// The id returned is 19, not the tree type 22 that selected this proxy.
		return 19;
	}

	// returns VTO object type
	protected String getVtoObjectType()
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCONTEXT.getVtoObjectType()", 5);
		return CtxwTypeConstants.typeIndexToVtoClassName(19);
	}

	// Returns VTO Object
	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VxxtTRACE.out("Entering CtxwOnePolicyProxyCONTEXT.getVtoObject(s="+name+")",5);
		try {
			// Builds the same CtxwPolicyView, with the same arguments, as CtxwOnePolicyProxy; only
			// the id and class name differ. On failure the message is printed and null is
			// returned.
			return new CtxwPolicyView(name, session, 0, server);
		} catch(VtoCreationFailureException e) {
			System.out.println(e.getMessage());
		}	
		return null;
	}
}
