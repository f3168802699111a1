package oracle.sysman.vtd;

/**
 * Class containing information about a recording.
 */
public class VtdRecInfo
{

    // Members

    private String m_chartName;
    /**
     * Plain holder for one recording's details. No value is checked, so null names or an end time
     * before the start time are kept as given.
     */
    private long m_startTime;
    private String m_filePath;
    private int m_status;
    private long m_endTime;
    private int m_interval;
    private String m_recordingName;

    /**
     * Construct a new VtdRecInfo object.
     */
    public VtdRecInfo(
            String chartName,
            long startTime,
            String filePath,
            int status,
            long endTime,
            int interval,
            String recordingName)
    {

        // Fields are set through the public setters. A subclass that overrides a setter also
        // changes how construction stores that value.
        setChartName(chartName);
        setStartTime(startTime);
        setFilePath(filePath);
        setStatus(status);
        setEndTime(endTime);
        setInterval(interval);
        setRecordingName(recordingName);
    }

    /**
     * Set the name of the chart on which the recording occurred
     */
    public void setChartName(String nm)
    {
        m_chartName = nm;
    }

    /**
     * Get the name of the chart on which the recording occurred
     */
    public String getChartName()
    {
        return m_chartName;
    }

    /**
     * Set the start time of the recording
     */
    public void setStartTime(long t)
    {
        m_startTime = t;
    }

    /**
     * Get the start time of the recording
     */
    public long getStartTime()
    {
        return m_startTime;
    }

    /**
     * Set the file path of the recording
     */
    public void setFilePath(String fp)
    {
        m_filePath = fp;
    }

    /**
     * Get the file path of the recording
     */
    public String getFilePath()
    {
        return m_filePath;
    }

    /**
     * Set the status of the recording
     */
    public void setStatus(int s)
    {
        m_status = s;
    }

    /**
     * Get the status of the recording
     */
    public int getStatus()
    {
        return m_status;
    }

    /**
     * Set the end time of the recording
     */
    public void setEndTime(long t)
    {
        m_endTime = t;
    }

    /**
     * Get the end time of the recording
     */
    public long getEndTime()
    {
        return m_endTime;
    }

    /**
     * Set the interval of the recording
     */
    public void setInterval(int i)
    {
        m_interval = i;
    }

    /**
     * Get the interval of the recording
     */
    public int getInterval()
    {
        return m_interval;
    }

    /**
     * Set the recording's name
     */
    public void setRecordingName(String rn)
    {
        m_recordingName = rn;
    }

    /**
     * Get the recording's name
     */
    public String getRecordingName()
    {
        return m_recordingName;
    }
}
