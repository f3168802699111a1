package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.Duration;

/**
 * Finds the blackout intervals that overlap a report range and clips them to it. Results come
 * either as DatePair objects or as one date-ordered list of start and end markers.
 */
public class ExclusionDateHelper
{

    private BlackoutPeriod m_blackoutPeriod = null;
  // These dates define the range that the report will be run on
    private Date m_dateRptStart=new Date(0);
    private Date m_dateRptEnd=new Date(0);
    private Calendar m_calRptStart=new GregorianCalendar();
    private Calendar m_calRptEnd=new GregorianCalendar();

    private Vector m_vectExDates=new Vector();

    /**
     * These take the same values as VECTOR_DATE_PAIRS and VECTOR_LINEAR_DATES, so either set can
     * be passed as the output format.
     */
    static public final int DATE_PAIRS = 0;
    static public final int LINEAR_DATES = 1;

  static public final int VECTOR_DATE_PAIRS = 0;
  static public final int VECTOR_LINEAR_DATES = 1;

  /**
   * Marker kinds stored with each SequentialDates entry to tell an interval's start from its end.
   */
  static public final int START_EXCLUSION = 0;
  static public final int END_EXCLUSION = 1;

    /**
     * The dates are read back from calendars, so the stored range is held in new Date objects, not
     * the caller's.
     */
    public ExclusionDateHelper(BlackoutPeriod blackOutPeriod,Date dateRptStart, Date dateRptEnd)
  {
    this.m_blackoutPeriod = blackOutPeriod;
    m_calRptStart.setTime(dateRptStart);
    m_calRptEnd.setTime(dateRptEnd);

    // The start and end dates need also to be in date form, as this
    // is quicker to use than a calendar.
    m_dateRptStart = m_calRptStart.getTime();
    m_dateRptEnd = m_calRptEnd.getTime();
  }

    /**
     * Rebuilds the result on every call and returns the helper's own vector, which the next call
     * replaces. Any format other than VECTOR_DATE_PAIRS yields the sequential marker list.
     */
    public Vector getExclusionDates(int outputFormat)
  {
    m_vectExDates = new Vector();

    GregorianCalendar calNextStart = new GregorianCalendar();
    Calendar calFirstStart = new GregorianCalendar();
    GregorianCalendar calNextEnd = new GregorianCalendar();

    Date dateStart = new Date(0);
    Date dateEnd = new Date(0);

    // Time zone used for the schedule calculations.
      TimeZone timeZone = TimeZone.getDefault();

    Enumeration schedules = null;
    BlackoutSchedule bs = null;
    Calendar calStart = null;
    Duration duration = null;
    Calendar calDateHigh = null;

    // Run through each of the blackouts and determine how they coincide
    // with the time constraints of the report and establish the date
    // start and end points.  We will collect these in a vector.
    // These dates will be the actual data and time for each of the
    // blackout period start dates and times that we identify.
    schedules = m_blackoutPeriod.getSchedules();
    while ( schedules.hasMoreElements() )
    {
      bs =  (BlackoutSchedule)schedules.nextElement();

      // Get the initial blackout period start time corresponding to the
      // first occurring blackout period within the report range.
      calStart = bs.getBlackoutSchedule().getNextExecutionTime(null,timeZone,m_calRptStart,m_calRptEnd);

      // If the start time is null, there are no occurrences of the
      // blackout schedule; the fixed blackout duration is used instead.
      if ( calStart == null )
      {
        duration = bs.getDurationObject();
        addDates( duration.getStartTime().getTime(),duration.getEndTime().getTime(),outputFormat);
        continue;
      }

      // Determine if the time returned causes it to be out of date
      // range.  If so, then continue on.
      if ( calStart.getTime().after(m_dateRptEnd) )
        continue;

      // The start time returned is a first occurrence within the time range
      // of the report parms.
      // Now execute a process of incrementing the initial
      // found time while calculating the next occurrences.
      calFirstStart = (Calendar)calStart.clone();


      // Loop using the initially found start time to look for
      // further consecutive occurrences within the range of the report.
      while ( calStart != null )
      {
        // Determine when the period will end.
        calDateHigh = getEndDate(calStart, bs.getDurationObject());

        dateStart = calStart.getTime();
        dateEnd = calDateHigh.getTime();

        addDates(dateStart,dateEnd,outputFormat);

        // Look for the next occurrence of this blackout after the
        // last one found.
        calStart = bs.getBlackoutSchedule().getNextExecutionTime(calFirstStart,timeZone,m_calRptStart,m_calRptEnd);
        if (calStart != null )
        {
          // Set the new startdate range to be calculated to the
          // next start time for this blackout.
                calFirstStart.setTime(calStart.getTime());

          // If the next occurring time of this blackout is greater than
          // the limit that we have set, then no further date postings
          // are needed.
          if ( calStart.getTime().after(m_dateRptEnd))
            break;
        }
      } // continuous monitoring of consecutive occurrences
    }

    return(m_vectExDates);

  }

    /**
     * Requires the column to fall outside every interval, with the conditions joined by "and". For
     * example, two intervals give "(c<s1 or c>e1) and (c<s2 or c>e2)". Because the comparisons are
     * strict, values equal to a bound are excluded. With no intervals the result is an empty
     * string.
     */
    public String getWhereClauseDatePairs(String columnName)
  {
    Vector vectExDatePairs = getExclusionDates(DATE_PAIRS);
    StringBuffer sbWhere = new StringBuffer();

    DatePair datePair = null;

    for ( int ii = 0;ii < vectExDatePairs.size();ii++ )
    {
      datePair = (DatePair)vectExDatePairs.elementAt(ii);

      if ( ii > 0 )
        sbWhere.append(" and ");

      sbWhere.append("(");
      sbWhere.append(columnName);
      sbWhere.append("<");

      // Add the starting exclusion date (DateTime)
      sbWhere.append(OptionsSettingsPeriod.getSQLForDateTime(datePair.getStartDate()));
      sbWhere.append(" or ");

      sbWhere.append(columnName);
      sbWhere.append(">");

      // Add ending exclusion date (DateTime)
      sbWhere.append(OptionsSettingsPeriod.getSQLForDateTime(datePair.getEndDate()));
      sbWhere.append(")");

    } // end each blackout period
    return(sbWhere.toString());
  }

    /**
     * Adds the duration to a copy of the start. For example, length 2 with unit 0 is 120 minutes.
     * An unknown unit adds nothing, so the end equals the start.
     */
    private Calendar getEndDate(Calendar calStartDate,Duration duration)
  {
    int iNumMinutes = 0;
    int duration_len  = duration.getLength();
    int duration_unit = duration.getUnits();

    switch ( duration_unit )
    {
      case 0: // hours
        iNumMinutes = duration_len*60;
        break;
      case 1: // minutes
      iNumMinutes = duration_len;
        break;
      case 2: // days
        iNumMinutes = duration_len*1440;
        break;
      case 3: // weeks
        iNumMinutes = duration_len*10080;
        break;
      default:

    }

    Calendar calEndDate = new GregorianCalendar();
      calEndDate = (Calendar)calStartDate.clone();
      calEndDate.add(Calendar.MINUTE,iNumMinutes);
      Date endDate = calEndDate.getTime();

      return(calEndDate);
  }

  /**
   * Drops intervals that lie wholly outside the report range and cuts partial ones at its bounds.
   * For example, with a range of 9:00–17:00, an interval of 8:00–10:00 is stored as 9:00–10:00.
   */
  void addDates( Date dateStart, Date dateEnd, int vectorFormat )
  {
    // If the start date is greater than the high limit, then return.
    if ( dateStart.after( m_dateRptEnd ) )
      return;

    // If the start date and time is less than the starting limit
    // we are interested in, set the date and time to the starting
    // limit
    if ( dateStart.before( m_dateRptStart ) )
    {
      if ( dateEnd.before(m_dateRptStart) )
        return;
      else
        dateStart = m_dateRptStart;
    }

    if ( dateEnd.after(m_dateRptEnd) )
      dateEnd = m_dateRptEnd;

    if ( vectorFormat == VECTOR_DATE_PAIRS )
    {
      // Simply save each of the paired dates in the vector.
      DatePair dPair = new DatePair(dateStart,dateEnd);
      m_vectExDates.addElement(dPair);
    }
    else
      addDatesSequentially(dateStart, dateEnd );
  }

  /**
   * Inserts a start marker and an end marker into the date-ordered list. The first call simply
   * appends both.
   */
  private void addDatesSequentially ( Date dateStart, Date dateEnd )
  {
    SequentialDates seqDateStart = null;
    SequentialDates seqDateEnd = null;

    // If this is the first date time of the vector,
    // then go ahead and add the start, end dates.
    if ( m_vectExDates.size() == 0 )
    {
      seqDateStart = new SequentialDates(dateStart,START_EXCLUSION);
      seqDateEnd = new SequentialDates(dateEnd,END_EXCLUSION);

      m_vectExDates.addElement(seqDateStart);
      m_vectExDates.addElement(seqDateEnd);
      return;
    }

    // Initialize the beginning and ending labels that
    // we will use to identify the start and end of the
    // excluded time frame.
    seqDateStart = new SequentialDates(dateStart,START_EXCLUSION);
    seqDateEnd = new SequentialDates(dateEnd,END_EXCLUSION);

    // Cycle through the vectored entries to determine
    // where certain dates fit.
    SequentialDates sd1 = null, sd2 = null;
    int jj = 0,kk=0;
    for ( jj = 0; jj < m_vectExDates.size();jj++ )
    {
      // On the last entry, elementAt(jj+1) throws ArrayIndexOutOfBoundsException. The catch treats
      // that as the end of the list.
      try
      {
        // Check to see if the entry fits
        // between two existing values.
        sd1 = (SequentialDates)m_vectExDates.elementAt(jj);
        if ( jj == 0 && dateStart.before(sd1.getDate()) )
          {
            m_vectExDates.insertElementAt(seqDateStart,0);
            break;
          }
        sd2 = (SequentialDates)m_vectExDates.elementAt(jj+1);
        if ( dateStart.after(sd1.getDate()) &&
             dateStart.before(sd2.getDate()) )
          {
            m_vectExDates.insertElementAt(seqDateStart,jj+1);
            break;
          }
        }
      catch ( ArrayIndexOutOfBoundsException e )
      {
          // The last entry of the vector has been reached; insert the
          // start date before it or append it.
          if ( dateStart.before( sd1.getDate() ) )
              {
                m_vectExDates.insertElementAt(seqDateStart,jj);
                break;
              }
            else
            {
                m_vectExDates.addElement(seqDateStart);
                break;
            }
      }
    }

    // The end marker is searched for from the index where the start marker search stopped.
    for ( kk = jj; kk < m_vectExDates.size();kk++ )
    {
      // Check to see if the entry fits
      // between two existing values.
        try
        {
          sd1 = (SequentialDates)m_vectExDates.elementAt(kk);
          sd2 = (SequentialDates)m_vectExDates.elementAt(kk+1);
          if ( dateEnd.after(sd1.getDate()) &&
          dateEnd.before(sd2.getDate()) )
          {
            m_vectExDates.insertElementAt(seqDateEnd,kk+1);
            return;
          }
        }
        catch ( ArrayIndexOutOfBoundsException e )
        {
          if ( dateEnd.before( sd1.getDate() ) )
          {
            m_vectExDates.insertElementAt(seqDateEnd,kk);
            return;
          }
          else
          {
            m_vectExDates.addElement(seqDateEnd);
            return;
          }
        }
      }
    }
}
