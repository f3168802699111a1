package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders the real-time Exceptions by Service element as a cigar chart,
 * one bar per service and service type.
 */

public  class SlrRtExcepByServCigElemRend extends 
              oracle.sysman.vt.reporting.element.slr.SlrRtBaseElemRend 
{

    //Service, ServiceType, Threshold, Violation, Status, Count(*)
    private  static final int SEL_SERVICE = 0;
    private  static final int SEL_SERVICE_TYPE = 1;
    private  static final int SEL_ALERT_THRESHOLD = 2;
    private  static final int SEL_VIOLATION = 3;
    private  static final int SEL_STATUS = 4;
    private  static final int SEL_COUNT = 5;

    /**
     * Must equal the number of columns getSelect emits (six); doRendering reads result[i][0..5]
     * directly and nulls that many cells per row.
     */
    private  static final int NUM_SEL = 6;

    //No Threshold, Within Service Level, Violations, Failures
    private  static final int CIG_NO_THRESHOLD = 1;
    private  static final int CIG_NORMAL = 2;
    private  static final int CIG_VIOLATION = 3;
    private  static final int CIG_FAILURE = 4;

    /**
     * Passed to both CigarChartData and CigarChartHelper as the number of bar segments; the CIG_
     * indices used with them run from 1 to 4.
     */
    private  static final int NUM_CIG_ELEMENTS = 4;

    public boolean doRendering(ReportContext context) throws RenderingFailureException 
    {
        doRenderingInit(context);
        ReportGenerator rg = context.getReportGenerator();

        ReportHelper rh = rg.getReportHelper();
        ElementHeader elemHdr = m_elementInfo.getHeader();
        StringBuffer html = new StringBuffer( rh.createHeader(elemHdr.getHeaderStr(), elemHdr.getHeaderLevel()) );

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

        Vector cigVector = new Vector();

        for(int i=0; i<result.length; i++)
    {
        // Arguments follow the column order built in getSelect; reordering either one shifts
        // values into the wrong parameters.
        processRow(cigVector, result[i][0], result[i][1], result[i][2], result[i][3], result[i][4], result[i][5]);

        //clear large data structures as you don't need it anymore
        for(int j=0; j< NUM_SEL; j++)
    {
        // Each cell is dropped once its row is folded into cigVector, so a large result can be
        // reclaimed while later rows are processed.
        result[i][j] = null;
    }
    }

        result = null; //let GC do its job

        for(int i=0; i<cigVector.size(); i++)
    {
        CigarChartData cig = (CigarChartData)cigVector.elementAt(i);

        //Make sure the percentage adds up to 100 for a Cigar chart
        float pNoThresh = cig.getPctValue(CIG_NO_THRESHOLD);
        float pNorm = cig.getPctValue(CIG_NORMAL);
        float pViolation = cig.getPctValue(CIG_VIOLATION);
        float pFail = cig.getPctValue(CIG_FAILURE);

        // Until this point the pct slots hold raw run counts summed by processRow; here they
        // become shares of the service's total.
        float fSum = pNoThresh + pNorm + pViolation + pFail;

        float p1 = pNoThresh/fSum * 100;
        float p2 = pNorm/fSum * 100;
        float p3 = pViolation/fSum * 100;
        // The last share is the remainder rather than its own division, so the four always add to
        // exactly 100 despite float rounding. Counts 2, 5, 2, 1 give a sum of 10 and shares 20,
        // 50, 20, 10.
        float p4 = 100 - p1 - p2 - p3;

        cig.setPctValue(CIG_NO_THRESHOLD, p1);
        cig.setPctValue(CIG_NORMAL, p2);
        cig.setPctValue(CIG_VIOLATION, p3);
        cig.setPctValue(CIG_FAILURE, p4);

        //Note - need to translate service type 
        String servType = getDisplayTypeName(rg.getEMClientRegistry(), cig.getServiceType());
        cig.setServiceTypeLabel(servType);

    }

        // An empty result produces the no-data message instead of a chart.
        if(cigVector.size() == 0)
    {
        html.append( getNoDataMessage() );
    }
        else
    {
        CigarChartHelper ch = new CigarChartHelper(cigVector, NUM_CIG_ELEMENTS);
        ch.setDescription( SlrStr.getMessage("6155") );
        // Legend entries must stay in CIG_ index order: no threshold, within service level,
        // violation, failure.
        String[] legend = new String[] 
                                { 
                    SlrStr.getMessage("5479"),
                    SlrStr.getMessage("5529"),
                    SlrStr.getMessage("5511"),
                    SlrStr.getMessage("5478")
                                };

        ch.setLegendStrings(legend);
        ch.setElementTypeName(this.Service().getLabel(false));
        html.append(ch.writeHTML(true, rg, getNextGifNum()));
    }

        rg.writeHTML( html.toString() );

        result = null; //let GC do its job

        return true;
    }
        catch(Exception e)
    {
        VxxtTRACE.out(e);
        // Query errors and a NumberFormatException from processRow both end up here as a
        // RenderingFailureException.
        throw new RenderingFailureException( e.toString() );
    }
    }

    /**
     * Folds one grouped row into the entry for its service and service type, creating that entry
     * on first sight. Counts are added into the pct slots, which doRendering later normalizes.
     */
    protected void processRow(Vector cigVector, String sService, String sServType, String sThres, String sViol, String sStatus, String sCount)
    {
        CigarChartData curCig = null;

        for(int i=0; i<cigVector.size(); i++)
    {
        CigarChartData cig = (CigarChartData) cigVector.elementAt(i);

        //If service and type exists then switch to edit mode
        if(cig.getServiceName().equals(sService))
    {
        if(cig.getServiceType().equals(sServType))
    {
        curCig = cig;
        break;
    }
    }
    }

        if(curCig == null)
    {
        // New entries are appended, so bar order follows first appearance, which the ORDER BY
        // makes service, then type.
        curCig = new CigarChartData (NUM_CIG_ELEMENTS);
        curCig.setServiceName(sService);
        curCig.setServiceType(sServType);
        cigVector.addElement(curCig);
    }

        //Failed runs count as failures; otherwise classify by threshold and violation
        int iCount = Integer.parseInt(sCount);

        // Status is checked first, so a failed run is never counted as no-threshold, normal or
        // violation. The threshold is parsed only for runs that did not fail.
        if(sStatus.equals("0"))
    {
        curCig.setPctValue(CIG_FAILURE, iCount + curCig.getPctValue(CIG_FAILURE));
    }
        else if(Integer.parseInt(sThres) == 0)
    {
        curCig.setPctValue(CIG_NO_THRESHOLD, iCount + curCig.getPctValue(CIG_NO_THRESHOLD));
    }
        else
    {
        // Only violation codes 1 and 3 are counted; a row with a threshold and any other code adds
        // to no segment.
        if(sViol.equals("1"))
    {
        curCig.setPctValue(CIG_NORMAL, iCount + curCig.getPctValue(CIG_NORMAL));
    }
        if(sViol.equals("3"))
    {
        curCig.setPctValue(CIG_VIOLATION, iCount + curCig.getPctValue(CIG_VIOLATION));
    }
    }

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
        // Column order here defines the SEL_ indices and the argument order of processRow.
        StringBuffer select = new StringBuffer();
        select.append("select \n");

        select.append( Service().getSelect() );  //col 0
        select.append( ",\n" + ServiceType().getSelect() ); //col 1
        select.append( ",\n" + AlertThreshold().getSelect() ); //col 2
        select.append( ",\n" + Violation().getSelect() ); //col 3
        select.append( ",\n" + Status().getSelect() ); //col 4
        select.append( ",\n" + Count().getSelect() ); //col 5

        return select.toString();
    }

    /**
     *
     * @return GROUPBY clause of the query, derived from the SelectComponentID instances for this element.
     */
    protected String getGroupBy() 
    {
        // Every selected column except the count, so each result row is one distinct combination
        // and its count is the number of runs in it.
        StringBuffer groupBy = new StringBuffer();
        groupBy.append("\n group by \n");

        groupBy.append( Service().getColumn() );
        groupBy.append( ",\n" + ServiceType().getColumn() );
        groupBy.append( ",\n" + AlertThreshold().getColumn() );
        groupBy.append( ",\n" + Violation().getColumn() );
        groupBy.append( ",\n" + Status().getColumn() );

        return groupBy.toString();
    }

    /**
     *
     * @return ORDERBY clause of the query, derived from the SelectComponentID instances for this element.
     */
    protected String getOrderBy() 
    {
        // Sorting by service and type first keeps rows of one bar together and fixes the order of
        // the bars.
        StringBuffer orderBy = new StringBuffer();
        orderBy.append("\n order by \n");

        orderBy.append( Service().getColumn() );
        orderBy.append( ",\n" + ServiceType().getColumn() );
        orderBy.append( ",\n" + AlertThreshold().getColumn() );
        orderBy.append( ",\n" + Violation().getColumn() );
        orderBy.append( ",\n" + Status().getColumn() );

        return orderBy.toString();
    }

}
