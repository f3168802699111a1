/*
 * Base for the GIF chart writers, holding the NetCharts chart, a per-chart color allocator, the
 * output path and an optional image size. initChartParams applies the shared background, dwell,
 * number format and legend settings, which subclasses extend; drawImage renders the chart at the
 * set or configured size for generateImage to encode. Class setup registers the chart library key
 * and derives colors and locale number symbols once.
 */
package oracle.sysman.vt.reporting;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFLicense2;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;

public abstract class GifNetChart
{
  protected JChart  m_chart;
  protected Vector  m_oneValVec = null;
  protected Vector  m_params = null;
  protected boolean m_hideLegend = false;
  protected String  m_outputFilename;
  protected int     m_iGifHeight = 0;
  protected int     m_iGifWidth = 0;
  /**
   * Each chart has its own allocator, so key-to-color choices are remembered per chart instance.
   */
  protected GifChartColor m_colorTable = new GifChartColor();

  public static Color CHART_BACKGROUND_COLOR = null;
  public static Color CHART_HEADER_FOOTER_COLOR = null;

  public static final String CHART_BACKGROUND_COLOR_HEX = "f7f7e7";
  public static final String CHART_HEADER_FOOTER_COLOR_HEX = "336699";

  private static final int S_RADIX_HEX = 16;

   static
   {
      NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY");

      // Parses the hex strings as RGB, e.g. "336699" gives red 0x33, green 0x66, blue 0x99.
      CHART_BACKGROUND_COLOR = new Color(Integer.parseInt(CHART_BACKGROUND_COLOR_HEX, S_RADIX_HEX));
      CHART_HEADER_FOOTER_COLOR = new Color(Integer.parseInt(CHART_HEADER_FOOTER_COLOR_HEX, S_RADIX_HEX));
   }

  /**
   * These initializers run after the static block above, in textual order, so
   * CHART_BACKGROUND_COLOR is already set when the grid color is derived.
   */
  public static final Color GRID_COLOR = ColorUtils.darkerShadeColor(CHART_BACKGROUND_COLOR);
  public static final Color DWELL_BOX_BACKGROUND_COLOR = UIManager.getColor(LookAndFeel.TOOL_TIP);
  public static final Color DWELL_BOX_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);
  public static final String DWELL_FONT = "SansSerif";
  public static final Integer DWELL_FONT_SIZE = new Integer(9);
  public static final String AXIS_LABEL_FONT = "SansSerif";
  public static final String AXIS_LABEL_FONT_SIZE = "9";
  public static final Color LEGEND_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);
  public static final String LEGEND_FONT = "SansSerif";
  public static final String LEGEND_FONT_SIZE = "9";

  /**
   * Digit grouping size (per NumberFormat).
   */
  private static Integer s_groupingSize = null;

  /**
   * The decimal symbol character (per NumberFormat).
   */
  private static Character s_decimalSymbol = null;

  /**
   * The digit grouping symbol character (per NumberFormat).
   */
  private static Character s_groupingSymbol = null;

  static {
    /**
     * Load NumberFormat info to be used for NetCharts display.
     */
    try
    {
      // If the default-locale format is not a DecimalFormat, or anything throws, the three fields
      // stay null and initChartParams skips NumberFormat.
      final NumberFormat nf = NumberFormat.getNumberInstance();
      if (nf instanceof DecimalFormat)
      {
        final DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
        s_groupingSize = new Integer(((DecimalFormat)nf).getGroupingSize());
        s_decimalSymbol = new Character(dfs.getDecimalSeparator());
        s_groupingSymbol = new Character(dfs.getGroupingSeparator());
      }
    }
    catch (Throwable t)
    {
      //Ignore / Do nothing
    }
  }

  public void initChartParams() 
          throws Exception
  {
    m_chart.set("ActiveClicks", new Integer(1));
    
    // One vector serves every setting below, each step editing what the last left: [background],
    // then [dwell background, "NONE"], then, when symbols exist, [decimal, grouping symbol,
    // grouping size].
    m_params = new Vector();
    m_params.setSize(0);
    m_params.addElement(GifChartProperties.getProp("BackgroundColor",
      toNetChartsColor(CHART_BACKGROUND_COLOR)));
    m_chart.set("Background", m_params);

    m_params.setElementAt(toNetChartsColor(DWELL_BOX_BACKGROUND_COLOR), 0);
    m_params.addElement( "NONE" );
    m_chart.set("DwellBox", m_params);

    if (s_decimalSymbol != null) 
    {
      m_params.setElementAt(s_decimalSymbol,0);
      m_params.setElementAt(s_groupingSymbol,1);
      m_params.addElement(s_groupingSize);
      m_chart.set("NumberFormat",m_params);
    }

    // setSize(3) pads the two-item vector with null or keeps three items; the edits then yield
    // [null, dwell foreground, font, size] for DwellLabel.
    m_params.setSize(3);
    m_params.setElementAt(null, 0);
    m_params.setElementAt(toNetChartsColor(DWELL_BOX_FOREGROUND_COLOR), 1);
    m_params.setElementAt(DWELL_FONT, 2);
    m_params.addElement(DWELL_FONT_SIZE);
    m_chart.set("DwellLabel", m_params);

    // ShowLegend overrides any earlier setHideLegend call, so setHideLegend must follow this
    // method to take effect.
    m_hideLegend  = (GifChartProperties.getBoolProp("ShowLegend", true) ? false : true);
    if (! m_hideLegend)
    {
      m_params.setElementAt(GifChartProperties.getProp("LegendFont", LEGEND_FONT), 2);
      m_params.setElementAt(GifChartProperties.getProp("LegendFontSize",  LEGEND_FONT_SIZE), 3);
      m_chart.set("Legend", m_params);
    }  

  }
  
  public void setOutputFilename(String outputFilename) {
      m_outputFilename = outputFilename;
  }
  
  /**
   * Draws the image into an internal data structure
   *
   * @return Image the drawn image
   */ 
  protected Image drawImage() 
  {
    int iHeight = 0;
    int iWidth = 0;
  
    // Add in correct size for image
    if (m_iGifHeight > 0)
      iHeight = m_iGifHeight;
    else
      iHeight = GifChartProperties.getIntProp("ChartHeight", 400);

    // A width of 0 or less falls back to ChartWidth; height never does once setGifHeight has run.
    if (m_iGifWidth > 0)
      iWidth = m_iGifWidth;
    else
      iWidth = GifChartProperties.getIntProp("ChartWidth", 400);


    JGraph graph = m_chart.graph;
    
    // Double buffering is off only for this render and is switched on afterwards, whatever it was
    // before.
    graph.setUseDoubleBuffer(false);
    Image image = graph.drawImage(iWidth, iHeight);
    graph.setUseDoubleBuffer(true);
    
    return image;
  }

  public abstract File generateImage() throws Exception;

  /**
   * 
   * @param javaColor the java.awt.Color
   * @return the NetCharts color (String)
   */
  public static String toNetChartsColor(Color javaColor) {
    // Each channel becomes two upper-case hex digits, e.g. red 5, green 255, blue 0 gives
    // "X05FF00".
    String red = Integer.toHexString(javaColor.getRed()).toUpperCase();

    if (red.length() < 2)
      red = "0" + red;

    String green = Integer.toHexString(javaColor.getGreen()).toUpperCase();

    if (green.length() < 2)
      green = "0" + green;

    String blue = Integer.toHexString(javaColor.getBlue()).toUpperCase();

    if (blue.length() < 2)
      blue = "0" + blue;

    return (new String("X" + red + green + blue));
  }

  /**
   * @return JChart
   */
  public JChart getChart() {
    return m_chart;
  }

  public void setHideLegend(boolean hide) {
    m_hideLegend = hide;
  }

  public void setGifHeight(int height)
  {
      m_iGifHeight = height;
      
      // Any height below 60, including 0 or negative, becomes 60.
      if (m_iGifHeight < 60)
        m_iGifHeight = 60;

  }
  
  public void setGifWidth(int width)
  {
      m_iGifWidth = width;
  }

}
