package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQPropStatPage;

/**
 *  The Capture Queue Propagation Statistics page.
 */
public class VtolCaptureQueuePropagateStatisticsPage extends VtosQPropStatPage {
    
    /**
     * CTOR.
     * @param queue The actual Queue VBO.
     */
    public VtolCaptureQueuePropagateStatisticsPage(VbosQueue queue) {
        super(queue);
    }
    
    public void setObject(VtoObject o) {
        // Marks the page for init before switching objects so the next display reloads for the new
        // capture's queue. o must be a VtolCapture, or the cast throws.
        super.setInitNeeded(true);
        setObject(((VtolCapture)o).getAQBackendObject());
    }
    
    /** @see VtosQPropStatPage#initializePage */
    protected void initializePage() {
        // The database links are filled before the base page initializes.
        _fillAvailableDBLinks();
        super.initializePage();
    }

    /** @see oracle.sysman.vto.VtoPage#onCreatePage */
    protected void onCreatePage() {
        super.onCreatePage();
    }
}
