package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemRefreshPage;

/**
 * Page that holds the properties for a snapshot object.  This class is a
 * page contained in the configuration control that is filled in with the
 * GeneratedComponent control.
 */
public class VtolRMOneSnapshotItemRefreshPage extends VtolOneSnapshotItemRefreshPage {

	/**
	 * Construct with appropriate VbolxxxObject for insertion as a control
	 *
	 * @param snapshotItem VbolxxxObject to fill in this control
	 */
	public VtolRMOneSnapshotItemRefreshPage(VbolOneSnapshotItem snapshotItem,
											VtolOneSnapshotItem oSnapshot) {
		super(snapshotItem, oSnapshot);
	}

	/**
	 * Called at the virtual control initialization method;
	 * this is the page equivalent of those methods
	 */
	protected void initializePage() {

		super.initializePage();
		// The return value is not used. vtoobj is read below, so this call stays ahead of the
		// isCreating check.
		getObject();
		setHelpBook("master");

		// Creating a snapshot and editing one open different help topics.
		if (vtoobj.isCreating()) {
			setHelpTopic("VtolRMOneSnapshotItemRefreshPage_create");
		}
		else {
			setHelpTopic("VtolRMOneSnapshotItemRefreshPage");
		}

	}

}
