/*
 * Snapshots page for a refresh group: it keeps the inherited page setup, then sets the master help
 * book, with a separate topic while the group is being created.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotsPage;

public class VtolRMSnapshotsPage extends VtolSnapshotsPage
{

public VtolRMSnapshotsPage(VbolRefreshGroup vbolrefreshgroup)
{
    super(vbolrefreshgroup);
}

protected void initializePage()
{
    super.initializePage();
    VboObject vboobject = getObject();
    setHelpBook("master");
    if(vboobject.isCreating())
        setHelpTopic("VtolRMSnapshotsPage_create");
    else
        setHelpTopic("VtolRMSnapshotsPage");
}

}
