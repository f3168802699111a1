/*
 * Draws one time-series GIF chart per run label and task type, with one series per service, and
 * writes their image tags as HTML under the element header. The rows come from one grouped query
 * and are read in a single pass. The code relies on the sort order of the query: a change of
 * service closes the current series, and a change of label or task type closes the current chart.
 * An empty row added after the last real row makes the final series and chart get written in the
 * same way. Chart, series and label state live in local variables shared across loop iterations.
 * The class also builds its own select, group by and order by clauses.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdn.VdnTarget;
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

public class SlrRtExcepTimelineElemRend extends SlrRtBaseElemRend
{
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Selection
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /** 
   * @param reportContext context in which to render element
   *
   * @throws RenderingFailureException thrown on rendering errors
   */
  public boolean doRendering(ReportContext reportContext) throws RenderingFailureException
  {
    // Base-class setup runs before the header and the query pieces are built from this element.
    super.doRenderingInit(reportContext);
    ReportGenerator repGen  = reportContext.getReportGenerator();
    ReportHelper repHlpr    = repGen.getReportHelper();
    String output_filename;
    
    ElementHeader hdr    = m_elementInfo.getHeader();
    
    StringBuffer strBuf = new StringBuffer(ReportHelper.createHeader(hdr.getHeaderStr(), hdr.getHeaderLevel()));
    boolean rc = false;
    
    //////////////////////////////////////////////////////////////////////////////
    // Build the query Select
    //////////////////////////////////////////////////////////////////////////////
    StringBuffer selectStmt = new StringBuffer();
    // Pieces are appended in clause order: select list, from, where, group by, order by. The order
    // by makes each run label and task type, and within it each service, one contiguous block of
    // rows, which the break logic below depends on.
    selectStmt.append(getSelect());
    selectStmt.append(getFromStats(reportContext,true));
    selectStmt.append(getWhereStats(reportContext));
    selectStmt.append(getGroupBy());
    selectStmt.append(getOrderBy());
    
    // get the stats avg type
    int statAvgType = this.getStatsAvgType();
    String statAvgTypeString;
    // The footer text comes from the stats average type. Types 2 and 3 have their own messages,
    // and any other value falls back to a third one.
    if (statAvgType == 2)
    {
      statAvgTypeString = SlrStr.getMessage("5577");
    }
    else if (statAvgType == 3)
    {
      statAvgTypeString = SlrStr.getMessage("5578");
    }
    else
    {
      statAvgTypeString = SlrStr.getMessage("5579");
    }
    VxxtTRACE.out(selectStmt.toString());
    // Suppress the normal stats bar chart headers below
    reportContext.put("OEM_SLR_SUPPRESS_RT_STATS_BARCHART", "true");
    try
    {
      // Each result row is a String array indexed by the SEL_ constants. All six columns come back
      // as text, including the minute timestamp and the average.
      String[][] selectResult = repGen.getSessionForRepository().executeQuery(selectStmt.toString());

      // The file name is unused; this only loads the default chart properties
      GifChartProperties.LoadChartProperties("unused file name");
      Vector   topFont  = new Vector();
      Vector repFont  = new Vector();
      String runLabel = "";
      String taskType = "";
      String service  = "";
      String service_type  = "";
      Vector data = new Vector();
      int iGifNum = 0;
      GifTimeSeriesChart  barChart=null;

      // With no rows, no chart is made and only the no-data message follows the header.
      if (selectResult.length > 0)
      {
        // An empty row after the last one closes the pending series and chart.
        String[][] rows = new String[selectResult.length+1][];
        // Example: 3 result rows become 4, and the last is an array of NUM_SEL nulls. Because no
        // real row is ever last, the final run label is written out when the loop reaches this
        // sentinel.
        System.arraycopy(selectResult, 0, rows, 0, selectResult.length);
        rows[selectResult.length] = new String[NUM_SEL];
        selectResult = rows;
        // group is User Label
        for (int i=0; i < selectResult.length; i++)
        {
          // A fresh chart is made after each image is written, since barChart is set to null at
          // every run-label break. Its left axis shows one-decimal floats through a formatted
          // message.
          if (barChart == null)
          {
            String leftFormat = SlrStr.formatMessage("5536", new Object[] {"%.1f"});
            barChart = new GifTimeSeriesChart();
            topFont.addElement("FLOAT");
            topFont.addElement(leftFormat);
            barChart.getChart().set("LeftFormat", topFont);
            topFont.removeAllElements();
          }
          // A change of service or service type ends a series, and the points gathered so far go
          // to the current chart under the old service name. This runs before the run-label check
          // so that, when both change on the same row, the old series still lands on the old
          // chart. On the sentinel row the null service always counts as a change.
          if (!service.equals(selectResult[i][2]) || !service_type.equals(selectResult[i][3]))
          {
            if (data.size()>0)
            {
              barChart.addData(service, data);
              data.removeAllElements();
            }
            service = selectResult[i][2];
            service_type = selectResult[i][3];            
          }
          
          // Break on changing Run Label
          if (!runLabel.equals(selectResult[i][0]) || !taskType.equals(selectResult[i][1]) || i == (selectResult.length-1) )
          {
            // On the first row runLabel is still empty, so there is no finished chart to write.
            if (runLabel.length()!=0)
            {
              // We are about to create a new gif for a new run label.  If we have
              // any current data, add it to the legend
              //
              // Get chart count and increment
              iGifNum = getNextGifNum();
              
              if (data.size()>0)
              {
                barChart.addData(service, data);
              }
              data.removeAllElements();
              
              // The gif number taken above names both the output file and the IMG tag appended
              // below, so the two match.
              output_filename = getGifFileName(repGen, iGifNum);
                
              barChart.setOutputFilename(output_filename);
              barChart.initChartParams();
              
              // Set the chart header
              topFont.addElement(runLabel + " : " + getDisplayTaskType(taskType));
              // The header reads the run label, then " : ", then the display form of the task
              // type.
              topFont.addElement(barChart.CHART_HEADER_FOOTER_COLOR);
              barChart.getChart().set("Header", topFont);
              topFont.removeAllElements();
              
              // Footer shows the stats average type
              topFont.addElement(statAvgTypeString);
              topFont.addElement(barChart.CHART_HEADER_FOOTER_COLOR);
              barChart.getChart().set("Footer", topFont);
              topFont.removeAllElements();
              
              // .gif for one run label complete. Write the HTML IMG tag
              // and get ready for the next .gif
              barChart.generateImage();
              // The chart is destroyed once its image is written. barChart is cleared below, so
              // the next row starts a new chart.
              barChart.getChart().destroy();
              
              strBuf.append(generateImageTag(repGen, iGifNum));
            }
            runLabel = selectResult[i][0];
            taskType  = selectResult[i][1];
            barChart=null;
          }
          
          // The sentinel row carries no sample, so the loop stops here after the final flush.
          if (i == (selectResult.length-1))
            break;
          // Add this sample to the current chart
          Vector dataPoint = new Vector(2);
          Date d; 
          // The minute text from the select, in YYYY-MM-DD HH24:MI form, is parsed into a Date and
          // wrapped as an NFDate for the time axis. A parse failure ends rendering through the
          // catch below.
          d = m_parseDateFormat.parse(selectResult[i][5]);
          dataPoint.addElement ( new NFDate(d.getTime()) );
          // The y value is the average converted for display with false as the flag. Each point is
          // a two-element Vector of time and value.
          dataPoint.addElement ( convertMSForDisplay(selectResult[i][4],false) );
          data.addElement(dataPoint);

          // Clearing the row releases its strings once the sample has been copied into data.
          for (int j=0; j < NUM_SEL; ++j)
            selectResult[i][j] = null;
        }
      }
      else
      {
        strBuf.append(getNoDataMessage());
      }
      selectResult = null;
      
      // Write out the HTML for the .gifs we created above
      repGen.writeHTML(strBuf.toString());
      
      strBuf = null;
      rc = true;
    }
    catch(Exception e)
    {
      // Any failure in the try block is traced and rethrown as RenderingFailureException carrying
      // the exception text. rc only becomes true after the HTML has been written.
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    return rc;
  }
  
  /**
   * Appends the formatted table for a label and task type, or records the
   * target if the table is empty.
   */
  private void writeEntry(EMClientRegistry emClientRegistry,StringBuffer strBuf, String theLabel,String taskType,
						  TableTwoDDataSource dtSrc, Vector vct)
  {
	// Nothing is written or recorded when either the label or the task type is empty.
	if ((theLabel.length()==0) || (taskType.length()==0))
	  return;

	// An empty table records the label and task type as a VdnTarget in vct instead of writing
	// HTML.
	if (dtSrc.getRowCount() == 0)
	{
	  // possible for RT reports
	  vct.addElement(new VdnTarget(theLabel, taskType));
	}
	else
	{
	  strBuf.append("<p>");
	  strBuf.append(super.getDisplayFormat(emClientRegistry, theLabel, taskType, null,null));
	  strBuf.append("<b>");
	  strBuf.append(dtSrc.toString());
	  // Rows are removed after the table HTML is appended, so the same data source can be filled
	  // again for the next label.
	  dtSrc.removeRows(0, dtSrc.getRowCount());
	}
  }

  /**
   * Returns the select clause for this report
   */
  protected String getSelect()
  {
    // The column order here defines the SEL_ indices used in doRendering: label, task type,
    // service, service type, average, then start_date as text to the minute.
    StringBuffer sel = new StringBuffer();
    
    sel.append("select \n");
    sel.append(UserLabel().getSelect());
    sel.append(",\n"+RTType().getSelect());
    sel.append(",\n"+Service().getSelect());
    sel.append(",\n"+ServiceType().getSelect());
    sel.append(",\n"+AvgElapsed().getSelect());
    sel.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");
    
    return sel.toString();
  }
  
  /**
   * Returns the group by clause for this report
   */
  protected String getGroupBy()
  {
    StringBuffer groupby = new StringBuffer();
    
    // Grouping by the same to_char expression as the select makes each result row one minute of
    // one service for one label and task type.
    groupby.append("\n group by \n");
    groupby.append(UserLabel().getColumn());
    groupby.append(",\n"+RTType().getColumn());
    groupby.append(",\n"+Service().getColumn());
    groupby.append(",\n"+ServiceType().getColumn());
    groupby.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");
    
    return groupby.toString();
  }

  protected String getOrderBy()
  {
    StringBuffer orderby = new StringBuffer();
    
    // Rows are sorted by label, task type, service, service type and then time. Each chart's rows
    // are therefore contiguous, and each series comes in time order.
    orderby.append("\n order by \n");
    orderby.append(UserLabel().getColumn());
    orderby.append(",\n"+RTType().getColumn());
    orderby.append(",\n"+Service().getColumn());
    orderby.append(",\n"+ServiceType().getColumn());
    orderby.append(",\n"+ServiceType().getColumn());
    orderby.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");

    return orderby.toString();
  }

    
  protected boolean canExcludeOutliersFromReport()
  {
    return m_excludeOutliers;
  }

  /**
   * Starts as true, so canExcludeOutliersFromReport answers true unless the field is changed.
   */
  private boolean m_excludeOutliers = true;

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Selected columns
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private static final int SEL_LABEL        = 0;
  private static final int SEL_TASK_TYPE    = 1;
  private static final int SEL_SERVICE      = 2;
  private static final int SEL_SERVICE_TYPE = 3;

  /**
   * These are indices into each select row, in the order getSelect lists the columns.
   */
  private static final int SEL_AVERAGE      = 4;
  private static final int SEL_TIMESTAMP    = 5;

  /**
   * NUM_SEL also sizes the sentinel row and bounds the loop that clears each row.
   */
  private static final int NUM_SEL          = 6;  // count of columns in select

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Table headers
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private static final String[] strHdr = {SlrStr.getMessage("5481"),
                                          UserLabel().getLabel(false),
                                          RTType().getLabel(false)
  };



  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Table Columns
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private static final int COL_TIMESTAMP    = 0;  /* hidden */
  private static final int COL_LABEL        = 1;  /* hidden */
  private static final int COL_TASK_TYPE    = 2;  /* hidden */
  private static final int NUM_COLS         = 3;  /* count of columns in table */
}
