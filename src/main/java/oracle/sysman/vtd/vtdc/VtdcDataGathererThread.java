package oracle.sysman.vtd.vtdc;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSvrInterface;

/**
* The Data Gatherer Thread, created by the parent Data Gatherer for a client connection.
* This class provides processing for multiple requests coming from a single client connection.
* JNI is also initialized for this class.
*/

public class VtdcDataGathererThread extends Thread
{
	/** Reference to Data Gatherer object instance, used as callback interface */
	private VtdcDataGatherer m_dg;
	
	/** Interval value */
	private long             m_interval				= 0L;
	
	/** Queued pending data gather request objects */
	private Vector     		 m_pendingRequests;			
	
	/** Outstanding collection requests */
	private Hashtable     	 m_collectionRequests;		
	
	/** Reference to the communication interface object instance */
	private VtdSvrInterface  m_client;				
		
	/** Used to control thread termination */
	public boolean    	m_exit				= false;
		
	/** Group chart is pending */
	private boolean     m_pendingGroupChart	= false;		
	
	/** Group chart requests */
	private Vector      m_groupChartRequests	= null;			
		
	/** Id of thread within the Data Gatherer */
	private int          m_id;
	
	/** True if no samples should be taken at this time */
	private boolean      m_collectDisabled  = false;		
	
	/** Used for synchronizing start of the thread */
	protected String     m_threadStartLock  = "ThreadStartLock";
	
	/** Tag used in perf trace entries for this thread. */
    private String  		m_perfTag;
    
    /** Tells whether to gather a sample immediately, set when the first collection request is added */
	private boolean     m_getFirstSample = false;
    private Vector      m_requestsTrace;
    		
	/** Factor used to determine if interval has been exceeded by time it takes to process requests/collection */
	private final static double INTERVAL_EXCEEDED_THRESHOLD = 1.0; 
	
	/** Factor to increase interval by when it is exceeded */
	private final static double INTERVAL_EXCEEDED_EXTENSION = 1.1;
	
	/** Thread is collecting data, synchronization lock */
	private String       COLLECTING_LOCK		= "Collecting";
	
	/** Thread is collecting data, true if collecting */
	private boolean      m_collecting       = false;

	/**
	 * Constructor 
	 * @param id
	 * @param dg
	 * @param client
	 * @param threadName
	 */
    public VtdcDataGathererThread(int id, VtdcDataGatherer dg, VtdSvrInterface client, final String threadName) {
		super(threadName);
		
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.<init>");
			m_id			 = id;
			m_dg 			 = dg;
			m_client 		 = client;
			m_pendingRequests    = new Vector();		
			m_collectionRequests = new Hashtable();
			m_groupChartRequests = new Vector();
			// m_perfTag is built only with PERFDEBUG and stays null otherwise.
			if (Vtd.PERFDEBUG)
			   m_perfTag = new String("[PERF:"+m_dg.getDataGatherer().getService().getLabel()+":"+m_id+"]");
	}
    
    /**
     * Sets only the thread name; the queues, collaborators and id stay unset.
     */
    protected VtdcDataGathererThread(final String name) {
    	super(name);
    }
		
	/**
	 * Start thread and initialize JNI
	 */
    public void run() {
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.run: I am = " + this);
			// Native initialization runs on this thread before any queued request is processed.
			initialize(m_id,m_dg.getClientId());
		
		// process requests until disconnect received
		processLoop();
		
		stop();
	}
    
	/**
	 * Initialize JNI
	 */
    private native void initialize(int id,int clientId);

    /**
     * Main thread processing loop
     */
    private synchronized void processLoop() {
		
    	if (Vtd.DEBUG) 
    		Vtd.TRACE("VtdcDataGathererThread.processLoop");
		
		long nextExecutre  	= m_interval;
		long execTime 		= 0L;
		long collectTime   	= 0L;
		long processingTime = 0L;
		long nextInterval 	= 0L;
		
		boolean isRequest 	= false;
		boolean firstLoop	= true;
		Date    startTime 	= null;
		
		long elapsedLoop 	= 0L;
		
	Object loopLock 		= null;

	// loop, waiting for next timer expire
		while (!m_exit)
		{
			if (m_exit)
			{
				// if exit requested for this thread, quit the loop			
				if (Vtd.DEBUG) Vtd.TRACE("  * exiting thread...");
				break;
			}

			// startTime is null only before the first timed sample.
			if (startTime != null)
				elapsedLoop = (new Date().getTime()) - startTime.getTime();
			else
				elapsedLoop = 0L;
				
			// The first timed pass has no startTime, so elapsedLoop is 0 and sampling starts at
			// once. Later passes sample only when a full interval has passed since the last sample
			// began.
			if (m_interval > 0L && 
			    (elapsedLoop >= m_interval || elapsedLoop == 0L))
			{
				
				// wait timed out on collection interval so collect samples
				if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: wait timed out on collection interval");
				startTime 	   = new Date();
				elapsedLoop    = 0L;
				isRequest  	   = false;
				execTime       = processQueuedRequests();
				
				// collect data unless disabled
				if (m_interval > 0 && !m_collectDisabled)
				   collectTime = collectData();
				if (m_collectDisabled && Vtd.DEBUG)
					   Vtd.TRACE("  * NO collection performed; collection disabled...");
			}
			else
			{				
				// Reached when woken before the interval ends, and on every pass while the
				// interval is 0. elapsedLoop keeps the time since the last sample began, so the
				// next wait ends on the sample boundary. For example, with an interval of 5000, a
				// wake at 2000 and requests taking 100 ms, the wait is 2900 ms.
				if (Vtd.DEBUG)
				   Vtd.TRACE("VtdcDataGathererThread.processLoop: interrupted to process queued requests...");
				
				collectTime    = 0L;
				isRequest      = true;				
				execTime       = processQueuedRequests();
				// process first sample immediately if this flag is set (on first request)
				if (m_getFirstSample) {
					m_getFirstSample = false;
					// Zeroing elapsedLoop keeps the time already waited out of the next-wait
					// calculation for this pass.
					elapsedLoop = 0L;
					collectTime = collectData();
				}
				
			}
			
			nextInterval = calculateNextInterval(execTime,collectTime,elapsedLoop,isRequest);
			
			if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: waiting "+nextInterval);

			// if this is a new thread for the client, notify caller of thread of creation
			if (firstLoop)
			{
				firstLoop = false;
				synchronized (m_threadStartLock) {
					m_threadStartLock.notify();
				}
			}

			// wait with timeout of nextExecute, or waiting under an interrupt
			if (nextInterval >= 0L)
			{
				try
				{
					if (Vtd.DEBUG) Vtd.TRACE("  isAlive() = " + isAlive());
					// if timer expires or id interrupted break out and process next loop
					if (!m_exit) {
						// processLoop is synchronized, so wait releases this object's monitor. A
						// notify on this thread object ends the wait early, and the pass is then
						// handled as a request pass.
						wait(nextInterval);
					}
				}
				catch(InterruptedException e)
				{
					if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: interrupted");
				}
			}
		}
	}
			
	/**
	 * If performance tracing enabled trace performance data
	 * @param execTime
	 * @param collectTime
	 * @param totalExecTime
	 * @param elapsedLoop
	 * @param nextExecute
	 */
	private void tracePerformance(long execTime,long collectTime,
			long totalExecTime,long elapsedLoop,long nextExecute)
	{
		
		if (!Vtd.PERFDEBUG) return;

		perfTrace(m_perfTag+" ******** Performance Trace ******** ");	
     	if (m_requestsTrace!=null&&m_requestsTrace.size()>0)
     	{
     		for (int i=0;i<m_requestsTrace.size();i++)
     			perfTrace(m_perfTag+(String)m_requestsTrace.elementAt(i));	
     	}
     	else perfTrace(m_perfTag+"* *** No Active Collection Requests *** ");
     	perfTrace(m_perfTag+"* wait time before interrupt       = "+elapsedLoop+" ms");
		perfTrace(m_perfTag+"* queued request processing time   = "+execTime+" ms");
		perfTrace(m_perfTag+"* collection time                  = "+collectTime+" ms");
		perfTrace(m_perfTag+"* total processing & wait time     = "+totalExecTime+" ms");
		perfTrace(m_perfTag+"* adjusted time til next sample    = "+nextExecute+" ms");
	}

   	/**
     * Get thread ID
     * @return thread ID
     */
    public int getId_2()
   	{
		return m_id;
	}
    
    /**
     * Calculate amount of time to wait before the next sample
     * @param execTime
     * @param collectTime
     * @param elapsedLoop
     * @param isRequest
     * @return wait time value
     */
    private long calculateNextInterval(long execTime,long collectTime,
    		long elapsedLoop,boolean isRequest)
    {
    	
    	// Returning 0 makes processLoop call wait(0), which blocks until the thread is notified or
    	// interrupted. Disabled and admin threads therefore sleep until woken, and an exiting
    	// thread skips the wait in processLoop.
    	if (this.m_exit || this.m_collectDisabled)
    		return 0L;
    	
    	// if interval is 0 this is an Admin client, we will return right away
    	if (m_interval == 0L)
    		return 0L;
    	
    	// total processing/waiting time for a loop
		long totalExecTime = execTime + collectTime + elapsedLoop;
		// calculated next execute time
		long nextExecute   = 0L;
		
		// Only a timed pass can stretch the interval; a request pass never does. Example: an
		// interval of 5000 ms with 6000 ms spent gives 6600 ms. With PERFDEBUG that is rounded up
		// to 7000 ms, and 7 seconds goes to the client.
		if (totalExecTime >= (m_interval * INTERVAL_EXCEEDED_THRESHOLD) && !isRequest)
		{			
			// interval is exceeded, set new interval and notify client
			long oldInterval = m_interval;
			m_interval = (long)(totalExecTime * INTERVAL_EXCEEDED_EXTENSION);
			int iIntervalSecs = (int)Math.ceil((double)m_interval/1000);
			if (Vtd.PERFDEBUG)
			{
				long newIntervalMs = m_interval;
				m_interval         = iIntervalSecs * 1000;
				perfTrace(new String(
						"\n*******************************************************************\n"+
						"VtdcDataGathererThread.calculateNextInterval: INTERVAL EXCEEDED\n"+
						"  * current interval (ms)            = "+oldInterval+"\n"+
						"  * processing time last sample (ms) = "+totalExecTime+"\n"+
						"  * factor to increase interval by   = "+INTERVAL_EXCEEDED_EXTENSION+"\n"+
						"  * new interval unrounded (ms)      = "+newIntervalMs+"\n"+
						"  * new interval (ms)                = "+m_interval+"\n"+
						"*******************************************************************"));
			}
			// let client know new interval
			VtdRequest request = new VtdRequest();
			request.setInterval(iIntervalSecs);
			// Message 120 goes through the gated sendResponse, so it is not sent while the thread
			// is exiting or collection is disabled.
			sendResponse(120,request);
		}
		
    	// next iteration is determined by calculated interval less the processing time
		// for this iteration
		nextExecute = (m_interval - totalExecTime);
		
		// if next execution time is 0 then set it to -1 so no wait is performed
		if (nextExecute == 0 && m_interval > 0)
			nextExecute = -1L;		
		
		if (Vtd.PERFDEBUG)
		   tracePerformance(execTime,collectTime,totalExecTime,elapsedLoop,nextExecute);
		
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdcDataGathererThread.calculateNextInterval: next wait interval adjusted for collection time = "+nextExecute);

		return nextExecute;
    }
            
 	/**
 	 * Perform data collection on an interval time period for the next set of pending collection requests,
 	 * the getSample routine in VtdcCartridge.java will cycle through the set of outstanding requests and
 	 * gather samples for each request.
 	 * @return time spent collecting in milliseconds
 	 */
 	private long collectData()
 	{
 		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.collectData");
 		Date startTime = new Date();
 		VtdcCartridge cartridge = null;
 		boolean isRequest = false;
 		synchronized(m_collectionRequests) {
 		if (!m_collectionRequests.isEmpty())
 		{				
 			// get cartridge and request used to start collection
 			VtdRequest request = (VtdRequest)m_collectionRequests.elements().nextElement();
 			cartridge = VtdcDataGatherer.getCartridge(request.getModuleId());
 			isRequest = true;							
 		}
 		}
	
 		// m_collecting is true only while getSample runs, so isCollecting on another thread shows
 		// whether a sample is in progress.
 		if (cartridge!=null&&isRequest)
 		{
 			if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.collectData");
 			// set collection flag
 			synchronized(COLLECTING_LOCK) { 
 				m_collecting = true; 
 			}
 			cartridge.getSample(this.getId_2());
 			// clear collection flag
 			synchronized(COLLECTING_LOCK) { 
 				m_collecting = false; 
 			}
 		}
			
 		return new Date().getTime() - startTime.getTime();
 	}
 	
 	public boolean isCollecting() {
 		synchronized(COLLECTING_LOCK) { 				
 			return m_collecting; 
 		}
 	}
 	
    public void setDisconnect()
    {
    	// The loop sees this only after its current wait returns, because this method does not
    	// notify. From now on the int and byte[] sendResponse overloads drop their messages.
    	m_exit = true;
    }
    
    /**
     * Add a collection request to the set that is collected while this thread is alive
     * @param request  set of collection requests
     */
    private void addCollectionRequest(VtdRequest request)
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.addCollectionRequest: " + request.getRequestId());
		synchronized(m_collectionRequests){
			// Keyed by request id, so a repeated id replaces the earlier request. Adding any
			// request re-enables collection. When the table then holds exactly one request,
			// including after replacing the only one, the next request pass takes a sample at
			// once.
			m_collectionRequests.put(new Integer(request.getRequestId()),request);
			setCollectionDisabled(false);
			// if this is first collection request for this thread, notify that first sample should be gathered
			if (m_collectionRequests.size() == 1)
				m_getFirstSample = true;
		}
		setRequestsInPerfTag();			
	}

    /**
     * Remove collection request from set
     * @param requestId	id of collection request to remove
     */
	private void removeCollectionRequest(int requestId)
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.removeCollectionRequest: " + requestId);
		synchronized(m_collectionRequests) {
			m_collectionRequests.remove(new Integer(requestId));
	    }
		setRequestsInPerfTag();
	}
	
	private void setRequestsInPerfTag()
	{
		if (Vtd.PERFDEBUG) 
		{
		    // A fresh Vector is built each time, so the trace lists the table as it stood after
		    // the last add or remove.
		    m_requestsTrace    = new Vector();
		    Enumeration enr    = m_collectionRequests.elements();
			VtdRequest  mreq   = null;
			while (enr.hasMoreElements())
			{
				mreq   = (VtdRequest)enr.nextElement();				
				m_requestsTrace.addElement(new String(
						"[CLS:"+mreq.getChartRuntime().getChart().getClassV().getId()+":"+
						"CHT:"+mreq.getChartRuntime().getChart().getId()+":"+
						mreq.getChartRuntime().getChart().getLabel()+"]"));
			}
		}
	}
			
	/**
	 * Enqueue the request on the pending requests list
	 * @param request
	 */
	public void addRequest(VtdRequest request)
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.addRequest");
		synchronized(m_pendingRequests) {
			// Adding does not wake the loop. The request is handled on the next pass, after the
			// wait times out or the thread is notified.
			m_pendingRequests.addElement(request);
			if (Vtd.DEBUG) Vtd.TRACE("  * total requests = " + m_pendingRequests.size());
		}
 	}
	
	/**
	 * Process all queued requests 
	 * @return time spent processing in milliseconds
	 */
	private long processQueuedRequests()
	{
		Date startTime = new Date();
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests");
		VtdRequest req = null;
		Vector queuedRequests = dequeueRequests();
		if (Vtd.DEBUG) Vtd.TRACE("  * queued requests count = "+queuedRequests.size());
		int qrequestsCount = queuedRequests.size();
		for(int i=0;i<qrequestsCount;i++)
		{
			// Once m_exit is set, the rest of the batch is dropped, since it has already been
			// taken off the queue.
			if (!m_exit) {
			    req = (VtdRequest)queuedRequests.elementAt(i);
				processRequest(req);
			}
			else break;
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests: DONE");
		return (new Date().getTime() - startTime.getTime());
	}
	
	/**
	 * Return array of queued requests
	 * @return array containing requests
	 */
	 private Vector dequeueRequests()
	 {
		Vector requests = new Vector();
		synchronized(m_pendingRequests) {
			if (m_pendingRequests.size() == 0)
				return requests;
			
			// dequeue pending requests to be processed
			int requestCount = m_pendingRequests.size();
			for (int i=0;i < requestCount; i++)			
				requests.addElement(m_pendingRequests.elementAt(i));
	 	
			// Swapping in a new Vector lets addRequest callers go on while the copied batch is
			// processed. Anything added now waits for the next pass.
			m_pendingRequests = new Vector();
		}
		return requests;			
	 }
		
	 /**
	  * Set interval
	  * @param id
	  * @param interval
	  */
	public native void setInterval(int id,int interval);
	
	public int getInterval()
	{
		// Whole seconds, truncated: 6600 ms reads as 6.
		return (int)(m_interval / 1000L);
	}
	
	public void setCollectionDisabled(boolean collectDisabled) { 
		m_collectDisabled = collectDisabled; 
	}
	
	public boolean isCollectionDisabled() { return m_collectDisabled; }
	
	/**
	 * Send a response to the communications interface layer by using the VtdRequest object
	 * @param messageType Type of message to send back
	 * @param request Original VtdRequest for the collection
	 */    
    public void sendResponse(int messageType, VtdRequest request)
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse(VtdRequest): ReqId:"+request.getRequestId()+" exiting "+(m_exit||m_collectDisabled));
    	// Messages are dropped while exiting or disabled. The VtdMessage overload below has no
    	// such check.
    	if (!m_exit && !m_collectDisabled)
    	{
    		m_client.processCartridgeMessage(messageType,request);
    		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse : processCartridgeMessage Complete");
    	}
    }
    
    /**
     * Send raw response data to the communications interface layer
     * @param data
     * @param requestId
     */
    public void sendResponse(byte[] data, int requestId)
    {
    	// Any Throwable is printed and swallowed, so a failed send never reaches the caller.
    	try
		{
    		if (Vtd.DEBUG) 
    			Vtd.TRACE("VtdcDataGathererThread.sendResponse(byte[]): ReqId:" + requestId 
				+ " exiting=" + (m_exit || m_collectDisabled));
    		
    		if (!m_exit && !m_collectDisabled)
			{
    			m_client.processCartridgeMessage(data);
			}
		}
    	catch (Throwable t)
		{
    		if (Vtd.DEBUG) Vtd.TRACE("  * EXCEPTION in sendResponse");
			t.printStackTrace();
		}
    	
    }
    
    /**
     * Send a response to the communications interface layer by using the VtdMessage object
     * @param message VtdMessage object to send back
     */
	private void sendResponse(VtdMessage message)
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse(VtdMessage): Type:"+message.getType()+
				" Length:"+message.getLength()+" ReqId:"+message.getRequestId());
				
        m_client.processCartridgeMessage(message);
	}
	
	/**
     * Main connection-oriented request processor.  Processing per request
     * type based on the VtdRequest object passed in the processCartridgeMessage
     * method into the Data Gatherer's layer from the communication interface.
	 * @param request VtdRequest object
	 */
	public void processRequest(VtdRequest request)
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processRequest");
		try
		{		
   			callForRequest(request);
		}
		catch (Throwable t)
		{
			if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processRequest: EXCEPTION: "+t.toString());
            // release anyone waiting on the failed request
    		synchronized (request)
				{
	            request.notify();
				}
		}
	}

	/**
	 * Dispatch the request to the cartridge it belongs to, or to all cartridges.
	 * @param request
	 */
	public void callForRequest(VtdRequest request)
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.callForRequest: " + request.getCaller());

		// cartridge stays null when the request has no module id. Branches that use it then throw,
		// and processRequest catches that.
		VtdcCartridge cartridge = null;
		if (request.getModuleId() != null)
			cartridge = VtdcDataGatherer.getCartridge(request.getModuleId());
		
		if (request.getType() == 1)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_REQ");
				VtdService service     = (VtdService)request.getRequestParameter("Service");
				String localHost = (String)request.getRequestParameter("Localhost");
				String serviceID = Vtd.getServiceIdByType(service.getType());
				String portNo    = Integer.toString(92000);
			
				if (Vtd.DEBUG) 
				{
					Vtd.TRACE("  * cartridge = " + cartridge);
					Vtd.TRACE("  * clientid  = " + m_dg.getClientId());
					Vtd.TRACE("  * service   = " + service.getLabel());
					Vtd.TRACE("  * calling connectRequest");
				}
				// Type 1 and type 31 differ only in the last connectRequest argument (0 here, 1
				// there) and in the ack type (100 here, 139 there).
				m_dg.connectRequest(getId_2(),m_dg.getClientId(),portNo,service.getLabel(),
						serviceID,localHost,0);

				// save info to connection request
				if (Vtd.DEBUG) Vtd.TRACE("  * sending VP_MSG_CONNECT_ACK");
				VtdDGConnectInfo info = (VtdDGConnectInfo)request.getResultObject();
				info.setClientId(new Integer(m_dg.getClientId()));
				info.setPortNo("0");
				info.setClientHostname("");
				info.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);
				info.setServerCharEncoding(NetGetEnv.get("NLS_LANG"));
				sendResponse(100,request);
		}		
		else
		if (request.getType() == 31)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_SERVICE_REQ");

			VtdService  service     = (VtdService)request.getRequestParameter("Service");
			String localHost = (String)request.getRequestParameter("Localhost");
			String serviceID    	= Vtd.getServiceIdByType(service.getType());
			String portNo    = Integer.toString(92000);
			
			if (Vtd.DEBUG) 
				Vtd.TRACE("  * calling connectRequest (for connectServiceReq)");
			m_dg.connectRequest(getId_2(),m_dg.getClientId(),portNo,service.getLabel(),
					serviceID,localHost,1);
					
			// save info to connect request
			if (Vtd.DEBUG) Vtd.TRACE("  * sending VP_MSG_CONNECT_SERVICE_ACK");
			VtdDGConnectInfo info = (VtdDGConnectInfo)request.getResultObject();
			info.setClientId(new Integer(m_dg.getClientId()));
			info.setPortNo("0");
			info.setClientHostname("");
			info.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);
			info.setServerCharEncoding(NetGetEnv.get("NLS_LANG"));
			sendResponse(139,request);					
		}
		else
		if (request.getType() == 3)
		{
			// collection thread will wait while all modules processed
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_MODULES_REQ");
			Vector cartridges = VtdcDataGatherer.getCartridges();
			if (Vtd.DEBUG) Vtd.TRACE("  * processing VP_MSG_GET_MODULES_REQ for all cartridges, count = " + cartridges.size());
			
			// For each cartridge, getState runs before getModuleRequest. The done message 103 is
			// sent only after every cartridge has been called.
			for (int i=0;i < cartridges.size(); i++)
			{
				cartridge = (VtdcCartridge)cartridges.elementAt(i);
				if (Vtd.DEBUG) Vtd.TRACE("  * calling getState for cartridge " + cartridge.getId());
				cartridge.getState(m_dg.getClientId(),request.getRequestId(),cartridge.getId(),getId_2());
				if (Vtd.DEBUG) Vtd.TRACE("  * calling getModuleRequest for cartridge " + cartridge.getId());
				cartridge.getModuleRequest(m_dg.getClientId(),request.getRequestId(),cartridge.getId(),getId_2());
			}

			// notify all cartridges are complete with their processing
			if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_GET_MODULES_DONE");
			VtdMessage message = new VtdMessage(103,request.getRequestId(),null);
			sendResponse(message);
		}
		else
		if (request.getType() == 14)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_INITIALIZE_REQ");

			VtdService service     = (VtdService)request.getRequestParameter("Service");
			Vector credentials     = (Vector)request.getRequestParameter("Credentials");			
			
			// determine whether this is a discovered instance and obtain the tnsaddress and user data if it exists
			// this applies only if the target is discovered and we have a valid repository session
			
			String tnsAddress = null;
			String userData   = null;
			
			// tnsAddress and userData stay null unless the target is discovered and a repository
			// session exists. If getUserData throws, tnsAddress keeps its value and userData stays
			// null.
			if (service.isDiscovered() && VtdRepositorySession.isAvailable())
			{
				try
				{
					tnsAddress = VtdConsole.getTNSAddress(service.getLabel(),service.getServiceType().getTypeId());				
					userData   = VtdConsole.getUserData(service.getLabel(),service.getServiceType().getTypeId());
				}
				catch (VtdException et)
				{
					if (Vtd.DEBUG) Vtd.TRACE("ERROR attempting to get TNSAddress and UserData for target: "+service.getLabel());
				}
				
			}
							
			if (Vtd.DEBUG) Vtd.TRACE("  * calling initializeRequest");
			cartridge.initializeRequest(request.getModuleId(),getId_2(),
			    m_dg.getClientId(),request.getRequestId(),service.getLabel(),
			    service.getConnectInfo().getDGHost(),tnsAddress,userData,credentials);
		}																		
		else
		if (request.getType() == 15)
		{
			cartridge.deinitializeRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2());
			if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_DEINITIALIZE_REQ");
			VtdMessage msg = new VtdMessage(117,request.getRequestId(),null);
			sendResponse(msg);
		}
		else
		if (request.getType() == 4)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_CLASSES_REQ");
			cartridge.getClassesRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId());
		}
		else
		if (request.getType() == 12)
		{
			cartridge.getChartsRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId());
		}
		else
		if (request.getType() == 13)
		{
			// The chart id is passed one higher here, as for types 24, 19, 21, 7 and 30. Types 5,
			// 20 and 25 pass it unchanged.
			cartridge.getChartInformationRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId()+1);
		}
		else
		if (request.getType() == 5)
		{
			cartridge.getResourcesRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(), request.getChartId(), 0);
		}								
		else
		if (request.getType() == 6)
		{
			cartridge.getInstancesRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),(Vector)request.getRequestParameter("ParentInstances"));
		}								
		else
		if (request.getType() == 26)
		{
			// help is information about id, type and primary keys
			VtdExtendedHelp help = (VtdExtendedHelp)request.getRequestParameter("Help");
			if (Vtd.DEBUG) Vtd.TRACE("Getting extended help: " + help);
			if (Vtd.DEBUG) Vtd.TRACE("  * objtype = " + help.getObjectType());
			if (Vtd.DEBUG) Vtd.TRACE("  * keys    = " + help.getKeys());
			if (Vtd.DEBUG) Vtd.TRACE("  * modid   = " + help.getCartridgeId());
			if (Vtd.DEBUG) Vtd.TRACE("  * clintid = " + m_dg.getClientId());
			if (Vtd.DEBUG) Vtd.TRACE("  * reqid   = " + request.getRequestId());
			cartridge.getExtendedHelpRequest(m_dg.getClientId(),request.getRequestId(),help.getCartridgeId(),
				getId_2(),help.getObjectType(),help.getKeys());
		}								
		else
		if (request.getType() == 33)
		{
			String helpTopicId = (String)request.getRequestParameter("HelpTopicId");
			cartridge.getHelpTopic(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),helpTopicId);
		}							
		else
		if (request.getType() == 24)
		{
			cartridge.getCallbacksRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId()+1,
				(Integer)request.getRequestParameter("CallbackResource"),(String)request.getRequestParameter("CallbackInstance"));
		}								
		else
		if (request.getType() == 19)
		{
			cartridge.getDrilldownsRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId()+1,
				(Integer)request.getRequestParameter("DrilldownResource"),(String)request.getRequestParameter("DrilldownInstance"));
		}				
		else
		if (request.getType() == 20)
		{
			cartridge.getChartFiltersRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId());
		}									
		else
		if (request.getType() == 21)
		{
			cartridge.getChartRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId()+1);
		}	
		else
		if (request.getType() == 23)
		{
			cartridge.getClassRequest(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId());
		}										
		else
		if (request.getType() == 25)
		{
			int callbackId = ((Integer)request.getRequestParameter("CallbackId")).intValue();
			cartridge.executeCallback(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),request.getClassId(),request.getChartId(),
				callbackId,(String)request.getRequestParameter("CallbackInstance"),request.getResources());
		}									
		else
		if (request.getType() == 34)
		{
			cartridge.getDefaultChart(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2());
		}									
		else
		if (request.getType() == 27)
		{
			cartridge.getUDSColumns(m_dg.getClientId(),request.getRequestId(),request.getModuleId(),getId_2(),(String)request.getRequestParameter("ScriptCommand"));
		}									
		else
		if (request.getType() == 7)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_START_COLLECT_REQ");

			// While a group is open, start requests are only buffered. They are added and started
			// when type 36 arrives.
			if (m_pendingGroupChart) {
				synchronized(m_groupChartRequests) {
					m_groupChartRequests.addElement(request);
				}
			}
			else {
				// save request for collection
				addCollectionRequest(request);				
				Vector instances = null;
				Vector parentInstances = null;
				
				// max number of instances to collect
				int maxInstances = 0;
				
				if (request.getClassV().hasParentClass()) 
				{
					parentInstances = request.getInstances();
					maxInstances    = parentInstances.size();
				}
				else
				{
					instances = request.getInstances();					
				}
				
				for (int i=0;i < request.getResources().size(); i++)
					if (Vtd.DEBUG) Vtd.TRACE("  * resource[" + i + "] = " + 
						((VtdResource)request.getResources().elementAt(i)).getLabel());				
				if (instances != null)
				{
					for (int i=0;i < instances.size(); i++)
						if (Vtd.DEBUG) Vtd.TRACE("  * instance[" + i + "] = " + 
								((VtdInstance)instances.elementAt(i)).getLabel());
				}
				
				if (request.getCollectionParameters() != null)
				{
					Enumeration e = request.getCollectionParameters().propertyNames();
					while (e.hasMoreElements())
					{
						String pk = (String)e.nextElement();
						if (Vtd.DEBUG) Vtd.TRACE("  * collParam(" + pk + ") = " + request.getCollectionParameters().getProperty(pk));
					}
				}
				
				// call module to perform collection
				cartridge.startCollection(request.getModuleId(),getId_2(),
					request.getRequestId(),m_dg.getClientId(),request.getModuleLabel(),
					request.getClassId(),request.getClassLabel(), request.getChartId()+1,
					request.getClassV().getParentInstanceLabel(),maxInstances,parentInstances,instances,
					request.getClassV(),request.getResources(),request.getCollectionParameters(),
					request.getScriptCommand(),request.getResources(),request.getInterval(),false,null,
					null,null,request.getCollectionParameterKeys());					
				
			}
		}
		else
		if (request.getType() == 30)
		{
			
			// Unlike type 7, a filtered start is neither buffered during a group nor added to
			// m_collectionRequests.
			Vector   instances     = null;
			Vector   parentInstances  = null;
			Vector   setInstances = null;
			Vector   parentSetInstances = null;
			
			// max number of instances to collect
			int maxInstances       = 0;
			
			if (request.getClassV().hasParentClass()) 
			{
				parentInstances    = request.getInstances();
				maxInstances       = parentInstances.size();
				parentSetInstances = (Vector)request.getRequestParameter("SetInstances");
			}
			else
			{	
				instances 		 = request.getInstances();
				setInstances     = (Vector)request.getRequestParameter("SetInstances");
			}
			
			// call module to perform filtered collection
			cartridge.startCollection(
							request.getModuleId(),getId_2(),request.getRequestId(),
							m_dg.getClientId(),request.getModuleLabel(),request.getClassId(),
							request.getClassLabel(), request.getChartId()+1,
							request.getClassV().getParentInstanceLabel(),maxInstances,
							parentInstances,     instances,
							request.getClassV(), request.getResources(),request.getCollectionParameters(),
							request.getScriptCommand(),request.getResources(),request.getInterval(),
							true,parentSetInstances,setInstances,(Vector)request.getRequestParameter("SetResources"),
							request.getCollectionParameterKeys());					
		}
		else
		if (request.getType() == 8)
		{
			// The collection to end is named by the RequestId parameter, not by this request's own
			// id. The 112 ack carries that same id.
			Integer requestId = (Integer)request.getRequestParameter("RequestId");
			
					
			// remove collection request from set of outstanding collection requests and call module to finish
			removeCollectionRequest(requestId.intValue());
			cartridge.endCollection(request.getModuleId(),m_dg.getClientId(),getId_2(),requestId.intValue());					
			
			// notify caller that collection has ended
			if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_ENDCOLLECTION_ACK");
			VtdMessage msg = new VtdMessage(112,requestId.intValue(),null);
			sendResponse(msg);					
		}								
		else
		if (request.getType() == 11)
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * type = Vtd.VP_MSG_SET_INTERVAL");
			// The request interval is in seconds and is stored here in milliseconds (7 becomes
			// 7000); the native side gets seconds. An interval of 0 turns this into an admin
			// thread with no timed sampling.
			m_interval = request.getInterval() * 1000;					
			setInterval(getId_2(),request.getInterval());
		}										
		else
		if (request.getType() == 32)
		{
			// nothing to do for this request type
		}										
		else
		if (request.getType() == 35)
		{
			// begin group clause
			m_pendingGroupChart  = true;
			// A second begin discards any requests buffered since the first.
			m_groupChartRequests = new Vector();
		}										
		else
		if (request.getType() == 36)
		{
			// end group clause
			synchronized(m_groupChartRequests) {
				// Cleared before the replay so the buffered type 7 requests reach collection
				// instead of being buffered again.
				m_pendingGroupChart = false;
				VtdRequest mrequest = null;
				for (int i=0;i<m_groupChartRequests.size();i++)
				{
					mrequest = (VtdRequest)m_groupChartRequests.elementAt(i);
					// The replay goes through processRequest, so one failing request does not stop
					// the rest.
					processRequest(mrequest);
				}
				m_groupChartRequests = new Vector();
			}
		}										
		else
		if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.callForRequest : UNRECOGNIZED REQUEST TYPE = "+request.getType());
	}

	/**
	 * Forward the acknowledgement message to the client interface.
	 */
	private void processAck(VtdMessage message)
	{
		m_client.processCartridgeMessage(message);
	
	}

	/**
	 * Forward the acknowledgement data to the client interface.
	 */	
	private void processAck(byte[] message)
	{
		m_client.processCartridgeMessage(message);
	}
    
	/**
     * Write the message parameter to the performance trace
     * @param message
     */
    private void perfTrace(final String message)
    {
    	Vtd.PERFTRACE("["+new Date()+"] "+message);
    }

	/**
	 * Returns whether this is the Administrative thread or not
	 * @return if this is the administrative thread
	 */
	public boolean isAdminThread() {
		// An interval of 0 marks the admin thread. It never samples on a timer and waits until
		// notified.
		if (m_interval == 0L)
			return true;
		else
			return false;
	}

}
