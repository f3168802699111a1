/*
 * Renders a cigar chart of each service's uptime, downtime and unknown percentages over the report
 * period. After doRenderingInit and the element header, the period dates come from the options
 * element's period settings. Group info sources are expanded into services, which are collected in
 * targets. accumulateAvailData then fills their percentages, and each target becomes one
 * CigarChartData bar. The chart HTML is followed by the unknown-time text, an optional blackout
 * table and the agent blackout caveat, and the whole buffer is written at the end.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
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
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the percentage of time each service was available, unavailable and unknown
 * as a cigar chart, one bar per service.
 */
public class SlrAvPctCigElemRend extends SlrAvBasePctElemRend
{
    // vector of SlrAvTargAvailData objects, one per service
    protected Vector targets = new Vector();

    /**
     * Returns true on success. Any exception while gathering data or writing the chart is traced
     * and rethrown as a RenderingFailureException carrying its text.
     */
    public boolean doRendering(ReportContext context) throws RenderingFailureException
    {
        // When no period setting is found, both dates stay at the moment of rendering and both
        // date strings stay null.
        Date dateRptStart = new Date();
        Date dateRptEnd = new Date();
        String dateStrRptStart = null, dateStrRptEnd = null;

        doRenderingInit(context);

        ReportGenerator reportGenerator = context.getReportGenerator();
        ElementHeader elemHeader = m_elementInfo.getHeader();
        StringBuffer strBuff = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(), elemHeader.getHeaderLevel()));

        try
        {
            // A missing options element is not fatal: the default dates are used.
            SlrBaseElemInfo options = getOptionsElemInfo(context);
            // Each period setting overwrites the dates, so if there are several, the last one
            // wins.
            for (int i = 0; i < options.getSettings().size(); i++)
            {
                OptionsSettingsBase settings = (OptionsSettingsBase)options.getSettings().elementAt(i);
                if (settings instanceof OptionsSettingsPeriod)
                {
                    OptionsSettingsPeriod period = (OptionsSettingsPeriod)settings;
                    dateRptStart = period.getMinAsDate();
                    dateRptEnd = period.getMaxAsDate();
                    // The FieldPosition is required by the format call, and its tracked position
                    // is never read.
                    dateStrRptStart = SlrAvUtil.dateTemplate.format(dateRptStart, new StringBuffer(100), new FieldPosition(0)).toString();
                    dateStrRptEnd = SlrAvUtil.dateTemplate.format(dateRptEnd, new StringBuffer(100), new FieldPosition(0)).toString();
                }
            }
        }
        catch (SlrNoElementException nee)
        {
        }

        // Expanding groups gives each member service its own bar. Only the name and type are
        // copied, and the third argument is passed as null.
        VdnTarget[] serviceTargets = getInfoSourcesWithGroupsExpanded(context);
        for (int i = 0; i < serviceTargets.length; i++)
            targets.addElement(new SlrAvTargAvailData(serviceTargets[i].name, serviceTargets[i].type, null));

        try
        {
            // Fills each target with its up, down and unknown percentages of the report period.
            accumulateAvailData(context, reportGenerator.getSessionForRepository(), targets,
                                dateStrRptStart, dateStrRptEnd, dateRptStart, dateRptEnd);

            // Slots 1 to 3 follow the up, down, unknown order of the legend strings.
            Vector vectCigarData = new Vector();
            for (int i = 0; i < targets.size(); i++)
            {
                SlrAvTargAvailData target = (SlrAvTargAvailData)targets.elementAt(i);
                CigarChartData ccData = new CigarChartData(3);
                ccData.setServiceName(target.getTargetName());
                ccData.setServiceType(target.getTargetType());
                ccData.setPctValue(1, target.getPctUptime());
                ccData.setPctValue(2, target.getPctDowntime());
                ccData.setPctValue(3, target.getPctUnknown());
                vectCigarData.addElement(ccData);
            }
            // The segment count of 3 matches the three slots each CigarChartData was created with.
            CigarChartHelper chartHelper = new CigarChartHelper(vectCigarData, 3);
            chartHelper.setDescription(SlrStr.getMessage("6155"));
            String[] strArrLabel = { SlrStr.getMessage("5471"), SlrStr.getMessage("5472"), SlrStr.getMessage("5473") };
            chartHelper.setLegendStrings(strArrLabel);
            // getNextGifNum supplies the number used for this chart's image.
            strBuff.append(chartHelper.writeHTML(true, reportGenerator, getNextGifNum()));

            addUnknownTimeDescription(context, strBuff);
            // The blackout table is added only when the report has blackouts.
            if (reportHasBlackouts())
                writeBlackoutTable(strBuff);
            addAgentBlackoutCaveat(context, strBuff);

            // All HTML collected in strBuff goes out in this one call. If an earlier step throws,
            // this method writes none of the element's HTML, not even its header.
            reportGenerator.writeHTML(strBuff.toString());
        }
        catch (Exception ex)
        {
            VxxtTRACE.out(ex);
            throw new RenderingFailureException(ex.toString());
        }
        return (true);
    }
}
