/*
 * Plots each column of a TableTwoDDataSource as a line series against its row position and writes
 * the chart to a GIF file. The constructor places a netcharts XY chart in an AWT frame. loadData
 * copies every column into DataSet1, DataSet2 and so on as pairs of row index and cell value, then
 * calls initChartParams to build per-series colors, symbols and line styles from the column
 * headers, displays the chart and toggles the frame. generateImage only draws and encodes, so
 * loadData has to run before it.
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

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This chart will accept a two dimension data source and plot
 * the data as a two dimensional plot (x and y axis).  Only the 
 * y-axis will have any numerical meaning.
 */
public class GifXYChart extends GifNetChart
{

    /**
     * Host window for the chart's graph, sized to ChartWidth by ChartHeight only when
     * ORACLE_SMP_REPORTING_SHOWCHART is defined, else 0 by 0.
     */
    private Frame m_frame;

    // Characteristics of the data line
    private static final Integer   SYMBOL_SIZE = new Integer(6);
    private static final Integer   SELECTED_SYMBOL_SIZE = new Integer(12);
    private static final Integer   SELECTED_LINE_SIZE = new Integer(2);
    /**
     * Default for XYLineWidth and, multiplied by 10, the grid depth.
     */
    private static final Integer   DATA_LINE_WIDTH =  new Integer(1);
    private static final Integer   LRF_LINE_WIDTH =  new Integer(1);
    private static final Integer   THREED_LINE_WIDTH =  new Integer(10);
    private static final Integer   BORDER_WIDTH = new Integer(2);

    private String m_dateLabel = "HOUR";

    public GifXYChart()
    {
        m_chart = createChart();

        m_frame = new Frame();
        m_frame.setTitle("GifXYChart");
        m_frame.add(m_chart.graph);

        // Only whether the property is defined matters; loadData checks it again to decide whether
        // the frame stays visible.
        if (System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART")!= null)
        {
            m_frame.setSize(GifChartProperties.getIntProp("ChartWidth", 400), GifChartProperties.getIntProp("ChartHeight", 400));
        }
        else
        {
            m_frame.setSize(0,0);
        }

        m_dateLabel = GifChartProperties.getProp("XYAxisGranularity", "HOUR");
        m_chart.start();
    }

    public JChart createChart()
    {
        JXYChartApp chart = new JXYChartApp();
        chart.init();
        return(chart);
    }

    /**
     * Builds one series per column from firstColumn on, labelled by the column headers; labels[a]
     * is read for each such column, so the header array needs at least getColumnCount entries.
     */
    public void initChartParams(TableTwoDDataSource dataSource) throws Exception
    {
        trace("initializing XY chart parameters...");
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

        String[] labels = dataSource.getTableHelper().getColHeaders();

        // skip the row header column if there is one
        int firstColumn = 0;
        // When row headers exist, column 0 counts as the header column: with 4 columns and row
        // headers, series are built for columns 1 to 3, labelled by headers 1 to 3.
        if( dataSource.getTableHelper().getRowHeaders() != null )
            firstColumn = 1;

        for (int a = firstColumn; a < dataSource.getColumnCount(); a++)
        {
            // Colors are looked up by header text, and shapes rotate through the six-entry list,
            // so the seventh series gets CIRCLE again.
            String color = (String) m_colorTable.getAvailableColor(labels[a]);
            String shape = getShape();

            Vector dataSet = new Vector();
            dataSet.addElement(labels[a]);
            dataSet.addElement(color);
            dataSet.addElement(shape);
            // Symbol size and line width come from XYSymbolSize and XYLineWidth, defaulting to 6
            // and 1.
            dataSet.addElement(new Integer(GifChartProperties.getIntProp("XYSymbolSize", SYMBOL_SIZE.intValue())));
            dataSet.addElement("FILLED");
            dataSet.addElement("SOLID");
            dataSet.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", DATA_LINE_WIDTH.intValue())));

            dataSets.addElement(dataSet);

            Vector symbolSet = new Vector();
            symbolSet.addElement(shape);
            symbolSet.addElement(new Integer(GifChartProperties.getIntProp("XYSymbolSize", SYMBOL_SIZE.intValue())));
            symbolSet.addElement("FILLED");

            symbolSet.addElement(color);
            symbolSet.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", DATA_LINE_WIDTH.intValue())));
            symbolSet.addElement("null");

            lineSymbols.addElement(symbolSet);

            lineStyles = new Vector();
            lineStyles.addElement("SOLID");
            lineStyles.addElement(new Integer(GifChartProperties.getIntProp("XYLineWidth", DATA_LINE_WIDTH.intValue())));
            lineStyles.addElement(color);
            lineStyles.addElement("null");

            lineStyleList.addElement(lineStyles);
        }
        // Entry k of the three vectors describes the k-th series built, which is column
        // firstColumn plus k.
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
        // Depth is 1 times 10, that is 10, regardless of the XYLineWidth property.
        m_chart.set("Grid3DDepth", new Integer(DATA_LINE_WIDTH.intValue() * 10));

        //  LeftTics
        lineStyles.removeAllElements();
        lineStyles.addElement("ON");
        lineStyles.addElement("black");
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
        lineStyles.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));
        // Both axes receive the same tick vector: labels ON in black, with AxisLabelFont and
        // AxisLabelFontSize defaulting to SansSerif and 9.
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
        if( !m_hideLegend )
        {
            // based on the number of series to plot, determine where to put the legend
            if (dataSource.getColumnCount() <= 16)
            {
                //  Legend
                lineStyles.removeAllElements();
                // The thresholds count every column, a row-header column included: 16 or fewer
                // give a horizontal bottom legend at size 10, 17 to 24 a vertical right legend at
                // 10, more than 24 the same at 9, so 17 columns with row headers build 16 series
                // yet get the vertical layout.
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
                if( dataSource.getColumnCount() > 24 )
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
            // A hidden legend is switched OFF, using LegendFont and LegendFontSize instead of the
            // fixed font values.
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
        // The background follows the BackgroundColor property, the same value given to the grid.
        lineStyles.addElement( GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)) );
        lineStyles.addElement("NONE");
        lineStyles.addElement(new Integer(0));      // width
        m_chart.set("Background", lineStyles);

    }

    /**
     * Fills the data, applies parameters and displays the chart, all of which generateImage relies
     * on. Every column, a row-header column included, becomes a dataset, and each cell is cast to
     * String, so a non-String cell throws ClassCastException.
     */
    public void loadData(TableTwoDDataSource dataSource) throws Exception
    {
        // Get a Vector of the data from the TableTwoDDataSource
        Vector dataset = new Vector();

        String[] rowHeaders = dataSource.getTableHelper().getRowHeaders();

        trace("fetching results...");
        // Column i goes to DataSet(i+1): columns 0 to 2 fill DataSet1 to DataSet3.
        for (int i = 0; i < dataSource.getColumnCount(); i++)
        {
            Vector datapoint = new Vector();
            for (int a = 0; a < dataSource.getRowCount(); a++)
            {
                // getData is called with the column index first and the row index second.
                String data = (String )dataSource.getData(i ,a);

                String header = (rowHeaders != null) ? rowHeaders[a] : null;
                Vector componentVector = new Vector(2);

                // now create a new sample with row index and data
                componentVector.addElement("" + a);
                componentVector.addElement(data);

                datapoint.addElement(componentVector);
            }
            m_chart.set("DataSet" + (i+1), datapoint); 
        }

        // Applied after all DataSetN entries are set; generateImage does not call it again.
        initChartParams(dataSource);

        trace("loading chart data...");
        m_chart.display();

        if( System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null)
            m_frame.setVisible(true);
        else
        {
            // Without the property the frame is shown off-screen at -500,-500 and hidden again at
            // once.
            m_frame.setLocation(-500,-500);
            m_frame.setVisible(true);
            m_frame.setVisible(false);
        }
    }

    /**
     * Draws whatever loadData last displayed, at ChartWidth by ChartHeight with default 400 by
     * 400, and turns double buffering off only for the draw.
     */
    public File generateImage() throws Exception
    {
        Image image=null;

        JGraph graph = m_chart.graph;
        graph.setUseDoubleBuffer(false);

        trace("producing image via drawImage...");
        image = graph.drawImage(GifChartProperties.getIntProp("ChartWidth", 400), GifChartProperties.getIntProp("ChartHeight", 400));
        graph.setUseDoubleBuffer(true);

        // The default name is relative to the working directory and is kept in m_outputFilename
        // for later calls.
        if( m_outputFilename == null )
            m_outputFilename = "XYChart.gif";
        trace("streaming image to " + m_outputFilename + "...");

        // Any existing file is overwritten; the finally block closes the stream even when encoding
        // throws.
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
        return new File(m_outputFilename);
    }

    // Algorithm to get symbols for plotting lines
    private static String[] shp = { "CIRCLE", "SQUARE", "DIAMOND", "TRIANGLEUP", "CROSS", "TRIANGLEDOWN" };
    /**
     * Shape position is per instance and not reset, so a second loadData continues the cycle where
     * the first stopped.
     */
    private int m_nextShape = 0;
    private String getShape()
    {
        String result = shp[m_nextShape];
        m_nextShape++;
        // Wraps after the sixth shape: index 5 yields TRIANGLEDOWN and the counter returns to 0.
        if( m_nextShape >= shp.length )
            m_nextShape = 0;

        return result;
    }

    private void trace(String output)
    {
        VxxtTRACE.out(output);
    }
}
