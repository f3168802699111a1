package oracle.sysman.vt.reporting.element;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders an EachRow element as a JavaScript block with one call of the configured method for each
 * result row.
 */
public class EachRowElementRenderer extends BaseElementRenderer
{
  protected String m_methodToCall;
  protected String m_sqlText;
  
  public EachRowElementRenderer(){
    super();
  }
   /**
   Renders the EachRow element: writes the element header and, for every
   database target of the report, runs the element's query and writes a
   JavaScript block that calls the configured method once per result row,
   passing the row's values as string arguments.
    */
  public boolean doRendering(ReportContext a_context) throws RenderingFailureException
  {
    ReportGenerator m_generator = a_context.getReportGenerator();
    ReportHelper reportHelper = m_generator.getReportHelper();
    try {
        //Write the report header info out
        m_generator.writeHTML(this.writeHeader(reportHelper));
        VdnTarget[] targets = null;
        targets = m_generator.getInfoSources();
        if (targets==null || targets.length==0){
            //Found no information sources - there is nothing to do
            return true;
        }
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
                    m_generator.writeHTML(m_messageBundle.getMessage("4000", false));
                    // The separator text and the target name are written back to back with no
                    // space or paragraph tag between them.
                    m_generator.writeHTML(targets[i].name + "\n");
                }
                //get the session for this database from the generator
                VdbCORBASession aSession = m_generator.getSessionForDB(targets[i].name);
                try {
                    //all the work
                    this.processQuery(aSession, sqlText, m_generator);
                }
                finally {
                    //release the session
                    m_generator.releaseSession(aSession);
                }
            }
        }
        return true;
    }
      catch (ReportGenerationException reportEx) {
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("EachRowElementRenderer.doRendering: ReportGenerationException " + reportEx);
        VxxtTRACE.out(reportEx);
        throw new RenderingFailureException(reportEx.toString());
    }
    catch (VdbLostConnectionException lostConEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbLostConnectionException " + lostConEx);
        VxxtTRACE.out(lostConEx);
        throw new RenderingFailureException(lostConEx.toString());
    }
    catch (VdbSQLException vdbSQLEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("EachRowElementRenderer.doRendering: VdbSQLException " + vdbSQLEx);
        VxxtTRACE.out(vdbSQLEx);
        throw new RenderingFailureException(vdbSQLEx.toString());
    }
    catch (IOException ioEx){
        //Exception is detected - have to throw a new one
        VxxtTRACE.out("EachRowElementRenderer.doRendering: IOException " + ioEx);
        VxxtTRACE.out(ioEx);
        throw new RenderingFailureException(ioEx.toString());
    }
  }

  //this function is to retrieve all report custom params
    protected void getElementParams()
    {
        EachRowElementInfo elementInfoStub = (EachRowElementInfo)m_elementInfo;
        //real work - get the report parameters
        m_sqlText = elementInfoStub.getSQLText();
        m_methodToCall = elementInfoStub.getMethodToCall();
    }


    protected void processQuery(VdbCORBASession a_session, String a_queryString, ReportGenerator a_generator)
        throws IOException, VdbLostConnectionException, VdbSQLException{
        //run the query
        VdbStringResultSetEx queryObject = a_session.executeQueryEx(a_queryString);
        String columnLabels[] = queryObject.columnLabels;
        String rows[][] = queryObject.rows;
        // The script body sits inside an HTML comment opened here. It is closed by the "//Hide
        // -->" line below, whose leading // keeps the closing marker out of the JavaScript.
        StringBuffer jsMethodCalls = new StringBuffer( "<P>" + "<SCRIPT LANGUAGE=\"JavaScript\">\n<!--\n");
        if (rows.length == 0){
            //there is no data in the queryObject
            String noRowsSelected = ((EachRowElementInfo)m_elementInfo).getNoRowsSelectedText();
            // The no-rows text goes into the script only when it differs from the default, so a
            // custom text is emitted as script content. The default leaves the script block empty.
            if (!noRowsSelected.equals(((EachRowElementInfo)m_elementInfo).getDefaultNoRowsSelected()))
                jsMethodCalls.append(noRowsSelected);
        }
        else {
            for(int element = 0; element<rows.length; ++element) {
                // For method show and a row of "a","b", the buffer becomes show("a", "b", and the
                // final comma is then blanked, giving show("a", "b"  );
                jsMethodCalls.append(m_methodToCall).append("(");
                for(int element2 = 0; element2<rows[element].length; ++element2) {
                    // A null value turns into the quoted text "null", because StringBuffer appends
                    // null as that word.
                    jsMethodCalls.append("\"").append(escapeJsString(rows[element][element2])).append("\", ");
                }//end for
                //get rid of last comma
                jsMethodCalls.setCharAt(jsMethodCalls.length()-2, ' ');
                //end of line, end of methodcall
                jsMethodCalls.append(");\n");
            }
        }
        jsMethodCalls.append("//Hide -->\n</SCRIPT>");
        //This is the HTML string that needs to be sent to the a_generator.
        a_generator.writeHTML(jsMethodCalls.toString());
        queryObject = null;
    }

    // Escapes a value for use inside a double-quoted JavaScript string in an HTML page
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': escaped.append("\\\\"); break;
                case '"': escaped.append("\\\""); break;
                case '\n': escaped.append("\\n"); break;
                case '\r': escaped.append("\\r"); break;
                case '<': escaped.append("\\x3C"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
