package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds monthly aggregation data.
 *
 */
public class SlrAvMonth
{
    //Month as an integer
    private int                 m_intMonth                      = 0;

    //Month as a string
    private String              m_strMonth                      = null;

    //Total unknown/down/up/exclusion time in minutes
    private float               m_floatTotalUnknownTimeMinutes    = 0;
    /**
     * Minutes are kept as floats. A float holds whole numbers exactly up to 16,777,216, so a
     * 31-day month of 44,640 minutes adds up exactly when whole minutes are added. Fractional
     * minutes may round.
     */
    private float               m_floatTotalDowntimeMinutes     = 0;
    private float               m_floatTotalUptimeMinutes       = 0;
    private float               m_floatTotalExclusionMinutes    = 0;

    //Percentage uptime/downtime/unknown
    private float               m_floatPctUptimeMinutes         = 0;
    /**
     * The percentages start at 0 and are only ever added to. Nothing here derives them from the
     * minute totals.
     */
    private float               m_floatPctDownMinutes           = 0;
    private float               m_floatPctUnknownMinutes          = 0;

    //Monthly format for month values
    private SimpleDateFormat    monthFmt = new SimpleDateFormat("MMMMMM");

    /**
     * Set the month for this object.
     *
     * @param m Month
     */
    public void setMonth(int m)
    {
        // The month is stored as given, with no range check. It is not tied to the string set by
        // setMonthString, so the two can disagree.
        m_intMonth = m;
    }

    /**
     * Return the month associated with this object.
     *
     * @return Month as an integer
     */
    public int getMonth()
    {
        return m_intMonth;
    }

    /**
     * Given a java.util.Date object, extract the month and store it as a string.
     *
     * @param date Date for the month associated with this object.
     */
    public void setMonthString(Date date)
    {
        // "MMMMMM" (four or more letters) gives the full month name in the default locale and time
        // zone. The same Date can therefore give a different name, or a different month near a
        // boundary, on another host.
        StringBuffer monthBuf = new StringBuffer(100);
        FieldPosition pos = new FieldPosition(0);
        m_strMonth = (monthFmt.format(date, monthBuf, pos)).toString();
    }

    /**
     * Return the string representing the month for this object.
     *
     * @return String representation of month
     */
    public String getMonthString()
    {
        return m_strMonth;
    }

    /**
     * Aggregate the uptime for this month.
     *
     * @param uptime Minutes of uptime for operation in this object's month.
     */
    public void addToUptime(float uptime)
    {
        // The totals accept any float, including negative values, and simply add it.
        m_floatTotalUptimeMinutes += uptime;
    }

    /**
     * Return the uptime in minutes for the month held by this object.
     *
     * @return Number of uptime minutes
     */
    public float getUptime()
    {
        return m_floatTotalUptimeMinutes;
    }

    /**
     * Aggregate the downtime for this month.
     *
     * @param downTime Minutes of downtime for operation in this object's month.
     */
    public void addToDowntime(float downTime)
    {
        m_floatTotalDowntimeMinutes += downTime;
    }

    /**
     * Return the downtime in minutes for the month held by this object.
     *
     * @return Number of downtime minutes
     */
    public float getDowntime()
    {
        return m_floatTotalDowntimeMinutes;
    }

    /**
     * Aggregate the unknown time in minutes for this month.
     *
     * @param unknownTime Minutes of unknown time for operation in this
     * object's month.
     */
    public void addToUnknownTime(float unknownTime)
    {
        m_floatTotalUnknownTimeMinutes += unknownTime;
    }

    /**
     * Return the unknown time in minutes for the month held by this object.
     *
     * @return Number of unknown time minutes
     */
    public float getUnknownTime()
    {
        return m_floatTotalUnknownTimeMinutes;
    }

    /**
     * Add to the total exclusion time in minutes for the month held in this
     * object.
     *
     * @param exclTime Amount of time in minutes of exclusion to add to the
     * total for this object.
     */
    public void addToExclusionTime(float exclTime)
    {
        m_floatTotalExclusionMinutes += exclTime;
    }

    /**
     * Return the total exclusion time in minutes for the month in this object.
     *
     * @return Exclusion time in minutes for month in this object
     */
    public float getExclusionTime()
    {
        return m_floatTotalExclusionMinutes;
    }

    /**
     * Add to the percentage of uptime for this object.
     *
     * @param pctUptime Percentage of uptime in minutes for this object.
     */
    public void setPctUptime(float pctUptime)
    {
        // Despite the name, this adds to the current value: calls with 40 and then 10 leave 50.
        // setPctDowntime and setPctUnknown behave the same way. Reset means creating a new object.
        m_floatPctUptimeMinutes += pctUptime;
    }

    /**
     * Return the percentage uptime for this object.
     *
     * @return Percentage uptime for this object.
     */
    public float getPctUptime()
    {
        return m_floatPctUptimeMinutes;
    }

    /**
     * Add to the percentage of downtime in minutes for this object.
     *
     * @param pctDowntime Percentage of downtime for this object.
     */
    public void setPctDowntime(float pctDowntime)
    {
        m_floatPctDownMinutes += pctDowntime;
    }

    /**
     * Return the percentage of downtime in minutes for this object.
     *
     * @return Percentage of downtime for this object in minutes.
     */
    public float getPctDowntime()
    {
        return m_floatPctDownMinutes;
    }

    /**
     * Add to the percentage of unknown time in minutes for this object.
     *
     * @param unkt Percentage of unknown time for this object.
     */
    public void setPctUnknown(float unkt)
    {
        m_floatPctUnknownMinutes += unkt;
    }

    /**
     * Return the percentage of unknown time for this object.
     *
     * @return Percentage of unknown time for this object
     */
    public float getPctUnknown()
    {
        return m_floatPctUnknownMinutes;
    }

}
