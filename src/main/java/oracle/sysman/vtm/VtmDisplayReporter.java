/*
 * Builds an HTML report from one or more chart panels and offers to open it in a browser.
 * createReport checks that every chart is report-ready, then derives the output path under the
 * ORACLE_HOME system property and a time-based file name. With more than one chart it opens one
 * shared file, writes a header, a two-column table of links and one anchor per chart, lets each
 * panel write its own chart into that stream, and then writes the tail and closes it. With a
 * single chart no stream is opened here, and the panel is told to produce the report itself.
 * Failures close the stream and show an error dialog.
 */
package oracle.sysman.vtm;

import java.awt.Component;
import java.io.FileOutputStream;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmDisplayReporter
{
    /**
     * Wraps one panel in a one-element list with no title, description or target, and treats it as
     * an interval chart, so the summary header and table are skipped.
     */
    public static void createSingleChartReport(VtmChartPanel panel)
    {
        Vector<VtmChartPanel> v = new Vector<VtmChartPanel>(1);
        v.addElement(panel);
        createReport(v, null, null, null, null, true);
    }

    /**
     * Delegates to the full overload with the fields of the report info, always as an interval
     * chart.
     */
    public static void createReport(VtmReportInfoInterface reportInfo)
    {
        createReport(reportInfo.getChartList(),
                     reportInfo.getReportTitle(),
                     reportInfo.getChartDescription(),
                     reportInfo.getTargetName(),
                     reportInfo.getTargetType(),
                     true);
    }

    public static void createReport(Vector charts,
                                    String reportTitle,
                                    String reportDescr,
                                    String targetName,
                                    String targetType,
                                    boolean intervalChart)
    {
        FileOutputStream rptfos = null;

        // The current time in milliseconds, narrowed to int, serves both in the file name and as
        // the identifier passed to each chart.
        String chartUID = Integer.toString((int)System.currentTimeMillis());
        boolean reportExisting = false;
        int count = charts.size();

        // Ensure the charts are ready.
        for (int i = 0; i < count; i++)
        {
            // A single unready chart stops the whole report; the message number depends on whether
            // the charts are interval charts.
            if (!((VtmChartPanel)charts.elementAt(i)).isReportReady())
            {
                String msgNum = null;
                if (intervalChart)
                    msgNum = "2003";
                else
                    msgNum = "2004";
                String msg = VtmMessage.formatMessage(msgNum);
                new VtdMessageBox(getFrame(charts.elementAt(0)),
                                  msg, false,
                                  Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
                return;
            }
        }

        String chartReportPath;

        String separator = System.getProperty("file.separator");

        //Get the Oracle Home, making sure the token completes with the matching separator
        String oracle_home = System.getProperty("ORACLE_HOME");
        // The ORACLE_HOME property must be set; a trailing separator is added when it is absent,
        // so /opt/home becomes /opt/home/ before sysman/report/performance/ is appended.
        if (!oracle_home.endsWith(separator))
            oracle_home += separator;

        //Now build the report path and name
        chartReportPath = oracle_home + "sysman" + separator + "report" + separator +
                          "performance" + separator;
        String reportName = "ChartReport_" + chartUID + ".html";

        try
        {
            // Only a multi-chart report owns a shared stream; reportExisting then tells each panel
            // not to create its own file.
            if (count > 1)
            {
                // Generate the report header
                rptfos = reportSummaryGenHeader(targetName,
                                                targetType,
                                                reportTitle,
                                                reportDescr,
                                                chartReportPath,
                                                reportName,
                                                (VtmChartPanel)charts.elementAt(0));
                reportExisting = true;
            }

            if (count > 1)
            {
                reportLine(rptfos,"<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");
                reportLine(rptfos,"<table width=600 border=0 cellpadding=2>\n");

                // Generate the separate charts body
                for (int i = 0; i < count; i++)
                {
                    // Add the link.
                    VtmChartPanel p = (VtmChartPanel)charts.elementAt(i);
                    // Links are laid out two per row: charts 0 and 1 share the first row, 2 and 3
                    // the second, and so on, and each link targets the anchor written for that
                    // index below.
                    if (i % 2 == 0)
                    {
                        reportLine(rptfos, "<TR>\n");
                    }
                    reportLine(rptfos, "<TD><font size=2><a href=\"#" + i + "\">" +
                                p.getChartRuntimeData().getTitle() + "</a></TD>\n");
                    if (i % 2 == 1)
                    {
                        reportLine(rptfos, "</TR>\n");
                    }
                }

                reportLine(rptfos,"<tr><td colspan=3><hr></td></tr>\n");
                reportLine(rptfos, "</TABLE>\n");
                reportLine(rptfos, "</BODY>\n");
            }

            // Generate the report
            for (int i = 0; i < count; i++)
            {
                VtmChartPanel p = (VtmChartPanel)charts.elementAt(i);

                // The anchor name is the chart index, matching the href written in the link table
                // above.
                if (count > 1)
                {
                    // Generate the anchor to the chart.
                    reportLine(rptfos, "<A NAME=\"" + i + "\">\n");
                }

                // Generate the chart.
                p.reportChart(chartUID, i, chartReportPath, reportName, rptfos, !reportExisting);
            }

            // The tail also flushes and closes the shared stream, so it must run after every chart
            // has been written.
            if (count > 1)
            {
                // Generate the report tail.
                reportSummaryGenTail(rptfos);
            }

            String reportPath = chartReportPath + reportName;
            Object args[] = new Object[1];
            args[0] = reportPath;
            String msg = VtmMessage.getMessage("6714", args);
            int ret = Vtd.MessageBox(getFrame(charts.elementAt(0)),
                                     msg,
                                     Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);
            // Any reply other than No opens the finished report in a browser.
            if (ret != VtdMessageBox.NO)
            {
                String report = "file:///" + reportPath;
                VtdBrowser browser = new VtdBrowser();
                browser.gotoLocation(report);
            }
        }
        catch (Throwable e)
        {
            // Closing here covers a failure after the header succeeded; close errors are ignored
            // so the original error is the one shown.
            if (rptfos != null)
            {
                try
                {
                    rptfos.close();
                }
                catch (Exception ce)
                {
                }
            }
            VtdUtil.displayErrorBox(getFrame(charts.elementAt(0)), e);
        }
    }

    private static FileOutputStream reportSummaryGenHeader(String targetName,
                                                           String targetType,
                                                           String reportTitle,
                                                           String reportDescr,
                                                           String chartReportPath,
                                                           String reportName,
                                                           VtmChartPanel firstPanel)
            throws Exception
    {
        // The stream returned here is closed by reportSummaryGenTail, or by the caller on failure.
        FileOutputStream rptfos = new FileOutputStream(chartReportPath + reportName);
        // If writing the header fails, the stream is closed here before the error is rethrown,
        // because the caller never receives a reference to it.
        try
        {
            //Write HTML header
            reportLine(rptfos, "<HTML>\n");
            //Write the "Header" portion of the report
            String mifHeader = ReportGenerator.generateHeader(reportDescr,ReportGenerator.PERSONAL, false);
            reportLine(rptfos, mifHeader);

            // The first panel in the list supplies the target header for the whole report.
            reportLine(rptfos, firstPanel.getTargetHeader(targetName, targetType));
        }
        catch (Exception e)
        {
            rptfos.close();
            throw e;
        }

        return rptfos;
    }

    private static void reportSummaryGenTail(FileOutputStream rptfos) throws Exception
    {
        //Write Footer into the file
        reportLine(rptfos, ReportGenerator.generateFooter(ReportGenerator.PERSONAL));
        reportLine(rptfos, "</HTML>");
        rptfos.flush();
        rptfos.close();
    }


    private static void reportLine(FileOutputStream rptfos, String s) throws Exception
    {
        reportLine(rptfos, new StringBuffer(s));
    }

    private static void reportLine(FileOutputStream rptfos, StringBuffer sbuff) throws Exception
    {
        // Appends a line break to the buffer passed in, then encodes the text with the platform
        // default charset before writing it.
        sbuff.append("\n");
        String s = new String(sbuff);
        byte[] ba = s.getBytes();
        rptfos.write(ba);
    }

    private static BufferedFrame getFrame(Object obj)
    {
        // Falls back to a new, unparented frame when the component has no parent frame, so dialogs
        // always get an owner; the argument must be a Component.
        BufferedFrame f = (BufferedFrame)WindowUtils.parentFrame((Component)obj);
        if (f == null)
            f = new BufferedFrame();
        return f;
    }
}
