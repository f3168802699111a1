/*
 * Shows queue statistics for a Streams capture by reusing the generic queue statistics page, aimed
 * at the queue backend object the capture exposes.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

/**
 *  The Capture Queue Statistics.
 */
public class VtolCaptureQueueStatisticsPage extends VtosQStatisticsPage {
    
    /**
     * CTOR.
     * @param queue The actual Queue VBO.
     */
    public VtolCaptureQueueStatisticsPage(VbosQueue queue) {
        super(queue);
    }
    
    public void setObject(VtoObject o) {
        // Init is flagged as needed before switching to the capture's queue backend; a
        // non-VtolCapture argument fails the cast.
        super.setInitNeeded(true);
        setObject(((VtolCapture)o).getAQBackendObject());
    }
    
    /** @see VtosQStatisticsPage#initializePage */
    protected void initializePage() {
        super.initializePage();        
        // Statistics are filled only after the superclass initialization has run.
        _populateStatistics();
    }

    /** @see oracle.sysman.vto.VtoPage#onCreatePage */
    protected void onCreatePage() {
        super.onCreatePage();
    }
}
