package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Contains an occurrence.  An occurrence can be thought of as a date within
 * the reporting period when a state change has occurred.
 *
 */
public class SlrAvOccurrence
{
    //The previous service state
    private int         m_intPrevState                  = 0;

    //The current service state
    private int         m_intCurrState                  = 0;

    //Date associated with the current state
    private Date        m_dateCurrent                   = new Date(0);

    //Date associated with the previous state
    private Date        m_datePrevious                  = new Date(0);

    //Date associated with the current state
    private Calendar    m_calCurrent                    = new GregorianCalendar();

    //Date associated with the previous state
    private Calendar    m_calPrevious                   = new GregorianCalendar();

    //The string representation of the timestamp.
    private String      m_strTimestampText              = null;

    //String containing the name and type of the service
    private String      m_strService                    = new String();

    /**
     * Name and type are also kept separately here. Unlike m_strService, they can be changed later
     * through setters.
     */
    private String      m_strServiceName                = null;
    private String      m_strServiceType                = null;

    //Severity associated with a state
    private long        m_intSeverity                   = 0;

    //Registration status associated with a state
    private long        m_intRegStatus                  = 0;

    //Current state of agent.
    private long        m_intAgentState                 = 0;

    //Record type.
    private long        m_intRecordType                 = 0;

    //This is the full state change text string.
    private String      m_strStateChangeTxt             = null;

    //This is the brief text of the current state.
    private String      m_strBriefCurrentState          = null;

    //This flag is set to true if the occurrence is within a blackout period.
    private boolean     m_boolOccurInBlackout           = false;


    /**
     * Empty constructor for SlrAvOccurrence.
     */
    public SlrAvOccurrence()
    {
    }

    /**
     * Constructor for SlrAvOccurrence.
     *
     * @param prevSt Previous state
     * @param currSt Current state
     * @param currD Current timestamp represented by java.util.Calendar format
     * @param prevD Previous timestamp represented by java.util.Calendar format
     * @param strSvcName Name of the service
     * @param strSvcTyp Type of the service
     * @param l_nSvrty Severity of the state
     * @param l_nRegStatus Registration status of the state
     * @param l_nAgntState Agent state
     * @param l_nRecType State record type
     * @param boolOccurInBlackout Is this occurrence during a blackout?
     */
    public SlrAvOccurrence(
        int        prevSt,
        int        currSt,
        Calendar   currD,
        Calendar   prevD,
        String     strSvcName,
        String     strSvcTyp,
        long       l_nSvrty,
        long       l_nRegStatus,
        long       l_nAgntState,
        long       l_nRecType,
        boolean    boolOccurInBlackout
    )
    {
        // Both calendars must be non-null, because getTime is called on each below.
        m_intSeverity       = l_nSvrty;
        m_intRegStatus      = l_nRegStatus;
        m_intAgentState     = l_nAgntState;
        m_intRecordType     = l_nRecType;
        m_intPrevState      = prevSt;
        m_intCurrState      = currSt;

        //Current date
        m_dateCurrent       = currD.getTime();
        // Only the instants are copied. The stored calendars are this object's own
        // GregorianCalendars in the default time zone, so the time zone of the calendars passed
        // in, and any later changes to them, are not carried over.
        m_datePrevious      = prevD.getTime();

        m_calCurrent.setTime(m_dateCurrent);
        m_calPrevious.setTime(m_datePrevious);

        // Builds "name,type". strSvcName and strSvcTyp must be non-null: the StringBuffer
        // constructor and new String throw a NullPointerException on null. A name that contains a
        // comma makes this string ambiguous to split, so use getServiceName and getServiceType for
        // the parts.
        StringBuffer strBuf = new StringBuffer(strSvcName);
        strBuf.append(",");
        strBuf.append(strSvcTyp);
        m_strService        = strBuf.toString();

        m_strServiceName    = new String(strSvcName);
        m_strServiceType    = new String(strSvcTyp);

        m_boolOccurInBlackout   = boolOccurInBlackout;
    }

    /**
     * Set the full text of the state change.
     *
     * @param strStateChTxt State change text describing reason for the state
     * of a service.
     */
    public void setFullStateTxt(String strStateChTxt)
    {
        m_strStateChangeTxt = strStateChTxt;
    }

    /**
     * Return the full text of the state change
     *
     * @return State change text
     */
    public String getFullStateTxt()
    {
        return m_strStateChangeTxt;
    }

    /**
     * Set the brief state change text.
     *
     * @param strCurSt Current state text
     */
    public void setBriefStateTxt(String strCurSt)
    {
        m_strBriefCurrentState = strCurSt;
    }

    /**
     * Return the brief text representation for this state change.
     *
     * @return Brief text
     */
    public String getBriefStateTxt()
    {
        return m_strBriefCurrentState;
    }

    /**
     * Set the timestamp string to be used in the report when the state change
     * for the occurrence is displayed.
     *
     * @param strTS Time stamp string in format as it would be displayed on
     * report.
     */
    public void setTimestampStr(String strTS)
    {
        m_strTimestampText = strTS;
    }

    /**
     * Return the timestamp string that will be displayed when the state change
     * for the occurrence is written to a report.
     *
     * @return Timestamp of occurrence in string format
     */
    public String getTimestampStr()
    {
        return m_strTimestampText;
    }

    /**
     * Get the name of the service associated with the occurrence.
     *
     * @return Service name for occurrence in this object.
     */
    public String getServiceName()
    {
        return m_strServiceName;
    }

    /**
     * Set the service name for the service associated with this occurrence
     *
     * @param sSvcName Service name for occurrence in this object.
     */
    public void setServiceName(String sSvcName)
    {
        // Only the name changes. getService still returns the name and type given to the
        // constructor; setServiceType behaves the same way.
        m_strServiceName = sSvcName;
    }

    /**
     * Return the service type associated with the occurrence of interest.
     *
     * @return String representation of the type of service associated with the
     * occurrence in this object.
     */
    public String getServiceType()
    {
        return m_strServiceType;
    }

    /**
     * Set the service type associated with the occurrence of interest.
     *
     * @param sSvcType String representation of the type of service being used.
     */
    public void setServiceType(String sSvcType)
    {
        m_strServiceType = sSvcType;
    }

    /**
     * Return the current occurrence timestamp in Calendar format.
     *
     * @return Current occurrence timestamp as a Calendar object.
     */
    public Calendar getCurrDate()
    {
        // This returns the internal calendar, not a copy. Changes made by the caller alter this
        // occurrence, while m_dateCurrent keeps its earlier value. After the empty constructor,
        // this calendar holds the construction time while m_dateCurrent holds the epoch.
        return m_calCurrent;
    }

    /**
     * Return the previous occurrence timestamp in Calendar format.
     *
     * @return The previous occurrence's timestamp.
     */
    public Calendar getPrevDate()
    {
        // The same sharing as in getCurrDate applies to the previous-state calendar.
        return m_calPrevious;
    }

    /**
     * Return the current state of the service associated with this occurrence.
     *
     * @return The current state constant
     */
    public int getCurrState()
    {
        // States are stored as given. Nothing here checks them or relates them to the previous
        // state.
        return m_intCurrState;
    }

    /**
     * Return the previous state of the service associated with this occurrence.
     *
     * @return The previous state constant
     */
    public int getPrevState()
    {
        return m_intPrevState;
    }

    /**
     * Return a string value representing the service and type.
     *
     * @return The service and type in the format "SERVICE,TYPE".
     */
    public String getService()
    {
        return m_strService;
    }

    /**
     * Return the severity of the state for the service associated with this
     * occurrence.
     *
     * @return Severity of the state for the service associated with this
     * occurrence.
     */
    public long getSeverity()
    {
        return m_intSeverity;
    }

    /**
     * Return the registration status of the state for the service associated
     * with the occurrence.
     *
     * @return Registration status of the state for this occurrence.
     */
    public long getRegStatus()
    {
        return m_intRegStatus;
    }

    /**
     * Return the state of the agent for this occurrence.
     *
     * @return State of the agent.
     */
    public long getAgentState()
    {
        return m_intAgentState;
    }

    /**
     * Return the record type of the occurrence.
     *
     * @return Record type of occurrence
     */
    public long getRecordType()
    {
        return m_intRecordType;
    }

    /**
     * Return TRUE if the occurrence is in a blackout period.
     *
     * @return A flag indicating whether the state occurred in a blackout period.
     */
    public boolean occurInBlackout()
    {
        // The flag is fixed at construction and no setter changes it. The empty constructor leaves
        // it false.
        return m_boolOccurInBlackout;
    }

}
