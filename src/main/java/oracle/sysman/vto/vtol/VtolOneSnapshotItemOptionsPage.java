/*
 * Reuses the storage options page for a snapshot item and only changes the help topic, chosen by
 * whether ASM mode is on.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtos.VtosStorageOptsPage;

public class VtolOneSnapshotItemOptionsPage extends VtosStorageOptsPage
{
    private VbolOneSnapshotItem obj;

    public VtolOneSnapshotItemOptionsPage(VbolOneSnapshotItem vbObj, VtolOneSnapshotItem ui_obj)
    {

        super(vbObj);
        // The two-argument form also hands the UI item to setObject before storing the backend
        // item.
        setObject(ui_obj);
        obj = vbObj;
        setReinitOnApply(true);
    }

    public VtolOneSnapshotItemOptionsPage(VbolOneSnapshotItem vbObj)
    {

        super(vbObj);
        obj = vbObj;
        setReinitOnApply(true);
    }


    protected void initializePage()
    {
        // The superclass initialization runs first, so its fields are filled before the help book
        // and topic are set.
        super.initializePage();

        if (isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("vtzmaterialized_view_property_sheet_options_page");
        }
        else
        {
            setHelpBook("master");
            setHelpTopic("VtolOneSnapshotOptions");
        }
    }
}
