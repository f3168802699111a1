/*
 * Renders response-time statistics per service, task and client. It runs an aggregate statistics
 * query and a failure-count query and folds both into a three-level nested table: service, then
 * label and task type, then one row per client. It then runs a time-series query and draws one GIF
 * chart per service, label and task-type combination, with one line per client. After each chart
 * it appends that combination's client table. processRow must fill the nested table before
 * processFailureRow and findDetailTable can find anything, and all HTML is written in one call at
 * the end.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.GifChartProperties;
import oracle.sysman.vt.reporting.GifTimeSeriesChart;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds its queries from inherited column helpers (Service(), Client() and so on) and inherited
 * clause builders, adding its own select, group, order and where pieces.
 */
public class SlrRtCSResponseElemRend extends SlrRtBaseElemRend
{
  // Element parms
  private boolean m_excludeOutliers = false;

  // Format used to select dates in the timeseries query.
  private static final String SEL_DATE_FORMAT = "YYYY-MM-DD HH24:MI";

  // Format used to parse dates fetched in the timeseries data.
  private static final String PARSE_DATE_FORMAT = "yyyy-MM-dd HH:mm";

  // Column numbers for some of the selected data
  private static final int SEL_TS_SERVICE       = 0;
  private static final int SEL_TS_SERVICE_TYPE  = 1;
  private static final int SEL_TS_TASK_TYPE     = 2;
  private static final int SEL_TS_LABEL         = 3;
  private static final int SEL_TS_CLIENT        = 4;
  private static final int SEL_TS_ELAPSED       = 5;
  private static final int SEL_TS_TIMESTAMP     = 6;
  /**
   * NUM_TS_SEL = 7 counts the time-series columns in the order getSelectTimeseries builds them:
   * service, service type, task type, label, client, elapsed, formatted start date; doRendering
   * uses it to clear each processed row.
   */
  private static final int NUM_TS_SEL           = 7;

  /**
   * Positions in each statistics row, following getSelect: five key columns, then average, times
   * run, standard deviation, minimum and maximum; NUM_SEL = 10 columns are cleared per row.
   */
  private static final int SEL_SERVICE          = 0;
  private static final int SEL_SERVICE_TYPE     = 1;
  private static final int SEL_TASK_TYPE        = 2;
  private static final int SEL_LABEL            = 3;
  private static final int SEL_CLIENT           = 4;
  private static final int SEL_AVG              = 5;
  private static final int SEL_TIMES_RUN        = 6;
  private static final int SEL_STDDEV           = 7;
  private static final int SEL_MIN              = 8;
  private static final int SEL_MAX              = 9;
  private static final int NUM_SEL              = 10;

  /**
   * The failure query selects the same five key columns followed by Count(), so the count lands at
   * index 5, the slot SEL_AVG uses in the statistics query.
   */
  private static final int SEL_FAILURE          = 5;

  /**
   * Columns of the top-level table: one row per service and service type, with the nested task
   * table in COL_DETAIL.
   */
  private static final int COL_SERVICE        = 0;
  private static final int COL_SERVICE_TYPE   = 1;
  private static final int COL_DETAIL         = 2;
  private static final int NUM_COL_SERVICES   = 3;

  /**
   * Columns of each task table, keyed by label (COL_NAME) and task type; COL_TASK_DETAILS holds
   * the per-client table and equals COL_DETAIL (2), so processRow reaches it through either
   * constant.
   */
  private static final int COL_NAME           = 0;
  private static final int COL_TASK_TYPE      = 1;
  private static final int COL_TASK_DETAILS   = 2;
  private static final int NUM_COL_TASKS      = 3;

  /**
   * Columns of each per-client table; the order differs from the query order (times run comes
   * after max here), and processRow places each argument by constant name.
   */
  private static final int COL_CLIENT         = 0;
  private static final int COL_AVG            = 1;
  private static final int COL_STDDEV         = 2;
  private static final int COL_MIN            = 3;
  private static final int COL_MAX            = 4;
  private static final int COL_TIMES_RUN      = 5;
  private static final int COL_FAILURES       = 6;
  private static final int NUM_COL_TASK_STATS = 7;


  // Whether outliers may be excluded from the report's queries.
  protected boolean canExcludeOutliersFromReport() { return m_excludeOutliers; }


  public SlrRtCSResponseElemRend()
  {
    super();
  }

  /**
   * Returns true whenever it finishes. Any exception from the queries, date parsing or chart
   * generation is traced and rethrown as RenderingFailureException, and then none of the HTML
   * built so far is written, because writeHTML is only called at the end of the try block.
   */
  public boolean doRendering(ReportContext inputContext)
    throws RenderingFailureException
  {
    doRenderingInit(inputContext);

    ReportGenerator repGen = inputContext.getReportGenerator();
    ReportHelper helper = repGen.getReportHelper();
    ElementHeader header = m_elementInfo.getHeader();

    // The HTML starts with the element header; charts and tables are appended to it.
    StringBuffer sbHtml = new StringBuffer(helper.createHeader(
                                                               header.getHeaderStr(), header.getHeaderLevel()));

    StringBuffer sbTemp = new StringBuffer();

    boolean bReturn = true;

    try {
      // Obtain a vdb session.
      VdbCORBASession session = repGen.getSessionForRepository();

      StringBuffer sbQuery = new StringBuffer();
      sbQuery.append(getSelect());
      sbQuery.append(getFrom());
      sbQuery.append(getWhere(inputContext));
      sbQuery.append(getGroupBy());
      sbQuery.append(getOrderBy());

      VxxtTRACE.out(sbQuery.toString());

      String[][] results = null;
      // The top-level table starts with zero rows; processRow adds one for each new service and
      // service type pair.
      TableTwoDDataSource sourceTable =
        new TableTwoDDataSource(NUM_COL_SERVICES, 0);


      results = session.executeQuery(sbQuery.toString());

      int rows = 0;
      for(int i=0; i<results.length; i++)
      {
        // Each aggregate row either extends the nested table or, for a key already seen,
        // overwrites that client's statistics and resets its failures to "0".
        processRow(
                   sourceTable,
                   results[i][SEL_SERVICE],
                   results[i][SEL_SERVICE_TYPE],
                   results[i][SEL_TASK_TYPE],
                   results[i][SEL_LABEL],
                   results[i][SEL_CLIENT],
                   results[i][SEL_AVG],
                   results[i][SEL_TIMES_RUN],
                   results[i][SEL_STDDEV],
                   results[i][SEL_MIN],
                   results[i][SEL_MAX]);
        rows++;

        // Drops the array's references to this row's strings once they have been copied into the
        // table.
        for(int col = 0; col < NUM_SEL; col++)
        {
          results[i][col] = null;
        }
      }

      results = null;

      // The second query selects the five key columns plus Count(), grouped and ordered like the
      // first, with its where clause from the inherited getWhere overload called with 1.
      sbQuery = new StringBuffer();
      sbQuery.append("select \n");
      sbQuery.append(Service().getSelect());
      sbQuery.append(",\n" + ServiceType().getSelect());
      sbQuery.append(",\n" + RTType().getSelect());
      sbQuery.append(",\n" + UserLabel().getSelect());
      sbQuery.append(",\n" + Client().getSelect());
      sbQuery.append(",\n" + Count().getSelect());
      sbQuery.append(getFrom());

      sbQuery.append(getWhere(inputContext, 1));
      sbQuery.append(getGroupBy());
      sbQuery.append(getOrderBy());

      results = session.executeQuery(sbQuery.toString());

      for (int iIndex = 0; iIndex < results.length; iIndex++)
      {
        // A failure row whose key got no statistics row from the first query is dropped, because
        // processFailureRow only updates client rows that already exist.
        processFailureRow(sourceTable,
                          results[iIndex][SEL_SERVICE],
                          results[iIndex][SEL_SERVICE_TYPE],
                          results[iIndex][SEL_TASK_TYPE],
                          results[iIndex][SEL_LABEL],
                          results[iIndex][SEL_CLIENT],
                          results[iIndex][SEL_FAILURE]);
      }

      results = null;

      // Format our results
      TableTwoDDataSource ttdsServices;
      TableTwoDDataSource ttdsDetails;

      // Converts the four timing columns of every client row in place with the true flag; this
      // runs once, after both queries, so each value is converted a single time.
      for(int iService = 0;
          iService < sourceTable.getRowCount();
          iService++)
      {
        ttdsServices = (TableTwoDDataSource)
          sourceTable.getData(COL_DETAIL, iService);

        for(int iDetails = 0;
            iDetails < ttdsServices.getRowCount();
            iDetails++)
        {
          ttdsDetails = null;
          // the details entry may not be a table
          if (ttdsServices.getData(COL_TASK_DETAILS, iDetails)
              instanceof TableTwoDDataSource)
          {
            ttdsDetails =
              (TableTwoDDataSource)
              ttdsServices.getData(COL_TASK_DETAILS, iDetails);
          }
          // The check skips the conversion for any task entry that does not hold a table.
          if(ttdsDetails != null)
          {
            for(int iClient = 0;
                iClient < ttdsDetails.getRowCount();
                iClient++)
            {
              ttdsDetails.setData(COL_AVG, iClient,
                                  convertMSForDisplay((String)
                                                      ttdsDetails.getData(COL_AVG, iClient),
                                                      true));
              ttdsDetails.setData(COL_STDDEV, iClient,
                                  convertMSForDisplay((String)
                                                      ttdsDetails.getData(COL_STDDEV, iClient),
                                                      true));
              ttdsDetails.setData(COL_MIN, iClient,
                                  convertMSForDisplay((String)
                                                      ttdsDetails.getData(COL_MIN, iClient),
                                                      true));
              ttdsDetails.setData(COL_MAX, iClient,
                                  convertMSForDisplay((String)
                                                      ttdsDetails.getData(COL_MAX, iClient),
                                                      true));
            }
          }
        }
      }

      // Format for charts
      String[][] timeSeriesData = null;
      // Set before getFromStats and getWhereStats are called, so canExcludeOutliersFromReport
      // answers true while the time-series query is built.
      m_excludeOutliers = true;
      sbQuery = new StringBuffer();
      sbQuery.append(getSelectTimeseries());
      sbQuery.append(getFromStats(inputContext, true));
      sbQuery.append(getWhereStats(inputContext));
      sbQuery.append(getOrderByTimeseries());

      int iCount = 0;
      String sAvg;

      // The footer text depends on the statistics average type: 2 and 3 each have their own
      // message, and every other value uses a third.
      int iStatsAvgType = getStatsAvgType();

      if(iStatsAvgType == 2)
      {
        sAvg = SlrStr.getMessage("5577");
      }
      else if(iStatsAvgType == 3)
      {
        sAvg = SlrStr.getMessage("5578");
      }
      else // any other type
      {
        sAvg = SlrStr.getMessage("5579");
      }

      VxxtTRACE.out(sbQuery.toString());

      // now try to make a chart with these results
      String sChartPropertiesFile =
        "unused file name";

      GifChartProperties.LoadChartProperties(sChartPropertiesFile);

      Vector vChartData = new Vector();
      Vector vData = new Vector();

      String sLabel = "";
      String sTaskType = "";
      String sService = "";
      String sServiceType = "";
      String sClient = "";

      Vector vLocData = new Vector();
      GifTimeSeriesChart toCurrent = null;

      // go from tabular form to chart data
      timeSeriesData = session.executeQuery(sbQuery.toString());

      // With no time-series rows, no chart or detail table is produced and only the header HTML is
      // written.
      if(timeSeriesData.length > 0)
      {
        int row = 0;
        // The <= bound allows the bEnd pass; on it the client check is skipped, the key comparison
        // short-circuits on bEnd, and the loop breaks before the key reads, so
        // timeSeriesData[length] is never read.
        while (row <= timeSeriesData.length)
        {
          // One pass after the last row emits the last chart.
          boolean bEnd = (row == timeSeriesData.length);
          // Check for segment change and generate new data
          if (toCurrent == null)
          {
            Object[] oArgs = new Object[1];
            oArgs[0] = "%.1f";

            // Activate the left scale
            String sLeft =
              SlrStr.formatMessage("5536", oArgs);

            toCurrent = new GifTimeSeriesChart();

            // Activate the left scale
            vChartData.addElement("FLOAT");
            vChartData.addElement(sLeft);
            toCurrent.getChart().set("LeftFormat",vChartData);
            vChartData.removeAllElements();
          }

          // create data segments for all cols after client
          // because we need client detail on same data chart

          // Try to deal with echarts failure to create
          // charts where there is no data in the chart vector.
          // staying within a client and no vData means nothing
          // to put in the chart
          if(!bEnd && !sClient.equals(timeSeriesData[row][SEL_TS_CLIENT]))
          {
            if(vLocData.size() > 0)
            {
              toCurrent.addData(sClient, vLocData);
              vLocData.removeAllElements();
            }
            sClient = timeSeriesData[row][SEL_TS_CLIENT];
          }

          int iNewChart = 0;
          // A chart ends when any key column changes or after the last row.
          if(bEnd ||
             !sLabel.equals(timeSeriesData[row][SEL_TS_LABEL]) ||
             !sTaskType.equals(timeSeriesData[row][SEL_TS_TASK_TYPE]) ||
             !sService.equals(timeSeriesData[row][SEL_TS_SERVICE]) ||
             !sServiceType.equals(timeSeriesData[row][SEL_TS_SERVICE_TYPE]))
          {
            iNewChart = 1;
          }


          if(iNewChart != 0)
          {
            // kick out oldsite before going on, and avoid a loop on
            // last row
            if(!((sLabel.length() == 0)||
                 (sTaskType.length() == 0) ||
                 (sService.length() == 0) ||
                 (sServiceType.length() == 0)))
            {

              // The same number names the GIF file and builds its image tag, so the tag refers to
              // the file generated just below.
              int iNextGifNum = getNextGifNum();

              // Set to data collected up to present
              if(vLocData.size() > 0)
              {
                // Adds the last client's points, which the client-change check has not added when
                // the chart ends on a key change with an unchanged client or on the bEnd pass.
                toCurrent.addData(sClient, vLocData);
                vLocData.removeAllElements();
              }

              toCurrent.setOutputFilename(getGifFileName(repGen, iNextGifNum));
              toCurrent.initChartParams();

              // Apply the labels
              vChartData.addElement(
                                    sService + " - " + sLabel + " : " +
                                    getDisplayTaskType(sTaskType));
              // The header reads service, label and displayed task type; for keys S, X and task
              // type A it is "S - X : " followed by getDisplayTaskType(A).
              vChartData.addElement(GifTimeSeriesChart.CHART_HEADER_FOOTER_COLOR);
              toCurrent.getChart().set("Header", vChartData);
              vChartData.removeAllElements();

              vChartData.addElement(sAvg);
              vChartData.addElement(GifTimeSeriesChart.CHART_HEADER_FOOTER_COLOR);
              toCurrent.getChart().set("Footer", vChartData);
              vChartData.removeAllElements();

              // The image is generated after the header and footer are set; the chart is then
              // destroyed and toCurrent cleared so that the next pass builds a new chart.
              toCurrent.generateImage();

              toCurrent.getChart().destroy();
              toCurrent = null;

              // Add the image tag
              sbHtml.append(generateImageTag(repGen, iNextGifNum));

              // Find and add the details table.  Then clear it.
              TableTwoDDataSource appendTable =
                findDetailTable(sourceTable, sService,
                                sServiceType, sLabel, sTaskType);
              // A combination that never appears in the time-series results never has its table
              // written. appendTable is the nested object held inside sourceTable, so removing its
              // rows after printing also empties that entry in sourceTable.
              if(appendTable != null)
              {
                sbHtml.append("<p>" + appendTable.toString());
                sbHtml.append("<p><p>");

                // Clear it
                appendTable.removeRows(0, appendTable.getRowCount());
              }

              // Queue up GC before doing another chart
              System.gc();

            } // end of oldsite goal
            if(bEnd)
            {
              break;
            }
            // begin new goal

            sLabel = timeSeriesData[row][SEL_TS_LABEL];
            // These keys become the comparison values for later rows until the next key change.
            sTaskType = timeSeriesData[row][SEL_TS_TASK_TYPE];
            sService = timeSeriesData[row][SEL_TS_SERVICE];

            sServiceType = timeSeriesData[row][SEL_TS_SERVICE_TYPE];
            sClient = timeSeriesData[row][SEL_TS_CLIENT];
          }
          // Add data to chart paramstructure

          // The doubles needs to be massaged to adjust
          // display units

          // now setup axis name and
          // convert ms to seconds
          Vector vData2 = new Vector(2);

          // The timestamp text was produced by to_char with SEL_DATE_FORMAT, so m_parseDateFormat
          // must accept that year-month-day hour:minute shape; a value it cannot parse throws and
          // fails the whole rendering.
          Date dataTime= m_parseDateFormat.parse(
                                                 timeSeriesData[row][SEL_TS_TIMESTAMP]);
          // Each point is a two-element vector: the time as an NFDate in epoch milliseconds, and
          // the elapsed time converted with the false flag rather than the true flag used for
          // table cells.
          vData2.addElement(new NFDate(dataTime.getTime()));
          vData2.addElement(convertMSForDisplay(
                                                timeSeriesData[row][SEL_TS_ELAPSED], false));
          vLocData.addElement(vData2);

          // Releases this row's strings once its point has been built.
          for (int iter = 0; iter < NUM_TS_SEL; iter++)
          {
            timeSeriesData[row][iter] = null;
          }

          // Next row
          row++;
        }
      }

      // output the html we've built and finish for the big fat gifs
      repGen.writeHTML(sbHtml.toString());
      sbHtml = new StringBuffer();

    }
    catch (Exception exception)
    {
      VxxtTRACE.out(exception);
      throw new RenderingFailureException(exception.toString());
    }

    return bReturn;

  }

  /**
   * Walks service, then label and task type, then client to find the row processRow created for
   * the same key, and stores the failure count there, returning true at the first match. Returns
   * false when any level has no match, so the count is not recorded.
   */
  protected boolean processFailureRow(
                                      TableTwoDDataSource sourceTable,
                                      String service,
                                      String service_type,
                                      String task_type,
                                      String label,
                                      String client,
                                      String failures)
  {
    boolean bReturn = false;

    for(int i=0; i<sourceTable.getRowCount(); i++)
    {
      String rService =
        (String)sourceTable.getData(COL_SERVICE, i);
      String rService_type =
        (String)sourceTable.getData(COL_SERVICE_TYPE, i);

      if((rService.equals(service)) &&
         (rService_type.equals(service_type)))
      {
        TableTwoDDataSource ttdsDetails
          = (TableTwoDDataSource)sourceTable.getData(COL_DETAIL, i);
        for(int j=0; j<ttdsDetails.getRowCount(); j++)
        {
          String rLabel =
            (String)ttdsDetails.getData(COL_NAME, j);
          String rTask_type =
            (String)ttdsDetails.getData(COL_TASK_TYPE, j);

          if(label.equals(rLabel) && task_type.equals(rTask_type))
          {
            TableTwoDDataSource ttdsClient =
              (TableTwoDDataSource)ttdsDetails.getData(COL_TASK_DETAILS, j);

            for(int k=0; k<ttdsClient.getRowCount(); k++)
            {
              String rClient =
                (String)ttdsClient.getData(COL_CLIENT, k);

              if(client.equals(rClient))
              {
                ttdsClient.setData(COL_FAILURES, k, failures);
                return true;
              }
            }
          }
        }
      }
    }

    return bReturn;
  }


  /**
   * Finds or creates, level by level, the service row, the task row keyed by label and task type,
   * and the client row, then writes the statistics strings and sets failures to "0" for
   * processFailureRow to overwrite. A new table starts with zero rows and gets its column headers.
   * A repeated client overwrites its row. Returns true only when the service row already existed.
   * Example: (S,T,A,X,c1) and then (S,T,A,X,c2) give one service, one task and two client rows,
   * returning false and then true.
   */
  protected boolean processRow(
                               TableTwoDDataSource sourceTable,
                               String service,
                               String service_type,
                               String task_type,
                               String label,
                               String client,
                               String avg,
                               String times_run,
                               String stddev,
                               String min,
                               String max)
  {
    boolean bReturn = false;

    int iIndex = -1;

    for(int i=0; i<sourceTable.getRowCount(); i++)
    {
      String rService =
        (String)sourceTable.getData(COL_SERVICE, i);
      String rService_type =
        (String)sourceTable.getData(COL_SERVICE_TYPE, i);

      if((rService.equals(service)) &&
         (rService_type.equals(service_type)))
      {
        bReturn = true;
        iIndex = i;
        break;
      }
    }

    if(!bReturn)
    {
      // create a new service and add it to the list
      sourceTable.addRows(sourceTable.getRowCount(), 1);
      // addRows appends at the current row count, so the new service is the last row.
      iIndex = sourceTable.getRowCount() - 1;
      sourceTable.setData(COL_SERVICE, iIndex, service);
      sourceTable.setData(COL_SERVICE_TYPE, iIndex, service_type);

      TableTwoDDataSource newChild =
        new TableTwoDDataSource(NUM_COL_TASKS, 0);
      newChild.getTableHelper().setColHeaders(
                                              new String[] {SlrStr.getMessage("5533"),
                                                            SlrStr.getMessage("5350"),
                                                            SlrStr.getMessage("5558")});
      newChild.getTableHelper().setRowEmphasis(true);

      sourceTable.setData(COL_DETAIL, iIndex, newChild);
    }

    // add/modify the task type row
    TableTwoDDataSource ttdsCurrent =
      (TableTwoDDataSource)sourceTable.getData(COL_DETAIL, iIndex);

    int jIndex = -1;

    for(int i=0; i<ttdsCurrent.getRowCount(); i++)
    {
      String rLabel =
        (String)ttdsCurrent.getData(COL_NAME, i);
      String rTask_type =
        (String)ttdsCurrent.getData(COL_TASK_TYPE, i);

      if((label.equals(rLabel)) &&
         (task_type.equals(rTask_type)))
      {
        jIndex = i;
        break;
      }
    }

    if(jIndex == -1)
    {
      // create a new task type and add it to the list
      ttdsCurrent.addRows(ttdsCurrent.getRowCount(), 1);
      jIndex = ttdsCurrent.getRowCount() - 1;

      TableTwoDDataSource dsChild =
        new TableTwoDDataSource(NUM_COL_TASK_STATS, 0);
      dsChild.getTableHelper().setColHeaders(
                                             new String[] {SlrStr.getMessage("5557"),
                                                           SlrStr.getMessage("5513"),
                                                           SlrStr.getMessage("5515"),
                                                           SlrStr.getMessage("5516"),
                                                           SlrStr.getMessage("5517"),
                                                           SlrStr.getMessage("5514"),
                                                           SlrStr.getMessage("5478")});

      ttdsCurrent.setData(COL_DETAIL, jIndex, dsChild);
    }

    // Label and task type are written on every call, rewriting an existing task row with the same
    // values.
    ttdsCurrent.setData(COL_NAME, jIndex, label);
    ttdsCurrent.setData(COL_TASK_TYPE, jIndex, task_type);

    // add/modify the task type stats row
    ttdsCurrent =
      (TableTwoDDataSource)ttdsCurrent.getData(COL_DETAIL, jIndex);

    int kIndex = -1;

    for(int i=0; i<ttdsCurrent.getRowCount(); i++)
    {
      String rClient =
        (String)ttdsCurrent.getData(COL_CLIENT, i);

      if(client.equals(rClient))
      {
        kIndex = i;
        break;
      }
    }

    if(kIndex == -1)
    {
      // create a new client row and add it to the list
      ttdsCurrent.addRows(ttdsCurrent.getRowCount(), 1);
      kIndex = ttdsCurrent.getRowCount() - 1;
    }

    // now done with placekeeping we can populate the db
    // provided results
    ttdsCurrent.setData(COL_CLIENT, kIndex, client);
    ttdsCurrent.setData(COL_AVG, kIndex, avg);
    ttdsCurrent.setData(COL_STDDEV, kIndex, stddev);
    ttdsCurrent.setData(COL_MIN, kIndex, min);
    ttdsCurrent.setData(COL_MAX, kIndex, max);
    ttdsCurrent.setData(COL_TIMES_RUN, kIndex, times_run);

    // failures for this combination more wisely stored here than
    // null'd here.
    ttdsCurrent.setData(COL_FAILURES, kIndex, "0");

    return bReturn;
  }

  /**
   * Returns the per-client table of the first row matching service, service type, label and task
   * type, or null when any level has no match.
   */
  protected TableTwoDDataSource findDetailTable(
                                                TableTwoDDataSource ttdsSource,
                                                String service,
                                                String serviceType,
                                                String label,
                                                String taskType)
  {
    TableTwoDDataSource ttdsReturn = null;

    for(int i=0; i<ttdsSource.getRowCount(); i++)
    {
      String rService = (String)ttdsSource.getData(COL_SERVICE, i);
      String rServiceType = (String)ttdsSource.getData(COL_SERVICE_TYPE, i);

      if(rService.equals(service) &&
         rServiceType.equals(serviceType))
      {
        TableTwoDDataSource ttdsTaskType =
          (TableTwoDDataSource)ttdsSource.getData(COL_DETAIL, i);
        for(int j=0; j<ttdsTaskType.getRowCount(); j++)
        {
          String rLabel = (String)ttdsTaskType.getData(COL_NAME, j);
          String rTaskType =(String)ttdsTaskType.getData(COL_TASK_TYPE, j);

          if(label.equals(rLabel) && taskType.equals(rTaskType))
          {
            return
              (TableTwoDDataSource)ttdsTaskType.getData(COL_TASK_DETAILS, j);
          }
        }
      }
    }

    return ttdsReturn;
  }

  /**
   * Column order must match the SEL_TS_* constants. The start date is selected as text in
   * SEL_DATE_FORMAT, which has minute resolution, so doRendering can parse it back.
   */
  protected String getSelectTimeseries()
  {
    StringBuffer sbReturn = new StringBuffer();

    // Columns - to be supplemented by element
    sbReturn.append("select \n"); // Ensure line-break
    sbReturn.append(Service().getSelect());
    sbReturn.append(",\n" + ServiceType().getSelect());
    sbReturn.append(",\n" + RTType().getSelect());
    sbReturn.append(",\n" + UserLabel().getSelect());
    sbReturn.append(",\n" + Client().getSelect());
    sbReturn.append(",\n" + ElapsedTime().getSelect());
    sbReturn.append(",\n" + "to_char(start_date, '" + SEL_DATE_FORMAT + "')");

    return sbReturn.toString();
  }

  /**
   * Orders by the four chart keys before client and time, so each chart's rows, and each client's
   * rows within a chart, are contiguous, as the change detection in doRendering needs. The
   * formatted date text is zero-padded from year down to minute, so sorting the text also sorts
   * chronologically.
   */
  protected String getOrderByTimeseries()
  {
    StringBuffer sbReturn = new StringBuffer();

    sbReturn.append("\n order by \n");
    sbReturn.append(RTType().getColumn());
    sbReturn.append(",\n" + UserLabel().getColumn());
    sbReturn.append(",\n" + Service().getColumn());
    sbReturn.append(",\n" + ServiceType().getColumn());
    sbReturn.append(",\n" + Client().getColumn());
    sbReturn.append(",\n" + "to_char(start_date, '" + SEL_DATE_FORMAT + "')");

    return sbReturn.toString();
  }

  /**
   * Column order must match SEL_SERVICE through SEL_MAX.
   */
  protected String getSelect()
  {
    StringBuffer sbReturn = new StringBuffer();

    sbReturn.append("select \n");
    sbReturn.append(Service().getSelect());
    sbReturn.append(",\n" + ServiceType().getSelect());
    sbReturn.append(",\n" + RTType().getSelect());
    sbReturn.append(",\n" + UserLabel().getSelect());
    sbReturn.append(",\n" + Client().getSelect());
    sbReturn.append(",\n" + AvgElapsed().getSelect());
    sbReturn.append(",\n" + TimesRun().getSelect());
    sbReturn.append(",\n" + StdDevElapsed().getSelect());
    sbReturn.append(",\n" + MinElapsed().getSelect());
    sbReturn.append(",\n" + MaxElapsed().getSelect());

    return sbReturn.toString();
  }

  /**
   * Groups by the five non-aggregate columns, so each result row is one service, service type,
   * task type, label and client combination; the failure query reuses this clause.
   */
  protected String getGroupBy()
  {
    StringBuffer sbReturn = new StringBuffer();

    sbReturn.append("\n group by \n");
    sbReturn.append(UserLabel().getColumn());
    sbReturn.append(",\n" + Service().getColumn());
    sbReturn.append(",\n" + ServiceType().getColumn());
    sbReturn.append(",\n" + RTType().getColumn());
    sbReturn.append(",\n" + Client().getColumn());

    return sbReturn.toString();
  }

  /**
   * Orders only by service and service type; processRow finds keys by linear search, so this order
   * only affects the row order of the built tables.
   */
  protected String getOrderBy()
  {
    StringBuffer sbReturn = new StringBuffer();

    sbReturn.append("\n order by \n");
    sbReturn.append(Service().getColumn());
    sbReturn.append(",\n" + ServiceType().getColumn());

    return sbReturn.toString();
  }


  /**
   * Joins onto the inherited where clause with " and ", or starts a new where clause when the
   * inherited one is empty. The added condition leaves out rows whose client column equals their
   * service column.
   */
  protected String getWhere(ReportContext context)
  {
    StringBuffer sbReturn = new StringBuffer();

    sbReturn.append(super.getWhere(context));

    if(sbReturn.length() > 0)
    {
      sbReturn.append(" and ");
    }
    else
    {
      sbReturn.append("\n where \n");
    }

    sbReturn.append("(");
    sbReturn.append(Client().getColumn());
    sbReturn.append(" != ");
    sbReturn.append(Service().getColumn());
    sbReturn.append(")");

    return sbReturn.toString();
  }

}
