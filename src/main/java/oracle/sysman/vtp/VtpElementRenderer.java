/*
 * Renders one report element as HTML into the report generator. In in-memory generation it copies
 * the HTML a report client already holds for the current element. Otherwise it builds a
 * performance report renderer from this element's VtpElementInfo, connects it and writes its
 * chart. Any exception becomes a RenderingFailureException that carries the full stack trace.
 */
package oracle.sysman.vtp;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vtd.VtdMessageBox;

public class VtpElementRenderer extends BaseElementRenderer
{
    public VtpElementRenderer()
    {
    }

    public boolean doRendering(ReportContext reportContext) throws RenderingFailureException
    {
        try
        {
            ReportGenerator reportGenerator = reportContext.getReportGenerator();
            // The index of the element being generated picks both the client's stored HTML and the
            // renderer's element.
            int i = reportGenerator.getCurrentElement();

            if(reportContext.getGenerationMode() == ReportGenerator.IN_MEMORY) {
                // The client must have been put into the context under the key "REPORT_CLIENT";
                // the cast and the call fail if it is absent or of another type.
                ReportClient reportClient = (ReportClient) reportContext.get("REPORT_CLIENT");

                StringBuffer returnvalue = new StringBuffer(reportClient.getHTMLContentForElement(i));
                reportGenerator.writeHTML(returnvalue.toString());
            } else {
                // Sets the shared static VtdMessageBox.SHOW_DIALOG flag to false before the report
                // is built, and this method never sets it back.
                VtdMessageBox.SHOW_DIALOG = false;

                VtpElementInfo elementInfo = (VtpElementInfo)m_elementInfo;

                // create the report objects
                VtpPerfReportRenderer viewer = new VtpPerfReportRenderer(elementInfo, reportGenerator, i);

                // get and write the report content
                viewer.connect();
                int j = 0;

                // The chart is requested only after connect() has run on the same renderer, and
                // its HTML is written as-is.
                reportGenerator.writeHTML(viewer.reportChart());
            }

            return true;
        }
        catch(Exception exception)
        {
            // Prints the stack trace into a string so the whole trace travels inside the new
            // exception's message.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            exception.printStackTrace(printWriter);
            throw new RenderingFailureException("A sever error has occurred while attempting to generate the Performance Data Report: \n" + stringWriter.toString());
        }
    }
}
