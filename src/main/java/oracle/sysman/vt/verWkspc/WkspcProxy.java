/*
 * Backs each workspace node in the navigator. It reports the type id 121 and the class name of its
 * backend object, and it builds a VtoVerWkspc for the name, session and server it is given. If
 * construction fails in any way, the error is shown in a box and null is returned.
 */
package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.verWkspc.VtoVerWkspc;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class WkspcProxy extends VttAdminObjectProxy
{
	private String m_workspaceName;
	
	public WkspcProxy( DataDrivenTree parent, String s_workspaceName )
	{
		super( parent );
		
		m_workspaceName = s_workspaceName;
	}

	protected int getVxxObjectId()
	{
		return 121;
	}
	
	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.verWkspc.VtoVerWkspc";
	}
	
	// supplies the versioned workspace object for this node
	protected VtoObject getVtoObject(String wkspcName, VdbIDLSession session, 
										VboDBServer server)
	{
		VtoObject wksp = null;
		
		try {
			wksp = new VtoVerWkspc(wkspcName, session, 0, server);
		} catch (VtoCreationFailureException ex) {
			VerWkspcUtilities.displayExceptionBox(ex);
		} catch (Throwable t) {
			VerWkspcUtilities.displayExceptionBox(t);
		}
						
		// Null here means the failure has already been reported to the user.
		return wksp;
	}
}
