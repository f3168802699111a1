package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemIndexStoragePage;

/**
 * Page that holds the properties for a snapshot object. This class is a
 * page contained in the configuration control that is filled in with the
 * GeneratedComponent control.
 */
public class VtolRMOneSnapshotItemIndexStoragePage extends VtolOneSnapshotItemIndexStoragePage {
    /**
     * Construct with appropriate VbolxxxObject for insertion as a control
     * @param snapshotItem VbolOneSnapshotItem to fill in this control
     */
    public VtolRMOneSnapshotItemIndexStoragePage(VbolOneSnapshotItem snapshotItem,
             VtolOneSnapshotItem oSnapshot, boolean bEdit) {
        super(snapshotItem, oSnapshot, bEdit);
    }

    /**
     * Called at the virtual control initialization method; this is the
     * page equivalent of those methods
     */
    protected void initializePage() {
        // The base page is set up first; help is assigned afterwards.
        super.initializePage();
        // The return value is not used. vtoobj is read right after, so this call stays ahead of
        // the isCreating check.
        getObject();

        // Set the help book and help topic.
        setHelpBook("master");
        // Creating and editing open different help topics; the "_create" suffix selects the
        // create-mode one.
        if (vtoobj.isCreating()) {
            setHelpTopic("VtolRMOneSnapshotItemIndexStoragePage_create");
        } else {
            setHelpTopic("VtolRMOneSnapshotItemIndexStoragePage");
        }
    }
}
