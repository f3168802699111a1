/*
 * Renders the real-time Exceptions by Service element as one detail table per service and service
 * type. doRendering builds a grouped query from getSelect, getFrom, getWhere, getGroupBy and
 * getOrderBy, then runs it on the repository session. It passes each result row to processRow.
 * processRow folds the rows into a two-level TableTwoDDataSource: one outer row per service and
 * type, each holding a detail table keyed by task label, task type and client, with counters for
 * times run, no threshold, within service level, violations and failures. A second pass formats
 * the labels, highlights violations and writes every detail table into the page HTML.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the real-time Exceptions by Service element as detail tables,
 * one per service and service type.
 */

public  class SlrRtExcepByServDetElemRend extends 
              oracle.sysman.vt.reporting.element.slr.SlrRtBaseElemRend 
{

    //Service, ServiceType, UserLabel, RTType, Client, Status, Violation, Threshold, Count(*)
    private static final int SEL_SERVICE = 0;
    private static final int SEL_SERVICE_TYPE = 1;
    private static final int SEL_LABEL = 2;
    private static final int SEL_TASK_TYPE = 3;
    private static final int SEL_CLIENT = 4;
    private static final int SEL_STATUS = 5;
    private static final int SEL_VIOLATION = 6;
    private static final int SEL_ALERT_THRESHOLD = 7;
    private static final int SEL_COUNT = 8;

    /**
     * Number of columns that getSelect produces; used to clear every cell of a result row once
     * processRow has consumed it.
     */
    private static final int NUM_SEL = 9;

    //Service, Servicetype, detail
    private static final int COL_SERVICE = 0;
    private static final int COL_SERVICE_TYPE = 1;
    private static final int COL_DETAIL = 2;

    /**
     * Width of the outer table: service, service type and the nested detail table.
     */
    private static final int NUM_SERVICE_ELEM = 3;

    //Name, TaskType, Client, timesrun, no threshold, within sl, violations, failures
    private static final int COL_NAME = 0;
    /**
     * Kept only so tasks with the same label but different types stay separate; it is folded into
     * the displayed name and removed before output.
     */
    private static final int COL_TASK_TYPE = 1;
    private static final int COL_CLIENT = 2;
    private static final int COL_TIMES_RUN = 3;
    private static final int COL_NO_THRESHOLD = 4;
    private static final int COL_WITHIN_SL = 5;
    private static final int COL_VIOLATIONS = 6;
    private static final int COL_FAILURES = 7;

    /**
     * Width of each detail table before the task type column is dropped, which leaves seven
     * displayed columns.
     */
    private static final int NUM_TDDS_ELEM = 8;

    public boolean doRendering(ReportContext context) throws RenderingFailureException 
    {
        doRenderingInit(context);
        ReportGenerator rg = context.getReportGenerator();

        ReportHelper rh = rg.getReportHelper();
        ElementHeader elemHdr = m_elementInfo.getHeader();
        StringBuffer html = new StringBuffer( rh.createHeader(elemHdr.getHeaderStr(), elemHdr.getHeaderLevel()) );

        // The group-by covers every selected column except the count, so each result row carries
        // the count for one distinct combination.
        StringBuffer sb = new StringBuffer();
        sb.append(getSelect());
        sb.append(getFrom());
        sb.append(getWhere(context, 2));
        sb.append(getGroupBy());
        sb.append(getOrderBy());

        String query = sb.toString();
        VxxtTRACE.out(query);

        try //execute DB queries
    {
        //query runs against the repository session
        String[][] result = rg.getSessionForRepository().executeQuery( query );

        // The outer table starts with no rows; processRow appends them in first-seen order.
        TableTwoDDataSource table = new TableTwoDDataSource(NUM_SERVICE_ELEM, 0);

        for(int i=0, j=0; i<result.length; i++, j++)
    {
        // Result columns are passed in the same order as the SEL_ constants and getSelect.
        boolean exist = processRow(table, result[i][0], result[i][1], result[i][2], result[i][3],
                    result[i][4], result[i][5], result[i][6], result[i][7], result[i][8]);

        //clear large data structures as you don't need it anymore
        for(int k=0; k<NUM_SEL; k++)
    {
        // Cells are released while iterating, so nothing may read result[i] after this loop.
        result[i][k] = null;
    }
    }

        result = null; //let GC do its job

        // Runs only after all rows are merged, because it overwrites the raw service name that
        // processRow matches on.
        for(int i=0; i<table.getRowCount(); i++)
        {
            String service = (String) table.getData(COL_SERVICE, i);
            String serviceType = (String) table.getData(COL_SERVICE_TYPE, i);
            String serviceStr = getDisplayFormat(rg.getEMClientRegistry(), service, serviceType, null, null);
            table.setData(COL_SERVICE, i, serviceStr );

            TableTwoDDataSource detail = (TableTwoDDataSource) table.getData(COL_DETAIL, i);
            for(int j=0; j<detail.getRowCount(); j++)
            {
                // Only positive violation counts are replaced by the highlighted form; zero stays
                // an Integer.
                Integer iCnt = (Integer) detail.getData(COL_VIOLATIONS, j);
                if( iCnt.intValue() > 0 )
                    detail.setData( COL_VIOLATIONS, j, convertRedBoldForDisplay(iCnt) );

                // The task type must be read here, before removeColumns deletes that column.
                String task = (String) detail.getData(COL_NAME, j);
                String taskType = (String) detail.getData(COL_TASK_TYPE, j);
                String taskStr = getTaskLabelDisplayFormat(task, taskType);
                detail.setData( COL_NAME, j, taskStr);
            }

            //delete task type column in the detail table
            detail.removeColumns(COL_TASK_TYPE, 1);
            // Seven headers for the seven columns left after removing task type: name, client,
            // times run, no threshold, within service level, violations and failures.
            detail.getTableHelper().setColHeaders(new String[]{
                    SlrStr.getMessage("5533"),
                    SlrStr.getMessage("5557"),
                    SlrStr.getMessage("5514"),
                    SlrStr.getMessage("5479"),
                    SlrStr.getMessage("5480"),
                    SlrStr.getMessage("5534"),
                    SlrStr.getMessage("5478")});

            // Each service label is followed by its own detail table, separated by paragraph tags.
            html.append("<p>");
            html.append(serviceStr);
            html.append("<p>");
            html.append(detail.toString());
            html.append("<p>");
        }

        // Zero outer rows means the query returned no rows, so the no-data message replaces the
        // tables.
        if(table.getRowCount() == 0)
    {
        html.append( getNoDataMessage() );
    }
        else{
        // The HTML has already been built, so the rows can be dropped before writing.
        table.removeRows(0, table.getRowCount());
        table = null;
    }

        rg.writeHTML( html.toString() );
        return true;
    }
        catch(Exception e)
    {
        // Any failure, including a NumberFormatException from a non-numeric count or threshold in
        // processRow, is traced and rethrown with only the exception's text.
        VxxtTRACE.out(e);
        throw new RenderingFailureException( e.toString() );
    }
    }

    /**
     * Finds or creates the outer row for service and type, then finds or creates the detail row
     * for label, client and type. It adds the count to times run and to at most one category.
     * Example: status "1", threshold "5", violation "3", count "4" adds 4 to times run and 4 to
     * violations. Returns whether the service row already existed.
     */
    protected boolean processRow(TableTwoDDataSource table, String service, String serviceType, String taskLabel, String taskType,
            String client, String statusStr, String violationStr, String thresholdStr, String countStr)
    {
        boolean bFound = false;
        int iFoundIndex = -1;
        int iRowCount = table.getRowCount();

        // Linear search; the table holds one row per distinct service and type.
        for(int i=0; i<iRowCount; i++)
    {
        String service1 = (String) table.getData(COL_SERVICE, i);
        String serviceType1 = (String) table.getData(COL_SERVICE_TYPE, i);

        if(service1.equals(service) && serviceType1.equals(serviceType))
    {
        bFound = true;
        iFoundIndex = i;

        break;
    }
    }

        if(!bFound)
    {
        // One row is appended at the end, so the new row's index is the row count minus one.
        table.addRows(table.getRowCount(), 1);
        iFoundIndex = table.getRowCount() -1;

        table.setData(COL_SERVICE, iFoundIndex, service);
        table.setData(COL_SERVICE_TYPE, iFoundIndex, serviceType);
        table.setData(COL_DETAIL, iFoundIndex, new TableTwoDDataSource(NUM_TDDS_ELEM, 0));
    }

        //All detail table data for this found row
        TableTwoDDataSource detailTable = (TableTwoDDataSource) table.getData(COL_DETAIL, iFoundIndex);
        int iFoundIndex1 = -1;

        //find if the detail table has the required task and client
        int iDetCount = detailTable.getRowCount();

        // All three of label, client and type must match to reuse a detail row.
        for(int i=0; i<iDetCount; i++)
    {
        String existTask = (String) detailTable.getData(COL_NAME, i);
        String existClient = (String) detailTable.getData(COL_CLIENT, i);
        String existTaskType = (String) detailTable.getData(COL_TASK_TYPE, i);

        if( taskLabel.equals(existTask) && client.equals(existClient) && taskType.equals(existTaskType) )
        {
            iFoundIndex1 = i;
            break;
        }
    }

        if(iFoundIndex1 == -1)
    {
        detailTable.addRows(detailTable.getRowCount(), 1);
        iFoundIndex1 = detailTable.getRowCount() -1;

        detailTable.setData(COL_NAME, iFoundIndex1, taskLabel);
        detailTable.setData(COL_TASK_TYPE, iFoundIndex1, taskType);
        detailTable.setData(COL_CLIENT, iFoundIndex1, client);
        // Every counter starts as Integer 0 so later reads can call intValue without a null check.
        detailTable.setData(COL_TIMES_RUN, iFoundIndex1, new Integer(0));
        detailTable.setData(COL_NO_THRESHOLD, iFoundIndex1, new Integer(0));
        detailTable.setData(COL_WITHIN_SL, iFoundIndex1, new Integer(0));
        detailTable.setData(COL_VIOLATIONS, iFoundIndex1, new Integer(0));
        detailTable.setData(COL_FAILURES, iFoundIndex1, new Integer(0));
    }

        int iCount = Integer.parseInt(countStr);

        // Times run accumulates every row, whatever its category.
        Integer curCnt = (Integer) detailTable.getData(COL_TIMES_RUN, iFoundIndex1);
        detailTable.setData(COL_TIMES_RUN, iFoundIndex1, new Integer(iCount + curCnt.intValue()));

        //Failed runs count as failures; otherwise classify by threshold and violation
        if(statusStr.equals("0"))
    {
        // Status "0" counts as a failure, regardless of threshold or violation.
        Integer curFail = (Integer) detailTable.getData(COL_FAILURES, iFoundIndex1);
        detailTable.setData(COL_FAILURES, iFoundIndex1, new Integer(iCount + curFail.intValue()));

    }
        else if(Integer.parseInt(thresholdStr) == 0)
    {
        // A threshold of zero counts as no threshold; a non-numeric threshold throws here.
        Integer curNoThres = (Integer) detailTable.getData(COL_NO_THRESHOLD, iFoundIndex1);
        detailTable.setData(COL_NO_THRESHOLD, iFoundIndex1, new Integer(iCount + curNoThres.intValue()));

    }
        else
    {
        // With a non-zero threshold, only violation "1" or "3" is categorized. Any other value
        // adds to times run alone, so the categories can sum to less than times run.
        if(violationStr.equals("1"))
    {
        Integer curInSl = (Integer) detailTable.getData(COL_WITHIN_SL, iFoundIndex1);
        detailTable.setData( COL_WITHIN_SL, iFoundIndex1, new Integer(iCount + curInSl.intValue()));

    }
        if(violationStr.equals("3"))
    {
        Integer curViol = (Integer) detailTable.getData(COL_VIOLATIONS, iFoundIndex1);
        detailTable.setData( COL_VIOLATIONS, iFoundIndex1, new Integer(iCount + curViol.intValue()));

    }
    }

        return bFound;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // The query for this element has 3 components, SELECT, GROUPBY and ORDERBY clauses (FROM, WHERE
    // from its superclass)
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     *
     * @return SELECT clause of the query for this element, derived from the SelectComponentID instances for this element.
     */
    protected String getSelect() 
    {
        // Column order here defines the SEL_ indexes that doRendering uses to read result rows.
        StringBuffer select = new StringBuffer();
        select.append("select \n");

        select.append( Service().getSelect() );  //col 0
        select.append( ",\n" + ServiceType().getSelect() ); //col 1
        select.append( ",\n" + UserLabel().getSelect() ); //col 2
        select.append( ",\n" + RTType().getSelect() ); //col 3
        select.append( ",\n" + Client().getSelect() ); //col 4
        select.append( ",\n" + Status().getSelect() ); //col 5
        select.append( ",\n" + Violation().getSelect() ); //col 6
        select.append( ",\n" + AlertThreshold().getSelect() ); //col 7
        select.append( ",\n" + Count().getSelect() ); //col 8

        return select.toString();
    }

    /**
     *
     * @return GROUPBY clause of the query, derived from the SelectComponentID instances for this element.
     */
    protected String getGroupBy() 
    {
        // Lists every selected column except the count, so the count is per distinct combination.
        StringBuffer groupBy = new StringBuffer();
        groupBy.append("\n group by \n");

        groupBy.append( Service().getColumn() );
        groupBy.append( ",\n" + ServiceType().getColumn() );
        groupBy.append( ",\n" + UserLabel().getColumn() );
        groupBy.append( ",\n" + RTType().getColumn() );
        groupBy.append( ",\n" + Client().getColumn() );
        groupBy.append( ",\n" + Status().getColumn() );
        groupBy.append( ",\n" + Violation().getColumn() );
        groupBy.append( ",\n" + AlertThreshold().getColumn() );

        return groupBy.toString();
    }

    /**
     *
     * @return ORDERBY clause of the query, derived from the SelectComponentID instances for this element.
     */
    protected String getOrderBy() 
    {
        // Sorting by service and type first makes processRow append outer rows, and their detail
        // rows, in this order.
        StringBuffer orderBy = new StringBuffer();
        orderBy.append("\n order by \n");

        orderBy.append( Service().getColumn() );
        orderBy.append( ",\n" + ServiceType().getColumn() );
        orderBy.append( ",\n" + UserLabel().getColumn() );
        orderBy.append( ",\n" + RTType().getColumn() );
        orderBy.append( ",\n" + Client().getColumn() );
        orderBy.append( ",\n" + Status().getColumn() );
        orderBy.append( ",\n" + Violation().getColumn() );
        orderBy.append( ",\n" + AlertThreshold().getColumn() );

        return orderBy.toString();
    }

}
