/*
 * Backs the versioned-tables node of the navigator tree. It reports the type id 122 and the class
 * name of its backend object, and it builds a VtoVersionedTables for the name, session and server
 * it is given. If construction fails for any reason, the error is shown in a box and null is
 * returned instead.
 */
package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.verWkspc.VtoVersionedTables;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class TablesProxy extends VttAdminObjectProxy 
{
	public TablesProxy(DataDrivenTree parent)
	{
		super(parent);
	}
	
	protected int getVxxObjectId()
	{
		return 122;
	}
	
	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.verWkspc.VtoVersionedTables";
	}
	
	// supplies the versioned tables object for this node
	protected VtoObject getVtoObject(String edName, VdbIDLSession session, 
										VboDBServer server)
	{
		VtoObject ed = null;
		
		try {
			ed = new VtoVersionedTables(edName, session, 0, server);
		} catch (VtoCreationFailureException ex) {
			VerWkspcUtilities.displayExceptionBox(ex);
		} catch (Throwable t) {
			VerWkspcUtilities.displayExceptionBox(t);
		}
						
		// Null here means the failure has already been shown to the user, so callers must allow
		// for a missing object.
		return ed;
	}
}
