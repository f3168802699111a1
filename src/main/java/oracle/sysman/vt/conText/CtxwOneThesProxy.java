/*
 * Proxy for one thesaurus node, created by CtxwObjectsSource for type 2; it reports object id 2
 * and the matching VTO class name. It keeps the last thesaurus view it built so that getThesObject
 * can hand it out later.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOneThesProxy
	extends CtxwAdminObjectProxy
{
	/**
	 * Set only when getVtoObject succeeds; it is null until then.
	 */
	private CtxwThesView m_thesView;

	public CtxwOneThesProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("Entering CtxwOneThesProxy.getVxxObjectId()", 5);
		return 2;
	}

	// returns VTO object type
	protected String getVtoObjectType()
	{
		VxxtTRACE.out("Entering CtxwOneThesProxy.getVtoObjectType()", 5);
		return CtxwTypeConstants.typeIndexToVtoClassName(2);
	}

	// Returns VTO Object
	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VxxtTRACE.out("Entering CtxwOneThesProxy.getVtoObject(s="+name+")",5);
		try {
			// The view is assigned only if the constructor returns, so a failed creation leaves
			// the view from an earlier successful call in place.
			m_thesView = new CtxwThesView(name, session, 0, server);
			return m_thesView;
		} catch(VtoCreationFailureException e) {
			System.out.println(e.getMessage());
		}
		return null;
	}

	// This returns a reference to the VTO object that represents this thesaurus
	public CtxwThesView getThesObject()
	{
		// Returns null if no view has been built yet, otherwise the most recent one that was built
		// successfully.
		return m_thesView;
	}
}
