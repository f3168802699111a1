/*
 * Storage property page for one snapshot log; it keeps its own reference and asks the base page to
 * reinitialize on apply.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtos.VtosStorageGenPage;

public class VtolSSStoragePage extends VtosStorageGenPage {

    private VbolSnapshotLog obj;

    public VtolSSStoragePage(VbolSnapshotLog obj) {
        super(obj);
        this.obj = obj;
        setReinitOnApply(true);
    }

}
