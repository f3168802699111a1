/*
 * Renders a table of numbers as a NetCharts bar chart and writes it to a GIF file. The constructor
 * builds the chart inside a frame; initChartParams adds grid, tick and scale settings to the
 * shared ones; loadData turns row headers into bar labels and the remaining columns into data
 * sets, then picks colors and image height; generateImage draws and encodes the result. Chart
 * properties must be loaded before initChartParams and loadData, since both read them.
 */
package oracle.sysman.vt.reporting;

import Acme.GifEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;
import netcharts.util.NFParamException;

public class GifBarChart extends GifNetChart 
{
  /**
   *  The height of each bar on a bar chart in pixels (if the chart
   *  being generated is an horizontal bar chart
   */
  private final static int GIF_BAR_HEIGHT = 40;
  /**
   * Hosts the chart's graph; it stays zero-sized and hidden unless the
   * ORACLE_SMP_REPORTING_SHOWCHART system property is set.
   */
  private Frame m_frame;
  public GifBarChart() 
  {
    super();

    m_chart = createChart();
    m_frame = new Frame();
    m_frame.setTitle("GifBarChart");
    m_frame.add(m_chart.graph);

    if (System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null)
      m_frame.setSize(
              GifChartProperties.getIntProp("ChartWidth", 700),
              GifChartProperties.getIntProp("ChartHeight", 400));
    else
      m_frame.setSize(0,0);
    m_chart.start();
  }

  public JChart createChart() 
  {
    JChart chart = new JBarchartApp();
    ((JBarchartApp)chart).init();
    return chart;
  }

  public void initChartParams() 
          throws Exception
  {
    super.initChartParams();

    m_chart.set("GraphLayout",
      GifChartProperties.getProp("BarChartOrientation", "HORIZONTAL"));
    m_chart.set("Bar3DDepth", new Integer(GifChartProperties.getIntProp("BarDepth", 15)));
    // vParams is one vector reused for several settings, and vGrid holds a reference to it, so
    // each edit below also changes vGrid; the order of the steps decides what every set call
    // receives.
    Vector vParams = new Vector();

    vParams.addElement("AUTO");
    m_chart.set("BottomTicLayout", vParams);

    // The grid color replaces "AUTO" and the background color is appended; this two-item vector
    // becomes vGrid's only entry for Grid.
    vParams.setElementAt(toNetChartsColor(GRID_COLOR), 0);
    vParams.addElement(GifChartProperties.getProp("BackgroundColor", 
                        toNetChartsColor(CHART_BACKGROUND_COLOR)));
    Vector vGrid = new Vector();
    vGrid.addElement(vParams);

    m_chart.set("Grid", vGrid);

    // Gives ["ON", null, axis font, font size], passed unchanged to both LeftTics and BottomTics.
    vParams.setElementAt("ON", 0);
    vParams.setElementAt(null, 1);
    vParams.addElement(GifChartProperties.getProp("AxisLabelFont", "SansSerif"));
    vParams.addElement(GifChartProperties.getProp("AxisLabelFontSize", "9"));

    m_chart.set("LeftTics", vParams);

    m_chart.set("BottomTics", vParams);


    // Truncating to one element and writing "NONE" turns vGrid's single entry into ["NONE"] for
    // GridLine.
    vParams.setSize(1);
    vParams.setElementAt("NONE", 0);
    m_chart.set("GridLine", vGrid);
    
    // Force min of 0 percent and max of 100 percent
    Vector minMatDeltaLog = new Vector();
    minMatDeltaLog.addElement("0");
    minMatDeltaLog.addElement("100");
    minMatDeltaLog.addElement("10");
    m_chart.set("BottomScale", minMatDeltaLog);
    
  }

  
  /**
   *  Allows the user to set whether the BarChart appears in "Cigarette"
   *  style where all the data sets are summed and appear as a stack (similar
   *  to a cigarette.
   *
   * @param cigaretteStyle  True if the BarChart should be in "Cigarette" style
   */
  public void setCigaretteStyle(boolean cigaretteStyle)
  {
    // Only the true branch sets Bar3DDepth, to 0, so after true then false the bars stay flat.
    if (cigaretteStyle)
    {
      getChart().loadParams("GraphType=STACK;");
      getChart().loadParams("GraphLayout=HORIZONTAL;");
      getChart().loadParams("Bar3DDepth = 0;");
      getChart().loadParams("Update;");
    }
    else
    {
      getChart().loadParams("GraphType=GROUP;");
      getChart().loadParams("GraphLayout=VERTICAL;");
      getChart().loadParams("Update;");
    }
  }

  /**
   * Allows the user to set the bottom format of the BarChart.
   *
   * @param firstColName  The first BottomFormat value.
   * @param secondColName The second BottomFormat value.
   */
  public void setBottomFormat(String firstColName, String secondColName)
  {
    try
    {
      Vector v = new Vector();
      v.addElement(firstColName);
      v.addElement(secondColName);
      getChart().set("BottomFormat", v);
    }
    catch (NFParamException e) 
    {
      // invalid parameter is ignored
    }
  }

  public void loadData(TableTwoDDataSource data) 
          throws Exception
  {
    String chartLabel = "";

    Vector barLabels = new Vector();
    String [] colLabels =  data.getTableHelper().getColHeaders();
    String [] rowLabels =  data.getTableHelper().getRowHeaders();

    if (rowLabels != null) {
      for (int i = 0; i < rowLabels.length; i++) {
        barLabels.addElement(rowLabels[i]);
      }
    }

    if (barLabels != null) {
      m_chart.set("BarLabels", barLabels);
    }

    // The shown legend first gets an empty title, the legend color and the configured font and
    // size; the same vector is then cleared and refilled as ["VERTICAL", "BOTTOMLEFT"] for
    // LegendLayout.
    Vector vLegend = new Vector();

    if (! m_hideLegend) {
      vLegend.addElement(""); //title
      vLegend.addElement(toNetChartsColor(LEGEND_FOREGROUND_COLOR));
      vLegend.addElement(GifChartProperties.getProp("LegendFont", "SansSerif"));
      vLegend.addElement(GifChartProperties.getProp("LegendFontSize", "9"));
      m_chart.set("Legend", vLegend);
      //
      // enable Legend & set its Layout
      //
      vLegend.removeAllElements();
      vLegend.addElement("VERTICAL");
      vLegend.addElement("BOTTOMLEFT");
      m_chart.set("LegendLayout", vLegend);
    }

    // With row headers, offset is 1 and the first column header does not become a data set; e.g.
    // four column headers give three data sets, named by headers 1 to 3.
    int offset = 0;

    if ( data.getTableHelper().getRowHeaders() != null )
      offset=1;

    int numDataSets = 0;

    Vector vDataSets = new Vector();
    if (colLabels != null) {
       numDataSets= colLabels.length - offset;
       for (int i = offset; i < colLabels.length; i++) {
         Vector v = new Vector(1);
         v.addElement(colLabels[i]);
         vDataSets.addElement(v);                    
       }
    }
    m_chart.set("DataSets", vDataSets);

    // Data set names run from DataSet1, while getData takes the zero-based set index first and the
    // row index second, so DataSet2 holds getData(1, j) for each row j. Afterwards the image
    // height is set to 40 pixels per row: 5 rows give 200, and 1 row gives 40, which setGifHeight
    // raises to 60.
    for(int i = 1; i <= numDataSets; i++) {
      Vector vTemp = new Vector();

      for(int j = 0; j < rowLabels.length; j++) 
      {
        vTemp.addElement(data.getData(i-1, j));
      }
      m_chart.set("DataSet" + i, vTemp);
    }

    /**
      * Finally resize the GIF image.
      */
    setGifHeight(GIF_BAR_HEIGHT * rowLabels.length);


    // A single data set is drawn in blue; otherwise each set's color comes from m_colorTable keyed
    // by its header, so a repeated header keeps its color, and DataSets is set again as [name,
    // color] pairs.
    if (data.getColumnCount() - offset == 1)  
    {
      m_chart.set("DataSets", 0, 1, "blue");
    }
    else {
      Vector vColorDataSets = new Vector();
      for (int i = offset; i < colLabels.length ; i++)
      {
        String color = (String) m_colorTable.getAvailableColor(colLabels[i]);
        Vector v     = new Vector();
        v.addElement(colLabels[i]);
        v.addElement(color);
        vColorDataSets.addElement(v);              
      }
      m_chart.set("DataSets", vColorDataSets);
    }

    // Without the system property the frame is moved off-screen, shown and hidden again, which
    // makes it displayable in AWT without leaving a window on screen.
    m_chart.display();
    if (System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART") != null)
       m_frame.setVisible(true);
    else
    {
       m_frame.setLocation(-500,-500);
       m_frame.setVisible(true);
       m_frame.setVisible(false);
    }
  }
  
  public File generateImage() 
          throws Exception
  {
    File resultFile = null;
    FileOutputStream outFile = null;
    
    Image image = drawImage();

    // With no name set the GIF goes to BarChart.gif relative to the working directory, and that
    // name is kept for later calls.
    if (m_outputFilename == null) {
      m_outputFilename = "BarChart.gif";
    }

    outFile = new FileOutputStream(m_outputFilename);
    try {
      (new GifEncoder(image, outFile)).encode();
    } finally {
      outFile.close();
    }
    
    resultFile = new File(m_outputFilename);
    
    return resultFile;
  }
}
