package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.ExclusionDateHelper;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvOccurrence;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the sequence of overall availability state changes as a table.
 */

public class SlrAvOverallSeqElemRend extends SlrAvBasePctElemRend
{
    // vector of SlrAvTargAvailData objects
    private Vector m_vectTargets = new Vector();

    // where clause built from the exclusion period
    private String m_strExclusionWhereClause = null;
    
    private Vector vectOccurrences = new Vector();

    // Track how many rows were actually output, not all occurrences exist
    private int m_intOccurInTable = 0;

    /**
     * Renders this element.
     */
    public boolean doRendering(ReportContext context) throws RenderingFailureException
    {
        // Init rptStart and rptEnd for this element
        Date m_dateRptStart = new Date();   
        Date m_dateRptEnd = new Date();

        // Date strings passed to query which is passed the inforepository session
        String strRptStart = null, strRptEnd = null;
        
        Vector probStateTargets = new Vector();

        // Perform renderer initialization
        doRenderingInit(context);

        ReportGenerator reportGenerator = context.getReportGenerator();

        ReportHelper reportHelper = reportGenerator.getReportHelper();
   
        ElementHeader elemHeader = m_elementInfo.getHeader();   
        StringBuffer strBuff = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(),elemHeader.getHeaderLevel()));

        try
        {
            // A missing options element is not fatal, so just continue
            SlrBaseElemInfo options = getOptionsElemInfo(context);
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
                    strRptStart = SlrAvUtil.dateTemplate.format(m_dateRptStart, 
                                                                              dateFormatBuffer, 
                                                                              dateFieldPos).toString();
                    dateFormatBuffer = new StringBuffer(100);
                    dateFieldPos = new FieldPosition(0);
                    strRptEnd = SlrAvUtil.dateTemplate.format(m_dateRptEnd, 
                                                                              dateFormatBuffer, 
                                                                              dateFieldPos).toString();

                    // Get the exclusion period and re-use it for later
                    BlackoutPeriod exclusionPeriod = period.getExclusionPeriod();
                    // Without an exclusion period the where clause stays null.
                    if (exclusionPeriod != null)
                    {
                        // Build the where clause from the exclusion period's start-end date pairs
                        ExclusionDateHelper dateHelper = new ExclusionDateHelper(exclusionPeriod, m_dateRptStart, m_dateRptEnd);
                        m_strExclusionWhereClause = dateHelper.getWhereClauseDatePairs("local_date");
                    }
                }
            }
        }
        catch(SlrNoElementException nee)
        {        
        }
        
        // Grab the list of overall timeline occurrences, used to compute overall availability switches from one state to the next.
        Vector allTargetsVec = (Vector)context.get("Target Vector");
        Vector repeatingOverallTimeLine = (Vector)context.get("Overall Timeline");
        // The query runs only when neither value is in the context. The else branch takes both
        // values, so the two keys must be set together.
        if (allTargetsVec == null && repeatingOverallTimeLine == null)
        {
            // Build up target vector which will hold the reported data from table
            VdnTarget [] serviceTargets = getInfoSourcesWithGroupsExpanded(context);
            for(int i=0; i<serviceTargets.length; i++)
            {
                SlrAvTargAvailData target = new SlrAvTargAvailData(serviceTargets[i].name, 
                                                                   serviceTargets[i].type,
                                                                   null);
                m_vectTargets.addElement(target);
            }
        
            try
            {   
                // This method queries the repository to get the availability data needed for rendering
                accumulateAvailData(context, reportGenerator.getSessionForRepository(), m_vectTargets, 
                            strRptStart, strRptEnd, m_dateRptStart, m_dateRptEnd);  
            }
            catch(Exception ex)
            {
                VxxtTRACE.out(ex);
                throw new RenderingFailureException(ex.toString());
            }
        }
        else
        {
            // The context vectors are used as they are, not copied, so the state text set below is
            // written into the shared occurrences.
            m_vectTargets = allTargetsVec;
            m_vectAllOccurrences = repeatingOverallTimeLine;
        }       

        // We've accumulated all the data, now do rendering
        try
        {  
            // Add description for Summary vector
            setOverallStateChangeText();
            // State text must be set before this, since the table rows read it.
            generateHTML(context, reportGenerator, strBuff);

            reportGenerator.writeHTML(strBuff.toString());
        }
        catch(Exception ex)
        {
            VxxtTRACE.out(ex);
            throw new RenderingFailureException(ex.toString());
        }

        return (true);
    }
    
    /**
     * This method sets the overall state text of every occurrence outside a blackout,
     * describing how the overall state of all targets changed at that occurrence.
     */
    private void setOverallStateChangeText()
    {
        int numTargs = 0;
        int computedNumTargs = 0;
        long numOccurs = 0;        
        SlrAvOccurrence currOccurrence = null;
        SlrAvOccurrence prevOccurrence = null; 

        // The walk starts from each target's initial state.
        initStateVectors();
        int overallState = getOverallState(); 
        int newOverallState;

        SlrAvTargAvailData targetService = null;
        Vector stateVec = null;
        Vector curr = null;

        for(int o=0; o<m_vectAllOccurrences.size(); o++)
        {
            currOccurrence = (SlrAvOccurrence) m_vectAllOccurrences.elementAt(o);

            // Blackout occurrences leave overallState as it was and get no state text here, so the
            // next occurrence is compared with the last state outside a blackout.
            if (currOccurrence.occurInBlackout())
            {
                // Eat the occurrence since we're in blackout period
                continue;
            }

            // Have occurrence, see if it changed overall state
            newOverallState = getCurrOverallState(currOccurrence);

            // This call sets the occurrence state text
            SlrAvUtil.SetOverallStateTxt(currOccurrence, overallState, newOverallState);

            // Remember the new state
            overallState = newOverallState;
            // Counts only occurrences outside a blackout.
            m_intOccurInTable++;
        }
    }

    /**
     * This method saves all relevant information in an html table for user viewing.
     */
    private void generateHTML(ReportContext context, ReportGenerator reportGenerator, StringBuffer strBuff) throws RenderingFailureException
    {
        try
        {
            SlrAvOccurrence stateChgOccurrence;
            EMClientRegistry registry = reportGenerator.getEMClientRegistry();

           //Column headers implementation
            String[] m_strArrColHeaderList = new String[] { SlrStr.getMessage("6129"),
                                                            SlrStr.getMessage("5461"),
                                                            SlrStr.getMessage("6130"),
                                                            SlrStr.getMessage("6142") };

            //Detect those targets for which no data exists
            Vector vectNoDataForSvcs = new Vector();
            for(int i=0;i<m_vectTargets.size();i++)
            {
                SlrAvTargAvailData objTarget = (SlrAvTargAvailData)m_vectTargets.elementAt(i);
                if(objTarget.noDataForService())
                {
                    vectNoDataForSvcs.addElement(new VdnTarget(objTarget.getTargetName(),
                                         objTarget.getTargetType()));
                }
            }

           //Save Summary to a vector of arrays of strings
           int nNumOfRows = m_vectAllOccurrences.size();
            // One row per occurrence, blackout ones included. Columns follow header order:
            // timestamp, display name, full state text, brief state text.
            String[][] strArrRows = new String[nNumOfRows][4];
            
           for(int i=0;i<nNumOfRows;i++)
           {
               SlrAvOccurrence objOccurr = (SlrAvOccurrence)m_vectAllOccurrences.elementAt(i);
               strArrRows[i][0] = objOccurr.getTimestampStr();
               strArrRows[i][1] = getDisplayFormat(registry, objOccurr.getServiceName(), 
                                           objOccurr.getServiceType(), null, null);
               strArrRows[i][2] = objOccurr.getFullStateTxt(); 
	       strArrRows[i][3] = objOccurr.getBriefStateTxt();
           }

           //Save Summary in a html table
           TableHelper objTableHlpr = new TableHelper();
           objTableHlpr.setBorderWidth(0);
           objTableHlpr.setColHeaders(m_strArrColHeaderList);
           // The table goes before the blackout caveats.
           strBuff.append(objTableHlpr.saveTable(strArrRows));

           String[] m_strArrRowList = null;
           if(0 < vectNoDataForSvcs.size())
           {
           }

            //Support info caveat for blackout        
            if (reportHasBlackouts())
            {
                writeBlackoutTable(strBuff);
            }

            //Support info caveat for agent blackout
            String strCaveatTxt = new String(""); 
            strCaveatTxt = (String)context.get("Agent Blackout Caveat");
            // The agent blackout caveat is added only when the context holds nothing under this
            // key.
            if (strCaveatTxt == null)
            {
                addAgentBlackoutCaveat(context, strBuff);
            }
        }
        catch(Exception exception)
        {
            VxxtTRACE.out(exception);
            // Any failure is traced and rethrown with only its message text.
            throw new RenderingFailureException(exception.toString());
        }
    }

    /**
     * This method adds targets to the state vectors depending on their initial state.
     */
    private void initStateVectors()
    {  
        SlrAvTargAvailData target = null;
        // Cleared first so a repeated call does not keep targets from an earlier pass.
        m_vectUp.removeAllElements();
        m_vectDn.removeAllElements();
        m_vectUnk.removeAllElements();
        m_vectBlk.removeAllElements();

        // Each target is placed by its initial state, which is the starting point for the overall
        // state walk.
        for (int i=0; i< m_vectTargets.size(); i++)
        {
            target = (SlrAvTargAvailData)m_vectTargets.elementAt(i);
            setInitialServiceState(target.getInitialTargetState(), target);          
        }
    }
 
}
