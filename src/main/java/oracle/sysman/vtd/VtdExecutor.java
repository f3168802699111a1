package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
    This class manages the processing of notifications for a VtdRequest
*/
class VtdExecutor extends Thread {
    //----------------------------------------------------------------------------
    /** Package protected API that takes a VtdRequest object
 	and saves it for later processing..
 	@param r is the VtdRequest object
    */
    public VtdExecutor(VtdRequest r) {
		this(r, null);
    }

    /**
     * Without a name the thread is called "Vtd:Exec:" followed by the request ID.
     */
    public VtdExecutor(VtdRequest r, String name) {
		m_request = r;
		m_notifications = new Vector();
		m_samples = 0;
		m_samplesPending = new VtdInteger(0);
		m_done = false;
        m_isStarted = false;
		if (name != null)
			setName(name);
		else
			setName("Vtd:Exec:" + m_request.getRequestId());
		// A request with zero instances is dynamic; its type 0 notifications are not counted as
		// samples.
		if (m_request.getInstanceCount() == 0)
			m_dynamic = true;
		else
			m_dynamic = false;
    }

    //----------------------------------------------------------------------------
    /** Intialization routine for the thread that actively processes
        notifications.
    */
    public void run() {

	try {
	    processLoop();
	}
	catch (Throwable t) {
	    // A stopped thread ends quietly; any other throwable is traced and shown.
	    if (t instanceof ThreadDeath) {
		// Thread was stopped; nothing to report
	    }
	    else {
		// Paranoia, we should never go here, we should never 
		// kill the executor with an exception.
		Vtd.TRACE("VtdExecutor.run last chance Exception \n" + t.getMessage());
		VtdUtil.displayErrorBox(t);
	    }
	}
	stop();
    }

    public void setAdminExecutor(boolean value) {
	m_isAdminExecutor = value;
    }

    public boolean isAdminExecutor() {
	return m_isAdminExecutor;
    }
		
    public void setRequest(VtdRequest request) {
	m_request = request;
    }

    /** Set the flag indicating that it is permissible
		to halt the thread when we get back around.
    */
    public synchronized void requestStop() {
		// Does not notify the thread; processLoop sees the flag only after its next wake-up.
		m_done = true;

    }
	
	
    void processLoop() {
	// Also ends once the request is set to null.
	while (!m_done && m_request != null) {
	    waitForNotifications();
	    processNotifications(false);
	}
    }
    //----------------------------------------------------------------------------
    /** Synchronized call used to wait for notifications.
     */
    synchronized void waitForNotifications() {
		// Set under the executor's lock just before wait releases it, so a caller that sees true
		// through getIsStarted knows the thread has reached its wait.
		m_isStarted = true;
	
		try {
			// Waits only when nothing was queued since the last dump, so a notify sent while
			// notifications are being processed does not leave them waiting.
			if (!m_pending)
				wait();
		} catch (InterruptedException ex) {
			Vtd.TRACE("InterruptedException");
		}
    }
	
    //----------------------------------------------------------------------------
    /** Processes the queued notifications until none are left.
        @param last passed on to each VtdNotification when it is processed
     */
    private void processNotifications(boolean last) {
		// Repeats until a dump comes back empty, so notifications added during processing are
		// handled in the same pass.
		Vtd.MSGTRACE("VtdExecutor.processNotifications");
		// get all the events that were wating during the wait period
		Vector notifications = dumpNotifications();
		
		// Any new events we get walk through them right away
		while (!notifications.isEmpty()) {
			for (Enumeration e = notifications.elements(); e.hasMoreElements(); ) {
				synchronized(m_request) {
					// Checked before each notification; once the request is unavailable the rest
					// of the batch is dropped and the executor is told to stop.
					if (!m_request.isAvailable()) {
						Vtd.TRACE("VtdExecutor.processNotifications * REQUEST NOT AVAILBLE");
						requestStop();
						return;
					}
				}
	    
				VtdNotification n = (VtdNotification)e.nextElement();

				// m_samplesPending is the sample count handed over with the current batch.
				n.processNotification(m_request.getOwner(), last, m_samplesPending, m_dynamic);


				// Wakes a thread waiting on the request's monitor after a type 2 notification.
				if (n.getType() == 2 && m_request.isBlocked()) {
					synchronized(m_request) {
						m_request.notify();
					}
				}
			}
			notifications = dumpNotifications();
		}

    }

    //----------------------------------------------------------------------------
    /** Method call used to add notifications to the executor.
     */
    public void addNotification(VtdNotification n) {
	Vtd.MSGTRACE("VtdExecutor.addNotification");
		
	// The samples counting won't work if more than 1 thread calls in here
	// thus it is synchronized
	synchronized(m_notifications) {
	    // If the request is no longer available we
	    // should not accept any more notifications
	    synchronized(m_request) {
		// Lock order is m_notifications, then m_request, then the executor through requestStop; no
		// code here takes them in reverse.
		if (!m_request.isAvailable()) {
		    requestStop();
		    return;
		}
	    }

	    m_notifications.addElement(n);
	    m_pending = true;
	    // Count samples: type 0 notifications on non-dynamic requests
	    // and type 4 notifications
	    if (n.getType() == 0 && !m_dynamic 
		|| n.getType() == 4) {
		m_samples++;
			}
	}		
    }
	
    //----------------------------------------------------------------------------
    /** Transfers all the current notifications into a Vector that
        the VtdExecutor will then process. If new notifications are added in
        here, there will be another loop until we've exhausted all the 
        notifications.
    */
    private Vector dumpNotifications() {
	Vtd.MSGTRACE("VtdExecutor.dumpNotifications");
	Vector newn = null;
	// Grab a copy of the vector's state and delete it
	synchronized(m_notifications) {
	    // Copy and clear happen under the same lock, so no notification is lost or handled twice.
	    // A new VtdInteger is made each time, so the object handed to an earlier batch is never
	    // changed.
	    newn = (Vector)m_notifications.clone();
	    m_notifications.removeAllElements();
	    m_pending = false;
	    m_samplesPending = new VtdInteger(m_samples);
	    m_samples = 0;
	}
	
	return newn;
    }
    // True once the thread has started waiting for notifications
    public synchronized boolean getIsStarted() {
	return m_isStarted;
    }
  
	/**
	 * Guarded by the m_notifications lock.
	 */
	private int        m_samples;
	private VtdInteger m_samplesPending;
    private boolean    m_dynamic;
    private Vector     m_notifications;
    private VtdRequest m_request;
    private boolean    m_done;
    private boolean    m_isStarted;
    private volatile boolean m_pending;
    private boolean    m_isAdminExecutor;
}
