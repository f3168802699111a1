package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemOptionsPage;

/**
 * Page that holds the properties for a snapshot object.  This class is a
 * page contained in the configuration control that is filled in with the
 * GeneratedComponent control.
 */

public class VtolRMOneSnapshotItemOptionsPage extends VtolOneSnapshotItemOptionsPage {

	/**
	 * Construct with appropriate VbolxxxObject for insertion as a control
	 *
	 * @param snapshotItem VbolxxxObject to fill in this control
	 */
	public VtolRMOneSnapshotItemOptionsPage(VbolOneSnapshotItem snapshotItem) {
		// VtolRMOneSnapshotItem builds this page only when the database is version 8.0.
		super(snapshotItem);
	}

	/**
	 * Called at the virtual control initialization method;
	 * this is the page equivalent of those methods
	 */
	protected void initializePage() {

		super.initializePage();

		// the page's object tells whether it is being created
		VboObject perspectiveObject = getObject();

		setHelpBook("master");
		// The cast assumes the page object is a VboObject; any other type throws
		// ClassCastException. Create mode gets its own help topic.
		if (perspectiveObject.isCreating())	{
			setHelpTopic("VtolRMOneSnapshotItemOptionsPage_create");
		}
		else	{
			setHelpTopic("VtolRMOneSnapshotItemOptionsPage");
		}
	}
}
