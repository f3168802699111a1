/*
 * Serves the OEM navigation tree: with no messageType it redirects to the generation URL of the
 * reporting home page, and with messageType=targetsForReport it writes an HTML page listing, per
 * target type, links that generate the chosen report for each target. doGet stores the writer,
 * report type and report name in instance fields before calling generateTargetListForReport. That
 * method reads m_reportType and passes each type's targets to createGenerationLinksFor, whose
 * cells come from getGenerationString using m_reportName. Because these fields hold per-request
 * state, the class implements SingleThreadModel, so one instance serves one request at a time.
 * Repository failures are reported as text lines inside the page rather than as servlet errors.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This servlet is responsible for handling requests from the OEM nav tree.
 * Without a message type it redirects to the reporting home page.
 * For the selection of a report definition ("targetsForReport") it displays the list
 * of targets for which that report can run, each linked to the report's generation URL.
 */
public class OEMNavigationServlet extends HttpServlet implements SingleThreadModel
{
    private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");
    public static String REPORTING_HOME_REPORT_NAME ="EM_REPORTING_HOMEPAGE";

    /**
     * Set from the shared client at the start of generateTargetListForReport and reused there for
     * the registry and target manager calls.
     */
    private ReportingEMClient    m_repEMClient;
    private String m_reportType;
    /**
     * Taken unencoded from the request and URL-encoded into every generation link.
     */
    private String m_reportName;
    /**
     * Response writer of the current request, set by doGet before any helper writes to it.
     */
    private PrintWriter m_out;


    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        VxxtTRACE.out("OEMNavigationServlet.doGet");
        ServletHelper.setProperties(request);

        // The charset is set to UTF8 in order to preserve the nls data.
        response.setContentType("text/html; charset=UTF-8");
        // Stored in the field so the helper methods write to the same response without being
        // passed the writer.
        m_out = response.getWriter();

        String messageType = request.getParameter("messageType");

        if (messageType == null)
        {
            //Without a message type, redirect to the reporting home page
            VxxNameValuePair[] params = new VxxNameValuePair[1];
            params[0] = new VxxNameValuePair("reportName",REPORTING_HOME_REPORT_NAME);
            response.sendRedirect(VdReportingHelper.getGenerationURL(params));
        }
        else if (messageType.equals("targetsForReport"))
        {
            m_reportType                    = request.getParameter("reportType");
            m_reportName                    = request.getParameter("reportName");
            // Generation time shown in the header, as a long date with a medium time in the
            // server's default locale, not the browser's.
            String dateGenerated            = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, Locale.getDefault()).format(new Date());
            // Empty when the definition cannot be read, in which case the heading shows message
            // 1230 with nothing appended.
            String reportTitle              = getTitleForReport(m_reportName);
            VxxtTRACE.out("report title is " + reportTitle);

            // Create the header
            String pageTitle = m_msgBundle.getMessage("1230", false) + reportTitle;
            VxxtTRACE.out("titleForPage is " + pageTitle);
            m_out.println(ReportHelper.getHeader(ReportGenerator.NAVIGATION_TRIGGERED, pageTitle, dateGenerated, true));

            // Add the report information
            Object[] msgArgs = {reportTitle};
            String reportString = m_msgBundle.getMessage("1231", false, msgArgs);
            m_out.print("<DL><B>" + reportString + "</B></DL>");

            // Target sections go between the header and footer; when the helper stops early after
            // printing an error line, the footer is still written.
            generateTargetListForReport(request, response);
            m_out.println(ReportHelper.getFooter(ReportGenerator.NAVIGATION_TRIGGERED));
        }
    }


    /** Gets the list of targets for the report
     * @precondition - m_reportType must be set
     */
    private void generateTargetListForReport(HttpServletRequest request, HttpServletResponse response)
    {
        try
        {
            // If the shared client cannot be initialised, the page explains why using the OMS host
            // and messages 1220 and 1221, and no targets are listed.
            m_repEMClient = ReportingEMClient.getReportingEMClient();
        }

        catch(ReportingEMClientInitException reie)
        {
            String omshost = ServletHelper.getOMSHost();
            Object[] omsHostArgs = {omshost};

            String errorMessage = m_msgBundle.getMessage("1220", false,omsHostArgs);
            errorMessage += " ";
            errorMessage += m_msgBundle.getMessage("1221", false);
            m_out.println(errorMessage);
            return;
        }

        ReportTypeDefinition reportTypeDef;

        VxxtTRACE.out("OEMNavigationServlet: getting all the relevant target types for " + m_reportType);
        String[] targetTypes = null;

        try
        {
            // The three catches print the same message 1021 with the exception text and differ
            // only in what they trace; each ends the listing.
            reportTypeDef = m_repEMClient.getEMClientRegistry().getReportTypeDefinition(m_reportType);
        }

        catch (InitException ie)
        {
            VxxtTRACE.out("OEMNavigationServlet:InitException " + ie);
            VxxtTRACE.out(ie);
            Object[] args = {ie.getMessage()};
            m_out.println(m_msgBundle.getMessage("1021", false, args));
            return;
        }

        catch (RegistryException re)
        {
            VxxtTRACE.out("OEMNavigationServlet:RegistryException " + re);
            VxxtTRACE.out(re);
            Object[] args = {re.getMessage()};
            m_out.println(m_msgBundle.getMessage("1021", false, args));
            return;
        }

        catch (Throwable th)
        {
            VxxtTRACE.out("OEMNavigationServlet: exception " + th);
            VxxtTRACE.out(th);
            Object[] args = {th.getMessage()};
            m_out.println(m_msgBundle.getMessage("1021", false, args));
            return;
        }

        VxxtTRACE.out("OEMNavigationServlet: getting all the relevant targets for " + m_reportType);

        try
        {
            // The all-targets report type lists every type known to the target manager instead of
            // those the definition declares; reportTypeDef is still fetched first, so that lookup
            // must succeed for this type too.
            if (m_reportType.equals("oracle_sysman_report_all_targets"))
            {
                targetTypes = m_repEMClient.getTargetManager().getTargetTypes();
            }
            else
            {
                targetTypes = reportTypeDef.getTargetTypes();
            }

            // Only a null array prints this line; an empty array just writes no sections.
            if (targetTypes == null)
            {
                m_out.println("There are no targets available for this report");
                return;
            }

            Target[] targets = null;

            for (int i = 0; i < targetTypes.length; i++)
            {
                // The generic database type is widened to the list from ReportingTypeConst, so its
                // section holds targets of all those types under the one database heading.
                if (targetTypes[i].equals("oracle_sysman_database"))
                {
                    String[] validTargetTypes = ReportingTypeConst.getValidDatabaseTargets();
                    targets = m_repEMClient.getTargetManager().getTargets(validTargetTypes);
                }

                else
                {
                    targets = m_repEMClient.getTargetManager().getTargets(targetTypes[i]);
                }

                // A type with no targets yields an empty string, which println still writes as a
                // blank line.
                m_out.println(createGenerationLinksFor(targetTypes[i], targets));
            }
        }
        catch(InitException ie)
        {
            VxxtTRACE.out("OEMNavigationServlet:InitException " + ie);
            VxxtTRACE.out(ie);
            Object[] args = {ie.getMessage()};
            m_out.println(m_msgBundle.getMessage("1021", false, args));
        }
        catch (InternalException ie)
        {
            VxxtTRACE.out("OEMNavigationServlet:InternalException " + ie);
            VxxtTRACE.out(ie);
            Object[] args = {ie.getMessage()};
            m_out.println(m_msgBundle.getMessage("1021", false, args));
        }
    }

    /**
     * Builds one section per target type: an anchor named after the type with a separator rule, a
     * heading with the type's icon and NLS name, then a table of target links with three per row.
     */
    private String createGenerationLinksFor(String targetType, Target[] targets)
    {
        String sValue = "";

        // Null or empty target lists produce no section at all, not even the heading.
        if (targets != null && targets.length > 0)
        {
            StringBuffer targetLinks = new StringBuffer();

            targetLinks.append("<P><A NAME=\"" + targetType + "\">" +
            "<TABLE border=0 cellPadding=0 " +
            " cellSpacing=0 width=\"99%\"><TBODY><TR><TD background=" +
            "\"/sysman/reporting/gif/seperator.gif\" height=1 width=\"97%\">" +
            "<IMG height=1 src=\"/sysman/reporting/gif/space.gif\" width=1>" +
            "</TD></TR></TBODY></TABLE></A><P>\n");
            //add row with target information to the report
            targetLinks.append("<TABLE><TR><TD><IMG SRC=\"/sysman/reporting/gif/" + targetType + ".gif\"" +
            " ALT=\"" + ServletHelper.getNLSName(targetType) + "\"" + " WIDTH=24 HEIGHT=24>" +
            "</TD><TD><FONT COLOR=\"#336699\"><B>" + ServletHelper.getNLSName(targetType) +
                    "</B></FONT></TD></TR></TABLE>" +
                    "<DL><DD><TABLE BORDER=0 cellPadding=0 cellSpacing=1>\n<TR>\n");

            for (int i = 0; i < targets.length; i++)
            {
                String oneStr = "";

                // Closes a row before every third cell after the first, so seven targets give rows
                // of 3, 3 and 1.
                if ( i != 0 && i%3 == 0) targetLinks.append("</TR>\n<TR>");

                oneStr = getGenerationString(targets[i]);
                targetLinks.append(oneStr);
            }

            targetLinks.append("</TR></TABLE></DL><P>");
            sValue = targetLinks.toString();
        }

        return sValue;
    }


    /**
     * Returns one table cell that links the target name to the generation URL for m_reportName
     * with this target's type and name.
     */
    private String getGenerationString(Target target)
    {
        String url            = null;
        String linkString     = "";

        VxxNameValuePair[] params = new VxxNameValuePair[3];
        // Each value is encoded with the one-argument URLEncoder.encode, which uses the platform
        // default charset.
        params[0] = new VxxNameValuePair("reportName",URLEncoder.encode(m_reportName));
        params[1] = new VxxNameValuePair("targetType",URLEncoder.encode(target.type));
        params[2] = new VxxNameValuePair("targetName",URLEncoder.encode(target.name));

        url = VdReportingHelper.getGenerationURL(params);

        ReportHelper rh = new ReportHelper();

        linkString = rh.linkToTarget(target.name, url);

        return "<TD WIDTH=250 NOWRAP>" + linkString + "</TD>\n";
    }


    /** Builds a table of anchor links to the sections of the given target types.
     */
    private static String generateTargetTypesTable(String[] targetTypes)
    {
        // Builds rows of anchor links, three per row, pointing at the sections that
        // createGenerationLinksFor names after each type; a null or empty array yields a table
        // with one empty row.
        StringBuffer targetTypeTable = new StringBuffer();
        targetTypeTable.append("\n<DL><DD><TABLE><TR>" + "\n");

        if (targetTypes != null && targetTypes.length > 0)
        {
            for (int i = 0; i < targetTypes.length; i++)
            {
                String oneStr = null;

                if ( i != 0 && i%3 == 0) targetTypeTable.append("</TR><TR>" + "\n");

                oneStr = getTargetHeaderString(targetTypes[i]);
                targetTypeTable.append(oneStr);
            }
        }

        targetTypeTable.append("</TR></TABLE></DL>"+ "\n");
        return targetTypeTable.toString();
    }



    /** Gets a table cell with a link to the anchor of the given target type's section.
     */
    private static String getTargetHeaderString(String targetType)
    {
        // The HREF fragment is the raw target type, matching the NAME attribute written in
        // createGenerationLinksFor.
        return "<TD WIDTH=200><FONT SIZE=\"+1\"><B><A HREF=#" + targetType + ">" +
        ServletHelper.getNLSName(targetType) + "</A></B></FONT></TD>\n";
    }



    /**
     * Looks up the report definition by name in the shared client's repository session and returns
     * its title, or an empty string if the lookup or the title read fails.
     */
    private String getTitleForReport(String reportDefName)
    {
        VxxtTRACE.out("in getTitleForReport");
        String title="";

        VboReportDefn reportDefinition=null;

        try
        {
            ReportingEMClient repEMClient = ReportingEMClient.getReportingEMClient();

            // Failures here are only traced; the null check below turns them into the empty title.
            reportDefinition = VboReportDefnHelper.narrow(repEMClient.getServer().getExistingSessObject("oracle.sysman.vbo.report.VboReportDefn", repEMClient.getSessionForRepository(), reportDefName, 1));
        }
        catch(Throwable th)
        {
            VxxtTRACE.out(th.toString());
        }

        if (reportDefinition == null)
        {
            VxxtTRACE.out("OEMNavigationServlet: Could not get the report definition from the repository");
            return title;
        }

        try
        {
            // If getTitle throws, title stays the empty string set above.
            title = reportDefinition.getTitle();
        }
        catch(Throwable th)
        {
            VxxtTRACE.out("OEMNavigationServlet:  Could not get report title");
        }
        return title;
    }
}
