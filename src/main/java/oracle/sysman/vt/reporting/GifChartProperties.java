/*
 * Keeps chart settings in one static instance that every static getter reads, so
 * LoadChartProperties must run before any getter; calling it again resets all values to the
 * defaults below.
 */
package oracle.sysman.vt.reporting;

import java.util.Properties;

public class GifChartProperties extends Properties
{
  private static GifChartProperties s_chartProperties;

  public static void LoadChartProperties(String propertiesFilename)
    throws Exception
  {
    s_chartProperties = new GifChartProperties(propertiesFilename);
  }

  public static String getProp(String key)
  {
    // A missing key gives null, which the overloads below replace by the caller's fallback.
    return (String)s_chartProperties.get(key);
  }

  public static String getProp(String key, String defaultValue)
  {
    String result = getProp(key);
    return (result == null) ? defaultValue : result;
  }

  public static int getIntProp(String key, int defaultValue)
  {
    String result = getProp(key);
    // A non-numeric value makes Integer.parseInt throw NumberFormatException.
    return (result == null) ? defaultValue : Integer.parseInt(result);
  }

  public static boolean getBoolProp(String key, boolean defaultValue)
  {
    String result = getProp(key);
    // Only "true", in any letter case, yields true; any other stored value yields false.
    return (result == null) ? defaultValue : (new Boolean(result)).booleanValue();
  }

  /**
   * Constructor; fills in the default chart properties.
   * @param propertiesFileSpec The properties file name (not read).
   */
  private GifChartProperties(String propertiesFileSpec) 
          throws Exception
  {
    // set defaults we will need
    put("ChartWidth", "600");
    // Because these keys are always present, they win over callers' fallbacks, e.g. GifBarChart
    // asks for HORIZONTAL but gets VERTICAL.
    put("ChartHeight", "400");
    put("AxisLabelFont", "SansSerif");
    put("AxisLabelFontSize", "10");
    put("LegendFont", "SansSerif");
    put("LegendFontSize", "10");
    put("ShowLegend", "true");
    put("BarChartOrientation", "VERTICAL");
    put("BarDepth", "15");
    put("PieDepth", "10");
    put("TimeSeriesSymbolSize", "0");
    put("TimeSeriesAxisGranularity", "MINUTE");
    put("TimeSeriesIncludeKeyInLegendLabel", "false");
    put("TimeSeriesLineWidth", "1");
  }
}
