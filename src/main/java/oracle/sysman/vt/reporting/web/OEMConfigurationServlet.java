package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This servlet is responsible for configuring the agent-side of a webserver install.
 * It writes (or removes) the OMS location and repository user in the configuration file.
 */
public class OEMConfigurationServlet extends HttpServlet
{
    private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");
    private static final String CONFIG_SUCCEEDED = m_msgBundle.getMessage("1001", false);
    private static final String CONFIG_FAILED    = m_msgBundle.getMessage("1000", false);


    public void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
    {
        response.setContentType("text/plain; charset=UTF-8");
        PrintWriter out              = response.getWriter();
        ServletHelper.setProperties(request);
        VxxtTRACE.out("OEMConfig: doGet method called for OEMConfigurationServlet");

        String messageType = request.getParameter("messageType");

        if (messageType == null)
        {
            return;
        }

        if (messageType.equals("location"))
        {
            // We're configuring the agent for the given oms
            configureWebServer(out, request);
        }

        else if (messageType.equals("de-configure"))
        {
            // tearing down the configuration
            deconfigureWebServer(out, request);
        }

        else
        {
            VxxtTRACE.out("OEMConfigurationServlet: unknown message type");
        }
    }



    /** Configures the web server for reporting.
     * Tries to get the omsname, omsport, webservername and repositoryschema user from the http request.
     * If it can get all of them, writes them to the configuration file.
     * The following cases are handled:

     * 1) Agent is already configured and the new configuration asks the agent to connect to the same repository user
     *    - Writes the new config to file
     *
     * 2) Agent is already configured and the new configuration asks the agent to connect to a different repository user
     *    - could not write the new configuration to file.  Message + latest repository user is sent back to the oms
     *
     * 3) Agent is not yet configured
     *    - Writes the new config to file
     */
    private void configureWebServer(PrintWriter out, HttpServletRequest request)
    {
        if (!alreadyConfigured(out) || canChangeConfiguration(out, request))
        {
            if (getConfigInfoAndWriteToFile(out, request))
                out.println(CONFIG_SUCCEEDED);
        }
    }


    /** Called from configureWebServer to try to get all the relevant information from the http request
     * and write it into the configuration file.
     *
     * @return true if the information was successfully written to file.
     * @param out  - Printwriter needed to communicate with the http response to the oms
     * @param request - HttpServlet request sent by the oms
     *
     * @precondition request must contain name-value pairs named - omsHost, omsPort, webServerName, repositorySchema
     */
    private boolean getConfigInfoAndWriteToFile(PrintWriter out, HttpServletRequest request)
    {
        String msg=null;

        String omsHost, omsPort, webServerName, repositorySchema;

        // Try to get all the relevant parameters used in the configuration
        try
        {
            omsHost         = request.getParameter("omsHost");
            omsPort         = request.getParameter("omsPort");
            webServerName   = request.getParameter("webServerName");
            repositorySchema= request.getParameter("repositorySchema");

            VxxtTRACE.out("OEMConfig: Attempting to configure for omsHost: " + omsHost + " with port " + omsPort +
                              ". OMS considers our name to be: " + webServerName + ".  The repository user is " + repositorySchema);
        }

        catch (Exception e)
        {
            msg = m_msgBundle.getMessage("1003", false);
            out.println(CONFIG_FAILED + msg);
            VxxtTRACE.out(CONFIG_FAILED + msg);
            return false;
        }

        // Try writing all the configuration information to file
        try
        {
            writeInfoToFile(omsHost, omsPort, webServerName, repositorySchema);
            return true;
        }

        catch (Exception e)
        {
            msg = m_msgBundle.getMessage("1004", false);
            out.println(CONFIG_FAILED + msg);
            VxxtTRACE.out(CONFIG_FAILED + msg);
            return false;
        }
    }



    /** Called when the oms wants to remove the webserver's configuration.  Removes all the relevant data
     * from the configuration file -- host, port, etc.
     *
     * @param out - print writer needed to communicate the results of the operation to the http response
     * @param request - HttpServlet request, used to get name of the repository user from the parameters
     */
    private void deconfigureWebServer(PrintWriter out, HttpServletRequest request)
    {
        if (!alreadyConfigured(out))
        {
            String msg = m_msgBundle.getMessage("1005", false);
            VxxtTRACE.out(CONFIG_FAILED + msg);
            out.println(CONFIG_FAILED + msg);
            return;
        }

        if (!canChangeConfiguration(out, request))
        {
            return;
        }

        try
        {
            VxxPropertiesFile config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
            config.remove("omsHost");
            config.remove("omsPort");
            config.remove("webServerName");
            config.remove("repositorySchema");
            config.save();
        }

        catch(Exception e)
        {
            String msg = m_msgBundle.getMessage("1006", false);
            out.println(CONFIG_FAILED + msg);
            VxxtTRACE.out(CONFIG_FAILED +  msg);
            return;
        }

        catch(Throwable th)
        {
            out.println(CONFIG_FAILED + th.toString());
            VxxtTRACE.out("OEMConfigurationServlet: " + th.toString());
            return;
        }

        out.println(CONFIG_SUCCEEDED);
    }



    /** Responsible for writing all the needed configuration information to file
     * @param omsHost - host name of the oms
     * @param omsPort - port at which the oms can be contacted
     * @param webServerName - the name that the oms considers for this webserver
     * @param repositoryUser - name of the repository user that the web server should connect to.
     */
    private void writeInfoToFile(String omsHost, String omsPort, String webServerName, String repositoryUser) throws IOException
    {
        VxxPropertiesFile config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());

        config.put("omsHost", omsHost);
        config.put("omsPort", omsPort);
        config.put("webServerName", webServerName);
        config.put("repositorySchema", repositoryUser);
        config.save();
    }



    /** Reads a credentials message from the request body and passes its password to ReportingEMClient.
     */
    private static void processCredentials(HttpServletRequest request, PrintWriter out) throws IOException
    {
        InputStream in = request.getInputStream();
        StringBuffer gotProperties = new StringBuffer();
        int contentLength = request.getContentLength();
        int c;

        while ((c = in.read()) != -1)
        {
            // stop once the declared content length has been read
            if (contentLength-- <= 0) break;

            gotProperties.append((char) c);
        }
        String message = gotProperties.toString();
        String password = getPassword(message);

        ReportingEMClient.setCredentials(password);

        VxxtTRACE.out("OEMConfigurationServlet: config info processed");
        out.println("Configuration succeeded");
    }


    private static String getPassword(String te) throws IOException
    {
        if (!te.toString().startsWith("?"))
        {
            VxxtTRACE.out("OEMConfigurationServlet: creds message did not start with '?'");
            throw new IOException(m_msgBundle.getMessage("1020", false));
        }

        int firstEqualsIndex = te.indexOf('=');
        int firstAmpersandIndex = te.indexOf('&');
        int secondEqualsIndex = te.lastIndexOf('=');

        if ((firstEqualsIndex == -1) || (firstAmpersandIndex == -1) || (secondEqualsIndex == -1))
        {
            VxxtTRACE.out("OEMConfigurationServlet: creds message did not have two parameters, as was expected");
            throw new IOException(m_msgBundle.getMessage("1020", false));
        }
        String firstString = te.substring(1,firstEqualsIndex);
        String firstValue = te.substring(firstEqualsIndex + 1,firstAmpersandIndex);
        String secondString = te.substring(firstAmpersandIndex + 1,secondEqualsIndex);
        String secondValue = te.substring(secondEqualsIndex + 1);
        String value = null;

        if (firstString.equals("messageType"))
        {
            if (!firstValue.equals("credentials"))
            {
                VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                throw new IOException(m_msgBundle.getMessage("1020", false));
            }

            if (!secondString.equals("password"))
            {
                VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                throw new IOException(m_msgBundle.getMessage("1020", false));
            }
            value = secondValue;
        }

        else if (secondString.equals("messageType"))
        {
            if (!secondValue.equals("credentials"))
            {
                VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                throw new IOException(m_msgBundle.getMessage("1020", false));
            }

            if (!firstString.equals("password"))
            {
                VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                throw new IOException(m_msgBundle.getMessage("1020", false));
            }

            value = firstValue;
        }

        else
        {
            VxxtTRACE.out("OEMConfigurationServlet: creds message with unspecified message type");
            throw new IOException(m_msgBundle.getMessage("1020", false));
        }

        return value;
    }


    /** Returns true if this web server has already been configured.
     * In other words, there is valid configuration information in the configuration file for it.
     * Only checks to see if the host property in the configuration file is defined.
     *
     * @param out - printwriter used to communicate back to the OMS why things did not work.
     */
    private boolean alreadyConfigured(PrintWriter out)
    {
        VxxPropertiesFile config = null;

        try
        {
            config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
            String host   = config.getProperty("omsHost");
            VxxtTRACE.out("OMSHost read from file is " + host);

            if (host == null || host.equals(""))
                return false;
            else
                return true;
        }

        catch (Throwable th)
        {
            VxxtTRACE.out(th);

            out.println(CONFIG_FAILED + th.toString());
            VxxtTRACE.out(CONFIG_FAILED + th.toString());
        }
        return false;
    }


    /** Returns true if the configured repository user is the one the current request specifies,
     * or if the configuration could not be read.
     * In other words, it stops this web server from connecting to one repos. user, and then changing to connect to an
     * other.
     */
    private boolean canChangeConfiguration(PrintWriter out, HttpServletRequest request)
    {
        String msg               = null;

        try
        {
            VxxPropertiesFile config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
            String configuredRepUser = config.getProperty("repositorySchema");
            String omsHost           = config.getProperty("omsHost");

            VxxtTRACE.out("Configured Rep User is " + configuredRepUser);

            String currentRepUser    = request.getParameter("repositorySchema");
            VxxtTRACE.out("Current Rep User is " + currentRepUser);

            if (configuredRepUser.equals(currentRepUser))
                return true;

            else
            {
                Object[] args = {omsHost, configuredRepUser};
                msg=m_msgBundle.getMessage("1002", false, args);

                VxxtTRACE.out(CONFIG_FAILED + msg);
                out.println(CONFIG_FAILED + msg);
                return false;
            }
        }

        catch (Throwable th)
        {
            VxxtTRACE.out(th);
            out.println(CONFIG_FAILED + th.toString());
            VxxtTRACE.out(CONFIG_FAILED + th.toString());
            return true;
        }

    }
}
