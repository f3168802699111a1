package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemMasterPage;

/**
 * Page that holds the properties for a snapshot object.  This class is a
 * page contained in the configuration control that is filled in with the
 * GeneratedComponent control.
 */

public class VtolRMOneSnapshotItemMasterPage extends VtolOneSnapshotItemMasterPage {

	/**
	 * The same snapshot item that is handed to the base constructor.
	 */
	VbolOneSnapshotItem obj;

	/**
	 * Construct with appropriate VbolxxxObject for insertion as a control
	 *
	 * @param snapshotItem VbolxxxObject to fill in this control
	 */
	public VtolRMOneSnapshotItemMasterPage(VbolOneSnapshotItem snapshotItem) {
		super(snapshotItem);
		obj = snapshotItem;

	}

	/**
	 * Called at the virtual control initialization method;
	 * this is the page equivalent of those methods
	 */
	protected void initializePage() {

		super.initializePage();

		// Set the help book and help topic.
		setHelpBook("master");
		// One help topic serves both create and edit mode, unlike the sibling snapshot pages.
		setHelpTopic("VtolRMOneSnapshotItemMasterPage");

	}

}
