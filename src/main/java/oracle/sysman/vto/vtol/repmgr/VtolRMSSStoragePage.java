/*
 * Storage property page for a snapshot log: it keeps the inherited setup, then points help at the
 * master book, with a separate topic while the object is being created.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtol.VtolSSStoragePage;

public class VtolRMSSStoragePage extends VtolSSStoragePage
{

public VtolRMSSStoragePage(VbolSnapshotLog snapshotlog1)
{
    super(snapshotlog1);
}

protected void initializePage()
{
    super.initializePage();
    VboObject vboobject = getObject();
    setHelpBook("master");
    if(vboobject.isCreating())
        setHelpTopic("VtolRMSSStoragePage_create");
    else
        setHelpTopic("VtolRMSSStoragePage");
}

}
