/*
 * Options property page for a snapshot log that reuses the base page and, after its
 * initialization, selects the help topic, taking the _create variant while the object is being
 * created.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtol.VtolSSOptionsPage;

/**
 * Page that holds the options property page for the VtolSnapshotLog
 * class.
 */
public class VtolRMSSOptionsPage extends VtolSSOptionsPage {

	public VtolRMSSOptionsPage(VbolSnapshotLog VbolSSLog) {
		super(VbolSSLog);
	}

	protected void initializePage() {
		super.initializePage();
		VboObject perspectiveObject = getObject();

		setHelpBook("master");
		if (perspectiveObject.isCreating()) {
			setHelpTopic("VtolRMSSOptionsPage_create");
		}
		else {
			setHelpTopic("VtolRMSSOptionsPage");
		}
	}
}
