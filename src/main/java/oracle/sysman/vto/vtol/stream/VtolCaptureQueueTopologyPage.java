package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueTopologyPage;

/**
 * The Queue Topology Property Page for the Streams Capture. This is the queue topology
 * that is associated with the queue table that holds events that have been captured.
 */
public class VtolCaptureQueueTopologyPage extends VtosQueueTopologyPage {
    public VtolCaptureQueueTopologyPage(VbosQueue queue) {
        super(queue, null);
    }

    public void setObject(VtoObject obj) {
        // Forces a reload for the queue of the new capture; obj must be a VtolCapture.
        super.setInitNeeded(true);
        setObject(((VtolCapture)obj).getAQBackendObject());
    }
}
