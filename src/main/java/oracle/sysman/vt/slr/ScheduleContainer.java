package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;

/**
 * Tracks an exclusion schedule item together with its state and
 * the key of the business process containing it.
 */
class ScheduleContainer
{
    ScheduleContainer( ExclusionUIItem pItem, int iState, String sBPHashKey )
    {
        // The constructor builds a new ExclusionUIItem from pItem, while setUIItem stores the
        // given reference as is.
        m_item = new ExclusionUIItem( pItem );
        m_stateI = iState;
        m_sBPHashKey = sBPHashKey;
    }

    public String getBPHashKey()
    {
        return m_sBPHashKey;
    }

    public void setBPHashKey(String sBPName)
    {
        m_sBPHashKey = sBPName;
    }

    /**
     * These states are distinct values set through setScheduleState and compared by callers.
     */
    static final int BLACKOUT_SCHEDULE_NEW = 11;
    static final int BLACKOUT_SCHEDULE_EXISTING = 12;
    static final int BLACKOUT_SCHEDULE_DELETED = 13;
    static final int BLACKOUT_SCHEDULE_MODIFIED = 14;
    static final int BLACKOUT_SCHEDULE_TEMP = 15; // temp schedule

    /**
     * @return schedule state
     */
    public int getScheduleState()
    {
        return m_stateI;
    }

    /**
     * @param iState new schedule state
     */
    public void setScheduleState( int iState )
    {
        m_stateI = iState;
    }

    /**
     * @return ExclusionUIItem
     */
    public ExclusionUIItem getUIItem()
    {
        return  m_item;
    }

    /**
     * @param pItem new UI item
     */
    public void setUIItem( ExclusionUIItem pItem )
    {
        m_item = pItem;
    }

    /**
     * @return BlackoutSchedule
     */
    public BlackoutSchedule getScheduleItem()
    {
        return m_schItem;
    }

    /**
     * Holds the BlackoutSchedule here to allow the UI item be freed before iteration over schedules.
     */
    public void setScheduleItem( BlackoutSchedule pSchedItem )
    {
        m_schItem = pSchedItem;
    }

    /**
     * Get the ID of the underlying item
     */
    public int getID()
    {
        // This dereferences m_item, so it throws NullPointerException after setUIItem(null).
        return m_item.getID();
    }

    /**
     * For compatibility with UIEntry calls
     */
    public ExclusionUIItem getSchedule()
    {
        return m_item;
    }

    private int m_stateI; // state of the tracked item.
    private String m_sBPHashKey; // Key of the BP which the schedule is contained in

    /**
     * Keeping the schedule here lets the UI item be released before iterating over the schedules.
     */
    private BlackoutSchedule m_schItem = null; // held here to allow the UI item be freed before iteration over schedules.
    private ExclusionUIItem m_item = null;
}
