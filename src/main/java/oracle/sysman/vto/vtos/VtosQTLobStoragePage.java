/*
 * Provides LOB storage settings for a queue table: it reuses the parent page, sets its own help
 * topic, and stores the narrowed queue-table object for the parent to use.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;

public class VtosQTLobStoragePage extends VtosLobStoragePage
{
	public VtosQTLobStoragePage(VbosLobInterface intf)
	{
		super(intf);
		setHelpBook("master");
		setHelpTopic("VtosQTLobStoragePage");
	} //VtosQTLobStoragePage()

	public void setObject(VboObject obj)
	{
		// Narrows the generic object to the queue-table type before assigning it to the superclass
		// field.
		super.obj = VbosQueueTableHelper.narrow(obj);
	} //setObject()
} //class VtosQTLobStoragePage
