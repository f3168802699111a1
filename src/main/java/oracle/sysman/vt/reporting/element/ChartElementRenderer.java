package oracle.sysman.vt.reporting.element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ChartDataInvalidException;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders a chart element as one image per database target. The rows of the element's query become
 * a chart image that is written as a separate stream and linked from the HTML.
 */
public class ChartElementRenderer extends BaseElementRenderer
{
  /**
   * These fields are filled from the ChartElementInfo by getElementParams at each rendering.
   * m_sqlText still holds the raw parameter placeholders.
   */
  protected String m_sqlText;
  protected int m_chartType;
  protected int m_orientation;
  protected int m_stagger_x;
  protected int m_size_x;
  protected int m_size_y;
  
  public ChartElementRenderer(){
    super();
  }
   /**
   Renders the Chart element: writes the element header and, for every
   database target of the report, runs the element's query and writes
   the resulting chart image (or the "no rows selected" text).
    */
  public boolean doRendering(ReportContext a_context) throws RenderingFailureException
  {
    ReportGenerator m_generator = a_context.getReportGenerator();
    ReportHelper reportHelper = m_generator.getReportHelper();
    ChartHelper chartHelper = m_generator.getChartHelper();
    // Every checked failure below is traced with its stack and rethrown as a
    // RenderingFailureException that carries only the original's toString text. HTML written
    // before the failure stays written.
    try {
        //Write the report header info out
        m_generator.writeHTML(this.writeHeader(reportHelper));
        VdnTarget[] targets = m_generator.getInfoSources();
        // With no info sources only the header is written, and rendering still counts as a
        // success.
        if (targets==null || targets.length==0){
            //Found no information sources - there is nothing to do
            return true;
        }
        // The separator is written whenever more than one target is configured, even if only one
        // of them is a database. Parameters are replaced once, before the loop, so every target
        // runs the same SQL text.
        boolean hasMoreThanOneTarget = (targets.length>1);
        //Get the report params - specific for this element
        this.getElementParams();
        //Obtain a sql query from the user-supplied sql text, replacing any
        //  report-specific parameters
        String sqlText = ReportHelper.replaceParameters(m_sqlText, a_context);
        //do the following for each target
        for (int i = 0; i < targets.length; i++){
            //process only targets that are databases
            if (ReportingTypeConst.isTargetDatabase(targets[i].type)) {
                //if there is more than one target
                if (hasMoreThanOneTarget) {
                    //write target separator and name
                    m_generator.writeHTML("<P>"+ m_messageBundle.getMessage("4000", false) + " " + targets[i].name + "<BR>\n");
                }
                //get the session for this database from the generator
                VdbCORBASession aSession = m_generator.getSessionForDB(targets[i].name);
                try {
                    //all the work
                    this.processQuery(aSession, sqlText, m_generator, reportHelper, chartHelper, i+1);
                } finally {
                    //release the session
                    m_generator.releaseSession(aSession);
                }
            }
        }
        // Targets that are not databases were skipped without output.
        return true;
    }
    catch (ReportGenerationException reportEx) {
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("ChartElementRenderer.doRendering: ReportGenerationException " + reportEx);
        VxxtTRACE.out(reportEx);
        throw new RenderingFailureException(reportEx.toString());
    }
    catch (VdbLostConnectionException lostConEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("ChartElementRenderer.doRendering: VdbLostConnectionException " + lostConEx);
        VxxtTRACE.out(lostConEx);
        throw new RenderingFailureException(lostConEx.toString());
    }
    catch (VdbSQLException vdbSQLEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("ChartElementRenderer.doRendering: VdbSQLException " + vdbSQLEx);
        VxxtTRACE.out(vdbSQLEx);
        throw new RenderingFailureException(vdbSQLEx.toString());
    }
    catch (ChartDataInvalidException chartDataEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("ChartElementRenderer.doRendering: ChartDataInvalidException " + chartDataEx);
        VxxtTRACE.out(chartDataEx);
        //convert to rendering failure exception...
        throw new RenderingFailureException(chartDataEx.toString());
    }
    catch (IOException ioEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("ChartElementRenderer.doRendering: IOException " + ioEx);
        VxxtTRACE.out(ioEx);
        //convert to rendering failure exception...
        throw new RenderingFailureException(ioEx.toString());
    }
  }

  //this function is to retrieve all report custom params
    protected void getElementParams()
    {
        // The cast requires the element info to be a ChartElementInfo; any other type throws
        // ClassCastException here.
        ChartElementInfo elementInfoStub = (ChartElementInfo)m_elementInfo;
        //real work - get the report parameters
        m_sqlText = elementInfoStub.getSQLText();
        m_chartType = elementInfoStub.getChartType();
        m_stagger_x = elementInfoStub.getStaggerX();
        m_size_x = elementInfoStub.getSizeX();
        m_size_y = elementInfoStub.getSizeY();
        m_orientation = elementInfoStub.getOrientation();
    }


    /**
     * a_elementIndex is the target's 1-based position in the info sources (i+1), so skipped
     * non-database targets leave gaps in the numbering. The same index must name the file, the
     * written bytes and the finished stream.
     */
    protected void processQuery(VdbCORBASession a_session, String a_queryString,
                                ReportGenerator a_generator,
                                ReportHelper a_reportHelper, ChartHelper a_chartHelper,
                                int a_elementIndex)
                                throws IOException, VdbLostConnectionException,
                                VdbSQLException, ChartDataInvalidException{
        //run the query
        VdbStringResultSetEx queryObject = a_session.executeQueryEx(a_queryString);
        // An empty result writes the no-rows text instead of a chart, and no image stream is
        // opened for this index.
        if (queryObject.rows.length == 0){
            //there is no data in the queryObject
            String noRowsSelected = ((ChartElementInfo)m_elementInfo).getNoRowsSelectedText();
            //This is the HTML string that needs to be sent to the a_generator.
            a_generator.writeHTML("<P>" + noRowsSelected+ "<BR>");
        }
        else {
            //build the chart image for this data set
            ByteArrayOutputStream bs =
                a_chartHelper.writeChart(m_chartType, queryObject, m_orientation, m_stagger_x, m_size_x, m_size_y);
            //write the img tag for the image stream
            a_generator.writeHTML(ReportHelper.linkImage(a_generator, a_generator.getFileNameForStream(a_elementIndex)));
            //then write the stream and close the entry
            a_generator.writeStream(bs, a_elementIndex);
            // The img tag is written before the image bytes, and the stream for this index is
            // finished only after all its bytes are written.
            a_generator.finishStream(a_elementIndex);
        }
        queryObject = null;
    }
}
