/*
 * Records one downtime interval for a report: a down instant, an optional up instant, a scheduled
 * flag and an annotation. Dates pass through per-object calendars, so the stored Date values come
 * from Calendar.getTime and are not the caller's own objects. Both string getters format with
 * SlrAvUtil.seqRptDateTemplate into reused buffers. getDuration measures from down to up, or to a
 * caller-supplied end date, and caches the first positive result.
 */
package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SlrAvDowntimeObject
{
    private Calendar    m_calDown                   = new GregorianCalendar();
    private Calendar    m_calUp                     = new GregorianCalendar();

    private Date        m_dateDown                  = null;
    private Date        m_dateUp                    = null;

    /**
     * Each formatting call clears and refills this buffer, so every returned String is a fresh
     * copy while the buffer itself is reused.
     */
    private StringBuffer m_strDateDown              = new StringBuffer();
    private StringBuffer m_strDateUp                = new StringBuffer();

    //Downtime duration in minutes.
    private float       m_longDownDuration          = (float) 0;

    //Is this the result of a scheduled outage?
    private boolean     m_bScheduled                = false;

    //Annotation for downtime, if any
    private String      m_strAnnotation             = null;

    /**
     * A shared parse cursor, used only by the string constructor.
     */
    private ParsePosition pos                       = new ParsePosition(0);

    //
    //Constructor taking the downtime as a date string parsed with
    //SlrAvUtil.dateTemplate.
    //
    public SlrAvDowntimeObject(String dateOfDowntime, String annotation)
    {
        // parse moves the index past the text it consumed, so resetting it makes each parse start
        // at the first character.
        pos.setIndex(0);
        m_dateDown =
            SlrAvUtil.dateTemplate.parse(dateOfDowntime, pos);

        // If the string doesn't match the template, parse returns null and setTime throws, so
        // construction fails.
        m_calDown.setTime(m_dateDown);

        m_strAnnotation = annotation;
    }

    //
    //Constructor taking the downtime as a date
    //
    public SlrAvDowntimeObject(java.util.Date dateOfDowntime, String annotation)
    {
        m_calDown.setTime(dateOfDowntime);
        // Reading the time back from the calendar stores a new Date, so later changes to the
        // caller's Date don't alter this object.
        m_dateDown = m_calDown.getTime();

        m_strAnnotation = annotation;
    }

    public void setDownDate(Date d)
    {
        m_calDown.setTime(d);
        m_dateDown = m_calDown.getTime();
    }

    public Date getDownDate()
    {
        return m_dateDown;
    }

    public void setUpDate(Date d)
    {
        m_calUp.setTime(d);
        m_dateUp = m_calUp.getTime();
    }

    public Date getUpDate()
    {
        return m_dateUp;
    }

    public void setScheduledDownFlag()
    {
        m_bScheduled = true;
    }

    public boolean getScheduledDownFlag()
    {
        return m_bScheduled;
    }

    public void setAnnotation(String str)
    {
        m_strAnnotation = str;
    }

    public String getAnnotation()
    {
        return m_strAnnotation;
    }

    public String getDowntimeStr()
    {
        FieldPosition pos = new FieldPosition(0);
        // format appends, so without clearing first each call would return all earlier results
        // joined together.
        m_strDateDown.setLength(0);
        return (SlrAvUtil.seqRptDateTemplate.format(m_dateDown, m_strDateDown, pos)).toString();
    }

    public String getUptimeStr()
    {
        // With no up date set, a message from SlrStr takes the place of the timestamp.
        if (m_dateUp == null)
            return SlrStr.getMessage("6150");

        FieldPosition pos = new FieldPosition(0);
        m_strDateUp.setLength(0);
        return (SlrAvUtil.seqRptDateTemplate.format(m_dateUp, m_strDateUp, pos)).toString();
    }

    public float getDuration(Date maintEndDate)
    {
        // Once a positive duration is cached, later calls ignore maintEndDate and any later
        // setUpDate. A zero or negative result is not cached, so it is recomputed on each call.
        if (m_longDownDuration > (float) 0)
            return m_longDownDuration;

        if (m_dateUp != null)
        {
            m_longDownDuration = SlrAvUtil.GetDateDiffMinutes(m_dateUp, m_dateDown);
        }
        else
        {
            //
            //No uptime available. Use the given end date.
            //
            m_longDownDuration =  SlrAvUtil.GetDateDiffMinutes(maintEndDate, m_dateDown);
        }

        return m_longDownDuration;
    }
}
