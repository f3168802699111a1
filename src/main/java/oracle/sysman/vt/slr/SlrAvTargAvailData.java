package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * This class contains the detail data for availability to be written to
 * reports.  This includes the aggregated monthly data and the state change
 * history.
 *
 */
public class SlrAvTargAvailData
{
    //
    //Vector containing SlrAvMonth objects
    //
    public Vector   vectMonths                  = new Vector();

    //
    //Vector containing SlrAvOccurrence objects.
    //
    public Vector   vectStateChanges            = new Vector();

    /**
     * Like the other vectors, this is public. Callers fill and read it directly, and nothing here
     * checks the type of its elements.
     */
    public Vector   vectDowntime                = new Vector();

    //
    //Service name, type and node
    //
    private String  m_strTargetName                 = null;
    private String  m_strTargetType                 = null;
    private String  m_strTargetNode                 = null;

    //
    //Has availability data for given service been found?
    //
    private boolean m_boolNoData                    = true;

    //
    //State of service at beginning of reporting period
    //
    private int     m_intInitialTargetState         = 3;

    //
    //Target's state before the agent went down.
    //
    private int     m_intLastStateB4AgentDown       = 3;

    //
    //Total unknown/down/up/blackout time in minutes
    //
    private float   m_floatTotalUnknownTimeMinutes    = 0;
    /**
     * Totals are floats. Whole minutes stay exact up to 16,777,216; for example, a 90-day period
     * of 129,600 minutes is well inside that limit.
     */
    private float   m_floatTotalDowntimeMinutes     = 0;
    private float   m_floatTotalUptimeMinutes       = 0;
    private float   m_floatTotalBlackoutMinutes     = 0;

    //
    //Percentage uptime/downtime/unknown/blackout
    //
    private float   m_floatPctUptimeMinutes         = 0;
    private float   m_floatPctDownMinutes           = 0;
    private float   m_floatPctUnknownMinutes          = 0;
    private float   m_floatPctBlackoutMinutes       = 0;

    //
    //Number of downtimes
    //
    private int     m_intNumDowntimes               = 0;

    //
    //Turned on once the reporting period commences.
    //
    private boolean m_bAccumulatorsOn               = false;

    //
    //Bookmark for keeping track of last occurrence states
    //
    private int     m_intPrevState                  = 3;

    //
    //Save the service's last state during a blackout period.
    //
    private int     m_intLastStateDuringBlackout    = 3;

    //
    //Flag set to true if a service is in a blackout period
    //
    private boolean m_boolInBlackout                = false;

    //
    //Blackout annotation
    //
    private String  m_strBlackoutAnnotation         = null;

    //
    //This is a bookmark that is used to hold the date of the previous occurence
    //record.
    //
    public Calendar m_calPrevDate                   = new GregorianCalendar();

    /**
     * m_calPrevDate and m_datePrev are public and both start at construction time. Nothing in this
     * class keeps the two in step.
     */
    public Date     m_datePrev                      = new Date();

    /**
     * Initialize the object and assign values.
     *
     * @param strSvcName Name of service to be reported
     * @param strSvcType Service type
     * @param strSvcNode Service node
     */
    public SlrAvTargAvailData(String strSvcName, String strSvcType, String strSvcNode)
    {
        // Only identity is set here. Totals, percentages and counters start at 0, and the state
        // bookmarks start at 3.
        m_strTargetName     = strSvcName;
        m_strTargetType     = strSvcType;
        m_strTargetNode     = strSvcNode;
    }

    /**
     * Empty constructor for SlrAvTargAvailData
     */
    public SlrAvTargAvailData()
    {
    }

    //
    //Set and return the service name of interest
    //
    public void setTargetName(String strName)
    {
        m_strTargetName = strName;
    }

    public String getTargetName()
    {
        return m_strTargetName;
    }

    //
    //Set and return the service type of interest
    //
    public void setTargetType(String strType)
    {
        m_strTargetType = strType;
    }

    public String getTargetType()
    {
        return m_strTargetType;
    }

    //
    //Set and return the service node of interest
    //
    public void setTargetNode(String strNode)
    {
        m_strTargetNode = strNode;
    }

    public String getTargetNode()
    {
        return m_strTargetNode;
    }

    /**
     * Add to the total uptime for this service.
     *
     * @param time Uptime for one occurence in minutes. This value is added to
     * all previous uptimes to give the total uptime for the period.
     */
    public void addToUptime(float time)
    {
        // The add methods take the value as given, with no check for negative values. They also do
        // not consult the accumulators flag; callers must check accumulatorsOn themselves.
        m_floatTotalUptimeMinutes += time;
    }

    /**
     * Return the uptime for this service.
     *
     * @return Uptime of operation in minutes
     */
    public float getUptime()
    {
        return m_floatTotalUptimeMinutes;
    }

    /**
     * Add to the total downtime for this service.
     *
     * @param time Downtime for one occurence in minutes. This value is added to
     * all previous downtimes to give the total downtimes for the period being
     * reported.
     */
    public void addToDowntime(float time)
    {
        m_floatTotalDowntimeMinutes += time;
        // This counts calls, not distinct outages. Three calls adding 10, 0 and 5 minutes give a
        // count of 3 and a total of 15.
        m_intNumDowntimes++;
    }

    /**
     * Return the downtime for this service.
     *
     * @return Downtime of operation in minutes
     */
    public float getDowntime()
    {
        return m_floatTotalDowntimeMinutes;
    }

    /**
     * Add to the total unknown time for this service.
     *
     * @param time Unknown time for one occurence in minutes. This value is
     * added to the current total to reflect the unknown time for the entire
     * reporting period.
     */
    public void addToUnknownTime(float time)
    {
        m_floatTotalUnknownTimeMinutes += time;
    }

    /**
     * Return the unknown operation time for this service during the reporting
     * period.
     *
     * @return Unknown state operation time in minutes.
     */
    public float getUnknownTime()
    {
        return m_floatTotalUnknownTimeMinutes;
    }

    /**
     * Add to the total operation time allocated to the blackout state for
     * this service.
     *
     * @param time Addition to the blackout time for this service in minutes.
     */
    public void addToBlackoutTime(float time)
    {
        m_floatTotalBlackoutMinutes += time;
    }

    /**
     * Get the total operation minutes for this service that are in the
     * blackout state.
     *
     * @return Total blackout time in minutes for this service during the
     * reporting period.
     */
    public float getBlackoutTime()
    {
        return m_floatTotalBlackoutMinutes;
    }

    /**
     * Set the percentage uptime for this service for the reporting period.
     *
     * @param pct Percentage uptime for this service.
     */
    public void setPctUptime(float pct)
    {
        // The percentage setters here replace the value, unlike SlrAvMonth, whose setters add.
        // Nothing checks that the four percentages sum to 100 or match the minute totals.
        m_floatPctUptimeMinutes = pct;
    }

    /**
     * Return the percentage uptime for this service for the reporting period.
     *
     * @return Percentage uptime for the reporting period for this service.
     */
    public float getPctUptime()
    {
        return m_floatPctUptimeMinutes;
    }

    /**
     * Set the percentage of down time for the reporting period for this
     * service.
     *
     * @param pct Percentage down time for the reporting period.
     */
    public void setPctDowntime(float pct)
    {
        m_floatPctDownMinutes = pct;
    }

    /**
     * Return the percentage down time for this service for the reporting
     * period.
     *
     * @return The percentage downtime
     */
    public float getPctDowntime()
    {
        return m_floatPctDownMinutes;
    }

    /**
     * Set the percentage unknown operation time for this service.
     *
     * @param pct Percentage unknown operation time.
     */
    public void setPctUnknown(float pct)
    {
        m_floatPctUnknownMinutes = pct;
    }

    /**
     * Return the percentage unknown time for this service.
     *
     * @return The percentage unknown operation time.
     */
    public float getPctUnknown()
    {
        return m_floatPctUnknownMinutes;
    }

    /**
     * Set the percentage operation time in a blackout state for this service.
     *
     * @param pct Percentage blackout time.
     */
    public void setPctBlackoutTime(float pct)
    {
        m_floatPctBlackoutMinutes = pct;
    }

    /**
     * Return the percentage of operation time in a blackout state for this
     * service.
     *
     * @return Percentage of operation time in blackout state.
     */
    public float getPctBlackoutTime()
    {
        return m_floatPctBlackoutMinutes;
    }

    /**
     * Called when there is no data for this period.
     */
    public void setNoDataFlag()
    {
        // The flag starts true. setDataFoundForTarget clears it and this sets it again, so
        // whichever was called last decides.
        m_boolNoData = true;
    }

    /**
     * Called the first time data is found to indicate that there is data
     * to be reported.
     */
    public void setDataFoundForTarget()
    {
        m_boolNoData = false;
    }

    /**
     * Return the flag indicating that there is not data to be reported.
     *
     * @return A flag indicating whether there is data to be reported.
     */
    public boolean noDataForService()
    {
        return m_boolNoData;
    }

    /**
     * Set the state before a new un-accumulated state.
     *
     * @param nPrev The previously recorded state
     */
    public void setPrevState( int nPrev)
    {
        // No range check is made. The bookmark starts at 3, the same default as the other state
        // fields.
        m_intPrevState = nPrev;
    }

    /**
     * Return the previous state
     *
     * @return Previous state
     */
    public int getPrevState()
    {
        return m_intPrevState;
    }

    /**
     * Save the last state of the object during a blackout.
     *
     * @param nLastState Current state in numerical format
     */
    public void setLastStateDuringBlackout(int nLastState)
    {
        m_intLastStateDuringBlackout = nLastState;
    }

    /**
     * Return the last state saved during a blackout.
     *
     * @return State during blackout
     */
    public int getLastStateDuringBlackout()
    {
        return m_intLastStateDuringBlackout;
    }

    /**
     * Turn the accumulators on or off.  The accumulators are only on after
     * the period in question has started.
     *
     * @param boolOn This flag should be 'true' when the data is within the
     * date range of the report; otherwise, 'false'.
     */
    public void accumulatorsOn(boolean boolOn)
    {
        // Overloaded: this form sets the flag and the no-argument form reads it. inBlackout works
        // the same way.
        m_bAccumulatorsOn = boolOn;
    }

    /**
     * Are the accumulators on or off?
     *
     * @return TRUE if the accumulators are on; otherwise, false.
     */
    public boolean accumulatorsOn()
    {
        return m_bAccumulatorsOn;
    }

    /**
     * Return the number of down times that have been added.  This does not
     * take into account whether the down time happened during a blackout
     * event or not.
     *
     * @return Number of down times.
     */
    public int getNumDowntimes()
    {
        return m_intNumDowntimes;
    }

    /**
     * Set the state as of the beginning of the reporting period.
     *
     * @param state The state in numeric format.
     */
    public void setInitialTargetState(int state)
    {
        m_intInitialTargetState = state;
    }

    /**
     * Expose the initial target state.
     *
     * @return State of target when report is started
     */
    public int getInitialTargetState()
    {
        return m_intInitialTargetState;
    }

    /**
     * Set the flag indicating whether the service is in a blackout period or
     * not.
     *
     * @param boolInBlackout TRUE if in a blackout period; otherwise, false.
     */
    public void inBlackout(boolean boolInBlackout)
    {
        m_boolInBlackout = boolInBlackout;
    }

    /**
     * Return the flag indicating whether the service is in a blackout period
     * or not.
     *
     * @return TRUE if in a blackout period; otherwise, false.
     */
    public boolean inBlackout()
    {
        return m_boolInBlackout;
    }

    /**
     * Set the blackout annotation for the period.  If there is no blackout
     * annotation, then this can be set to null.
     *
     * @param strAnnot Blackout annotation or null if none is specified.
     */
    public void setBlackoutAnnotation(String strAnnot)
    {
        // null is allowed and means no annotation.
        m_strBlackoutAnnotation = strAnnot;
    }

    /**
     * Get the blackout annotation for the period.
     *
     * @return Blackout annotation for the period
     */
    public String getBlackoutAnnotation()
    {
        return m_strBlackoutAnnotation;
    }

    /**
     * Save the target's state just before the agent goes down.
     *
     * @param state State constant
     */
    public void setStateBeforeAgentDown(int state)
    {
        // This is stored separately from setPrevState and setLastStateDuringBlackout. Each
        // bookmark changes only through its own setter.
        m_intLastStateB4AgentDown = state;
    }

    /**
     * The target's state in effect when the agent went down.
     *
     * @return State as a constant
     */
    public int getStateBeforeAgentDown()
    {
        return m_intLastStateB4AgentDown;
    }

}
