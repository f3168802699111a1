package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemStoragePage;

/**
 * Page that holds the properties for a snapshot object.  This class is a
 * page contained in the configuration control that is filled in with the
 * GeneratedComponent control.
 */

public class VtolRMOneSnapshotItemStoragePage extends VtolOneSnapshotItemStoragePage {

	/**
	 * Construct with appropriate VbolxxxObject for insertion as a control
	 *
	 * @param snapshotItem VbolxxxObject to fill in this control
	 */
	public VtolRMOneSnapshotItemStoragePage(VbolOneSnapshotItem snapshotItem, boolean bIndexTablespace, boolean bOracle816) {
		// Both flags pass through unchanged; VtolRMOneSnapshotItem always sends false for the
		// index tablespace flag.
		super(snapshotItem, bIndexTablespace,  bOracle816);
	}

	/**
	 * Called at the virtual control initialization method;
	 * this is the page equivalent of those methods
	 */
	protected void initializePage() {

		super.initializePage();

		VboObject perspectiveObject = getObject();

		setHelpBook("master");
		// The cast assumes a VboObject. Create mode gets the "_create" help topic.
		if (perspectiveObject.isCreating()) {
			setHelpTopic("VtolRMOneSnapshotItemStoragePage_create");
		}
		else {
			setHelpTopic("VtolRMOneSnapshotItemStoragePage");
		}
	}
}
