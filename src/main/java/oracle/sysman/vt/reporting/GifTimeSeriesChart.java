/*
 * Renders one or more time-stamped series as a line chart with a date-based bottom axis and writes
 * it to a GIF file. The constructor builds a netcharts XY chart inside an AWT frame and reads the
 * axis granularity from GifChartProperties. Each addData call stores a series under the next
 * DataSetN slot, records its label and moves m_earliestDate back if that series starts earlier.
 * generateImage then runs initChartParams, which turns the collected labels into per-series
 * colors, symbols and line styles and anchors the date axis at m_earliestDate, and finally draws
 * the graph to an image and encodes it with GifEncoder.
 */
package oracle.sysman.vt.reporting;

import Acme.GifEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFDate;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Generates a time based chart.
 * The X axis will represent a time interval (granularity).
 */
public class GifTimeSeriesChart extends GifNetChart
{

    /**
     * Host window for the chart's graph component; sized to ChartWidth by ChartHeight only when
     * ORACLE_SMP_REPORTING_SHOWCHART is defined, otherwise 0 by 0.
     */
    private Frame m_frame;

    public static final int MINUTE = 0;
    public static final int HOUR = 1;
    public static final int DAY = 2;
    public static final int WEEK = 3;
    public static final int MONTH = 4;
    public static final int YEAR = 5;

    // Characteristics of the data line
    private static final Integer   SYMBOL_SIZE         = new Integer(6);
    private static final Integer   SELECTED_SYMBOL_SIZE = new Integer(12);
    private static final Integer   SELECTED_LINE_SIZE   = new Integer(2);
    /**
     * Default for the TimeSeriesLineWidth property and, multiplied by 10, the grid depth set in
     * initChartParams.
     */
    private static final Integer   DATA_LINE_WIDTH      = new Integer(1);
    private static final Integer   LRF_LINE_WIDTH       =  new Integer(1);
    private static final Integer   THREED_LINE_WIDTH    = new Integer(10);
    private static final Integer   BORDER_WIDTH         = new Integer(2);

    /**
     * Granularity name matched case-sensitively in initChartParams against MINUTE, HOUR, DAY,
     * MONTH and WEEK; any other value, YEAR included, gets the year format.
     */
    private String m_dateLabel = "HOUR";

    /** Format specifiers:
     * %y=2 digit year   %Y=4digit year
     * %M=2 digit mon    %1M=1 digit month
     * %d=2 digit day    %1d=1 digit day
     * %h=2 digit hour   %1h=1 digit hour
     * %m=2 digit min    %1m=1 digit min
     **/
    private static String MINUTE_AGG_DATE = "%M/%d\\n%h:%m";
    /**
     * Identical to MINUTE_AGG_DATE; minute and hour axes differ only in the tick step, 1m versus
     * 1h, that initChartParams adds after the pattern.
     */
    private static String HOUR_AGG_DATE   = "%M/%d\\n%h:%m";
    private static String DAY_AGG_DATE    = "%M/%d";
    private static String MONTH_AGG_DATE  = "%M/%Y";
    private static String YEAR_AGG_DATE   = "%Y";

    // the series labels
    private Vector m_labels = null;

    // keep track of the earliest time we have data for
    private NFDate m_earliestDate = null;

    public GifTimeSeriesChart()
    {
        m_chart = createChart();
        m_frame = new Frame();
        m_frame.setTitle("GifTimeSeriesChart");
        m_frame.add(m_chart.graph);

        // Only whether the system property is defined matters, not its value; generateImage checks
        // the same property to decide whether the frame stays showing.
        if (System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null)
        {
            m_frame.setSize(GifChartProperties.getIntProp("ChartWidth", 400), GifChartProperties.getIntProp("ChartHeight", 400));
        }
        else
        {
            m_frame.setSize(0,0);
        }
        // Read only here, so changing TimeSeriesAxisGranularity after construction does not affect
        // this chart.
        m_dateLabel = GifChartProperties.getProp("TimeSeriesAxisGranularity", "HOUR");

        // Must exist before addData, which uses its size to number the datasets.
        m_labels = new Vector();

        m_chart.start();
    }

    public JChart createChart()
    {
        JXYChartApp chart = new JXYChartApp();
        chart.init();
        return(chart);
    }


    /**
     * Builds every chart parameter from the state gathered by addData: one DataSets, LineSymbol
     * and LineStyle entry per label, in label order, plus grid, axis, legend, dwell and background
     * settings. With no series added the three per-series vectors are empty and the bottom axis
     * starts from a null date.
     */
    public void initChartParams() throws Exception
    {
        super.initChartParams();
        
        // setup lineStyles for each dataset
        Vector lineStyleList = new Vector();

        // setup line symbols for each dataset
        Vector lineSymbols = new Vector();

        // create datasets
        Vector dataSets = new Vector();

        // working vector, reused for each chart parameter below
        Vector lineStyles = new Vector();

        String bottomLabel = new String("BOTTOM");
        String leftLabel = new String("LEFT");

        // Index a follows the order of addData calls, so entry a describes the series stored as
        // DataSet(a+1).
        for (int a = 0; a < m_labels.size(); a++)
        {
            // One color is requested per label and reused below in the dataset, symbol and line
            // style entries for that series.
            String color = (String) m_colorTable.getAvailableColor(m_labels.elementAt(a).toString());

            // Shapes rotate through six values, so the seventh series gets CIRCLE again.
            String shape = getShape();

            Vector dataSet = new Vector();
            dataSet.addElement(m_labels.elementAt(a));
            dataSet.addElement(color);
            dataSet.addElement(shape);
            // Symbol size and line width are looked up again for each vector, from
            // TimeSeriesSymbolSize and TimeSeriesLineWidth with defaults 6 and 1.
            dataSet.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesSymbolSize", SYMBOL_SIZE.intValue())));
            dataSet.addElement("FILLED");
            dataSet.addElement("SOLID");
            dataSet.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", DATA_LINE_WIDTH.intValue())));

            dataSets.addElement(dataSet);

            Vector symbolSet = new Vector();
            symbolSet.addElement(shape);
            symbolSet.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesSymbolSize", SYMBOL_SIZE.intValue())));
            symbolSet.addElement("FILLED");

            symbolSet.addElement(color);
            symbolSet.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", DATA_LINE_WIDTH.intValue())));
            symbolSet.addElement("null");

            lineSymbols.addElement(symbolSet);

            lineStyles = new Vector();
            lineStyles.addElement("SOLID");
            lineStyles.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", DATA_LINE_WIDTH.intValue())));
            lineStyles.addElement(color);
            lineStyles.addElement("null");

            lineStyleList.addElement(lineStyles);
        }
        // The three vectors are parallel: element a of each describes series a.
        m_chart.set("LineStyle", lineStyleList);
        m_chart.set("DataSets", dataSets);
        m_chart.set("LineSymbol", lineSymbols);

        //  Grid
        lineStyles.removeAllElements();
        Vector gridLineBgSpecifier = new Vector();
        gridLineBgSpecifier.addElement(toNetChartsColor(GRID_COLOR));   // fg
        gridLineBgSpecifier.addElement( GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)) );  // bg
        gridLineBgSpecifier.addElement(toNetChartsColor(GRID_COLOR));   // outside edge bg
        lineStyles.addElement(gridLineBgSpecifier);
        m_chart.set("Grid", lineStyles);
        // Depth is DATA_LINE_WIDTH times 10, that is 10, regardless of the TimeSeriesLineWidth
        // property.
        m_chart.set("Grid3DDepth", new Integer(DATA_LINE_WIDTH.intValue() * 10));

        // Prepare bottom axis tick marks
        lineStyles.removeAllElements();
        // BottomFormat is built as DATE, a pattern, a start date and a tick step; the start is
        // m_earliestDate, so the axis begins at the earliest first sample among all added series.
        lineStyles.addElement("DATE");
        
        if (m_dateLabel.compareTo("MINUTE") == 0)
        {
            lineStyles.addElement(MINUTE_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("1m");
        }
        else if (m_dateLabel.compareTo("HOUR") == 0)
        {
            lineStyles.addElement(HOUR_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("1h");
        }
        else if (m_dateLabel.compareTo("DAY") == 0)
        {
            lineStyles.addElement(DAY_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("1d");
        }
        else if (m_dateLabel.compareTo("MONTH") == 0)
        {
            lineStyles.addElement(MONTH_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("1M");
        }
        else if (m_dateLabel.compareTo("WEEK") == 0)
        {
            // WEEK reuses the day pattern with a 7d step, so ticks show month and day seven days
            // apart.
            lineStyles.addElement(DAY_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("7d");
        }
        else
        {
            // Fallback for YEAR and for any unrecognised granularity string, with one tick per
            // year.
            lineStyles.addElement(YEAR_AGG_DATE);
            lineStyles.addElement(m_earliestDate);
            lineStyles.addElement("1Y");
        }

        m_chart.set("BottomFormat", lineStyles);

        //  LeftTics
        lineStyles.removeAllElements();
        lineStyles.addElement("ON");
        lineStyles.addElement("black");
        // Tick label font and size come from AxisLabelFont and AxisLabelFontSize, defaulting to
        // SansSerif and 9.
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));
        // The same vector is passed for LeftTics and BottomTics, so both axes get identical tick
        // settings.
        m_chart.set("LeftTics", lineStyles);
        m_chart.set("BottomTics", lineStyles);

        //  LeftAxisTitle
        lineStyles.removeAllElements();
        lineStyles.addElement(" ");
        lineStyles.addElement("red");
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));
        lineStyles.addElement( new Integer(90) );
        m_chart.set("LeftAxisTitle", lineStyles);
        
        //  Legend
        if( !m_hideLegend)
        {
            // based on the number of series to plot, determine where to put the legend
            if (m_labels.size() <= 16)
            {
                //  Legend
                lineStyles.removeAllElements();
                // With 16 or fewer labels the legend runs horizontally along the bottom in size
                // 10; from 17 on it moves to a vertical column on the right, in size 9 once there
                // are more than 24, so 20 series give a right-side legend at 10 and 30 give one at
                // 9.
                lineStyles.addElement("");
                lineStyles.addElement(toNetChartsColor(LEGEND_FOREGROUND_COLOR));      // fg
                lineStyles.addElement("SansSerif");      
                lineStyles.addElement("10");
                m_chart.set("Legend", lineStyles);

                lineStyles.removeAllElements();
                lineStyles.addElement("HORIZONTAL");
                lineStyles.addElement(bottomLabel);
                m_chart.set("LegendLayout", lineStyles);
            }
            else 
            {
                //  Legend
                lineStyles.removeAllElements();
                lineStyles.addElement("");
                lineStyles.addElement(toNetChartsColor(LEGEND_FOREGROUND_COLOR));      // fg
                lineStyles.addElement("SansSerif");      
                if( m_labels.size() > 24 )
                    lineStyles.addElement("9");
                else
                    lineStyles.addElement("10");
                m_chart.set("Legend", lineStyles);

                lineStyles.removeAllElements();
                lineStyles.addElement("VERTICAL");
                lineStyles.addElement("RIGHT");
                m_chart.set("LegendLayout", lineStyles);
            }
        }
        else
        {
            //  Legend
            lineStyles.removeAllElements();
            // A hidden legend is switched OFF, with font and size taken from LegendFont and
            // LegendFontSize instead of the fixed values used above.
            lineStyles.addElement("OFF");
            lineStyles.addElement(toNetChartsColor(LEGEND_FOREGROUND_COLOR));      // fg
            lineStyles.addElement(GifChartProperties.getProp("LegendFont", "SansSerif"));      
            lineStyles.addElement(GifChartProperties.getProp("LegendFontSize", "9"));
            m_chart.set("Legend", lineStyles);
        }

        //  Dwell
        lineStyles.removeAllElements();
        lineStyles.addElement(toNetChartsColor(DWELL_BOX_BACKGROUND_COLOR));
        lineStyles.addElement("NONE");
        lineStyles.addElement(new Integer(0));      // width

        m_chart.set("DwellBox", lineStyles);

        lineStyles.removeAllElements();
        lineStyles.addElement("ON");
        lineStyles.addElement(toNetChartsColor(DWELL_BOX_FOREGROUND_COLOR));
        lineStyles.addElement("SansSerif");
        lineStyles.addElement(DWELL_FONT_SIZE);

        m_chart.set("DwellLabel", lineStyles);

        //  Active Clicks
        m_chart.set("ActiveClicks", new Integer(1));

        //  General Background
        lineStyles.removeAllElements();
        // The chart background follows the BackgroundColor property, the same value given to the
        // grid background above.
        lineStyles.addElement( GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)) );
        lineStyles.addElement("NONE");
        lineStyles.addElement(new Integer(0));
        m_chart.set("Background", lineStyles);

    }

    /**
     * Each call adds one series; data must be a non-empty Vector whose elements are Vectors with
     * an NFDate first, since element 0 of element 0 is cast to NFDate. An empty data Vector makes
     * elementAt(0) throw after the series has already been set on the chart and its label
     * recorded.
     */
    public void addData(String label, Vector data) throws Exception
    {
        // Dataset slots are numbered from 1 by the count of labels already recorded: the first
        // call sets DataSet1, the third sets DataSet3.
        int curDatasetIdx = m_labels.size();

        // set the data in the chart
        m_chart.set("DataSet"+(curDatasetIdx+1), data);

        // increment the index of the current dataset
        curDatasetIdx++;

        // keep track of the labels
        m_labels.addElement(label);

        // Must also keep track of the earliest begin time
        NFDate firstDate = (NFDate)((Vector)data.elementAt(0)).elementAt(0);
        // Only the first sample of each series is compared; series starting at 10:00, 09:00 and
        // 09:30 leave 09:00, and an equal date keeps the stored one because before() is strict.
        if( m_earliestDate == null )
            m_earliestDate = firstDate;
        else
        {
            if( firstDate.before(m_earliestDate) )
                m_earliestDate = firstDate;
        }
    }

    /**
     * Applies chart parameters here, so all series must already have been added. Showing the frame
     * depends on ORACLE_SMP_REPORTING_SHOWCHART, the property the constructor uses for sizing.
     */
    public File generateImage() throws Exception
    {
        Image image=null;

        initChartParams();

        m_chart.display();

        if( System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null )
        {
            m_frame.setVisible(true);
        } 
        else
        {
            // Without the property the frame is made visible at -500,-500 and hidden again at
            // once, so it is never left on screen.
            m_frame.setLocation(-500,-500);
            m_frame.setVisible(true);
            m_frame.setVisible(false);
        }

        JGraph graph = m_chart.graph;
        // Double buffering is off only while drawImage renders at ChartWidth by ChartHeight,
        // default 400 by 400, and is switched back on afterwards.
        graph.setUseDoubleBuffer(false);

        trace("producing image via drawImage...");

        image = graph.drawImage(GifChartProperties.getIntProp("ChartWidth", 400), GifChartProperties.getIntProp("ChartHeight", 400));        
        graph.setUseDoubleBuffer(true);

        // The default name is relative, so it resolves against the working directory; it is stored
        // in m_outputFilename and reused by later calls.
        if( m_outputFilename == null )
            m_outputFilename = "TimeSeriesChart.gif";
        trace("streaming image to " + m_outputFilename + "...");

        // An existing file of that name is overwritten; the finally block closes the stream even
        // if encoding throws.
        FileOutputStream fos = new FileOutputStream(m_outputFilename);    // to new file
        try
        {
            GifEncoder ge = new GifEncoder(image , fos);
            ge.encode();
        }
        finally
        {
            fos.close();
        }
        // The returned File wraps the same, possibly relative, name that was written.
        return new File(m_outputFilename);
    }

    // Algorithm to get symbols for plotting lines
    private static String[] shp = { "CIRCLE", "SQUARE", "DIAMOND", "TRIANGLEUP", "CROSS", "TRIANGLEDOWN" };
    /**
     * Cycle position is per instance and never reset, so a second initChartParams call continues
     * from the next shape rather than from CIRCLE.
     */
    private int m_nextShape = 0;
    private String getShape()
    {
        String result = shp[m_nextShape];

        m_nextShape++;
        // Wraps after the last shape: at index 5 the result is TRIANGLEDOWN, the counter reaches 6
        // and goes back to 0.
        if( m_nextShape >= shp.length )
            m_nextShape = 0;

        return result;
    }

    private void trace(String output)
    {
        VxxtTRACE.out(output);
    }

}
