package oracle.sysman.vtp;

import oracle.sysman.vt.reporting.element.BaseElementInfo;

/**
 * Carries the connection, title and time range settings of one report element; which fields mean
 * anything depends on the constructor used.
 */
public class VtpElementInfo extends BaseElementInfo
{  
	// Two reporting modes are supported:
	// Absolute - User specifies a user-defined time period (start time and end time); and
	// Relative Time Range - the time period is determined relative to a point of time w.r.t a specific time level
    
	public VtpElementInfo(){
	}
    /**
     * Absolute time range: start and end times plus the snapshot ids are set; the relative flag
     * stays false and the previous-level fields stay 0.
     */
    public VtpElementInfo(
        String userName, String password, String service,
        String title, 
        String start, String end, 
        int svcId, int beginSnapId, int endSnapId,
        int timeRange)
    {
		m_username = userName;
        m_password = password;
        m_service = service;
        m_title = title;
        m_elapsedTime = timeRange;
        m_timeWindowStart = start;			// start time in absolute time range
        m_timeWindowEnd = end;				// end time in absolute time range
        svc_id = svcId;
        snap_begin_id = beginSnapId;
        snap_end_id = endSnapId;
    }

    /**
     * Relative time range: only the previous time level and count are set; the times stay null and
     * the snapshot ids and elapsed time stay 0.
     */
    public VtpElementInfo(
        String userName, String password, String service,
        String title, 
        int svcId, 
        boolean relativeTimeRange,
        int prevTimeLevel, int prevCount)	// id and count of prev time level
    {
		m_username = userName;
        m_password = password;
        m_service = service;
        m_title = title;
        svc_id = svcId;
        m_relativeTimeRange = true;
        m_prevTimeLevel = prevTimeLevel;
        m_prevCount = prevCount;
    }
	
    public String getUserName()
    {
        return m_username;
    }
    public String getPassword()
    {
        return m_password;
    }
    public String getService()
    {
        return m_service;
    }

    public String getTitle()
    {
        return m_title;
    }

    public int getElapsedTime()
    {
        return m_elapsedTime;
    }

    public String getStartTime()
    {
        return m_timeWindowStart;
    }

    public String getEndTime()
    {
        return m_timeWindowEnd;
    }
    
    public int getServiceId() { return svc_id; }
    public int getBeginSnapId() { return snap_begin_id; }
    public int getEndSnapId() { return snap_end_id; }
    public boolean isRelativeTimeRange() { return m_relativeTimeRange; }
    public int getPrevTimeLevel() { return m_prevTimeLevel; }
    public int getPrevCount() { return m_prevCount; }
    /**
     * With the no-arg constructor, credentials and service stay empty strings while the title and
     * times stay null.
     */
    private String m_username = "";
    private String m_password = "";
    private String m_service = "";
    protected String m_title = null;
    private int m_elapsedTime = 0;
    private String m_timeWindowStart = null;
    private String m_timeWindowEnd = null;
    private int svc_id = 0;
    private int snap_begin_id = 0;
    private int snap_end_id = 0;
    private boolean m_relativeTimeRange = false;		//Absolute Time Range(default) vs. Relative Time Range(prev time level)
    private int m_prevTimeLevel = 0;					//id of prev time level
	private int m_prevCount = 0;						//count of prev time level 
}
