/*
 * Builds a response-time-by-time-of-day section of a report. doRendering assembles one grouped SQL
 * query from getSelect, getFrom, getWhere, getGroupBy and getOrderBy, runs it, and passes each
 * result row to processRow. processRow folds the rows into one entry per service, service type,
 * label and task type, each holding a 24-hour by 7-day grid of averages. Each entry then becomes
 * section headers, a GIF XY chart and an HTML table, all written to the report generator in one
 * piece. processRow reads the day and hour header arrays that doRendering fills, so doRendering
 * must set them before any row is processed.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.NumberFormat;
import java.util.Vector;

import oracle.sysman.vt.reporting.GifChartProperties;
import oracle.sysman.vt.reporting.GifXYChart;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Generates the "RT By Time of Day" portion of the SLR report.
 */
public class SlrRtTimeOfDayElemRend extends SlrRtBaseElemRend
{
/**
 * does rendering
 *
 * @param context ReportContext
 * @return true on success
 */
 public boolean doRendering(ReportContext context) throws RenderingFailureException
  {

    // do init
    doRenderingInit(context);

    ReportGenerator gen       = context.getReportGenerator();

    // get report helper
    gen.getReportHelper();

    // create page/section header
    ElementHeader head        = m_elementInfo.getHeader();
    // The section's HTML starts with the element header, and every later piece is appended to this
    // buffer. It is written only once, after all services are rendered.
    StringBuffer  HTMLBuf     = new StringBuffer(ReportHelper.createHeader(head.getHeaderStr(),
                                                                           head.getHeaderLevel()));


    StringBuffer   sbSQL = new StringBuffer();
    // With the minimum and maximum integer digits both set to 2, hour 7 formats as "07", so row
    // labels run from "00:00-00:59" to "23:00-23:59".
    NumberFormat   nFmt  = NumberFormat.getNumberInstance();
    nFmt.setMinimumIntegerDigits(2);
    nFmt.setMaximumIntegerDigits(2);

    // first column holds the hour row headers, followed by one column per day
    m_strWeekdaysColHeader          = new String[NUM_DAYS + 1];
    // Slot 0 is the heading over the hour labels, so day i is stored at i + 1, giving eight
    // headers for the seven day columns.
    m_strWeekdaysColHeader[0] = SlrStr.getMessage("5483");

    for (int i = 0; i < NUM_DAYS; ++i)
      {
        m_strWeekdaysColHeader[i + 1] = 
          getDayOfWeek(gen, i);
      }

    m_strHoursRowHeader             = new String[NUM_HOURS];
    for (int i = 0; i < NUM_HOURS; ++i)
      {
        int nHr  = i;
        int nH12 = 12;
        if (0 == i)
          {
            nH12 = 12;
          }
          
        // There is one label per HH24 value, and processRow uses that value directly as the row
        // index.
        m_strHoursRowHeader[i] = new String(nFmt.format(nHr) + ":00-" +
                                            nFmt.format(nHr) + ":59");
      }

    // build sql
    sbSQL.append(getSelect(true));
    sbSQL.append(getFrom());
    sbSQL.append(getWhere(context, 0));
    sbSQL.append(getGroupBy());
    sbSQL.append(getOrderBy());

    // trace out
    VxxtTRACE.out(sbSQL.toString());

    // try block
    try
      {
        String        strDAT        [][]= null;
        TableTwoDDataSource  tblData = null;

        // execute query
        strDAT = gen.getSessionForRepository().executeQuery(sbSQL.toString());
      
        // When the query returns no rows, the no-data message is the section's only content after
        // the header.
        if (strDAT.length > 0)
          {
            // The outer table starts with no rows. processRow appends one row per distinct key and
            // stores the nested grid in the COL_SVC_AVG_DATA column.
            tblData = new TableTwoDDataSource(NUM_SVC_COLS, 0);
        
            for (int i = 0; i < strDAT.length; i++)
              {
                // process row
                processRow(gen, tblData,
                           strDAT[i][SEL_SERVICE     ],
                           strDAT[i][SEL_SERVICE_TYPE],
                           strDAT[i][SEL_LABEL       ],
                           strDAT[i][SEL_TASK_TYPE   ],
                           strDAT[i][SEL_AVG         ],
                           strDAT[i][SEL_DAYOFWEEK   ],
                           strDAT[i][SEL_HOUROFDAY   ]);

                // The processed row's cells are cleared so their strings can be freed while the
                // loop goes on.
                for (int j = 0; j < NUM_SEL; j++)
                  {
                    strDAT[i][j] = null;
                  }
              }
            strDAT = null;

            // Display formatting runs only after every row has been processed. processRow matches
            // on the raw service and task-type values, so converting them earlier would stop later
            // rows from matching and would create duplicate entries.
            for (int i = 0; i < tblData.getRowCount(); ++i)
              {
                tblData.setData(COL_SVC_SERVICE,
                                  i,
                                  getDisplayFormat(
                                        gen.getEMClientRegistry(),
                                        (String)tblData.getData(COL_SVC_SERVICE, i),
                                        (String)tblData.getData(COL_SVC_SERVICE_TYPE, i),
                                        null,
                                        null));

                tblData.setData(COL_SVC_TASK_TYPE, i,
                                getDisplayTaskType((String)tblData.getData(COL_SVC_TASK_TYPE, i)));
              } //end of for


            // now render table/bars
            int nChartCount = 0;
            // the file name argument is not used
            GifChartProperties.LoadChartProperties("unused file name");

            // Entries appear in the order their keys first showed up. Because the query sorts by
            // label first, that is label order.
            for (int j = 0; j < tblData.getRowCount(); j++)
              {
                // output service

                // row 0 hdr
                HTMLBuf.append(ReportHelper.createHeader((String)tblData.getData(COL_SVC_SERVICE,j), 3));

                // row 1 hdr
                HTMLBuf.append(ReportHelper.createHeader((String)tblData.getData(COL_SVC_LABEL  ,j), 4));

                // row 2 hdr
                HTMLBuf.append(ReportHelper.createHeader((String)tblData.getData(COL_SVC_TASK_TYPE,j), 4));

                // row 3 hdr
                HTMLBuf.append(ReportHelper.createHeader("Hourly average response time in seconds",5));

                // output data.. table is tblData of name (COL_SVC_SERVICE,j of tblData)

                TableTwoDDataSource tTbl = (TableTwoDDataSource)tblData.getData(COL_SVC_AVG_DATA, j);

                // One image number gives both the GIF file name and the image tag below, so the
                // tag points at the file written here.
                int nImageNumber = getNextGifNum();

                String strURL = getGifFileName(gen, nImageNumber);
                GifXYChart xyChart1 = new GifXYChart();
                xyChart1.setOutputFilename(strURL);
                xyChart1.initChartParams();

                xyChart1.loadData(tTbl);                
                
                // A single Vector is reused for every chart property and emptied after each set
                // call. This assumes the chart takes the values when set is called.
                Vector label = new Vector();
                label.addElement("INTEGER");
                label.addElement("%2d:00");
                xyChart1.getChart().set("BottomFormat",label);
                
                label.removeAllElements();

                // Message 5536 is filled with "%.1f", so the left-axis values show one decimal
                // place.
                Object[] objArray = { "%.1f" };
                String strFormat = SlrStr.formatMessage("5536", objArray);
                label.addElement("FLOAT");
                label.addElement(strFormat);
                xyChart1.getChart().set("LeftFormat",label);
                label.removeAllElements();
                
                label.addElement(tblData.getData(COL_SVC_SERVICE,j)
                                + " : " +
                                tblData.getData(COL_SVC_LABEL, j));
                xyChart1.getChart().set("Header",label);
                label.removeAllElements();

                label.addElement(head.getHeaderStr());
                xyChart1.getChart().set("Footer",label);
                label.removeAllElements();

                xyChart1.generateImage();

                // The chart's resources are released after the image is written. The image tag and
                // the table HTML are built from the image number and tTbl, not from the chart.
                xyChart1.getChart().destroy();

                xyChart1 = null;

                HTMLBuf.append(generateImageTag(gen, nImageNumber));
                HTMLBuf.append("<p>");
              
                // After the chart, the same grid is rendered as an HTML table, using the day and
                // hour headers set in processRow.
                HTMLBuf.append(tTbl.toString());

                // release the chart data
                tTbl.removeRows(0, tTbl.getRowCount());
                tTbl = null;

                // don't forget the gc
                System.gc();
              }

            // release the table data
            tblData.removeRows(0, tblData.getRowCount());
            tblData = null;
        
          }
        else
          {
            HTMLBuf.append(getNoDataMessage());
          }

        // send HTML to report generator
        gen.writeHTML(HTMLBuf.toString());
        // Any exception from the query, the charting or the write is traced and then re-thrown as
        // RenderingFailureException. Because of this, the method returns true only on success.
        HTMLBuf = null;
      }
    catch (Exception e)
      {
        // report error to tracing facility
        VxxtTRACE.out(e);

        // throw rendering failure, pass error to next level of code
        throw new RenderingFailureException(e.toString());
      }

    return true;
  }

  /**
     process row
     @param gen report generator
     @param tblData table data
     @param strSertviceName service name
     @param strSertviceType service type
     @param strLabel label
     @param strTaskType task type
     @param strAvgData average data
     @param strDayOfWeek day of week
     @param strHOfDay hour of day
  */
  protected boolean processRow(ReportGenerator gen,
                               TableTwoDDataSource  tblData,
                               String strSertviceName,
                               String strSertviceType,
                               String strLabel,
                               String strTaskType,
                               String strAvgData,
                               String strDayOfWeek,
                               String strHOfDay
                               )
  {
    // found row
    boolean bFoundRow = false;

    // row #
    int     nRow      = -1;

    // look for row
    for (int r = 0; r < tblData.getRowCount(); r++)
      {
        // Rows match only when all four key strings are equal. The GROUP BY also splits on day and
        // hour, so several result rows fold into one entry here.
        if (((String)tblData.getData(COL_SVC_SERVICE, r)).equals (strSertviceName)
            && ((String)tblData.getData(COL_SVC_SERVICE_TYPE, r)).equals(strSertviceType)
            && ((String)tblData.getData(COL_SVC_LABEL  , r)).equals (strLabel)
            && ((String)tblData.getData(COL_SVC_TASK_TYPE, r)).equals(strTaskType)
            )
          {
            bFoundRow = true;
            nRow      = r;
            break;
          }
      }

    // did not find row
    if (bFoundRow == false)
      {
        // create new row
        tblData.addRows(tblData.getRowCount(),1);
        // The new row is appended at the end, so its index is the row count minus one.
        nRow      = tblData.getRowCount()-1;

        // seed new row
        tblData.setData(COL_SVC_SERVICE     , nRow, strSertviceName);
        tblData.setData(COL_SVC_SERVICE_TYPE, nRow, strSertviceType);
        tblData.setData(COL_SVC_LABEL       , nRow, strLabel);
        tblData.setData(COL_SVC_TASK_TYPE   , nRow, strTaskType);

        // The nested grid has 7 day columns and 24 hour rows. Cells that no result row sets remain
        // unfilled.
        TableTwoDDataSource tTbl = new TableTwoDDataSource(NUM_DAYS, NUM_HOURS);

        tblData.setData(COL_SVC_AVG_DATA, nRow, tTbl);
        // These header arrays must already be built by doRendering, otherwise the grid gets no
        // labels.
        tTbl.getTableHelper().setColHeaders(m_strWeekdaysColHeader);
        tTbl.getTableHelper().setRowHeaders(m_strHoursRowHeader);
        tTbl.getTableHelper().setRowHeaderEmphasis(true);        
      }

    TableTwoDDataSource tTbl = (TableTwoDDataSource)tblData.getData(COL_SVC_AVG_DATA, nRow);
    // The raw average is converted for display before storing; the method name suggests a
    // millisecond value.
    String strTmp = convertMSForDisplay(strAvgData, false);

    // The 'D' day value is one-based, so day 1 goes to column 0. The 'HH24' value "07" parses to
    // row 7. A non-numeric value would throw NumberFormatException, which doRendering wraps.
    tTbl.setData(Integer.parseInt(strDayOfWeek) - 1,
                 Integer.parseInt(strHOfDay),
                 strTmp);
    // The return value is true when the row merged into an existing entry and false when a new
    // entry was created. doRendering ignores it.
    return bFoundRow;
  }

  /**
   * get select
   * @param bWithAvgData true to include the average data column
   * @return select
   */
  protected String getSelect(boolean bWithAvgData)
  {
    // create string buffer
    StringBuffer sql= new StringBuffer();

    // append select
    sql.append("select \n");

    // append select columns
    sql.append(Service().getSelect());
    sql.append(",\n" + ServiceType().getSelect());
    sql.append(",\n" + UserLabel().getSelect());
    sql.append(",\n" + RTType().getSelect());
    sql.append(",\n" + TimesRun().getSelect());
    // The day of week and hour are taken from start_date, and their positions here must match
    // SEL_DAYOFWEEK and SEL_HOUROFDAY.
    sql.append(",\nto_char(slrdataview.start_date, 'D')");
    sql.append(",\nto_char(slrdataview.start_date, 'HH24')");

    // With false, the average column is left out, so index SEL_AVG would not exist in the results.
    // doRendering always passes true.
    if (bWithAvgData)
      sql.append(",\n" + AvgElapsed().getSelect());

    return sql.toString();
  }


  /**
   * get group by
   * @return group by
   */
  protected String getGroupBy()
  {
    // create string buffer
    StringBuffer sql= new StringBuffer();

    // append group by
    sql.append("\n group by \n");

    // append group by columns
    sql.append(Service().getColumn());
    // These are the select columns except TimesRun and AvgElapsed. The grouping yields one result
    // row per service, type, label, task type, day and hour.
    sql.append(",\n" + ServiceType().getColumn());
    sql.append(",\n" + UserLabel().getColumn());
    sql.append(",\n" + RTType().getColumn());
    sql.append(",\nto_char(slrdataview.start_date, 'D')");
    sql.append(",\nto_char(slrdataview.start_date, 'HH24')");
    


    return sql.toString();
  }

  /**
   * get order by
   * @return order by
   */
  protected String getOrderBy()
  {
    // create string buffer
    StringBuffer sql= new StringBuffer();

    // append order by
    sql.append("\n order by \n");

    // append order by columns
    sql.append(UserLabel().getColumn());
    // Sorting by label first decides the order in which entries are created and rendered. Day and
    // hour come last, so each entry's cells arrive in time order.
    sql.append(",\n" + RTType().getColumn());
    sql.append(",\n" + Service().getColumn());
    sql.append(",\n" + ServiceType().getColumn());
    sql.append(",\nto_char(slrdataview.start_date, 'D')");
    sql.append(",\nto_char(slrdataview.start_date, 'HH24')");


    return sql.toString();
  }

  protected boolean canExcludeOutliersFromReport()
  {
    return m_excludeOutliers;
  }
  
  
  /**
   * This value backs canExcludeOutliersFromReport, and nothing in this class changes it.
   */
  private boolean m_excludeOutliers = true;
  /**
   * These indexes follow the column order in getSelect: service 0, type 1, label 2, task type 3,
   * times run 4, day 5, hour 6, average 7. Changing one order without the other would misread the
   * results.
   */
  private static final int     SEL_SERVICE      = 0;
  private static final int     SEL_SERVICE_TYPE = SEL_SERVICE + 1;
  private static final int     SEL_LABEL        = SEL_SERVICE_TYPE + 1;
  private static final int     SEL_TASK_TYPE    = SEL_LABEL + 1;
  private static final int     SEL_TIMES_RUN    = SEL_TASK_TYPE + 1;
  private static final int     SEL_DAYOFWEEK    = SEL_TIMES_RUN + 1;
  private static final int     SEL_HOUROFDAY    = SEL_DAYOFWEEK + 1;
  private static final int     SEL_AVG          = SEL_HOUROFDAY + 1;
  /**
   * With value 8, this is the number of result columns that are cleared per row.
   */
  private static final int     NUM_SEL          = SEL_AVG       + 1;

  private static final String strHdr[] =
  {
    Service().getLabel(false),            // service
    UserLabel().getLabel(false),          // label
    RTType().getLabel(false),             // task type
    AvgElapsed().getLabel(false),         // average
    SlrStr.getMessage("5482"),
    SlrStr.getMessage("5483"),
    Violation().getLabel(false)	     
  };

  String m_strWeekdaysColHeader[] = null;
  String m_strHoursRowHeader[] = null;

  /**
   * These are the columns of the outer table: four key strings, then the nested grid at index 4,
   * for 5 columns in all.
   */
  private static final int     COL_SVC_SERVICE      = 0;
  private static final int     COL_SVC_SERVICE_TYPE = COL_SVC_SERVICE      + 1;
  private static final int     COL_SVC_LABEL        = COL_SVC_SERVICE_TYPE + 1;
  private static final int     COL_SVC_TASK_TYPE    = COL_SVC_LABEL        + 1;
  private static final int     COL_SVC_AVG_DATA     = COL_SVC_TASK_TYPE    + 1;
  private static final int     NUM_SVC_COLS         = COL_SVC_AVG_DATA     + 1;

  /**
   * These sizes must agree with the 'D' range of 1 to 7 and the 'HH24' range of 0 to 23 used as
   * grid indexes in processRow.
   */
  private static final int     NUM_DAYS             = 7;
  private static final int     NUM_HOURS            = 24;
}
