/*
 * Builds one HTML section listing each service's downtimes in the report period. doRendering()
 * takes the period from the report's options element and wraps each service target in a
 * SlrAvTargAvailData. accumulateAvailData then fills these targets from the repository session.
 * Details, an optional blackout table and the agent blackout caveat go into one buffer, which is
 * written to the report generator at the end.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the periods during which the services were down: for each service, its
 * downtimes in the report period and their durations.
 */
public class SlrAvDownElemRend extends SlrAvBasePctElemRend
{
    // vector of SlrAvTargAvailData objects, one per service
    protected Vector targets = new Vector();

    public boolean doRendering(ReportContext context) throws RenderingFailureException
    {
        // With no period setting, both dates stay at now and both date strings stay null.
        Date dateRptStart = new Date();
        Date dateRptEnd = new Date();
        String dateStrRptStart = null, dateStrRptEnd = null;

        doRenderingInit(context);

        ReportGenerator reportGenerator = context.getReportGenerator();
        ElementHeader elemHeader = m_elementInfo.getHeader();
        // Every later part is appended to this buffer after the header.
        StringBuffer strBuff = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(), elemHeader.getHeaderLevel()));

        try
        {
            // A missing options element is not fatal: the default dates are used.
            SlrBaseElemInfo options = getOptionsElemInfo(context);
            // Each period setting overwrites the previous one, so the last one found wins.
            for (int i = 0; i < options.getSettings().size(); i++)
            {
                OptionsSettingsBase settings = (OptionsSettingsBase)options.getSettings().elementAt(i);
                if (settings instanceof OptionsSettingsPeriod)
                {
                    OptionsSettingsPeriod period = (OptionsSettingsPeriod)settings;
                    dateRptStart = period.getMinAsDate();
                    dateRptEnd = period.getMaxAsDate();
                    dateStrRptStart = SlrAvUtil.dateTemplate.format(dateRptStart, new StringBuffer(100), new FieldPosition(0)).toString();
                    dateStrRptEnd = SlrAvUtil.dateTemplate.format(dateRptEnd, new StringBuffer(100), new FieldPosition(0)).toString();
                }
            }
        }
        catch (SlrNoElementException nee)
        {
        }

        VdnTarget[] serviceTargets = getInfoSourcesWithGroupsExpanded(context);
        // Each target starts with null as its third argument until accumulateAvailData fills it.
        for (int i = 0; i < serviceTargets.length; i++)
            targets.addElement(new SlrAvTargAvailData(serviceTargets[i].name, serviceTargets[i].type, null));

        try
        {
            // Fills each target with its state changes and downtimes in the report period.
            accumulateAvailData(context, reportGenerator.getSessionForRepository(), targets,
                                dateStrRptStart, dateStrRptEnd, dateRptStart, dateRptEnd);

            // The downtime periods of each service; services without downtime are listed last.
            genDownDetailsHTML(reportGenerator, targets, strBuff, true);

            // The blackout table is added only when the report has blackouts; the caveat is always
            // appended.
            if (reportHasBlackouts())
                writeBlackoutTable(strBuff);
            addAgentBlackoutCaveat(context, strBuff);

            // Nothing is written until every part is built, so a failure above leaves no partial
            // section.
            reportGenerator.writeHTML(strBuff.toString());
        }
        catch (Exception ex)
        {
            VxxtTRACE.out(ex);
            // Any failure is traced, then rethrown carrying only its text.
            throw new RenderingFailureException(ex.toString());
        }
        // Returns true on every path that does not throw.
        return (true);
    }
}
