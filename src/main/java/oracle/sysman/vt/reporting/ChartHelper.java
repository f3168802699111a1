/*
 * Renders result-set data as a GIF bar, line or pie chart held in memory. writeChart first
 * validates the data with checkResultSet. It then passes the column labels and rows to createBar,
 * createLine or createPie. Each of these builds NetCharts parameter statements, loads them into a
 * chart app, adds the app to a hidden Frame and returns the app's JGraph. writeChart draws that
 * graph at the requested size, encodes it as GIF into a byte stream and disposes the frame. In
 * every row, column 0 holds the category label and later columns hold numeric values.
 */
package oracle.sysman.vt.reporting;

import Acme.GifEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Types;

import netcharts.apps.JBarchartApp;
import netcharts.apps.JLineChartApp;
import netcharts.apps.JPiechartApp;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFLicense2;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbStringResultSetEx;

public class ChartHelper {

  /**
   * Source of the localized texts for messages 10003 and 10004 thrown by the validation methods.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtReporting");

  public static String BAR = "BAR";
  public static String LINE = "LINE";
  public static String PIE = "PIE";
  public static int BAR_CHART = 1;
  public static int LINE_CHART = 2;
  public static int PIE_CHART = 3;
  public static int HORIZONTAL = 1;
  public static int VERTICAL = 2;
  public static int SIZE_X = 500;
  public static int SIZE_Y = 400;

  /**
   * Minimum width and height allowed.
   **/
  public static int MIN_SIZE_X = 100;
  public static int MIN_SIZE_Y = 100;
  public static int MAX_SIZE_X = 1000;
  public static int MAX_SIZE_Y = 1000;
  public static int MIN_CASCADE_LEVEL = 1;
  public static int MAX_CASCADE_LEVEL = 100;
  public static int STAGGER_X = 4;

  private static final String NETCHARTS_36_KEY = "NetCharts3.6 KEY=YOUR_LICENSE_KEY";

  /**
   * Each instance sets the NetCharts license key before writeChart builds any chart app.
   */
  public ChartHelper() {
    NFLicense2.setKey(NETCHARTS_36_KEY);
  }

  public ByteArrayOutputStream writeChart(String a_title,
                                          String a_subtitle,
                                          String[] a_labels,
                                          String[][] a_values) {
    return (ByteArrayOutputStream) null;

  }

  /**
   * Throws ChartDataInvalidException before any drawing when checkResultSet rejects the data.
   * a_format only affects bar charts, and a_layout only bar and line charts. a_width and a_height
   * go straight to drawImage as the pixel size of the image.
   */
  public ByteArrayOutputStream writeChart(int a_type,
                                          VdbStringResultSetEx a_values,
                                          int a_format,
                                          int a_layout,
                                          int a_width,
                                          int a_height) throws
    ChartDataInvalidException,
    IOException {
    ByteArrayOutputStream tempSnapShot = null;

    checkResultSet(a_type,
                   a_values);

    String [] colNames = a_values.columnLabels;
    String [][] results = a_values.rows;

    // The Frame hosts the chart app component added by the chosen create method and is disposed
    // once the GIF is written.
    Frame f = new Frame();
    JGraph jgraph = null;
    if (a_type == BAR_CHART)
      jgraph = createBar(f,
                         colNames,
                         results,
                         a_format,
                         a_layout);
    else if (a_type == LINE_CHART)
      jgraph = createLine(f,
                          colNames,
                          results,
                          a_layout);
    else if (a_type == PIE_CHART)
      jgraph = createPie(f,
                         colNames,
                         results);

    // addNotify creates the frame's native peer, which makes the frame and the added chart
    // displayable so drawImage can render without showing a window.
    f.addNotify();
    jgraph.setUseDoubleBuffer(false);
    Image zoomInstance = jgraph.drawImage(a_width, a_height);
    tempSnapShot = new ByteArrayOutputStream();
    (new GifEncoder(zoomInstance, tempSnapShot)).encode();
    tempSnapShot.close();
    f.dispose();
    return tempSnapShot;
  }

  /**
   * Builds one NetCharts parameter statement per buffer. Example: labels {"Month","Sales","Cost"}
   * with rows {"Jan","10","5"} and {"Feb","12","7"} yields DataSets = ('Sales'),('Cost'); then
   * BarLabels = 'Jan','Feb'; then DataSet1 = 10,12; and DataSet2 = 5,7;
   */
  private JGraph createBar(Frame a_f,
                           String[] a_labels,
                           String[][] a_values,
                           int a_format,
                           int a_layout) {
    int rows = a_values.length;
    // -- labels[0] is the x axis name : skip that --
    int columns = a_labels.length;
    JBarchartApp jbarchartapp = null;
    StringBuffer dataSets = new StringBuffer();
    dataSets.append("DataSets = ");
    // -- skip the first column : it's the name --
    for (int row = 1; row < columns; row++) {
      dataSets.append("('");
      dataSets.append(a_labels[row]);
      dataSets.append("'),");
    }
    // -- replace the trailing comma with ';' --
    dataSets.setCharAt(dataSets.length() - 1,
                       ';');

    // One buffer per value column; numbering starts at 1, so label column k is written as
    // DataSetk.
    StringBuffer[] value = new StringBuffer[columns - 1];
    for (int column = 1; column < columns; column++) {
      value[column - 1] = new StringBuffer();
      value[column - 1].append("DataSet" + column + " = ");
    }

    StringBuffer barLabels = new StringBuffer();
    barLabels.append("BarLabels = ");
    // Each row adds its column-0 text as a quoted bar label and appends each later cell, unquoted,
    // to its column's buffer, so those cells must already be numeric text as checkResultSet
    // demands.
    for (int row = 0; row < rows; row++) {
      barLabels.append("'" + a_values[row][0] + "',");
      for (int column = 1; column < columns; column++)
        value[column - 1].append(a_values[row][column] + ",");
    }
    // -- replace the trailing comma with ';' --
    barLabels.setCharAt(barLabels.length() - 1,
                        ';');

    for (int column = 1; column < columns; column++)
      value[column - 1].setCharAt(value[column - 1].length() - 1,
                                  ';');

    jbarchartapp = new JBarchartApp();
    jbarchartapp.init();
    jbarchartapp.start();

    jbarchartapp.loadParams(dataSets.toString());
    jbarchartapp.loadParams(barLabels.toString());
    for (int column = 1; column < columns; column++)
      jbarchartapp.loadParams(value[column - 1]);
    // a_layout fills the third field of the STAGGER tic layout used for the bottom labels.
    jbarchartapp.loadParams("BottomTicLayout   = (STAGGER,," + a_layout + ");");
    jbarchartapp.loadParams("BottomAxis    = (black, \"Helvetica\", 10);");
    jbarchartapp.loadParams("Legend    = (\" \", black, \"Helvetica\", 12);");
    jbarchartapp.loadParams(setOrientation(a_format));
    jbarchartapp.loadParams("Update;");

    a_f.add("Center",
            jbarchartapp);
    // The returned JGraph is the app's drawing surface, which writeChart renders to an image.
    return jbarchartapp.bar;
  }

  /**
   * Builds the same statement layout as createBar, using the names LineSets, BottomLabels and
   * LineSetN. It adds line width, grid and ROWS graph-type settings and takes no orientation
   * argument.
   */
  private JGraph createLine(Frame a_f,
                            String[] a_labels,
                            String[][] a_values,
                            int a_layout) {

    // -- labels[0] is the x axis name : skip that --
    int rows = a_values.length;
    int columns = a_labels.length;
    JLineChartApp jlinechartapp = null;
    StringBuffer LineSets = new StringBuffer();
    LineSets.append("LineSets = ");
    // -- skip the first column : it's the name --
    for (int row = 1; row < columns; row++) {
      LineSets.append("('");
      LineSets.append(a_labels[row]);
      LineSets.append("'),");
    }
    // -- replace the trailing comma with ';' --
    LineSets.setCharAt(LineSets.length() - 1,
                       ';');

    StringBuffer[] value = new StringBuffer[columns - 1];
    for (int column = 1; column < columns; column++) {
      value[column - 1] = new StringBuffer();
      value[column - 1].append("LineSet" + column + " = ");
    }

    StringBuffer barLabels = new StringBuffer();
    barLabels.append("BottomLabels = ");
    for (int row = 0; row < rows; row++) {
      barLabels.append("'" + a_values[row][0] + "',");
      for (int column = 1; column < columns; column++)
        value[column - 1].append(a_values[row][column] + ",");
    }
    // -- replace the trailing comma with ';' --
    barLabels.setCharAt(barLabels.length() - 1,
                        ';');

    for (int column = 1; column < columns; column++)
      value[column - 1].setCharAt(value[column - 1].length() - 1,
                                  ';');

    jlinechartapp = new JLineChartApp();
    jlinechartapp.init();
    jlinechartapp.start();

    jlinechartapp.loadParams("LineWidth = 50;");
    jlinechartapp.loadParams("GraphType = ROWS;"); /*-- use ROWS rather than COLUMNS --*/

    jlinechartapp.loadParams(LineSets.toString());
    jlinechartapp.loadParams(barLabels.toString());
    for (int column = 1; column < columns; column++)
      jlinechartapp.loadParams(value[column - 1]);
    jlinechartapp.loadParams("BottomTicLayout   = (STAGGER,," + a_layout + ");");
    jlinechartapp.loadParams("BottomAxis    = (black, \"Helvetica\", 10);");
    jlinechartapp.loadParams("Grid = (grey, null);");
    jlinechartapp.loadParams("GridLine = (HORIZONTAL, DOTTED, 2)");
    jlinechartapp.loadParams("Legend    = (\" \", black, \"Helvetica\", 12);");
    jlinechartapp.loadParams("Update;");

    a_f.add("Center",
            jlinechartapp);
    return jlinechartapp.linechart;
  }

  /**
   * Needs exactly two columns, which checkResultSet enforces. Example: labels {"Region","Revenue"}
   * with rows {"East","40"} and {"West","60"} yields Slices = (40, , 'East'),(60, , 'West'); and a
   * legend titled Region.
   */
  private JGraph createPie(Frame a_f,
                           String[] a_labels,
                           String[][] a_values) {
    // -- labels[0] is the column name to display : used in legend if legend is
    // drawn --
    JPiechartApp jpiechartapp = new JPiechartApp();
    jpiechartapp.init();
    jpiechartapp.start();

    StringBuffer slices = new StringBuffer();
    slices.append("Slices = ");

    for (int row = 0; row < a_values.length; row++) {
      // -- columns were checked before --
      slices.append("(" + a_values[row][1] + ", , '" + a_values[row][0] + "'),");
    }

    slices.setCharAt(slices.length() - 1,
                     ';');
    jpiechartapp.loadParams(slices.toString());

    StringBuffer legend = new StringBuffer();
    legend.append("Legend = (\"");
    legend.append(a_labels[0]);
    legend.append("\", black, \"Helvetica\", 12);");
    jpiechartapp.loadParams(legend.toString());

    jpiechartapp.loadParams("Update");
    a_f.add("Center",
            jpiechartapp);
    return jpiechartapp.pie;
  }

  /**
   * Rejects a pie chart unless it has exactly two columns, then checks the value columns' types.
   * The boolean result is true whenever the method returns, since any failure throws.
   */
  private boolean checkResultSet(int a_type,
                                 VdbStringResultSetEx a_values) throws
    ChartDataInvalidException {
    // Column 0 is the label column and is never type-checked.
    int start = 1;
    // -- first column in case of labels is a string name --
    if (a_type == PIE_CHART) {
      // -- labels are valid : pie charts support only one column --
      int noOfCols = a_values.columnLabels.length;
      if (noOfCols != 2)
        throw new ChartDataInvalidException(m_msgBundle.getMessage("10003",
                                                                   false));
    }
    return isColTypeValid(a_values.columnTypes,
                          start);
  }

  /**
   * Accepts only the JDBC integer, decimal and floating-point types listed below for every column
   * from a_start on, and collects the indices of all other columns. Example: types {VARCHAR,
   * INTEGER, VARCHAR, CHAR} with a_start 1 collects "2, 3" and throws message 10004 with that
   * text.
   */
  private boolean isColTypeValid(int[] a_colType,
                                 int a_start) throws ChartDataInvalidException {
    boolean val = true;
    StringBuffer formatCols = null;
    for (int count = a_start; count < a_colType.length; count++)
      if (a_colType[count] != Types.BIGINT && a_colType[count] != Types.DECIMAL
          && a_colType[count] != Types.DOUBLE && a_colType[count] != Types.FLOAT && a_colType[count] != Types.INTEGER
          && a_colType[count] != Types.NUMERIC && a_colType[count] != Types.SMALLINT && a_colType[count] != Types.TINYINT)
        if (val) {
          // -- allocate atleast 'count' bytes which will contain the col idx(s)
          // --
          formatCols = new StringBuffer(count);
          // The first bad index starts the list without a separator; the else branch prefixes each
          // later one with a comma.
          formatCols.append(count);
          val = false;
        }
        else {
          formatCols.append(", " + count);
        }
    if (!val) {
      Object[] aobj = new Object[1];
      aobj[0] = formatCols.toString();
      throw new ChartDataInvalidException(m_msgBundle.getMessage("10004",
                                                                 false,
                                                                 aobj));
    }
    return val;
  }

  /**
   * Any value other than HORIZONTAL, including VERTICAL, yields GraphLayout=VERTICAL;.
   */
  private String setOrientation(int a_format) {
    StringBuffer val = new StringBuffer("GraphLayout=");
    if (a_format == HORIZONTAL)
      val.append("HORIZONTAL;");
    else
      val.append("VERTICAL;");
    return val.toString();
  }
}
