/*
 * Handles a report generation request by building a PublishedReportGenerator over the shared
 * ReportingEMClient and letting it write the report straight into the HTML response. The
 * triggeringMode parameter picks job or navigation mode. The resulting ReportStatus goes only to
 * the trace log. Caught exceptions become an error content page written to the same response. The
 * generator's cleanup runs in the finally block, so it happens after success and after each caught
 * failure.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OEMGenerationServlet extends HttpServlet
{
    private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");


    /**
     * Each caught failure prints a content page titled by message 1030, so the caller gets an HTML
     * body instead of a servlet error when generation fails.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        VxxtTRACE.out("OEMGenerationServlet: doGet");

        ServletHelper.setProperties(request);

        // The charset is set to UTF8 in order to preserve the nls data.
        response.setContentType("text/html; charset=UTF-8");
        PrintWriter out  = null;
        PublishedReportGenerator pubReportGenerator = null;

        try
        {
            out = response.getWriter();
            ReportingEMClient repEMClient = ReportingEMClient.getReportingEMClient();

            int triggeringMode;
            String triggeredFrom = request.getParameter("triggeringMode");


            // Only the exact value fromJob selects job mode; a missing or any other value, e.g.
            // triggeringMode=fromNav, falls back to navigation mode.
            if (triggeredFrom != null && triggeredFrom.equals("fromJob"))
            {
                triggeringMode = ReportGenerator.JOB_TRIGGERED;
            }
            else
            {
                triggeringMode = ReportGenerator.NAVIGATION_TRIGGERED;
            }

            VxxtTRACE.out("Ready to create the pubReportGenerator");

            pubReportGenerator = new PublishedReportGenerator(repEMClient, triggeringMode);

            VxxtTRACE.out("Ready to create the ReportStatus");

            // The generator writes the report body itself through out; the returned status is only
            // traced here and adds nothing to the response.
            ReportStatus reportStatus = pubReportGenerator.generateReport(out, request);
            VxxtTRACE.out("OEMGenerationServlet: reportGeneration status: " + reportStatus.getSuccess());

            if (!reportStatus.getSuccess())
            {
                Vector failures = reportStatus.getFailures();

                // A failed status may carry no failure list, hence the null check before the
                // entries are traced as strings.
                if (failures != null)
                {
                    int count = failures.size();

                    for (int i = 0; i < count; i++)
                    {
                        VxxtTRACE.out((String) failures.elementAt(i));
                    }
                }
            }
            else
            {
                String createdFileName = reportStatus.getFileName();
                VxxtTRACE.out("OEMGenerationServlet: file created is: " + createdFileName);
            }
        }

        catch (ReportingEMClientInitException reie)
        {
            VxxtTRACE.out("OEMGenerationServlet.generateReport ReportingEMClientInitException " + reie.reason);
            out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), reie.reason));
            return;
        }

        catch (ReportGenerationException rge)
        {
            VxxtTRACE.out("OEMGenerationServlet.generateReport ReportGenerationException " + rge.toString());
            Object[] args = {rge.toString()};

            // Error code 1 gets message 1500 naming the requested report; every other code gets
            // message 1032 with the exception text.
            if (rge.getErrorCode() == 1)
            {
                // Turning the parameter back into ISO-8859-1 bytes and decoding those bytes as
                // UTF-8 recovers a UTF-8 report name that was read as ISO-8859-1, so non-ASCII
                // names show correctly in the message.
                String reportName = new String (request.getParameter("reportName").getBytes("ISO8859_1"),"UTF8");
                Object[] nameArg = {reportName};

                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1500", false, nameArg)));
            }
            else
            {
                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1032", false, args)));
            }
        }

        catch (Throwable t)
        {
            VxxtTRACE.out("OEMGenerationServlet.generateReport: exception: " + t);
            VxxtTRACE.out(t);
            VxxtTRACE.stackTrace(t);

            Object[] args = {t.toString()};
            out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1033", false, args)));
        }

        finally
        {
            // The generator is null only if the failure came before its construction, e.g. in
            // getReportingEMClient; otherwise its cleanup runs even after the early return in the
            // init-failure branch.
            if (pubReportGenerator != null)
            {
                pubReportGenerator.doCleanUp();
            }
        }
    }
}
