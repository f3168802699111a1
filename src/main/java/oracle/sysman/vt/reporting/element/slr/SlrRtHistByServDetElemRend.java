/*
 * Builds an HTML section that shows, for each service, a table of rows per label, task type,
 * client and alert threshold, comparing a current average with a history average. Two queries
 * share the same select, from, group by and order by and differ only in their where clause.
 * processRow merges the rows of both into one outer table keyed by service and service type, and
 * each row's detail cell holds a nested six-column table. A formatting pass then converts the raw
 * values for display and highlights averages above their history value. A final pass writes each
 * service name followed by its nested table.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrRtHistByServDetElemRend extends SlrRtBaseElemRend
{	
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Selection
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /** Does the real work of running the underlying query and formatting
  *   the results from the query into the report
  *
  *   @param reportContext the report context in which to render
  */
  public boolean doRendering(ReportContext reportContext) throws RenderingFailureException
  {
    super.doRenderingInit(reportContext);

    ReportGenerator repGen  = reportContext.getReportGenerator();
    ReportHelper repHlpr    = repGen.getReportHelper();
    
    ElementHeader hdr    = m_elementInfo.getHeader();
    
    StringBuffer strBuf = new StringBuffer(ReportHelper.createHeader(hdr.getHeaderStr(), hdr.getHeaderLevel()));
    
    int rc;

    //////////////////////////////////////////////////////////////////////////////
    // Build the query
    //////////////////////////////////////////////////////////////////////////////
    StringBuffer selectStmt = new StringBuffer();
    // The current query uses the base getWhere, while the history query below uses getHistWhere.
    // Everything else is identical, so both return columns in the SEL_ order.
    selectStmt.append(getSelect());
    selectStmt.append(getFrom());
    selectStmt.append(getWhere(reportContext));
    selectStmt.append(getGroupBy());
    selectStmt.append(getOrderBy());
    
    StringBuffer histSelectStmt = new StringBuffer();
    histSelectStmt.append(getSelect());
    histSelectStmt.append(getFrom());
    histSelectStmt.append(getHistWhere(reportContext));
    histSelectStmt.append(getGroupBy());
    histSelectStmt.append(getOrderBy());

    VxxtTRACE.out(selectStmt.toString());

    try
    {
      // Run the query
      TableTwoDDataSource serviceTD = new TableTwoDDataSource(NUM_SERVICE_COL,0);

      VdbCORBASession dbSession = repGen.getSessionForRepository();
      String[][] selResult = dbSession.executeQuery(selectStmt.toString());

      rc = 0;
      // The current pass passes the average as RTAvg and null for the history average, so only
      // COL_AVG is filled.
      for (int i =0; i < selResult.length; i++)
      {
        boolean skipLabel=false;
        if (processRow(serviceTD, selResult[i][SEL_SERVICE], selResult[i][SEL_SERVICE_TYPE], selResult[i][SEL_TASK_TYPE],
                       selResult[i][SEL_LABEL], selResult[i][SEL_CLIENT], selResult[i][SEL_AVG],null, selResult[i][SEL_ALERT_THRESHOLD]
                       ) )
          skipLabel = true;
        ++rc;
        // Each row is cleared after processRow has copied its values.
        for (int j=0; j <NUM_SEL; ++j)
          selResult[i][j] = null;
      }
      selResult = null;
      String[][] selHistResult = dbSession.executeQuery(histSelectStmt.toString());

      // The history pass passes the average as RTHistAvg instead. A row matching an existing
      // label, alert threshold, task type and client gets its COL_HIST_AVG filled beside the
      // current average; otherwise a new row holds only the history value.
      for (int i=0; i < selHistResult.length; i++)
      {
        boolean skipLabel = false;
        if (processRow(serviceTD, selHistResult[i][SEL_SERVICE], selHistResult[i][SEL_SERVICE_TYPE], selHistResult[i][SEL_TASK_TYPE],
                       selHistResult[i][SEL_LABEL], selHistResult[i][SEL_CLIENT], null,selHistResult[i][SEL_AVG], selHistResult[i][SEL_ALERT_THRESHOLD]
                       ) )
          skipLabel = true;

        ++rc;
        for (int j=0; j < NUM_SEL; ++j)
          selHistResult[i][j] = null;
      }
      selHistResult = null;
      TableTwoDDataSource online = null;

      for ( int i = 0; i < serviceTD.getRowCount(); ++i )
      {
        // This replaces the raw service name with its display form built from service and service
        // type, so after this COL_SERVICE no longer holds the key processRow matched on.
        serviceTD.setData(COL_SERVICE, i, getDisplayFormat(repGen.getEMClientRegistry(), (String) serviceTD.getData(COL_SERVICE, i), (String) serviceTD.getData(COL_SERVICE_TYPE, i), null, null));        
        
        online = (TableTwoDDataSource) serviceTD.getData(COL_DETAIL, i);
        
        for (int j=0; j<online.getRowCount(); ++j)
        {
          // The alert threshold stored in COL_SL_SETTING is converted for display with true as the
          // flag.
          online.setData(COL_SL_SETTING, j, convertMSForDisplay((String)online.getData(COL_SL_SETTING,j),true));
          
          String avg = (String)online.getData(COL_AVG,j);
          String histAvg = (String)online.getData(COL_HIST_AVG,j);          
          try {
            Double avgrt = new Double(0);
            Double histrt = new Double(0);
            // A missing average, such as on a row only the history query returned, shows a message
            // text and keeps avgrt at 0.
            if ( avg != null )
            {
              avgrt = new Double(avg);
              online.setData(COL_AVG,j,convertMSForDisplay(avg,true));
            }
            else
              online.setData(COL_AVG, j, SlrStr.getMessage("5552"));
            
            if ( histAvg != null )
            {
              histrt = new Double(histAvg);
              online.setData(COL_HIST_AVG, j,convertMSForDisplay(histAvg, true));
            }
            else
              online.setData(COL_HIST_AVG, j, SlrStr.getMessage("5552"));
            
            // This compares the parsed numbers, not the strings. An average of 1200 against a
            // history of 900 is shown red and bold, and an average of 500 with no history value is
            // also highlighted because histrt stays 0.
            if ( avgrt > histrt )
              online.setData(COL_AVG, j, convertRedBoldForDisplay(convertMSForDisplay(avg,true)));
            
            online.setData(COL_TASK_TYPE,j,getDisplayTaskType((String)online.getData(COL_TASK_TYPE,j)));
          } catch (NumberFormatException ne) {
            // A non-numeric average is traced and skipped, and the cells of that row not yet
            // converted, including the task type, keep their raw values.
            VxxtTRACE.out(ne);
          }
        }
      }
      
      online = null;
      
      for (int i = 0; i < serviceTD.getRowCount(); ++i)
      {
        // Each service is written as its display name between paragraph tags, followed by the HTML
        // of its nested table.
        strBuf.append("<p>");
        strBuf.append((String)serviceTD.getData(COL_SERVICE, i));
        strBuf.append("<p>");
        online = (TableTwoDDataSource) serviceTD.getData(COL_DETAIL, i);

        strBuf.append(online.toString());
        strBuf.append("<p>");
      }

      // Clean up our dataSources
      serviceTD.removeRows(0, serviceTD.getRowCount());
      serviceTD = null;

      repGen.writeHTML(strBuf.toString());
      strBuf = null;
    }
    catch(Exception e)
    {
      // Any failure in the try block is traced and rethrown as RenderingFailureException carrying
      // the exception text.
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
    strBuf = null;
    
    return true;
  }

  /**
   * These are indices into each query row, matching the column order of getSelect.
   */
  private static final int SEL_SERVICE        = 0;
  private static final int SEL_SERVICE_TYPE   = 1;
  private static final int SEL_TASK_TYPE      = 2;
  private static final int SEL_LABEL          = 3;
  private static final int SEL_CLIENT         = 4;
  private static final int SEL_AVG            = 5;
  private static final int SEL_ALERT_THRESHOLD= 6;

  private static final int NUM_SEL = 7;
  
  /**
   * These are the columns of the outer table; COL_DETAIL holds one nested TableTwoDDataSource per
   * service.
   */
  private static final int COL_SERVICE        = 0;
  private static final int COL_SERVICE_TYPE   = 1;
  private static final int COL_DETAIL         = 2;
  
  private static final int NUM_SERVICE_COL    = 3;
  
  /**
   * These are the columns of each nested table, in the same order as the six headers set in
   * processRow.
   */
  private static final int COL_NAME            = 0;
  private static final int COL_TASK_TYPE       = 1;
  private static final int COL_CLIENT          = 2;
  private static final int COL_AVG             = 3;
  private static final int COL_HIST_AVG        = 4;
  private static final int COL_SL_SETTING      = 5;
  
  private static final int NUM_TASK_COL       = 6;

  /**
   * Merges one query row into serviceTD and returns true when the service and service type already
   * had an outer row. A nested row is matched on label, alert threshold, task type and client, and
   * a match is updated in place, so a history row can complete a current one. Example: current
   * (L1, 2000, T, C, avg 800) then history (L1, 2000, T, C, history 700) give one row holding both
   * averages.
   */
  protected boolean processRow(TableTwoDDataSource serviceTD,
                               String service,
                               String serviceType,
                               String taskType,
                               String label,
                               String client,
                               String RTAvg,
                               String RTHistAvg,
                               String RTSettings
                               )
  {
    int k = -1;
    boolean skiplabel = false;
    TableTwoDDataSource onlineTD = null;
    
    // This is a linear search of the outer table; k ends on the matching row, or past the end when
    // none matches.
    for ( k = 0; k < serviceTD.getRowCount(); ++k )
    {
      String rsvc = (String) serviceTD.getData(COL_SERVICE, k);
      String rsvct = (String) serviceTD.getData(COL_SERVICE_TYPE, k);

      if (rsvc.equals(service) && rsvct.equals(serviceType))
      {
        skiplabel = true;
        break;
      }
    }
    
    if ( !skiplabel )
    {
      // A new service row gets an empty nested table with its six column headers.
      serviceTD.addRows(serviceTD.getRowCount(),1);
      k = serviceTD.getRowCount()-1;
      
      serviceTD.setData(COL_SERVICE, k, service);
      serviceTD.setData(COL_SERVICE_TYPE, k, serviceType);
      
      onlineTD = new TableTwoDDataSource(NUM_TASK_COL,0);
      onlineTD.getTableHelper().setColHeaders(new String[] {SlrStr.getMessage("5533"), SlrStr.getMessage("5540"),SlrStr.getMessage("5541"),
                                                            SlrStr.getMessage("5512"),SlrStr.getMessage("5350"), SlrStr.getMessage("5557")});
      serviceTD.setData(COL_DETAIL, k, onlineTD);
    }
    onlineTD = (TableTwoDDataSource)serviceTD.getData(COL_DETAIL, k);

    int found = -1;
    // The four arguments are dereferenced only when the nested table has rows. A null one then
    // throws NullPointerException, which doRendering turns into a RenderingFailureException.
    for ( int j = 0; j < onlineTD.getRowCount(); ++j)    
    {
      if (label.equals((String)onlineTD.getData(COL_NAME,j)) &&
          RTSettings.equals((String)onlineTD.getData(COL_SL_SETTING,j)) &&
          taskType.equals((String)onlineTD.getData(COL_TASK_TYPE,j)) &&
          client.equals((String)onlineTD.getData(COL_CLIENT,j)))
      {
        found = j;
        break;
      }
    }
    if ( found == -1 )
    {
      onlineTD.addRows(onlineTD.getRowCount(),1);
      found = onlineTD.getRowCount()-1;
    }
    onlineTD.setData(COL_NAME,found,label);
    onlineTD.setData(COL_SL_SETTING,found,RTSettings);
    onlineTD.setData(COL_TASK_TYPE,found,taskType);
    onlineTD.setData(COL_CLIENT,found, client);
    // Only non-null averages are set, which keeps a value already written by the other query.
    if ( RTAvg !=null )
      onlineTD.setData(COL_AVG,found, RTAvg);
    if ( RTHistAvg != null )
      onlineTD.setData(COL_HIST_AVG,found, RTHistAvg);
    
    return skiplabel;
  }

  protected String getSelect()
  {
    StringBuffer sel = new StringBuffer();

    sel.append("select \n");
    // The column order here fixes the SEL_ indices used by doRendering.
    sel.append(Service().getSelect()); 
    sel.append(",\n" + ServiceType().getSelect());
    sel.append(",\n" + RTType().getSelect());
    sel.append(",\n" + UserLabel().getSelect());
    sel.append(",\n" + Client().getSelect());
    sel.append(",\n" + AvgElapsed().getSelect());
    sel.append(",\n" + AlertThreshold().getSelect()); 
    return sel.toString();
  }
  
  protected String getGroupBy()
  {
    StringBuffer groupby = new StringBuffer();
    
    groupby.append("\n group by \n");
    // Rows are grouped by every selected column except the average, so each row is one average per
    // service, service type, task type, client, label and threshold.
    groupby.append(Service().getColumn());
    groupby.append(",\n"+ServiceType().getColumn());

    groupby.append(",\n"+RTType().getColumn());
    groupby.append(",\n"+Client().getColumn());
    groupby.append(",\n"+UserLabel().getColumn());
    groupby.append(",\n"+AlertThreshold().getColumn());    
    
    return groupby.toString();
  }
  
  protected String getOrderBy()
  {
    StringBuffer orderby = new StringBuffer();
    
    orderby.append("\n order by \n");
    orderby.append(Service().getColumn());
    orderby.append(",\n" + ServiceType().getColumn());
    orderby.append(",\n" + RTType().getColumn());
    orderby.append(",\n" + Client().getColumn());
    orderby.append(",\n" + UserLabel().getColumn());
    // The average is sorted through its label rather than its column, after service, service type,
    // task type, client and label.
    orderby.append(",\n" + AvgElapsed().getLabel());
    orderby.append(",\n" + AlertThreshold().getColumn());
    
    return orderby.toString();
  }

  protected String getHistWhere(ReportContext reportContext)
  {
    StringBuffer where = new StringBuffer();
    int num = 0;

    where.append(getHistOptionsWhereClause(reportContext));
    
    // Each extra clause is joined with " and " only when the text gathered so far is non-empty.
    String rc = getInfoSourcesWhereClause(reportContext);
    if (rc.length() > 0)
    {
      if (where.length() > 0)
        where.append(" and ");
      where.append(rc);
    }
    
    // The history query asks for the status clause with 0 as the argument.
    rc = getStatusWhereClause(0);
    if (rc.length() > 0)
    {
      if (where.length() > 0)
        where.append(" and ");
      where.append(rc);
    }
    
    // Example: option clause a and status clause b, with no info-source clause, give a where
    // keyword followed by a, a line break, " and " and b. With no clauses the result is empty, so
    // no where keyword is written.
    if ( where.length() > 0 )
      return new StringBuffer("\n where \n").append(where.toString()).toString();
    else return where.toString();
  }

  /** Returns the Where clause for the History Options
   *
   * @return the Where clause
   */
   protected String getHistOptionsWhereClause(ReportContext reportContext)
   {
     StringBuffer optionsSql = new StringBuffer();
     try
     {
       // The options element supplies the filter settings. Only OptionsSettingsRT entries
       // contribute, each building its clause from the violation, user group and user label
       // columns.
       SlrBaseElemInfo optionInfo = getOptionsElemInfo(reportContext);
       Vector options = new Vector();
       for (int i=0; i < optionInfo.getSettings().size(); ++i)
       {
         OptionsSettingsBase settings = (OptionsSettingsBase)optionInfo.getSettings().elementAt(i);
         if (settings instanceof OptionsSettingsRT)
           options.addElement(((OptionsSettingsRT)settings).getFilterWhereClause(Violation().getColumn(),UserGroup().getColumn(),UserLabel().getColumn()));  // for RT
       }
       
       StringBuffer rc = new StringBuffer();
       for (int i=0; i < options.size(); ++i)
       {
         String tmp = options.elementAt(i).toString();
         // Empty clauses add nothing, and " and " with a line break goes only between non-empty
         // ones. Clauses x, empty, y give x and y joined once, followed by a trailing line break.
         if (rc.length() > 0 && tmp.length() > 0)
           rc.append(" and \n");
         rc.append(tmp);
       }
        if (rc.length() > 0)
           rc.append("\n");
       optionsSql.append(rc.toString());
     }
     catch(SlrNoElementException snee)
     {
       // When the options element is absent, the error is traced and an empty string is returned,
       // so the history query runs with only the info-source and status filters.
       VxxtTRACE.out("SlrRtElementRenderer.doRendering: missing element " + snee.getMissingClass());
       VxxtTRACE.out(snee);
     }
     
     return optionsSql.toString();
  }
}
