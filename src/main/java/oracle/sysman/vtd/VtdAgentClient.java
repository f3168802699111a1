/*
 * Turns an asynchronous callback interface into a blocking fetch of one data item. getData clears
 * the result fields, starts a collection request on a dedicated connection, and waits on this
 * object. It stops when OnVarData stores the first item or OnError stores an exception, since each
 * calls notify, or when WAIT_FOR_DATA_MSEC runs out. It then rethrows the exception or returns the
 * item, which is null if nothing arrived. The remaining callbacks do nothing.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;

/**
 * The Vtd Agent Client provides a hook to VTD data collection.
 */
public class VtdAgentClient implements VtdClient
{

	/**
	 * Only records the target details; it always returns true.
	 */
	public boolean initializeTargetDG(String targetName,
			int targetType, String[] pTargetCredentials) throws VtdException
	{
		m_targetName = targetName;
		m_targetType = targetType;
		m_targetCredentials = pTargetCredentials;

		VtdInteger stat = new VtdInteger( Vtd.VP_STAT_SUCCESS);
		
		return true;
	}	


	public VtdDataItem getData(String moduleid, int className, int objectType, String uid) throws VtdException
	{
		VtdSvrInterface vsi = m_targetDG.getDedicatedConnection();

		m_exception = null;
		m_dataitem = null;
		startCollection(vsi, moduleid, className, objectType, uid);
		
		synchronized(this)
		{
			try {
				long deadline = System.currentTimeMillis() + WAIT_FOR_DATA_MSEC;
				long remaining = WAIT_FOR_DATA_MSEC;
				// The time left is recomputed after each wake, so a wake without a result waits
				// only for the rest. With the 1000 ms limit and a wake after 300 ms, the next wait
				// is 700 ms.
				while ( m_dataitem == null && m_exception == null && remaining > 0 ) {
					wait( remaining );
					remaining = deadline - System.currentTimeMillis();
				}
			} catch (Throwable t) {
				// Any failure while waiting, such as an interrupt, surfaces as a VtdException
				// carrying the throwable's text.
				throw new VtdException( new VtdError(0, t.toString() ), true );
			}
		}
		
		endCollection(vsi);
		
		if ( m_exception != null )
			throw m_exception;
		
		return m_dataitem;
	}

	
	private void startCollection(VtdSvrInterface vsi, String moduleid, int className, 
			int objectType, String uid) throws VtdException
    {
    	VtdRequest mreq = null;
    	int requestid = -1;
    	    	
		// we are passing only one client here so we
		// pick the first request from the list
		mreq = (VtdRequest)vsi.ReqList().elementAt( 0 );
		// When the connection's first request slot is null, a request with a fresh id is created
		// and registered before being filled in.
		if (mreq == null)    		
    	{
			requestid = m_targetDG.GenRequestId(); // generate a new one
			mreq = new VtdRequest( requestid );
    		m_targetDG.addRequest( vsi, mreq );
    	}
		
		mreq.setModuleId(moduleid);
    	mreq.setClassId(new Integer( className )); 
    	mreq.setResourceId( objectType, true );
    	mreq.setInstance( uid, true );
    	mreq.setOwner( this );
    	
		// Start the collection
		m_targetDG.StartCollection( vsi, mreq, 1 );
    }
		
	private void endCollection(VtdSvrInterface vsi) throws VtdException
    {
    	
    }

	public VtdDataItem[] getData(String moduleid, int className, int objectType, String[] uids) throws VtdException
	{
		return null;
	}

	public void OnBadData(VtdBadDataException vbdex)
	{
	}

	public void OnVarData(VtdDataRow rowData, int nItemIndex)
	{
		// Only the first row is kept; once an item or an error is stored, later rows are ignored.
		if ( m_dataitem == null && m_exception == null )
		{
			m_dataitem = (VtdDataItem)rowData.getResources().elementAt( 0 );
			synchronized (this) {
				notify();
			}
		}
	}

	public void OnVarLabel(VtdLabelList vll)
	{
	}

	
	
	public void OnEndVarData(int reqid, long nRowCount)
	{
		
	}

	public void OnEndOfStream()
	{
	}

	public void OnError(VtdException vex)
	{
		m_exception = vex;
		synchronized (this) {
			notify();
		}
	}

	public void OnIntervalExceeded(int nErrCode)
	{
	}

	public void OnCallbackStatus(VtdCallbackStatus vcs)
	{
	}

	public void setResourceCount(int cnt)
	{
	}

	public int getResourceCount()
	{
		return 0;
	}

	public FileOutputStream getFileStream()
	{
		return null;
	}

	public void setFileStream(FileOutputStream fs)
	{
	}

	private VtdDataGatherer		m_targetDG;
	private String				m_targetName;
	private String[]			m_targetCredentials;
	private int					m_targetType;

	private VtdException		m_exception;
	private VtdDataItem			m_dataitem;
	
	private static int	WAIT_FOR_DATA_MSEC = 1000;
    /**
     * Sets shared static Vtd thread counts and a 500 ms connection wait once, when this class is
     * loaded.
     */
    static
    {
		Vtd.VP_KEEP_THREAD_COUNT = 100; 
		Vtd.VP_MAX_THREAD_COUNT = 100;
		Vtd.VP_CONNECTION_WAIT_TIMEOUT_MSEC = 500;
    }
}
