package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtol.VtolSSLogGenPage;

/**
 * Page that holds the general property page for the replication snapshot
 * log class.
 */
public class VtolRMSSLogGenPage extends VtolSSLogGenPage {

	public VtolRMSSLogGenPage(VbolSnapshotLog VbolSSLog) {
		super(VbolSSLog);
	}

	protected void initializePage() {

		super.initializePage();

		VboObject perspectiveObject = getObject();

		setHelpBook("master");

		// The cast assumes a VboObject. Create mode gets the "_create" help topic.
		if (perspectiveObject.isCreating()) {
			setHelpTopic("VtolRMSSLogGenPage_create");
			}
		else {
			setHelpTopic("VtolRMSSLogGenPage");
		}
	}
}
