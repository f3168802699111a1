/*
 * Builds the last page of the trend wizard. Each time the page becomes active, it reads the linear
 * fit from the goal page and the time window from the date page, then writes an HTML summary of
 * the extrapolated end point and a table describing the analysed data. When the page is validated,
 * userCancelled runs plausibility checks with confirmation dialogs first; if it returns true, the
 * wizard event is cancelled. Otherwise the chart's bottom scroll range is widened to reach the
 * trendline end and the goal page plots the extrapolation, with the busy state turned on for that
 * work. getMinValue scans the data set once and caches the smallest value in this page.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

public class VtpTrendSummaryWizardPage extends VtdWizardPage
{
    private VtxGBPanel m_panelPage;
    private IceBrowserComponent m_iceBrowserComponent;
    //storm view name
    private static String STORM_VIEW = "trendsummarypage";

    public VtpTrendSummaryWizardPage(final String pageTitle)
    {
        super(pageTitle, null); // use default banner provided by framework - no image provided
    }

    protected void initializePage()
    {
    }

    /**
     * The summary is rebuilt on every activation because the user may go back and change the goal
     * or date page in between.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        VtpTrendWizard wizard = (VtpTrendWizard) getWizard();
        VtpAnalysisChartFrame parentFrame = (VtpAnalysisChartFrame) wizard.getParentFrame();
        VtpAnalysisClass analysisClass = ((VtpTrendWizard) getWizard()).getAnalysisClass();
        VtpDataSet dataSet = ((VtpTrendWizard) getWizard()).getDataSet();

        VtpAnalysisChart chart = parentFrame.getChart();
        VtpLinearFit linearFit = ((VtpTrendWizard) getWizard()).getGoalPage().getLinearFit();
        VtpDataPoint trendlineEndPoint = linearFit.getSecondPoint();

        String metricRangeAdvice = "";
        String sumString1 = "";
        String sumString2 = "";

        String timeWindowString = ((VtpTrendWizard) getWizard()).getDatePage().getTimeWindowString();

        // When getToTime is true, message 6910 receives the end timestamp and the second line
        // shows the end value. Otherwise message 6911 receives the formatted value and the second
        // line shows the timestamp.
        if (linearFit.getToTime())
        {
            sumString1 = VtpStr.getMessage("6910", new String[]
                {dataSet.getResourceLabel(), Vtd.getTimeString(trendlineEndPoint.getTimestamp())});
            sumString1 = sumString1 + "<br><br>";

            NumberFormat nf = NumberFormat.getNumberInstance();
            // The value is rounded to at most two fraction digits in the default locale; for
            // example, 1234.5678 prints as 1,234.57 in a US locale.
            nf.setMaximumFractionDigits(2);
            sumString2 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + nf.format(trendlineEndPoint.getDoubleValue());
        }
        else
        {
            sumString1 = VtpStr.getMessage("6911", new String[]
                {dataSet.getResourceLabel(), trendlineEndPoint.getFormattedValue()});
            sumString1 = sumString1 + "<br><br>";
            sumString2 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + Vtd.getTimeString(trendlineEndPoint.getTimestamp());
        }

        // The background is taken from this page's own content panel, so the HTML matches the
        // surrounding page.
        java.awt.Color bgColor = getContent().getBackground();
        String bgColorString = VtpTrendWizard.htmlColor(bgColor);
        m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);
        StringBuffer _strbuf = new StringBuffer();
        // The table rows give the service label, class label, instance label, resource label and
        // time window, in that order.
        _strbuf.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">").append("<HTML>").append("<HEAD>").append("<TITLE>Trend Analysis Summary</TITLE>").append("</HEAD>").append("<BODY BGCOLOR=\""+bgColorString+"\"").append(">").append(sumString1+sumString2+"<br><br><br>").append(VtpStr.getMessage("6912")+"<br><br>").append("<TABLE CELLSPACING=5 WIDTH=\"100%\">").append("<TR><TD>"+VtpStr.getMessage("6913")+"</TD>").append("<TD>"+analysisClass.getClassV().getCartridge().getService().getLabel()+"</TD></TR>").append("<TR><TD>"+VtpStr.getMessage("6914")+"</TD>").append("<TD>"+analysisClass.getClassV().getLabel()+"</TD></TR>").append("<TR><TD>"+VtpStr.getMessage("6915")+"</TD>").append("<TD>"+dataSet.getInstanceLabel()+"</TD></TR>").append("<TR><TD>"+VtpStr.getMessage("6916")+"</TD>").append("<TD>"+dataSet.getResourceLabel()+"</TD></TR>").append("<TR><TD>"+VtpStr.getMessage("6917")+"</TD>").append("<TD>"+timeWindowString+"</TD></TR>").append("</TABLE>").append("</BODY>").append("</HTML>");

        m_iceBrowserComponent.htmlAppendImmediate(_strbuf.toString());
    }


    /**
     * Puts the browser panel above the localized hint label, and lets the wizard advance from this
     * page as soon as it is built.
     */
    protected void onCreatePage()
    {
        // HELP STUFF

        setHelpTopic("trend_wiz_4");
        setHelpBook(VtpHelpTopics.getHelpBook());

        m_panelPage = new VtxGBPanel();
        //Initiate IceBrowser component
        m_iceBrowserComponent = new IceBrowserComponent(STORM_VIEW);
        String textToPrint = VtpStr.getMessage("6918");
        LWLabel lwLabelToPrint = new LWLabel(textToPrint);
        m_panelPage.add(m_iceBrowserComponent.getICEBrowserPanel(), 0, 0, 1, 1, 1, 18, 1.0, 1.0, 20, 20, 5, 20);
        m_panelPage.add(lwLabelToPrint, 0, 1, 1, 1, 0, 18, 0, 0, 20, 35, 5, 0);

        createPagePanel(m_panelPage);

        setContent(m_panelPage);

        setCanAdvance(true);
    }

    protected void setObject(VboObject object)
    {
    }

    /**
     * The confirmation checks come first, so declining a warning cancels the event before the
     * chart is changed.
     */
    public void wizardValidatePage(WizardEvent wizardEvent)
    {

        if (userCancelled())
        {
            // Cancelling the wizard event keeps the wizard open on this page.
            Cancelable ce = (Cancelable) wizardEvent;
            ce.cancel();
            return;
        }

        VtpTrendWizard wizard = (VtpTrendWizard) getWizard();

        VtpAnalysisChartFrame parentFrame = (VtpAnalysisChartFrame) wizard.getParentFrame();
        VtpAnalysisClass analysisClass = ((VtpTrendWizard) getWizard()).getAnalysisClass();
        VtpDataSet dataSet = ((VtpTrendWizard) getWizard()).getDataSet();

        VtpAnalysisChart chart = parentFrame.getChart();
        VtpLinearFit linearFit = ((VtpTrendWizard) getWizard()).getGoalPage().getLinearFit();
        try
        {
            // Because the busy state is cleared in the finally block, it is turned off again even
            // if scrolling or plotting throws.
            Vtd.setBusy(WindowUtils.parentFrame(getWizard()), true);

            NFDate trendlineEndTimestamp = linearFit.getSecondPoint().getTimestamp();
            NFDate latestDateDisplayed = chart.getLatestDisplayDate();
            // The range is widened only when the trendline ends after the latest displayed date;
            // the new bottom scroll range then runs from the chart's earliest date to that end.
            if (trendlineEndTimestamp.getTime() > latestDateDisplayed.getTime())
            {
                NFDate earliestDateDisplayed = chart.getEarliestDate();

                Vector _vector = new Vector();

                _vector.addElement(earliestDateDisplayed);
                _vector.addElement(trendlineEndTimestamp);

                try
                {
                    chart.getNFXYChart().set("BottomScroll", _vector);
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                    VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0007", new Object[]
                        {t.toString()}));
                }

                chart.setLatestDisplayDate(trendlineEndTimestamp);
            }

            VtpTrendGoalWizardPage goalPage = ((VtpTrendWizard) getWizard()).getGoalPage();

            goalPage.plotExtrapolation();

        }
        finally
        {
            Vtd.setBusy(WindowUtils.parentFrame(getWizard()), false);
        }
    }

    /**
     * Returns true when the wizard should not finish. The branch taken depends on getToTime: one
     * checks how far the end value lies from the data's range, the other how far the end date lies
     * from the selected window. Each warning lets the user answer, except for the
     * earlier-than-data case.
     */
    private boolean userCancelled()
    {

        VtpTrendWizard wizard = (VtpTrendWizard) getWizard();

        VtpAnalysisChartFrame parentFrame = (VtpAnalysisChartFrame) wizard.getParentFrame();
        VtpAnalysisClass analysisClass = ((VtpTrendWizard) getWizard()).getAnalysisClass();
        VtpDataSet dataSet = ((VtpTrendWizard) getWizard()).getDataSet();

        VtpAnalysisChart chart = parentFrame.getChart();
        VtpLinearFit linearFit = ((VtpTrendWizard) getWizard()).getGoalPage().getLinearFit();

        if (linearFit.getToTime())
        {
            VtpDataPoint trendlineEndPoint = linearFit.getSecondPoint();

            double minValue = getMinValue(dataSet);
            double maxValue = dataSet.getMaxValue();

            // The accepted range is derived from the data: with a minimum of 10 and a maximum of
            // 100, the end value must lie between -20 and 400, so an end value of 500 brings up
            // the prompt.
            if ((trendlineEndPoint.getDoubleValue() < (minValue - (minValue * 3))) ||
                (trendlineEndPoint.getDoubleValue() > (maxValue + (maxValue * 3))))
            {
                // Answering No cancels; Yes falls through to return false.
                if (Vtd.MessageBox(parentFrame, VtpStr.formatMessage("0159"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON) == VtdMessageBox.NO)
                {
                    return true;
                }
            }

        }
        else
        {
            Date dateStart = ((VtpTrendWizard) getWizard()).getDatePage().getWindowStart();
            Date dateEnd = ((VtpTrendWizard) getWizard()).getDatePage().getWindowEnd();
            Date dateTrendLineEnd = linearFit.getSecondPoint().getTimestamp();

            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpTrendSummary.userCancelled: dateEnd.getTime()" + dateEnd.getTime());
            }

            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpTrendSummary.userCancelled: dateStart.getTime()" + dateStart.getTime());
            }

            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpTrendSummary.userCancelled: dateTrendLineEnd.getTime()" + dateTrendLineEnd.getTime());
            }

            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpTrendSummary.userCancelled: (((dateEnd.getTime() - dateStart.getTime()) * 3)" +
                    ((dateEnd.getTime() - dateStart.getTime()) * 3));
            }

            long earliestDateRepresented = chart.getEarliestDate().getTime();

            // An end date before the chart's earliest point offers only Continue and always blocks
            // finishing.
            if (dateTrendLineEnd.getTime() < earliestDateRepresented)
            {
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE("VtpAnalysisChart: " +
                        "The extrapolation date is earlier than the earlist data point, invalid trend analysis!");
                }

                Vtd.MessageBox(parentFrame, VtpStr.formatMessage("0157"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                return true;
            }
            // The limit is the window end plus three window lengths; a 10-day window ending at
            // time E allows trendline end dates up to E plus 30 days before asking.
            if ((dateEnd.getTime() + ((dateEnd.getTime() - dateStart.getTime()) * 3)) < dateTrendLineEnd.getTime())
            {
                if (Vtd.MessageBox(parentFrame, VtpStr.formatMessage("0160"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON) == VtdMessageBox.NO)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This cache belongs to the page, not to a data set; the row field keeps the index of the
     * first row holding the smallest value.
     */
    private Double m_doubleMinValue = null;
    private int m_nMinValueRowNumber;

    /**
     * Null values are skipped, and the strict comparison keeps the first row on ties. No rows, or
     * only null values, gives 0. Once a value is cached, later calls return it whatever data set
     * is passed.
     */
    public double getMinValue(VtpDataSet dataSet)
    {
        if (m_doubleMinValue == null)
        {
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpDataSet.getMinValue : scanning for min value");
            }

            for (int i = 0; i < dataSet.getRowCount(); i++)
            {
                VtpDataPoint dataPoint = dataSet.getDataPoint(i);
                // Each value must be a Number or null, otherwise the cast throws.
                Number value = (Number) dataPoint.getValue();
                // If this is the first non-null value or smaller than earlier min value
                // save the new min value
                if (value != null)
                {
                    if (m_doubleMinValue == null || value.doubleValue() < m_doubleMinValue.doubleValue())
                    {
                        m_nMinValueRowNumber = i;
                        m_doubleMinValue = new Double(value.doubleValue());
                    }
                }
            }

        }
        if (m_doubleMinValue == null) // in case all values are null
        {
            m_doubleMinValue = new Double(0);
        }
        return m_doubleMinValue.doubleValue();
    }

}
