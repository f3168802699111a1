package oracle.sysman.vtm;

import Acme.GifEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallback;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmBarChart;
import oracle.sysman.vtm.chart.VtmChart;
import oracle.sysman.vtm.chart.VtmChartEventListener;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.chart.VtmDiagPopupListener;
import oracle.sysman.vtm.chart.VtmDiagState;
import oracle.sysman.vtm.chart.VtmNetChart;
import oracle.sysman.vtm.chart.VtmNoDataChart;
import oracle.sysman.vtm.chart.VtmPieChart;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dialog.VtmInstSelDlg;
import oracle.sysman.vtm.sql.VtmTopSQLStatsDrilldown;
import oracle.sysman.vtm.thin.VtmHtmlChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpPMAnalysisDrilldown;
import oracle.sysman.vtp.VtpStr;

/**
 * This class manages all aspects of a chart, including services (i.e. talking
 * to the VtdVPClient and retrieving and processing the data for the chart).
 * A chart panel also keeps track of the chart state, and provides methods
 * to query the state and to set the state from another object.
 *
 */
public
    class VtmChartPanel extends VtdPrintablePanel implements VtmChartDataListener, VtmChartEventListener, VtmChartPanelInterface
{
    /**
     * Constructor.  Creates the chart panel object with an initial chart
     * of type 100 and the popup menu for the panel.
     *
     * @param appContext VtdAppContext for the chart panel
     * @param chartRT VtmChartRuntimeData for the chart panel
     * @param chartStateListener VtmChartStateListener -- a panel listening for chart panel changes
     * @param live boolean -- true if this is a live display, false if historical
     * @exception Exception if one occurs
     */
    public VtmChartPanel(VtdAppContext appContext, VtmChartRuntimeData chartRT, VtmChartStateListener chartStateListener, boolean live) throws Exception
    {
        // new String gives every panel its own monitor object. A literal or interned string could
        // be shared with other code synchronizing on an equal string.
        m_lock = new String("ChartPanelLock" + this);
        m_isScreenReader = VtdRegistry.isScreenReader();

        // Construction holds the panel's own lock. A data callback arriving after the listener is
        // registered below waits until the chart and popup exist.
        synchronized (m_lock)
        {
            m_liveDisplay = live;
            m_chartRT = chartRT;
            m_chartStateListener = chartStateListener;
            m_chartAttrs = m_chartRT.getChartAttrs();
            m_mouseListener = new ChartMouseListener(this);

            m_appContext = appContext;

            VtmChartParams params = m_chartRT.getChartParams();

            // This runs before the initial chart is built, because createBorder and switchChart
            // check m_hasOptions and place m_optionsLabel.
            configureOptionsLabel();

            // Both flags must be set before the initial chart is built below, because needsBorder
            // reads them when switchChart lays out the panel.
            if (params.getSupported(VtmChartParams.S_NALLOWSELECTION))
            {
                m_allowSelection = true;
            }
            else
            {
                m_allowSelection = false;
            }

            if (params.getSupported(VtmChartParams.S_NSHOWBORDER))
            {
                m_showBorder = true;
            }
            else
            {
                m_showBorder = false;
            }

            setLayout(new BorderLayout(0, 2));
            setBackground(params.getBackgroundColor());

            // From here on, data and label callbacks can reach this panel; they synchronize on
            // m_lock.
            m_chartRT.setChartDataListener(this);
            setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));

            // create the initial chart object
            setChartType(VtmChartAttr.NODATA_CHART, true);
            // By now setChartType(100, true) has built the placeholder chart. It leaves
            // m_nodataChart set and m_chartType at its prior value, so the first sample rebuilds
            // the configured type.
            createPopup();
        }
    }


    /**
     * Creates a hidden status bar that holds chart information for
     * screen readers.
     *
     * @param chart VtmChart
     */
    protected void createDataStatusBar(VtmChart chart)
    {
        //this block create a new status bar without any item
        if( m_statusBar == null )
            m_statusBar = new StatusBar( 1 );

        if( m_statusBarItem== null )
        {
            String str = " ";
            if( m_nodataChart )
            {
                // When m_nodataChart is set, m_chart must be a VtmNoDataChart or this cast fails.
                // The text is chosen only when the item is first created; later updates come from
                // updateDataStatusBar.
                if( ( ( VtmNoDataChart ) m_chart ).isLiveDisplay() )
                     str = VtmNoDataChart.NO_DATA_TXT ;
                else
                    str = VtmNoDataChart.PRESS_PLAY_TXT ;
            }

            m_statusBarItem = new StatusBarTextItem( str );
        }

        //this is to prevent the status bar text item gets added twice
        if( m_statusBar.getItemCount( )  == 0 )
            m_statusBar.addItem( m_statusBarItem );

        // The bar exists only for screen readers and is never shown.
        m_statusBar.setVisible( false );
        add("North", m_statusBar );
    }


    /**
     * Creates the popup menu and its menu adapter for the chart panel.
     */
    protected void createPopup()
    {
        m_popup = new PopupMenu();
        m_menuAdapter = new VtmChartMenuAdapter(this, m_popup,
                                                m_liveDisplay, m_appContext);
        // Charts with S_NHIDE_POPUP_MENU never get the popup attached. rightClick checks the same
        // flag, so show is never called on a detached popup.
        if (!m_chartRT.getChartParams().getSupported(VtmChartParams.S_NHIDE_POPUP_MENU))
        {
            add(m_popup);
        }
    }               

    

    /**
     * Renders a net chart as a GIF image.
     *
     * @return the GIF data, or null if the chart is not a net chart
     */
    public ByteArrayOutputStream getchartgif()
    {
        ByteArrayOutputStream gif_stream =null;
        try 
        {
            // Only net charts are rendered; any other chart gives null. The chart background is
            // set to white and stays white afterwards.
            if (m_chart instanceof VtmNetChart) {
                ((VtmNetChart) m_chart).setBackground(Color.white);
                // Double buffering is off only while the 300 by 200 image is drawn.
                setUseDoubleBuffer(false);

                Image img = ((VtmNetChart) m_chart).getGraph().drawImage(getImageWidth(),getImageHeigth());
                setUseDoubleBuffer(true);

                gif_stream = new ByteArrayOutputStream();
                GifEncoder encoder = new GifEncoder(img, gif_stream);
                encoder.encode(); 
                // Closing a ByteArrayOutputStream has no effect; its bytes stay available to the
                // caller.
                gif_stream.close();
            } 
        }
        catch (IOException e)  
        {
        }
        return gif_stream;
    }


    protected void reportChart(String serviceType, int index, String directory, String fileName) throws Exception
    {
        reportChart(serviceType, index, directory, fileName, null, true);
    }

    /**
     * extends reportChart(String serviceType, int index, String directory, String fileName) to take the appended
     * FileOutputStream to reuse it. Also a flag is passed to indicate if the header/footer should be generated.
     */
    protected void reportChart(String serviceType, int index, String directory, String fileName, FileOutputStream fos, boolean includeHdr ) throws Exception
    {
        // A caller-supplied stream is reused so several charts can append to one file. With
        // isLocalFileStream false the final reportChart does not close it, so the caller must.
        if (fos != null) {
            m_reportStream = fos; 
            isLocalFileStream = false; 
        } else if (!isLocalFileStream) {
            m_reportStream = null;
            isLocalFileStream = true;
        }
        VtdService service = m_chartRT.getService();
        String reportChartFileName = null;
        String reportChartGifName = null;
        if (m_chart instanceof VtmNetChart) {
            setUseDoubleBuffer(false);

            Image img = ((VtmNetChart) m_chart).getGraph().drawImage(getImageWidth(),getImageHeigth());
            setUseDoubleBuffer(true);

            // The name is built from service type and index; for example, "DB" and 2 give
            // ChartReport_DB_2.gif. directory is concatenated as is, so it must end with a
            // separator.
            reportChartGifName =  "ChartReport_" + serviceType + "_" + index +".gif" ; 
            reportChartFileName =  directory + reportChartGifName; 
            FileOutputStream ofile = new FileOutputStream(reportChartFileName);
            try
            {
                GifEncoder encoder = new GifEncoder(img, ofile);
                encoder.encode();
            }
            finally
            {
                ofile.close(); 
            }
            
        }
        else if (m_chart instanceof VtmChartTable)
        {
        }
        // Without a net chart no GIF is written and reportChartGifName stays null. The report then
        // shows message 7050 in place of an image.
        reportChart(service, directory, fileName, reportChartGifName, includeHdr );
    }

    private void reportLine(String s ) throws Exception
    {
        StringBuffer sb = new StringBuffer(s) ; 
        reportLine(sb);
    }
    private void reportLine(StringBuffer sb ) throws Exception
    { 
        sb.append("\n"); 
        // String.getBytes() without a charset encodes in the platform default charset. Strings
        // already ending in a newline get a blank line after them.
        m_reportStream.write(new String(sb).getBytes());
    }


    protected FileOutputStream m_reportStream = null; 
    protected boolean isLocalFileStream = true; 

    /**
     * checks whether the chart has processed new data, so its data can be
     * put into a report
     */
    public boolean isReportReady()
    {
        return m_isreportready;
    }

   /**
    * Creates html report for the given chart
    * @param service VtdService
    * @param directory String
    * @param fileName String -- name of the report file
    * @param reportChartGifName String -- gif file location for the chart
    * @param includeHdr Boolean - if the header needs to be included in the chart html
    * @exception Exception if one occurs
    */
    protected void reportChart(VtdService service, String directory, String fileName, String reportChartGifName, boolean includeHdr ) throws Exception
    {
        try
        {
            // directory + fileName is opened only when no stream is in use. An appended report
            // therefore writes into the stream set by the caller.
            if (m_reportStream == null) 
            {
                m_reportStream =  new FileOutputStream(directory + fileName);
            }

            reportLine("<HTML>");

            if (includeHdr)
            {
                reportLine(ReportGenerator.generateHeader(m_chartRT.getVtdChart().getLabel(), ReportGenerator.PERSONAL, false));
                reportLine(getTargetHeader(service));
            }

            reportLine("<HEAD>");
            reportLine("<TITLE>"+service.getLabel()+": "+m_chartRT.getTitle()+"</TITLE>");
            reportLine("</HEAD>");
            reportLine("<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">");
            reportLine("<table width=600 border=0 cellpadding=0>");

            String gifDir = ReportGenerator.getGifDir(ReportGenerator.PERSONAL);

            reportLine("                        <TABLE  width=\"100%\" cellspacing=0 cellpadding=0 border=0>\n");
            reportLine("                                        <TR>\n");
            reportLine("                                                <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"" +
                             gifDir + "FFFFFFTL.gif\" width=5 height=5></TD>\n");
            reportLine("                                                <td width=\"98%\" align=left valign=center bgcolor=\"#CCCC99\">\n");
            reportLine("                                                        <b><font color=#31659c face=\"Arial\">" + m_chartRT.getTitle() +
                             "</font></b>\n");
            reportLine("                                                </td>\n");
            reportLine("                                                <td bgcolor=\"#CCCC99\">\n");
            reportLine("                                                </td>\n");

            reportLine("</table>");
            reportLine("<table width=600 border=0 cellpadding=0>");
            reportLine("<tr><td width=36%></td>" + "<td width=64%></td>" + "</tr>");
            reportLine("<tr><td>");

            // add in the gif
            if (reportChartGifName == null)
            {
                reportLine("<H3>" + VtmMessage.getMessage("7050") + "</H3>");
            }
            else
            {
                // The relative ./ path works because the GIF is written into the same directory as
                // the report file.
                reportLine("<img src=\"./" + reportChartGifName + "\" border=0></a>");
            }

            // write out the html table data
            String htmlChartRep =  generateChartHtmlDataTable () ; 

            reportLine(htmlChartRep);

            reportLine("</td></tr>");
            reportLine("<tr><td colspan=3><hr></td></tr>");
            reportLine("</TABLE>");
            reportLine("</center>");
            reportLine("</BODY>");

            // end with footer
            if (includeHdr)
            {
                reportLine(ReportGenerator.generateFooter(ReportGenerator.PERSONAL));
            }
            reportLine("</HTML>");

            m_reportStream.flush();
        }
        finally
        {
            // Only streams opened here are closed and forgotten; caller-supplied streams stay
            // open.
            if ( isLocalFileStream)
            {
                if (m_reportStream != null)
                {
                    m_reportStream.close();
                }
                m_reportStream = null; 
            }
        }
    }


    /**
     * Builds the html header naming the target service of the report.
     */
    public String getTargetHeader(VtdService service)
    {
        return getTargetHeader(service.getLabel(), service.getServiceType().getLabel());
    }
    public String getTargetHeader(String serviceName, String serviceType)
    {
        StringBuffer html = new StringBuffer();

        // For example, service "svc1" of type "typeA" gives "svc1 (typeA)", which becomes the
        // argument of message 7202.
        String serviceLabel  = serviceName + " (" + serviceType + ")",
               m  = VtmMessage.getMessage("7202", new Object[] { serviceLabel });

        html.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");

        html.append("<TD align=\"left\" height=21>" +
                "<FONT face=\"Arial, Helvetica, sans-serif\"><B>" + m +
                "</B></FONT></TD></TR>");
        html.append("</TABLE><P>\n");

        return html.toString();
    }

    /**
     * Helper function that generates a table of data for a chart panel object
     * Data is retrieved from the chart attrs
     */
    private String generateChartHtmlDataTable ()
    {
        // The table is built from the last cached sample and the current resource names. With no
        // sample, the empty-sample message is returned instead of a table.
        if (m_chartAttrs.m_dataset == null || m_chartAttrs.m_dataset.size() == 0)
            return VtmHtmlChart.getEmptySampleMessage();

        VtdDataRow dataRow = (VtdDataRow)m_chartAttrs.m_dataset.firstElement();
        //NOTE: Need to add one to resourceName size for the instance label column
        int dataSize = m_chartAttrs.m_resourceNames.size() + 1;

        // There is one column more than there are resources, for the instance label; 3 resource
        // names give 4 columns.
        String[][] tableData = new String[m_chartAttrs.m_dataset.size()][dataSize];
        String[] headerData = new String[dataSize];

        // add the instance column label
        headerData[0] = m_chartAttrs.m_instColLabel;

        for (int resource = 0; resource < m_chartAttrs.m_resourceNames.size(); resource++)
        {
            headerData[resource + 1] = (String)m_chartAttrs.m_resourceNames.elementAt(resource);
        }

        // now set the data
        for (int row = 0; row < m_chartAttrs.m_dataset.size(); row++)
        {
            VtdDataRow dRow = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(row);
            tableData[row][0] = dRow.getInstance();

            int size = dRow.getResources().size();
            // Values are placed by position, so row resources must follow m_resourceNames order.
            // Extra values are dropped, and a row with fewer values leaves its trailing cells
            // null.
            for (int resource = 0; resource < size; resource++)
            {
                // skip values beyond the header columns
                if (resource + 1 < dataSize)
                {
                    tableData[row][resource + 1] = dRow.getResources().elementAt(resource).toString();
                }
            }
        }

        return TableHelper.saveTable(tableData, dataSize,
            headerData, null, false,  false, 1);

    }

    public static int getImageWidth()
    {
        return HTML_IMAGE_WIDTH;
    }

    public static int getImageHeigth()
    {
        return HTML_IMAGE_HEIGHT;
    }

    /**
     * factory method to retrieve the appropriate VtmChart object.  Called
     * by setChartType when the chart type is changed.
     * Subclasses may override this method and return a subclass of VtmChart
     * suitable to the type of charting that needs to be done.
     *
     * @param chartRT IN - runtime data for the chart panel
     * @return a VtmChart to use for the panel
     *
     */
    protected VtmChart createChart( VtmChartRuntimeData chartRT ) throws Exception
    {
        // This runs first so m_dynamicInstances is current before the type is mapped below.
        initChartAttrs();
        VtmChart newChart = null ;

        int chartType ;
        chartType = chartRT.getChartAttrs().m_chartType ;

        // strip charts with dynamic instances use DYNSTRIP_CHART
        if( chartType == VtmChartAttr.STRIP_CHART && m_chartAttrs.m_dynamicInstances )
        {
            // The substitution is local. m_chartAttrs.m_chartType keeps STRIP_CHART, so the next rebuild
            // repeats the mapping.
            chartType = VtmChartAttr.DYNSTRIP_CHART ;
        }

        newChart = VtmChartFactory.getChart( chartType, m_liveDisplay, m_appContext);

        newChart.addChartEventListener( this );

        // The display frame receives key events from the chart, and for net charts also from the
        // inner graph. destroyChart removes the same listeners, so the two must stay paired.
        if (newChart != null && getDisplayFrame() != null)
        {
           newChart.addKeyListener(getDisplayFrame());
           if (newChart instanceof VtmNetChart) {
              ((VtmNetChart)newChart).getGraph().addKeyListener(getDisplayFrame());
           }
        }

        return newChart;
    }



    /**
     * Changes the chart orientation for the chart panel.
     *
     * @param orientation int containing new orientation
     *
     * @see VtmChart
     */
    public void setChartOrientation(int orientation)
    {
        synchronized (m_lock)
        {
            if (m_chart != null)
            {
                try
                {
                    // delegate it to the chart and notify state listeners
                    m_chart.setOrientation(orientation);

                    if (m_chartStateListener != null)
                    {
                        m_chartStateListener.chartStateChanged(this);
                    }
                }
                catch (Throwable t)
                {
                    handleError(t, VtmMessage.formatMessage("0009"));
                }
            }
        }
    }


    /**
     * Returns the orientation for the chart.
     *
     * @return int containing orientation
     */
    public int getChartOrientation()
    {
        return m_chart.getOrientation();
    }


    /**
     * Initializes the chart attributes for use in building / modifying the chart.
     *
     */
    protected void initChartAttrs() throws VtdException
    {
        // Instance selection flags 0 and 3 mean dynamic instances. Other values leave
        // m_dynamicInstances as it was; it is never reset to false here.
        if (m_chartRT.getInstSelFlag() == 0)
        {
            m_chartAttrs.m_dynamicInstances = true;
        }
        else if (m_chartRT.getInstSelFlag() == 3)
        {
            m_chartAttrs.m_dynamicInstances = true;
        }

        // Only historical charts rebuild resources here. Live charts get theirs from the
        // configuration staged by processNewLabels.
        if (!m_liveDisplay)
        {
            // for historical charts, initialize the resources and resource names
            m_chartAttrs.m_resources = m_chartRT.getDisplayedResources(m_liveDisplay);
            m_chartAttrs.m_resourceNames = new Vector<String>();

            for (int i = 0; i < m_chartAttrs.m_resources.size(); i++)
            {
                VtdResource r = (VtdResource)m_chartAttrs.m_resources.elementAt(i);
                // Names keep the order of the resources; generateChartHtmlDataTable relies on this
                // when it places values by position.
                m_chartAttrs.m_resourceNames.addElement(r.getLabel());
            }
        }
    }


    /**
     * Updates the runtime labels for the chart.
     *
     * @param label VtdLabelList containing the labels for the chart runtime
     */
    public void updateVtdRTLabels(VtdLabelList label)
    {
        synchronized (m_lock)
        {
            if (m_chartRT == null)
            {
                return;
            }

            m_chartRT.setLabels(label);
        }
    }


    /**
     * Processes new data labels that have been sent from the agent.  The new
     * configuration is applied when the next data arrives.
     *
     * @param labels new label list
     */
    public void processNewLabels( VtdLabelList labels)
    {
        try
        {
            if (Vtd.CHTDEBUG)
            {
                Vtd.CHTTRACE("ChartPanel processing " + labels.Labels().size() + " new labels");
            }

            synchronized (m_lock)
            {
                if (m_chartRT == null)
                {
                    return;
                }

                Vector newResourceNames = new Vector();
                String newInstColLabel = getLabels(labels.Labels(), newResourceNames);

                // Now set these as our updated new stuff
                m_newConfig = true;
                // Nothing is applied to the chart here. The new resources, names and instance
                // label are staged, and m_newConfig tells processNewData to swap them in with the
                // next sample.
                m_chartRT.chartConfigChanged(labels);
                m_newResources = m_chartRT.getDisplayedResources(m_liveDisplay);
                m_newResourceNames = newResourceNames;
                m_newInstColLabel = newInstColLabel;
            }
        }
        catch (Throwable t)
        {
            handleError(t, VtmMessage.formatMessage("0051"));
        }
    }


    /**
     * Determines the resource names and instance column label for the chart panel
     * based on the passed in labels.  Returns the instance label and stores the
     * resourceNames in the passed in vector.
     *
     * @param labelList Vector of labels to use for building the chart
     * @param resourceNames Vector of resource names for the chart
     *
     * @return the name of the instance label for the chart
     */
    private String getLabels(Vector labelList, Vector resourceNames)
    {
        // default the instance column label
        String invColLabel = null;

        // User-defined charts of class version 8050 take their names from the displayed resources
        // and ignore labelList.
        if (m_chartRT.getVtdChartRuntime().isUserDefined() &&
            m_chartRT.getVtdChart().getClassV().getVersion() == 8050)
        {
            invColLabel = m_chartRT.getInstanceLabel();

            Vector vec = m_chartRT.getDisplayedResources(true);

            for (int v = 0; v < vec.size(); v++)
            {
                VtdResource r = (VtdResource)vec.elementAt(v);
                resourceNames.addElement(r.getLabel());
            }
        }
        else
        {
            // One entry after the instance label is always skipped. For example,
            // ["Inst","X","CPU","Mem"] gives label "Inst" with resources CPU and Mem. With a
            // parent class at version 8160 or later, ["P","I","X","CPU"] gives message 6910 over P
            // and I, with resource CPU.
            int index = 2;

            if (getChartAttrs().m_hasParentClass && m_chartRT.getVtdChart().getClassV().getVersion() >= 8160)
            {
                index = 3;

                // combine the first two labels for charts with a parent class
                invColLabel = VtmMessage.getMessage("6910", new Object[] { labelList.elementAt(0), labelList.elementAt(1) });
            }
            else
            {
                invColLabel = (String)labelList.elementAt(0);
            }

            // Now set the resource names from the given label list
            int size = labelList.size();

            for (int x = index; x < size; x++)
            {
                resourceNames.addElement((String)labelList.elementAt(x));
            }
        }

        return invColLabel;
    }


    /**
     * Processes new data, normally coming from translator.  Updates the
     * chart with the new data.
     *
     * @param newData new data
     * @param time timestamp of the data, or 0 to take it from the first row
     */
    public void processNewData(Vector newData, long time)
    {
        synchronized (m_lock)
        {
            try
            {
                // m_chartRT is null once destroyChart(true) has run. Late samples are ignored and
                // m_isreportready is not set.
                if (m_chartRT == null)
                {
                    return;
                }

                // cache the last dataset so we know
                // what type of data we have in case we need
                // to change chart types and there is no data
                m_chartAttrs.m_dataset = newData;

                // Labels staged by processNewLabels are applied only now, together with the data
                // that follows them. This way the chart never draws new data with old resource
                // names, or the reverse. The m_changeInProgress flag set by setCollectionParams
                // ends here.
                if (m_newConfig)
                {
                    configureOptionsLabel();
                    m_chartAttrs.m_resources = m_newResources;
                    m_newResources = null;
                    m_chartAttrs.m_resourceNames = m_newResourceNames;
                    m_newResourceNames = null;
                    m_chartAttrs.m_instColLabel = m_newInstColLabel;
                    m_newInstColLabel = null;

                    // don't show processing changes anymore!
                    m_changeInProgress = false;

                    if (m_chartStateListener != null)
                    {
                        m_chartStateListener.chartStateChanged(this);
                    }
                }

                // need to verify chart type -- now that data is guarenteed
                if (!m_chartTypesVerified)
                {
                    // Chart types are checked once, on the first non-empty sample; empty samples
                    // leave the check pending. An unsupported configured type is replaced by the
                    // default type after a message box.
                    if (newData.size() > 0)
                    {
                        m_chartTypesVerified = m_chartAttrs.verifyChartTypes(newData);

                        if (m_chartAttrs.supportsChartType(m_chartAttrs.m_chartType) == false)
                        {
                            new VtdMessageBox((BufferedFrame)(WindowUtils.parentFrame(this)),
                                              VtmMessage.formatMessage("2001"), false,
                                              Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

                            setChartType(m_chartAttrs.m_defChartType, true);
                        }

                        if (m_chartStateListener != null)
                        {
                            // If the chart kept its selection, listeners get the resource,
                            // instance and row context along with the change.
                            if( ! m_chart.selectionKept() )
                            { 
                                m_chartStateListener.chartStateChanged(this);
                            }
                            else
                            {
                                // the chart kept its selection, pass it along
                                 m_chartStateListener.chartStateChanged(this, m_chart.getResourceContext(),
                                                                        m_chart.getInstanceContext(), m_chart.getDataRowContext() ) ;
                            }
                        }
                    }
                }

                long timestamp = time;

                // With time 0 the first row's timestamp is used. An empty sample keeps 0, which
                // setTimestamp may then replace with the server time.
                if (timestamp == 0 && newData != null && newData.size() != 0)
                {
                    VtdDataRow dr = (VtdDataRow)newData.elementAt(0);
                    timestamp = dr.getTimestamp();
                }

                setTimestamp(timestamp);

                // The placeholder chart is replaced by the stored type. This sample is not passed
                // to m_chart.processNewData; the rebuilt chart is set up by initChart from the
                // runtime, and m_chartAttrs.m_dataset already holds the sample. The rebuild also
                // takes in any staged configuration, so m_newConfig is cleared here as well.
                if (m_nodataChart)
                {
                    setChartType(m_chartAttrs.m_chartType, true);

                    if (m_diagState != null)
                    {
                        m_diagState.updateConfiguration(m_chartRT);
                    }

                    m_newConfig = false;

                    if( m_isScreenReader )
                        updateDataStatusBar();
                }

                else if (m_newConfig)
                {
                    refreshTitle();
                    m_chart.updateConfiguration();

                    if (m_diagState != null)
                    {
                        m_diagState.updateConfiguration(m_chartRT);
                    }

                    // Done processing new config
                    m_newConfig = false;
                }
                else
                {
                    // Bar and pie charts with painting disabled drop the sample. The return leaves
                    // the method, so the single-sample check, the data listeners and
                    // m_isreportready are all skipped for this sample. The dataset cached above is
                    // kept.
                    if ((m_chart instanceof VtmBarChart || m_chart instanceof VtmPieChart) && !m_chart.getPaintingEnabled())
                    {
                        return;
                    }

                    m_chart.processNewData(newData);

                    if (m_isScreenReader)
                        updateDataStatusBar();

                    // handle threshold state
                    if (m_diagState != null)
                    {
                        m_diagState.processNewData(m_chartAttrs.m_resources, newData);
                    }
                }

                if (m_singleSampleDisplayData != null)
                {
                    checkSingleSample(newData);
                }

                // Notify anyone who needs to know we processed new data
                if (m_dataListeners != null)
                {
                    notifyDataListeners();
                }
            }
            catch (Throwable t)
            {
                handleError(t);
            }
        }
        // This is set outside the lock and never cleared. It turns true after the first sample
        // that was fully processed, or whose error was handled; the early returns above leave it
        // unchanged.
        m_isreportready = true;
    }


    /**
     * Configures the options label for the display.  The label is only
     * created if the chart has more than one collected resource and
     * supports showing selections or options.
     *
     */
    private void configureOptionsLabel()
    throws VtdException
    {
        VtmChartParams params = m_chartRT.getChartParams();

        // The label is created once, for charts with more than one collected resource and
        // S_NLIMIT or S_NSORT_RESID. After that m_hasOptions stays true and each call only
        // refreshes the text.
        if (m_hasOptions == false && m_chartRT.getCollectedResources().size() > 1 &&
            (params.getSupported(VtmChartParams.S_NLIMIT) || params.getSupported(VtmChartParams.S_NSORT_RESID)))
        {
            m_hasOptions = true;
            m_optionsLabel = new LWLabel();
            m_optionsLabel.setFont(VtmChartTable.getTableFont());
            m_optionsLabel.setForeground(s_optionsLabelColor);
        }

        if (m_hasOptions)
        {
            m_optionsLabel.setText(m_chartRT.getOptionsLabel());
        }
    }


    /**
     * for screen reader, puts the empty sample message into the
     * m_statusBarItem when there is no data
     */

    private void updateDataStatusBar( )
    {
        // This reads the dataset cached by processNewData, so a sample must already be stored. An
        // empty sample shows message 6863; any other sample sets the text to a blank.
        if (m_chartRT.getChartAttrs().m_dataset.size() == 0)
        {
            String aMsg = VtmMessage.getMessage ( "6863", new Object[] { m_chartRT.getLabel(),
                                     m_chart.getEmptySampleString() } );

            m_statusBarItem.setText( aMsg );
        }
        else
        {
            m_statusBarItem.setText( " " );
        }
    }

    /**
     * Deselects any drilldowns that are on-going for this chart.
     *
     */
    public void deselect()
    {
        m_chart.deselect();
    }


    /**
     * Sets the type of the chart for the panel.
     *
     * @param chartType new type for the chart
     * @param update true to rebuild the chart even if the type is unchanged
     *
     * @see VtmChart
     */
    public void setChartType( int chartType, boolean update ) throws Exception
    {
        synchronized (m_lock)
        {
            int chartTypeFinal = chartType;
            // TREE_CHART and TABLE_CHART are replaced by a supported variant: PARENT_INST_TREE_CHART
            // for a tree, and TWO_TABLES or else SIMPLE_GRID for a table. The comparison below uses
            // the replaced type.
            if( chartType == VtmChartAttr.TREE_CHART )
            {
               if( m_chartAttrs.supportsChartType( VtmChartAttr.PARENT_INST_TREE_CHART) )
                  chartTypeFinal = VtmChartAttr.PARENT_INST_TREE_CHART ; 
            }

            // use a supported variant of the table if there is one
            if( chartType == VtmChartAttr.TABLE_CHART  )
            {
               if( m_chartAttrs.supportsChartType( VtmChartAttr.TWO_TABLES) )
                  chartTypeFinal = VtmChartAttr.TWO_TABLES ;
               else if( m_chartAttrs.supportsChartType( VtmChartAttr.SIMPLE_GRID) )
                  chartTypeFinal = VtmChartAttr.SIMPLE_GRID ; 
            }
            VtmChart newChart = null;
            // Without update, an unchanged type is a no-op. A no-data chart only records the
            // requested type, not its variant, for the rebuild triggered by the next sample.
            if (chartTypeFinal == m_chartAttrs.m_chartType && !update)
            {
                // No change
                return;
            }
            else if (m_nodataChart && !update)
            {
                // No sense in changing this chart without
                // data -- just force its type.
                m_chartAttrs.m_chartType = chartType;
                return;
            }

            int oldChartType = m_chartAttrs.m_chartType;

            // now set the chart type into the attributes
            m_chartAttrs.m_chartType = chartTypeFinal;

            newChart = createChart( m_chartRT ) ;
            newChart.initChart( m_chartRT );
            switchChart( newChart );

            if (m_nodataChart)
            {
                // This is cleared before listeners are notified. The placeholder case below sets
                // it again.
                m_nodataChart = false;
            }

            if (m_chartStateListener != null)
            {
                m_chartStateListener.chartStateChanged(this);
            }

            if (chartTypeFinal == VtmChartAttr.NODATA_CHART)
            {
                // Type 100 is only a placeholder. The previous type goes back into the attributes
                // and m_nodataChart is set, so the next sample in processNewData rebuilds the
                // chart with the real type. Listeners notified above still saw type 100.
                m_chartAttrs.m_chartType = oldChartType;
                m_nodataChart = true;
            }

            // This runs after switchChart, which may removeAll() the panel when there is no
            // border. Adding the status bar afterwards keeps it from being dropped. The bar and
            // its item are created once and then reused.
            createDataStatusBar( newChart ) ;
        }
    }


    /**
     * Sets the type of the chart for the panel without forcing a rebuild.
     *
     * @param chartType new type for the chart
     *
     * @see VtmChart
     */
    public void setChartType(int chartType)
    {
        try
        {
            // No forced rebuild here. Errors go to handleError, which also stops collection when
            // given a VtdException.
            setChartType( chartType, false) ;
        }
        catch(Throwable t)
        {
             handleError( t )  ;
        }
    }


    /**
     * Sets the chart object, and puts it in the chart panel, replacing
     * any other chart that is in there
     *
     * @param chart VtmChart that this panel is to display
     */
    protected void switchChart(VtmChart chart)
    {
        // Only the old chart is released; the runtime and collection stay as they are.
        destroyChart(false);
        m_chart = chart;
        // The background is read from the params each time, so a color saved by setBackgroundColor
        // carries over to new charts.
        m_chart.setBackground( m_chartRT.getChartParams().getBackgroundColor() ) ;

        if (m_chartBorder == null )
        {
            if( needsBorder() )
            {
                createBorder( chart ) ;
                add("Center", m_chartBorder);
                m_chartBorder.addMouseListener(m_mouseListener);
            }
            else
            {
                // Without a border the panel holds the chart directly, so all previous content is
                // removed. This includes the screen reader status bar, which setChartType adds
                // back through createDataStatusBar.
                removeAll() ; 
                Component comp = m_chart.getChartComponent();
                add("Center", comp);
            }
        }
        else
        {
            // With a border in place only its content is swapped, so the title and threshold state
            // menu remain.
            if (m_hasOptions)
            {
                m_borderContentPanel.removeAll();
                m_borderContentPanel.add("Center", m_chart.getChartComponent());
                m_borderContentPanel.add("South", m_optionsLabel);

                if (m_chart instanceof VtmNetChart)
                {
                    m_optionsLabel.setAlignment(3);
                }
                else
                {
                    m_optionsLabel.setAlignment(1);                    
                }
            }
            else
            {
                m_chartBorder.setContent(m_chart.getChartComponent());
            }

            // The margin is applied only when swapping into an existing border, not on the first
            // layout.
            if( m_chartAttrs.m_margin != null) 
                addMargin( m_chart.getChartComponent() ) ;
        }

        invalidateCanvas();
    }

    private boolean needsBorder()
    {
        getParentPanel() ; 
        boolean retVal = false;

        if( m_allowSelection ||  // selection is allowed, need a border
            m_showBorder )       // always draw the border
        {
            retVal = true; 
        }

        return retVal ;
    }

    /**
     * Creates the VtmChartPanelBorder for the chart panel.  This is the border
     * of the display, and not the Border layout manager for the panel.
     *
     * @param chart Actual chart that the border contains
     */
    private void createBorder(VtmChart chart)
    {
        VtmChartParams params = m_chartRT.getChartParams();

        // Threshold state exists only for live displays with S_NSHOW_STATE, and only when a border
        // is built. Otherwise m_diagState stays null until getGroupDiagState is called.
        if (m_liveDisplay && params.getSupported(VtmChartParams.S_NSHOW_STATE))
        {
            m_diagState = new VtmDiagState(this, new VtmDiagPopupListener(this));
        }

        String title = null;

        int titleOrient = params.getTitleOrient();

        if (params.getSupported(VtmChartParams.S_NBORDER_LABEL))
        {
            title = m_chartRT.getTitle();
        }

        // With options, the border wraps a container holding the chart and the options label;
        // later switches refill that container.
        if (m_hasOptions)
        {
            m_borderContentPanel = new LWContainer();
            m_borderContentPanel.setLayout(new BorderLayout());

            m_borderContentPanel.add("Center", chart.getChartComponent());
            m_borderContentPanel.add("South", m_optionsLabel);

            m_chartBorder = new VtmChartPanelBorder(title, m_borderContentPanel,
                                                    false, m_diagState == null? null:
                                                    m_diagState.getStateMenu(),
                                                    m_showBorder, titleOrient);
        }
        else
        {
            m_chartBorder = new VtmChartPanelBorder(title, chart.getChartComponent(),
                                                    false, m_diagState == null? null:
                                                    m_diagState.getStateMenu(),
                                                    m_showBorder, titleOrient);
        }

        // A panel that has a title but draws no border uses the small title font.
        if (!m_showBorder && title != null)
        {
            m_chartBorder.setFont(s_smallTitleFont);
        }
    }



    /**
     * add the default border painter to the component.  Relies on the chart
     * attributes to contain the margin
     *
     * @param comp Component -- a border needs to be added to
     */
    public void addMargin(Component comp)
    {
        // With an options container, the margin goes around chart and label together. A bare
        // component that is not an EwtComponent gets no margin.
        if (m_borderContentPanel != null)
        {
            m_borderContentPanel.setBorderPainter( m_chartAttrs.m_margin ); 
        }
        else if( comp instanceof EwtComponent )
        {
              ( (EwtComponent) comp ).setBorderPainter( m_chartAttrs.m_margin ); 
        }
    }

    /**
     * Sets the highlight state of the chart panel.  If another panel
     * handles the highlighting, the state is passed on to that panel.
     */
    public void setHighlight(boolean highlight)
    {
        synchronized (m_lock)
        {
            // The flag is stored even when selection is not allowed.
            m_chartAttrs.m_highlight = highlight;

            try
            {
                if (m_allowSelection)
                {
                    VtmChartPanelInterface panel = getHighlightPanel();

                    if (panel != null)
                    {
                        // Another panel, such as the parent panel, may own the highlight. In that
                        // case the request is forwarded and this panel's border is left untouched.
                        if (panel == this)
                        {
                            if (m_chartBorder != null)
                            {
                                m_chartBorder.setSelected(highlight);
                                m_chartBorder.invalidateCanvas();
                            }
                        }
                        else
                        {
                            panel.setHighlight(highlight);
                        }
                    }
                }
            }
            catch (Throwable e)
            {
                // Errors go straight to an error box, not through handleError. A failure here
                // neither stops collection nor marks the chart dead.
                VtdUtil.displayErrorBox(this, e);
            }
        }
    }


    /**
     * Returns a reference to the chart attributes for the chart.
     * @return the chart attributes
     */
    public VtmChartAttr getChartAttrs()
    {
        return m_chartAttrs;
    }


    /**
     * Returns a reference to the contained chart
     * @return the contained chart
     */
    public VtmChart getChart()
    {
        return m_chart;
    }


    /**
     * Returns the chartRuntime data for the chart
     * @return chart runtime data that we are charting
     */
    public VtmChartRuntimeData getChartRuntimeData()
    {
        return m_chartRT;
    }


    /**
     * Gets the chart title for the chart.
     *
     * @return the title for the chart
     */
    public String getChartTitle()
    {
        return m_chartRT.getVtdChart().getLabel();
    }


    /**
     * Handles bad data when it is encountered in the incoming data.
     * The user is only warned once.
     *
     * @param bde VtdBadDataException that represents the incoming bad data
     */
    public void handleBadData(VtdBadDataException bde)
    {
        try
        {
            synchronized (m_lock)
            {
                if (m_badDataWarned)
                {
                    // already warned about it
                    return;
                }
                else
                {
                    m_badDataWarned = true;
                }

                // The warned flag is set before the message is built. Even if building or showing
                // it throws, later bad data is not reported again for this panel. The exception's
                // resource number indexes the collected resources.
                VtdResource r = (VtdResource)m_chartRT.getCollectedResources().elementAt(bde.getResourceNumber());
                VtdDataRow row = bde.getRow();

                VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0052", new Object[]
                    { m_chartRT.getLabel(), row.getInstance(), r.getLabel(), bde.toString() }));
            }
        }
        catch (Throwable t)
        {
            handleError(t);
        }
    }


    /**
     * Handles proper error display for a chart panel.  This is called to
     * display error messages for the chart and perform any state
     * transitions that are needed due to the error having occurred
     *
     * @param e Throwable that represents the error
     */
    public final void handleError(Throwable e)
    {
        handleError(e, VtmMessage.formatMessage("0002"));
    }


    /**
     * Handles proper error display for a chart panel with a custom
     * error message.  This is called to
     * display error messages for the chart and perform any state
     * transitions that are needed due to the error having occurred
     *
     * @param e Throwable that represents the error
     * @param m custom error message
     */
    public final void handleError(Throwable e, String m)
    {
        try
        {
            boolean display = true;

            if (e instanceof VtdException)
            {
                // Any VtdException marks the chart dead and stops collection and all recordings,
                // whether or not it is shown. It is displayed only when isFirst() is true. Other
                // throwables are shown but leave the chart alive.
                display = ((VtdException)e).isFirst();

                // stop collection
                stopCollection();
                m_chartAttrs.m_isAlive = false;

                // also notify any state listeners that
                // the state of the chart (death) changed
                if (m_chartStateListener != null)
                {
                    m_chartStateListener.handleError(this);
                }

                // stop any recordings if this happens
                VtmWinMan.stopAllRecordings();
            }

            if (display)
            {
                String me = m;

                if (m_chartRT != null)
                {
                    // The chart label is appended with no separator; for example, message "Failed:
                    // " and label "CPU" give "Failed: CPU". m_chartRT is null after
                    // destroyChart(true).
                    me += m_chartRT.getLabel();
                }

                VtdUtil.displayErrorBox(this, e, me);
            }
        }
        catch (Throwable t2)
        {
            // If handling itself fails, both the original error with its message and the secondary
            // failure are shown.
            VtdUtil.displayErrorBox(this, e, m);
            VtdUtil.displayErrorBox(this, t2);
        }
    }


    /**
     * Destroys the charts for the panel.  This is called to remove
     * all references to the charts contained inside the display.
     *
     * @param relData true if terminate the data gatherer e.g. in case of deletion
     */
    public final void destroyChart(boolean relData)
    {
        synchronized (m_lock)
        {
            if (relData)
            {
                // The data listener is detached first so no more samples arrive, and the state
                // listener is dropped before stopCollection so stopping fires no
                // chartStateChanged. m_chartRT is cleared last because stopCollection still calls
                // endCollection on it.
                m_chartRT.setChartDataListener(null);
                m_chartStateListener = null;
                stopCollection();
                m_chartRT = null;
            }

            if (m_chart != null && getDisplayFrame() != null)
            {
               m_chart.removeKeyListener(getDisplayFrame());
               if (m_chart instanceof VtmNetChart)
               {
                  ((VtmNetChart)m_chart).getGraph().removeKeyListener(getDisplayFrame());
               }
            }

            if (m_chart != null)
            {
                // now tell the chart to destroy itself before we let
                // it go for GC
                m_chart.destroyChart();
            }

            m_chart = null;
        }
    }


    /**
     * Stops collection of data for the chart unless it is already paused
     * or being recorded.
     *
     */
    public final void stopCollection()
    {
        synchronized (m_lock)
        {
            try
            {
                // A recording chart keeps collecting, so this is a no-op while m_isRecording is
                // set; stopRecording has to clear the flag first. The paused flag is set before
                // endCollection and errors are swallowed, so the chart counts as paused even if
                // ending collection fails.
                if (!m_chartAttrs.m_timerPaused && !m_chartAttrs.m_isRecording)
                {
                    if (Vtd.CHTDEBUG)
                    {
                        Vtd.CHTTRACE("Stopping collection for " + m_chartRT.getLabel());
                    }

                    m_chartAttrs.m_timerPaused = true;

                    // Notify it if necessary
                    if (m_chartStateListener != null)
                    {
                        m_chartStateListener.chartStateChanged(this);
                    }

                    m_chartRT.endCollection();

                    // A pending manual refresh is cancelled once collection stops, so a manual
                    // refresh pauses only once.
                    m_manualRefresh = false;
                }
            }
            catch (Throwable e)
            {
                // ignore errors while stopping
            }
        }
    }


    /**
     * Starts collection for the chart.
     *
     */
    public final void startCollection(boolean changed)
    {
        synchronized (m_lock)
        {
            try
            {
                // Only a paused chart is started. The flag is cleared before starting, so
                // listeners notified here already see a running chart. Failures go to handleError
                // and may mark the chart dead.
                if (m_chartAttrs.m_timerPaused)
                {
                    if (Vtd.CHTDEBUG)
                    {
                        Vtd.CHTTRACE("Starting collection for " + m_chartRT.getLabel());
                    }

                    m_chartAttrs.m_timerPaused = false;

                    // Notify it if necessary
                    if (m_chartStateListener != null)
                    {
                        m_chartStateListener.chartStateChanged(this);
                    }

                    m_chartRT.startCollection();
                }
            }
            catch (Throwable t)
            {
                handleError(t, VtmMessage.formatMessage("0048"));
            }
        }
    }


    /**
     * Starts collection for the chart.
     *
     */
    public final void startCollection()
    {
        startCollection(false);
    }


    /**
     * Returns the current interval at which the chart is being collected.
     *
     * @return the current timer refresh interval
     */
    public final int getInterval()
    {
        return m_chartRT.getTimerCurrent();
    }


    /*
     * Passes the timestamp to the state listener and the chart.  A zero
     * timestamp is replaced by the server time if there is a diag state.
     */
    protected void setTimestamp( long tstamp )
    {
        long timestamp  = tstamp ;

        try {
            // A zero timestamp is replaced by the server time only when m_diagState exists;
            // otherwise zero is passed on.
            if (timestamp == 0 && m_diagState != null)
            {
                VtdInteger x = new VtdInteger();
                m_chartRT.getServerTime(x);
                timestamp = x.get();
            }

            if (m_chartStateListener != null){
                // With the PauseCharts option set, the state listener's timestamp is left alone
                // unless this is a single-sample display. The chart itself always gets the
                // timestamp.
                if(m_singleSampleDisplayData != null || !VtdRegistry.isUserOptionSet("PauseCharts")){
                    m_chartStateListener.updateTimestamp(timestamp);
                }
            }

            if (m_chart != null){
                m_chart.setTimestamp(timestamp);
            }
        } catch (Throwable t) {
          handleError( t );
        }
    }


    /**
     * Notifies a listener that this object has actually been selected
     * by a click of the mouse button.  This chart displays the popup menu.
     *
     * @param x mouse X coord in active client
     * @param y mouse Y coord in active client
     * @param activeObject component for the object that is active (if any)
     * @param resource VtdResource for a row / instance combination
     * @param inst VtdInstance for a row / resource combination
     * @param row VtdDataRow for a resource / instance combination
     *
     * @see VtmChartPanel
     */
    public void rightClick(int x, int y, Component activeObject, VtdResource resource, String inst, VtdDataRow row)
    {
        Vtd.TRACE("VtmChartPanel.rightClick");

        //
        // Don't display popup if chart has been destroyed
        //
        if (!m_chartAttrs.m_isAlive)
        {
            return;
        }

        //
        // If this chart is embedded, don't
        // display the popup for the chart.
        //
        if (m_chartRT.getChartParams().getSupported(VtmChartParams.S_NHIDE_POPUP_MENU))
        {
            return;
        }

        // Only display it if the event was reported against one
        // of my children (ie the canvas for the chart).
        //
        if (activeObject != null && isAncestorOf(activeObject))
        {

            // Only events on this panel's own descendants open the popup. The menu state is set
            // before showing so the items act on the clicked resource, instance and row.
            m_menuAdapter.setMenuState(this, resource, inst, row);

            try
            {
                m_popup.show(activeObject, x, y);
            }
            catch (Throwable t)
            {
                handleError( t );
            }
        }
    }


    /**
     * Tells the user's active panel to set to this chart panel.
     *
     */
    public void leftClick()
    {
        VtmDisplayFrame frame;
        
        try
        {
            // Plain clicks on the border activate the panel without changing the selection or menu
            // state.
            frame = getDisplayFrame();
            
            if (frame != null)
            {
                frame.setActivePanel(this);
            }
        }
        catch (VtdException ve)
        {
            handleError(ve, VtmMessage.formatMessage("0035"));
        }
        
        requestFocus();
    }


    /**
     * Makes this panel the active panel and stores the selected
     * resource / instance / row as the menu context.
     *
     * @param x mouse X coord in active client
     * @param y mouse Y coord in active client
     * @param activeObject component for the object that is active (if any)
     * @param resource VtdResource for a row / instance combination
     * @param inst VtdInstance for a row / resource combination
     * @param row VtdDataRow for a resource / instance combination
     *
     * @see VtmChartPanel
     */
    public void leftClick(int x, int y, Component activeObject, VtdResource resource, String inst, VtdDataRow row)
    {
        //
        // Don't process if chart has been destroyed
        //
        if (!m_chartAttrs.m_isAlive)
        {
            return;
        }
        
        VtmDisplayFrame frame = getDisplayFrame();
        
        if (frame != null)
        {
            try
            {
                frame.setActivePanel(this);
            }
            catch (VtdException ve)
            {
                handleError(ve, VtmMessage.formatMessage("0035"));
            }

            m_menuAdapter.setMenuState(this, resource, inst, row);
            
            if (m_chartRT.getChartAttrs().m_chartType == VtmChartAttr.TREE_CHART ||
                m_chartRT.getChartAttrs().m_chartType == VtmChartAttr.TABLE_CHART  ||
                m_chartRT.getChartAttrs().m_chartType == VtmChartAttr.TOP_SQL ||
                m_chartRT.getChartAttrs().m_chartType == VtmChartAttr.SIMPLE_GRID)
            {
                frame.setMenuState(this, resource, inst, row);
            }
        }
        
        // The selection is kept even without a display frame. toolbarDrilldown and toolbarCallback
        // act on it later, and any part of it may be null.
        m_resource = resource;
        m_instanceName = inst;
        m_dataRow = row;
        requestFocus();
    }


    /**
     * Handles the double click operation for a chart panel.
     *
     * @param x mouse X coord in active client
     * @param y mouse Y coord in active client
     * @param activeObject component for the object that is active (if any)
     * @param resource VtdResource for a row / instance combination
     * @param inst VtdInstance for a row / resource combination
     * @param row VtdDataRow for a resource / instance combination
     */
    public void doubleClick(int x, int y, Component activeObject, VtdResource resource, String inst, VtdDataRow row)
    {
        leftClick(x, y, activeObject, resource, inst, row);
        // leftClick above sets the menu state first. The drilldown runs only when both instance
        // and resource are given. The source item carries the double-click name.
        if( m_menuAdapter.getDoubleClickName() != null && inst != null && resource != null )
            m_menuAdapter.actionPerformed( new ActionEvent(new MenuItem(m_menuAdapter.getDoubleClickName()),ActionEvent.ACTION_PERFORMED, "Drilldown"));
    }

    /**
     * Returns the buffered frame for the current object.  This is used
     * for display of message boxes.
     *
     * @return BufferedFrame parent frame, or a new frame if there is none
     */
    public BufferedFrame getFrame()
    {
        BufferedFrame frame = (BufferedFrame)WindowUtils.parentFrame(this);

        // Never returns null; without a parent frame, a new BufferedFrame is returned.
        if (frame == null)
        {
            frame = new BufferedFrame();
        }

        return frame;
    }


    /**
     * Sets double buffering on the graph of a net chart.
     */
    public void setUseDoubleBuffer(boolean flag)
    {
        if( m_chart instanceof VtmNetChart )
        {
            ( (VtmNetChart )m_chart ).getGraph().setUseDoubleBuffer( flag );
        }
    }

    /**
     * a help routine to lookup the VtdChart object using class and chart ids
     * @param m_cartridge
     * @param chartID
     * @param classID
     * @exception VtdException if one occurs
     */
    public static VtdChart lookupVtdChart( VtdCartridge m_cartridge, int chartID, int classID ) throws VtdException
    {
        VtdClass vtdClass = null ;
        // Returns null if the cartridge, class or chart list is missing, or if no chart has
        // chartID. The first match wins.
        if( m_cartridge != null )
            vtdClass =  m_cartridge.lookupClass( classID );

        Vector  vcharts = null ;
        if( vtdClass != null )
        {
            vcharts =  vtdClass.getCharts();
        }

        VtdChart  vtdChart = null;
        if( vcharts != null )
        {
            Enumeration en = vcharts.elements();
            while ( en.hasMoreElements() )
            {
                VtdChart c = ( VtdChart ) en.nextElement();
                if( c.getId() == chartID )
                {
                    vtdChart = c;
                    break;
                }
            }
        }
        return vtdChart;
    }

    /**
     * Performs the drilldown to the given chart for the last selection
     * @param chartID
     * @param classID
     * @exception VtdException if one occurs
     */
    public void toolbarDrilldown( int chartID, int classID ) throws VtdException
    {
        VtdCartridge m_cartridge = m_chartRT.getVtdChart().getClassV().getCartridge() ;
        VtdChart  m_MyChart = lookupVtdChart( m_cartridge, chartID, classID ) ;
        if( m_MyChart != null )
        {
            // Uses the selection from the last leftClick, which may be null.
            processDrilldown( m_MyChart, m_dataRow, m_instanceName, m_resource );
        }
    }


   public void toolbarCallback( int callbackID ) throws VtdException
   {
       VtdTool m_callback =  m_chartRT.getVtdChart().lookupTool( callbackID );

       if( m_callback != null)
       {
           processCallback( m_callback, m_dataRow, m_instanceName, m_resource );
       }
   }


    /**
     * Performs a drilldown operation on the given chart for a
     * particular instance / resource combination.
     *
     * @param chart to perform the drilldown on
     * @param row data row for the drilldown
     * @param inst instance for the drilldown
     * @param resource resource for drilldown
     */
    public void processDrilldown(VtdChart chart, VtdDataRow row, String inst, VtdResource resource)
    {
        try
        {
            synchronized (m_lock)
            {
                // Reuse the display data for this chart if there is one
                VtmDisplayData displayData = VtmWinMan.findDisplayData(chart);
                // An existing display for the chart is reused; otherwise a new one is registered
                // with VtmWinMan before launching.
                if (displayData == null)
                {
                    displayData = new VtmDisplayData(chart);
                    VtmWinMan.addDisplay(displayData);
                }

                VtmDisplayRuntimeData runtime = null;
                VtmChartRuntimeData rt = null;
                Vector instanceNames = null;

                instanceNames = getReuseInstances(chart, inst);
                // A null list for a reusing chart means no instance was obtained.
                // forceInstanceSelection has already shown its message, or the dialog was closed
                // without a selection.
                if (chart.isReuseInstance() && instanceNames == null)
                {
                    // don't warn that we need instances here,
                    // that has already been done
                    return;
                } // end if

                if (!chart.isChartGroup())
                {
                    // A single chart gets one runtime built from the display's first chart and the
                    // reused instances, with saved instances ignored.
                    rt = new VtmChartRuntimeData((VtmChartData)displayData.getCharts().firstElement(), instanceNames);
                    rt.setIgnoreSavedInstances();
                }

                runtime = new VtmDisplayRuntimeData(m_appContext, displayData, rt);

                runtime.setReuseInstances(instanceNames);

                VtmChartRuntimeData allRuntimes[] = runtime.getAllChartRuntimes();
                boolean needsContext = chart.needsCollectionContext();

                for (int i = 0; i < allRuntimes.length; i++)
                {
                    // Let's see if we need the instances for any parent resources
                    if (setParentInstance(allRuntimes[i], inst) == false)
                    {
                        // A required parent instance that could not be obtained aborts the whole
                        // drilldown, even if earlier runtimes were already set up.
                        return;
                    } // end if

                    // A required parent instance chosen in the prompt is kept for the remaining
                    // runtimes and the context.
                    if (inst == null && allRuntimes[i].getParentFlag() == 2)
                    {
                        inst = allRuntimes[i].getVtdChartRuntime().getChartParent().getLabel();
                    }

                    if (needsContext)
                    {
                        // With no clicked instance, the first reused instance stands in. inst
                        // keeps that value for the remaining runtimes.
                        if (inst == null && instanceNames != null)
                        {
                            VtdInstance tmp = (VtdInstance)instanceNames.firstElement();
                            inst = tmp.getLabel();
                        }

                        // set the instance, row, etc. on the chart
                        setDrilldownContext(allRuntimes[i], row, inst, resource);
                    } // end if
                }

                // Now launch it
                VtmWinMan.launch(m_appContext, runtime, m_chartRT.getChartData().getDisplayData().getNavNode() ) ;


            } // end sync
        } // end try
        catch (Throwable t)
        {
            handleError(t, VtmMessage.formatMessage("0050"));
        } // end catch
    } // end processDrilldown()


    public void processCallback(VtdTool callback, VtdDataRow row, String inst, VtdResource resource)
    {
    	
    	VtdDataRow dataRow = null;
    	
    	// Pass the selected data row to the callback
    	VtdChart currentChart = m_chartRT.getVtdChartRuntime().getChart();
    	
    	// For the chart with id 13, the row is that chart's full data row instead of the clicked
    	// row.
    	if(currentChart.getId() == 13){
    		dataRow = ((VtmTopSQLStatsDrilldown)currentChart).getFullDataRow();
    	}else{
    		dataRow = row;
    	}
    	
        if (dataRow == null)
        {
        	// With no row, the user picks one from the current sample. A null result means nothing
        	// runs.
        	dataRow = getCallbackContext(callback.getLabel());
        }
        
        if (dataRow != null)
        {
            Cursor beforeBusy = null; 
            
            try
            {
                // The busy cursor is restored in finally. Errors are shown but not passed to
                // handleError, so collection continues.
                beforeBusy = Vtd.setBusy(this);
                
                if (callback instanceof VtdCallback)
                {
                    processVtdCallback((VtdCallback)callback, dataRow);
                }
                else // its a tool!
                {
                    processVtdTool(callback, dataRow, inst, resource);
                }
            }
            catch (Throwable t)
            {
                VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0067", new Object[] { callback.getLabel() }));
            }
            finally
            {
                Vtd.resetBusy(this, beforeBusy);   
            }
        }
    }


    public VtdDataRow getCallbackContext(String m)
    {
        VtdDataRow selRow = null;

        // With no sample cached, message 0104 is shown and null is returned.
        if (m_chartAttrs.m_dataset == null || m_chartAttrs.m_dataset.size() == 0)
        {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0104"));
            return null;
        }

        // A single row is used without asking; with several rows the user picks one instance.
        if (m_chartAttrs.m_dataset.size() == 1)
        {
            selRow = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(0);
        }

        synchronized (m_lock)
        {
            if (selRow == null)
            {
                Vector dataset = m_chartAttrs.m_dataset;
                Vector instances = new Vector();

                for (int v = 0; v < dataset.size(); v++)
                {
                    instances.addElement(new VtdInstance(((VtdDataRow)dataset.elementAt(v)).getInstance()));
                }

                VtmInstSelDlg selDlg =
                    new VtmInstSelDlg((BufferedFrame)WindowUtils.parentFrame(this), instances,
                        1, m_chartRT.getInstanceLabel(),
                                      m);

                if (selDlg.isOK())
                {
                    // The dialog lists instances in dataset order, so its index maps straight back
                    // to the row.
                    selRow = (VtdDataRow)dataset.elementAt(selDlg.getSelectedIndex());
                }
            }
        }

        return selRow;
    }


    private void processVtdTool(VtdTool callback, VtdDataRow row, String inst, VtdResource resource)
    throws VtdException
    {
        // Without a clicked instance, the row's own instance is used.
        if (inst == null)
        {
            inst = row.getInstance();
        }
        
        callback.execute(m_chartRT.getVPClient(), m_chartRT.getVtdChartRuntime(),
                         m_chartAttrs.m_dataset, row, inst, resource);
    }


    private void processVtdCallback(VtdCallback callback, VtdDataRow row)
    throws VtdException
    {
        // Values added below accumulate on the callback object, so they are cleared first.
        callback.clearResourceValues();
        
        // Process the resources for this row
        Vector callbackResources = callback.getResIdList();
        
        if ( callbackResources != null)
        {
            int numCallbackResources = callbackResources.size();

            Vector resources = m_chartRT.getCollectedResources();
            Vector rowResources = row.getResources();
        
            // Only go through the resources up until the number of collected resources.
            int numResources = resources.size();
        
            for (int i = 0; i < numCallbackResources; i++)
            {
                int id = ((Integer)callbackResources.elementAt(i)).intValue();
            
                for (int j = 0; j < numResources; j++)
                {
                    // Matching is by resource id against the collected resources, and j also
                    // indexes the row's values, so those values must follow the collected
                    // resources' order. Ids without a match are skipped, leaving fewer values than
                    // ids.
                    if (((VtdResource)resources.elementAt(j)).getId() == id)
                    {
                        // set the value in the callback
                        VtdDataItem dataItem = (VtdDataItem)rowResources.elementAt(j);
                        callback.addResourceValue(dataItem.toString());

                        if (Vtd.CHTDEBUG)
                        {
                            Vtd.CHTTRACE("Callback adding resource context " + dataItem.toString());
                        }

                        break;
                    }
                }
            }
        }

        // now set the instance context and execute the callback
        callback.setInstance(new VtdInstance(row.getInstance()));

        if ( callback != null)
        {
            // If execute returns false, message 2000 is shown with the callback label.
            if ( ! callback.execute(m_chartRT.getVPClient(), null, null, null, null, null) )
            {
                Object mess[] = { callback.getLabel() };

                Vtd.MessageBox( (BufferedFrame)WindowUtils.parentFrame(this),
                               VtmMessage.formatMessage("2000", mess),
                               Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
            }
        }
    }


    /**
     * Handles the status from a callback.  This method must be called by the client side
     * in order for the proper status message to be displayed
     *
     * @param status IN status returned from an execution of the callback
     *
     * @see VtdCallbackStatus
     */
    public void OnCallbackStatus(VtdCallbackStatus status)
    {
        try
        {
            String message = null;

            if (status != null)
            {
                message = status.getStatusText();
            }

            if (message == null)
            {
                message = "";
            }

            // The status text, or an empty string, is the argument of message 0068 on success and
            // 0069 on failure.
            Object mess[] = { message };
            message = null;

            if (status != null && status.isSuccessful())
            {
                message = VtmMessage.formatMessage("0068", mess);
            }
            else
            {
                message = VtmMessage.formatMessage("0069", mess);
            }

            Vtd.MessageBox( (BufferedFrame) WindowUtils.parentFrame(this),
                            message, Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
        }
        catch (Throwable t)
        {
             handleError( t );
        }
    }


    protected boolean setParentInstance(VtmChartRuntimeData rt, String inst) throws VtdException
    {
        int parentState;
        boolean ok = true;

        parentState = rt.getParentFlag();
        Vector instanceNames = null;

        // Parent flag 0 needs nothing. Flag 2 requires a parent instance, prompting for one if
        // none was clicked, and returns false if it still has none. Other values set the parent
        // only when an instance is known.
        if (parentState != 0)
        {
            if (inst == null && parentState == 2)
            {
                // only pop-up the selection dialog if the instance is required
                instanceNames = forceInstanceSelection(true);

                if (instanceNames != null)
                {
                    VtdInstance tmp = (VtdInstance)instanceNames.firstElement();
                    inst = tmp.getLabel();
                }
            }

            if (inst == null)
            {
                if (parentState == 2)
                {
                    ok = false;
                }
            }
            else
            {
                rt.setChartParent(new VtdInstance(inst));
            }
        }

        return ok;
    }


    //
    // Returns the instances to reuse for a drilldown to the given chart
    //
    protected Vector getReuseInstances(VtdChart chart, String inst)
    {
        // null is returned when the target chart does not reuse instances.
        Vector instanceNames = null;
        int flag = chart.getInstSelFlag();

        // only needed if the drilldown chart reuses instances
        if (chart.isReuseInstance())
        {
            // Now figure out if we already have the instance in the chart
            // we are currently on...
            if (inst != null)
            {
                // If the clicked instance appears in the current sample, it is reused without a
                // dialog. For parent-class charts the parent instance names are compared.
                Vector myDataSet = m_chartAttrs.m_dataset;

                for (int j = 0; j < myDataSet.size(); j++)
                {
                    VtdDataRow row = (VtdDataRow)myDataSet.elementAt(j);

                    if (getRowInstName(row).compareTo(inst) == 0)
                    {
                        VtdInstance curInst = new VtdInstance(inst);
                        instanceNames = new Vector();
                        instanceNames.addElement(curInst);
                        break;
                    }
                }
            }

            if (instanceNames == null)
            {
                // Otherwise the user chooses; only an instance selection flag of 1 limits the
                // choice to one instance.
                instanceNames = forceInstanceSelection(flag == 1);
            }

        }

        return instanceNames;
    }


    /**
     * Sets the collection parameters from the collection-dialog selections
     * @param setAllDlg panel containing the param values
     */
    public void setCollectionParams(VtmAllParamsPanel setAllDlg)
    {
        try
        {
            synchronized (m_lock)
            {
                if (setAllDlg.updateChartRuntime(m_chartRT))
                {
                    // only if we're running!
                    if (!m_chartAttrs.m_timerPaused)
                    {
                        // A running chart has to pick up the new parameters. Class versions above
                        // 8041 that are not direct connections restart in place; all others stop
                        // and start again.
                        if (m_chartRT.getVtdChart().getClassV().getVersion() > 8041 &&
                            !m_chartRT.getVtdChart().getDataGatherer().getService().getConnectInfo().isDirectConnect())
                        {
                            m_chartRT.restartCollection();
                        }
                        else
                        {
                            // stopCollection does nothing while recording. isAllowedSetOptions
                            // refuses the dialog in that state.
                            stopCollection();
                            startCollection();
                        }

                        // This stays set until processNewData applies a new configuration. Until
                        // then, isAllowedSetOptions and isAllowedStartRecord both refuse.
                        m_changeInProgress = true;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            handleError(t, VtmMessage.formatMessage("0048"));
        }
    }



    public Vector forceInstanceSelection(boolean singleInstance)
    {
        return forceInstanceSelection(singleInstance, null, "0076");
    }


    /**
     * Forces the display of a dialog to force selection of an instance for
     * a drilldown, a callback, or any other instance-specific operation.
     *
     * @param singleInstance true if only able to choose one inst, otherwise false
     * @param title Optional title for the dialog
     * @param m message id shown when there are no instances
     * @return user selected instance(s) or null if user elected not to select
     * an instance (or error occurred)
     */
    public Vector forceInstanceSelection(boolean singleInstance, String title, String m)
    {
        VtdInstance curInst;
        Vector instanceNames = null;
        Vector instances = null;
        int flag = 2;

        if (singleInstance)
        {
            flag = 1;
        }

        synchronized (m_lock)
        {
            instanceNames = m_chart.getInstanceNames();
        }

        // With no instances, message m is shown and null returned. A single instance is returned
        // without a dialog, even when several could be chosen.
        if (instanceNames == null || instanceNames.size() == 0)
        {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage(m));
            return null;
        }
        else
        {
            if (instanceNames.size() == 1)
            {
                Vector instVec = new Vector();
                instVec.addElement(new VtdInstance((String)instanceNames.elementAt(0)));
                return instVec;
            }
        }

        // Use the collected instances for charts with a parent class
        // and static instances, otherwise build them from the chart
        if (!m_chartAttrs.m_dynamicInstances && m_chartAttrs.m_hasParentClass)
        {
            // Parent-class charts with static instances offer the collected instances; all others
            // build instances from the chart's instance names.
            instances = m_chartRT.getCollectedInstances();
        }

        if (instances == null)
        {
            instances = new Vector();

            for (int i = 0; i < instanceNames.size(); i++)
            {
                curInst = new VtdInstance((String)instanceNames.elementAt(i));
                instances.addElement(curInst);
            }
        }

        // get the image vector here
        Hashtable imageVec = new Hashtable();

        // With thresholds and a current resource, each listed instance gets the state image of its
        // value for that resource, keyed by instance name. Resources are matched by label.
        if (m_diagState != null && m_diagState.getHasThresholds() &&
            m_diagState.getStateMenu().getCurrentResource() != null)
        {
            for (int i = 0; i < instanceNames.size(); i++)
            {
                String inst = (String)instanceNames.elementAt(i);
                VtdDataRow row;

                for (int j = 0; j < m_chartAttrs.m_dataset.size(); j++)
                {
                    row = (VtdDataRow)m_chartAttrs.m_dataset.elementAt(j);

                    if (row.getInstance().compareTo(inst) == 0)
                    {
                        for (int k = 0; k < row.getResources().size(); k++)
                        {
                            if (((VtdDataItem)row.getResources().elementAt(k)).getResource().
                                getLabel().compareTo(m_diagState.getStateMenu().getCurrentResource().
                                                     getLabel()) == 0)
                            {
                                imageVec.put(inst,
                                             m_diagState.getStateMenu().
                                             getImage(row.getDataItem(k), inst, row.getDataItem(k).getResource()));
                            }
                        }
                    }
                }
            }
        }

        // Build the dialog box
        VtmInstSelDlg dlg = new VtmInstSelDlg((BufferedFrame)WindowUtils.parentFrame(this),
                                               instances, imageVec, flag, m_chartRT.getInstanceLabel(),
                                                title, m_diagState == null? null:
                                                m_diagState.getStateMenu().getCurrentResource());

        instanceNames = dlg.getSelectedInstances();

        // A null selection after OK means nothing was chosen. Message 0014 is shown and null
        // returned.
        if (instanceNames == null && dlg.isOK())
        {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0014"));
        }

        return instanceNames;
    }


    /**
     * This is separate from startCollection so users of this class
     * can pause charts without having them "marked" as recording
     */
    public final void startRecording()
    {
        synchronized (m_lock)
        {
            // startCollection runs before the flag is set. It is a no-op when collection is
            // already running, so a live chart is then just marked as recording.
            startCollection();
            m_chartAttrs.m_isRecording = true;

            if (m_chartStateListener != null)
            {
                m_chartStateListener.chartStateChanged(this);
            }
        }
    }


    /**
     * This is separate from stopCollection so users of this class
     * can pause charts without having them "marked" as recording
     */
    public final void stopRecording()
    {
        synchronized (m_lock)
        {
            // Only the flag is cleared. Collection keeps running until stopCollection is called,
            // which the flag no longer blocks.
            m_chartAttrs.m_isRecording = false;

            if (m_chartStateListener != null)
            {
                m_chartStateListener.chartStateChanged(this);
            }
        }
    }


    /**
     * Forwards clicks to the panel. It is attached to the border, and destroy removes it through
     * removeGlobalMouseListener.
     */
    static class ChartMouseListener extends MouseAdapter
    {
        private final VtmChartPanel mine;

        ChartMouseListener(VtmChartPanel m)
        {
            this.mine = m;
        }

        public void mouseClicked(MouseEvent e)
        {
            mine.handleMouseEvent(e);
        }
    }

    public void handleMouseEvent(MouseEvent e)
    {
        try
        {
            // Clicks without button 1 are handled as right clicks with no selection context;
            // button 1 only activates the panel.
            if ((e.getModifiers() & e.BUTTON1_MASK) == 0)
            {
                rightClick(e.getX(), e.getY(), e.getComponent(), null, null, null);
            }
            else
            {
                leftClick();
            }
        }
        catch (Throwable t)
        {
            handleError( t ) ;
        }
    }

    //
    //  Called when collection takes longer than the refresh interval.  For
    //  live displays, a larger refresh rate is passed to the state listener.
    //  A negative interval means the new rate is derived from the current one.
    //
    public void OnIntervalExceeded(int cInterval)
    {
        // Historical displays ignore interval overruns.
        if (!m_liveDisplay)
        {
            return;
        }

        int newInterval = cInterval;
        synchronized (m_lock)
        {
            // m_chartRT is null after destroyChart(true), so late notices are dropped.
            if( m_chartRT == null )
                return ;
            
            int ocInterval = m_chartRT.getTimerCurrent();

            if (newInterval < 0)
            {
                // A negative request doubles the current interval, kept within 5..86399. For
                // example, current 10 gives 20, current 1 gives 5, and current 50000 gives 86399.
                newInterval = Math.max(ocInterval * 2, 5);
                newInterval = Math.min(newInterval, 86399);
            }

            // Only increases are reported. The timer is not changed here; the state listener just
            // gets the new rate for its refresh text.
            if (newInterval <= ocInterval)
            {
                return;
            }

            if (newInterval > getInterval())
            {
                // notify the state listeners, so that the data refresh
                // text gets updated
                if (m_chartStateListener != null)
                {
                    m_chartStateListener.updateRefreshRate(newInterval);
                }
            }
        }
    }


    /**
     * determines if a chart is being recorded
     */
    public boolean isRecording()
    {
        return m_chartAttrs.m_isRecording;
    }


    /**
     * reset the chart panel by marking it as a no data chart
     */
    public void reset() throws Exception
    {
      // This only marks the chart; the next processNewData rebuilds it from the stored chart type.
      m_nodataChart = true;
    }

    /**
     * Call to determine whether the user should be able to view the
     * collection parameters dialog.  Not allowed while recording, for user
     * defined or dead charts, while a change is in progress, or if this
     * panel is not the highlight panel.
     *
     */
    public boolean isAllowedSetOptions()
    {
        boolean allowed = true;

        // Options are refused while recording, for user-defined, placeholder or dead charts, and
        // while a change is pending. Otherwise only the highlight panel may set them.
        if (m_chartAttrs.m_isRecording ||
            m_chartRT.getVtdChartRuntime().isUserDefined() ||
            m_nodataChart ||
            !m_chartAttrs.m_isAlive) // can't show a dead/disconnected chart
        {
            allowed = false;
        }
        else if (m_changeInProgress)
        {
            // do NOT allow them to configure us since a change is in progress
            allowed = false;
        }
        else if (!m_changeInProgress)
        {
            // Only allow it if this chart panel is the highlight panel
            allowed = (getHighlightPanel() == this);
        }

        return allowed;
    }

    /**
     * Call to determine whether the user should be able to start record.
     * Not allowed if we're already recording, the chart is dead or a change
     * is in progress.
     *
     */
    public boolean isAllowedStartRecord()
    {
        boolean allowed = true;

        synchronized (m_lock)
        {
            if (m_chartAttrs.m_isRecording ||
                !m_chartAttrs.m_isAlive) // can't show a dead/disconnected chart
            {
                allowed = false;
            }
            else if (m_changeInProgress)
            {
                // do NOT allow them to configure us since a change is in progress
                allowed = false;
            }
        }

        return allowed;
    }

    /**
     * Sets the display frame for the chart panel
     *
     * @param displayFrame display frame
     */
    protected void setDisplayFrame(VtmDisplayFrame displayFrame)
    {
        m_displayFrame = displayFrame;

        // The single-sample source depends on the frame, so it is recomputed here. With
        // PauseCharts set, the first sample carrying data pauses the display.
        m_singleSampleDisplayData = getSingleSampleDisplayData();

        if (m_singleSampleDisplayData != null)
        {
            if (VtdRegistry.isUserOptionSet("PauseCharts"))
            {
                startManualRefresh();
            }
        }
    }

    /**
     * returns the display frame associated with this chart panel
     * @return VtmDisplayFrame The display frame for the chart panel
     */
    public VtmDisplayFrame getDisplayFrame()
    {
       return m_displayFrame;
    }

    /**
     * Launches the PM drilldown dialog for the instances of the current
     * data set.  This method returns immediately; the results of the dialog
     * are not processed here.
     */
    public void launchCPDrilldown()
    {
        // Charts whose chart reports isNonDGDataSource are refused with a message.
        if (m_chartRT.getVtdChartRuntime().getChart().isNonDGDataSource())
        {
            Vtd.MessageBox((BufferedFrame)WindowUtils.parentFrame(this), VtpStr.formatMessage("0154"), Vtd.MBOK | Vtd.INFORMATIONICON);
            return;
        }

        Vector dataset = m_chartAttrs.m_dataset;
        Vector instances = new Vector();

        if (dataset != null)
        {
            for (int i = 0; i < dataset.size(); i++)
            {
                // Instances come from the cached sample, using parent instance names for
                // parent-class charts. With no sample the list is empty.
                String inst = getRowInstName((VtdDataRow)dataset.elementAt(i));
                instances.addElement(new VtdInstance(inst));
            }
        }

        try
        {
            VtpPMAnalysisDrilldown.startDrilldown("Vtm", (BufferedFrame)WindowUtils.parentFrame(this),
                                                  m_chartRT.getVtdChartRuntime(), instances, m_appContext);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0082"));
        }
    }

    /**
     * Get the instance name from the data row.  If the chart has a parent
     * class, the parent instance of the row is returned.
     *
     * @param dataRow The data row to get instance name for
     *
     */
    public String getRowInstName(VtdDataRow dataRow)
    {
        if (dataRow == null)
        {
            return null;
        }

        if (m_chartAttrs.m_hasParentClass)
        {
            return dataRow.getParentInstance();
        }

        return dataRow.getInstance();
    }

    /**
     * Refreshes the title for the display (not done if there is
     * no border for this panel)
     */
    public void refreshTitle()
    {
        if (m_chartBorder != null)
        {
            m_chartBorder.setTitle(m_chartRT.getTitle());
        }
    }


    /**
     * Returns the preferred size for the panel
     *
     * @return a dimension containing the preferred size
     */
    public Dimension getPreferredSize()
    {
        // Every panel returns the same static Dimension, created as 0x0, without copying. It
        // serves as both preferred and minimum size.
        return s_prefSize;
    }


    /**
     * Returns the minimum size for the panel
     *
     * @return a dimension containing the minimum size
     */
    public Dimension getMinimumSize()
    {
        return s_prefSize;
    }

    /**
     * Cleans up the chart panel reference so that it can be garbage
     * collected properly.
     */
    public void destroy()
    {
        synchronized (m_lock)
        {
            try
            {
                // The state listener is dropped first so destroyChart(true) notifies no one.
                // destroyChart runs before the menu adapter is released, and the adapter's
                // reference back to this panel is cleared.
                m_chartStateListener = null;

                if (m_diagState != null)
                {
                    m_diagState.dispose();
                    m_diagState = null;
                }

                if (m_dataListeners != null)
                {
                    m_dataListeners.removeAllElements();
                    m_dataListeners = null;
                }

                VtdUtil.removeGlobalMouseListener(this, m_mouseListener);
                destroyChart(true);
                m_menuAdapter.m_chartPanel = null;
                m_menuAdapter = null; 
                // Here we null out all our stuff.
                m_displayFrame = null;
                m_popup = null; 
                m_borderContentPanel = null;
                m_chartBorder = null;
                m_parentPanel = null;
                removeAll();
            }
            catch (Throwable t)
            {
                // The panel may already be detached from its frame, so the error box gets a new
                // frame.
                VtdUtil.displayErrorBox(new BufferedFrame(), t);
            }
        }
    }


    /**
     * sets the report info on the menu adapter so that reporting can be generated.
     * @param vrii Report info for the chart panel
     */
    public void setSummaryReportInfo(VtmReportInfoInterface vrii){
        m_menuAdapter.setSummaryReportInfo(vrii);
    }

    /***
     * Enables or disables painting of the chart; the canvas is
     * invalidated when painting is enabled.
     * @param b a boolean flag
     */
    public void setNetchartsPainting(boolean b)
    {
        if( m_chart != null )
        {
            m_chart.setNetchartsPainting(b);

            // Re-enabling painting invalidates the canvas so the chart redraws.
            if( b == true )
                invalidateCanvas();
        }
    }

    /**
     * Pauses the display (or just this chart) after a single sample of
     * fresh data if refresh is not allowed, the chart starts paused,
     * or a manual refresh was requested.
     */
    private void checkSingleSample(Vector m_dataset)
    {
        boolean appliesToChart = false;
        // Nothing to do once paused. Otherwise the pause applies on every sample when refresh is
        // not allowed, once for the start-paused option (flag 9), and after startManualRefresh.
        if (m_chartAttrs.m_timerPaused)
        {
            return;
        }
        else if (!m_singleSampleDisplayData.allowRefresh())
        {
            appliesToChart = true;
        }
        else if (!m_startPausedProcessed &&
                 m_singleSampleDisplayData.getChartParams().getSupported(VtmChartParams.S_NSTART_PAUSED))
        {
            appliesToChart = true;
            m_startPausedProcessed = true;
        }
        else if (m_manualRefresh)
        {
            appliesToChart = true;
        }

        boolean freshData = false;
        VtdDataRow r;
        VtdDataItem item;
        Vector resValues;

        if (appliesToChart)
        {
            for (int i = 0; i < m_dataset.size(); i++)
            {
                r = (VtdDataRow)m_dataset.elementAt(i);
                resValues = r.getResources();

                if (resValues != null)
                {
                    for (int j = 0; j < resValues.size(); j++)
                    {
                        item = (VtdDataItem)resValues.elementAt(j);

                        // A sample counts as fresh if any item of any row is non-null. The break
                        // only leaves the inner loop, which does not change the result.
                        if (!item.isNull())
                        {
                            freshData = true;
                            break;
                        }
                    }
                }


            }
        }

        // Only pause once the sample picked up some data
        if (appliesToChart && freshData)
        {
            // Inside a frame the whole display is paused; standalone, only this chart stops.
            if (m_displayFrame != null)
            {
                // freeze all charts of the display
                m_displayFrame.pauseResumeAllPanels(true);
            }
            else
            {
                // freeze just this chart
                stopCollection();
            }
        }
    }


    public boolean supportsOrientation()
    {
        boolean b = false;

        if( m_chart != null )
        {
            b = m_chart.supportsOrientation();
        }

        return b;
    }


    //
    // Sets up everything needed for a drilldown to decide what to do
    //
    private void setDrilldownContext(VtmChartRuntimeData rt, VtdDataRow row, String inst, VtdResource resource)
            throws VtdException
    {
        synchronized (m_lock)
        {
            Vector rows = m_chartAttrs.m_dataset;

            // find the row for the instance if no row was given
            if (row == null && inst != null)
            {
                // Without a clicked row, the first row whose instance equals inst is used. equals
                // is case-sensitive, so names must match exactly.
                for (int i = 0; i < rows.size(); i++)
                {
                    VtdDataRow tmpRow = (VtdDataRow)rows.elementAt(i);

                    if (tmpRow.getInstance().equals(inst))
                    {
                        row = tmpRow;
                        break;
                    }

                }
            }

            rt.setCollectionContext(m_chartRT.getVtdChartRuntime(), rows, row, inst, resource);
        }
    }

    public VtmCompositeChartPanel getParentPanel ()
    {
        return m_parentPanel;
    }

    public void setParentPanel(VtmCompositeChartPanel parentPanel )
    {
        m_parentPanel = parentPanel;
    }


    /**
     * returns the layout component associated with this panel
     * @return the panel itself
     */
    public Component getLayoutComponent()
    {
        return this;
    }


    /**
     * sets the listener for the chart state changes
     * @param changeListener The state listener to set
     */
    public void setChartStateListener( VtmChartStateListener changeListener )
    {
         m_chartStateListener = changeListener;
    }

    /**
     * returns the m_diagState for the panel
     */
    public VtmDiagState getDiagState()
    {
        return m_diagState;
    }

    /**
     * Returns the diag state for this panel, and creates a new one if one didn't exist
     * also sets the parent panel as the highlight panel when creating diag state
     * @return diagState
     */
    public VtmDiagState getGroupDiagState(){
        if (m_diagState == null){
            // Created without a popup listener, and the parent panel becomes the highlight panel,
            // so setHighlight forwards to the parent from then on. This happens only on first
            // creation.
            m_diagState = new VtmDiagState(this, null);
            m_highlightPanel = m_parentPanel;
        }
        return m_diagState;
    }


    /**
     * Adds a listener to be notified when data has been processed
     * @param listener VtmDataProcessedListener to add
     */
    public void addDataListener(VtmDataProcessedListener listener)
    {
        if (m_dataListeners == null)
        {
            m_dataListeners = new Vector(1); // unlikely to have more than one
        }

        // Duplicates are kept and notified once per copy. processNewData calls the listeners while
        // holding the panel lock.
        m_dataListeners.addElement(listener);
    }

    private void notifyDataListeners()
    {
        for (int i = 0; i < m_dataListeners.size(); i++)
        {
            ((VtmDataProcessedListener)m_dataListeners.elementAt(i)).newDataProcessed(this);
        }
    }

    /**
     * Sets the background color for the panel and underlying chart, if the
     * chart parameters allow it
     */
    public void setBackgroundColor(Color c)
    {
        // Ignore the default chart background color
        if (c != VtdUtil.CHART_BACKGROUND_COLOR)
        {
            VtmChartParams params = m_chartRT.getChartParams();

            // The default color is recognized by reference, not by equals. A color is applied only
            // while the params still hold the default or S_NCOLOR_TAB_PARENT is unsupported. It is
            // saved in the params so later charts pick it up.
            if (params.getBackgroundColor() == VtdUtil.CHART_BACKGROUND_COLOR ||
                !params.getSupported(VtmChartParams.S_NCOLOR_TAB_PARENT))
            {
                params.setBackgroundColor(c);
                setBackground(c);
                m_chart.setBackground(c);
            }
        }
    }

    /**
     * Returns this panel if it allows selection
     *
     * @return this if itself can be selected, null if it cannot
     */
    public VtmChartPanel getFirstSelectablePanel()
    {
        return (m_allowSelection? this:null);
    }

    /**
     * Returns the drilldowns for the given resource/instance combination
     * @param resource VtdResource to query
     * @param inst String containing instance
     * @return a vector of drilldown charts.  If an exception occurs,
     * the drilldown vector will be null but the error will be displayed
     */
    public Vector getDrilldowns(VtdResource resource, String inst)
    {
        // Errors are shown and null is returned, so callers must handle null.
        Vector drills = null;

        try
        {
            drills = m_chartRT.getDrilldowns(resource, inst);
        }
        catch (VtdException ve)
        {
            VtdUtil.displayErrorBox(getFrame(), ve, VtmMessage.formatMessage("0103"));
        }

        return drills;
    }

    /**
     * Returns all of the current tools for the given resource/instance
     * @param resource VtdResource to query
     * @param inst String containing instance
     * @return a vector of tools
     */
    public Vector getTools(VtdResource resource, String inst)
    {
        VtdChart chart = m_chartRT.getVtdChart();
        Vector callbacks = null;

        try
        {
            callbacks = chart.getCallbacks(resource, inst);
        }
        catch (VtdException ve)
        {
            VtdUtil.displayErrorBox(getFrame(), ve, VtmMessage.formatMessage("0070"));
        }

        return callbacks;
    }

    /**
     * determines if the chart supports CP by checking the
     * service type.  The information is cached for further requests
     */
    public boolean supportsCP()
    {
        // Looked up from the service type on the first call and cached for the panel's lifetime.
        if (m_cpOK == null)
        {
            m_cpOK = new Boolean(m_chartRT.getService().getServiceType().isEnabledForCP());
        }

        return m_cpOK.booleanValue();
    }

    public VtmChartPanelInterface getHighlightPanel()
    {
        // Resolved lazily and cached once non-null. The parent panel is asked first; if it gives
        // nothing, this panel is used when it allows selection. A null result is recomputed on
        // every call.
        if (m_highlightPanel == null)
        {
            if (m_parentPanel != null)
              m_highlightPanel = m_parentPanel.getHighlightPanel( this );

            if (m_highlightPanel == null && m_allowSelection)
            {
               m_highlightPanel = this;
            }
        }

        return m_highlightPanel;
    }

    public VtdAppContext getAppContext()
    {
        return m_appContext;
    }

    public VtmChartMenuAdapter getChartMenuAdapter()
    {
        return m_menuAdapter;
    }

    /**
     * Returns the display data whose single sample rules apply to this
     * chart, or null if this chart is not the last panel of a group chart
     */
    private VtmDisplayData getSingleSampleDisplayData()
    {
        boolean isGroupContext = true;
        VtmDisplayData d = null;

        // for a group chart, only the last panel uses the display's data
        if (m_displayFrame != null && m_displayFrame.isGroupChart())
        {
            Vector chartPanels = m_displayFrame.getChartPanels();

            // In a group chart, only the last panel of the frame gets the display data. All other
            // panels get null and skip single-sample handling in processNewData.
            if (this != chartPanels.elementAt(chartPanels.size() - 1))
            {
                isGroupContext = false;
            }
            else
            {
                d = m_displayFrame.getDisplayRuntime().getDisplayData();
            }
        }

        // otherwise use the display data of this chart
        if (isGroupContext && d == null)
        {
            // Panels outside a group chart, or not yet in a frame, use the display data of their
            // own chart.
            d = m_chartRT.getChartData().getDisplayData();
        }

        return d;
    }

    /**
     * Sets a flag to indicate manual refresh was called.  This
     * will pause the chart after a single sample of data.
     */
    public void startManualRefresh()
    {
        m_manualRefresh = true;
    }


    public void disableMenus()
    {
        if( m_diagState != null )
        {
            m_diagState.setEnabled( false ); 
        }
    }


    //
    // Adapter for the popup menu of the chart
    //
    private VtmChartMenuAdapter m_menuAdapter;

    //
    // The chart runtime and chart for the panel
    //
    private VtmChartRuntimeData m_chartRT = null;
    private VtmChart m_chart = null;

    //
    // Contextual popup menu for the chart
    //
    private PopupMenu m_popup = null;

    //
    // Attributes of the chart panel
    //
    private VtmChartAttr m_chartAttrs = null;

    //
    // The listener to be notified of chart state changes
    //
    private VtmChartStateListener m_chartStateListener = null;

    //
    // Border around the chart
    //
    private VtmChartPanelBorder m_chartBorder = null;

    //
    // A lock for synchronization between live data
    // events, the timer, and calls for processing data
    //
    private Object m_lock = null;

    //
    // live/history display mode
    //
    private boolean m_liveDisplay = true;

    //
    // true if chart is currently a "no data" chart
    //
    private boolean m_nodataChart = false;

    //
    // We have warned the user once about some bad data.
    // Don't re-warn of more errors during collection!!!!!

    private boolean m_badDataWarned = false;

    //
    // true if we've verified the chart types with actual returned
    // data
    //
    private boolean m_chartTypesVerified = false;

    //
    // true if the chart we have is a new chart panel
    //
    private boolean m_newChart = false;

    //
    // true if we are waiting for the chart panel to update itself
    // with new data.
    //
    private boolean m_changeInProgress = false;

    //
    // true if the chart has a new configuration.  We have
    // to wait for the next set of data before applying the new
    // chart config.
    private boolean m_newConfig = false;

    //
    // New resources if the config changed
    //
    private Vector m_newResources = null;
    /**
     * Staged by processNewLabels, then applied and cleared by processNewData.
     */
    private Vector m_newResourceNames = null;
    private String m_newInstColLabel = null;
    private VtmDisplayFrame m_displayFrame ;

    //
    // preferred size for the panel
    //
    private static Dimension s_prefSize = new Dimension();

    //
    // true if the chart has options
    //
    private boolean m_hasOptions = false;

    //
    // Panel containing the chart and options label
    //
    private LWContainer m_borderContentPanel = null;

    // for screen reader
    private boolean m_isScreenReader = false;

    /** holds the chart data status message for the screen reader */
    private StatusBarTextItem m_statusBarItem = null ; 

    /** status bar for the screen reader */
    private StatusBar  m_statusBar = null ; 


    //
    // Label which contains selections and options.
    //
    private LWLabel m_optionsLabel = null;
    private static Color s_optionsLabelColor = new Color(100, 100, 100);

    //
    // ChartPanel Mouse Listener
    //
    private ChartMouseListener m_mouseListener = null;

    //
    // The state of the thresholds
    //
    private VtmDiagState m_diagState = null;

    //
    // If this display is rendering a single sample at a time, this is
    // the switch that controls whether the next sample of data should freeze the
    // display
    //
    private boolean m_manualRefresh = false;

    // Set to true once the start paused option has been processed
    private boolean m_startPausedProcessed = false;

    //
    // Cached display data whose single sample rules apply to this chart
    //
    private VtmDisplayData m_singleSampleDisplayData = null;

    //
    // Panels drawing parent, if there is one, otherwise null
    //
    private VtmCompositeChartPanel m_parentPanel = null;

    //
    // Allow the display of thresholds, selection, etc. for the
    // panel.
    //
    private boolean m_allowSelection = true;

    //
    // Always draw the border, even if the chart isn't selectable
    //
    private boolean m_showBorder = true;

    //
    // Last selected, menu context for the chart panel
    //
    private VtdResource m_resource = null;
    /**
     * Selection from the last leftClick, used by toolbarDrilldown and toolbarCallback.
     */
    private String m_instanceName = null;
    private VtdDataRow m_dataRow = null;

    //
    // Application context object.
    //

    private VtdAppContext m_appContext;
    private boolean m_isreportready = false;

    //
    // Listeners to be notified of processing
    //
    private Vector m_dataListeners = null;

    //
    // Capable of Collaborative Performance?
    //
    private Boolean m_cpOK = null;

    //
    // The panel that handles highlighting for this panel
    //
    private VtmChartPanelInterface m_highlightPanel = null;

    //
    // Small font for displaying a label if the panel is to have
    // a small titled border
    //
    public static Font s_smallTitleFont = null;
    static
    {
        try
        {
            // Font name and size come from messages 7005 and 7006. A failed lookup, or a size that
            // is not an integer, leaves s_smallTitleFont null and shows an error.
            s_smallTitleFont = new Font(VtmMessage.getMessage("7005"), Font.BOLD, Integer.parseInt(VtmMessage.getMessage(
                    "7006")));
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0060",
                new Object[] { VtmMessage.getMessage("7005"), VtmMessage.getMessage("7006") }));
        }
    }


   /**
    * Size in pixels of every GIF rendered for reports and by getchartgif: 300 by 200.
    */
   private static int HTML_IMAGE_WIDTH =300 ;
   private static int HTML_IMAGE_HEIGHT =200 ;
}
