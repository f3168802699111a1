package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvOccurrence;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the overall availability of all services as a cigar chart.
 */

public class SlrAvOverallCigElemRend extends SlrAvBasePctElemRend
{
     /***************************** 
     * Data members 
     ******************************/
    // vector of SlrAvTargAvailData objects
    protected Vector targets = new Vector();

    // start and end date of the report period
    private Date m_dateRptStart = new Date();   
    private Date m_dateRptEnd = new Date();
    private float floatRptMins = 0.0f;   // Minutes in the report period

    // Hold running total of all uptime, downtime, unknowntime
    private SlrAvTargAvailData m_overallPct = new SlrAvTargAvailData(SlrStr.getMessage("6152"),
                                                                   SlrStr.getMessage("6140"), "");
    
    /**
     * Renders this element
     * @exception RenderingFailureException
     */
    public boolean doRendering(ReportContext context) throws RenderingFailureException
    {
        int numTargs = 0;
        int computedNumTargs = 0;
        long numOccurs = 0;
        long rptStart = 0;   
        long rptEnd = 0;

        // Date strings passed to query which is passed the inforepository session
        String dateStrRptStart = null, dateStrRptEnd = null;

        // Perform rendering initialization
        doRenderingInit(context);

        ReportGenerator reportGenerator = context.getReportGenerator();

        ReportHelper reportHelper = reportGenerator.getReportHelper();
   
        ElementHeader elemHeader = m_elementInfo.getHeader();   
        StringBuffer strBuff = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(),elemHeader.getHeaderLevel()));
     
        try
        {
            // A missing options element is not fatal, so just continue
            SlrBaseElemInfo options = getOptionsElemInfo(context);
            // When several period settings are present, the last one wins. With none, the dates
            // keep their defaults and both query strings stay null.
            for(int i=0; i< options.getSettings().size(); i++)
            {
                OptionsSettingsBase settings = (OptionsSettingsBase)options.getSettings().elementAt(i);
                if (settings instanceof OptionsSettingsPeriod)
                {
                    OptionsSettingsPeriod period = (OptionsSettingsPeriod)settings;
                    m_dateRptStart = period.getMinAsDate();
                    m_dateRptEnd = period.getMaxAsDate();

                    // Build up the date string for the query
                    StringBuffer dateFormatBuffer = new StringBuffer(100);
                    FieldPosition dateFieldPos = new FieldPosition(0);
                    dateStrRptStart = SlrAvUtil.dateTemplate.format(m_dateRptStart, 
                                                                           dateFormatBuffer, 
                                                                           dateFieldPos).toString();
                    // format appends to the buffer it is given, so a fresh buffer keeps the start
                    // date out of the end string.
                    dateFormatBuffer = new StringBuffer(100);
                    dateFieldPos = new FieldPosition(0);
                    dateStrRptEnd = SlrAvUtil.dateTemplate.format(m_dateRptEnd, 
                                                                           dateFormatBuffer, 
                                                                           dateFieldPos).toString();
                }
            }
        }
        catch(SlrNoElementException nee)
        {        
        }

        // Build up target vector which will hold the reported data from table
        VdnTarget [] serviceTargets = getInfoSourcesWithGroupsExpanded(context);
        // One accumulator per target after group expansion, handed to accumulateAvailData below.
        for(int i=0; i<serviceTargets.length; i++)
        {
            SlrAvTargAvailData target = new SlrAvTargAvailData(serviceTargets[i].name, 
                                                               serviceTargets[i].type, null);
            targets.addElement(target);
        }
        
        
        try
        {   
            // This method queries the repository to get the availability data needed for rendering
            accumulateAvailData(context,reportGenerator.getSessionForRepository(), targets, 
                                dateStrRptStart, dateStrRptEnd, m_dateRptStart, m_dateRptEnd);  

            // Adds all the pct-time pairs 
            computeOverallAvailPct();

            // Create a pct chart data object with 3 data points (up, down, unknown) and put the accumulated values into it
            CigarChartData ccData = new CigarChartData(3);
            // Slots 1 to 3 follow the up, down, unknown order of the legend strings and of the
            // state IDs in addTimeToAccumulators.
            ccData.setServiceName(m_overallPct.getTargetName());
            ccData.setServiceType(m_overallPct.getTargetType());
            ccData.setPctValue(1, m_overallPct.getPctUptime());
            ccData.setPctValue(2, m_overallPct.getPctDowntime());
            ccData.setPctValue(3, m_overallPct.getPctUnknown());
               
            // Add the data to a cigarchart vector
            Vector vectCigarData = new Vector();
            vectCigarData.addElement(ccData);
            // The count 3 must match the number of values set above and of legend labels.
            CigarChartHelper chartHelper = new CigarChartHelper(vectCigarData, 3);

            chartHelper.setDescription(SlrStr.getMessage("6155"));
            String[] strArrLabel = { SlrStr.getMessage("5471"), SlrStr.getMessage("5472"), SlrStr.getMessage("5473") };
            chartHelper.setLegendStrings(strArrLabel);

            // Finally, actually have it create the strings needed for display
            strBuff.append(chartHelper.writeHTML(true, reportGenerator, getNextGifNum()));
  
            // Check if any report period targets were under blackout, if so, write out caveat.
            if (reportHasBlackouts())
            {
                addOverallBlackoutCaveat(context, strBuff);
            }
            // Output is written only after the whole element, caveat included, is built, so a
            // failure before this writes nothing for it.
            reportGenerator.writeHTML(strBuff.toString());
        }
        catch(Exception ex)
        {
            VxxtTRACE.out(ex);
            // Any failure, including the repository query, is traced and rethrown with only its
            // message text.
            throw new RenderingFailureException(ex.toString());
        }
    
        // Always true; failures surface only as RenderingFailureException.
        return (true);
    }

    /**
     * This method computes the overall %uptime, %downtime and %unknown time for all
     * the targets, accumulating the time between the points where the overall state changes.
     */
    private void computeOverallAvailPct()
    {
        long leftPixel = 0;
        long rightPixel = 0;
        float uptime = 0.0f;
        
        // make 2 date objects
        Date currOccurrDate = new Date(0);
        Date prevOccurrDate = new Date(0);

        // Since rpt start is not always the same, new the 'work' calendars here
        Calendar startCal = new GregorianCalendar();
        Calendar endCal = new GregorianCalendar();

        // Overall state at report start; the time up to the first overall change is booked to it.
        int prevState = getOverallState();

        // Init start and end dates for report
        startCal.setTime(m_dateRptStart);
        // The first interval is measured from the report start.
        prevOccurrDate = startCal.getTime();   // This is the first prev occurrence
        SlrAvTargAvailData target = null; 
        
        // for each occurrence, compute the new time and minutes, back into uptime
        // or downtime
        for(int o=0; o<m_vectAllOccurrences.size(); o++)
        {
            SlrAvOccurrence currOccurrence = (SlrAvOccurrence) m_vectAllOccurrences.elementAt(o);
            int currState;

            // Only an occurrence where the target's own state changes can change the overall
            // state.
            if (currOccurrence.getCurrState() != currOccurrence.getPrevState())
            {
                currState = getCurrOverallState(currOccurrence);
            }
            else
            {
                // We have continuation of current state, so use our saved previous
                currState = prevState;
            }

            // Test if state changed 
            if(currState != prevState)
            { 
                currOccurrDate = currOccurrence.getCurrDate().getTime();  // calendar.getTime always returns a date
                endCal.setTime(currOccurrDate);

                // The elapsed minutes belong to prevState, so they must be booked before prevState
                // is replaced.
                addTimeToAccumulators(prevState, SlrAvUtil.GetDateDiffMinutes(currOccurrDate, prevOccurrDate), m_overallPct);

                prevState = currState;
                startCal.setTime(currOccurrDate);
                // endCal holds this change's time, so the next interval starts here.
                prevOccurrDate = endCal.getTime();
            }
        }

        // Add the time from the last state change to the end of the report
        addTimeToAccumulators(prevState, SlrAvUtil.GetDateDiffMinutes(m_dateRptEnd, prevOccurrDate), m_overallPct);

        // Percentages are of the whole report period. They add up to about 100 when the
        // occurrences are in time order within it.
        floatRptMins = SlrAvUtil.GetDateDiffMinutes(m_dateRptEnd, m_dateRptStart);
        m_overallPct.setPctUptime(m_overallPct.getUptime() / floatRptMins * 100.0f);
        m_overallPct.setPctDowntime(m_overallPct.getDowntime() / floatRptMins * 100.0f);
        m_overallPct.setPctUnknown(m_overallPct.getUnknownTime() / floatRptMins * 100.0f);
    }

    /**
     * This method adds time to each target's accumulator for the appropriate state
     * (1 = up, 2 = down, 3 = unknown).
     */
    public void addTimeToAccumulators(int intStateID, float floatTimeSinceLast, SlrAvTargAvailData target)
    {
        // The IDs match the chart slots set in doRendering.
        switch (intStateID)
        {
            case 1:
                target.addToUptime(floatTimeSinceLast);
                break;

            case 2:
                target.addToDowntime(floatTimeSinceLast);
                break;

            case 3:
                target.addToUnknownTime(floatTimeSinceLast);
                break;

            default: // any other state-ID is counted as unknown time
                target.addToUnknownTime(floatTimeSinceLast);
                break;
        }
    }
}
